// Replacement for XUpdate (not served here): an update failure with its code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
