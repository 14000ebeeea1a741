/*
 * Connects three chat room entries in the fragment's view to its joinChatRoom handler through
 * ButterKnife, and removes that wiring on unbind. Each entry's view is kept in a field so that
 * unbind can detach its listener. Unbind may run only once per binding.
 */
package cn.brimetec.chat.kit.chatroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ChatRoomListFragment_ViewBinding implements Unbinder {
	private ChatRoomListFragment target;

	private View chatRoomTextView0;

	private View chatRoomTextView1;

	private View chatRoomTextView2;

	public ChatRoomListFragment_ViewBinding(final ChatRoomListFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.chatRoomTextView_0, "method 'joinChatRoom'");
		chatRoomTextView0 = view;
		// DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
		// the main thread, so a fast double tap does not join twice. The clicked view is passed on
		// so that joinChatRoom can tell which entry was tapped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.joinChatRoom(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.chatRoomTextView_1, "method 'joinChatRoom'");
		chatRoomTextView1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.joinChatRoom(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.chatRoomTextView_2, "method 'joinChatRoom'");
		chatRoomTextView2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.joinChatRoom(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// A second unbind fails here because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;


		chatRoomTextView0.setOnClickListener(null);
		chatRoomTextView0 = null;
		chatRoomTextView1.setOnClickListener(null);
		chatRoomTextView1 = null;
		chatRoomTextView2.setOnClickListener(null);
		chatRoomTextView2 = null;
	}
}
