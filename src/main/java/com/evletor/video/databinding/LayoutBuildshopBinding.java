/*
 * Wraps the layout_buildshop layout: a LinearLayout root, three TextViews and two plain Views
 * named v1 and v2. inflate creates the layout and defers to bind. bind finds the five children in
 * field order and throws with the first absent id, so a returned binding never holds a null.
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

public final class LayoutBuildshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * v1 and v2 are held as plain View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private LayoutBuildshopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, making root the inflated LinearLayout rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.layout_buildshop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuildshopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is tvOne, tvThree, tvTwo, v1, v2; with tvTwo and v2 both absent, only tvTwo is
    // reported.
    missingId: {
      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(R.id.tvOne);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(R.id.tvThree);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(R.id.tvTwo);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new LayoutBuildshopBinding((LinearLayout) rootView, tvOne, tvThree, tvTwo, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
