// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** A conversation; callers only use its kinds. */
public class Conversation {
    public enum ConversationType {
        Single,
        Group,
        Channel
    }
}
