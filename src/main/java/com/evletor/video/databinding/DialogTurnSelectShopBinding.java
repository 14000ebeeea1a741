/*
 * Binds the dialog_turn_select_shop layout to five typed views under a ConstraintLayout root:
 * inflate loads the layout and optionally attaches it, then bind looks up each child by ID and
 * passes all five with the root to the private constructor, throwing a NullPointerException that
 * names the first missing ID.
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

public final class DialogTurnSelectShopBinding implements ViewBinding {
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

  private DialogTurnSelectShopBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTurnSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView so the result is
    // always the inflated root, and a true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.dialog_turn_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnSelectShopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view; the block
    // ends in a return, so the throw below is reached only through a break.
    missingId: {
      id = R.id.edtSearchFriend;
      EditText edtSearchFriend = rootView.findViewById(R.id.edtSearchFriend);
      if (edtSearchFriend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lytSearch;
      RelativeLayout lytSearch = rootView.findViewById(R.id.lytSearch);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      RelativeLayout lytTitle = rootView.findViewById(R.id.lytTitle);
      if (lytTitle == null) {
        break missingId;
      }

      // The RecyclerView ID comes from another library's R class rather than this module's; the
      // lookup matches only if the view in the layout carries that same resource ID.
      id = com.dds.skywebrtc.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dds.skywebrtc.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new DialogTurnSelectShopBinding((ConstraintLayout) rootView, edtSearchFriend, ivClose,
          lytSearch, lytTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
