/*
 * Shows one FriendRequest: the other user's display name and a text portrait drawn from it, the
 * request's reason, and either the accept button or the status label depending on status. accept()
 * tells the IM client to accept the request from the request's target. On success it sets status
 * to 1 on the held request and binds again, so the button gives way to the label without reloading
 * the list.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

import com.evletor.common.widgets.DrawTextImageView;

/** A friend request to the user: who sent it and why; 接受 while it is pending, else 已添加. */
public class FriendRequestViewHolder extends RecyclerView.ViewHolder {
    ImageView portraitImageView;
    TextView nameTextView;
    TextView introTextView;
    Button acceptButton;
    TextView acceptStatusTextView;

    /**
     * The request bound last; accept() acts on it, so accepting only makes sense after onBind.
     */
    private FriendRequest friendRequest;

    public FriendRequestViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(FriendRequest friendRequest) {
        this.friendRequest = friendRequest;
        UserInfo userInfo = ChatManager.Instance().getUserInfo(friendRequest.target, false);
        nameTextView.setText(userInfo.displayName);
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, userInfo.displayName);
        introTextView.setText(friendRequest.reason);
        // The two views exclude each other: status 0 shows only the button, and any other status
        // shows only the label.
        acceptButton.setVisibility(friendRequest.status == 0 ? View.VISIBLE : View.GONE);
        acceptStatusTextView.setVisibility(friendRequest.status == 0 ? View.GONE : View.VISIBLE);
        acceptStatusTextView.setText("已添加");
    }

    void accept() {
        ChatManager.Instance().handleFriendRequest(friendRequest.target, true, new GeneralCallback() {
            @Override
            public void onSuccess() {
                friendRequest.status = 1;
                onBind(friendRequest);
            }

            @Override
            public void onFail(int errorCode) {
                Toast.makeText(itemView.getContext(), "操作失败 " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
