package com.qq.e.comm.util;

/**
 * Stand-in for the ad SDK's error (not served).
 */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
