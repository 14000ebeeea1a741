/*
 * Injects SearchActivity's presenter field from a Provider given at construction. The static
 * create() factory and the constructor both just keep that provider, and injectMembers() then asks
 * it for a presenter on each call and stores the result straight into the activity's field.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.SearchPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills SearchActivity.mPresenter from a Provider.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity throws NullPointerException before the provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call to injectMembers() calls get() again, so whether activities share one presenter
    // depends on the provider, not on this class.
    instance.mPresenter = mPresenterProvider.get();
  }
}
