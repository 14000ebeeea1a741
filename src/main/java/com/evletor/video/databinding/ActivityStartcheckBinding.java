/*
 * Binds the activity_startcheck layout: a LinearLayout root holding a title bar, a RecyclerView,
 * many text views and a set of plain and rounded relative layouts. inflate creates the tree and
 * passes its root to bind, which looks up nineteen views in a fixed order. The first view found
 * absent stops the lookups and is reported by resource name in a NullPointerException. When all
 * are found, the private constructor stores them in final public fields that callers read directly
 * but cannot reassign.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.evletor.video.ui.widget.RoundBGRelativeLayout;

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivityStartcheckBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after every lookup has passed. A root of another
   * type therefore fails with ClassCastException, but only once all nineteen children have been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houC;

  @NonNull
  public final TextView ivHe;

  @NonNull
  public final TextView ivQianT;

  @NonNull
  public final RelativeLayout llSafe;

  @NonNull
  public final RelativeLayout llone;

  @NonNull
  public final RelativeLayout lltow;

  /**
   * The four RoundBGRelativeLayout fields need that exact widget type in the layout. Assigning the
   * findViewById result in bind throws ClassCastException if the view there has a different type.
   */
  @NonNull
  public final RoundBGRelativeLayout other;

  @NonNull
  public final RoundBGRelativeLayout rlhouting;

  @NonNull
  public final RoundBGRelativeLayout rlqianting;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHou;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSafe;

  /**
   * Typed RecyclerView, unlike the TextView fields around it, so the layout must put this id on a
   * RecyclerView or bind fails on the assignment.
   */
  @NonNull
  public final RecyclerView tvStartV;

  @NonNull
  public final RoundBGRelativeLayout zongjie;

  private ActivityStartcheckBinding(@NonNull LinearLayout rootView, @NonNull TextView houC,
      @NonNull TextView ivHe, @NonNull TextView ivQianT, @NonNull RelativeLayout llSafe,
      @NonNull RelativeLayout llone, @NonNull RelativeLayout lltow,
      @NonNull RoundBGRelativeLayout other, @NonNull RoundBGRelativeLayout rlhouting,
      @NonNull RoundBGRelativeLayout rlqianting, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvHou, @NonNull TextView tvName,
      @NonNull TextView tvOther, @NonNull TextView tvQian, @NonNull TextView tvResult,
      @NonNull TextView tvSafe, @NonNull RecyclerView tvStartV,
      @NonNull RoundBGRelativeLayout zongjie) {
    this.rootView = rootView;
    this.houC = houC;
    this.ivHe = ivHe;
    this.ivQianT = ivQianT;
    this.llSafe = llSafe;
    this.llone = llone;
    this.lltow = lltow;
    this.other = other;
    this.rlhouting = rlhouting;
    this.rlqianting = rlqianting;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvHou = tvHou;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvQian = tvQian;
    this.tvResult = tvResult;
    this.tvSafe = tvSafe;
    this.tvStartV = tvStartV;
    this.zongjie = zongjie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from it
    // while returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_startcheck, parent, false);
    if (attachToParent) {
      // Attached by hand. A null parent with attachToParent true throws NullPointerException here,
      // before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartcheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every check below breaks out to the throw with id set to the view that just failed. The
    // lookup order therefore decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.houC;
      TextView houC = rootView.findViewById(R.id.houC);
      if (houC == null) {
        break missingId;
      }

      id = R.id.iv_he;
      TextView ivHe = rootView.findViewById(R.id.iv_he);
      if (ivHe == null) {
        break missingId;
      }

      id = R.id.iv_qianT;
      TextView ivQianT = rootView.findViewById(R.id.iv_qianT);
      if (ivQianT == null) {
        break missingId;
      }

      id = R.id.llSafe;
      RelativeLayout llSafe = rootView.findViewById(R.id.llSafe);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.llone;
      RelativeLayout llone = rootView.findViewById(R.id.llone);
      if (llone == null) {
        break missingId;
      }

      id = R.id.lltow;
      RelativeLayout lltow = rootView.findViewById(R.id.lltow);
      if (lltow == null) {
        break missingId;
      }

      id = R.id.other;
      RoundBGRelativeLayout other = rootView.findViewById(R.id.other);
      if (other == null) {
        break missingId;
      }

      id = R.id.rlhouting;
      RoundBGRelativeLayout rlhouting = rootView.findViewById(R.id.rlhouting);
      if (rlhouting == null) {
        break missingId;
      }

      id = R.id.rlqianting;
      RoundBGRelativeLayout rlqianting = rootView.findViewById(R.id.rlqianting);
      if (rlqianting == null) {
        break missingId;
      }

      // The id is resolved from another package's R class. Both the lookup and the error message
      // use this same constant.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHou;
      TextView tvHou = rootView.findViewById(R.id.tvHou);
      if (tvHou == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = rootView.findViewById(R.id.tvOther);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvQian;
      TextView tvQian = rootView.findViewById(R.id.tvQian);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(R.id.tvResult);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      TextView tvSafe = rootView.findViewById(R.id.tvSafe);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tvStartV;
      RecyclerView tvStartV = rootView.findViewById(R.id.tvStartV);
      if (tvStartV == null) {
        break missingId;
      }

      id = R.id.zongjie;
      RoundBGRelativeLayout zongjie = rootView.findViewById(R.id.zongjie);
      if (zongjie == null) {
        break missingId;
      }

      // The root cast happens only here, after all nineteen lookups have passed.
      return new ActivityStartcheckBinding((LinearLayout) rootView, houC, ivHe, ivQianT, llSafe,
          llone, lltow, other, rlhouting, rlqianting, titleBar, tvAddress, tvHou, tvName, tvOther,
          tvQian, tvResult, tvSafe, tvStartV, zongjie);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
