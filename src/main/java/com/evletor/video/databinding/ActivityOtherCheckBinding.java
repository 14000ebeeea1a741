/*
 * Maps the other-check layout onto a LinearLayout root and fifteen typed child fields. Among them
 * are a button, two edit texts, a RecyclerView and the title bar, plus several text views. inflate
 * produces the tree, and bind walks the IDs one by one. A single missing view aborts the whole
 * binding, so holders can use every field without null checks.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityOtherCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCOmmit;

  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView checkRecord2;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPingJia;

  @NonNull
  public final LinearLayout llDaFen;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMo;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view by position, so the argument order in bind's constructor call must match this
   * parameter list. Several neighbouring parameters share the TextView type, so a swap would still
   * compile but bind the wrong view.
   */
  private ActivityOtherCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnCOmmit,
      @NonNull TextView btnDecrease, @NonNull TextView btnIncrease,
      @NonNull TextView checkRecord2, @NonNull EditText etAmount, @NonNull EditText etPingJia,
      @NonNull LinearLayout llDaFen, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rltop, @NonNull MyTitleBar titleBar, @NonNull TextView tvMainTitle,
      @NonNull TextView tvMo, @NonNull TextView tvPingjia, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCOmmit = btnCOmmit;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.checkRecord2 = checkRecord2;
    this.etAmount = etAmount;
    this.etPingJia = etPingJia;
    this.llDaFen = llDaFen;
    this.recycler = recycler;
    this.rltop = rltop;
    this.titleBar = titleBar;
    this.tvMainTitle = tvMainTitle;
    this.tvMo = tvMo;
    this.tvPingjia = tvPingjia;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, which bind then
    // casts. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_other_check, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field declaration order. If btn_COmmit is missing, none of the later
      // fourteen IDs is checked and the error names only btn_COmmit.
      Button btnCOmmit = rootView.findViewById(R.id.btn_COmmit);
      if (btnCOmmit == null) {
        id = R.id.btn_COmmit;
        break missingId;
      }

      TextView btnDecrease = rootView.findViewById(R.id.btn_decrease);
      if (btnDecrease == null) {
        id = R.id.btn_decrease;
        break missingId;
      }

      TextView btnIncrease = rootView.findViewById(R.id.btn_increase);
      if (btnIncrease == null) {
        id = R.id.btn_increase;
        break missingId;
      }

      TextView checkRecord2 = rootView.findViewById(R.id.checkRecord2);
      if (checkRecord2 == null) {
        id = R.id.checkRecord2;
        break missingId;
      }

      EditText etAmount = rootView.findViewById(R.id.et_amount);
      if (etAmount == null) {
        id = R.id.et_amount;
        break missingId;
      }

      EditText etPingJia = rootView.findViewById(R.id.et_ping_jia);
      if (etPingJia == null) {
        id = R.id.et_ping_jia;
        break missingId;
      }

      LinearLayout llDaFen = rootView.findViewById(R.id.ll_da_fen);
      if (llDaFen == null) {
        id = R.id.ll_da_fen;
        break missingId;
      }

      // The type here is the AndroidX RecyclerView, so the view under this ID must be that class
      // or the implicit cast fails.
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      RelativeLayout rltop = rootView.findViewById(R.id.rltop);
      if (rltop == null) {
        id = R.id.rltop;
        break missingId;
      }

      // The title bar ID is read from the com.dds.skywebrtc R class, unlike the app IDs around it.
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        id = com.dds.skywebrtc.R.id.titleBar;
        break missingId;
      }

      TextView tvMainTitle = rootView.findViewById(R.id.tvMainTitle);
      if (tvMainTitle == null) {
        id = R.id.tvMainTitle;
        break missingId;
      }

      TextView tvMo = rootView.findViewById(R.id.tv_mo);
      if (tvMo == null) {
        id = R.id.tv_mo;
        break missingId;
      }

      TextView tvPingjia = rootView.findViewById(R.id.tvPingjia);
      if (tvPingjia == null) {
        id = R.id.tvPingjia;
        break missingId;
      }

      TextView tvSelect = rootView.findViewById(R.id.tvSelect);
      if (tvSelect == null) {
        id = R.id.tvSelect;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The LinearLayout cast
      // throws ClassCastException if bind is handed a root of another type.
      return new ActivityOtherCheckBinding((LinearLayout) rootView, btnCOmmit, btnDecrease,
          btnIncrease, checkRecord2, etAmount, etPingJia, llDaFen, recycler, rltop, titleBar,
          tvMainTitle, tvMo, tvPingjia, tvSelect, tvTitle);
    }
    // Reached only through break missingId, so id is always assigned here. The message is Missing
    // required view with ID: followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
