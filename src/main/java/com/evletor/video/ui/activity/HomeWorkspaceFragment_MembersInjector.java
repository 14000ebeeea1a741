/*
 * Fills a HomeWorkspaceFragment's dependencies from a LoginPresenter provider it holds since
 * construction. The static create builds the same object as the constructor. injectMembers rejects
 * a null fragment and then hands the work to the BaseFragment injector, so the presenter goes into
 * the field the base fragment declares.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.LoginPresenter;
import com.evletor.video.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeWorkspaceFragment_MembersInjector implements MembersInjector<HomeWorkspaceFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public HomeWorkspaceFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWorkspaceFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new HomeWorkspaceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWorkspaceFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
