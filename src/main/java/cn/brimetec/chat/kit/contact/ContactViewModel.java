package cn.brimetec.chat.kit.contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnFriendUpdateListener;

/** The user's friends and the count of their unread friend requests, as the IM server last told them. */
public class ContactViewModel extends ViewModel implements OnFriendUpdateListener {
    private final MutableLiveData<Integer> friendRequestUpdatedLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<UserInfo>> contactListLiveData = new MutableLiveData<>();

    public ContactViewModel() {
        ChatManager.Instance().addFriendUpdateListener(this);
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeFriendUpdateListener(this);
    }

    /** Asks the IM server for the friends and requests; both live data then change. */
    public void reloadFriendRequestStatus() {
        ChatManager.Instance().getMyFriendList(true);
    }

    public MutableLiveData<Integer> friendRequestUpdatedLiveData() {
        return friendRequestUpdatedLiveData;
    }

    public MutableLiveData<List<UserInfo>> contactListLiveData() {
        return contactListLiveData;
    }

    @Override
    public void onFriendListUpdated(List<String> updateFriendList) {
        contactListLiveData.setValue(ChatManager.Instance().getUserInfos(updateFriendList, null));
    }

    @Override
    public void onFriendRequestUpdated(List<String> newRequests) {
        friendRequestUpdatedLiveData.setValue(ChatManager.Instance().getUnreadFriendRequestStatus());
    }
}
