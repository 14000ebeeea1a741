/*
 * Binds four TextViews from the item_header_shop_check_record layout beneath a ConstraintLayout
 * root. Callers either inflate through one of the two inflate overloads, which both end in bind,
 * or call bind on a view they already hold; bind checks each ID in declaration order and throws on
 * the first absent one, so a returned instance never holds a null field.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemHeaderShopCheckRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvScore;

  private ItemHeaderShopCheckRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckDate, @NonNull TextView tvCheckPerson,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckPerson = tvCheckPerson;
    this.tvCheckStatus = tvCheckStatus;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderShopCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderShopCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's root rather than
    // the parent; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_header_shop_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderShopCheckRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCheckDate;
      // findViewById searches rootView and all its descendants, and the typed assignment throws
      // ClassCastException if the view with this ID is not a TextView.
      TextView tvCheckDate = rootView.findViewById(id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tvCheckPerson;
      TextView tvCheckPerson = rootView.findViewById(id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      TextView tvCheckStatus = rootView.findViewById(id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemHeaderShopCheckRecordBinding((ConstraintLayout) rootView, tvCheckDate,
          tvCheckPerson, tvCheckStatus, tvScore);
    }
    // If tvCheckDate and tvCheckPerson exist but tvCheckStatus does not, id is R.id.tvCheckStatus
    // here and tvScore is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
