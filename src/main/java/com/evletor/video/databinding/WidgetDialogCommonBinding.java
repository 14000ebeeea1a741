/*
 * Binds the shared dialog layout: a RelativeLayout root holding a title bar, several text views,
 * an input field, an image and a RecyclerView, all exposed as public final fields. Callers inflate
 * through either inflate overload, or pass an existing root to bind. bind checks all ten child
 * views in a fixed order and constructs the binding only if every one is present; otherwise it
 * throws with the first missing view's resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class WidgetDialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final EditText etContent;

  /**
   * The title bar is itself a RelativeLayout nested inside the root, held separately from the root
   * field.
   */
  @NonNull
  public final RelativeLayout llDialogTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvContentLong;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView txvContent;

  @NonNull
  public final TextView txvContent2;

  @NonNull
  public final TextView txvDialogTitle;

  /**
   * Private, so instances come only from bind after every child has been found, which is what lets
   * each field be marked non-null.
   */
  private WidgetDialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView centerImg, @NonNull EditText etContent,
      @NonNull RelativeLayout llDialogTitle, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvContentLong, @NonNull TextView tvOk, @NonNull TextView txvContent,
      @NonNull TextView txvContent2, @NonNull TextView txvDialogTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.centerImg = centerImg;
    this.etContent = etContent;
    this.llDialogTitle = llDialogTitle;
    this.rvRecycler = rvRecycler;
    this.tvContentLong = tvContentLong;
    this.tvOk = tvOk;
    this.txvContent = txvContent;
    this.txvContent2 = txvContent2;
    this.txvDialogTitle = txvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking not to attach lets the inflater use it for layout parameters
    // but still return this layout's own root.
    View root = inflater.inflate(R.layout.widget_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogCommonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, from cancel to txv_dialog_title, and the first null one
    // breaks out of the block with id set to its resource id. If, say, cancel, centerImg and
    // et_content are found but ll_dialog_title is missing, the remaining six are never looked up
    // and the error names ll_dialog_title.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.centerImg;
      ImageView centerImg = rootView.findViewById(id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_dialog_title;
      RelativeLayout llDialogTitle = rootView.findViewById(id);
      if (llDialogTitle == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_content_long;
      TextView tvContentLong = rootView.findViewById(id);
      if (tvContentLong == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txv_content;
      TextView txvContent = rootView.findViewById(id);
      if (txvContent == null) {
        break missingId;
      }

      id = R.id.txv_content2;
      TextView txvContent2 = rootView.findViewById(id);
      if (txvContent2 == null) {
        break missingId;
      }

      id = R.id.txv_dialog_title;
      TextView txvDialogTitle = rootView.findViewById(id);
      if (txvDialogTitle == null) {
        break missingId;
      }

      return new WidgetDialogCommonBinding((RelativeLayout) rootView, cancel, centerImg, etContent,
          llDialogTitle, rvRecycler, tvContentLong, tvOk, txvContent, txvContent2, txvDialogTitle);
    }
    // Reached only through a break, so id is always the failed lookup's id, and getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
