/*
 * Binds the activity_startcheck_list layout: an ExpandableListView, a title bar and two text views
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind checks the
 * four views in order and either returns them in one object or throws NullPointerException naming
 * the first absent id.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivityStartcheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expanfListView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView ys;

  private ActivityStartcheckListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expanfListView, @NonNull MyTitleBar titleBar,
      @NonNull TextView top, @NonNull TextView ys) {
    this.rootView = rootView;
    this.expanfListView = expanfListView;
    this.titleBar = titleBar;
    this.top = top;
    this.ys = ys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartcheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartcheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back for bind. Attaching, when
    // asked, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_startcheck_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartcheckListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check jumps straight to the throw, with id still set to the lookup that
    // returned null.
    missingId: {
      id = R.id.expanfListView;
      ExpandableListView expanfListView = rootView.findViewById(R.id.expanfListView);
      if (expanfListView == null) {
        break missingId;
      }

      // The title bar and the top text view both use ids from other packages' R classes. The
      // layout must give those views the same ids for these lookups to find them.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = com.king.zxing.R.id.top;
      TextView top = rootView.findViewById(com.king.zxing.R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.ys;
      TextView ys = rootView.findViewById(R.id.ys);
      if (ys == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed. A root of another
      // type throws ClassCastException here.
      return new ActivityStartcheckListBinding((LinearLayout) rootView, expanfListView, titleBar,
          top, ys);
    }
    // Reached only through a break, so the name reported is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
