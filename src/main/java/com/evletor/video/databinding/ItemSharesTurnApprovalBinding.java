/*
 * Binds the item_shares_turn_approval layout, whose root must be a RelativeLayout, to typed fields
 * so callers reach each view directly. The inflate methods build the layout and pass its root to
 * bind. bind looks up every required view in a fixed order and throws a NullPointerException
 * naming the first one that is absent; otherwise it hands all of them to the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemSharesTurnApprovalBinding implements ViewBinding {
  /**
   * The root is held only here and exposed through getRoot; no public field is assigned from it
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and non-null on any binding returned by bind, because the
   * constructor is reached only after each lookup has passed its null check.
   */
  @NonNull
  public final CardView cvName;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llZhong;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvGetXieyi;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMainTrain;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvShStatus;

  @NonNull
  public final TextView tvShenqing;

  @NonNull
  public final TextView tvSrDept;

  @NonNull
  public final TextView tvSrName;

  @NonNull
  public final TextView tvSrTel;

  @NonNull
  public final TextView tvSrZw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZrDept;

  @NonNull
  public final TextView tvZrSfz;

  @NonNull
  public final TextView tvZrTel;

  @NonNull
  public final TextView tvZrXm;

  @NonNull
  public final TextView tvZrZw;

  /**
   * Private; bind is its only caller, and it stores its arguments as given.
   */
  private ItemSharesTurnApprovalBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvName,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llZhong,
      @NonNull RelativeLayout rlMiddle, @NonNull TextView tvBohui, @NonNull TextView tvGetXieyi,
      @NonNull TextView tvIdcard, @NonNull TextView tvMainTrain, @NonNull TextView tvRun,
      @NonNull TextView tvShStatus, @NonNull TextView tvShenqing, @NonNull TextView tvSrDept,
      @NonNull TextView tvSrName, @NonNull TextView tvSrTel, @NonNull TextView tvSrZw,
      @NonNull TextView tvTitle, @NonNull TextView tvZrDept, @NonNull TextView tvZrSfz,
      @NonNull TextView tvZrTel, @NonNull TextView tvZrXm, @NonNull TextView tvZrZw) {
    this.rootView = rootView;
    this.cvName = cvName;
    this.llButton = llButton;
    this.llMessage = llMessage;
    this.llTop = llTop;
    this.llZhong = llZhong;
    this.rlMiddle = rlMiddle;
    this.tvBohui = tvBohui;
    this.tvGetXieyi = tvGetXieyi;
    this.tvIdcard = tvIdcard;
    this.tvMainTrain = tvMainTrain;
    this.tvRun = tvRun;
    this.tvShStatus = tvShStatus;
    this.tvShenqing = tvShenqing;
    this.tvSrDept = tvSrDept;
    this.tvSrName = tvSrName;
    this.tvSrTel = tvSrTel;
    this.tvSrZw = tvSrZw;
    this.tvTitle = tvTitle;
    this.tvZrDept = tvZrDept;
    this.tvZrSfz = tvZrSfz;
    this.tvZrTel = tvZrTel;
    this.tvZrXm = tvZrXm;
    this.tvZrZw = tvZrZw;
  }

  /**
   * Narrows the return type to RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters apply to the root.
   */
  @NonNull
  public static ItemSharesTurnApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharesTurnApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind requires; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_shares_turn_approval, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from item_shares_turn_approval; the lookups search the root and its
   * descendants.
   */
  @NonNull
  public static ItemSharesTurnApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and the first null ends the block with id set to that view's id,
    // so no later lookup runs. Example: if cvName, llButton and llMessage are found but llTop is
    // not, id holds the llTop id from the other R class when the error is built.
    missingId: {
      id = R.id.cvName;
      CardView cvName = rootView.findViewById(id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      // This id comes from cn.brimetec.chat.kit.R, not from this module's R. The lookup and any
      // error message depend on that package keeping a view named llTop in this layout's merged
      // resources.
      id = cn.brimetec.chat.kit.R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llZhong;
      LinearLayout llZhong = rootView.findViewById(id);
      if (llZhong == null) {
        break missingId;
      }

      id = R.id.rlMiddle;
      RelativeLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tvBohui;
      TextView tvBohui = rootView.findViewById(id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tvGetXieyi;
      TextView tvGetXieyi = rootView.findViewById(id);
      if (tvGetXieyi == null) {
        break missingId;
      }

      id = R.id.tvIdcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tvMainTrain;
      TextView tvMainTrain = rootView.findViewById(id);
      if (tvMainTrain == null) {
        break missingId;
      }

      id = R.id.tvRun;
      TextView tvRun = rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tvShStatus;
      TextView tvShStatus = rootView.findViewById(id);
      if (tvShStatus == null) {
        break missingId;
      }

      id = R.id.tvShenqing;
      TextView tvShenqing = rootView.findViewById(id);
      if (tvShenqing == null) {
        break missingId;
      }

      id = R.id.tvSrDept;
      TextView tvSrDept = rootView.findViewById(id);
      if (tvSrDept == null) {
        break missingId;
      }

      id = R.id.tvSrName;
      TextView tvSrName = rootView.findViewById(id);
      if (tvSrName == null) {
        break missingId;
      }

      id = R.id.tvSrTel;
      TextView tvSrTel = rootView.findViewById(id);
      if (tvSrTel == null) {
        break missingId;
      }

      id = R.id.tvSrZw;
      TextView tvSrZw = rootView.findViewById(id);
      if (tvSrZw == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZrDept;
      TextView tvZrDept = rootView.findViewById(id);
      if (tvZrDept == null) {
        break missingId;
      }

      id = R.id.tvZrSfz;
      TextView tvZrSfz = rootView.findViewById(id);
      if (tvZrSfz == null) {
        break missingId;
      }

      id = R.id.tvZrTel;
      TextView tvZrTel = rootView.findViewById(id);
      if (tvZrTel == null) {
        break missingId;
      }

      id = R.id.tvZrXm;
      TextView tvZrXm = rootView.findViewById(id);
      if (tvZrXm == null) {
        break missingId;
      }

      id = R.id.tvZrZw;
      TextView tvZrZw = rootView.findViewById(id);
      if (tvZrZw == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a root of another type
      // throws a ClassCastException at this point. Arguments must follow the constructor's order;
      // most are TextViews, so a swapped pair would still compile.
      return new ItemSharesTurnApprovalBinding((RelativeLayout) rootView, cvName, llButton,
          llMessage, llTop, llZhong, rlMiddle, tvBohui, tvGetXieyi, tvIdcard, tvMainTrain, tvRun,
          tvShStatus, tvShenqing, tvSrDept, tvSrName, tvSrTel, tvSrZw, tvTitle, tvZrDept, tvZrSfz,
          tvZrTel, tvZrXm, tvZrZw);
    }
    // Reached only after a break. getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
