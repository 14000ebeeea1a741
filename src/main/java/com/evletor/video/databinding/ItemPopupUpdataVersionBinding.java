/*
 * Binds the item_popup_updata_version layout. inflate creates the view tree under an optional
 * parent and passes it to bind, which resolves the close image and the two text views by ID and
 * wraps them with the FrameLayout root. The fields are final and set only in the constructor, so
 * the binding never queries the tree again after it is built.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemPopupUpdataVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvUpdata;

  private ItemPopupUpdataVersionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDescribe, @NonNull TextView tvUpdata) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDescribe = tvDescribe;
    this.tvUpdata = tvUpdata;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupUpdataVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupUpdataVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the root from being added
    // twice. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_popup_updata_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupUpdataVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if iv_close and tv_describe resolve but tv_updata does not, the message reports
    // tv_updata.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = rootView.findViewById(id);
      if (tvUpdata == null) {
        break missingId;
      }

      return new ItemPopupUpdataVersionBinding((FrameLayout) rootView, ivClose, tvDescribe,
          tvUpdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
