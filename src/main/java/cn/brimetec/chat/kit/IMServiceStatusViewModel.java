/*
 * Reads once, when the view model is built, whether the IM service is connected; nothing here
 * updates the value later, so it keeps that first answer.
 */
package cn.brimetec.chat.kit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.wildfirechat.remote.ChatManager;

/** Whether the IM client is ready to be used. */
public class IMServiceStatusViewModel extends ViewModel {
    private final MutableLiveData<Boolean> imServiceStatusLiveData = new MutableLiveData<>();

    public IMServiceStatusViewModel() {
        imServiceStatusLiveData.setValue(ChatManager.Instance().isIMServiceConnected());
    }

    public MutableLiveData<Boolean> imServiceStatusLiveData() {
        return imServiceStatusLiveData;
    }
}
