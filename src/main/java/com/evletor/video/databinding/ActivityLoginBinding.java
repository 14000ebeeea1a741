/*
 * Holds typed references to the seven views of the activity_login layout, with a RelativeLayout as
 * the root. The inflate overloads create the tree and then call bind, which looks up each view in
 * a fixed order. If any ID is missing, bind throws at once with that view's resource name and no
 * binding is created.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLookAround;

  @NonNull
  public final TextView tvSecrect;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Stores the views bind has already checked; it cannot be called from outside this class.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull TextView tvLookAround, @NonNull TextView tvSecrect,
      @NonNull TextView tvUser, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvLookAround = tvLookAround;
    this.tvSecrect = tvSecrect;
    this.tvUser = tvUser;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWxLogin = tvWxLogin;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view, which bind needs; attaching, if
    // asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if a found view has the wrong class, and NullPointerException naming
   * the ID if a view is absent.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose only normal exit is the return; any break leads to the throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_around;
      TextView tvLookAround = rootView.findViewById(id);
      if (tvLookAround == null) {
        break missingId;
      }

      id = R.id.tv_secrect;
      TextView tvSecrect = rootView.findViewById(id);
      if (tvSecrect == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // Runs once all seven lookups have passed; the root is cast here and must be a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, ivBack, llTitle, tvLookAround,
          tvSecrect, tvUser, tvVerificationCode, tvWxLogin);
    }
    // id holds the failed lookup, for example tv_wx_login if only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
