/*
 * Shows the chat room list by placing a ChatRoomListFragment into the container view of a shared
 * single-fragment layout.
 */
package cn.brimetec.chat.kit.chatroom;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class ChatRoomListActivity  extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        // Using replace rather than add leaves at most one fragment in the container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.containerFrameLayout, new ChatRoomListFragment())
                .commit();
    }
}
