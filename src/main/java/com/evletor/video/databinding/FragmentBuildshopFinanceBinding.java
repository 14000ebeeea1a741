/*
 * Holds typed references to the views of the fragment_buildshop_finance layout, whose root is a
 * RelativeLayout. An instance comes either from inflate, which inflates that layout and passes the
 * new tree to bind, or from bind called directly on a tree that is already inflated. bind looks up
 * each of the 26 child views by id in a fixed order. It calls the private constructor only after
 * every lookup succeeds, so every public field is non-null and is never reassigned.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

/**
 * The private constructor means instances come only from bind. The fields are public and final, so
 * callers read views directly without any further lookup.
 */
public final class FragmentBuildshopFinanceBinding implements ViewBinding {
  /**
   * Holds the tree that bind received, typed as RelativeLayout so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFp;

  @NonNull
  public final CardView cvKhr;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvYouhui;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final RelativeLayout lytIsApplyDiscount;

  @NonNull
  public final RelativeLayout lytIsSupportInvoice;

  @NonNull
  public final RelativeLayout rlFaren;

  @NonNull
  public final RelativeLayout rlKhR;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final SwitchCompat scSw;

  @NonNull
  public final SwitchCompat scYh;

  @NonNull
  public final TextView tvAuthenName2;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvErrorMessaFaren;

  @NonNull
  public final TextView tvErrorMessaKaihuren;

  @NonNull
  public final TextView tvErrorMessaKfp;

  @NonNull
  public final TextView tvErrorMessaYh;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvFp;

  @NonNull
  public final TextView tvKhr;

  @NonNull
  public final TextView tvPreviousPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvYh;

  /**
   * Only stores its arguments and does no null checks. The non-null fields rely on bind having
   * checked every view before it gets here.
   */
  private FragmentBuildshopFinanceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFp,
      @NonNull CardView cvKhr, @NonNull CardView cvName, @NonNull CardView cvYouhui,
      @NonNull EditText editPwd, @NonNull RelativeLayout lytIsApplyDiscount,
      @NonNull RelativeLayout lytIsSupportInvoice, @NonNull RelativeLayout rlFaren,
      @NonNull RelativeLayout rlKhR, @NonNull RelativeLayout rlSelect, @NonNull SwitchCompat scSw,
      @NonNull SwitchCompat scYh, @NonNull TextView tvAuthenName2, @NonNull TextView tvComplete,
      @NonNull TextView tvErrorMessaFaren, @NonNull TextView tvErrorMessaKaihuren,
      @NonNull TextView tvErrorMessaKfp, @NonNull TextView tvErrorMessaYh,
      @NonNull TextView tvFapiao, @NonNull TextView tvFp, @NonNull TextView tvKhr,
      @NonNull TextView tvPreviousPage, @NonNull TextView tvTitle, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvYh) {
    this.rootView = rootView;
    this.cvFp = cvFp;
    this.cvKhr = cvKhr;
    this.cvName = cvName;
    this.cvYouhui = cvYouhui;
    this.editPwd = editPwd;
    this.lytIsApplyDiscount = lytIsApplyDiscount;
    this.lytIsSupportInvoice = lytIsSupportInvoice;
    this.rlFaren = rlFaren;
    this.rlKhR = rlKhR;
    this.rlSelect = rlSelect;
    this.scSw = scSw;
    this.scYh = scYh;
    this.tvAuthenName2 = tvAuthenName2;
    this.tvComplete = tvComplete;
    this.tvErrorMessaFaren = tvErrorMessaFaren;
    this.tvErrorMessaKaihuren = tvErrorMessaKaihuren;
    this.tvErrorMessaKfp = tvErrorMessaKfp;
    this.tvErrorMessaYh = tvErrorMessaYh;
    this.tvFapiao = tvFapiao;
    this.tvFp = tvFp;
    this.tvKhr = tvKhr;
    this.tvPreviousPage = tvPreviousPage;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvYh = tvYh;
  }

  /**
   * Returns the same root object on every call, which is the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no layout params from a container
   * and is left detached.
   */
  @NonNull
  public static FragmentBuildshopFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it. A
   * null parent with true throws NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static FragmentBuildshopFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params here.
    // Attaching is done separately below, so root stays this layout's own root view, which bind
    // needs. With attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_buildshop_finance, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before binding, so if bind throws below, the
      // view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: the caller either gets a binding with every view present or a
   * NullPointerException.
   */
  @NonNull
  public static FragmentBuildshopFinanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null and breaks out, id
      // still names that view. For example, if cvFp and cvKhr are found but cvName is not, the
      // break happens with id equal to R.id.cvName, and the later views are never looked up.
      id = R.id.cvFp;
      CardView cvFp = rootView.findViewById(R.id.cvFp);
      if (cvFp == null) {
        break missingId;
      }

      id = R.id.cvKhr;
      CardView cvKhr = rootView.findViewById(R.id.cvKhr);
      if (cvKhr == null) {
        break missingId;
      }

      id = R.id.cvName;
      CardView cvName = rootView.findViewById(R.id.cvName);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.cvYouhui;
      CardView cvYouhui = rootView.findViewById(R.id.cvYouhui);
      if (cvYouhui == null) {
        break missingId;
      }

      // The field editPwd is filled from the id edit_pwd, so the lookup follows the id's name, not
      // the field's name.
      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(R.id.edit_pwd);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.lytIsApplyDiscount;
      RelativeLayout lytIsApplyDiscount = rootView.findViewById(R.id.lytIsApplyDiscount);
      if (lytIsApplyDiscount == null) {
        break missingId;
      }

      id = R.id.lytIsSupportInvoice;
      RelativeLayout lytIsSupportInvoice = rootView.findViewById(R.id.lytIsSupportInvoice);
      if (lytIsSupportInvoice == null) {
        break missingId;
      }

      id = R.id.rlFaren;
      RelativeLayout rlFaren = rootView.findViewById(R.id.rlFaren);
      if (rlFaren == null) {
        break missingId;
      }

      id = R.id.rlKhR;
      RelativeLayout rlKhR = rootView.findViewById(R.id.rlKhR);
      if (rlKhR == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = rootView.findViewById(R.id.rlSelect);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.scSw;
      SwitchCompat scSw = rootView.findViewById(R.id.scSw);
      if (scSw == null) {
        break missingId;
      }

      id = R.id.scYh;
      SwitchCompat scYh = rootView.findViewById(R.id.scYh);
      if (scYh == null) {
        break missingId;
      }

      id = R.id.tvAuthenName2;
      TextView tvAuthenName2 = rootView.findViewById(R.id.tvAuthenName2);
      if (tvAuthenName2 == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(R.id.tvComplete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvErrorMessaFaren;
      TextView tvErrorMessaFaren = rootView.findViewById(R.id.tvErrorMessaFaren);
      if (tvErrorMessaFaren == null) {
        break missingId;
      }

      id = R.id.tvErrorMessaKaihuren;
      TextView tvErrorMessaKaihuren = rootView.findViewById(R.id.tvErrorMessaKaihuren);
      if (tvErrorMessaKaihuren == null) {
        break missingId;
      }

      id = R.id.tvErrorMessaKfp;
      TextView tvErrorMessaKfp = rootView.findViewById(R.id.tvErrorMessaKfp);
      if (tvErrorMessaKfp == null) {
        break missingId;
      }

      id = R.id.tvErrorMessaYh;
      TextView tvErrorMessaYh = rootView.findViewById(R.id.tvErrorMessaYh);
      if (tvErrorMessaYh == null) {
        break missingId;
      }

      id = R.id.tvFapiao;
      TextView tvFapiao = rootView.findViewById(R.id.tvFapiao);
      if (tvFapiao == null) {
        break missingId;
      }

      id = R.id.tvFp;
      TextView tvFp = rootView.findViewById(R.id.tvFp);
      if (tvFp == null) {
        break missingId;
      }

      id = R.id.tvKhr;
      TextView tvKhr = rootView.findViewById(R.id.tvKhr);
      if (tvKhr == null) {
        break missingId;
      }

      id = R.id.tvPreviousPage;
      TextView tvPreviousPage = rootView.findViewById(R.id.tvPreviousPage);
      if (tvPreviousPage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(R.id.tvTitle3);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = rootView.findViewById(R.id.tvTitle4);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvYh;
      TextView tvYh = rootView.findViewById(R.id.tvYh);
      if (tvYh == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentBuildshopFinanceBinding((RelativeLayout) rootView, cvFp, cvKhr, cvName,
          cvYouhui, editPwd, lytIsApplyDiscount, lytIsSupportInvoice, rlFaren, rlKhR, rlSelect,
          scSw, scYh, tvAuthenName2, tvComplete, tvErrorMessaFaren, tvErrorMessaKaihuren,
          tvErrorMessaKfp, tvErrorMessaYh, tvFapiao, tvFp, tvKhr, tvPreviousPage, tvTitle, tvTitle3,
          tvTitle4, tvYh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
