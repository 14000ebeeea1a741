/*
 * Binds the upload-check layout: a LinearLayout root with an ExpandableListView, the title bar and
 * two TextViews. inflate builds the tree from R.layout.activity_othercheckupload and defers to
 * bind. bind resolves the four children in order and raises NullPointerException naming the first
 * absent ID.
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

public final class ActivityOthercheckuploadBinding implements ViewBinding {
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

  private ActivityOthercheckuploadBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOthercheckuploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthercheckuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the returned view the layout root, which is
    // the view bind expects to cast.
    View root = inflater.inflate(R.layout.activity_othercheckupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOthercheckuploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The view under this ID must be an ExpandableListView or a subclass, or the implicit cast
      // fails before the null check.
      ExpandableListView expanfListView = rootView.findViewById(R.id.expanf_list_view);
      if (expanfListView == null) {
        id = R.id.expanf_list_view;
        break missingId;
      }

      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        id = com.dds.skywebrtc.R.id.titleBar;
        break missingId;
      }

      // The ID for top is read from the com.king.zxing R class, not the app's own. Any descendant
      // carrying that ID value matches, and it must be a TextView.
      TextView top = rootView.findViewById(com.king.zxing.R.id.top);
      if (top == null) {
        id = com.king.zxing.R.id.top;
        break missingId;
      }

      TextView ys = rootView.findViewById(R.id.ys);
      if (ys == null) {
        id = R.id.ys;
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so a binding never holds a null
      // child.
      return new ActivityOthercheckuploadBinding((LinearLayout) rootView, expanfListView, titleBar,
          top, ys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
