// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** A change to the user's own profile: what, and its new value. */
public class ModifyMyInfoEntry {
    public ModifyMyInfoType type;
    public String value;

    public ModifyMyInfoEntry(ModifyMyInfoType type, String value) {
        this.type = type;
        this.value = value;
    }
}
