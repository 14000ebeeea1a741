package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

/**
 * A view binding class for the layout file item_find_list.
 */
public final class ItemFindListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivHead;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind, after all four lookups return non-null.
   */
  private ItemFindListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivHead,
      @NonNull TextView tvFen, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvFen = tvFen;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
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
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only. The view is attached through addView, and only when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.item_find_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemFindListBinding} from the specified root.
   */
  @NonNull
  public static ItemFindListBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception.
    int id;
    // Lookups stop at the first null. If iv_head and tv_name are both absent, only iv_head is
    // reported.
    missingId: {
      // ivHead is typed TextView. If the view under iv_head is not a TextView, this assignment
      // throws ClassCastException rather than the missing-view error.
      TextView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }
      TextView tvFen = rootView.findViewById(R.id.tv_fen);
      if (tvFen == null) {
        id = R.id.tv_fen;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFindListBinding((RelativeLayout) rootView, ivHead, tvFen, tvName, tvNumber);
    }
    // getResourceName throws Resources.NotFoundException for an id without a resource entry.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
