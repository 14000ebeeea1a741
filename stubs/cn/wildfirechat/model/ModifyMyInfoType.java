// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** What of the user's own profile a ModifyMyInfoEntry changes. */
public enum ModifyMyInfoType {
    Modify_DisplayName
}
