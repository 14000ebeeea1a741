/*
 * Produces NickNamePresenter objects for Dagger. Each one is constructed from a provided nickname
 * model and view, and member injection is then applied to it.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.NickNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NickNamePresenter_Factory implements Factory<NickNamePresenter> {
  private final MembersInjector<NickNamePresenter> nickNamePresenterMembersInjector;

  /**
   * Supplies the INickNameModel passed as the first constructor argument.
   */
  private final Provider<NickNameContract.INickNameModel> iNickNameModelProvider;

  private final Provider<NickNameContract.View> viewProvider;

  public NickNamePresenter_Factory(
      MembersInjector<NickNamePresenter> nickNamePresenterMembersInjector,
      Provider<NickNameContract.INickNameModel> iNickNameModelProvider,
      Provider<NickNameContract.View> viewProvider) {
    this.nickNamePresenterMembersInjector = nickNamePresenterMembersInjector;
    this.iNickNameModelProvider = iNickNameModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NickNamePresenter get() {
    // Reads both providers, builds the presenter, then injects its members and returns that same
    // object. Repeated calls give distinct presenters.
    return MembersInjectors.injectMembers(
        nickNamePresenterMembersInjector,
        new NickNamePresenter(iNickNameModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static factory method that only delegates to the constructor.
   */
  public static Factory<NickNamePresenter> create(
      MembersInjector<NickNamePresenter> nickNamePresenterMembersInjector,
      Provider<NickNameContract.INickNameModel> iNickNameModelProvider,
      Provider<NickNameContract.View> viewProvider) {
    return new NickNamePresenter_Factory(nickNamePresenterMembersInjector, iNickNameModelProvider, viewProvider);
  }
}
