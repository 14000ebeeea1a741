/*
 * Gives typed access to the views of the activity_person_message layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds all twenty-two required children by ID and hands them to the private constructor, which
 * stores them in final fields. A binding therefore exists only after every lookup has succeeded,
 * and its fields never change afterwards. getRoot returns the same root instance that bind
 * received.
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
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityPersonMessageBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed only through getRoot. bind fills it by casting
   * the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final RelativeLayout llFamily;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBumen;

  @NonNull
  public final TextView tvDaDianzhang;

  @NonNull
  public final TextView tvDaDianzhangPhone;

  @NonNull
  public final TextView tvDianZHang;

  @NonNull
  public final TextView tvDianzhangPhone;

  @NonNull
  public final TextView tvDuDao;

  @NonNull
  public final TextView tvH;

  /**
   * The field spelling follows its ID, R.id.tv_j_inli_phone, as bind shows, so a rename in code
   * alone does not change the layout.
   */
  @NonNull
  public final TextView tvJIngliPhone;

  /**
   * This field and tvJingli differ only in letter case. They are bound from separate IDs
   * (tv_jing_li and tvJingli), so they are two distinct views and must stay separate under any
   * rename.
   */
  @NonNull
  public final TextView tvJingLi;

  @NonNull
  public final TextView tvJingli;

  @NonNull
  public final TextView tvK;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvduDaoPhone;

  /**
   * Private, so instances come only from bind, which passes a non-null, correctly typed view for
   * every argument. The constructor only stores references and does no lookups.
   */
  private ActivityPersonMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView idCard,
      @NonNull RelativeLayout llFamily, @NonNull LinearLayout llOne, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvBumen, @NonNull TextView tvDaDianzhang,
      @NonNull TextView tvDaDianzhangPhone, @NonNull TextView tvDianZHang,
      @NonNull TextView tvDianzhangPhone, @NonNull TextView tvDuDao, @NonNull TextView tvH,
      @NonNull TextView tvJIngliPhone, @NonNull TextView tvJingLi, @NonNull TextView tvJingli,
      @NonNull TextView tvK, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTop, @NonNull TextView tvTop1, @NonNull TextView tvTop2,
      @NonNull TextView tvXing, @NonNull TextView tvduDaoPhone) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.llFamily = llFamily;
    this.llOne = llOne;
    this.titleBar = titleBar;
    this.tvBumen = tvBumen;
    this.tvDaDianzhang = tvDaDianzhang;
    this.tvDaDianzhangPhone = tvDaDianzhangPhone;
    this.tvDianZHang = tvDianZHang;
    this.tvDianzhangPhone = tvDianzhangPhone;
    this.tvDuDao = tvDuDao;
    this.tvH = tvH;
    this.tvJIngliPhone = tvJIngliPhone;
    this.tvJingLi = tvJingLi;
    this.tvJingli = tvJingli;
    this.tvK = tvK;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTop = tvTop;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvXing = tvXing;
    this.tvduDaoPhone = tvduDaoPhone;
  }

  /**
   * Returns the LinearLayout itself rather than a plain View, narrowing the ViewBinding return
   * type, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies the layout params for the root during inflation. Attaching happens
   * afterwards through addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below makes the inflater return the inflated root itself
    // rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_person_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. Returns a binding only when all
   * are found, and otherwise throws NullPointerException naming the first missing ID. A view whose
   * class differs from the cast used here raises ClassCastException instead.
   */
  @NonNull
  public static ActivityPersonMessageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the ID that was not found.
    // The error path below depends on this.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, so reaching the
    // return means all twenty-two lookups succeeded.
    missingId: {
      id = R.id.id_card;
      TextView idCard = (TextView) rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.ll_family;
      RelativeLayout llFamily = (RelativeLayout) rootView.findViewById(id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = (MyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bumen;
      TextView tvBumen = (TextView) rootView.findViewById(id);
      if (tvBumen == null) {
        break missingId;
      }

      id = R.id.tv_da_dianzhang;
      TextView tvDaDianzhang = (TextView) rootView.findViewById(id);
      if (tvDaDianzhang == null) {
        break missingId;
      }

      id = R.id.tv_da_dianzhang_phone;
      TextView tvDaDianzhangPhone = (TextView) rootView.findViewById(id);
      if (tvDaDianzhangPhone == null) {
        break missingId;
      }

      id = R.id.tv_dian_z_hang;
      TextView tvDianZHang = (TextView) rootView.findViewById(id);
      if (tvDianZHang == null) {
        break missingId;
      }

      id = R.id.tv_dianzhang_phone;
      TextView tvDianzhangPhone = (TextView) rootView.findViewById(id);
      if (tvDianzhangPhone == null) {
        break missingId;
      }

      id = R.id.tv_du_dao;
      TextView tvDuDao = (TextView) rootView.findViewById(id);
      if (tvDuDao == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = (TextView) rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_j_inli_phone;
      TextView tvJIngliPhone = (TextView) rootView.findViewById(id);
      if (tvJIngliPhone == null) {
        break missingId;
      }

      id = R.id.tv_jing_li;
      TextView tvJingLi = (TextView) rootView.findViewById(id);
      if (tvJingLi == null) {
        break missingId;
      }

      // Different from R.id.tv_jing_li above despite the similar name. Each ID fills its own
      // field.
      id = R.id.tvJingli;
      TextView tvJingli = (TextView) rootView.findViewById(id);
      if (tvJingli == null) {
        break missingId;
      }

      id = R.id.tv_k;
      TextView tvK = (TextView) rootView.findViewById(id);
      if (tvK == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTop1;
      TextView tvTop1 = (TextView) rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tvTop2;
      TextView tvTop2 = (TextView) rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = (TextView) rootView.findViewById(id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tvduDaoPhone;
      TextView tvduDaoPhone = (TextView) rootView.findViewById(id);
      if (tvduDaoPhone == null) {
        break missingId;
      }

      return new ActivityPersonMessageBinding((LinearLayout) rootView, idCard, llFamily, llOne,
          titleBar, tvBumen, tvDaDianzhang, tvDaDianzhangPhone, tvDianZHang, tvDianzhangPhone,
          tvDuDao, tvH, tvJIngliPhone, tvJingLi, tvJingli, tvK, tvName, tvPhone, tvTop, tvTop1,
          tvTop2, tvXing, tvduDaoPhone);
    }
    // Example: if tv_k is absent, id still equals R.id.tv_k. getResourceName gives its full name
    // in package:id/tv_k form, and that name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
