package com.quavonex.microwearapps.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.quavonex.microwearapps.net.beans.ApiResponse;
import com.quavonex.microwearapps.net.beans.ErrorMessage;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Performs the vendor API's requests and reads their ApiResponse with Gson.
 */
public class NetworkRequestPerformer extends UserAgentHttpClient {
    private final Gson gson = new Gson();

    public NetworkRequestPerformer(OkHttpClient client, Context context) {
        super(client, context);
    }

    /**
     * Returns the answer's data read as type, or read as ErrorMessage when the API flags an error.
     */
    public Object getApiData(String url, Class<?> type) throws IOException {
        // Any non-2xx status throws IOException, which TaskLoader turns into an ERROR result.
        Response response = performRequest(new Request.Builder().url(url).get().build());
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        // The data is first kept as a raw JsonElement, because its type is known only once the
        // error flag is read.
        ApiResponse<JsonElement> apiResponse = gson.fromJson(response.body().string(),
                TypeToken.getParameterized(ApiResponse.class, JsonElement.class).getType());
        // For example, an error answer yields an ErrorMessage even when type is Features[].
        return gson.fromJson(apiResponse.getData(), apiResponse.isError() ? ErrorMessage.class : type);
    }
}
