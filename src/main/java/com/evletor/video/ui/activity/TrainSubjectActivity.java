/*
 * Activity on BaseActivity parameterised with MainHomePresenter. It returns
 * R.layout.activity_trainsubject from setLayout and false from init. It implements
 * MainHomeContract.View, whose callbacks for top items, home data, overall study progress and
 * course details receive their results here without acting on them.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.R;
import com.evletor.video.common.DataResultResponse;
import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.MainHomeTopBean;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.presenter.MainHomePresenter;
import com.evletor.video.presenter.contract.MainHomeContract;

import java.util.List;

/**
 * The type argument fixes the presenter type BaseActivity holds. Implementing
 * MainHomeContract.View obliges the four result callbacks below.
 */
public class TrainSubjectActivity extends BaseActivity<MainHomePresenter> implements MainHomeContract.View {
    @Override
    public boolean init() {
        return false;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        // The layout id comes from the app's own R, imported at the top.
        return R.layout.activity_trainsubject;
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void getHomeTopSuces(List<MainHomeTopBean> mainHomeTopBean) {

    }

    @Override
    public void getHomeDataSuces(MainHomeRecords mainHomeBean) {

    }

    @Override
    public void setAllStudyProgress(DataResultResponse dataResultResponse) {

    }

    @Override
    public void getCourseDetailsSuces(List<CoursePlayerBean> coursePlayerBean) {

    }
}
