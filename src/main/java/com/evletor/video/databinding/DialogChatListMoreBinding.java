/*
 * Binds the views of the dialog_chat_list_more layout to typed fields: three ImageViews and three
 * RelativeLayouts, held under a LinearLayout root. inflate builds the tree from the layout
 * resource and then calls bind on its root. bind looks up each required ID in a fixed order, stops
 * at the first one it cannot find, and throws with that ID's resource name. When every ID is
 * found, bind returns a binding whose fields all point into the same view tree.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class DialogChatListMoreBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout once every lookup has
   * succeeded. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivStartGroupChat;

  @NonNull
  public final RelativeLayout lytAddFriend;

  @NonNull
  public final RelativeLayout lytScan;

  @NonNull
  public final RelativeLayout lytStartGroupChat;

  /**
   * The constructor is private, so bind is the only place a binding is built and every argument
   * has passed a null check.
   */
  private DialogChatListMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddFriend, @NonNull ImageView ivScan,
      @NonNull ImageView ivStartGroupChat, @NonNull RelativeLayout lytAddFriend,
      @NonNull RelativeLayout lytScan, @NonNull RelativeLayout lytStartGroupChat) {
    this.rootView = rootView;
    this.ivAddFriend = ivAddFriend;
    this.ivScan = ivScan;
    this.ivStartGroupChat = ivStartGroupChat;
    this.lytAddFriend = lytAddFriend;
    this.lytScan = lytScan;
    this.lytStartGroupChat = lytStartGroupChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root's own layout attributes from
    // the XML are then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here. Passing false keeps attaching under the control
    // of the attachToParent flag below.
    View root = inflater.inflate(R.layout.dialog_chat_list_more, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListMoreBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with its ID left in id, so the code after the
    // block knows which view was missing.
    missingId: {
      // The order of the lookups decides which ID is reported. With ivScan and lytScan both
      // missing, the message names ivScan.
      id = R.id.ivAddFriend;
      ImageView ivAddFriend = rootView.findViewById(id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivStartGroupChat;
      ImageView ivStartGroupChat = rootView.findViewById(id);
      if (ivStartGroupChat == null) {
        break missingId;
      }

      id = R.id.lytAddFriend;
      RelativeLayout lytAddFriend = rootView.findViewById(id);
      if (lytAddFriend == null) {
        break missingId;
      }

      id = R.id.lytScan;
      RelativeLayout lytScan = rootView.findViewById(id);
      if (lytScan == null) {
        break missingId;
      }

      id = R.id.lytStartGroupChat;
      RelativeLayout lytStartGroupChat = rootView.findViewById(id);
      if (lytStartGroupChat == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null. The LinearLayout cast of rootView is made
      // here.
      return new DialogChatListMoreBinding((LinearLayout) rootView, ivAddFriend, ivScan,
          ivStartGroupChat, lytAddFriend, lytScan, lytStartGroupChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every public @NonNull field of a returned binding backed by a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
