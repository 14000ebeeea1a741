/*
 * Binds a footer layout with a RelativeLayout root holding buttons, text views, two edit texts, a
 * linear layout, a nested relative layout and a RecyclerView. Each inflate method creates the
 * layout and ends in bind. bind looks up fourteen views by id in declaration order, keeping the
 * current id in id. The first absent view stops the lookup and is named in a NullPointerException,
 * so later views are never checked.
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

public final class OtherCheckoutFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the others below are filled only by bind, and each holds the view found under
   * the matching id in the root passed to bind.
   */
  @NonNull
  public final Button btnCOmmit;

  /**
   * This field is declared as a TextView, so bind casts whatever view carries this id to TextView.
   */
  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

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

  private OtherCheckoutFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCOmmit, @NonNull TextView btnDecrease, @NonNull TextView btnIncrease,
      @NonNull TextView checkRecord2, @NonNull EditText etAmount, @NonNull EditText etPingJia,
      @NonNull LinearLayout llDaFen, @NonNull RecyclerView recycler, @NonNull RelativeLayout rltop,
      @NonNull TextView tvMainTitle, @NonNull TextView tvMo, @NonNull TextView tvPingjia,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCOmmit = btnCOmmit;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.checkRecord2 = checkRecord2;
    this.etAmount = etAmount;
    this.etPingJia = etPingJia;
    this.llDaFen = llDaFen;
    this.recycler = recycler;
    this.rltop = rltop;
    this.tvMainTitle = tvMainTitle;
    this.tvMo = tvMo;
    this.tvPingjia = tvPingjia;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherCheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself is returned. It is attached by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.other_checkout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherCheckoutFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so when a break happens id names the view that failed. For
      // example, if et_amount is absent, the four views before it were found, id equals
      // R.id.et_amount, and that name ends up in the message.
      id = R.id.btn_COmmit;
      Button btnCOmmit = rootView.findViewById(id);
      if (btnCOmmit == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      TextView btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      TextView btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.check_record2;
      TextView checkRecord2 = rootView.findViewById(id);
      if (checkRecord2 == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_ping_jia;
      EditText etPingJia = rootView.findViewById(id);
      if (etPingJia == null) {
        break missingId;
      }

      id = R.id.ll_da_fen;
      LinearLayout llDaFen = rootView.findViewById(id);
      if (llDaFen == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById searches the whole subtree under the root, so this RecyclerView may be nested
      // inside another child rather than sitting directly under the root.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rltop;
      RelativeLayout rltop = rootView.findViewById(id);
      if (rltop == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_mo;
      TextView tvMo = rootView.findViewById(id);
      if (tvMo == null) {
        break missingId;
      }

      // These ids are used exactly as the layout declares them, camelCase here and snake_case
      // elsewhere. Renaming one in the layout changes the R field this line needs.
      id = R.id.tvPingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every variable reaching this call was checked as non-null, which keeps the @NonNull fields
      // true. A view of an incompatible type under one of these ids throws ClassCastException
      // instead.
      return new OtherCheckoutFooterBinding((RelativeLayout) rootView, btnCOmmit, btnDecrease,
          btnIncrease, checkRecord2, etAmount, etPingJia, llDaFen, recycler, rltop, tvMainTitle,
          tvMo, tvPingjia, tvSelect, tvTitle);
    }
    // Only the break reaches this line, and getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
