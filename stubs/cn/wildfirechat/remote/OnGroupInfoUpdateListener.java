// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.model.GroupInfo;

/** Told on the main thread when groups' infos have come anew from the server. */
public interface OnGroupInfoUpdateListener {
    void onGroupInfoUpdate(List<GroupInfo> groupInfos);
}
