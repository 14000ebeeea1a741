/*
 * Fills one file row from a FileRecord each time the adapter binds a position.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.utils.FileUtils;
import cn.wildfirechat.model.FileRecord;
import cn.wildfirechat.remote.ChatManager;

/** A file in the list: its name, size, sender and time. */
public class FileRecordViewHolder extends RecyclerView.ViewHolder {
    ImageView fileIconImageView;
    TextView fileNameTextView;
    TextView fileSizeTextView;
    TextView fileFromTextView;
    TextView fileTimeTextView;

    public FileRecordViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(FileRecord record) {
        fileNameTextView.setText(record.name);
        // The byte size goes through FileUtils to become a readable size.
        fileSizeTextView.setText(FileUtils.getReadableFileSize(record.size));
        // The sender's name is looked up from ChatManager by the record's userId and shown after
        // 来自.
        fileFromTextView.setText("来自" + ChatManager.Instance().getUserInfo(record.userId, false).displayName);
        // The timestamp is read as milliseconds and shown with year, month, day, hour and minute
        // on a 24-hour clock.
        fileTimeTextView.setText(TimeUtils.millis2String(record.timestamp, "yyyy-MM-dd HH:mm"));
        // The icon is chosen from the file name.
        fileIconImageView.setImageResource(FileUtils.getFileTypeImageResId(record.name));
    }
}
