/*
 * Defines the reader screen's contract. The model exposes three network calls as RxJava
 * Observables of BaseBean, and the view declares success callbacks named after the
 * getCourseDetails and progress calls.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.common.DataResultResponse;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface TbsReaderContract {
    interface View extends BaseView {
        void getCourseDetailsSuces(List<CoursePlayerBean> data);
        void setStudyProgressSuccess();
        void setAllStudyProgress();
    }

    interface ITbsReaderModel {
        /**
         * Single-training progress is sent as a finish flag plus employee id, and the reply
         * carries no payload, hence EmptyBean.
         */
        Observable<BaseBean<EmptyBean>> setStudyProgress(String trainId, boolean isFinish, String employeeId);

        Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetails(String devisionId, String kind);

        Observable<BaseBean<DataResultResponse>> setAllStudyProgress(String devisionId, String status, String employ, String progress);
    }
}
