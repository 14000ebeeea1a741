/*
 * Holds the views of one statistics panel Tuan person card. It has a ShadowContainer root, a
 * divider, an indicator image and ten text views. Four of those text views come in value and title
 * pairs, such as tvPassedPersonCount with tvPassedPersonCountTitle. inflate creates the card and
 * forwards its root to bind, which resolves all twelve children in a fixed order before the
 * private constructor stores them. The holder is not changed afterwards.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ShadowContainer;
import com.evletor.video.R;

public final class ItemStatisticsPanelTuanPersonBinding implements ViewBinding {
  private final ShadowContainer rootView;

  /**
   * Declared as a plain View, so a widget of any class with the divider id satisfies bind without
   * a cast.
   */
  public final View divider;

  public final ImageView tvIndicator;

  public final TextView tvParticipatePersonCountSum;

  public final TextView tvParticipatePersonCountSumTitle;

  /**
   * Has no matching Title view in this binding, unlike the four paired count views.
   */
  public final TextView tvPassProportion;

  public final TextView tvPassedPersonCount;

  public final TextView tvPassedPersonCountTitle;

  public final TextView tvPersonCountSum;

  public final TextView tvPersonCountSumTitle;

  public final TextView tvShouldParticipatePersonCountSum;

  public final TextView tvShouldParticipatePersonCountSumTitle;

  public final TextView tvStudyItemName;

  /**
   * Takes thirteen parameters. The ten TextView ones are interchangeable to the compiler, so their
   * order must match the call in bind exactly.
   */
  private ItemStatisticsPanelTuanPersonBinding(ShadowContainer rootView, View divider,
      ImageView tvIndicator, TextView tvParticipatePersonCountSum,
      TextView tvParticipatePersonCountSumTitle, TextView tvPassProportion,
      TextView tvPassedPersonCount, TextView tvPassedPersonCountTitle, TextView tvPersonCountSum,
      TextView tvPersonCountSumTitle, TextView tvShouldParticipatePersonCountSum,
      TextView tvShouldParticipatePersonCountSumTitle, TextView tvStudyItemName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvIndicator = tvIndicator;
    this.tvParticipatePersonCountSum = tvParticipatePersonCountSum;
    this.tvParticipatePersonCountSumTitle = tvParticipatePersonCountSumTitle;
    this.tvPassProportion = tvPassProportion;
    this.tvPassedPersonCount = tvPassedPersonCount;
    this.tvPassedPersonCountTitle = tvPassedPersonCountTitle;
    this.tvPersonCountSum = tvPersonCountSum;
    this.tvPersonCountSumTitle = tvPersonCountSumTitle;
    this.tvShouldParticipatePersonCountSum = tvShouldParticipatePersonCountSum;
    this.tvShouldParticipatePersonCountSumTitle = tvShouldParticipatePersonCountSumTitle;
    this.tvStudyItemName = tvStudyItemName;
  }

  @Override
  public ShadowContainer getRoot() {
    return rootView;
  }

  public static ItemStatisticsPanelTuanPersonBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the card's root layout params
    // from XML are not generated.
    return inflate(inflater, null, false);
  }

  public static ItemStatisticsPanelTuanPersonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the card itself; the caller's flag is
    // applied by hand below.
    View root = inflater.inflate(R.layout.item_statistics_panel_tuan_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStatisticsPanelTuanPersonBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // Any view type is accepted here. Only a null result, meaning no view with this id in the
      // tree, ends binding.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      ImageView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // From here on each lookup is typed TextView. A view with the right id whose class is
      // neither TextView nor a subclass throws ClassCastException at the assignment.
      id = R.id.tvParticipatePersonCountSum;
      TextView tvParticipatePersonCountSum = rootView.findViewById(id);
      if (tvParticipatePersonCountSum == null) {
        break missingId;
      }

      id = R.id.tvParticipatePersonCountSumTitle;
      TextView tvParticipatePersonCountSumTitle = rootView.findViewById(id);
      if (tvParticipatePersonCountSumTitle == null) {
        break missingId;
      }

      id = R.id.tvPassProportion;
      TextView tvPassProportion = rootView.findViewById(id);
      if (tvPassProportion == null) {
        break missingId;
      }

      id = R.id.tvPassedPersonCount;
      TextView tvPassedPersonCount = rootView.findViewById(id);
      if (tvPassedPersonCount == null) {
        break missingId;
      }

      id = R.id.tvPassedPersonCountTitle;
      TextView tvPassedPersonCountTitle = rootView.findViewById(id);
      if (tvPassedPersonCountTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonCountSum;
      TextView tvPersonCountSum = rootView.findViewById(id);
      if (tvPersonCountSum == null) {
        break missingId;
      }

      id = R.id.tvPersonCountSumTitle;
      TextView tvPersonCountSumTitle = rootView.findViewById(id);
      if (tvPersonCountSumTitle == null) {
        break missingId;
      }

      id = R.id.tvShouldParticipatePersonCountSum;
      TextView tvShouldParticipatePersonCountSum = rootView.findViewById(id);
      if (tvShouldParticipatePersonCountSum == null) {
        break missingId;
      }

      id = R.id.tvShouldParticipatePersonCountSumTitle;
      TextView tvShouldParticipatePersonCountSumTitle = rootView.findViewById(id);
      if (tvShouldParticipatePersonCountSumTitle == null) {
        break missingId;
      }

      // Last of the twelve lookups; reaching the return below means every field will be non-null.
      id = R.id.tvStudyItemName;
      TextView tvStudyItemName = rootView.findViewById(id);
      if (tvStudyItemName == null) {
        break missingId;
      }

      return new ItemStatisticsPanelTuanPersonBinding((ShadowContainer) rootView, divider,
          tvIndicator, tvParticipatePersonCountSum, tvParticipatePersonCountSumTitle,
          tvPassProportion, tvPassedPersonCount, tvPassedPersonCountTitle, tvPersonCountSum,
          tvPersonCountSumTitle, tvShouldParticipatePersonCountSum,
          tvShouldParticipatePersonCountSumTitle, tvStudyItemName);
    }
    // id still holds the value set just before the failed lookup, for example
    // R.id.tvPassProportion when that view is absent. The message therefore names the view by its
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
