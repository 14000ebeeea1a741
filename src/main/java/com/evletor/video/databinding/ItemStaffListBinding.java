/*
 * Holds typed references to the views of one staff list item whose root is a ShadowContainer.
 * Inflation goes through the three-argument overload. bind then finds the seven children in a
 * fixed order and builds the holder only when all of them exist. The object never changes after
 * construction, so a caller can keep it beside the view it wraps.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.DrawTextImageView;
import com.evletor.common.widgets.ShadowContainer;
import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;

public final class ItemStaffListBinding implements ViewBinding {
  private final ShadowContainer rootView;

  public final Guideline guideline;

  public final DrawTextImageView portraitImageView;

  public final TextImageView tivPhone;

  public final TextView tvDuty;

  public final TextView tvName;

  public final TextView tvRank;

  public final TextView tvStatus;

  private ItemStaffListBinding(ShadowContainer rootView, Guideline guideline,
      DrawTextImageView portraitImageView, TextImageView tivPhone, TextView tvDuty, TextView tvName,
      TextView tvRank, TextView tvStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.portraitImageView = portraitImageView;
    this.tivPhone = tivPhone;
    this.tvDuty = tvDuty;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStatus = tvStatus;
  }

  @Override
  public ShadowContainer getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the XML root cannot be resolved against a
   * container; use the three-argument overload when a parent is known.
   */
  public static ItemStaffListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStaffListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_list, parent, false);
    if (attachToParent) {
      // Attaching here rather than through attachToRoot means bind still receives the item root
      // and not the parent. If attachToParent is true, a null parent throws NullPointerException
      // on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStaffListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      // findViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment, not with the missing-view error below.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      DrawTextImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.tivPhone;
      TextImageView tivPhone = rootView.findViewById(id);
      if (tivPhone == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemStaffListBinding((ShadowContainer) rootView, guideline, portraitImageView,
          tivPhone, tvDuty, tvName, tvRank, tvStatus);
    }
    // Turns the numeric id from the failed step into its resource name for the message. If both
    // tvName and tvRank were absent, the message names tvName because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
