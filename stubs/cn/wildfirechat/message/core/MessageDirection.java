// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send,
    Receive
}
