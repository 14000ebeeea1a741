/*
 * Binds the R.layout.activity_tuanmessagemaintrain tree to typed references for its LinearLayout
 * root and ten children. They are an EditText, a DrawTextImageView, a SlidingTabLayout, a
 * MyTitleBar, a TextImageView, four TextViews and a ViewPager. Both inflate overloads end in bind,
 * which resolves every child by id in field order before calling the private constructor. Ids are
 * drawn from three R classes: this module's, com.evletor.lib_im's and com.dds.skywebrtc's. The
 * first child that cannot be found stops the lookups and throws a NullPointerException carrying
 * its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.evletor.common.widgets.DrawTextImageView;
import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityTuanmessagemaintrainBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DrawTextImageView portraitImageView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextImageView tivPhone;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final ViewPager vp;

  /**
   * Called only from bind after all ten lookups succeeded, so every public field holds a view and
   * none is null.
   */
  private ActivityTuanmessagemaintrainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull DrawTextImageView portraitImageView,
      @NonNull SlidingTabLayout tab, @NonNull MyTitleBar titleBar,
      @NonNull TextImageView tivPhone, @NonNull TextView tvDuty, @NonNull TextView tvName,
      @NonNull TextView tvShopCount, @NonNull TextView tvTeamCount, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.portraitImageView = portraitImageView;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tivPhone = tivPhone;
    this.tvDuty = tvDuty;
    this.tvName = tvName;
    this.tvShopCount = tvShopCount;
    this.tvTeamCount = tvTeamCount;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuanmessagemaintrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuanmessagemaintrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a caller passing attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_tuanmessagemaintrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuanmessagemaintrainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The first null ends the lookup: with et_search and vp both missing, only et_search is
      // named, because the remaining lookups never run.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This id comes from com.evletor.lib_im, not com.evletor.video. It must still match
      // the portrait view's id in this layout.
      id = com.evletor.lib_im.R.id.portraitImageView;
      DrawTextImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // titleBar's id comes from com.dds.skywebrtc's R class, so the title bar in this layout must
      // carry that id to be found.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tiv_phone;
      TextImageView tivPhone = rootView.findViewById(id);
      if (tivPhone == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shopCount;
      TextView tvShopCount = rootView.findViewById(id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tv_teamCount;
      TextView tvTeamCount = rootView.findViewById(id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that root type; a different root throws ClassCastException
      // here after all children were found.
      return new ActivityTuanmessagemaintrainBinding((LinearLayout) rootView, etSearch,
          portraitImageView, tab, titleBar, tivPhone, tvDuty, tvName, tvShopCount, tvTeamCount, vp);
    }
    // id is still the value of the failed lookup, which getResourceName converts into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
