/*
 * Footer row that shows the contact count as a number followed by a fixed suffix; for example,
 * onBind(12) shows 12位联系人.
 */
package cn.brimetec.chat.kit.contact.viewholder.footer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/** The foot of the friends list: how many there are. */
public class ContactCountViewHolder extends RecyclerView.ViewHolder {
    TextView countTextView;

    public ContactCountViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The count is shown as given, so zero shows 0位联系人 instead of hiding the row.
     */
    public void onBind(int count) {
        countTextView.setText(count + "位联系人");
    }
}
