/*
 * Supplies image bytes to Universal Image Loader by running an HTTP GET for each URI through the
 * given UserAgentHttpClient. The response body is returned as a buffered stream, and the base
 * class's handling of other URI schemes is left as it is.
 */
package com.quavonex.microwearapps.net;

import android.content.Context;
import android.os.StrictMode;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class NetworkImageDownloader extends BaseImageDownloader {
    
    private UserAgentHttpClient client;
    public NetworkImageDownloader(Context context, UserAgentHttpClient client) {
        super(context);
        this.client = client;
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        Request request =  new Request.Builder().url(imageUri).get().build();
        
        // temporarily allow network access under StrictMode
        StrictMode.ThreadPolicy storePolicy = StrictMode.getThreadPolicy();
        // performRequest blocks on the calling thread. The previous policy is put back right
        // after, even when the request throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        Response result;
        try {
            result = client.performRequest(request);
        } finally {
            StrictMode.setThreadPolicy(storePolicy);
        }
        // Wraps the body in a buffer of 32768 bytes (32 KiB). The caller owns the returned stream
        // and is responsible for closing it.
        return new BufferedInputStream(result.body().byteStream(), 32768);
    }

}
