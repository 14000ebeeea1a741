/*
 * Wraps one inflated check-record row and gives typed access to its five text views. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child once and only
 * then builds the holder, so it can also be used on a tree inflated elsewhere. The only state is
 * the set of final view references fixed at construction.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemShopCheckRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCheckDate;

  public final TextView tvCheckPerson;

  public final TextView tvCheckStatus;

  public final TextView tvDelete;

  public final TextView tvScore;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * to be non-null.
   */
  private ItemShopCheckRecordBinding(LinearLayout rootView, TextView tvCheckDate,
      TextView tvCheckPerson, TextView tvCheckStatus, TextView tvDelete, TextView tvScore) {
    this.rootView = rootView;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckPerson = tvCheckPerson;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDelete = tvDelete;
    this.tvScore = tvScore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShopCheckRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShopCheckRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflater
    // returns the row itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_shop_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShopCheckRecordBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCheckDate;
      TextView tvCheckDate = rootView.findViewById(id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tvCheckPerson;
      TextView tvCheckPerson = rootView.findViewById(id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      TextView tvCheckStatus = rootView.findViewById(id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ItemShopCheckRecordBinding((LinearLayout) rootView, tvCheckDate, tvCheckPerson,
          tvCheckStatus, tvDelete, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
