/*
 * Connects the personal-info layout to thirteen typed views under a LinearLayout root. They are a
 * circular head image, a nickname field, four LinearLayout rows, the title bar and six TextViews.
 * inflate creates the tree and passes its root to bind. bind checks every ID before constructing,
 * so a caller gets either a complete binding or a NullPointerException naming the first missing
 * view.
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
import com.evletor.video.ui.widget.CircleImageView;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBirthdate;

  @NonNull
  public final LinearLayout llHeadImg;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvSex;

  /**
   * The parameter order must match bind's constructor call. With four LinearLayout and six
   * TextView parameters side by side, a swapped pair still compiles but binds the wrong view.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleHead, @NonNull EditText etNickname,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBirthdate,
      @NonNull LinearLayout llHeadImg, @NonNull LinearLayout llSex, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthdate, @NonNull TextView tvComplete,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvPromoCode, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.circleHead = circleHead;
    this.etNickname = etNickname;
    this.llAddress = llAddress;
    this.llBirthdate = llBirthdate;
    this.llHeadImg = llHeadImg;
    this.llSex = llSex;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBirthdate = tvBirthdate;
    this.tvComplete = tvComplete;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPromoCode = tvPromoCode;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without container layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root itself. The following addView does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The view under circle_head must be a CircleImageView or a subclass, or the generic cast
      // throws ClassCastException before the null check.
      CircleImageView circleHead = rootView.findViewById(R.id.circle_head);
      if (circleHead == null) {
        id = R.id.circle_head;
        break missingId;
      }

      // et_nickname is also looked up by the nickname screen binding. Each binding resolves it
      // separately against its own root.
      EditText etNickname = rootView.findViewById(R.id.et_nickname);
      if (etNickname == null) {
        id = R.id.et_nickname;
        break missingId;
      }

      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        id = R.id.ll_address;
        break missingId;
      }

      LinearLayout llBirthdate = rootView.findViewById(R.id.ll_birthdate);
      if (llBirthdate == null) {
        id = R.id.ll_birthdate;
        break missingId;
      }

      LinearLayout llHeadImg = rootView.findViewById(R.id.ll_head_img);
      if (llHeadImg == null) {
        id = R.id.ll_head_img;
        break missingId;
      }

      LinearLayout llSex = rootView.findViewById(R.id.ll_sex);
      if (llSex == null) {
        id = R.id.ll_sex;
        break missingId;
      }

      // The title bar ID comes from the com.dds.skywebrtc R class, while the surrounding IDs come
      // from the app's R.
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        id = com.dds.skywebrtc.R.id.titleBar;
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvBirthdate = rootView.findViewById(R.id.tv_birthdate);
      if (tvBirthdate == null) {
        id = R.id.tv_birthdate;
        break missingId;
      }

      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        id = R.id.tv_complete;
        break missingId;
      }

      TextView tvPhoneNum = rootView.findViewById(R.id.tv_phone_num);
      if (tvPhoneNum == null) {
        id = R.id.tv_phone_num;
        break missingId;
      }

      TextView tvPromoCode = rootView.findViewById(R.id.tv_promo_code);
      if (tvPromoCode == null) {
        id = R.id.tv_promo_code;
        break missingId;
      }

      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        id = R.id.tv_sex;
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. By this point all thirteen
      // children are known to be non-null.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, circleHead, etNickname,
          llAddress, llBirthdate, llHeadImg, llSex, titleBar, tvAddress, tvBirthdate, tvComplete,
          tvPhoneNum, tvPromoCode, tvSex);
    }
    // Every break sets id first, so id is assigned on each path that reaches here. For example, a
    // layout that has every view except tv_sex ends here with R.id.tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
