// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** A chat room: its id and title. */
public class ChatRoomInfo {
    public String chatRoomId;
    public String title;
}
