/*
 * Gives typed, non-null access to the views of the item_statistics_panel_tuan_person_child layout,
 * whose root must be a RelativeLayout. Both inflate overloads end in bind. bind finds the seven
 * child views by id and hands them, with the root, to the private constructor. A caller that
 * already holds an inflated view can call bind directly. The resulting object never changes, and
 * getRoot returns the view to place in a hierarchy.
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

public final class ItemStatisticsPanelTuanPersonChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCallPhone;

  @NonNull
  public final TextView tvGangWei;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final RelativeLayout tvTop;

  @NonNull
  public final ImageView tvXing;

  private ItemStatisticsPanelTuanPersonChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCallPhone, @NonNull TextView tvGangWei,
      @NonNull TextView tvNamePhone, @NonNull TextView tvRankName, @NonNull TextView tvRankName2,
      @NonNull RelativeLayout tvTop, @NonNull ImageView tvXing) {
    this.rootView = rootView;
    this.rlCallPhone = rlCallPhone;
    this.tvGangWei = tvGangWei;
    this.tvNamePhone = tvNamePhone;
    this.tvRankName = tvRankName;
    this.tvRankName2 = tvRankName2;
    this.tvTop = tvTop;
    this.tvXing = tvXing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching by hand
    // afterwards keeps root pointing at the layout's own root, whereas attaching inside inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_statistics_panel_tuan_person_child, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break reports that lookup. Checks follow field order, so
    // if rlCallPhone and tvXing are both absent, the message names rlCallPhone.
    missingId: {
      id = R.id.rlCallPhone;
      RelativeLayout rlCallPhone = rootView.findViewById(R.id.rlCallPhone);
      if (rlCallPhone == null) {
        break missingId;
      }

      id = R.id.tvGangWei;
      TextView tvGangWei = rootView.findViewById(R.id.tvGangWei);
      if (tvGangWei == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = rootView.findViewById(R.id.tvNamePhone);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = rootView.findViewById(R.id.tvRankName);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankName2;
      TextView tvRankName2 = rootView.findViewById(R.id.tvRankName2);
      if (tvRankName2 == null) {
        break missingId;
      }

      id = R.id.tvTop;
      RelativeLayout tvTop = rootView.findViewById(R.id.tvTop);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvXing;
      ImageView tvXing = rootView.findViewById(R.id.tvXing);
      if (tvXing == null) {
        break missingId;
      }

      return new ItemStatisticsPanelTuanPersonChildBinding((RelativeLayout) rootView, rlCallPhone,
          tvGangWei, tvNamePhone, tvRankName, tvRankName2, tvTop, tvXing);
    }
    // getResourceName yields the package:id/entry form, so a missing tvGangWei gives a message
    // ending in id/tvGangWei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
