// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ChannelInfo;

/** The outcome of a request to the server, on the main thread. */
public interface GetChannelInfoCallback {
    void onSuccess(ChannelInfo channelInfo);

    void onFail(int errorCode);
}
