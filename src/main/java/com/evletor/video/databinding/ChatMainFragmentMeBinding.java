/*
 * Gives a fragment typed access to the chat_main_fragment_me layout: a LinearLayout root with
 * account and name text views, a DrawTextImageView portrait, an inner LinearLayout and six
 * OptionItemView rows. inflate builds the tree and passes it to bind, which resolves ten children
 * in the order they are declared and constructs the binding only when all are found. Any lookup
 * that returns null ends bind with a NullPointerException naming that view's resource, so no
 * partly filled binding is ever returned.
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

import com.evletor.common.widgets.DrawTextImageView;
import com.evletor.video.R;

public final class ChatMainFragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final OptionItemView favOptionItemView;

  @NonNull
  public final OptionItemView fileRecordOptionItemView;

  /**
   * meLinearLayout is a separate LinearLayout found by id, not the root returned by getRoot(),
   * even though both share that type.
   */
  @NonNull
  public final LinearLayout meLinearLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final OptionItemView notificationOptionItemView;

  @NonNull
  public final OptionItemView passwordOptionItemView;

  /**
   * DrawTextImageView comes from the common widgets package; in bind its id is resolved from a
   * different R class than the other views.
   */
  @NonNull
  public final DrawTextImageView portraitImageView;

  @NonNull
  public final OptionItemView settintOptionItemView;

  @NonNull
  public final OptionItemView themeOptionItemView;

  /**
   * Private, so instances come only from bind, which passes a non-null view from the same tree for
   * every argument.
   */
  private ChatMainFragmentMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTextView, @NonNull OptionItemView favOptionItemView,
      @NonNull OptionItemView fileRecordOptionItemView, @NonNull LinearLayout meLinearLayout,
      @NonNull TextView nameTextView, @NonNull OptionItemView notificationOptionItemView,
      @NonNull OptionItemView passwordOptionItemView,
      @NonNull DrawTextImageView portraitImageView,
      @NonNull OptionItemView settintOptionItemView,
      @NonNull OptionItemView themeOptionItemView) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.favOptionItemView = favOptionItemView;
    this.fileRecordOptionItemView = fileRecordOptionItemView;
    this.meLinearLayout = meLinearLayout;
    this.nameTextView = nameTextView;
    this.notificationOptionItemView = notificationOptionItemView;
    this.passwordOptionItemView = passwordOptionItemView;
    this.portraitImageView = portraitImageView;
    this.settintOptionItemView = settintOptionItemView;
    this.themeOptionItemView = themeOptionItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ChatMainFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_main_fragment_me, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMainFragmentMeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step overwrites id before searching, so at the break id names exactly the failed view.
    // For example, if both the name and theme views are missing, nameTextView is checked first and
    // is the one reported.
    missingId: {
      id = R.id.accountTextView;
      TextView accountTextView = (TextView) rootView.findViewById(id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.favOptionItemView;
      OptionItemView favOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (favOptionItemView == null) {
        break missingId;
      }

      id = R.id.fileRecordOptionItemView;
      OptionItemView fileRecordOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (fileRecordOptionItemView == null) {
        break missingId;
      }

      id = R.id.meLinearLayout;
      LinearLayout meLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (meLinearLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.notificationOptionItemView;
      OptionItemView notificationOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (notificationOptionItemView == null) {
        break missingId;
      }

      id = R.id.passwordOptionItemView;
      OptionItemView passwordOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (passwordOptionItemView == null) {
        break missingId;
      }

      // This id is read from com.evletor.lib_im.R, unlike the others, which use R.id. The
      // layout's portrait view must carry that id value.
      id = com.evletor.lib_im.R.id.portraitImageView;
      DrawTextImageView portraitImageView = (DrawTextImageView) rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.settintOptionItemView;
      OptionItemView settintOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (settintOptionItemView == null) {
        break missingId;
      }

      id = R.id.themeOptionItemView;
      OptionItemView themeOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (themeOptionItemView == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new ChatMainFragmentMeBinding((LinearLayout) rootView, accountTextView,
          favOptionItemView, fileRecordOptionItemView, meLinearLayout, nameTextView,
          notificationOptionItemView, passwordOptionItemView, portraitImageView,
          settintOptionItemView, themeOptionItemView);
    }
    // getResourceName turns the id into a name of the form package:type/entry, such as
    // package:id/themeOptionItemView, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
