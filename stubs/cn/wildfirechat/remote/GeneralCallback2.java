// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

/** The outcome of a request to the server, on the main thread. */
public interface GeneralCallback2 {
    void onSuccess(String result);

    void onFail(int errorCode);
}
