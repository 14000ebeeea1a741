package com.evletor.video.ui.widget.pictureselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item 长按事件监听器
 */
public interface OnItemLongClickListener {
    /**
     * item 长按点击
     * @param viewHolder 被长按的 viewHolder
     * @param position 当前位置
     * @param targetView 被长按的 view
     */
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View targetView);
}
