// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import java.util.List;

/** Told on the main thread when the user's friends or friend requests have changed. */
public interface OnFriendUpdateListener {
    void onFriendListUpdated(List<String> updateFriendList);

    void onFriendRequestUpdated(List<String> newRequests);
}
