/*
 * Binds the three TextViews of dialog_choose_pic under a LinearLayout root, either by inflating
 * the layout or by looking them up in an existing view. Both inflate overloads end in bind, which
 * either returns a complete binding or throws naming the first view it could not find.
 */
package com.evletor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.R;

/**
 * A view binding for the layout file 'dialog_choose_pic.xml'
 */
public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelChoose;

  @NonNull
  public final TextView tvChooseFromPhotoAlbum;

  @NonNull
  public final TextView tvTakePicture;

  private DialogChoosePicBinding(
     @NonNull LinearLayout rootView, @NonNull TextView tvCancelChoose,
      @NonNull TextView tvChooseFromPhotoAlbum, @NonNull TextView tvTakePicture) {
    this.rootView = rootView;
    this.tvCancelChoose = tvCancelChoose;
    this.tvChooseFromPhotoAlbum = tvChooseFromPhotoAlbum;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id holding the first
    // missing view, which the message below names.
    missingId: {
      id = R.id.tv_cancel_choose;
      TextView tvCancelChoose = rootView.findViewById(id);
      if (tvCancelChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_photo_album;
      TextView tvChooseFromPhotoAlbum = rootView.findViewById(id);
      if (tvChooseFromPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      TextView tvTakePicture = rootView.findViewById(id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException
      // here.
      return new DialogChoosePicBinding((LinearLayout) rootView, tvCancelChoose,
          tvChooseFromPhotoAlbum, tvTakePicture);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
