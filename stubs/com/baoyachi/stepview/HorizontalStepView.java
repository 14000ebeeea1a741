// Stand-in for StepView (com.baoyachi.stepview.HorizontalStepView), written from this project's
// callers: a row of steps, each an icon (complete, current "attention" or not yet done) with its text
// under it (a "\n" in the text starts a new line), joined by lines coloured by whether the step on
// their left is complete. The setters chain.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws the whole row (icons, lines and texts) on a single View. The real
 * HorizontalStepView is a LinearLayout that holds an indicator view and separate text views, so
 * code that reaches into its children or lays it out as a ViewGroup will not carry over.
 */
public class HorizontalStepView extends View {
    private final List<StepBean> steps = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = 0x77FFFFFF;
    private int completedTextColor = Color.WHITE;
    private int unCompletedTextColor = 0x77FFFFFF;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dp(2));
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps.clear();
        if (steps != null) {
            this.steps.addAll(steps);
        }
        return changed();
    }

    /** Text size in sp. */
    public HorizontalStepView setTextSize(int textSize) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
        return changed();
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return changed();
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return changed();
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return changed();
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return changed();
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return changed();
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return changed();
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return changed();
    }

    private HorizontalStepView changed() {
        requestLayout();
        invalidate();
        return this;
    }

    private int iconSize() {
        return Math.round(dp(18));
    }

    private int maxLines() {
        int lines = 1;
        for (StepBean step : steps) {
            String name = step.getName() == null ? "" : step.getName();
            lines = Math.max(lines, name.split("\n", -1).length);
        }
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        int height = Math.round(getPaddingTop() + iconSize() + dp(8) + lineHeight * maxLines()
                + getPaddingBottom() + dp(4));
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        int icon = iconSize();
        float iconCenterY = getPaddingTop() + icon / 2f;

        for (int i = 0; i < count - 1; i++) {
            float startX = left + cell * i + cell / 2 + icon / 2f;
            float endX = left + cell * (i + 1) + cell / 2 - icon / 2f;
            boolean done = steps.get(i).getState() == StepBean.STEP_COMPLETED
                    && steps.get(i + 1).getState() != StepBean.STEP_UNDO;
            linePaint.setColor(done ? completedLineColor : unCompletedLineColor);
            canvas.drawLine(startX, iconCenterY, endX, iconCenterY, linePaint);
        }

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        for (int i = 0; i < count; i++) {
            StepBean step = steps.get(i);
            float centerX = left + cell * i + cell / 2;
            Drawable drawable;
            if (step.getState() == StepBean.STEP_COMPLETED) {
                drawable = completeIcon;
            } else if (step.getState() == StepBean.STEP_CURRENT) {
                drawable = attentionIcon;
            } else {
                drawable = defaultIcon;
            }
            int iconLeft = Math.round(centerX - icon / 2f);
            int iconTop = getPaddingTop();
            if (drawable != null) {
                drawable.setBounds(iconLeft, iconTop, iconLeft + icon, iconTop + icon);
                drawable.draw(canvas);
            } else {
                linePaint.setColor(step.getState() == StepBean.STEP_UNDO ? unCompletedLineColor : completedLineColor);
                canvas.drawCircle(centerX, iconCenterY, icon / 2f, linePaint);
            }

            textPaint.setColor(step.getState() == StepBean.STEP_UNDO ? unCompletedTextColor : completedTextColor);
            String name = step.getName() == null ? "" : step.getName();
            float baseline = getPaddingTop() + icon + dp(8) - metrics.ascent;
            for (String line : name.split("\n", -1)) {
                canvas.drawText(line, centerX, baseline, textPaint);
                baseline += lineHeight;
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
