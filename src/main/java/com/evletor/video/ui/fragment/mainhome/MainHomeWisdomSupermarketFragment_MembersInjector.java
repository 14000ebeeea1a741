/*
 * Sets MainHomeWisdomSupermarketFragment's mPresenter from a Provider. Dagger gets an instance
 * through create, then calls injectMembers for each fragment.
 */
package com.evletor.video.ui.fragment.mainhome;

import com.evletor.video.presenter.MainHomePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects the presenter into MainHomeWisdomSupermarketFragment. Each injection assigns whatever
 * the provider returns at that moment.
 */
public final class MainHomeWisdomSupermarketFragment_MembersInjector
    implements MembersInjector<MainHomeWisdomSupermarketFragment> {
  private final Provider<MainHomePresenter> mPresenterProvider;

  public MainHomeWisdomSupermarketFragment_MembersInjector(
      Provider<MainHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainHomeWisdomSupermarketFragment> create(
      Provider<MainHomePresenter> mPresenterProvider) {
    return new MainHomeWisdomSupermarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainHomeWisdomSupermarketFragment instance) {
    // A null fragment fails here with a clear message, before the provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Assigns the field directly, so mPresenter must stay visible to this package. Whether
    // repeated injections share one presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
