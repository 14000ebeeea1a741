/*
 * Connects a PersonInfoActivity's thirteen view fields to views in its layout and releases them
 * later. The constructor resolves each id and casts the view to its field's type, and unbind
 * clears the same thirteen fields. titleBar's id comes from the imported com.dds.skywebrtc R, and
 * every other id comes from the app's R, written out in full.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.ui.widget.CircleImageView;
import com.evletor.video.ui.widget.MyTitleBar;
import com.dds.skywebrtc.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Roots the search at the window's decor view, which holds the content only after the layout
    // has been set, so this constructor must run after that point.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // A required view that is missing from the tree, or is of another type, makes the constructor
    // throw and name the field, so a layout change that drops an id shows up here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.circleHead = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.circle_head, "field 'circleHead'", CircleImageView.class);
    target.llHeadImg = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.ll_head_img, "field 'llHeadImg'", LinearLayout.class);
    target.tvPromoCode = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_promo_code, "field 'tvPromoCode'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvBirthdate = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_birthdate, "field 'tvBirthdate'", TextView.class);
    target.llBirthdate = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.ll_birthdate, "field 'llBirthdate'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etNickname = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means a repeat unbind fails on the check
    // above instead of running twice.
    this.target = null;

    // Nulling every field means the activity no longer holds these views, and code that reads
    // these fields after unbind sees null.
    target.titleBar = null;
    target.circleHead = null;
    target.llHeadImg = null;
    target.tvPromoCode = null;
    target.tvPhoneNum = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvBirthdate = null;
    target.llBirthdate = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etNickname = null;
    target.tvComplete = null;
  }
}
