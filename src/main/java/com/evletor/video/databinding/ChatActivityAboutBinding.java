/*
 * Gives typed access to the chat_activity_about layout: a LinearLayout root, one info text view
 * and three OptionItemView rows. inflate creates the tree and always routes through bind, so both
 * entry points share the same checks. bind resolves the agreement, info, intro and privacy views
 * in that order and builds the binding only when every one is present.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.brimetec.chat.kit.widget.OptionItemView;

import com.evletor.video.R;

public final class ChatActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * OptionItemView comes from the chat kit widget package. bind casts the found view to it, so a
   * view with this id that is of another class throws ClassCastException.
   */
  @NonNull
  public final OptionItemView agreementOptionItemView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final OptionItemView introOptionItemView;

  @NonNull
  public final OptionItemView privacyOptionItemView;

  private ChatActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull OptionItemView agreementOptionItemView, @NonNull TextView infoTextView,
      @NonNull OptionItemView introOptionItemView, @NonNull OptionItemView privacyOptionItemView) {
    this.rootView = rootView;
    this.agreementOptionItemView = agreementOptionItemView;
    this.infoTextView = infoTextView;
    this.introOptionItemView = introOptionItemView;
    this.privacyOptionItemView = privacyOptionItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
   * container itself, and the root's layout_ attributes get no LayoutParams until then.
   */
  @NonNull
  public static ChatActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity_about, parent, false);
    // A true attachToParent needs a non-null parent here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityAboutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.agreementOptionItemView;
      OptionItemView agreementOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (agreementOptionItemView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.introOptionItemView;
      OptionItemView introOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (introOptionItemView == null) {
        break missingId;
      }

      id = R.id.privacyOptionItemView;
      OptionItemView privacyOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (privacyOptionItemView == null) {
        break missingId;
      }

      return new ChatActivityAboutBinding((LinearLayout) rootView, agreementOptionItemView,
          infoTextView, introOptionItemView, privacyOptionItemView);
    }
    // id still holds the value of the failed lookup, since each step assigns it before searching.
    // For example, a missing intro row leaves id at R.id.introOptionItemView, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
