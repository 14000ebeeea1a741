/*
 * Pairs a view that receives a page of course records and a list of top items with a model whose
 * RxJava Observables fetch them, each response wrapped in BaseBean.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.MainHomeTopBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface AllCourseContract {

    interface View extends BaseView {
        void findAllCourseSuces(MainHomeRecords mainHomeBean);

        void getHomeTopSuces(List<MainHomeTopBean> list);
    }

    interface IAllCourseModel {
        Observable<BaseBean<MainHomeRecords>> findAllCourse(String keyword,String categoryId, int pageNo,int pageSize);
        Observable<BaseBean<List<MainHomeTopBean>>> getHomeTopData();
    }
}
