/*
 * Contract for home data: paged course records fetched either by bind id and order code or by
 * category id and keyword, plus the course detail list, the top items and a study-progress update.
 * Each model method returns an Observable of a BaseBean, and each view method takes the matching
 * payload type.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.common.DataResultResponse;
import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.MainHomeTopBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface MainHomeContract {

    interface View extends BaseView {
        void getHomeDataSuces(MainHomeRecords mainHomeBean);

        void getCourseDetailsSuces(List<CoursePlayerBean> list);

        void getHomeTopSuces(List<MainHomeTopBean> list);

        void setAllStudyProgress(DataResultResponse response);
    }

    interface IMainHomeModel {
        Observable<BaseBean<MainHomeRecords>> getHomeData(String bindId, String orderCode,int pageNo,int pageSize);
        Observable<BaseBean<MainHomeRecords>> getHomeDataFromCategoryId(String categoryId,String keyword,int pageNo,int pageSize);
        Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetails(String processType, String processBindId, String orderCode, String remark);

        Observable<BaseBean<List<MainHomeTopBean>>> getHomeTopData();

        /**
         * Takes the process type, last lesson id, a done flag and a subject id; the view's
         * matching method takes a DataResultResponse.
         */
        Observable<BaseBean<DataResultResponse>> setAllStudyProgress(String processType, String lastLessonId, Boolean isDone, String subjectId);
    }
}
