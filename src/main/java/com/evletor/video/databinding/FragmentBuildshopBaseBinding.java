/*
 * Binds the fragment_buildshop_base layout, a RelativeLayout root holding 27 required child views:
 * four LinearLayout containers, three divider views, twelve SettingBar rows and eight TextViews.
 * Either inflate overload, or a direct call to bind with an existing root, runs the same lookups
 * by id. The views found are stored in public final fields, so callers read them without calling
 * findViewById again. A layout that lacks any of these ids cannot be bound: bind throws on the
 * first missing one and never returns a partly filled binding.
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

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;

public final class FragmentBuildshopBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four LinearLayout containers, each found under the id that matches its field name.
   */
  @NonNull
  public final LinearLayout cvAddress;

  @NonNull
  public final LinearLayout cvCallPhone;

  @NonNull
  public final LinearLayout cvName;

  @NonNull
  public final LinearLayout cvTime;

  /**
   * Typed as plain View, so any kind of widget may carry these divider ids in the layout.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Twelve SettingBar rows, each looked up under the snake_case id written in bind, such as
   * sb_contact_phone for sbContactPhone.
   */
  @NonNull
  public final SettingBar sbContactPhone;

  @NonNull
  public final SettingBar sbCuisine;

  @NonNull
  public final SettingBar sbDReceiveShopPhone;

  @NonNull
  public final SettingBar sbDShopManagerName;

  @NonNull
  public final SettingBar sbDShopManagerPhone;

  @NonNull
  public final SettingBar sbDetailAddress;

  @NonNull
  public final SettingBar sbEndTime;

  @NonNull
  public final SettingBar sbParkingSpace;

  @NonNull
  public final SettingBar sbPerCapitaPrice;

  @NonNull
  public final SettingBar sbProvinceCityAndDistrict;

  @NonNull
  public final SettingBar sbShopName;

  @NonNull
  public final SettingBar sbStartTime;

  /**
   * Seven TextViews whose ids begin with tvError, resolved in bind in the same order they are
   * declared here.
   */
  @NonNull
  public final TextView tvErrorBusinessHours;

  @NonNull
  public final TextView tvErrorCuisine;

  @NonNull
  public final TextView tvErrorMsgAddressDetails;

  @NonNull
  public final TextView tvErrorMsgPhone;

  @NonNull
  public final TextView tvErrorMsgShopName;

  @NonNull
  public final TextView tvErrorParkingSpace;

  @NonNull
  public final TextView tvErrorPerCapitaPrice;

  /**
   * The last view bind looks up, so a layout missing only this id still runs every earlier lookup
   * before failing.
   */
  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind. The arguments arrive in the order the fields are
   * declared and are assigned without checks, because bind has already rejected any null.
   */
  private FragmentBuildshopBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cvAddress, @NonNull LinearLayout cvCallPhone,
      @NonNull LinearLayout cvName, @NonNull LinearLayout cvTime, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull SettingBar sbContactPhone,
      @NonNull SettingBar sbCuisine, @NonNull SettingBar sbDReceiveShopPhone,
      @NonNull SettingBar sbDShopManagerName, @NonNull SettingBar sbDShopManagerPhone,
      @NonNull SettingBar sbDetailAddress, @NonNull SettingBar sbEndTime,
      @NonNull SettingBar sbParkingSpace, @NonNull SettingBar sbPerCapitaPrice,
      @NonNull SettingBar sbProvinceCityAndDistrict, @NonNull SettingBar sbShopName,
      @NonNull SettingBar sbStartTime, @NonNull TextView tvErrorBusinessHours,
      @NonNull TextView tvErrorCuisine, @NonNull TextView tvErrorMsgAddressDetails,
      @NonNull TextView tvErrorMsgPhone, @NonNull TextView tvErrorMsgShopName,
      @NonNull TextView tvErrorParkingSpace, @NonNull TextView tvErrorPerCapitaPrice,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.cvCallPhone = cvCallPhone;
    this.cvName = cvName;
    this.cvTime = cvTime;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.sbContactPhone = sbContactPhone;
    this.sbCuisine = sbCuisine;
    this.sbDReceiveShopPhone = sbDReceiveShopPhone;
    this.sbDShopManagerName = sbDShopManagerName;
    this.sbDShopManagerPhone = sbDShopManagerPhone;
    this.sbDetailAddress = sbDetailAddress;
    this.sbEndTime = sbEndTime;
    this.sbParkingSpace = sbParkingSpace;
    this.sbPerCapitaPrice = sbPerCapitaPrice;
    this.sbProvinceCityAndDistrict = sbProvinceCityAndDistrict;
    this.sbShopName = sbShopName;
    this.sbStartTime = sbStartTime;
    this.tvErrorBusinessHours = tvErrorBusinessHours;
    this.tvErrorCuisine = tvErrorCuisine;
    this.tvErrorMsgAddressDetails = tvErrorMsgAddressDetails;
    this.tvErrorMsgPhone = tvErrorMsgPhone;
    this.tvErrorMsgShopName = tvErrorMsgShopName;
    this.tvErrorParkingSpace = tvErrorParkingSpace;
    this.tvErrorPerCapitaPrice = tvErrorPerCapitaPrice;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildshopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildshopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here; when attachToParent is true, parent must be non-null,
    // because addView is called on it after inflation and before bind runs.
    View root = inflater.inflate(R.layout.fragment_buildshop_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind propagates out of inflate, after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBuildshopBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the exception message below reads it, so it must be
    // set before each findViewById.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. For example, if the layout lacks sb_cuisine, the first eight lookups
    // succeed and the ninth returns null. id is then R.id.sb_cuisine, and the message ends with
    // that id's full resource name.
    missingId: {
      id = R.id.cvAddress;
      LinearLayout cvAddress = rootView.findViewById(id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvCallPhone;
      LinearLayout cvCallPhone = rootView.findViewById(id);
      if (cvCallPhone == null) {
        break missingId;
      }

      id = R.id.cvName;
      LinearLayout cvName = rootView.findViewById(id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.cvTime;
      LinearLayout cvTime = rootView.findViewById(id);
      if (cvTime == null) {
        break missingId;
      }

      // The dividers face the same null check as every other view, so they are required even
      // though no specific widget type is expected.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      // The ids switch to snake_case from here, while the Java field names stay camelCase.
      id = R.id.sb_contact_phone;
      SettingBar sbContactPhone = rootView.findViewById(id);
      if (sbContactPhone == null) {
        break missingId;
      }

      id = R.id.sb_cuisine;
      SettingBar sbCuisine = rootView.findViewById(id);
      if (sbCuisine == null) {
        break missingId;
      }

      id = R.id.sb_d_receive_shop_phone;
      SettingBar sbDReceiveShopPhone = rootView.findViewById(id);
      if (sbDReceiveShopPhone == null) {
        break missingId;
      }

      id = R.id.sb_d_shop_manager_name;
      SettingBar sbDShopManagerName = rootView.findViewById(id);
      if (sbDShopManagerName == null) {
        break missingId;
      }

      id = R.id.sb_d_shop_manager_phone;
      SettingBar sbDShopManagerPhone = rootView.findViewById(id);
      if (sbDShopManagerPhone == null) {
        break missingId;
      }

      id = R.id.sb_detail_address;
      SettingBar sbDetailAddress = rootView.findViewById(id);
      if (sbDetailAddress == null) {
        break missingId;
      }

      id = R.id.sb_end_time;
      SettingBar sbEndTime = rootView.findViewById(id);
      if (sbEndTime == null) {
        break missingId;
      }

      id = R.id.sb_parking_space;
      SettingBar sbParkingSpace = rootView.findViewById(id);
      if (sbParkingSpace == null) {
        break missingId;
      }

      id = R.id.sb_per_capita_price;
      SettingBar sbPerCapitaPrice = rootView.findViewById(id);
      if (sbPerCapitaPrice == null) {
        break missingId;
      }

      id = R.id.sb_province_city_and_district;
      SettingBar sbProvinceCityAndDistrict = rootView.findViewById(id);
      if (sbProvinceCityAndDistrict == null) {
        break missingId;
      }

      id = R.id.sb_shop_name;
      SettingBar sbShopName = rootView.findViewById(id);
      if (sbShopName == null) {
        break missingId;
      }

      id = R.id.sb_start_time;
      SettingBar sbStartTime = rootView.findViewById(id);
      if (sbStartTime == null) {
        break missingId;
      }

      id = R.id.tvErrorBusinessHours;
      TextView tvErrorBusinessHours = rootView.findViewById(id);
      if (tvErrorBusinessHours == null) {
        break missingId;
      }

      id = R.id.tvErrorCuisine;
      TextView tvErrorCuisine = rootView.findViewById(id);
      if (tvErrorCuisine == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgAddressDetails;
      TextView tvErrorMsgAddressDetails = rootView.findViewById(id);
      if (tvErrorMsgAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgPhone;
      TextView tvErrorMsgPhone = rootView.findViewById(id);
      if (tvErrorMsgPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgShopName;
      TextView tvErrorMsgShopName = rootView.findViewById(id);
      if (tvErrorMsgShopName == null) {
        break missingId;
      }

      id = R.id.tvErrorParkingSpace;
      TextView tvErrorParkingSpace = rootView.findViewById(id);
      if (tvErrorParkingSpace == null) {
        break missingId;
      }

      id = R.id.tvErrorPerCapitaPrice;
      TextView tvErrorPerCapitaPrice = rootView.findViewById(id);
      if (tvErrorPerCapitaPrice == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root is cast to RelativeLayout, so a
      // root of another type fails with ClassCastException instead of the missing-id error.
      return new FragmentBuildshopBaseBinding((RelativeLayout) rootView, cvAddress, cvCallPhone,
          cvName, cvTime, divider1, divider2, divider3, sbContactPhone, sbCuisine,
          sbDReceiveShopPhone, sbDShopManagerName, sbDShopManagerPhone, sbDetailAddress, sbEndTime,
          sbParkingSpace, sbPerCapitaPrice, sbProvinceCityAndDistrict, sbShopName, sbStartTime,
          tvErrorBusinessHours, tvErrorCuisine, tvErrorMsgAddressDetails, tvErrorMsgPhone,
          tvErrorMsgShopName, tvErrorParkingSpace, tvErrorPerCapitaPrice, tvNext);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
