/*
 * Contract for four requests: loading course details for a process, saving the exam process,
 * loading an exam detail by id, and saving a paper for a week. The view has one callback per model
 * request, each taking the payload type, and the String from the process save arrives at the view
 * as historyId.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.ExamDetailBean;
import com.evletor.video.data.bean.SavePagerResult;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface StartExamContract {

    interface View extends BaseView {
        void getCourseDetailsSuces(List<CoursePlayerBean> list);

        void getExamSaveProcess(String historyId);

        void getExamDetail(ExamDetailBean examDetailBean);

        void examSavePager(SavePagerResult pagerResult);
    }

    interface IStartExamModel {
        Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetails(String processType, String processBindId);

        Observable<BaseBean<String>> getExamSaveProcess(String orderId, String processType);

        Observable<BaseBean<ExamDetailBean>> getExamDetail(String id);

        Observable<BaseBean<SavePagerResult>> examSavePager(String weekId, String processType, String pagerId);
    }
}
