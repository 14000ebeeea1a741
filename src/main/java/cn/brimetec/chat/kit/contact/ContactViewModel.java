package cn.brimetec.chat.kit.contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The user's unread friend requests; none is kept until the friends come. */
public class ContactViewModel extends ViewModel {
    private final MutableLiveData<Integer> friendRequestUpdatedLiveData = new MutableLiveData<>();

    public void reloadFriendRequestStatus() {
    }

    public MutableLiveData<Integer> friendRequestUpdatedLiveData() {
        return friendRequestUpdatedLiveData;
    }
}
