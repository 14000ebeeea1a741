/*
 * Minimal RecyclerView holder that only wraps the item view and keeps no child view references.
 */
package com.evletor.video.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyViewHolder extends RecyclerView.ViewHolder {

    public MyViewHolder(View itemView) {
        super(itemView);
    }
}
