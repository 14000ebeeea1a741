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
 * A view binding class for the layout file item_common_dialog.
 */
public final class ItemCommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tvTop;

  @NonNull
  public final TextView tvName;

  /**
   * tvName precedes tvTop in the parameters, the reverse of the field order.
   */
  private ItemCommonDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull RelativeLayout tvTop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTop = tvTop;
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
  public static ItemCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. Attaching is done through addView when requested.
    View view = inflater.inflate(R.layout.item_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemCommonDialogBinding} from the specified root.
   */
  @NonNull
  public static ItemCommonDialogBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception.
    int id;
    missingId: {
      // This lookup uses R.id while tvTop uses R.id. Each failure stores the same constant it
      // searched for, so the reported name matches the lookup.
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // tvTop is held as a RelativeLayout. A view of another class under this id throws
      // ClassCastException at this assignment.
      RelativeLayout tvTop = rootView.findViewById(R.id.tvTop);
      if (tvTop == null) {
        id = R.id.tvTop;
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCommonDialogBinding((RelativeLayout) rootView, tvName, tvTop);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
