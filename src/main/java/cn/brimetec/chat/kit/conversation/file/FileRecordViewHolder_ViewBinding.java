/*
 * Looks up the five views of one file-record row (name, size, icon, sender and time) and stores
 * them in the holder's fields. Later code can then set them without searching the row again, and
 * unbind nulls them. Binding needs the row view already inflated, and unbind works once.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FileRecordViewHolder_ViewBinding implements Unbinder {
    private FileRecordViewHolder target;

    public FileRecordViewHolder_ViewBinding(FileRecordViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view and casts it to the given class. A missing id or a widget of
        // the wrong type throws, with the quoted field name in the message.
        target.fileNameTextView = Utils.findRequiredViewAsType(source, R.id.fileNameTextView, "field 'fileNameTextView'", TextView.class);
        target.fileSizeTextView = Utils.findRequiredViewAsType(source, R.id.fileSizeTextView, "field 'fileSizeTextView'", TextView.class);
        target.fileIconImageView = Utils.findRequiredViewAsType(source, R.id.fileIconImageView, "field 'fileIconImageView'", ImageView.class);
        target.fileFromTextView = Utils.findRequiredViewAsType(source, R.id.fileFromTextView, "field 'fileFromTextView'", TextView.class);
        target.fileTimeTextView = Utils.findRequiredViewAsType(source, R.id.fileTimeTextView, "field 'fileTimeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FileRecordViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileNameTextView = null;
        target.fileSizeTextView = null;
        target.fileIconImageView = null;
        target.fileFromTextView = null;
        target.fileTimeTextView = null;
    }
}
