/*
 * Binds the activity_startcheckupload layout: seventeen views under a LinearLayout root, among
 * them a button, two edit texts, a RecyclerView, a title bar and many text views. inflate creates
 * the tree, and bind resolves each view by id in a fixed order, so the first missing one is the
 * one reported in the NullPointerException. Once all succeed, the root is cast to LinearLayout and
 * every view is stored in a final public field that callers use directly.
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

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivityStartcheckuploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCOmmit;

  /**
   * Typed TextView rather than Button. bind requires only that the view with this id be a TextView
   * or a subclass of one.
   */
  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView checkRecord;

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

  /**
   * MyTitleBar, found by an id constant from another package's R class.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvFen;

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
   * Private and reached only from bind, after all seventeen views have been found non-null.
   */
  private ActivityStartcheckuploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCOmmit, @NonNull TextView btnDecrease, @NonNull TextView btnIncrease,
      @NonNull TextView checkRecord, @NonNull TextView checkRecord2, @NonNull EditText etAmount,
      @NonNull EditText etPingJia, @NonNull LinearLayout llDaFen, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rltop, @NonNull MyTitleBar titleBar, @NonNull TextView tvFen,
      @NonNull TextView tvMainTitle, @NonNull TextView tvMo, @NonNull TextView tvPingjia,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCOmmit = btnCOmmit;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.checkRecord = checkRecord;
    this.checkRecord2 = checkRecord2;
    this.etAmount = etAmount;
    this.etPingJia = etPingJia;
    this.llDaFen = llDaFen;
    this.recycler = recycler;
    this.rltop = rltop;
    this.titleBar = titleBar;
    this.tvFen = tvFen;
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
  public static ActivityStartcheckuploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartcheckuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself. Any parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_startcheckupload, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartcheckuploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failing check breaks out of this block to the throw below, skipping the constructor. id
    // keeps the last value assigned, which is the lookup that failed.
    missingId: {
      id = R.id.btnCOmmit;
      Button btnCOmmit = rootView.findViewById(R.id.btnCOmmit);
      if (btnCOmmit == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      TextView btnDecrease = rootView.findViewById(R.id.btnDecrease);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      TextView btnIncrease = rootView.findViewById(R.id.btnIncrease);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.checkRecord;
      TextView checkRecord = rootView.findViewById(R.id.checkRecord);
      if (checkRecord == null) {
        break missingId;
      }

      id = R.id.checkRecord2;
      TextView checkRecord2 = rootView.findViewById(R.id.checkRecord2);
      if (checkRecord2 == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(R.id.et_amount);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_pingJia;
      EditText etPingJia = rootView.findViewById(R.id.et_pingJia);
      if (etPingJia == null) {
        break missingId;
      }

      id = R.id.ll_daFen;
      LinearLayout llDaFen = rootView.findViewById(R.id.ll_daFen);
      if (llDaFen == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rltop;
      RelativeLayout rltop = rootView.findViewById(R.id.rltop);
      if (rltop == null) {
        break missingId;
      }

      // The one lookup here that uses an id from another package's R class. The error message, if
      // reached, names that same constant.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(R.id.tv_fen);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(R.id.tv_main_title);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvMo;
      TextView tvMo = rootView.findViewById(R.id.tvMo);
      if (tvMo == null) {
        break missingId;
      }

      id = R.id.tvPingjia;
      TextView tvPingjia = rootView.findViewById(R.id.tvPingjia);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(R.id.tvSelect);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root happens only after all seventeen lookups have passed, so a wrong root
      // type shows up as ClassCastException, not as a missing view.
      return new ActivityStartcheckuploadBinding((LinearLayout) rootView, btnCOmmit, btnDecrease,
          btnIncrease, checkRecord, checkRecord2, etAmount, etPingJia, llDaFen, recycler, rltop,
          titleBar, tvFen, tvMainTitle, tvMo, tvPingjia, tvSelect, tvTitle);
    }
    // getResourceName converts the failed id into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
