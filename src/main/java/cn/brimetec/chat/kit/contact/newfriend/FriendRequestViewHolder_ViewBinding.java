/*
 * Binds one friend request row. The portrait, name, intro and status views go into the view
 * holder's fields, and the accept button both fills a field and calls accept when tapped. The
 * button view is also kept here so that unbind can remove its listener after clearing the holder's
 * fields.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FriendRequestViewHolder_ViewBinding implements Unbinder {
	private FriendRequestViewHolder target;

	private View acceptButtonView;

	public FriendRequestViewHolder_ViewBinding(final FriendRequestViewHolder target, View source) {
		this.target = target;

		View view;
		target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
		target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
		target.introTextView = Utils.findRequiredViewAsType(source, R.id.introTextView, "field 'introTextView'", TextView.class);
		// The button is found once as a plain View for the listener and then cast to Button for
		// the field. castView throws if the layout holds another widget type.
		view = Utils.findRequiredView(source, R.id.acceptButton, "field 'acceptButton' and method 'accept'");
		target.acceptButton = Utils.castView(view, R.id.acceptButton, "field 'acceptButton'", Button.class);
		acceptButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.accept();
			}
		});
		target.acceptStatusTextView = Utils.findRequiredViewAsType(source, R.id.acceptStatusTextView, "field 'acceptStatusTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		FriendRequestViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.portraitImageView = null;
		target.nameTextView = null;
		target.introTextView = null;
		target.acceptButton = null;
		target.acceptStatusTextView = null;

		// Removing the listener breaks the link from the button back to this holder.
		acceptButtonView.setOnClickListener(null);
		acceptButtonView = null;
	}
}
