/*
 * Describes NetworkModule to Dagger's runtime. It contributes the HTTP client, the request
 * performer and the image loader, and lists the four classes whose @Inject fields this graph
 * fills. A class injected through the graph but missing from INJECTS fails validation.
 */
package com.quavonex.microwearapps.dagger;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class NetworkModule$$ModuleAdapter extends ModuleAdapter<NetworkModule> {
  private static final String[] INJECTS = {
      "members/com.quavonex.microwearapps.adapters.FaceItemAdapter$ViewHolder",
      "members/com.quavonex.microwearapps.background.tasks.GetFeaturesTask",
      "members/com.quavonex.microwearapps.background.tasks.GetWfListTask",
      "members/com.quavonex.microwearapps.fragments.SingleWatchfaceFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NetworkModule$$ModuleAdapter() {
    super(NetworkModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * The keys are plain class names with no qualifier. The performer's key must match the one
   * ImageLoaderAdapter requests, or linking fails.
   */
  @Override public void getBindings(BindingsGroup bindings, NetworkModule module) {
    bindings.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient",
        new OkHttpClientAdapter(module));
    bindings.contributeProvidesBinding("com.quavonex.microwearapps.net.NetworkRequestPerformer",
        new NetworkRequestPerformerAdapter(module));
    bindings.contributeProvidesBinding("com.nostra13.universalimageloader.core.ImageLoader",
        new ImageLoaderAdapter(module));
  }
}
