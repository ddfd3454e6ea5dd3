/*
 * Dagger binding for the ForApplication-qualified Context, served by
 * MainModule.provideApplicationContext. It is not marked singleton, but the module always returns
 * the same application object.
 */
package com.quavonex.microwearapps.dagger;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationContextAdapter extends ProvidesBinding<Context>
    implements Provider<Context> {
  private final MainModule module;

  public ApplicationContextAdapter(MainModule module) {
    // The qualifier and type key must match character for character the key that
    // ImageLoaderAdapter requests.
    super("@com.quavonex.microwearapps.dagger.ForApplication()/android.content.Context", false,
        "com.quavonex.microwearapps.dagger.MainModule", "provideApplicationContext");
    this.module = module;
    setLibrary(true);
  }

  @Override public Context get() {
    return module.provideApplicationContext();
  }
}
