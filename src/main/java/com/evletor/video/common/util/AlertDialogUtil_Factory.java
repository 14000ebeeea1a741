/*
 * Dagger factory for AlertDialogUtil: create returns one shared factory, and each get call builds
 * a new instance.
 */
package com.evletor.video.common.util;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AlertDialogUtil_Factory implements Factory<AlertDialogUtil> {
  /**
   * Holds no state, so one instance serves every caller of create.
   */
  private static final AlertDialogUtil_Factory INSTANCE = new AlertDialogUtil_Factory();

  @Override
  public AlertDialogUtil get() {
    return new AlertDialogUtil();
  }

  public static Factory<AlertDialogUtil> create() {
    return INSTANCE;
  }
}
