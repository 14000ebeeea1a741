/*
 * Connects a ChannelConversationInfoFragment to its layout: the constructor looks up required
 * views by id, stores them in the fragment's fields, and attaches debounced click listeners that
 * forward to the fragment's fileRecord, searchGroupMessage, clearMessage and showChannelQRCode
 * methods. The four clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners after nulling the fragment's fields. The constructor needs the inflated
 * layout as its source, and unbind may run once; a second call throws.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class ChannelConversationInfoFragment_ViewBinding implements Unbinder {
    private ChannelConversationInfoFragment target;

    /**
     * Kept only so unbind can remove the listeners; the search, clear and QR code views have no
     * fragment field.
     */
    private View fileRecordOptionItemView;
    private View searchMessageOptionItemView;
    private View clearMessagesOptionItemView;
    private View channelQRCodeOptionItemView;

    public ChannelConversationInfoFragment_ViewBinding(final ChannelConversationInfoFragment target, View source) {
        this.target = target;

        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);
        target.channelNameOptionItemView = Utils.findRequiredViewAsType(source, R.id.channelNameOptionItemView, "field 'channelNameOptionItemView'", OptionItemView.class);
        target.channelDescOptionItemView = Utils.findRequiredViewAsType(source, R.id.channelDescOptionItemView, "field 'channelDescOptionItemView'", OptionItemView.class);
        // One required lookup serves both the field and the click handler for the file record
        // item, so the view is found once and then cast.
        View view;
        view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
        target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
        fileRecordOptionItemView = view;
        // The anonymous listener captures the final target, so the fragment stays reachable from
        // the view until unbind removes it; DebouncingOnClickListener drops rapid repeat clicks
        // before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fileRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
        searchMessageOptionItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchGroupMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
        clearMessagesOptionItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.channelQRCodeOptionItemView, "method 'showChannelQRCode'");
        channelQRCodeOptionItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showChannelQRCode();
            }
        });
    }

    @Override
    public void unbind() {
        ChannelConversationInfoFragment target = this.target;
        // this.target is nulled right after being read, so a second unbind fails here instead of
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portraitImageView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;
        target.channelNameOptionItemView = null;
        target.channelDescOptionItemView = null;
        target.fileRecordOptionItem = null;

        // Detaching the listeners drops the views' references to the fragment held by the
        // anonymous listeners.
        fileRecordOptionItemView.setOnClickListener(null);
        fileRecordOptionItemView = null;
        searchMessageOptionItemView.setOnClickListener(null);
        searchMessageOptionItemView = null;
        clearMessagesOptionItemView.setOnClickListener(null);
        clearMessagesOptionItemView = null;
        channelQRCodeOptionItemView.setOnClickListener(null);
        channelQRCodeOptionItemView = null;
    }
}
