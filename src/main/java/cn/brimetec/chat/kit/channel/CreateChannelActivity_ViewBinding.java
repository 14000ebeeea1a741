/*
 * Binds CreateChannelActivity's portrait image and its two text inputs from the layout. Portrait
 * taps go to portraitClick, and every text change goes to inputChannelName or inputChannelDesc.
 * The constructor keeps each listening view and each listener in fields, so unbind can detach
 * exactly the listeners it added. unbind then nulls the activity's fields and removes those
 * listeners, and it throws if called a second time.
 */
package cn.brimetec.chat.kit.channel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

import com.google.android.material.textfield.TextInputEditText;

public class CreateChannelActivity_ViewBinding implements Unbinder {
    private CreateChannelActivity target;

    /**
     * These view references are kept apart from the activity's fields because unbind nulls those
     * fields before it removes the listeners.
     */
    private View portraitView;
    private View nameInputView;
    /**
     * Kept so unbind can pass this same instance to removeTextChangedListener, which removes only
     * the exact watcher it is given.
     */
    private TextWatcher nameInputViewTextWatcher;
    private View descInputView;
    private TextWatcher descInputViewTextWatcher;

    public CreateChannelActivity_ViewBinding(CreateChannelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateChannelActivity_ViewBinding(final CreateChannelActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.portraitImageView, "method 'portraitClick'");
        // If the view with this id is not an ImageView, the cast fails with an error that names
        // portraitImageView.
        target.portraitImageView = Utils.castView(view, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        portraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.portraitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.channelNameTextInputEditText, "field 'nameInputEditText' and method 'inputChannelName'");
        target.nameInputEditText = Utils.castView(view, R.id.channelNameTextInputEditText, "field 'nameInputEditText'", TextInputEditText.class);
        nameInputView = view;
        // Only afterTextChanged forwards anything. It passes the live Editable, so
        // inputChannelName runs after every insertion, deletion or setText on the field. The other
        // two callbacks are left empty.
        nameInputViewTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target.inputChannelName(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(nameInputViewTextWatcher);
        // The description input follows the same pattern as the name input, with its own watcher
        // so each field reports to its own handler.
        view = Utils.findRequiredView(source, R.id.channelDescTextInputEditText, "field 'descInputEditText' and method 'inputChannelDesc'");
        target.descInputEditText = Utils.castView(view, R.id.channelDescTextInputEditText, "field 'descInputEditText'", TextInputEditText.class);
        descInputView = view;
        descInputViewTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target.inputChannelDesc(p0);
            }

            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(descInputViewTextWatcher);

    }

    @Override
    public void unbind() {
        CreateChannelActivity target = this.target;
        // Clearing target first turns a repeated unbind into an immediate exception instead of a
        // second listener removal.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portraitImageView = null;
        target.nameInputEditText = null;
        target.descInputEditText = null;

        portraitView.setOnClickListener(null);
        portraitView = null;
        ((TextView) nameInputView).removeTextChangedListener(nameInputViewTextWatcher);
        nameInputViewTextWatcher = null;
        nameInputView = null;
        ((TextView) descInputView).removeTextChangedListener(descInputViewTextWatcher);
        descInputViewTextWatcher = null;
        descInputView = null;
    }
}
