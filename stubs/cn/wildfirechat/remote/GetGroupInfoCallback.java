// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.GroupInfo;

/** The outcome of a request to the server, on the main thread. */
public interface GetGroupInfoCallback {
    void onSuccess(GroupInfo groupInfo);

    void onFail(int errorCode);
}
