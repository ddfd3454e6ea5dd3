/*
 * Describes MainModule to Dagger's runtime: which classes its graph may inject and which bindings
 * it contributes, the application Context and ActivityModule. Module classes without such an
 * adapter cannot be used by this Dagger runtime.
 */
package com.quavonex.microwearapps.dagger;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  /**
   * The members/ prefix means field injection of MainActivity.
   */
  private static final String[] INJECTS = { "members/com.quavonex.microwearapps.MainActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MainModule$$ModuleAdapter() {
    // Arguments are: no overrides, no includes, not complete, and library, so it may rely on
    // bindings from the other modules.
    super(MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup bindings, MainModule module) {
    bindings.contributeProvidesBinding(
        "@com.quavonex.microwearapps.dagger.ForApplication()/android.content.Context",
        new ApplicationContextAdapter(module));
    bindings.contributeProvidesBinding("com.quavonex.microwearapps.dagger.ActivityModule",
        new ActivityModuleAdapter(module));
  }
}
