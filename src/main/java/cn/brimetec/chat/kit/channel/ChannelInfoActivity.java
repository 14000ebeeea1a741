/*
 * Fetches the channel named by the intent's "channelId" extra when created, then fills the name,
 * the description, a text portrait drawn from the name, and the follow button's label from the
 * answer. The fetched ChannelInfo is kept so that a later follow click can ask for the opposite of
 * its listened flag. A failed fetch only shows a toast.
 */
package cn.brimetec.chat.kit.channel;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.evletor.common.widgets.DrawTextImageView;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GetChannelInfoCallback;

/** A channel (the "channelId" extra): its name and description; the button follows it, or stops following. */
public class ChannelInfoActivity extends AppCompatActivity implements GetChannelInfoCallback {
    Toolbar toolbar;
    ImageView portraitImageView;
    TextView channelTextView;
    TextView channelDescTextView;
    Button followChannelButton;

    /**
     * Null until onSuccess runs, so a follow click before then does nothing.
     */
    private ChannelInfo channelInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_info_activity);
        ButterKnife.bind(this);
        ChatManager.Instance().getChannelInfo(getIntent().getStringExtra("channelId"), this);
    }

    @Override
    public void onSuccess(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
        channelTextView.setText(channelInfo.name);
        channelDescTextView.setText(channelInfo.desc);
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, channelInfo.name);
        // The label names what a click will do: 取消关注 when the channel is already listened to, 关注频道
        // otherwise.
        followChannelButton.setText(channelInfo.listened ? "取消关注" : "关注频道");
    }

    @Override
    public void onFail(int errorCode) {
        ToastUtils.showShort("频道不存在");
    }

    void followChannelButtonClick() {
        if (channelInfo != null) {
            // Asks for the opposite of the current listened state, passing this activity as the
            // callback.
            ChatManager.Instance().listenChannel(channelInfo.channelId, !channelInfo.listened, this);
        }
    }
}
