// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), written from this project's callers:
// XXPermissions.with(activity).permission(..).request(callback) and XXPermissions.isGranted(ctx, perms).
// A request that is already granted is reported at once; otherwise a headless fragment asks Android
// (the "install unknown apps" settings page for REQUEST_INSTALL_PACKAGES, requestPermissions for the
// rest) and reports the result.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                permission(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity context");
        }
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(PermissionFragment.KEY_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.TAG)
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only REQUEST_INSTALL_PACKAGES is checked as a special permission in this stub, and any other
     * name goes to checkSelfPermission. XXPermissions also checks other special permissions, such
     * as SYSTEM_ALERT_WINDOW and MANAGE_EXTERNAL_STORAGE, through their own system settings.
     */
    static boolean isGranted(Context context, String permission) {
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks for the permissions once it is added, reports to the callback, then removes itself. */
    public static final class PermissionFragment extends Fragment {
        static final String TAG = "XXPermissions";
        static final String KEY_PERMISSIONS = "permissions";
        private static final int REQUEST_RUNTIME = 1025;
        private static final int REQUEST_INSTALL = 1026;

        OnPermissionCallback callback;
        private ArrayList<String> permissions;
        private boolean requested;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            permissions = getArguments() == null ? null : getArguments().getStringArrayList(KEY_PERMISSIONS);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (requested) {
                return;
            }
            requested = true;
            if (callback == null || permissions == null) {
                // Recreated without its caller: nobody is waiting for the answer.
                detach();
                return;
            }
            Activity activity = getActivity();
            if (permissions.contains(Permission.REQUEST_INSTALL_PACKAGES)
                    && !isGranted(activity, Permission.REQUEST_INSTALL_PACKAGES)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.getPackageName()));
                try {
                    startActivityForResult(intent, REQUEST_INSTALL);
                    return;
                } catch (ActivityNotFoundException e) {
                    // No such page: go on with the runtime permissions.
                }
            }
            requestRuntime();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_INSTALL) {
                requestRuntime();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME) {
                report();
            }
        }

        private void requestRuntime() {
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (!Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                        && !isGranted(getActivity(), permission)) {
                    runtime.add(permission);
                }
            }
            if (runtime.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                report();
            } else {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            }
        }

        private void report() {
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // Refused and Android will no longer explain it: asking again shows nothing.
                    if (!Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && !activity.shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                    }
                }
            }
            OnPermissionCallback target = callback;
            callback = null;
            detach();
            if (!granted.isEmpty()) {
                target.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                target.onDenied(denied, never);
            }
        }

        private void detach() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
