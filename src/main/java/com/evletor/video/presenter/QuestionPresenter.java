/*
 * Drives an exam session. It loads an exam's paper, saves each answered question, and then submits
 * the whole paper, each step through the injected model. Every request is reshaped by
 * RxHttpReponseCompat.compatResult() and subscribed with a ProgressSubcriber. Results reach the
 * view only while hasView() is true.
 */
package com.evletor.video.presenter;

import com.evletor.video.data.bean.ExamDetailPager;
import com.evletor.video.data.bean.SavePagerResult;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.QuestionContract;

import javax.inject.Inject;

public class QuestionPresenter extends BasePresenter<QuestionContract.IQuestionModel, QuestionContract.View> {

    @Inject
    public QuestionPresenter(QuestionContract.IQuestionModel iAllCourseModel, QuestionContract.View view) {
        super(iAllCourseModel, view);
    }

    /**
     * 根据考试ID获取考试试卷
     */
    public void findExamPager(String edamId) {
        // edamId is the only input and is passed to getExamPager unchanged. The paper arrives in
        // mView.getExamPager.
        mModel.getExamPager(edamId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<ExamDetailPager>(mContext, mView) {
                    @Override
                    public void onNext(ExamDetailPager allCourseBeans) {
                        if (hasView()) {
                            mView.getExamPager(allCourseBeans);
                        }
                    }
                });
    }

    /**
     * 做题提交 更新状态（做题保存）
     */
    public void exameSave(String examId, String processId, String stemType, String testPaperId, String testQuestionId,
                          String userAnswer) {
        // All six strings go to the model in the order received, so swapping two of them at a call
        // site compiles but sends the wrong ids. The String result is forwarded to getExamSave.
        mModel.examSave(examId, processId, stemType, testPaperId, testQuestionId, userAnswer)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<String>(mContext, mView, true) {
                    @Override
                    public void onNext(String searchHotWordBeans) {
                        if (hasView()) {
                            mView.getExamSave(searchHotWordBeans);
                        }
                    }
                });
    }

    /**
     * 提交试卷
     */
    public void exameSavePager(String examId,String subjectId,String testPaperId) {
        // The parameter order here is examId, subjectId, testPaperId. This differs from
        // getTestQuestionPager's examId, testPaperId, subjectId, so mixing them up swaps two ids
        // without a type error. The SavePagerResult goes to examSavePager.
        mModel.examSavePager(examId, subjectId,testPaperId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<SavePagerResult>(mContext, mView, true) {
                    @Override
                    public void onNext(SavePagerResult searchHotWordBeans) {
                        if (hasView()) {
                            mView.examSavePager(searchHotWordBeans);
                        }
                    }
                });
    }
}
