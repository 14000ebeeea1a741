/*
 * Wraps the view tree of the activity_about layout so callers reach its seven required child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves each id in turn and either returns a fully populated
 * instance or throws, naming the first id it could not find. The instance holds only those
 * references, so it stays valid as long as the inflated tree does.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.hjq.bar.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlSecrect;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvTitleTip;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlSecrect,
      @NonNull RelativeLayout rlUser, @NonNull TitleBar titleBar,
      @NonNull TextView tvAboutVersion, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.rlAbout = rlAbout;
    this.rlCheck = rlCheck;
    this.rlSecrect = rlSecrect;
    this.rlUser = rlUser;
    this.titleBar = titleBar;
    this.tvAboutVersion = tvAboutVersion;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Attaching is done separately below, so bind
    // always receives that root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // names exactly the first missing view. For example, if rl_about is found but rlCheck is not,
    // id ends as R.id.rlCheck and the later lookups are skipped.
    missingId: {
      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(R.id.rl_about);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlCheck;
      RelativeLayout rlCheck = rootView.findViewById(R.id.rlCheck);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_secrect;
      RelativeLayout rlSecrect = rootView.findViewById(R.id.rl_secrect);
      if (rlSecrect == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(R.id.rl_user);
      if (rlUser == null) {
        break missingId;
      }

      // The title bar's id is taken from com.dds.skywebrtc's id constants rather than this
      // package's, so the layout must use that id for the view.
      id = com.dds.skywebrtc.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = rootView.findViewById(R.id.tv_about_version);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(R.id.tv_title_tip);
      if (tvTitleTip == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, rlAbout, rlCheck, rlSecrect, rlUser,
          titleBar, tvAboutVersion, tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
