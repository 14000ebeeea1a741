/*
 * Contract for a paged keyword search; results come back as MainHomeRecords, the same record type
 * the course list contracts use.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface SearchContract {

    interface View extends BaseView {
        void searchSuccess(MainHomeRecords mainHomeBean);
    }

    interface ISearchModel {
        Observable<BaseBean<MainHomeRecords>> search(String keyword, int pageNo, int pageSize);
    }
}
