/*
 * Binds the views of the dialog_change_bank_card_select_applicant layout to typed fields: a search
 * EditText, a close ImageView, two RelativeLayouts and a RecyclerView, under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind checks the five IDs in order and
 * either constructs the binding or throws, naming the first missing ID.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class DialogChangeBankCardSelectApplicantBinding implements ViewBinding {
  /**
   * This is the view passed to bind. bind casts it to ConstraintLayout only after all five views
   * are found, so a layout with a different top element fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearchFriend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lytSearch;

  @NonNull
  public final RelativeLayout lytTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so every instance comes from bind with all fields already checked
   * as non-null.
   */
  private DialogChangeBankCardSelectApplicantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearchFriend, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lytSearch, @NonNull RelativeLayout lytTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.edtSearchFriend = edtSearchFriend;
    this.ivClose = ivClose;
    this.lytSearch = lytSearch;
    this.lytTitle = lytTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBankCardSelectApplicantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBankCardSelectApplicantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root here. It becomes the
    // root's container only through the addView below.
    View root = inflater.inflate(R.layout.dialog_change_bank_card_select_applicant, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBankCardSelectApplicantBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break out of this block carries the failing ID to the error code. Falling off the end is
    // not possible, because the block ends in a return.
    missingId: {
      id = R.id.edtSearchFriend;
      EditText edtSearchFriend = rootView.findViewById(id);
      if (edtSearchFriend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lytSearch;
      RelativeLayout lytSearch = rootView.findViewById(id);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      RelativeLayout lytTitle = rootView.findViewById(id);
      if (lytTitle == null) {
        break missingId;
      }

      // This ID comes from com.dds.skywebrtc.R rather than com.evletor.video.R. The layout's list
      // must carry that same resource ID for this lookup to succeed.
      id = com.dds.skywebrtc.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, for example when edtSearchFriend through
      // recyclerView are all present in the tree.
      return new DialogChangeBankCardSelectApplicantBinding((ConstraintLayout) rootView,
          edtSearchFriend, ivClose, lytSearch, lytTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view. If lytSearch and lytTitle are both absent,
    // lytSearch is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
