/*
 * Dagger component covering study records and the statistics panel, each with an activity and
 * fragments; all six targets are injected from StudyRecordModule plus the bindings AppComponent
 * exposes.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.StudyRecordModule;
import com.evletor.video.ui.activity.StatisticsPanelActivity;
import com.evletor.video.ui.activity.StudyRecordsActivity;
import com.evletor.video.ui.fragment.StatisticsPanelPersonFragment;
import com.evletor.video.ui.fragment.StatisticsPanelTuanFragment;
import com.evletor.video.ui.fragment.StudyRecordSubFragment;
import com.evletor.video.ui.fragment.StudyRecordsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyRecordModule.class)
public interface StudyRecordComponent {

    void inject(StudyRecordsActivity studyRecordsActivity);

    void inject(StudyRecordsFragment studyRecordsFragment);

    void inject(StudyRecordSubFragment studyRecordSubFragment);

    /**
     * The statistics panel activity and its person and Tuan fragments use StudyRecordModule rather
     * than a module of their own, so they receive the same bindings as the study record screens.
     */
    void inject(StatisticsPanelActivity statisticsPanelActivity);

    void inject(StatisticsPanelPersonFragment statisticsPanelPersonFragment);

    void inject(StatisticsPanelTuanFragment statisticsPanelTuanFragment);
}
