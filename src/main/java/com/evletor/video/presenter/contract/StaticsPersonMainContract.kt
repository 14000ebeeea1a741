/*
 * Pairs a paged model for top-level person statistics and a paged child query filtered by id,
 * mobile and shop id with a view that displays each result.
 */
package com.evletor.video.presenter.contract

import com.evletor.video.common.StaticsPersonData
import com.evletor.video.common.StaticsPersonDataChild
import com.evletor.video.data.bean.BaseBean
import com.evletor.video.ui.widget.BaseView
import io.reactivex.Observable

interface StaticsPersonMainContract {
    interface IStaticsPersonMainModel{
        fun subjectList(current: Int, size: Int): Observable<BaseBean<StaticsPersonData>>
        fun downStatisList(id: String, mobile: String, shopId: String,current: Int,size:Int): Observable<BaseBean<StaticsPersonDataChild>>

    }

    interface View : BaseView {
        fun showSubjectList(subjectList: StaticsPersonData)
        /**
         * Unlike showSubjectList, this callback also receives the current page index along with
         * the child data.
         */
        fun showDownStatisList(subjectList: StaticsPersonDataChild,current: Int)

    }
}
