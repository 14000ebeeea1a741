/*
 * Wraps the activity_update_personmessage layout in a holder whose final fields give typed access
 * to its button, three RelativeLayout rows, title bar and five TextViews. Either inflate overload
 * builds the view tree and hands its root to bind, or a caller passes an already inflated view to
 * bind directly. bind looks up every child once, in a fixed order, and either returns a fully
 * filled instance or throws, so no field is ever null and none changes afterwards.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityUpdatePersonmessageBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlGangWei;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlZhiji;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvGangwei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZhiJi;

  /**
   * Private so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityUpdatePersonmessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlGangWei, @NonNull RelativeLayout rlStatus,
      @NonNull RelativeLayout rlZhiji, @NonNull MyTitleBar titleBar, @NonNull TextView tvGangwei,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvZhiJi) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlGangWei = rlGangWei;
    this.rlStatus = rlStatus;
    this.rlZhiji = rlZhiji;
    this.titleBar = titleBar;
    this.tvGangwei = tvGangwei;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvZhiJi = tvZhiJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePersonmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is created detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePersonmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater uses parent only for layout params, and
    // attaching is done separately by addView; a true attachToParent with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_personmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePersonmessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break on the first null leaves id naming that
    // view; if btn_next is found but rlGangWei is not, id equals R.id.rlGangWei at the break and
    // later entries are never searched.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rlGangWei;
      RelativeLayout rlGangWei = rootView.findViewById(id);
      if (rlGangWei == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_zhiji;
      RelativeLayout rlZhiji = rootView.findViewById(id);
      if (rlZhiji == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gangwei;
      TextView tvGangwei = rootView.findViewById(id);
      if (tvGangwei == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ZhiJi;
      TextView tvZhiJi = rootView.findViewById(id);
      if (tvZhiJi == null) {
        break missingId;
      }

      return new ActivityUpdatePersonmessageBinding((LinearLayout) rootView, btnNext, rlGangWei,
          rlStatus, rlZhiji, titleBar, tvGangwei, tvName, tvPhone, tvStatus, tvZhiJi);
    }
    // Turns the numeric id into its resource name so the message names the layout entry instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
