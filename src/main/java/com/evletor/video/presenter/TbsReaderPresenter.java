/*
 * Loads course details and records study progress through the model, reporting each outcome to the
 * view. Each method subscribes a ProgressSubcriber bound to mContext and mView to the model's
 * composed observable. onNext calls the view only when hasView() is true. Two methods use
 * compatResult(); setStudyProgress uses compatResult2() with an Optional payload instead.
 */
package com.evletor.video.presenter;

import com.evletor.video.common.DataResultResponse;
import com.evletor.video.data.Optional;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.TbsReaderContract;

import java.util.List;

import javax.inject.Inject;

public class TbsReaderPresenter extends BasePresenter<TbsReaderContract.ITbsReaderModel, TbsReaderContract.View> {

    @Inject
    public TbsReaderPresenter(TbsReaderContract.ITbsReaderModel iCoursePlayerModel, TbsReaderContract.View view) {
        super(iCoursePlayerModel, view);

    }

    /**
     * The whole List<CoursePlayerBean> goes to getCourseDetailsSuces unchanged.
     */
    public void getCourseDetails( String type,String id) {
        mModel.getCourseDetails( type,id)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<CoursePlayerBean>>(mContext, mView) {
                    @Override
                    public void onNext(List<CoursePlayerBean>   coursePlayerBean) {
                        if (hasView()) {
                            mView.getCourseDetailsSuces(coursePlayerBean);
                        }
                    }
                });
    }

    /**
     * The Optional<EmptyBean> payload is not read; the view is only told that the call succeeded.
     * The subscriber is built with an extra true argument that the other two methods omit.
     */
    public void setStudyProgress(String courseId,boolean isFinish,String progress) {
        mModel.setStudyProgress(courseId,isFinish,progress)
                .compose(RxHttpReponseCompat.compatResult2())
                .subscribe(new ProgressSubcriber<Optional<EmptyBean>>(mContext, mView, true) {
                    @Override
                    public void onNext(Optional<EmptyBean> emptyBeanOptional) {
                        if (hasView()) {
                            mView.setStudyProgressSuccess();
                        }
                    }
                });
    }

    /**
     * The DataResultResponse payload is ignored. setAllStudyProgress on the view takes no
     * arguments and only signals success.
     */
    public void setAllStudyProgress(String processType, String id, String isFinish,String subjectId) {
        mModel.setAllStudyProgress(processType,id,isFinish,subjectId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<DataResultResponse>(mContext, mView) {
                    @Override
                    public void onNext(DataResultResponse coursePlayerBean) {
                        if (hasView()) {
                            mView.setAllStudyProgress();
                        }
                    }
                });
    }

}
