/*
 * Binds the views of a person entry layout, with name, duty, rank, status, phone, portrait, modify
 * and delete views, to typed final fields. Both inflate overloads build the layout and pass its
 * root to bind. bind resolves each child by id and returns a binding around the root, cast to
 * ShadowContainer. Because the constructor is private, callers can only get an instance through
 * bind or inflate, and no field is reassigned afterwards.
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

public final class ItemPersonMessageMainTrainBinding implements ViewBinding {
  /**
   * Typed as ShadowContainer so getRoot returns it uncast; bind's cast throws ClassCastException
   * if the root view is of another class.
   */
  @NonNull
  private final ShadowContainer rootView;

  /**
   * A ConstraintLayout Guideline only positions other views, yet bind still requires it, so a
   * layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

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
  public final TextView tvRank;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after all nine lookups have returned a view, so every stored reference
   * is non-null.
   */
  private ItemPersonMessageMainTrainBinding(@NonNull ShadowContainer rootView,
      @NonNull Guideline guideline, @NonNull DrawTextImageView portraitImageView,
      @NonNull TextImageView tivPhone, @NonNull TextView tvDelete, @NonNull TextView tvDuty,
      @NonNull TextView tvModify, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.portraitImageView = portraitImageView;
    this.tivPhone = tivPhone;
    this.tvDelete = tvDelete;
    this.tvDuty = tvDuty;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to ShadowContainer for callers that need its
   * own methods.
   */
  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the root detached and without container layout params; the
   * caller adds it.
   */
  @NonNull
  public static ItemPersonMessageMainTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonMessageMainTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since with true it would return parent instead of the
    // layout root; parent still supplies layout params. addView attaches afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_person_message_main_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids come from two R classes, this module's and com.evletor.lib_im's. If an id moves between
   * them, its reference here must follow. The first missing view stops the lookups and is the only
   * one named.
   */
  @NonNull
  public static ItemPersonMessageMainTrainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = com.evletor.lib_im.R.id.portraitImageView;
      DrawTextImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.tiv_phone;
      TextImageView tivPhone = rootView.findViewById(id);
      if (tivPhone == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = com.evletor.lib_im.R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is itself a ShadowContainer, so binding a
      // child of one fails here.
      return new ItemPersonMessageMainTrainBinding((ShadowContainer) rootView, guideline,
          portraitImageView, tivPhone, tvDelete, tvDuty, tvModify, tvName, tvRank, tvStatus);
    }
    // The name comes back as package:type/entry, so a missing tvRank yields a message ending in
    // id/tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
