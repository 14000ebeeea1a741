/*
 * Binds the invite friend activity's intro text field and routes taps on its clear button to
 * clear(). The lookup runs against either a given root view or the activity's own window.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
	private InviteFriendActivity target;

	private View clearImageButtonView;

	/**
	 * Uses the window's decor view as the search root, so the activity's content must already be
	 * set when this runs, or the required lookups throw.
	 */
	public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
		this.target = target;

		View view;
		target.introTextView = Utils.findRequiredViewAsType(source, R.id.introTextView, "field 'introTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.clearImageButton, "method 'clear'");
		clearImageButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clear();
			}
		});
	}

	@Override
	public void unbind() {
		InviteFriendActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.introTextView = null;

		clearImageButtonView.setOnClickListener(null);
		clearImageButtonView = null;
	}
}
