package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.TbsReaderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces TbsReaderPresenter objects for Dagger. get() reads the reader model and then the view
 * from the providers and passes them to the constructor. It then applies the members injector to
 * the new instance. create() is a static wrapper around the constructor.
 */
public final class TbsReaderPresenter_Factory implements Factory<TbsReaderPresenter> {
  private final MembersInjector<TbsReaderPresenter> tbsReaderPresenterMembersInjector;

  /**
   * Supplies the ITbsReaderModel passed as the presenter's first constructor argument.
   */
  private final Provider<TbsReaderContract.ITbsReaderModel> iCoursePlayerModelProvider;

  private final Provider<TbsReaderContract.View> viewProvider;

  public TbsReaderPresenter_Factory(
      MembersInjector<TbsReaderPresenter> tbsReaderPresenterMembersInjector,
      Provider<TbsReaderContract.ITbsReaderModel> iCoursePlayerModelProvider,
      Provider<TbsReaderContract.View> viewProvider) {
    this.tbsReaderPresenterMembersInjector = tbsReaderPresenterMembersInjector;
    this.iCoursePlayerModelProvider = iCoursePlayerModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TbsReaderPresenter get() {
    // A fresh presenter is returned on every call, with field injection applied after
    // construction.
    return MembersInjectors.injectMembers(
        tbsReaderPresenterMembersInjector, new TbsReaderPresenter(iCoursePlayerModelProvider.get(), viewProvider.get()));
  }

  public static Factory<TbsReaderPresenter> create(
      MembersInjector<TbsReaderPresenter> tbsReaderPresenterMembersInjector,
      Provider<TbsReaderContract.ITbsReaderModel> iCoursePlayerModelProvider,
      Provider<TbsReaderContract.View> viewProvider) {
    return new TbsReaderPresenter_Factory(tbsReaderPresenterMembersInjector, iCoursePlayerModelProvider, viewProvider);
  }
}
