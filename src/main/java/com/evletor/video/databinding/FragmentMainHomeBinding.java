/*
 * Holds typed references to ten child views of the fragment_main_home layout, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind, which checks each required id in a
 * fixed order and throws for the first one that is absent. Because the constructor is reached only
 * after every lookup succeeds, a returned binding has every field set. Besides the app's own ids,
 * the view pager's id constant is read from the com.evletor.lib_im R class.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyViewPager;
import com.google.android.material.tabs.TabLayout;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imShowPopuP;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llTitleSearch;

  /**
   * tablayoust is a material TabLayout and tablayout below is a VerticalTabLayout. The two names
   * differ by one letter but bind them to separate ids and types, so check which one a change
   * targets.
   */
  @NonNull
  public final TabLayout tablayoust;

  @NonNull
  public final VerticalTabLayout tablayout;

  @NonNull
  public final LinearLayout topMain;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvSearchkey;

  @NonNull
  public final TextView tvStartRecord;

  /**
   * MyViewPager is the app's own widget; bind finds it through an id from the com.evletor.lib_im R
   * class, not this module's R.
   */
  @NonNull
  public final MyViewPager viewPager;

  private FragmentMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imShowPopuP, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llTitleSearch, @NonNull TabLayout tablayoust,
      @NonNull VerticalTabLayout tablayout, @NonNull LinearLayout topMain,
      @NonNull TextView tvGrowth, @NonNull TextView tvSearchkey, @NonNull TextView tvStartRecord,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.imShowPopuP = imShowPopuP;
    this.ivMessage = ivMessage;
    this.llTitleSearch = llTitleSearch;
    this.tablayoust = tablayoust;
    this.tablayout = tablayout;
    this.topMain = topMain;
    this.tvGrowth = tvGrowth;
    this.tvSearchkey = tvSearchkey;
    this.tvStartRecord = tvStartRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the addView call below, so the same bind call serves both the attached and the
    // detached case.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Lookups run top to bottom. If every view up to tv_growth exists but tvSearchkey is missing,
    // the block stops there with id equal to R.id.tvSearchkey. Later views such as tvStartRecord
    // and viewPager are then never looked up.
    missingId: {
      id = R.id.im_show_popuP;
      ImageView imShowPopuP = rootView.findViewById(id);
      if (imShowPopuP == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = rootView.findViewById(id);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.tablayoust;
      TabLayout tablayoust = rootView.findViewById(id);
      if (tablayoust == null) {
        break missingId;
      }

      id = R.id.tablayout;
      VerticalTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.topMain;
      LinearLayout topMain = rootView.findViewById(id);
      if (topMain == null) {
        break missingId;
      }

      id = R.id.tv_growth;
      TextView tvGrowth = rootView.findViewById(id);
      if (tvGrowth == null) {
        break missingId;
      }

      id = R.id.tvSearchkey;
      TextView tvSearchkey = rootView.findViewById(id);
      if (tvSearchkey == null) {
        break missingId;
      }

      id = R.id.tvStartRecord;
      TextView tvStartRecord = rootView.findViewById(id);
      if (tvStartRecord == null) {
        break missingId;
      }

      // findViewById searches the inflated tree for this int, so the layout must contain a view
      // carrying the com.evletor.lib_im id, or bind throws.
      id = com.evletor.lib_im.R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMainHomeBinding((RelativeLayout) rootView, imShowPopuP, ivMessage,
          llTitleSearch, tablayoust, tablayout, topMain, tvGrowth, tvSearchkey, tvStartRecord,
          viewPager);
    }
    // The resource name of the first missing id goes into the message, so the failure points at a
    // specific view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
