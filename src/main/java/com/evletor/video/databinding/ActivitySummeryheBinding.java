/*
 * Binds the R.layout.activity_summeryhe view tree to typed references: the LinearLayout root and
 * nine child views, two TextViews named checkRecord and checkRecord2, three EditTexts, a
 * LinearLayout, a MyTitleBar and two more TextViews. Both inflate overloads end in bind, and an
 * already inflated root can also be passed to bind directly. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all of them are found. A missing child
 * stops the lookup and throws a NullPointerException that names that resource, so an existing
 * binding holds a non-null reference for every view.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivitySummeryheBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as a LinearLayout instead
   * of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkRecord;

  @NonNull
  public final TextView checkRecord2;

  @NonNull
  public final EditText etBuZu;

  @NonNull
  public final EditText etYouDian;

  @NonNull
  public final EditText etZongjie;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvNoCheck;

  @NonNull
  public final TextView tvPingjia;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has returned a
   * view; it stores the references without checking them again.
   */
  private ActivitySummeryheBinding(@NonNull LinearLayout rootView, @NonNull TextView checkRecord,
      @NonNull TextView checkRecord2, @NonNull EditText etBuZu, @NonNull EditText etYouDian,
      @NonNull EditText etZongjie, @NonNull LinearLayout llBottom, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvNoCheck, @NonNull TextView tvPingjia) {
    this.rootView = rootView;
    this.checkRecord = checkRecord;
    this.checkRecord2 = checkRecord2;
    this.etBuZu = etBuZu;
    this.etYouDian = etYouDian;
    this.etZongjie = etZongjie;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvNoCheck = tvNoCheck;
    this.tvPingjia = tvPingjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummeryheBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummeryheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. parent must therefore be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_summeryhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummeryheBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The first miss wins: if both et_buZu and tvPingjia were absent, the exception would name
      // only et_buZu, because the later lookups never run.
      id = R.id.checkRecord;
      TextView checkRecord = rootView.findViewById(id);
      if (checkRecord == null) {
        break missingId;
      }

      id = R.id.checkRecord2;
      TextView checkRecord2 = rootView.findViewById(id);
      if (checkRecord2 == null) {
        break missingId;
      }

      id = R.id.et_buZu;
      EditText etBuZu = rootView.findViewById(id);
      if (etBuZu == null) {
        break missingId;
      }

      id = R.id.et_youDian;
      EditText etYouDian = rootView.findViewById(id);
      if (etYouDian == null) {
        break missingId;
      }

      id = R.id.et_zongjie;
      EditText etZongjie = rootView.findViewById(id);
      if (etZongjie == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // This id comes from com.dds.skywebrtc, not com.evletor.video. It must still match the
      // title bar's id in this layout.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNoCheck;
      TextView tvNoCheck = rootView.findViewById(id);
      if (tvNoCheck == null) {
        break missingId;
      }

      id = R.id.tvPingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all nine children were found.
      return new ActivitySummeryheBinding((LinearLayout) rootView, checkRecord, checkRecord2,
          etBuZu, etYouDian, etZongjie, llBottom, titleBar, tvNoCheck, tvPingjia);
    }
    // Reached only through a break, so id holds the first id that could not be found, and
    // getResourceName turns it back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
