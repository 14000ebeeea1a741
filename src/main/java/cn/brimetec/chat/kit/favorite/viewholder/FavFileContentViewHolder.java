/*
 * Shows a favorited file. The base bind runs first; then the item's message content is read as a
 * file to fill in the name, a readable size and an icon chosen from the file name.
 */
package cn.brimetec.chat.kit.favorite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.favorite.FavoriteItem;
import cn.brimetec.chat.kit.utils.FileUtils;
import cn.wildfirechat.message.FileMessageContent;

public class FavFileContentViewHolder extends FavContentViewHolder {
    /**
     * These three fields are filled by the matching view binding from the layout ids given here.
     */
    @BindView(R.id.fileIconImageView)
    ImageView fileIconImageView;
    @BindView(R.id.fileNameTextView)
    TextView fileNameTextView;
    @BindView(R.id.fileSizeTextView)
    TextView fileSizeTextView;

    public FavFileContentViewHolder(View itemView) {
	super(itemView);
    }

    @Override
    public void bind(Fragment fragment, FavoriteItem favItem) {
	super.bind(fragment, favItem);
	// Assumes the favorite holds a file message; any other content type throws ClassCastException
	// here.
	FileMessageContent fileMessageContent = (FileMessageContent) favItem.toMessage().content;
	fileNameTextView.setText(fileMessageContent.getName());
	// The size passes through FileUtils for display instead of being shown as a raw number.
	fileSizeTextView.setText(FileUtils.getReadableFileSize(fileMessageContent.getSize()));
	fileIconImageView.setImageResource(FileUtils.getFileTypeImageResId(fileMessageContent.getName()));
    }
}
