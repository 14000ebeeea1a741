// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** A file sent in a conversation: its sender, name, size and time. */
public class FileRecord {
    public String userId;
    public String name;
    public int size;
    public long timestamp;
}
