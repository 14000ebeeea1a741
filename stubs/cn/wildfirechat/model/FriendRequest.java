// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** A friend request sent by (direction 0) or to (1) the user: the other side, its reason and status (1 accepted). */
public class FriendRequest {
    public int direction;
    public String target;
    public String reason;
    public int status;
    /** 1 once the user has seen a request sent to them. */
    public int readStatus;
    public long timestamp;
}
