/*
 * Binds the views of the dialog_privacy layout to typed fields: a ScrollView, four TextViews and
 * two plain Views, under a RelativeLayout root. inflate builds the tree from the layout and passes
 * its root to bind. bind finds each ID in order and returns the binding, or throws naming the
 * first ID that is absent.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is cast to RelativeLayout only after the seven lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 and view2 are typed as plain View, so any widget that carries view_1 or view_2 satisfies
   * the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private; instances are built only by bind after every lookup returned
   * non-null.
   */
  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView scrollView,
      @NonNull TextView tv1, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The root joins the parent only through the
    // explicit addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and leaves the failing ID in id for
    // the error message.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The XML IDs use underscores (tv_1, tv_agree) while the fields drop them (tv1, tvAgree).
      // Renaming a view in the layout means changing the R.id reference here, not just the field.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, starting from scrollView and ending with
      // view_2.
      return new DialogPrivacyBinding((RelativeLayout) rootView, scrollView, tv1, tvAgree,
          tvCancel, tvTitle, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. If tv_agree and tv_cancel are both absent, the
    // message names tv_agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
