package com.evletor.video.ui.widget.pictureselect;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evletor.video.R;
import com.evletor.video.databinding.GvFilterImageBinding;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picture grid of a form: the chosen pictures, each with a delete button, and after them an "add"
 * cell while fewer than selectMax are chosen. The adapter works on the caller's list itself, so a
 * deletion here also leaves the caller's list without that picture.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    /** The "add" cell was tapped. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** A picture was deleted; position is the index it had in the list. */
    public interface OnItemDeleteClickListener {
        void onItemDelete(View view, int position);
    }

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    /** Display only (isAddA(true)): no add cell and no delete buttons. */
    private boolean showOnly;
    private boolean enable = true;
    private OnItemClickListener mItemClickListener;
    private OnItemDeleteClickListener mItemDeleteClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * true: the grid only shows its pictures (a finished check); nothing can be added or deleted.
     */
    public void isAddA(boolean showOnly) {
        this.showOnly = showOnly;
    }

    /**
     * false locks the grid like isAddA(true): pictures can still be opened, but not added or
     * deleted.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyDataSetChanged();
    }

    /** Shows {@code list} (kept, not copied); null shows no pictures. */
    public void setList(List<LocalMedia> list) {
        this.list = list != null ? list : new ArrayList<>();
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        this.mItemDeleteClickListener = listener;
    }

    private boolean editable() {
        return enable && !showOnly;
    }

    private boolean showAddItem() {
        return editable() && list.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        return showAddItem() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() && showAddItem() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.fiv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.fiv.setImageResource(R.drawable.ic_add_image);
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.tvDuration.setVisibility(View.GONE);
            binding.fiv.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }

        LocalMedia media = list.get(position);
        binding.ivDel.setVisibility(editable() ? View.VISIBLE : View.INVISIBLE);
        binding.ivDel.setImageResource(android.R.drawable.ic_delete);
        binding.ivDel.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            list.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount() - index);
            if (mItemDeleteClickListener != null) {
                mItemDeleteClickListener.onItemDelete(v, index);
            }
        });

        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        if (video && media.getDuration() > 0) {
            long seconds = media.getDuration() / 1000;
            binding.tvDuration.setVisibility(View.VISIBLE);
            binding.tvDuration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        } else {
            binding.tvDuration.setVisibility(View.GONE);
        }

        binding.fiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(binding.fiv)
                .load(pathOf(media))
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

    /** The picture to show: compressed, then cropped, then the original path. */
    static String pathOf(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
