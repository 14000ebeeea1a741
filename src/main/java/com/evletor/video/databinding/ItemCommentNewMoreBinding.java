package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

/**
 * A view binding class for the layout file item_comment_new_more.
 */
public final class ItemCommentNewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameter order (ivMore, llGroup, tvMore) differs from field order. bind passes its arguments
   * in this parameter order.
   */
  private ItemCommentNewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llGroup, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llGroup = llGroup;
    this.tvMore = tvMore;
  }

  /**
   * Returns the root view of this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   */
  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_comment_new_more, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemCommentNewMoreBinding} from the specified root.
   */
  @NonNull
  public static ItemCommentNewMoreBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception; llGroup is the root itself.
    int id;
    // Only iv_more and tv_more are looked up. The first of them that is absent is the id reported.
    missingId: {
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        id = R.id.iv_more;
        break missingId;
      }
      // llGroup is the root itself, not a child. It needs no null check and is always the same
      // object getRoot() returns.
      LinearLayout llGroup = (LinearLayout) rootView;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }
      // Both casts throw ClassCastException if the layout root is not a LinearLayout.
      return new ItemCommentNewMoreBinding((LinearLayout) rootView, ivMore, llGroup, tvMore);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
