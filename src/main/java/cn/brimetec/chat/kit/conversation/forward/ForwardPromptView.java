/*
 * Inflates its layout into itself and binds the views; bind fills them for one target and message,
 * and getEditText reads back the line the user added.
 */
package cn.brimetec.chat.kit.conversation.forward;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.common.widgets.DrawTextImageView;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.message.Message;

/** Asks before forwarding: to whom, what (the message's text), and a line to add. */
public class ForwardPromptView extends LinearLayout {
    ImageView portraitImageView;
    TextView nameTextView;
    TextView contentTextView;
    ImageView contentImageView;
    EditText editText;

    public ForwardPromptView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.forward_prompt_view, this, true);
        ButterKnife.bind(this, this);
    }

    public void bind(String targetName, Message message) {
        nameTextView.setText(targetName);
        // The portrait is cast to DrawTextImageView, so the layout must use that view for
        // portraitImageView; its text is drawn from the target's name.
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, targetName);
        contentTextView.setText(message.digest());
        // The image slot stays hidden, so content always shows as the message digest.
        contentImageView.setVisibility(GONE);
    }

    public String getEditText() {
        // The text is trimmed, so a line of only spaces comes back empty.
        return editText.getText().toString().trim();
    }
}
