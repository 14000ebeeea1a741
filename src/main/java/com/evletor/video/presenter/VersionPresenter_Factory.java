/*
 * Dagger factory for VersionPresenter that builds a new presenter on every get() call, from a
 * model and a view drawn from their providers. The constructor only stores its three arguments.
 * The work happens in get(), which constructs the presenter first and then applies member
 * injection.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.VersionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final MembersInjector<VersionPresenter> versionPresenterMembersInjector;

  private final Provider<VersionContract.IVersionModel> iVersionModelProvider;

  private final Provider<VersionContract.View> viewProvider;

  public VersionPresenter_Factory(
      MembersInjector<VersionPresenter> versionPresenterMembersInjector,
      Provider<VersionContract.IVersionModel> iVersionModelProvider,
      Provider<VersionContract.View> viewProvider) {
    this.versionPresenterMembersInjector = versionPresenterMembersInjector;
    this.iVersionModelProvider = iVersionModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VersionPresenter get() {
    // The model provider is queried before the view provider, since Java evaluates arguments left
    // to right, and the injector then returns the same instance it was given.
    return MembersInjectors.injectMembers(
        versionPresenterMembersInjector,
        new VersionPresenter(iVersionModelProvider.get(), viewProvider.get()));
  }

  public static Factory<VersionPresenter> create(
      MembersInjector<VersionPresenter> versionPresenterMembersInjector,
      Provider<VersionContract.IVersionModel> iVersionModelProvider,
      Provider<VersionContract.View> viewProvider) {
    return new VersionPresenter_Factory(
        versionPresenterMembersInjector, iVersionModelProvider, viewProvider);
  }
}
