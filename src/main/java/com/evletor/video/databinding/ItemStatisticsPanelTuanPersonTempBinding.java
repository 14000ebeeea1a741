/*
 * Gives typed, non-null access to the fourteen child views of the
 * item_statistics_panel_tuan_person_temp layout plus its RelativeLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind looks each view up by id in field
 * order and throws as soon as one is absent, so a returned binding holds every view. One lookup,
 * tvStatus, uses an id from com.evletor.lib_im.R rather than this module's R, so the layout must
 * carry the id that constant holds.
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

public final class ItemStatisticsPanelTuanPersonTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainTain;

  @NonNull
  public final RelativeLayout rlCallPhone;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGangWei;

  @NonNull
  public final TextView tvIsFInish;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvOnes;

  @NonNull
  public final TextView tvRankName;

  /**
   * Found under com.evletor.lib_im.R.id.tvStatus, not under an id from this package's R.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RelativeLayout tvTop;

  @NonNull
  public final ImageView tvXing;

  @NonNull
  public final TextView tvZhiJi;

  /**
   * Called only from bind. Parameters follow the same order as the fields and the lookups, so
   * adding a view means changing all three, and the call at the end of bind, together.
   */
  private ItemStatisticsPanelTuanPersonTempBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainTain, @NonNull RelativeLayout rlCallPhone, @NonNull TextView tvEnd,
      @NonNull TextView tvGangWei, @NonNull TextView tvIsFInish, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOne, @NonNull TextView tvOne2, @NonNull TextView tvOnes,
      @NonNull TextView tvRankName, @NonNull TextView tvStatus, @NonNull RelativeLayout tvTop,
      @NonNull ImageView tvXing, @NonNull TextView tvZhiJi) {
    this.rootView = rootView;
    this.ivMainTain = ivMainTain;
    this.rlCallPhone = rlCallPhone;
    this.tvEnd = tvEnd;
    this.tvGangWei = tvGangWei;
    this.tvIsFInish = tvIsFInish;
    this.tvNamePhone = tvNamePhone;
    this.tvOne = tvOne;
    this.tvOne2 = tvOne2;
    this.tvOnes = tvOnes;
    this.tvRankName = tvRankName;
    this.tvStatus = tvStatus;
    this.tvTop = tvTop;
    this.tvXing = tvXing;
    this.tvZhiJi = tvZhiJi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent-derived layout params,
    // yet leaves root as the layout's own view, which bind needs. The parent would come back
    // instead if inflate attached it.
    View root = inflater.inflate(R.layout.item_statistics_panel_tuan_person_temp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both tvEnd and tvZhiJi absent, the break happens at tvEnd because it is checked third,
    // so only tvEnd is reported.
    missingId: {
      id = R.id.ivMainTain;
      ImageView ivMainTain = rootView.findViewById(R.id.ivMainTain);
      if (ivMainTain == null) {
        break missingId;
      }

      id = R.id.rlCallPhone;
      RelativeLayout rlCallPhone = rootView.findViewById(R.id.rlCallPhone);
      if (rlCallPhone == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(R.id.tvEnd);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGangWei;
      TextView tvGangWei = rootView.findViewById(R.id.tvGangWei);
      if (tvGangWei == null) {
        break missingId;
      }

      id = R.id.tvIsFInish;
      TextView tvIsFInish = rootView.findViewById(R.id.tvIsFInish);
      if (tvIsFInish == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = rootView.findViewById(R.id.tvNamePhone);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(R.id.tvOne);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOne2;
      TextView tvOne2 = rootView.findViewById(R.id.tvOne2);
      if (tvOne2 == null) {
        break missingId;
      }

      id = R.id.tvOnes;
      TextView tvOnes = rootView.findViewById(R.id.tvOnes);
      if (tvOnes == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = rootView.findViewById(R.id.tvRankName);
      if (tvRankName == null) {
        break missingId;
      }

      // id holds the lib_im value, so a missing tvStatus is reported under that module's resource
      // name.
      id = com.evletor.lib_im.R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(com.evletor.lib_im.R.id.tvStatus);
      if (tvStatus == null) {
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

      id = R.id.tvZhiJi;
      TextView tvZhiJi = rootView.findViewById(R.id.tvZhiJi);
      if (tvZhiJi == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new ItemStatisticsPanelTuanPersonTempBinding((RelativeLayout) rootView, ivMainTain,
          rlCallPhone, tvEnd, tvGangWei, tvIsFInish, tvNamePhone, tvOne, tvOne2, tvOnes, tvRankName,
          tvStatus, tvTop, tvXing, tvZhiJi);
    }
    // Turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
