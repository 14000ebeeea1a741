/*
 * Gives typed access to the views of the activity_salaryapproval layout, whose root must be a
 * RelativeLayout. There are fifteen required children: three Buttons, a search EditText, a
 * SwipeRecyclerView, the title bar, several text and layout views, and one untyped View. Either
 * inflate overload creates the tree and passes its root to bind. bind checks each child by ID and
 * only then calls the private constructor, so every field of a live binding is non-null and final.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySalaryapprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnSaveResult;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv;

  /**
   * Declared as a RelativeLayout despite the ll prefix. The cast in bind requires the layout to
   * use that class under R.id.ll.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  /**
   * A SwipeRecyclerView from an external library, so the layout must declare this class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final SwipeRecyclerView rvMainHistory;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so any view class under R.id.vMain1 satisfies the binding, and bind does
   * no cast for it.
   */
  @NonNull
  public final View vMain1;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded. The constructor assigns fields
   * and does nothing else.
   */
  private ActivitySalaryapprovalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNew,
      @NonNull Button btnSaveResult, @NonNull Button btnSearch, @NonNull EditText etSearch,
      @NonNull ImageView iv, @NonNull RelativeLayout ll, @NonNull LinearLayout llClick,
      @NonNull LinearLayout llTitleSearch, @NonNull RelativeLayout rlAuthenIdentify,
      @NonNull SwipeRecyclerView rvMainHistory, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAuthenName, @NonNull TextView tvCancle, @NonNull TextView tvStatus,
      @NonNull View vMain1) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnSaveResult = btnSaveResult;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.iv = iv;
    this.ll = ll;
    this.llClick = llClick;
    this.llTitleSearch = llTitleSearch;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.rvMainHistory = rvMainHistory;
    this.titleBar = titleBar;
    this.tvAuthenName = tvAuthenName;
    this.tvCancle = tvCancle;
    this.tvStatus = tvStatus;
    this.vMain1 = vMain1;
  }

  /**
   * Returns the RelativeLayout itself, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root has no container layout
   * params.
   */
  @NonNull
  public static ActivitySalaryapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because attaching is done by parent.addView
   * after inflation. The parent also supplies the root's layout params.
   */
  @NonNull
  public static ActivitySalaryapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs to cast to RelativeLayout.
    // Passing true would return the parent.
    View root = inflater.inflate(R.layout.activity_salaryapproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen IDs in a fixed order under rootView. The first null result stops the
   * search with a NullPointerException naming that ID. A found view of a different class throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivitySalaryapprovalBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labelled block to the error path, with id still set to
    // the ID being searched. Falling through to the return therefore means all lookups succeeded.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = (Button) rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnSaveResult;
      Button btnSaveResult = (Button) rootView.findViewById(id);
      if (btnSaveResult == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = (Button) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = (RelativeLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llTitleSearch;
      LinearLayout llTitleSearch = (LinearLayout) rootView.findViewById(id);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.rl_authen_identify;
      RelativeLayout rlAuthenIdentify = (RelativeLayout) rootView.findViewById(id);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      id = R.id.rv_main_history;
      // The cast here ties the binding to the SwipeRecyclerView class used in the layout.
      SwipeRecyclerView rvMainHistory = (SwipeRecyclerView) rootView.findViewById(id);
      if (rvMainHistory == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = (MyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_authen_name;
      TextView tvAuthenName = (TextView) rootView.findViewById(id);
      if (tvAuthenName == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vMain1;
      // No cast is needed because the field is a plain View. Only the null check matters.
      View vMain1 = rootView.findViewById(id);
      if (vMain1 == null) {
        break missingId;
      }

      return new ActivitySalaryapprovalBinding((RelativeLayout) rootView, btnNew, btnSaveResult,
          btnSearch, etSearch, iv, ll, llClick, llTitleSearch, rlAuthenIdentify, rvMainHistory,
          titleBar, tvAuthenName, tvCancle, tvStatus, vMain1);
    }
    // Example: if btnSaveResult is absent, id equals R.id.btnSaveResult at the break. The message
    // then ends with that resource's full name, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
