/*
 * Shows the signed-in IM user on the chat tab and starts other screens from its rows. The
 * UserViewModel is created in onViewCreated and read by showUser and showMyInfo, so both depend on
 * the view having been created. showUser runs once straight away, then on each status from
 * IMConnectionStatusViewModel. The status is observed with the view's lifecycle owner, so no
 * updates arrive after the view is destroyed.
 */
package com.evletor.video.chat.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.IMConnectionStatusViewModel;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.kit.favorite.FavoriteListActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.wildfirechat.model.UserInfo;

import com.evletor.common.widgets.DrawTextImageView;
import com.evletor.video.R;
import com.evletor.video.ui.activity.SettingActivity;

/**
 * The chat tab's 设置 page: the user's IM name and account (shown again whenever the connection
 * changes), which open the user's profile, and rows for notifications, settings, files,
 * favourites and the theme. The notification and theme rows have no screen: those rows open nothing.
 */
public class MeFragment extends Fragment {
    /**
     * showUser writes into nameTextView, accountTextView and portraitImageView, so these must be
     * set before it first runs.
     */
    LinearLayout meLinearLayout;
    ImageView portraitImageView;
    TextView nameTextView;
    TextView accountTextView;
    OptionItemView notificationOptionItem;
    OptionItemView settingOptionItem;
    OptionItemView fileRecordOptionItem;

    /**
     * Set in onViewCreated; showUser and showMyInfo both read the current user through it.
     */
    private UserViewModel userViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_main_fragment_me, container, false);
        // ButterKnife.bind gets the inflated view, so bindings resolve against this layout before
        // onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the ViewModel lives as long as the fragment, across
        // configuration changes.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Shows whatever user info is available now, before any connection status arrives.
        showUser();
        new ViewModelProvider(this).get(IMConnectionStatusViewModel.class).connectionStatusLiveData()
                .observe(getViewLifecycleOwner(), status -> showUser());
    }

    private void showUser() {
        // A null result leaves the header as it was; the next connection-status change tries
        // again.
        UserInfo me = userViewModel.getUserInfo(userViewModel.getUserId(), false);
        if (me == null) {
            return;
        }
        nameTextView.setText(me.displayName);
        // For example, a user whose name is abc shows 账号：abc.
        accountTextView.setText("账号：" + me.name);
        // The cast requires the layout's portrait view to be a DrawTextImageView; setTextBg is
        // given the display name.
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, me.displayName);
    }

    /**
     * Opens UserInfoActivity with the current UserInfo under the "userInfo" extra; nothing opens
     * while the user is unknown.
     */
    void showMyInfo() {
        UserInfo me = userViewModel.getUserInfo(userViewModel.getUserId(), false);
        if (me != null) {
            startActivity(new Intent(getContext(), UserInfoActivity.class).putExtra("userInfo", me));
        }
    }

    void msgNotifySetting() {
    }

    /**
     * This row and the file and favourite rows below start their screen with a plain intent that
     * carries no extras.
     */
    void setting() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    void files() {
        startActivity(new Intent(getContext(), FileRecordListActivity.class));
    }

    void fav() {
        startActivity(new Intent(getContext(), FavoriteListActivity.class));
    }

    void theme() {
    }
}
