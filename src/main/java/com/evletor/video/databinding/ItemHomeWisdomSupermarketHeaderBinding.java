/*
 * Gives typed access to the views of the item_home_wisdom_supermarket_header layout, whose root is
 * a LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind checks
 * the four required children in a fixed order. It then either wraps them in a new binding or
 * throws a NullPointerException naming the first absent ID. Instances come only from bind, because
 * the constructor is private, and each field is assigned once there.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.youth.banner.Banner;

public final class ItemHomeWisdomSupermarketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recycleFreeTrial;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvTitleFreeTrial;

  private ItemHomeWisdomSupermarketHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull RecyclerView recycleFreeTrial,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvTitleFreeTrial) {
    this.rootView = rootView;
    this.banner = banner;
    this.recycleFreeTrial = recycleFreeTrial;
    this.tvFreeTrial = tvFreeTrial;
    this.tvTitleFreeTrial = tvTitleFreeTrial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWisdomSupermarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater ignores the root's layout_ attributes, and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWisdomSupermarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_home_wisdom_supermarket_header, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWisdomSupermarketHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycle_free_trial;
      RecyclerView recycleFreeTrial = rootView.findViewById(id);
      if (recycleFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = rootView.findViewById(id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_title_free_trial;
      TextView tvTitleFreeTrial = rootView.findViewById(id);
      if (tvTitleFreeTrial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of a different layout.
      return new ItemHomeWisdomSupermarketHeaderBinding((LinearLayout) rootView, banner,
          recycleFreeTrial, tvFreeTrial, tvTitleFreeTrial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
