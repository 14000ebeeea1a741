/*
 * Binds the fragment_shares_turn_approval layout, rooted at a ConstraintLayout, to a holder with a
 * RecyclerView, a SwipeRefreshLayout, two TextImageView widgets and an EditText. The inflate
 * overloads hand the tree to bind. bind resolves the five ids in order and throws, naming the
 * first one missing. Two of those id constants come from the R classes of the com.dds.skywebrtc
 * and com.evletor.lib_im packages rather than this module's R.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;

public final class FragmentSharesTurnApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TextImageView comes from the com.evletor.common.widgets package. The views under tivPartOne
   * and tivPartTwo must be of that type, or bind throws ClassCastException.
   */
  @NonNull
  public final TextImageView tivPartOne;

  @NonNull
  public final TextImageView tivPartTwo;

  /**
   * This field is an EditText, unlike tivPartOne and tivPartTwo, which are TextImageView widgets.
   */
  @NonNull
  public final EditText tivShopName;

  private FragmentSharesTurnApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextImageView tivPartOne, @NonNull TextImageView tivPartTwo,
      @NonNull EditText tivShopName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tivPartOne = tivPartOne;
    this.tivPartTwo = tivPartTwo;
    this.tivShopName = tivShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharesTurnApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharesTurnApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind always receives the
    // layout's own root, whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_shares_turn_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharesTurnApprovalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // If recyclerView and swipeRefreshLayout resolve but tivPartOne does not, id is
    // R.id.tivPartOne at the break, and the two later lookups are skipped.
    missingId: {
      // This id and the next come from other packages' R classes. The layout must still contain
      // views carrying these int ids for the lookups to succeed.
      id = com.dds.skywebrtc.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.evletor.lib_im.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tivPartOne;
      TextImageView tivPartOne = rootView.findViewById(id);
      if (tivPartOne == null) {
        break missingId;
      }

      id = R.id.tivPartTwo;
      TextImageView tivPartTwo = rootView.findViewById(id);
      if (tivPartTwo == null) {
        break missingId;
      }

      id = R.id.tivShopName;
      EditText tivShopName = rootView.findViewById(id);
      if (tivShopName == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSharesTurnApprovalBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, tivPartOne, tivPartTwo, tivShopName);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
