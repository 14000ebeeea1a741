/*
 * Adapts AppModule.provideApplication to Dagger's Factory. Each get() calls the module again and
 * throws NullPointerException with the fixed message if it returns null; any caching comes from
 * whatever wraps this factory.
 */
package com.evletor.video.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application through AppModule.provideApplication.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // provideApplication returns the stored field, so repeated calls yield the same Application.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
