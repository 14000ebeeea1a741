/*
 * Contract for fetching a list of paper results by process type, process id and object id; the
 * view receives the list through a method that shares the model's method name.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.GetPagerResultBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface GetTestPagerContract {

    interface View extends BaseView {
        void getTestQuestionPager(List<GetPagerResultBean> pagers);
    }

    interface IGetTestPagerModel {
        Observable<BaseBean<List<GetPagerResultBean>>> getTestQuestionPager(String processType, String processId, String objectId);
    }
}
