/*
 * Gives typed access to the views of layout item_chat_team_person, whose root is a
 * ShadowContainer. bind looks up six views in order and throws a NullPointerException naming the
 * first view it cannot find, so a binding is only built when all six exist. The inflate overloads
 * only build the tree and pass its root to bind.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.DrawTextImageView;
import com.evletor.common.widgets.ShadowContainer;
import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;

/**
 * Binding for item_chat_team_person. Its IDs are read from R.ViewIds, from R.id and from the R
 * class of com.evletor.lib_im.
 */
public final class ItemChatTeamPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ShadowContainer.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DrawTextImageView portraitImageView;

  @NonNull
  public final TextImageView tivPhone;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowSubordinates;

  /**
   * Private; bind calls it only after all six lookups return non-null.
   */
  private ItemChatTeamPersonBinding(@NonNull ShadowContainer rootView,
      @NonNull Guideline guideline, @NonNull DrawTextImageView portraitImageView,
      @NonNull TextImageView tivPhone, @NonNull TextView tvDuty, @NonNull TextView tvName,
      @NonNull TextView tvShowSubordinates) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.portraitImageView = portraitImageView;
    this.tivPhone = tivPhone;
    this.tvDuty = tvDuty;
    this.tvName = tvName;
    this.tvShowSubordinates = tvShowSubordinates;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTeamPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTeamPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives layout params yet returns the inflated
    // view; the attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_team_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTeamPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // This ID comes from com.evletor.lib_im.R, not from this module's R, so the layout must
      // give the portrait view that ID.
      id = com.evletor.lib_im.R.id.portraitImageView;
      // Found by ID only; the result is assigned to DrawTextImageView without a check of its
      // class, so a view of another type there fails with ClassCastException.
      DrawTextImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // tivPhone, tvDuty and tvName are looked up through R.id, while the other views use
      // R.id.
      id = R.id.tivPhone;
      TextImageView tivPhone = rootView.findViewById(id);
      if (tivPhone == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShowSubordinates;
      TextView tvShowSubordinates = rootView.findViewById(id);
      if (tvShowSubordinates == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShadowContainer.
      return new ItemChatTeamPersonBinding((ShadowContainer) rootView, guideline, portraitImageView,
          tivPhone, tvDuty, tvName, tvShowSubordinates);
    }
    // If tvDuty is missing, for example, the first three lookups pass and the message names its
    // package:id/tvDuty resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
