/*
 * Gives typed, non-null access to the nine child views of the item_tuan_person layout, whose root
 * must be a ShadowContainer from com.evletor.common.widgets. Both inflate overloads end in bind.
 * bind looks the views up in field order and either returns a full binding or throws, naming the
 * first absent id. Two lookups differ from the rest: portraitImageView uses an id from
 * com.evletor.lib_im.R, and tivPhone is found under the snake-case id tiv_phone.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.DrawTextImageView;
import com.evletor.common.widgets.ShadowContainer;
import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;

public final class ItemTuanPersonBinding implements ViewBinding {
  /**
   * Typed as ShadowContainer, so getRoot needs no cast at the call site; bind performs that cast
   * once.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final DrawTextImageView portraitImageView;

  @NonNull
  public final TextImageView tivPhone;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTeamCount;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ItemTuanPersonBinding(@NonNull ShadowContainer rootView,
      @NonNull DrawTextImageView portraitImageView, @NonNull TextImageView tivPhone,
      @NonNull TextView tvDelete, @NonNull TextView tvDuty, @NonNull TextView tvModify,
      @NonNull TextView tvName, @NonNull TextView tvShopCount, @NonNull TextView tvShopName,
      @NonNull TextView tvTeamCount) {
    this.rootView = rootView;
    this.portraitImageView = portraitImageView;
    this.tivPhone = tivPhone;
    this.tvDelete = tvDelete;
    this.tvDuty = tvDuty;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvShopCount = tvShopCount;
    this.tvShopName = tvShopName;
    this.tvTeamCount = tvTeamCount;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuanPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuanPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout's own root even when a parent is given, so
    // bind sees the ShadowContainer rather than the parent.
    View root = inflater.inflate(R.layout.item_tuan_person, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuanPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lib_im id is stored in id too, so if portraitImageView is absent, the message carries
      // that module's resource name.
      id = com.evletor.lib_im.R.id.portraitImageView;
      DrawTextImageView portraitImageView =
          rootView.findViewById(com.evletor.lib_im.R.id.portraitImageView);
      if (portraitImageView == null) {
        break missingId;
      }

      // Field tivPhone maps to id tiv_phone. Renaming the id in the layout without changing it
      // here makes every bind throw.
      id = R.id.tiv_phone;
      TextImageView tivPhone = rootView.findViewById(R.id.tiv_phone);
      if (tivPhone == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = rootView.findViewById(R.id.tvDuty);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(R.id.tvModify);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShopCount;
      TextView tvShopCount = rootView.findViewById(R.id.tvShopCount);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTeamCount;
      TextView tvTeamCount = rootView.findViewById(R.id.tvTeamCount);
      if (tvTeamCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShadowContainer, for instance when
      // bind gets a view from another layout.
      return new ItemTuanPersonBinding((ShadowContainer) rootView, portraitImageView, tivPhone,
          tvDelete, tvDuty, tvModify, tvName, tvShopCount, tvShopName, tvTeamCount);
    }
    // With portraitImageView found but tiv_phone absent, id is R.id.tiv_phone here and the message
    // ends in id/tiv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
