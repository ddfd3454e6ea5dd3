/*
 * Factory methods for the networking stack. One HTTP client feeds the request performer, which in
 * turn feeds the image loader's downloader, so images and API calls share one client per graph.
 */
package com.quavonex.microwearapps.dagger;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quavonex.microwearapps.net.NetworkImageDownloader;
import com.quavonex.microwearapps.net.NetworkRequestPerformer;
import com.squareup.okhttp.OkHttpClient;

/**
 * Provides the HTTP client, the request performer and the image loader; its bindings and injects
 * are in NetworkModule$$ModuleAdapter.
 */
public class NetworkModule {

    /**
     * Each call makes a new client; the singleton binding keeps it to one per graph.
     */
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    public NetworkRequestPerformer provideRequestPerformer(OkHttpClient client, Context context) {
        return new NetworkRequestPerformer(client, context);
    }

    /**
     * ImageLoader.getInstance returns the process-wide loader. Universal Image Loader ignores a
     * second init with a warning, so the first configuration stays in effect.
     */
    public ImageLoader provideImageLoader(Context context, NetworkRequestPerformer performer) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Downloads go through NetworkImageDownloader, so image requests use the same performer as
        // API calls.
        imageLoader.init(new ImageLoaderConfiguration.Builder(context)
                .imageDownloader(new NetworkImageDownloader(context, performer))
                .build());
        return imageLoader;
    }
}
