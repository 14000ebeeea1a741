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
 * A view binding class for the layout file item_circlereport_mini.
 */
public final class ItemCirclereportMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, which passes every view only after its lookup
   * returned non-null.
   */
  private ItemCirclereportMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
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
  public static ItemCirclereportMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemCirclereportMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops the inflater
    // from attaching; attaching, when asked, is done by addView below.
    View view = inflater.inflate(R.layout.item_circlereport_mini, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemCirclereportMiniBinding} from the specified root.
   */
  @NonNull
  public static ItemCirclereportMiniBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception.
    int id;
    // Labelled block: a failed lookup records its id and breaks to the throw; the block otherwise
    // always ends in a return.
    missingId: {
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCirclereportMiniBinding((RelativeLayout) rootView, tvContent);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
