/*
 * Supplies the NetworkRequestPerformer to the Dagger 1 graph by passing an OkHttpClient and the
 * @ForApplication Context to NetworkModule.provideRequestPerformer. The Linker fills both
 * dependency bindings in attach, so attach has to run before get or createInstance.
 */
package com.quavonex.microwearapps.dagger;

import android.content.Context;

import com.quavonex.microwearapps.net.NetworkRequestPerformer;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Dagger binding for the NetworkRequestPerformer provided by the NetworkModule.
 */
public final class NetworkRequestPerformerAdapter extends ProvidesBinding<NetworkRequestPerformer>
    implements Provider<NetworkRequestPerformer> {
  private final NetworkModule module;
  private Binding<OkHttpClient> okHttpClient;
  private Binding<Context> context;

  public NetworkRequestPerformerAdapter(NetworkModule module) {
    // Unlike the licensing bindings, true makes this a singleton, so the graph keeps one instance
    // instead of calling the module on each request. setLibrary(true) stops unused-binding
    // reports.
    super("com.quavonex.microwearapps.net.NetworkRequestPerformer", true,
        "com.quavonex.microwearapps.dagger.NetworkModule", "provideRequestPerformer");
    this.module = module;
    setLibrary(true);
  }

  public NetworkRequestPerformer createInstance() {
    return module.provideRequestPerformer(okHttpClient.get(), context.get());
  }

  @Override
  public void attach(Linker linker) {
    okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient",
        NetworkModule.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding(
        "@com.quavonex.microwearapps.dagger.ForApplication()/android.content.Context",
        NetworkModule.class, getClass().getClassLoader());
  }

  @Override
  public NetworkRequestPerformer get() {
    return createInstance();
  }
}
