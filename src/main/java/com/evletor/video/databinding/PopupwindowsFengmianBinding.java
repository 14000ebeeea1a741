/*
 * Binds a popup layout whose LinearLayout root holds two text views, tvMains and tvMiddle. Both
 * inflate methods create the layout and end in bind. bind checks the two views in that order and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class PopupwindowsFengmianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMains;

  @NonNull
  public final TextView tvMiddle;

  private PopupwindowsFengmianBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMains,
      @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.tvMains = tvMains;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowsFengmianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowsFengmianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated view. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindows_fengmian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowsFengmianBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvMains;
      TextView tvMains = rootView.findViewById(id);
      if (tvMains == null) {
        break missingId;
      }

      // Reaching this line means tvMains was found. If tvMiddle is missing, id now holds
      // R.id.tvMiddle, and that is the name reported.
      id = R.id.tvMiddle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new PopupwindowsFengmianBinding((LinearLayout) rootView, tvMains, tvMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
