// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/** Entry point: {@code new XPopup.Builder(context).<options>.asXxx(...).show()}. */
public class XPopup {
    private static int primaryColor = 0xFF1E88E5;

    private XPopup() {
    }

    /** Colour of the OK buttons and of the checked row of the built-in popups. */
    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    /** Collects the options of one popup and builds it; the popup is shown by its show(). */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Anchor of an AttachPopupView. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** Focuses the popup's first EditText and opens the soft keyboard once shown. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Whether the OK button (or a list row) of the built-in popups dismisses them. */
        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        /** Null button texts default to "取消" / "确定"; isHideCancel hides the cancel button. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          CharSequence cancelBtnText, CharSequence confirmBtnText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                          boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content,
                    cancelBtnText, confirmBtnText, isHideCancel);
            popup.setListener(confirmListener, cancelListener);
            asCustom(popup);
            return popup;
        }

        /** An input popup whose field starts with {@code inputContent}. */
        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence inputContent,
                                                    OnInputConfirmListener inputConfirmListener) {
            return asInputConfirm(title, null, inputContent, null, inputConfirmListener);
        }

        /**
         * An input popup showing {@code content} above a field that starts with
         * {@code inputContent} and shows {@code hint} when empty.
         */
        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                                                    CharSequence inputContent, CharSequence hint,
                                                    OnInputConfirmListener inputConfirmListener) {
            InputConfirmPopupView popup = new InputConfirmPopupView(context, title, content, inputContent, hint);
            popup.setListener(inputConfirmListener, null);
            asCustom(popup);
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context, title);
            asCustom(popup);
            return popup;
        }

        /** iconIds may be null; checkedPosition is the preselected row (-1 for none). */
        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener selectListener) {
            CenterListPopupView popup = new CenterListPopupView(context, title, data, iconIds,
                    checkedPosition, selectListener);
            asCustom(popup);
            return popup;
        }

        /** srcView (may be null) is the thumbnail the image is opened from. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context, srcView, url, imageLoader);
            asCustom(popup);
            return popup;
        }
    }
}
