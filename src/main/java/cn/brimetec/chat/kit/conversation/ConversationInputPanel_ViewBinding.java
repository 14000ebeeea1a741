/*
 * Connects a ConversationInputPanel to its child views: required views are found by id and written
 * into the panel's fields, click listeners forward the audio, emotion, extension, send and
 * clear-reference buttons to panel methods, and a TextWatcher forwards edits in the input box to
 * onInputTextChanged and afterInputTextChanged. Each view that received a listener, and the
 * watcher itself, is also kept in this object so unbind can detach exactly what was attached. The
 * panel can serve as its own root view. unbind clears every field and listener and may be called
 * only once.
 */
package cn.brimetec.chat.kit.conversation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.KeyboardHeightFrameLayout;
import cn.brimetec.chat.kit.widget.ViewPagerFixed;

import com.lqr.emoji.EmotionLayout;

public class ConversationInputPanel_ViewBinding implements Unbinder {
    private ConversationInputPanel target;
    /**
     * These references exist only for unbind; clearRefImageButton is the one with no matching
     * panel field.
     */
    private View audioImageView;
    private View editText;
    /**
     * Held because removeTextChangedListener needs the same watcher instance that was added; a new
     * watcher would not match and the old one would stay attached.
     */
    private TextWatcher editTextWatcher;
    private View emotionImageView;
    private View extImageView;
    private View sendButton;
    private View clearRefImageButton;

    /**
     * Uses the panel itself as the root for lookups, so the ids must belong to views inside the
     * panel.
     */
    public ConversationInputPanel_ViewBinding(ConversationInputPanel target) {
        this(target, target);
    }

    public ConversationInputPanel_ViewBinding(final ConversationInputPanel target, View source) {
        this.target = target;
        View view;

        target.inputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.inputContainerLinearLayout, "field 'inputContainerLinearLayout'", LinearLayout.class);
        target.disableInputTipTextView = Utils.findRequiredViewAsType(source, R.id.disableInputTipTextView, "field 'disableInputTipTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.audioImageView, "field 'audioImageView' and method 'showRecordPanel'");
        target.audioImageView = Utils.castView(view, R.id.audioImageView, "field 'audioImageView'", ImageView.class);
        audioImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRecordPanel();
            }
        });
        target.audioButton = Utils.findRequiredViewAsType(source, R.id.audioButton, "field 'audioButton'", Button.class);
        // The edit text carries a field and two handlers, so it is found once and the same view
        // gets both the field assignment and the watcher.
        view = Utils.findRequiredView(source, R.id.editText, "field 'editText', method 'onInputTextChanged', and method 'afterInputTextChanged'");
        target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
        editText = view;
        editTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Arguments pass through unchanged: the text, the start index, the length replaced
                // and the length of new text; typing one character at position 3 gives start 3,
                // before 0, count 1.
                target.onInputTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Receives the editable text after each change is applied.
                target.afterInputTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editTextWatcher);
        view = Utils.findRequiredView(source, R.id.emotionImageView, "field 'emotionImageView' and method 'onEmotionImageViewClick'");
        target.emotionImageView = Utils.castView(view, R.id.emotionImageView, "field 'emotionImageView'", ImageView.class);
        emotionImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmotionImageViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.extImageView, "field 'extImageView' and method 'onExtImageViewClick'");
        target.extImageView = Utils.castView(view, R.id.extImageView, "field 'extImageView'", ImageView.class);
        extImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExtImageViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'sendMessage'");
        target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", Button.class);
        sendButton = view;
        // DebouncingOnClickListener ignores a repeat tap until the click it let through has been
        // handled, which limits duplicate sendMessage calls from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage();
            }
        });
        target.emotionContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.emotionContainerFrameLayout, "field 'emotionContainerFrameLayout'", KeyboardHeightFrameLayout.class);

        target.emotionLayout = Utils.findRequiredViewAsType(source, R.id.emotionLayout, "field 'emotionLayout'", EmotionLayout.class);
        // Field and id names differ here: the field extContainerFrameLayout reads
        // extContainerContainerLayout, and extViewPager reads conversationExtViewPager.
        target.extContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.extContainerContainerLayout, "field 'extContainerFrameLayout'", KeyboardHeightFrameLayout.class);
        target.extViewPager = Utils.findRequiredViewAsType(source, R.id.conversationExtViewPager, "field 'extViewPager'", ViewPagerFixed.class);
        target.refRelativeLayout = Utils.findRequiredViewAsType(source, R.id.refRelativeLayout, "field 'refRelativeLayout'", RelativeLayout.class);
        target.refEditText = Utils.findRequiredViewAsType(source, R.id.refEditText, "field 'refEditText'", EditText.class);
        // Only the click handler uses this view, so no cast is done.
        view = Utils.findRequiredView(source, R.id.clearRefImageButton, "method 'onClearRefImageButtonClick'");
        clearRefImageButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearRefImageButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConversationInputPanel target = this.target;
        // this.target is read into a local and nulled before anything else, so a repeated unbind
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.inputContainerLinearLayout = null;
        target.disableInputTipTextView = null;
        target.audioImageView = null;
        target.audioButton = null;
        target.editText = null;
        target.emotionImageView = null;
        target.extImageView = null;
        target.sendButton = null;
        target.emotionContainerFrameLayout = null;
        target.emotionLayout = null;
        target.extContainerFrameLayout = null;
        target.extViewPager = null;
        target.refRelativeLayout = null;
        target.refEditText = null;
        audioImageView.setOnClickListener(null);
        audioImageView = null;
        ((TextView) editText).removeTextChangedListener(editTextWatcher);
        // The watcher reference is dropped only after the removal above has used it.
        editTextWatcher = null;
        editText = null;
        emotionImageView.setOnClickListener(null);
        emotionImageView = null;
        extImageView.setOnClickListener(null);
        extImageView = null;
        sendButton.setOnClickListener(null);
        sendButton = null;
        clearRefImageButton.setOnClickListener(null);
        clearRefImageButton = null;
    }
}
