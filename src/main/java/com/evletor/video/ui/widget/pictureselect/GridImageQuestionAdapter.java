package com.evletor.video.ui.widget.pictureselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evletor.video.R;
import com.evletor.video.databinding.GvFilterImageQuestionBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a question stem: shown only (no delete button, no add cell); a tap goes to the
 * item click listener, which opens the preview.
 */
public class GridImageQuestionAdapter extends RecyclerView.Adapter<GridImageQuestionAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    /**
     * The add-picture listener is taken for the same call shape as GridImageAdapter; a question's
     * pictures are fixed, so the grid has no add cell and never calls it.
     */
    public GridImageQuestionAdapter(Context context, GridImageAdapter.onAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
    }

    /** Shows {@code list} (kept, not copied); null shows no pictures. */
    public void setList(List<LocalMedia> list) {
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageQuestionBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageQuestionBinding binding = holder.binding;
        binding.tvDuration.setVisibility(View.GONE);
        binding.fiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(binding.fiv)
                .load(GridImageAdapter.pathOf(list.get(position)))
                .centerCrop()
                .placeholder(R.drawable.bg_placeholder)
                .into(binding.fiv);
        binding.fiv.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(v, index);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageQuestionBinding binding;

        ViewHolder(GvFilterImageQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
