/*
 * Binds the activity_addtuan_store layout and keeps its thirteen required child views as final
 * public fields: a button, five RelativeLayout rows, a title bar and six TextViews. Either inflate
 * overload creates the tree and passes its root to bind. bind checks the ids one by one in
 * declaration order and constructs the object only when all are present. A single missing view
 * makes the whole bind fail, so no instance ever carries a null field.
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

public final class ActivityAddtuanStoreBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as LinearLayout rather than View so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlDianZhang;

  @NonNull
  public final RelativeLayout rlDuDao;

  @NonNull
  public final RelativeLayout rlMendian;

  @NonNull
  public final RelativeLayout rlSelectDian;

  @NonNull
  public final RelativeLayout rlZhiji;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDaDianzhang;

  @NonNull
  public final TextView tvDianZhang;

  @NonNull
  public final TextView tvDudao;

  @NonNull
  public final TextView tvMendian;

  @NonNull
  public final TextView tvYaoMa;

  @NonNull
  public final TextView tvYingYunJingli;

  /**
   * Private, so bind is the only way to get an instance, and it passes views only after their null
   * checks.
   */
  private ActivityAddtuanStoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlDianZhang, @NonNull RelativeLayout rlDuDao,
      @NonNull RelativeLayout rlMendian, @NonNull RelativeLayout rlSelectDian,
      @NonNull RelativeLayout rlZhiji, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvDaDianzhang, @NonNull TextView tvDianZhang, @NonNull TextView tvDudao,
      @NonNull TextView tvMendian, @NonNull TextView tvYaoMa, @NonNull TextView tvYingYunJingli) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlDianZhang = rlDianZhang;
    this.rlDuDao = rlDuDao;
    this.rlMendian = rlMendian;
    this.rlSelectDian = rlSelectDian;
    this.rlZhiji = rlZhiji;
    this.titleBar = titleBar;
    this.tvDaDianzhang = tvDaDianzhang;
    this.tvDianZhang = tvDianZhang;
    this.tvDudao = tvDudao;
    this.tvMendian = tvMendian;
    this.tvYaoMa = tvYaoMa;
    this.tvYingYunJingli = tvYingYunJingli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtuanStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtuanStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. A non-null parent is
    // still used to give that root its layout params.
    View root = inflater.inflate(R.layout.activity_addtuan_store, parent, false);
    if (attachToParent) {
      // The root already carries params derived from parent, so it keeps its layout_ attributes
      // once added here. parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtuanStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and left unchanged on the break. With btnNext through
    // rlSelectDian found but rlZhiji missing, id equals R.id.rlZhiji when control leaves the
    // block.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rlDianZhang;
      RelativeLayout rlDianZhang = rootView.findViewById(R.id.rlDianZhang);
      if (rlDianZhang == null) {
        break missingId;
      }

      id = R.id.rlDuDao;
      RelativeLayout rlDuDao = rootView.findViewById(R.id.rlDuDao);
      if (rlDuDao == null) {
        break missingId;
      }

      id = R.id.rlMendian;
      RelativeLayout rlMendian = rootView.findViewById(R.id.rlMendian);
      if (rlMendian == null) {
        break missingId;
      }

      id = R.id.rlSelectDian;
      RelativeLayout rlSelectDian = rootView.findViewById(R.id.rlSelectDian);
      if (rlSelectDian == null) {
        break missingId;
      }

      id = R.id.rlZhiji;
      RelativeLayout rlZhiji = rootView.findViewById(R.id.rlZhiji);
      if (rlZhiji == null) {
        break missingId;
      }

      // The title bar uses an id from com.dds.skywebrtc's constants, and the assignment casts the
      // found view to MyTitleBar, so a different class there throws ClassCastException.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDaDianzhang;
      TextView tvDaDianzhang = rootView.findViewById(R.id.tvDaDianzhang);
      if (tvDaDianzhang == null) {
        break missingId;
      }

      id = R.id.tvDianZhang;
      TextView tvDianZhang = rootView.findViewById(R.id.tvDianZhang);
      if (tvDianZhang == null) {
        break missingId;
      }

      id = R.id.tvDudao;
      TextView tvDudao = rootView.findViewById(R.id.tvDudao);
      if (tvDudao == null) {
        break missingId;
      }

      id = R.id.tvMendian;
      TextView tvMendian = rootView.findViewById(R.id.tvMendian);
      if (tvMendian == null) {
        break missingId;
      }

      id = R.id.tvYaoMa;
      TextView tvYaoMa = rootView.findViewById(R.id.tvYaoMa);
      if (tvYaoMa == null) {
        break missingId;
      }

      id = R.id.tvYingYunJingli;
      TextView tvYingYunJingli = rootView.findViewById(R.id.tvYingYunJingli);
      if (tvYingYunJingli == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the root is cast to LinearLayout, which throws if the
      // layout's top element has another type.
      return new ActivityAddtuanStoreBinding((LinearLayout) rootView, btnNext, rlDianZhang, rlDuDao,
          rlMendian, rlSelectDian, rlZhiji, titleBar, tvDaDianzhang, tvDianZhang, tvDudao,
          tvMendian, tvYaoMa, tvYingYunJingli);
    }
    // Only a break reaches this point, and the NullPointerException message carries the resolved
    // resource name of that single missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
