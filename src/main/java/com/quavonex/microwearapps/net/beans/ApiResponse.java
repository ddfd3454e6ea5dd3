package com.quavonex.microwearapps.net.beans;

/**
 * Envelope around a typed payload; when the error flag is set, the payload is an ErrorMessage.
 */
public class ApiResponse<T> {
    private T data;
    private boolean error;

    public T getData() {
        return data;
    }

    public boolean isError() {
        return error;
    }
}
