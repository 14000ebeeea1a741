/*
 * Presenter that forwards two requests to its model and passes each successful result on to the
 * view: one fetches a course's file list and the other records study progress. Both requests are
 * asynchronous through OkHttpCallback, and a result reaches the view only if it is still attached
 * when the callback runs.
 */
package com.evletor.video.presenter;

import com.evletor.common.interfaces.OkHttpCallback;
import com.evletor.video.data.bean.StudyResultBean;
import com.evletor.video.data.bean.TrainsFileListBean;
import com.evletor.video.presenter.contract.TrainDetailsContract;
import com.evletor.video.presenter.model.TrainDetailsModel;
import com.blankj.utilcode.util.LogUtils;

public class TrainDetailsPresenter extends com.evletor.common.base.presenter.BasePresenter<TrainDetailsContract.View, TrainDetailsModel> implements TrainDetailsContract.ITrainDetailsPresenter {
    @Override
    public void getCourseDetail(String processType, String processId) {
        // With no model set, the request is skipped entirely and no callback will fire.
        if (model == null) return;
        model.getCourseDetails(processType, processId, new OkHttpCallback<TrainsFileListBean>() {
            @Override
            public void onSuccess(TrainsFileListBean result) {
                // Logs the size of the returned list under the devtag tag.
                LogUtils.dTag("devtag", "getCourseDetail onSuccess  size = " + result.getData().size());
                if (isAttached()) {
                    view.getCourseDetailsSuces(result.getData());
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void setAllStudyProgress(String processType, String id, Boolean isFinish, String courseId) {
        model.setAllStudyProgress(processType, id, isFinish, courseId, new OkHttpCallback<StudyResultBean>() {
            @Override
            public void onSuccess(StudyResultBean bean) {
                if (isAttached()) {
                    // Only the bean's data payload is handed to the view.
                    view.setAllStudyProgress(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
