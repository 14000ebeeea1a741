/*
 * Contract for working through an exam paper: load the paper by id, save a paper record for a week
 * and process, then submit answers. The answer list and the start and end times are all passed as
 * Strings, and the view receives the String response.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.ExamDetailPager;
import com.evletor.video.data.bean.SavePagerResult;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface QuestionContract {

    interface View extends BaseView {
        void getExamPager(ExamDetailPager pager);

        void examSavePager(SavePagerResult result);

        void getExamSave(String response);
    }

    interface IQuestionModel {
        Observable<BaseBean<ExamDetailPager>> getExamPager(String pagerId);

        Observable<BaseBean<SavePagerResult>> examSavePager(String weekId, String processId, String processType);

        Observable<BaseBean<String>> examSave(String weekId, String processType, String processId, String answerList,String startTime,String endTime);
    }
}
