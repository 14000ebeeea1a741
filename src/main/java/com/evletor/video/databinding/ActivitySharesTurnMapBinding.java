/*
 * Wraps the views of the activity_shares_turn_map layout in one object, so callers reach its list,
 * text view and title bar through typed fields instead of repeated lookups. inflate builds the
 * view tree and hands its root to bind. bind finds each required child and stops at the first one
 * that is absent, throwing an exception that names it. Otherwise it builds the object around the
 * root.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.hjq.bar.TitleBar;

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivitySharesTurnMapBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to RelativeLayout, so binding a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDM;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySharesTurnMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvDM) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDM = tvDM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharesTurnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharesTurnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent. A parent, when given, still supplies layout parameters. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_shares_turn_map, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharesTurnMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands on the throw, with id still holding
    // the lookup that failed. The first missing view is the one reported, and later ones are not
    // checked.
    missingId: {
      // This id comes from another package's R class, and the view is found only if that constant
      // matches the id given to it in the layout.
      id = com.dds.skywebrtc.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dds.skywebrtc.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dds.skywebrtc.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDM;
      TextView tvDM = rootView.findViewById(R.id.tvDM);
      if (tvDM == null) {
        break missingId;
      }

      return new ActivitySharesTurnMapBinding((RelativeLayout) rootView, recyclerView, titleBar,
          tvDM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
