package com.quavonex.microwearapps.net.beans;

/**
 * Envelope around a typed payload. The error flag is held but has no getter here.
 */
public class ApiResponse<T> {
    private T data;
    private boolean error;

    public T getData() {
        return data;
    }
}
