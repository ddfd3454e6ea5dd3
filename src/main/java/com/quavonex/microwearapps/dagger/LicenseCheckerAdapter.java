/*
 * Supplies a LicenseChecker to the Dagger 1 graph by calling
 * PlayStoreLicenseCheckerModule.provideLicenseChecker with the @ForApplication Context and a
 * Policy. attach must run before get, because it asks the Linker for the two dependency bindings
 * that createInstance then reads.
 */
package com.quavonex.microwearapps.dagger;

import android.content.Context;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.Policy;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class LicenseCheckerAdapter extends ProvidesBinding<LicenseChecker>
    implements Provider<LicenseChecker> {
  private final PlayStoreLicenseCheckerModule module;
  private Binding<Context> context;
  private Binding<Policy> policy;
  
  public LicenseCheckerAdapter(PlayStoreLicenseCheckerModule module) {
    // The false flag leaves the binding unscoped, so each get calls the module again.
    // setLibrary(true) keeps Dagger from reporting the binding when nothing in the graph uses it.
    super("com.google.android.vending.licensing.LicenseChecker", false,
        "com.quavonex.microwearapps.dagger.PlayStoreLicenseCheckerModule",
        "provideLicenseChecker");
    this.module = module;
    setLibrary(true);
  }

  public LicenseChecker createInstance() {
    return module.provideLicenseChecker(context.get(), policy.get());
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding(
        "@com.quavonex.microwearapps.dagger.ForApplication()/android.content.Context",
        PlayStoreLicenseCheckerModule.class, getClass().getClassLoader());
    policy = (Binding<Policy>) linker.requestBinding("com.google.android.vending.licensing.Policy",
        PlayStoreLicenseCheckerModule.class, getClass().getClassLoader());
  }

  @Override public LicenseChecker get() {
    return createInstance();
  }
}
