package com.evletor.video.presenter.contract;

import com.evletor.video.common.DataResultResponse;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the course player (and the web course page): the course's files, the study status
 * of one file, and the study progress reports.
 */
public interface CoursePlayerContract {

    interface View extends BaseView {
        void getCourseDetailsSuces(List<CoursePlayerBean> data);

        /**
         * The status of a file. isSelect and the file are the ones the request was made with;
         * only a selected file is set up for playing.
         */
        void getAllStudyProgress(boolean isSelect, DataResultResponse dataResultResponse, CoursePlayerBean coursePlayerBean);

        /**
         * The reply to a progress report; isJump says whether the page should reload.
         */
        void setAllStudyProgress(DataResultResponse dataResultResponse, boolean isJump);

        void setStudyProgressSuccess();
    }

    interface ICoursePlayerModel {
        Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetails(String id, String clissfaction, String subjectId);

        Observable<BaseBean<EmptyBean>> setStudyProgress(String courseId, boolean isFinish, String progress);

        /**
         * processType "3" video, "4" document, "5" article; latestProcess and topProcess in seconds.
         */
        Observable<BaseBean<DataResultResponse>> setAllStudyProgress(String processType, String id, Boolean isFinish,
                                                                     String subjectId, int latestProcess, int topProcess);

        Observable<BaseBean<DataResultResponse>> getAllStudyProgress(String processType, String id, String subjectId);

        Observable<BaseBean<DataResultResponse>> getCourseStatus(String processType, String id, String subjectId);
    }
}
