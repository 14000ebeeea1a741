/*
 * Dagger MembersInjector that gives StatisticsPanelActivity a StudyRecordPresenter, the same
 * presenter type StudyRecordsActivity receives. Its stored provider is queried once per
 * injectMembers call.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StatisticsPanelActivity_MembersInjector implements MembersInjector<StatisticsPanelActivity> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public StatisticsPanelActivity_MembersInjector(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatisticsPanelActivity> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    return new StatisticsPanelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatisticsPanelActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // mPresenter receives whatever the provider returns, new or shared, according to that
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
