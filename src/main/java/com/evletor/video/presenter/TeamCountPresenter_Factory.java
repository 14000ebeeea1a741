/*
 * Creates TeamCountPresenter objects for Dagger. Each get() reads one model and one view from
 * their providers and builds the presenter with them. It then hands the presenter to the members
 * injector, which fills injected fields and methods before the object is returned. Nothing is
 * cached here, so every get() builds a new presenter, and create() just stores the three
 * arguments.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.TeamCountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TeamCountPresenter_Factory implements Factory<TeamCountPresenter> {
  private final MembersInjector<TeamCountPresenter> teamCountPresenterMembersInjector;

  private final Provider<TeamCountContract.ITeamCountModel> iTeamCountModelProvider;

  private final Provider<TeamCountContract.View> viewProvider;

  public TeamCountPresenter_Factory(
      MembersInjector<TeamCountPresenter> teamCountPresenterMembersInjector,
      Provider<TeamCountContract.ITeamCountModel> iTeamCountModelProvider,
      Provider<TeamCountContract.View> viewProvider) {
    this.teamCountPresenterMembersInjector = teamCountPresenterMembersInjector;
    this.iTeamCountModelProvider = iTeamCountModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TeamCountPresenter get() {
    // Provider values are resolved again on each call, and field injection runs only after the
    // constructor returns, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        teamCountPresenterMembersInjector,
        new TeamCountPresenter(iTeamCountModelProvider.get(), viewProvider.get()));
  }

  public static Factory<TeamCountPresenter> create(
      MembersInjector<TeamCountPresenter> teamCountPresenterMembersInjector,
      Provider<TeamCountContract.ITeamCountModel> iTeamCountModelProvider,
      Provider<TeamCountContract.View> viewProvider) {
    return new TeamCountPresenter_Factory(
        teamCountPresenterMembersInjector, iTeamCountModelProvider, viewProvider);
  }
}
