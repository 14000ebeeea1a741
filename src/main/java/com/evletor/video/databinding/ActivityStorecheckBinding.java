/*
 * Wraps the activity_storecheck layout in four typed children under a LinearLayout root: the
 * EditText etSearch, the SlidingTabLayout tab, the MyTitleBar titleBar and the ViewPager vp. The
 * inflate overloads build the tree and pass its root to bind. bind checks the children in that
 * order and builds the instance through the private constructor only when all of them are present.
 * A missing child stops binding with a NullPointerException that names its resource.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityStorecheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityStorecheckBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull SlidingTabLayout tab, @NonNull MyTitleBar titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tab = tab;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityStorecheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own here, so the root joins parent only through the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_storecheck, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorecheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and goes to the error path, leaving id at
    // the failed lookup.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Execution gets here only if all four lookups succeeded. The root must be a LinearLayout
      // for the cast to pass.
      return new ActivityStorecheckBinding((LinearLayout) rootView, etSearch, tab, titleBar, vp);
    }
    // If etSearch and tab are found but titleBar is missing, id is R.id.titleBar here and vp was
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
