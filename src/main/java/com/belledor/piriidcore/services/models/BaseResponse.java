package com.belledor.piriidcore.services.models;

/**
 * Plain answer of the core service's bookmark and comment calls.
 */
public class BaseResponse {
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
