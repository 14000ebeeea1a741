/*
 * Relays the IM client's connection status into live data. The view model registers itself as a
 * listener when built and unregisters in onCleared, so the listener lives as long as the view
 * model does, and each status change replaces the value.
 */
package cn.brimetec.chat.kit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;

/** The IM connection's status changes (cn.wildfirechat.client.ConnectionStatus). */
public class IMConnectionStatusViewModel extends ViewModel implements OnConnectionStatusChangeListener {
    /**
     * Holds no value until the first status change arrives.
     */
    private final MutableLiveData<Integer> connectionStatusLiveData = new MutableLiveData<>();

    public IMConnectionStatusViewModel() {
        ChatManager.Instance().addOnConnectionStatusChangeListener(this);
    }

    public MutableLiveData<Integer> connectionStatusLiveData() {
        return connectionStatusLiveData;
    }

    @Override
    public void onConnectionStatusChange(int status) {
        connectionStatusLiveData.setValue(status);
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeOnConnectionStatusChangeListener(this);
    }
}
