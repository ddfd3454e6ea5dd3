/*
 * Dagger binding that gives out an ActivityModule by calling MainModule.provideActivityModule.
 * Because the singleton flag is false, each get builds a new instance.
 */
package com.quavonex.microwearapps.dagger;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ActivityModuleAdapter extends ProvidesBinding<ActivityModule>
    implements Provider<ActivityModule> {
  private final MainModule module;

  public ActivityModuleAdapter(MainModule module) {
    super("com.quavonex.microwearapps.dagger.ActivityModule", false,
        "com.quavonex.microwearapps.dagger.MainModule", "provideActivityModule");
    this.module = module;
    // Library bindings are not reported as unused.
    setLibrary(true);
  }

  @Override public ActivityModule get() {
    return module.provideActivityModule();
  }
}
