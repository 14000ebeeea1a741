// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

import java.util.ArrayList;
import java.util.List;

/** A group: its id (target), name, owner, notice and members' IM ids. */
public class GroupInfo {
    public String target;
    public String name;
    public String owner;
    public String notice;
    public List<String> members = new ArrayList<>();
}
