/*
 * Shows one user's profile from the "userInfo" argument set by newInstance. onCreateView draws the
 * portrait, title and name from the display name and shows the phone from mobile. It then chooses
 * which actions show: chat only for other users, and invite only for other users who are not yet
 * friends. Views for features this screen does not offer are hidden. chat opens the single
 * conversation and closes the host activity, and invite opens InviteFriendActivity with the same
 * user. Handlers with empty bodies do nothing.
 */
package cn.brimetec.chat.kit.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.newfriend.InviteFriendActivity;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.evletor.common.widgets.DrawTextImageView;

/**
 * A user's profile: the name shown and the phone; 发消息 opens the conversation with them, 添加到通讯录
 * (for someone not a friend yet) asks them to be a friend; one's own name opens ChangeMyNameActivity.
 * Calls, aliases, the user's messages, QR codes and moments are not part of this app's chat.
 */
public class UserInfoFragment extends Fragment {
    ImageView portraitImageView;
    TextView titleTextView;
    TextView displayNameTextView;
    TextView groupAliasTextView;
    TextView accountTextView;
    View chatButton;
    View voipChatButton;
    Button inviteButton;
    OptionItemView aliasOptionItemView;
    OptionItemView messagesOptionItemView;
    OptionItemView qrCodeOptionItemView;
    View momentButton;
    TextView favContactTextView;

    /**
     * Read from the arguments in onCreateView; chat and invite use it, so they depend on the view
     * having been created.
     */
    private UserInfo userInfo;

    /**
     * The user travels in the arguments bundle, so it survives the fragment being recreated.
     */
    public static UserInfoFragment newInstance(UserInfo userInfo) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("userInfo", userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_info_fragment, container, false);
        ButterKnife.bind(this, view);
        userInfo = requireArguments().getParcelable("userInfo");
        // True when the profile is the current user's own; it drives the button visibility below
        // and the rename tap.
        boolean me = userInfo.uid.equals(ChatManager.Instance().getUserId());
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, userInfo.displayName);
        titleTextView.setText(userInfo.displayName);
        displayNameTextView.setText(userInfo.displayName);
        accountTextView.setText("手机号：" + userInfo.mobile);
        chatButton.setVisibility(me ? View.GONE : View.VISIBLE);
        // Another user who is already a friend gets chat but no invite; one's own profile gets
        // neither.
        inviteButton.setVisibility(me || ChatManager.Instance().isMyFriend(userInfo.uid) ? View.GONE : View.VISIBLE);
        // Hidden on every create, whatever the layout declares.
        for (View none : new View[]{groupAliasTextView, voipChatButton, aliasOptionItemView, messagesOptionItemView,
                qrCodeOptionItemView, momentButton, favContactTextView}) {
            none.setVisibility(View.GONE);
        }
        if (me) {
            // Only on one's own profile does tapping the name lead to renaming.
            displayNameTextView.setOnClickListener(v -> startActivity(new Intent(getContext(), ChangeMyNameActivity.class)));
        }
        return view;
    }

    void portrait() {
    }

    void chat() {
        Intent intent = new Intent(getContext(), ConversationActivity.class);
        // A single-user conversation keyed by this user's id, with 0 as the last argument, as the
        // group screen also uses.
        intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, userInfo.uid, 0));
        startActivity(intent);
        // Closes the profile's activity, so going back from the chat skips it.
        requireActivity().finish();
    }

    void voipChat() {
    }

    void invite() {
        Intent intent = new Intent(getContext(), InviteFriendActivity.class);
        // The whole UserInfo is passed under the same "userInfo" key.
        intent.putExtra("userInfo", userInfo);
        startActivity(intent);
    }

    void alias() {
    }

    void showUserMessages() {
    }

    void showMyQRCode() {
    }

    void moment() {
    }
}
