// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), written from this project's
// callers: the outcome of XXPermissions.request. onGranted gets the granted permissions and whether
// that is all of them; onDenied gets the refused ones and whether any was refused for good.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
