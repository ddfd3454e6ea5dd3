/*
 * Dagger binding for the ImageLoader. attach resolves the application Context and the
 * NetworkRequestPerformer from the linker, and get hands both to NetworkModule.provideImageLoader.
 * attach must run before get; until then both fields are null.
 */
package com.quavonex.microwearapps.dagger;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavonex.microwearapps.net.NetworkRequestPerformer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ImageLoaderAdapter extends ProvidesBinding<ImageLoader>
    implements Provider<ImageLoader> {
  private final NetworkModule module;
  private Binding<Context> context;
  private Binding<NetworkRequestPerformer> performer;

  public ImageLoaderAdapter(NetworkModule module) {
    // The singleton flag is true, so provideImageLoader, which configures the global loader, runs
    // once per graph.
    super("com.nostra13.universalimageloader.core.ImageLoader", true,
        "com.quavonex.microwearapps.dagger.NetworkModule", "provideImageLoader");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // requestBinding returns an untyped binding, hence the cast; the key must equal the one
    // registered by ApplicationContextAdapter.
    context = (Binding<Context>) linker.requestBinding(
        "@com.quavonex.microwearapps.dagger.ForApplication()/android.content.Context",
        NetworkModule.class, getClass().getClassLoader());
    performer = (Binding<NetworkRequestPerformer>) linker.requestBinding(
        "com.quavonex.microwearapps.net.NetworkRequestPerformer", NetworkModule.class,
        getClass().getClassLoader());
  }

  /**
   * Each get resolves the dependencies through their own bindings, so they follow those bindings'
   * singleton settings.
   */
  @Override public ImageLoader get() {
    return module.provideImageLoader(context.get(), performer.get());
  }
}
