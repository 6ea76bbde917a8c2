/*
 * Wraps AppModule so Dagger can obtain the RxBus on demand; each get call asks the module again
 * and keeps no cached instance, and a null result throws a NullPointerException carrying the
 * message below instead of being returned.
 */
package com.raltaza.prephome.dagger;

import com.raltaza.prephome.interfaces.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the RxBus from AppModule.providesRxBus.
 */
public final class AppModule_ProvidesRxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_ProvidesRxBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.providesRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBus> create(AppModule module) {
    return new AppModule_ProvidesRxBusFactory(module);
  }
}
