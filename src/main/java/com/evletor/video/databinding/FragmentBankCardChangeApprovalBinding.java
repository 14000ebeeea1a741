/*
 * Binds the fragment_bank_card_change_approval layout to a list, its pull-to-refresh container and
 * two TextImageView rows under a ConstraintLayout root. inflate loads the layout and optionally
 * adds it to a parent; bind resolves the four child IDs in order and passes them to the private
 * constructor, or throws a NullPointerException naming the first missing ID.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;

public final class FragmentBankCardChangeApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextImageView tivApplicant;

  @NonNull
  public final TextImageView tivApplicantPhone;

  private FragmentBankCardChangeApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextImageView tivApplicant, @NonNull TextImageView tivApplicantPhone) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tivApplicant = tivApplicant;
    this.tivApplicantPhone = tivApplicantPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardChangeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardChangeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; addView attaches it, so the inflated root, not
    // the parent, is what bind receives. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bank_card_change_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardChangeApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView and SwipeRefreshLayout IDs are taken from two other libraries' R classes,
      // while the TextImageView IDs come from this module's; each view in the layout must carry
      // the exact ID named in its lookup.
      id = com.dds.skywebrtc.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dds.skywebrtc.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.evletor.lib_im.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(com.evletor.lib_im.R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tivApplicant;
      TextImageView tivApplicant = rootView.findViewById(R.id.tivApplicant);
      if (tivApplicant == null) {
        break missingId;
      }

      id = R.id.tivApplicantPhone;
      TextImageView tivApplicantPhone = rootView.findViewById(R.id.tivApplicantPhone);
      if (tivApplicantPhone == null) {
        break missingId;
      }

      // Only reached when all four lookups are non-null; the cast requires the top element to be a
      // ConstraintLayout, so the SwipeRefreshLayout found above is a descendant of the root, not
      // the root itself.
      return new FragmentBankCardChangeApprovalBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, tivApplicant, tivApplicantPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
