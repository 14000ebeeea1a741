/*
 * Supplies a BuildShopCardMessageFragment's presenter through Dagger's members-injection contract.
 * It holds the presenter provider given at construction. On each injectMembers call it passes that
 * provider and the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.evletor.video.buildshop.ui;

import com.evletor.video.presenter.StartCheckUploadPresenter;
import com.evletor.video.ui.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildShopCardMessageFragment_MembersInjector implements MembersInjector<BuildShopCardMessageFragment> {
  private final Provider<StartCheckUploadPresenter> mPresenterProvider;

  public BuildShopCardMessageFragment_MembersInjector(
      Provider<StartCheckUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildShopCardMessageFragment> create(
      Provider<StartCheckUploadPresenter> mPresenterProvider) {
    return new BuildShopCardMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildShopCardMessageFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying this message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
