/*
 * Holds direct references to the views of the item_salary_approval layout so callers can read and
 * set them without repeated lookups. Instances come only from bind. It can be called directly on
 * an already inflated view, or through the inflate methods, which build the layout and then call
 * bind. bind looks up each required view by id in a fixed order and throws a NullPointerException
 * naming the first missing id; otherwise it passes every view to the private constructor. The root
 * must be a RelativeLayout, and it is exposed both through getRoot and as rlMainTrain.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ItemSalaryApprovalBinding implements ViewBinding {
  /**
   * The inflated root: the value getRoot returns, and the same object that bind also stores in
   * rlMainTrain.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, which runs only after bind
   * has null-checked each lookup, so none of them is null on a returned binding.
   */
  @NonNull
  public final FlowLayout flEnd;

  @NonNull
  public final FlowLayout flMiddle;

  @NonNull
  public final FlowLayout flOneA;

  @NonNull
  public final FlowLayout flThree;

  @NonNull
  public final FlowLayout flTop;

  @NonNull
  public final ImageView ivImageResour;

  @NonNull
  public final CheckBox rbButton;

  @NonNull
  public final RelativeLayout rlMainTrain;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDm;

  @NonNull
  public final TextView tvJbgz;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvYinHangKa;

  @NonNull
  public final TextView tvby;

  @NonNull
  public final TextView tvbz;

  @NonNull
  public final TextView tvcd;

  @NonNull
  public final TextView tvcq;

  @NonNull
  public final TextView tvgx;

  @NonNull
  public final TextView tvhp;

  @NonNull
  public final TextView tvkkhj;

  @NonNull
  public final TextView tvqk;

  @NonNull
  public final TextView tvqqj;

  @NonNull
  public final TextView tvqtkk;

  @NonNull
  public final TextView tvsfhj;

  @NonNull
  public final TextView tvssts;

  @NonNull
  public final TextView tvtbgz;

  @NonNull
  public final TextView tvyfgz;

  /**
   * Private so that only bind can build a binding; it stores the references it is given and does
   * no checks of its own.
   */
  private ItemSalaryApprovalBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flEnd,
      @NonNull FlowLayout flMiddle, @NonNull FlowLayout flOneA, @NonNull FlowLayout flThree,
      @NonNull FlowLayout flTop, @NonNull ImageView ivImageResour, @NonNull CheckBox rbButton,
      @NonNull RelativeLayout rlMainTrain, @NonNull TextView tvData, @NonNull TextView tvDm,
      @NonNull TextView tvJbgz, @NonNull TextView tvNamePhone, @NonNull TextView tvYinHangKa,
      @NonNull TextView tvby, @NonNull TextView tvbz, @NonNull TextView tvcd, @NonNull TextView tvcq,
      @NonNull TextView tvgx, @NonNull TextView tvhp, @NonNull TextView tvkkhj,
      @NonNull TextView tvqk, @NonNull TextView tvqqj, @NonNull TextView tvqtkk,
      @NonNull TextView tvsfhj, @NonNull TextView tvssts, @NonNull TextView tvtbgz,
      @NonNull TextView tvyfgz) {
    this.rootView = rootView;
    this.flEnd = flEnd;
    this.flMiddle = flMiddle;
    this.flOneA = flOneA;
    this.flThree = flThree;
    this.flTop = flTop;
    this.ivImageResour = ivImageResour;
    this.rbButton = rbButton;
    this.rlMainTrain = rlMainTrain;
    this.tvData = tvData;
    this.tvDm = tvDm;
    this.tvJbgz = tvJbgz;
    this.tvNamePhone = tvNamePhone;
    this.tvYinHangKa = tvYinHangKa;
    this.tvby = tvby;
    this.tvbz = tvbz;
    this.tvcd = tvcd;
    this.tvcq = tvcq;
    this.tvgx = tvgx;
    this.tvhp = tvhp;
    this.tvkkhj = tvkkhj;
    this.tvqk = tvqk;
    this.tvqqj = tvqqj;
    this.tvqtkk = tvqtkk;
    this.tvsfhj = tvsfhj;
    this.tvssts = tvssts;
    this.tvtbgz = tvtbgz;
    this.tvyfgz = tvyfgz;
  }

  /**
   * Returns the layout's top-level view, typed as RelativeLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until one is added later.
   */
  @NonNull
  public static ItemSalaryApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters during inflation while keeping
    // the returned view the layout root itself, not the parent, which is what bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_salary_approval, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from item_salary_approval; findViewById searches rootView and
   * all of its descendants.
   */
  @NonNull
  public static ItemSalaryApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the view that was not
    // found. Example: if flEnd and flMiddle resolve but flOneA does not, the block ends at the
    // third check, the error names flOneA, and no later id is looked up.
    missingId: {
      id = R.id.flEnd;
      FlowLayout flEnd = rootView.findViewById(id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.flMiddle;
      FlowLayout flMiddle = rootView.findViewById(id);
      if (flMiddle == null) {
        break missingId;
      }

      id = R.id.flOneA;
      FlowLayout flOneA = rootView.findViewById(id);
      if (flOneA == null) {
        break missingId;
      }

      id = R.id.flThree;
      FlowLayout flThree = rootView.findViewById(id);
      if (flThree == null) {
        break missingId;
      }

      id = R.id.flTop;
      FlowLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivImageResour;
      ImageView ivImageResour = rootView.findViewById(id);
      if (ivImageResour == null) {
        break missingId;
      }

      id = R.id.rbButton;
      CheckBox rbButton = rootView.findViewById(id);
      if (rbButton == null) {
        break missingId;
      }

      // rlMainTrain is the root itself, so it is cast rather than looked up; a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view error.
      RelativeLayout rlMainTrain = (RelativeLayout) rootView;

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDm;
      TextView tvDm = rootView.findViewById(id);
      if (tvDm == null) {
        break missingId;
      }

      id = R.id.tvJbgz;
      TextView tvJbgz = rootView.findViewById(id);
      if (tvJbgz == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvYinHangKa;
      TextView tvYinHangKa = rootView.findViewById(id);
      if (tvYinHangKa == null) {
        break missingId;
      }

      id = R.id.tvby;
      TextView tvby = rootView.findViewById(id);
      if (tvby == null) {
        break missingId;
      }

      id = R.id.tvbz;
      TextView tvbz = rootView.findViewById(id);
      if (tvbz == null) {
        break missingId;
      }

      id = R.id.tvcd;
      TextView tvcd = rootView.findViewById(id);
      if (tvcd == null) {
        break missingId;
      }

      id = R.id.tvcq;
      TextView tvcq = rootView.findViewById(id);
      if (tvcq == null) {
        break missingId;
      }

      id = R.id.tvgx;
      TextView tvgx = rootView.findViewById(id);
      if (tvgx == null) {
        break missingId;
      }

      id = R.id.tvhp;
      TextView tvhp = rootView.findViewById(id);
      if (tvhp == null) {
        break missingId;
      }

      id = R.id.tvkkhj;
      TextView tvkkhj = rootView.findViewById(id);
      if (tvkkhj == null) {
        break missingId;
      }

      id = R.id.tvqk;
      TextView tvqk = rootView.findViewById(id);
      if (tvqk == null) {
        break missingId;
      }

      id = R.id.tvqqj;
      TextView tvqqj = rootView.findViewById(id);
      if (tvqqj == null) {
        break missingId;
      }

      id = R.id.tvqtkk;
      TextView tvqtkk = rootView.findViewById(id);
      if (tvqtkk == null) {
        break missingId;
      }

      id = R.id.tvsfhj;
      TextView tvsfhj = rootView.findViewById(id);
      if (tvsfhj == null) {
        break missingId;
      }

      id = R.id.tvssts;
      TextView tvssts = rootView.findViewById(id);
      if (tvssts == null) {
        break missingId;
      }

      id = R.id.tvtbgz;
      TextView tvtbgz = rootView.findViewById(id);
      if (tvtbgz == null) {
        break missingId;
      }

      id = R.id.tvyfgz;
      TextView tvyfgz = rootView.findViewById(id);
      if (tvyfgz == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The same rootView is passed twice, as the
      // root and as rlMainTrain, and arguments must follow the constructor's order, since most
      // share the TextView type and a swapped pair would still compile.
      return new ItemSalaryApprovalBinding((RelativeLayout) rootView, flEnd, flMiddle, flOneA,
          flThree, flTop, ivImageResour, rbButton, rlMainTrain, tvData, tvDm, tvJbgz, tvNamePhone,
          tvYinHangKa, tvby, tvbz, tvcd, tvcq, tvgx, tvhp, tvkkhj, tvqk, tvqqj, tvqtkk, tvsfhj,
          tvssts, tvtbgz, tvyfgz);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message identifies the exact resource that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here, at bind time, rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
