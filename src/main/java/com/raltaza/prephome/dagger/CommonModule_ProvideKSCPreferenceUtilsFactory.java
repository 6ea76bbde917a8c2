/*
 * Supplies PreferenceUtils objects by calling CommonModule.provideKSCPreferenceUtils with a
 * Context pulled from contextProvider on each get() call. The factory keeps no instance of its
 * own, so every get() builds a new object and any single-instance behaviour has to come from
 * outside this class.
 */
package com.raltaza.prephome.dagger;

import android.content.Context;

import com.raltaza.prephome.util.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideKSCPreferenceUtilsFactory implements Factory<PreferenceUtils> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideKSCPreferenceUtilsFactory(
      CommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtils get() {
    // A null from the module method throws NullPointerException with this message instead of
    // letting null reach an injected field.
    return Preconditions.checkNotNull(
        module.provideKSCPreferenceUtils(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceUtils> create(
      CommonModule module, Provider<Context> contextProvider) {
    return new CommonModule_ProvideKSCPreferenceUtilsFactory(module, contextProvider);
  }
}
