/*
 * Maps the activity_gettestpager layout to nine typed fields: two RecyclerViews, a
 * FixHeightGridView, two ImageViews, a RelativeLayout and three TextViews. inflate creates the
 * tree and bind resolves the views by id in declaration order, so a binding is built only when
 * every one is present; otherwise the first absent id is reported in a NullPointerException.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.exam.view.FixHeightGridView;

/**
 * All nine view fields are final and non-null once built, so callers can use them without null
 * checks.
 */
public final class ActivityGettestpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final FixHeightGridView gridView2Quan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMup;

  @NonNull
  public final RelativeLayout rlCardSubmit;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final RecyclerView tvMyAuthen;

  @NonNull
  public final TextView tvQie;

  @NonNull
  public final TextView tvScore;

  private ActivityGettestpagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridView, @NonNull FixHeightGridView gridView2Quan,
      @NonNull ImageView ivBack, @NonNull ImageView ivMup, @NonNull RelativeLayout rlCardSubmit,
      @NonNull TextView tvFen, @NonNull RecyclerView tvMyAuthen, @NonNull TextView tvQie,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.gridView2Quan = gridView2Quan;
    this.ivBack = ivBack;
    this.ivMup = ivMup;
    this.rlCardSubmit = rlCardSubmit;
    this.tvFen = tvFen;
    this.tvMyAuthen = tvMyAuthen;
    this.tvQie = tvQie;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGettestpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds an unattached tree, leaving the caller to place getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGettestpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done explicitly below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gettestpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGettestpagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This id constant comes from the com.evletor.lib_im R class; the lookup still runs on this
      // layout's tree.
      id = com.evletor.lib_im.R.id.grid_view;
      RecyclerView gridView = rootView.findViewById(com.evletor.lib_im.R.id.grid_view);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.grid_view2_quan;
      FixHeightGridView gridView2Quan = rootView.findViewById(R.id.grid_view2_quan);
      if (gridView2Quan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mup;
      ImageView ivMup = rootView.findViewById(R.id.iv_mup);
      if (ivMup == null) {
        break missingId;
      }

      id = R.id.rl_card_submit;
      RelativeLayout rlCardSubmit = rootView.findViewById(R.id.rl_card_submit);
      if (rlCardSubmit == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(R.id.tv_fen);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_my_authen;
      RecyclerView tvMyAuthen = rootView.findViewById(R.id.tv_my_authen);
      if (tvMyAuthen == null) {
        break missingId;
      }

      id = R.id.tv_qie;
      TextView tvQie = rootView.findViewById(R.id.tv_qie);
      if (tvQie == null) {
        break missingId;
      }

      // Checked last: if only tv_score is absent, the eight earlier lookups succeed and the
      // exception names tv_score.
      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; argument order must match the constructor's
      // parameter list, since several arguments share a type (RecyclerView, ImageView, TextView)
      // and a swap would still compile.
      return new ActivityGettestpagerBinding((LinearLayout) rootView, gridView, gridView2Quan,
          ivBack, ivMup, rlCardSubmit, tvFen, tvMyAuthen, tvQie, tvScore);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
