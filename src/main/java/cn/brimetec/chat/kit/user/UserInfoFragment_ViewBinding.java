/*
 * Connects a UserInfoFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under the given root and stores it in the fragment's fields. For eight of
 * these views it also attaches a debounced click listener that forwards taps to a handler method
 * on the fragment, and keeps its own reference to each such view. unbind is meant to run once
 * after construction: it clears the fragment's view fields and then removes the listeners through
 * those kept references.
 */
package cn.brimetec.chat.kit.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; the null value afterwards is what marks the binding as
   * already cleared.
   */
  private UserInfoFragment target;

  /**
   * Each click-view field duplicates a reference the fragment also holds, because unbind nulls the
   * fragment's fields first and still needs these views to detach their listeners.
   */
  private View portraitClickView;

  private View chatClickView;

  private View voipChatClickView;

  private View inviteClickView;

  private View aliasClickView;

  private View messagesClickView;

  private View qrCodeClickView;

  private View momentClickView;

  /**
   * Every lookup here is required: a missing id fails with an exception whose message includes the
   * quoted field and method description, so the layout must contain all thirteen ids.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.portraitImageView, "field 'portraitImageView' and method 'portrait'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.portraitImageView = Utils.castView(view, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    portraitClickView = view;
    // The debouncing listener ignores a further click until the current one has been dispatched,
    // so a quick double tap calls portrait once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portrait();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.displayNameTextView = Utils.findRequiredViewAsType(source, R.id.displayNameTextView, "field 'displayNameTextView'", TextView.class);
    target.groupAliasTextView = Utils.findRequiredViewAsType(source, R.id.groupAliasTextView, "field 'groupAliasTextView'", TextView.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.accountTextView, "field 'accountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chatButton, "field 'chatButton' and method 'chat'");
    // Stored without a cast, unlike inviteButton, so any View type under this id is accepted.
    target.chatButton = view;
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.voipChatButton, "field 'voipChatButton' and method 'voipChat'");
    target.voipChatButton = view;
    voipChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voipChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteButton, "field 'inviteButton' and method 'invite'");
    target.inviteButton = Utils.castView(view, R.id.inviteButton, "field 'inviteButton'", Button.class);
    inviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.aliasOptionItemView, "field 'aliasOptionItemView' and method 'alias'");
    target.aliasOptionItemView = Utils.castView(view, R.id.aliasOptionItemView, "field 'aliasOptionItemView'", OptionItemView.class);
    aliasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alias();
      }
    });
    view = Utils.findRequiredView(source, R.id.messagesOptionItemView, "field 'messagesOptionItemView' and method 'showUserMessages'");
    target.messagesOptionItemView = Utils.castView(view, R.id.messagesOptionItemView, "field 'messagesOptionItemView'", OptionItemView.class);
    messagesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.qrCodeOptionItemView, "field 'qrCodeOptionItemView' and method 'showMyQRCode'");
    target.qrCodeOptionItemView = Utils.castView(view, R.id.qrCodeOptionItemView, "field 'qrCodeOptionItemView'", OptionItemView.class);
    qrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.momentButton, "field 'momentButton' and method 'moment'");
    target.momentButton = view;
    momentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moment();
      }
    });
    // Bound without a listener, so it has no click-view field and unbind only nulls it.
    target.favContactTextView = Utils.findRequiredViewAsType(source, R.id.favContactTextView, "field 'favContactTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the guard and the nulling below work on one reference.
    UserInfoFragment target = this.target;
    // A second unbind, or one after the fields were cleared, fails here instead of touching null
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to views of a layout that is being
    // torn down.
    target.portraitImageView = null;
    target.titleTextView = null;
    target.displayNameTextView = null;
    target.groupAliasTextView = null;
    target.accountTextView = null;
    target.chatButton = null;
    target.voipChatButton = null;
    target.inviteButton = null;
    target.aliasOptionItemView = null;
    target.messagesOptionItemView = null;
    target.qrCodeOptionItemView = null;
    target.momentButton = null;
    target.favContactTextView = null;

    // Removing each listener also drops the anonymous listener object, which holds a reference to
    // the fragment.
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    voipChatClickView.setOnClickListener(null);
    voipChatClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    aliasClickView.setOnClickListener(null);
    aliasClickView = null;
    messagesClickView.setOnClickListener(null);
    messagesClickView = null;
    qrCodeClickView.setOnClickListener(null);
    qrCodeClickView = null;
    momentClickView.setOnClickListener(null);
    momentClickView = null;
  }
}
