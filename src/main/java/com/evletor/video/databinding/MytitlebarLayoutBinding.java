/*
 * Binds a title bar layout with a RelativeLayout root, left and right groups of image, text and
 * layout views, and a title text view. Both inflate methods end in bind. bind finds the views one
 * by one, setting id before each lookup, and throws a NullPointerException naming the first id it
 * cannot find. The root field and getRoot return the same object.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class MytitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightImage2;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightText;

  /**
   * This is the binding's root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  private MytitlebarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
      @NonNull RelativeLayout leftLayout, @NonNull TextView leftText,
      @NonNull ImageView rightImage, @NonNull ImageView rightImage2,
      @NonNull RelativeLayout rightLayout, @NonNull TextView rightText,
      @NonNull RelativeLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.rightImage = rightImage;
    this.rightImage2 = rightImage2;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated view instead of the parent. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mytitlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytitlebarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order is left image, left layout, left text, right image, right image2, right
      // layout, right text, then title. For example, if right_text and title are both absent, id
      // is R.id.right_text at the break, and that is the name in the message.
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image2;
      ImageView rightImage2 = rootView.findViewById(id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it sits between the checks without changing id.
      // A root that is not a RelativeLayout throws ClassCastException here, before title is
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView for getRoot and once as the public
      // root field.
      return new MytitlebarLayoutBinding((RelativeLayout) rootView, leftImage, leftLayout, leftText,
          rightImage, rightImage2, rightLayout, rightText, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
