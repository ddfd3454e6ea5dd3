/*
 * Holds an error's message and a help text; both are read-only and have no setters.
 */
package com.quavonex.microwearapps.net.beans;

public class ErrorMessage {
    private String message;
    private String helpMessage;
    
    public String getMessage() {
        return message;
    }

    public String getHelpMessage() {
        return helpMessage;
    }
}
