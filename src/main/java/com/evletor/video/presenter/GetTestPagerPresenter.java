/*
 * Loads the questions of one test paper through the injected model and passes them to the view.
 * The request works on the io scheduler, and its result is delivered on the Android main thread.
 */
package com.evletor.video.presenter;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.GetPagerResultBean;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.GetTestPagerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetTestPagerPresenter extends BasePresenter<GetTestPagerContract.IGetTestPagerModel, GetTestPagerContract.View> {

    @Inject
    public GetTestPagerPresenter(GetTestPagerContract.IGetTestPagerModel iMainHomeModel, GetTestPagerContract.View view) {
        super(iMainHomeModel, view);
    }
    /**
     * 获取试卷习题
     */
    public void getTestQuestionPager(String examId,String testPaperId,String subjectId) {
        // subscribeOn and unsubscribeOn put the request and its disposal on io, and observeOn
        // moves onNext to the main thread, where view calls belong. No compatResult transformer is
        // applied here, so the whole BaseBean wrapper reaches onNext.
        mModel.getTestQuestionPager(examId,testPaperId,subjectId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubcriber<BaseBean<List<GetPagerResultBean>>>(mContext, mView) {
                    @Override
                    public void onNext(BaseBean<List<GetPagerResultBean>> stringBaseBean) {
                        // Only getData() is handed on, so the view gets the bare list, which may
                        // be null. Nothing reaches the view unless hasView() is true.
                        if (hasView()) {
                            mView.getTestQuestionPager(stringBaseBean.getData());
                        }
                    }
                });
    }

}
