// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A popup shown over the current activity: on show() it adds itself, full size, to the activity's
 * content view (dimmed when hasShadowBg), with the popup content (getImplLayoutId(), or a view built
 * in code) placed by the subclass. Back press and a touch outside the content dismiss it when
 * popupInfo allows it.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private View popupImplView;
    private boolean created;
    private boolean showing;
    private boolean touchDownOutside;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup content; 0 when the subclass builds it in createImplView(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The inflated popup content; set before onCreate() runs. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** Called once, after the content is created and the popup added to the activity. */
    protected void onCreate() {
    }

    /** Called each time the popup is shown. */
    protected void onShow() {
    }

    /** Called each time the popup is dismissed. */
    protected void onDismiss() {
    }

    /** Upper bound of the content width in px; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Upper bound of the content height in px; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Builds the popup content; by default inflates getImplLayoutId(). */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Left/top of the content of size cw x ch inside this view of size w x h; centred by default. */
    protected int[] getImplPosition(int w, int h, int cw, int ch) {
        return new int[]{(w - cw) / 2, (h - ch) / 2};
    }

    /** Room (width, height) the content may use inside this view of size w x h. */
    protected int[] getImplRoom(int w, int h) {
        return new int[]{w, h};
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "show(): no running activity for " + getClass().getName());
            return this;
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (parent == null) parent = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupImplView == null) {
            popupImplView = createImplView();
            popupImplView.setClickable(true); // taps on the content are not outside taps
            addView(popupImplView);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        parent.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        requestFocus();
        onShow();
        if (popupInfo.autoOpenSoftInput) post(this::openSoftInput);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            // Frees the content; a later show() builds it again and calls onCreate() again.
            removeAllViews();
            popupImplView = null;
            created = false;
        }
    }

    /** Dismisses the popup, then runs {@code after} (right away, the popup being already gone). */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    private void onBackPressed() {
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    private void openSoftInput() {
        EditText editText = findEditText(popupImplView);
        if (!showing || editText == null) return;
        editText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reached when the focus is inside the popup (e.g. its EditText); otherwise the activity's
        // OnBackPressedDispatcher callback handles back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes every touch not used by the content, so the activity below gets none.
        boolean outside = popupImplView == null || event.getX() < popupImplView.getLeft()
                || event.getX() > popupImplView.getRight() || event.getY() < popupImplView.getTop()
                || event.getY() > popupImplView.getBottom();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownOutside = outside;
                break;
            case MotionEvent.ACTION_UP:
                if (touchDownOutside && outside && popupInfo.isDismissOnTouchOutside) dismiss();
                touchDownOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchDownOutside = false;
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        if (popupImplView == null) return;
        int[] room = getImplRoom(w, h);
        int maxW = getMaxWidth() > 0 ? Math.min(getMaxWidth(), room[0]) : room[0];
        int maxH = getMaxHeight() > 0 ? Math.min(getMaxHeight(), room[1]) : room[1];
        ViewGroup.LayoutParams lp = popupImplView.getLayoutParams();
        popupImplView.measure(childSpec(lp.width, maxW), childSpec(lp.height, maxH));
    }

    private static int childSpec(int size, int max) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(Math.min(size, max), MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (popupImplView == null) return;
        int cw = popupImplView.getMeasuredWidth();
        int ch = popupImplView.getMeasuredHeight();
        int[] pos = getImplPosition(right - left, bottom - top, cw, ch);
        popupImplView.layout(pos[0], pos[1], pos[0] + cw, pos[1] + ch);
    }
}
