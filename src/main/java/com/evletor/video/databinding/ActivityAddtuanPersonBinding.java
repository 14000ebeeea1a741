/*
 * Binds the activity_addtuan_person layout, resolving twelve required child views once: a button,
 * five RelativeLayout rows, a title bar and five TextViews. These are exposed as final public
 * fields. Creation flows from inflate to bind to the private constructor. bind refuses to build a
 * partial object, so code holding an instance may use every field without null checks. Only
 * getRoot exposes the root itself, typed as LinearLayout.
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

public final class ActivityAddtuanPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlGangWei;

  @NonNull
  public final RelativeLayout rlPersonMessage;

  @NonNull
  public final RelativeLayout rlUpJi;

  @NonNull
  public final RelativeLayout rlZhiji;

  @NonNull
  public final RelativeLayout rlZhijiZhen;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvGangwei;

  @NonNull
  public final TextView tvNameS;

  @NonNull
  public final TextView tvUpJi;

  @NonNull
  public final TextView tvXhiji;

  @NonNull
  public final TextView tvZhiJi;

  /**
   * Arguments arrive in the same order as the field declarations. Adding a view to the layout
   * means adding a field, a parameter here, a lookup in bind and an argument in its final
   * constructor call.
   */
  private ActivityAddtuanPersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlGangWei, @NonNull RelativeLayout rlPersonMessage,
      @NonNull RelativeLayout rlUpJi, @NonNull RelativeLayout rlZhiji,
      @NonNull RelativeLayout rlZhijiZhen, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvGangwei, @NonNull TextView tvNameS, @NonNull TextView tvUpJi,
      @NonNull TextView tvXhiji, @NonNull TextView tvZhiJi) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlGangWei = rlGangWei;
    this.rlPersonMessage = rlPersonMessage;
    this.rlUpJi = rlUpJi;
    this.rlZhiji = rlZhiji;
    this.rlZhijiZhen = rlZhijiZhen;
    this.titleBar = titleBar;
    this.tvGangwei = tvGangwei;
    this.tvNameS = tvNameS;
    this.tvUpJi = tvUpJi;
    this.tvXhiji = tvXhiji;
    this.tvZhiJi = tvZhiJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtuanPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtuanPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent, which is what bind needs.
    // The addView below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addtuan_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtuanPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several are absent. For instance, with rlUpJi and tvZhiJi both missing, the error
    // names rlUpJi.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rlGangWei;
      RelativeLayout rlGangWei = rootView.findViewById(R.id.rlGangWei);
      if (rlGangWei == null) {
        break missingId;
      }

      id = R.id.rlPersonMessage;
      RelativeLayout rlPersonMessage = rootView.findViewById(R.id.rlPersonMessage);
      if (rlPersonMessage == null) {
        break missingId;
      }

      id = R.id.rlUpJi;
      RelativeLayout rlUpJi = rootView.findViewById(R.id.rlUpJi);
      if (rlUpJi == null) {
        break missingId;
      }

      id = R.id.rlZhiji;
      RelativeLayout rlZhiji = rootView.findViewById(R.id.rlZhiji);
      if (rlZhiji == null) {
        break missingId;
      }

      id = R.id.rlZhijiZhen;
      RelativeLayout rlZhijiZhen = rootView.findViewById(R.id.rlZhijiZhen);
      if (rlZhijiZhen == null) {
        break missingId;
      }

      // This id comes from com.dds.skywebrtc's id constants, not this package's, so the layout
      // must tag its MyTitleBar with exactly that id.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGangwei;
      TextView tvGangwei = rootView.findViewById(R.id.tvGangwei);
      if (tvGangwei == null) {
        break missingId;
      }

      id = R.id.tvNameS;
      TextView tvNameS = rootView.findViewById(R.id.tvNameS);
      if (tvNameS == null) {
        break missingId;
      }

      id = R.id.tvUpJi;
      TextView tvUpJi = rootView.findViewById(R.id.tvUpJi);
      if (tvUpJi == null) {
        break missingId;
      }

      id = R.id.tvXhiji;
      TextView tvXhiji = rootView.findViewById(R.id.tvXhiji);
      if (tvXhiji == null) {
        break missingId;
      }

      id = R.id.tvZhiJi;
      TextView tvZhiJi = rootView.findViewById(R.id.tvZhiJi);
      if (tvZhiJi == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here. A root of another type passes every lookup and
      // then fails with ClassCastException.
      return new ActivityAddtuanPersonBinding((LinearLayout) rootView, btnNext, rlGangWei,
          rlPersonMessage, rlUpJi, rlZhiji, rlZhijiZhen, titleBar, tvGangwei, tvNameS, tvUpJi,
          tvXhiji, tvZhiJi);
    }
    // getResourceName turns the integer id into its package:id/entry name for the message. An id
    // with no resource entry would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
