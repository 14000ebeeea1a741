package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.lqr.emoji.EmotionLayout;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.brimetec.chat.kit.widget.KeyboardHeightFrameLayout;
import cn.brimetec.chat.kit.widget.ViewPagerFixed;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;

/**
 * The conversation's input: a text field and 发送, which sends the text, and the extension button,
 * whose panel offers 文件 (a file of the device sent as a message). The voice and emoji buttons and
 * their panels, and the quoted message above the field, are in the layout but hidden: no voice or
 * emoji is sent yet.
 */
public class ConversationInputPanel extends FrameLayout {
    LinearLayout inputContainerLinearLayout;
    TextView disableInputTipTextView;
    ImageView audioImageView;
    Button audioButton;
    EditText editText;
    ImageView emotionImageView;
    ImageView extImageView;
    Button sendButton;
    KeyboardHeightFrameLayout emotionContainerFrameLayout;
    EmotionLayout emotionLayout;
    KeyboardHeightFrameLayout extContainerFrameLayout;
    ViewPagerFixed extViewPager;
    RelativeLayout refRelativeLayout;
    EditText refEditText;

    private Conversation conversation;
    private MessageViewModel messageViewModel;

    public ConversationInputPanel(Context context) {
        this(context, null);
    }

    public ConversationInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.conversation_input_panel, this, true);
        ButterKnife.bind(this);
    }

    public void setupConversation(ConversationFragment fragment, Conversation conversation) {
        this.conversation = conversation;
        messageViewModel = new ViewModelProvider(fragment).get(MessageViewModel.class);
        sendButton.setEnabled(false);
        extViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView file = new TextView(container.getContext());
                file.setText("文件");
                file.setPadding(48, 48, 48, 48);
                file.setOnClickListener(v -> fragment.pickFile());
                container.addView(file, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return file;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Puts the text into the field, to be edited and sent again. */
    public void setInputText(String text) {
        editText.setText(text);
        editText.setSelection(text.length());
    }

    /** Closes the emoji and extension panels. */
    public void collapse() {
        emotionContainerFrameLayout.setVisibility(GONE);
        extContainerFrameLayout.setVisibility(GONE);
    }

    /** Switches between the text field and the hold-to-talk button. */
    void showRecordPanel() {
        boolean recording = audioButton.getVisibility() == VISIBLE;
        audioButton.setVisibility(recording ? GONE : VISIBLE);
        editText.setVisibility(recording ? VISIBLE : GONE);
    }

    /** Typing tells nobody: no typing status or mention is sent from a single conversation. */
    void onInputTextChanged(CharSequence s, int start, int before, int count) {
    }

    void afterInputTextChanged(Editable editable) {
        sendButton.setEnabled(editable.toString().trim().length() > 0);
    }

    void onEmotionImageViewClick() {
        extContainerFrameLayout.setVisibility(GONE);
        emotionContainerFrameLayout.setVisibility(emotionContainerFrameLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    void onExtImageViewClick() {
        emotionContainerFrameLayout.setVisibility(GONE);
        extContainerFrameLayout.setVisibility(extContainerFrameLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Drops the quoted message. */
    void onClearRefImageButtonClick() {
        refEditText.setText("");
        refRelativeLayout.setVisibility(GONE);
    }

    void sendMessage() {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        messageViewModel.sendMessage(conversation, new TextMessageContent(text));
        editText.setText("");
    }
}
