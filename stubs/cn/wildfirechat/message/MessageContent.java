// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message;

/** Base of every message payload. */
public abstract class MessageContent {
}
