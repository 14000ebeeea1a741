// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** A channel: its id, name, description, and whether the user follows it. */
public class ChannelInfo {
    public String channelId;
    public String name;
    public String desc;
    public boolean listened;
}
