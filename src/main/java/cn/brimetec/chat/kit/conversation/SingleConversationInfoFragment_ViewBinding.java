/*
 * Binds a one-to-one conversation's info screen to its fragment in the same way as the group
 * version: the constructor reads required views by id into fragment fields and attaches debounced
 * click listeners, and unbind, allowed once, nulls those fields and removes the listeners.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class SingleConversationInfoFragment_ViewBinding implements Unbinder {
  private SingleConversationInfoFragment target;

  private View viewFileRecord;

  private View viewComplaint;

  private View viewClearMessages;

  private View viewSearchMessage;

  /**
   * A missing id or a view of the wrong type in source makes Utils throw during construction. Each
   * listener captures this target parameter, so clicks reach the fragment until unbind removes the
   * listener.
   */
  public SingleConversationInfoFragment_ViewBinding(
      final SingleConversationInfoFragment target, View source) {
    this.target = target;

    View view;
    target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
    target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
    target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
    target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
    viewFileRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fileRecord();
      }
    });
    // Complaint, clear messages and search are click-only bindings with no fragment field; the
    // search view calls searchGroupMessage here as well.
    view = Utils.findRequiredView(source, R.id.complaintView, "method 'complaint'");
    viewComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
    viewClearMessages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
    viewSearchMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchGroupMessage();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a repeated unbind fail the check above with an
    // IllegalStateException.
    SingleConversationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberReclerView = null;
    target.stickTopSwitchButton = null;
    target.silentSwitchButton = null;
    target.fileRecordOptionItem = null;

    // Removing each listener drops the view's reference to the fragment, which the captured
    // constructor parameter would otherwise keep.
    viewFileRecord.setOnClickListener(null);
    viewFileRecord = null;
    viewComplaint.setOnClickListener(null);
    viewComplaint = null;
    viewClearMessages.setOnClickListener(null);
    viewClearMessages = null;
    viewSearchMessage.setOnClickListener(null);
    viewSearchMessage = null;
  }
}
