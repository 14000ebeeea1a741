/*
 * Supplies a TbsReaderActivity with its presenter. The provider is kept from construction, and
 * each injectMembers call asks it for a presenter and stores the result in the activity's
 * mPresenter field.
 */
package com.evletor.video.common.util.tbsfile.utils;

import com.evletor.video.presenter.TbsReaderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbsReaderActivity_MembersInjector
    implements MembersInjector<TbsReaderActivity> {
  private final Provider<TbsReaderPresenter> mPresenterProvider;

  public TbsReaderActivity_MembersInjector(Provider<TbsReaderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbsReaderActivity> create(Provider<TbsReaderPresenter> mPresenterProvider) {
    return new TbsReaderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbsReaderActivity instance) {
    // A null activity fails here with a clear message instead of at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
