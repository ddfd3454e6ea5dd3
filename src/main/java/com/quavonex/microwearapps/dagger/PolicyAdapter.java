/*
 * Supplies the licensing Policy to the Dagger 1 graph from
 * PlayStoreLicenseCheckerModule.providePolicy. Its only input is the @ForApplication Context,
 * which attach requests from the Linker. LicenseCheckerAdapter requests the very key this binding
 * provides, so the Policy reaches the LicenseChecker through here. Because the binding is not a
 * singleton, each get calls the module again.
 */
package com.quavonex.microwearapps.dagger;

import android.content.Context;

import com.google.android.vending.licensing.Policy;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class PolicyAdapter extends ProvidesBinding<Policy> implements Provider<Policy> {
  private final PlayStoreLicenseCheckerModule module;
  private Binding<Context> context;

  public PolicyAdapter(PlayStoreLicenseCheckerModule module) {
    super("com.google.android.vending.licensing.Policy", false,
        "com.quavonex.microwearapps.dagger.PlayStoreLicenseCheckerModule", "providePolicy");
    this.module = module;
    setLibrary(true);
  }

  public Policy createInstance() {
    return module.providePolicy(context.get());
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding(
        "@com.quavonex.microwearapps.dagger.ForApplication()/android.content.Context",
        PlayStoreLicenseCheckerModule.class, getClass().getClassLoader());
  }

  @Override public Policy get() {
    return createInstance();
  }
}
