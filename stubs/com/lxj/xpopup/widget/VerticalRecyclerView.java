// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView with a vertical LinearLayoutManager. */
public class VerticalRecyclerView extends RecyclerView {
    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /** Adds a thin line between rows, dark or light. */
    public void setupDivider(boolean isDark) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(isDark ? 0xFF444444 : 0xFFEEEEEE);
        line.setSize(0, Math.max(1, Math.round(getResources().getDisplayMetrics().density * 0.5f)));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(line);
        addItemDecoration(decoration);
    }
}
