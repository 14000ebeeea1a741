// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.model;

/** What of a group its owner changes. */
public enum ModifyGroupInfoType {
    Modify_Group_Name,
    Modify_Group_Notice
}
