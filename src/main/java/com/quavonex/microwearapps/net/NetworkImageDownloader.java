package com.quavonex.microwearapps.net;

import android.content.Context;
import android.os.StrictMode;

import com.b.a.af;
import com.b.a.ah;
import com.b.a.ak;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Image loader that fetches through UserAgentHttpClient, so image requests carry the same
 * User-Agent as API calls.
 */
public class NetworkImageDownloader extends com.a.a.b.d.a_2 {
    
    private UserAgentHttpClient client;
    public NetworkImageDownloader(Context context, UserAgentHttpClient client) {
        super(context);
        this.client = client;
    }

    @Override
    protected InputStream b(String imageUri, Object extra) {
        af request =  new ah().a(imageUri).a().b();
        
        // temporarily allow network access under StrictMode
        StrictMode.ThreadPolicy storePolicy = StrictMode.getThreadPolicy();
        // performRequest blocks on the calling thread. The previous policy is put back right
        // after, but a thrown request skips that restore.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        ak result = client.performRequest(request);
        StrictMode.setThreadPolicy(storePolicy);
        // Uses a 32 KB buffer around the response body stream. The caller owns and closes the
        // stream.
        return new BufferedInputStream(result.g().c(), 32768);
    }

}
