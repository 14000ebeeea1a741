package com.evletor.video.presenter;

import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.MainHomeTopBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.AllCourseContract;

import java.util.List;

import javax.inject.Inject;

/**
 * The all-courses screen: one page of courses of a category, and the top categories. Results reach
 * the view only while it is still there.
 */
public class AllCoursePresenter extends BasePresenter<AllCourseContract.IAllCourseModel, AllCourseContract.View> {

    @Inject
    public AllCoursePresenter(AllCourseContract.IAllCourseModel iAllCourseModel, AllCourseContract.View view) {
        super(iAllCourseModel, view);
    }

    /**
     * Page pageNo (from 1) of pageSize courses; keyword is a second-level category id, categoryId
     * a top category id (one of them is empty).
     */
    public void findAllCourse(String keyword, String categoryId, int pageNo, int pageSize) {
        mModel.findAllCourse(keyword, categoryId, pageNo, pageSize)
                .compose(RxHttpReponseCompat.compatResult())
                // No loading popup: the list's refresh layout shows its own indicator.
                .subscribe(new ProgressSubcriber<MainHomeRecords>(mContext, mView) {
                    @Override
                    public void onNext(MainHomeRecords records) {
                        if (hasView()) {
                            mView.findAllCourseSuces(records);
                        }
                    }
                });
    }

    public void getHomeTopData() {
        mModel.getHomeTopData()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<MainHomeTopBean>>(mContext, mView, true) {
                    @Override
                    public void onNext(List<MainHomeTopBean> list) {
                        if (hasView()) {
                            mView.getHomeTopSuces(list);
                        }
                    }
                });
    }
}
