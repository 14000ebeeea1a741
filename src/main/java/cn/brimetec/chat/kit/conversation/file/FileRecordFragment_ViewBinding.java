/*
 * Binds the fragment's outer layout, its file list and its tip label from an inflated view into
 * the fragment's fields, and clears them again on unbind. The constructor needs the view to exist
 * already, and unbind may be called only once.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FileRecordFragment_ViewBinding implements Unbinder {
    private FileRecordFragment target;

    public FileRecordFragment_ViewBinding(FileRecordFragment target, View source) {
        this.target = target;

        target.fileRecordLinearLayout = Utils.findRequiredViewAsType(source, R.id.fileRecordLinearLayout, "field 'fileRecordLinearLayout'", LinearLayout.class);
        target.fileRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecordRecyclerView, "field 'fileRecordRecyclerView'", RecyclerView.class);
        target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FileRecordFragment target = this.target;
        // On a second unbind, target is already null from the first call, so the method throws
        // instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileRecordLinearLayout = null;
        target.fileRecordRecyclerView = null;
        target.tipTextView = null;
    }
}
