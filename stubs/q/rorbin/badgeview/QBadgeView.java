// Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView), written from this project's callers: a badge
// (a number, or a dot) drawn over the bound target view at the chosen corner. It is drawn in the
// target's overlay, so the target stays where it is in its layout.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable badgeBackground;
    private float padding;
    private int gravity = Gravity.END | Gravity.TOP;
    private int number;
    private View target;

    /** Lives in the target's overlay and draws the badge there. */
    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener layoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    overlay.setBounds(0, 0, right - left, bottom - top);

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(11));
        padding = dp(5);
    }

    /**
     * The badge is drawn in the target's overlay and the target stays in its parent; the library's
     * QBadgeView instead takes the target out of its parent and puts in its place a container
     * holding the target and the badge view.
     */
    public QBadgeView bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(overlay);
            this.target.removeOnLayoutChangeListener(layoutListener);
        }
        this.target = target;
        if (target != null) {
            overlay.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(overlay);
            target.addOnLayoutChangeListener(layoutListener);
            target.invalidate();
        }
        return this;
    }

    public View getTargetView() {
        return target;
    }

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        refresh();
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    public QBadgeView hide() {
        return setBadgeNumber(0);
    }

    public QBadgeView setBadgeBackground(Drawable drawable) {
        this.badgeBackground = drawable;
        refresh();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        refresh();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? sp(size) : size);
        refresh();
        return this;
    }

    private void refresh() {
        if (target != null) {
            target.invalidate();
        }
    }

    private void drawBadge(Canvas canvas, Rect bounds) {
        if (number == 0 || bounds.isEmpty()) {
            return;
        }
        String text = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        int height;
        int width;
        if (text.isEmpty()) {
            height = width = Math.round(dp(8));
        } else {
            height = Math.round(textHeight + padding * 2);
            width = Math.max(height, Math.round(textPaint.measureText(text) + padding * 2));
        }
        Rect badge = new Rect();
        Gravity.apply(gravity, width, height, bounds, badge, target.getLayoutDirection());
        if (badgeBackground != null) {
            badgeBackground.setBounds(badge);
            badgeBackground.draw(canvas);
        } else {
            float radius = height / 2f;
            canvas.drawRoundRect(new RectF(badge), radius, radius, backgroundPaint);
        }
        if (!text.isEmpty()) {
            float baseline = badge.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, badge.exactCenterX(), baseline, textPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
