/*
 * Fetches home-screen records, the top section and course details, and posts study-progress
 * updates, all through the injected model. Each result goes to the matching view callback. Every
 * request passes through RxHttpReponseCompat.compatResult() and is subscribed with a
 * ProgressSubcriber bound to mContext and mView. Each onNext forwards only while hasView() is
 * true. The class adds no fields of its own, so calls are independent and may overlap.
 */
package com.evletor.video.presenter;

import com.evletor.video.common.DataResultResponse;
import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.MainHomeTopBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.MainHomeContract;

import java.util.List;

import javax.inject.Inject;

public class MainHomePresenter extends BasePresenter<MainHomeContract.IMainHomeModel, MainHomeContract.View> {

    @Inject
    public MainHomePresenter(MainHomeContract.IMainHomeModel iMainHomeModel, MainHomeContract.View view) {
        super(iMainHomeModel, view);
    }

    /**
     * 获取首页数据
     */
    public void getHomeData(String id,String homeCategoryId,int current,int size) {
        // id, homeCategoryId and the paging pair current and size go to the model unchanged. The
        // result lands in getHomeDataSuces, the same callback getHomeFromCategoryId uses, so the
        // view cannot tell which of the two requests supplied it.
        mModel.getHomeData(id,homeCategoryId,current,size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<MainHomeRecords>(mContext, mView,true) {
                    @Override
                    public void onNext(MainHomeRecords mainHomeBean) {
                        if (hasView()) {
                            mView.getHomeDataSuces(mainHomeBean);
                        }
                    }
                });
    }

    /**
     * Takes no arguments and delivers the top-section list to getHomeTopSuces.
     */
    public void getHomeTopData() {
        mModel.getHomeTopData()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<MainHomeTopBean>>(mContext, mView,true) {
                    @Override
                    public void onNext(List<MainHomeTopBean> mainHomeBean) {
                        if (hasView()) {
                            mView.getHomeTopSuces(mainHomeBean);
                        }
                    }
                });
    }

    /**
     * isFinish is a boxed Boolean, so a null value is accepted here and passed to the model as it
     * is. Unlike the loading calls in this class, the subscriber is built without the third true
     * argument.
     */
    public void setAllStudyProgress(String processType,String id,Boolean isFinish,String subjectId) {
        mModel.setAllStudyProgress(processType, id, isFinish, subjectId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<DataResultResponse>(mContext, mView) {
                    @Override
                    public void onNext(DataResultResponse coursePlayerBean) {
                        if (hasView()) {
                            mView.setAllStudyProgress(coursePlayerBean);
                        }
                    }
                });
    }

    /**
     * Same arguments and same view callback as getHomeData, but the model is asked through
     * getHomeDataFromCategoryId instead.
     */
    public void getHomeFromCategoryId(String id,String homeCategoryId,int current,int size) {
        mModel.getHomeDataFromCategoryId(id,homeCategoryId,current,size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<MainHomeRecords>(mContext, mView,true) {
                    @Override
                    public void onNext(MainHomeRecords mainHomeBean) {
                        if (hasView()) {
                            mView.getHomeDataSuces(mainHomeBean);
                        }
                    }
                });
    }

    public void getCourseDetail(String id,String type) {
        // The first two arguments of getCourseDetails are fixed to empty strings. Only id and type
        // come from the caller, and the list goes to getCourseDetailsSuces.
        mModel.getCourseDetails("","",id,type)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<CoursePlayerBean>>(mContext, mView,true) {
                    @Override
                    public void onNext(List<CoursePlayerBean> mainHomeBean) {
                        if (hasView()) {
                            mView.getCourseDetailsSuces(mainHomeBean);
                        }
                    }
                });
    }
}
