/*
 * Passes the injected study-record model and view straight to BasePresenter and defines no
 * requests of its own.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.StudyRecordContract;

import javax.inject.Inject;

public class StoreCheckPresenter extends BasePresenter<StudyRecordContract.IStudyRecordModel, StudyRecordContract.View> {

    @Inject
    public StoreCheckPresenter(StudyRecordContract.IStudyRecordModel iStudyRecordModel, StudyRecordContract.View view) {
        super(iStudyRecordModel, view);
    }
}
