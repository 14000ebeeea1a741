/*
 * Dagger members injector that sets StatisticsPanelPersonFragment's mPresenter to a
 * StudyRecordPresenter taken from the stored Provider. The static create method and the
 * constructor produce the same injector.
 */
package com.evletor.video.ui.fragment;

import com.evletor.video.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StatisticsPanelPersonFragment_MembersInjector
    implements MembersInjector<StatisticsPanelPersonFragment> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public StatisticsPanelPersonFragment_MembersInjector(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatisticsPanelPersonFragment> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    return new StatisticsPanelPersonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatisticsPanelPersonFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is queried on every call, and its scope decides whether instances share one
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
