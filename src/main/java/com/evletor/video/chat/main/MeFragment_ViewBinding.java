/*
 * Connects a MeFragment to the views of an inflated layout and wires its click handlers in the
 * Butterknife view-binding style. The constructor finds each required view in source and stores
 * typed references on the fragment's fields. It keeps each clickable view here so that unbind can
 * later detach its listener. Clicks go through debounced listeners that call the matching fragment
 * method. unbind clears the fragment fields and the listeners, and a second call throws.
 */
package com.evletor.video.chat.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.widget.OptionItemView;

import com.evletor.video.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private MeFragment target;

  /**
   * The click views are kept apart from the fragment's fields so their listeners can be removed,
   * including for views that have no field, such as the favourite and theme items.
   */
  private View meLinearLayoutClickView;

  private View notificationOptionItemClickView;

  private View settingOptionItemClickView;

  private View fileRecordOptionItemClickView;

  private View favOptionItemClickView;

  private View themeOptionItemClickView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is looked up once as a plain View and
    // then cast to its field type.
    view = Utils.findRequiredView(source, R.id.meLinearLayout, "field 'meLinearLayout' and method 'showMyInfo'");
    target.meLinearLayout = Utils.castView(view, R.id.meLinearLayout, "field 'meLinearLayout'", LinearLayout.class);
    meLinearLayoutClickView = view;
    // Each listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment after unbind nulls the field until the listener itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyInfo();
      }
    });
    // The portrait id comes from the lib_im module's resource class rather than this app's R.
    target.portraitImageView = Utils.findRequiredViewAsType(source, com.evletor.lib_im.R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.accountTextView, "field 'accountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notificationOptionItemView, "field 'notificationOptionItem' and method 'msgNotifySetting'");
    target.notificationOptionItem = Utils.castView(view, R.id.notificationOptionItemView, "field 'notificationOptionItem'", OptionItemView.class);
    notificationOptionItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgNotifySetting();
      }
    });
    // The id is settintOptionItemView while the field is settingOptionItem; the cast has to use
    // the same id as the lookup.
    view = Utils.findRequiredView(source, R.id.settintOptionItemView, "field 'settingOptionItem' and method 'setting'");
    target.settingOptionItem = Utils.castView(view, R.id.settintOptionItemView, "field 'settingOptionItem'", OptionItemView.class);
    settingOptionItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'files'");
    target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
    fileRecordOptionItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.files();
      }
    });
    // Bound only for clicks; no fragment field receives this view, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.favOptionItemView, "method 'fav'");
    favOptionItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.themeOptionItemView, "method 'theme'");
    themeOptionItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.theme();
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second unbind: target is cleared right below, so the next call trips this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meLinearLayout = null;
    target.portraitImageView = null;
    target.nameTextView = null;
    target.accountTextView = null;
    target.notificationOptionItem = null;
    target.settingOptionItem = null;
    target.fileRecordOptionItem = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so views
    // that outlive the binding no longer call into it.
    meLinearLayoutClickView.setOnClickListener(null);
    meLinearLayoutClickView = null;
    notificationOptionItemClickView.setOnClickListener(null);
    notificationOptionItemClickView = null;
    settingOptionItemClickView.setOnClickListener(null);
    settingOptionItemClickView = null;
    fileRecordOptionItemClickView.setOnClickListener(null);
    fileRecordOptionItemClickView = null;
    favOptionItemClickView.setOnClickListener(null);
    favOptionItemClickView = null;
    themeOptionItemClickView.setOnClickListener(null);
    themeOptionItemClickView = null;
  }
}
