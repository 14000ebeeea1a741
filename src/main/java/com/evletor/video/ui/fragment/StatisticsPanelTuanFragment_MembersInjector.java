/*
 * Supplies StatisticsPanelTuanFragment with a StudyRecordPresenter by reading the stored Provider
 * in injectMembers. create wraps the constructor for callers that want a MembersInjector.
 */
package com.evletor.video.ui.fragment;

import com.evletor.video.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StatisticsPanelTuanFragment_MembersInjector
    implements MembersInjector<StatisticsPanelTuanFragment> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public StatisticsPanelTuanFragment_MembersInjector(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatisticsPanelTuanFragment> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    return new StatisticsPanelTuanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatisticsPanelTuanFragment instance) {
    // A null instance is rejected before the provider is touched, so no presenter is created for
    // it.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
