/*
 * Wraps the adapter_expandlistview_parent layout, a RelativeLayout root with an ImageView and two
 * TextViews exposed as final fields. inflate creates the view tree and passes it to bind, which
 * resolves the three children in a fixed order. Callers receive either a complete binding or a
 * NullPointerException naming the first missing child.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class AdapterExpandlistviewParentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting its argument, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final TextView parentTextviewFen;

  @NonNull
  public final TextView parentTextviewId;

  private AdapterExpandlistviewParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJiantou, @NonNull TextView parentTextviewFen,
      @NonNull TextView parentTextviewId) {
    this.rootView = rootView;
    this.ivJiantou = ivJiantou;
    this.parentTextviewFen = parentTextviewFen;
    this.parentTextviewId = parentTextviewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpandlistviewParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandlistviewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is false; addView below
    // attaches the root on request and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_expandlistview_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandlistviewParentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so a break leaves it naming the failed lookup; with
    // ivJiantou and parent_textview_fen present but parent_textview_id absent, the break occurs
    // with id equal to R.id.parent_textview_id.
    missingId: {
      id = R.id.ivJiantou;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.parent_textview_fen;
      TextView parentTextviewFen = rootView.findViewById(id);
      if (parentTextviewFen == null) {
        break missingId;
      }

      id = R.id.parent_textview_id;
      TextView parentTextviewId = rootView.findViewById(id);
      if (parentTextviewId == null) {
        break missingId;
      }

      // Runs only after all three lookups returned non-null views, so every constructor argument
      // is non-null.
      return new AdapterExpandlistviewParentBinding((RelativeLayout) rootView, ivJiantou,
          parentTextviewFen, parentTextviewId);
    }
    // Uses the last id tried, which is the missing one, to build a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
