/*
 * Binds a group conversation's info screen to its fragment: the constructor looks up each required
 * child of the source view by id, stores typed references in the fragment's fields and attaches
 * debounced click listeners that call the fragment's handler methods. Views that receive a
 * listener are also kept in this binding's own fields. unbind reverses the work: it nulls every
 * fragment field that was set and removes each listener, and it may run only once per binding. The
 * constructor must run with the inflated layout before the fragment reads these fields, and unbind
 * must come after the last use.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupConversationInfoFragment_ViewBinding implements Unbinder {
  private GroupConversationInfoFragment target;

  /**
   * Each view given a click listener is also kept here so that unbind can remove that listener;
   * these fields are set only in the constructor and nulled only in unbind.
   */
  private View viewGroupName;

  private View viewGroupQRCode;

  private View viewGroupNotice;

  private View viewGroupManage;

  private View viewShowAllMember;

  private View viewMyGroupNickName;

  private View viewQuit;

  private View viewClearMessages;

  private View viewFileRecord;

  private View viewSearchMessage;

  private View viewComplaint;

  /**
   * Every id is required: Utils throws an IllegalStateException naming the field or method from
   * the description string if the id is missing from source or the view has the wrong type, so a
   * layout change can make construction fail partway with only the earlier fields assigned.
   */
  public GroupConversationInfoFragment_ViewBinding(final GroupConversationInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.contentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.contentNestedScrollView, "field 'contentNestedScrollView'", NestedScrollView.class);
    target.groupLinearLayout_0 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_0, "field 'groupLinearLayout_0'", LinearLayout.class);
    // When a view is both a field and a click target, it is first fetched untyped and then cast,
    // so the untyped reference can be saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView' and method 'updateGroupName'");
    target.groupNameOptionItemView = Utils.castView(view, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView'", OptionItemView.class);
    viewGroupName = view;
    // The listener captures the final constructor parameter rather than this.target, so it keeps
    // calling into the fragment even after unbind nulls the field; only removing the listener in
    // unbind breaks that link. Debouncing means that after one debounced click, further clicks are
    // ignored until a posted re-enable runs, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateGroupName();
      }
    });
    view = Utils.findRequiredView(source, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView' and method 'showGroupQRCode'");
    target.groupQRCodeOptionItemView = Utils.castView(view, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView'", OptionItemView.class);
    viewGroupQRCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGroupQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout' and method 'updateGroupNotice'");
    target.noticeLinearLayout = Utils.castView(view, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout'", LinearLayout.class);
    viewGroupNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateGroupNotice();
      }
    });
    target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.groupNoticeTextView, "field 'noticeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView' and method 'manageGroup'");
    target.groupManageOptionItemView = Utils.castView(view, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView'", OptionItemView.class);
    viewGroupManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manageGroup();
      }
    });
    // The divider is stored as a plain View with no cast, so any view type in the layout is
    // accepted.
    target.groupManageDividerLine = Utils.findRequiredView(source, R.id.groupManageDividerLine, "field 'groupManageDividerLine'");
    view = Utils.findRequiredView(source, R.id.showAllMemberButton, "field 'showAllGroupMemberButton' and method 'showAllGroupMember'");
    target.showAllGroupMemberButton = Utils.castView(view, R.id.showAllMemberButton, "field 'showAllGroupMemberButton'", Button.class);
    viewShowAllMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllGroupMember();
      }
    });
    target.groupLinearLayout_1 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_1, "field 'groupLinearLayout_1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView' and method 'updateMyGroupAlias'");
    target.myGroupNickNameOptionItemView = Utils.castView(view, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView'", OptionItemView.class);
    viewMyGroupNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateMyGroupAlias();
      }
    });
    target.showGroupMemberNickNameSwitchButton = Utils.findRequiredViewAsType(source, R.id.showGroupMemberAliasSwitchButton, "field 'showGroupMemberNickNameSwitchButton'", SwitchButton.class);
    // The quitButton id is cast to TextView, so any TextView subclass in the layout passes the
    // type check.
    view = Utils.findRequiredView(source, R.id.quitButton, "field 'quitGroupButton' and method 'quitGroup'");
    target.quitGroupButton = Utils.castView(view, R.id.quitButton, "field 'quitGroupButton'", TextView.class);
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quitGroup();
      }
    });
    target.markGroupLinearLayout = Utils.findRequiredViewAsType(source, R.id.markGroupLinearLayout, "field 'markGroupLinearLayout'", LinearLayout.class);
    target.markGroupSwitchButton = Utils.findRequiredViewAsType(source, R.id.markGroupSwitchButton, "field 'markGroupSwitchButton'", SwitchButton.class);
    // The layout id is memberRecyclerView, while the fragment field it fills is memberReclerView;
    // both names must stay as written to match the layout and the fragment.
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
    // Clear messages, search and complaint bind only a method: the fragment has no field for them,
    // so unbind clears only their listeners and saved views.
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
    view = Utils.findRequiredView(source, R.id.complaintView, "method 'complaint'");
    viewComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complaint();
      }
    });
  }

  /**
   * Calling unbind a second time throws, because the first call has already set this.target to
   * null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so that the
    // null check guards every later call.
    GroupConversationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so any fragment code that runs after
    // unbind must check them before use.
    target.progressBar = null;
    target.contentNestedScrollView = null;
    target.groupLinearLayout_0 = null;
    target.groupNameOptionItemView = null;
    target.groupQRCodeOptionItemView = null;
    target.noticeLinearLayout = null;
    target.noticeTextView = null;
    target.groupManageOptionItemView = null;
    target.groupManageDividerLine = null;
    target.showAllGroupMemberButton = null;
    target.groupLinearLayout_1 = null;
    target.myGroupNickNameOptionItemView = null;
    target.showGroupMemberNickNameSwitchButton = null;
    target.quitGroupButton = null;
    target.markGroupLinearLayout = null;
    target.markGroupSwitchButton = null;
    target.memberReclerView = null;
    target.stickTopSwitchButton = null;
    target.silentSwitchButton = null;
    target.fileRecordOptionItem = null;

    // Each stored view still holds a listener that references the fragment; clearing it here keeps
    // the view from calling handlers on a fragment whose bindings are gone.
    viewGroupName.setOnClickListener(null);
    viewGroupName = null;
    viewGroupQRCode.setOnClickListener(null);
    viewGroupQRCode = null;
    viewGroupNotice.setOnClickListener(null);
    viewGroupNotice = null;
    viewGroupManage.setOnClickListener(null);
    viewGroupManage = null;
    viewShowAllMember.setOnClickListener(null);
    viewShowAllMember = null;
    viewMyGroupNickName.setOnClickListener(null);
    viewMyGroupNickName = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewFileRecord.setOnClickListener(null);
    viewFileRecord = null;
    viewClearMessages.setOnClickListener(null);
    viewClearMessages = null;
    viewSearchMessage.setOnClickListener(null);
    viewSearchMessage = null;
    viewComplaint.setOnClickListener(null);
    viewComplaint = null;
  }
}
