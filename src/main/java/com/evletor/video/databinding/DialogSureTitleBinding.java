/*
 * Binds the views of the dialog_sure_title layout to typed fields: four TextViews, a plain View
 * and the root LinearLayout, which is exposed as both rootView and parent. inflate builds the tree
 * and calls bind. bind casts the root and then checks five IDs in order. It either returns the
 * binding or throws with the first missing ID's resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class DialogSureTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is an alias of rootView, not a child view; bind passes its cast root into both
   * slots.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so bind is the only source of instances, and every argument has
   * passed its null check first.
   */
  private DialogSureTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if given, contributes only layout
    // parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_sure_title, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureTitleBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // even if all five IDs exist.
      LinearLayout parent = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. With tv_content and tv_title
      // both absent, tv_content is reported.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The same root fills both the rootView and
      // parent slots.
      return new DialogSureTitleBinding(parent, parent, tvCancel, tvContent, tvSure, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means no binding is ever built with a null tvCancel,
    // tvContent, tvSure, tvTitle or view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
