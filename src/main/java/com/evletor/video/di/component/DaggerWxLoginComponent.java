/*
 * Wires LoginActivity to a WxLoginPresenter through Dagger. The Builder takes a WxLoginModule and
 * an AppComponent, and build refuses to proceed unless both are set. initialize feeds the API
 * service provider into the module's model factory, pairs it with the view factory, and hands the
 * resulting presenter provider to the activity's injector.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.WxLoginModule;
import com.evletor.video.di.module.WxLoginModule_ProvideModelFactory;
import com.evletor.video.di.module.WxLoginModule_ProvideViewFactory;
import com.evletor.video.presenter.WxLoginPresenter;
import com.evletor.video.presenter.WxLoginPresenter_Factory;
import com.evletor.video.presenter.contract.WxLoginContract;
import com.evletor.video.ui.activity.LoginActivity;
import com.evletor.video.ui.activity.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWxLoginComponent implements WxLoginComponent {
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<WxLoginPresenter> wxLoginPresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<WxLoginContract.IWxLoginModel> provideModelProvider;

  private Provider<WxLoginContract.View> provideViewProvider;

  private DaggerWxLoginComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is fixed by what each create call captures: API provider, then model and view
   * providers, then presenter, then injector. An earlier placement would pass a null field.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        WxLoginModule_ProvideModelFactory.create(builder.wxLoginModule, getApiServiceProvider);

    this.provideViewProvider = WxLoginModule_ProvideViewFactory.create(builder.wxLoginModule);

    this.wxLoginPresenterProvider =
        WxLoginPresenter_Factory.create(
            MembersInjectors.<WxLoginPresenter>noOp(), provideModelProvider, provideViewProvider);

    // LoginActivity receives only the WxLoginPresenter from this component.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(wxLoginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private WxLoginModule wxLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, and the first one missing gives an
     * IllegalStateException naming its type.
     */
    public WxLoginComponent build() {
      if (wxLoginModule == null) {
        throw new IllegalStateException(WxLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWxLoginComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, and a repeated call keeps only the
     * last module.
     */
    public Builder wxLoginModule(WxLoginModule wxLoginModule) {
      this.wxLoginModule = Preconditions.checkNotNull(wxLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null service from the AppComponent throws NullPointerException with this message when
      // the model is requested.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
