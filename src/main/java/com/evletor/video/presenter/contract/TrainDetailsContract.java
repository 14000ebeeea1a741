/*
 * Defines view, presenter and model contracts for training details on the MVP base types, with
 * model results delivered through OkHttpCallback rather than Observables. The model's result types
 * (TrainsFileListBean, StudyResultBean) differ from what the view receives (a CoursePlayerBean
 * list, DataResultResponse), so any implementation must convert between them.
 */
package com.evletor.video.presenter.contract;

import com.evletor.common.base.baseModel.MvpModel;
import com.evletor.common.base.presenter.MvpPresenter;
import com.evletor.common.base.view.MvpView;
import com.evletor.common.interfaces.OkHttpCallback;
import com.evletor.video.common.DataResultResponse;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.StudyResultBean;
import com.evletor.video.data.bean.TrainsFileListBean;
import com.evletor.video.ui.widget.BaseView;

import java.util.List;

public interface TrainDetailsContract {

    interface View extends MvpView, BaseView {
        void getCourseDetailsSuces(List<CoursePlayerBean> data);

        void setAllStudyProgress(DataResultResponse result);
    }

    //presenter层的接口
    interface ITrainDetailsPresenter extends MvpPresenter {
        void getCourseDetail(String chargeId,String courseId);
        void setAllStudyProgress(String devisionId, String employ, Boolean isFinished, String progress);
    }

    interface ITrainDetailsModel extends MvpModel {

        void getCourseDetails(String chargeId, String courseId, OkHttpCallback<TrainsFileListBean> callback);

        /**
         * Results arrive asynchronously through the callback, which is why this and
         * getCourseDetails return void.
         */
        void setAllStudyProgress(String chargeId, String status, Boolean isAllFinish, String progress, OkHttpCallback<StudyResultBean> callback);
    }

}
