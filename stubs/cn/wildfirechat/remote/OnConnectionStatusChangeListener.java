// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.remote;

/** Told of connection status changes (negative codes are failures, e.g. -2 logout, -5 bad token). */
public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
