/*
 * Dagger binding for the OkHttpClient. It is a singleton, so provideOkHttpClient runs once per
 * graph and every dependent shares that client.
 */
package com.quavonex.microwearapps.dagger;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class OkHttpClientAdapter extends ProvidesBinding<OkHttpClient>
    implements Provider<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientAdapter(NetworkModule module) {
    super("com.squareup.okhttp.OkHttpClient", true,
        "com.quavonex.microwearapps.dagger.NetworkModule", "provideOkHttpClient");
    this.module = module;
    setLibrary(true);
  }

  @Override public OkHttpClient get() {
    return module.provideOkHttpClient();
  }
}
