// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message;

/** A file sent in a message: its name and size in bytes. */
public class FileMessageContent extends MessageContent {
    private String name;
    private int size;

    public FileMessageContent() {
    }

    public FileMessageContent(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
