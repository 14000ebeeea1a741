/*
 * Sets a MainActivity's mPresenter to a VersionPresenter taken from the provider stored at
 * construction, and create is a static factory that does the same as the constructor.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.VersionPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<VersionPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<VersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<VersionPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is asked for
    // anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
