/*
 * Binds the activity_main layout, whose LinearLayout root also serves as the rlContent field,
 * along with a BottomNavigationView and a ControlScrollViewPager. bind looks up only those two
 * children by ID and fails with the first missing one.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ControlScrollViewPager;
import com.evletor.video.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ControlScrollViewPager myPager;

  /**
   * Refers to the same object as rootView, as bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout rlContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ControlScrollViewPager myPager, @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.myPager = myPager;
    this.rlContent = rlContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the LinearLayout that bind later uses as both root
    // and rlContent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failure reports the ID that was being searched.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // If both IDs are missing, only bottom_navigation_view is reported, because that lookup runs
      // first and breaks out.
      id = R.id.my_pager;
      ControlScrollViewPager myPager = rootView.findViewById(id);
      if (myPager == null) {
        break missingId;
      }

      // The root layout itself is the rlContent view
      LinearLayout rlContent = (LinearLayout) rootView;

      // The root is cast again for the first argument; a root that is not a LinearLayout would
      // already have failed at the rlContent cast above.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationView, myPager,
          rlContent);
    }
    // Reached only by a break, and names the absent view, for example one ending in id/my_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
