/*
 * Manages message-board entries. Saving and deleting build a ParamUtil parameter body, while
 * listing passes paging and mobile values as separate arguments; all three forward to ApiService
 * and return its Observable as is.
 */
package com.evletor.video.data;

import com.evletor.common.bean.MessageBoard;
import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MessageBoardContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 *
 * 留言板
 */
public class MessageBoardModel implements MessageBoardContract.IMessageBoardModel {
    private ApiService mApiService;

    public MessageBoardModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<String>> saveMessageBoard(String content) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // Only the content key is added on top of the map that ParamUtil.getParma supplies.
        parma.put("content", content);
        return mApiService.notifyAdd(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<MessageBoard>> getMessageBoard(int current, int size, String mobile) {
        // current, size and mobile pass straight through, and no paging range is checked here.
        return mApiService.notifyPage(current, size, mobile);
    }

    @Override
    public Observable<BaseBean<String>> deleteMessageBoard(String id) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // The entry to remove is identified by its id alone.
        parma.put("id", id);
        return mApiService.notifyDelete(ParamUtil.getBody(parma));
    }
}
