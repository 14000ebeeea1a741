package com.evletor.video.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Confirmation dialogs.
 */
public class AlertDialogUtil {

    /** What the user chose in the dialog. */
    public interface onBackMethod {
        void onSure();

        void onCancel();
    }

    public AlertDialogUtil() {
    }

    /**
     * Shows a dialog with the title, the content and 确定/取消 buttons; the matching callback runs
     * after the dialog closes. Backing out or touching outside counts as 取消. Nothing is shown
     * without a live context (e.g. a fragment already detached).
     */
    public void initContentBackDialog(Context context, String title, String content, onBackMethod back) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    if (back != null) {
                        back.onSure();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (back != null) {
                        back.onCancel();
                    }
                })
                .show();
    }
}
