/*
 * Binds the item_comment_new layout to typed fields so callers can reach its views without
 * repeated ID lookups. Both inflate overloads end in bind, which looks up nine child views by ID
 * in a fixed order and casts the root to RelativeLayout. Each resolved view is handed to the
 * private constructor and stored in a final field, so a binding instance never changes. If any
 * lookup returns null, bind stops and throws a NullPointerException that names the missing
 * resource.
 */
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
import com.evletor.video.ui.messageboard.widget.VerticalCommentLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file item_comment_new.
 */
public final class ItemCommentNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same RelativeLayout that
   * bind cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  private ItemCommentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull VerticalCommentLayout verticalCommentLayout) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rlGroup = rlGroup;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.verticalCommentLayout = verticalCommentLayout;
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
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no parent layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens only through the explicit addView
    // below; with a null parent and attachToParent true, that addView call throws.
    View view = inflater.inflate(R.layout.item_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemCommentNewBinding} from the specified root.
   */
  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception.
    int id;
    // Every lookup that succeeds falls through to the return; the first null breaks out with id
    // set. For example, if iv_header is found but iv_like is not, id becomes R.id.iv_like and the
    // later seven views are never searched.
    missingId: {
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
      RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
      if (rlGroup == null) {
        id = R.id.rl_group;
        break missingId;
      }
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
      VerticalCommentLayout verticalCommentLayout = rootView.findViewById(R.id.verticalCommentLayout);
      if (verticalCommentLayout == null) {
        id = R.id.verticalCommentLayout;
        break missingId;
      }
      // The root must itself be a RelativeLayout; binding a view of another type fails here with a
      // ClassCastException after all nine lookups succeed.
      return new ItemCommentNewBinding((RelativeLayout) rootView, ivHeader, ivLike, llLike,
          rlGroup, tvContent, tvLikeCount, tvTime, tvUserName, verticalCommentLayout);
    }
    // Reached only after a break, so id always holds the constant of the first lookup that failed;
    // getResourceName turns that int into a readable resource name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
