package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file item_comment_single_child_new.
 */
public final class ItemCommentSingleChildNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters list rlGroup after llLike, though its field is declared first. bind passes
   * arguments in parameter order.
   */
  private ItemCommentSingleChildNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rlGroup = rlGroup;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root view of this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   */
  @NonNull
  public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens through addView, and only when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.item_comment_single_child_new, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemCommentSingleChildNewBinding} from the specified root.
   */
  @NonNull
  public static ItemCommentSingleChildNewBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception; rlGroup is the root itself.
    int id;
    // Lookups stop at the first null, so only the earliest missing id in this sequence is
    // reported.
    missingId: {
      // The assignment casts the generic result. A view of another class here throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        id = R.id.ll_like;
        break missingId;
      }
      // Here rl_group is not looked up: the root itself is used. rlGroup is always the same object
      // as getRoot(), whereas ItemCommentNewBinding finds rl_group as a child.
      RelativeLayout rlGroup = (RelativeLayout) rootView;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        id = R.id.tv_like_count;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCommentSingleChildNewBinding((RelativeLayout) rootView, ivHeader, ivLike,
          llLike, rlGroup, tvContent, tvLikeCount, tvTime, tvUserName);
    }
    // If the stored id has no resource entry, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
