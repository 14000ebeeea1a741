/*
 * Binds the chat_main_fragment_discovery layout: a LinearLayout root holding a search EditText, a
 * FixedIndicatorView and a ViewPager. Inflation always ends in bind, which looks up the three
 * children in that order and throws a NullPointerException naming the first absent one. A returned
 * binding therefore always has all three fields set.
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
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class ChatMainFragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * FixedIndicatorView comes from an external indicator library. The cast in bind fails with
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final ViewPager vp;

  private ChatMainFragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FixedIndicatorView fixedIndicatorView,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fixedIndicatorView = fixedIndicatorView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMainFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMainFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's type produce
    // LayoutParams for the root, while attaching stays under the caller's control through
    // attachToParent.
    View root = inflater.inflate(R.layout.chat_main_fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMainFragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // R.id.et_search is the same id read by the person message binding. findViewById searches
      // only this root's tree, so sharing the id across layouts does not mix their views.
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fixedIndicatorView;
      FixedIndicatorView fixedIndicatorView = (FixedIndicatorView) rootView.findViewById(id);
      if (fixedIndicatorView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ChatMainFragmentDiscoveryBinding((LinearLayout) rootView, etSearch,
          fixedIndicatorView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
