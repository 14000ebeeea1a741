/*
 * Builds a new channel from the typed name and description. The confirm button starts disabled,
 * and inputChannelName turns it on only while the trimmed name is non-empty. A click sends both
 * trimmed texts to the IM client, with an empty string as the second argument. On success it opens
 * ChannelInfoActivity for the returned id and closes itself; on failure it shows a toast.
 */
package cn.brimetec.chat.kit.channel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback2;

/** Makes a channel of the name and description typed (创建 once a name is there), then shows it. */
public class CreateChannelActivity extends AppCompatActivity {
    ImageView portraitImageView;
    TextInputEditText nameInputEditText;
    TextInputEditText descInputEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_create_activity);
        ButterKnife.bind(this);
        // Starts off, so the button cannot be used until inputChannelName has seen a name.
        findViewById(R.id.confirmButton).setEnabled(false);
        findViewById(R.id.confirmButton).setOnClickListener(v -> create());
    }

    /** A portrait would come from the device's pictures; the channel's name is drawn instead. */
    void portraitClick() {
    }

    void inputChannelName(Editable editable) {
        // Whitespace counts as empty: "  " trims to length 0 and keeps the button off.
        findViewById(R.id.confirmButton).setEnabled(editable.toString().trim().length() > 0);
    }

    void inputChannelDesc(Editable editable) {
    }

    private void create() {
        ChatManager.Instance().createChannel(nameInputEditText.getText().toString().trim(), "",
                descInputEditText.getText().toString().trim(), new GeneralCallback2() {
                    @Override
                    public void onSuccess(String channelId) {
                        startActivity(new Intent(CreateChannelActivity.this, ChannelInfoActivity.class).putExtra("channelId", channelId));
                        // Finishing here means going back from the channel's page skips this form.
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        ToastUtils.showShort("创建频道失败");
                    }
                });
    }
}
