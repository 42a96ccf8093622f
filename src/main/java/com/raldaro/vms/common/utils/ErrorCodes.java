/*
 * Holds HTTP status numbers as shared int constants.
 */
package com.raldaro.vms.common.utils;

public class ErrorCodes {
    public static final int SUCCESS_STATUS_CODE = 200;
    public static final int SIGN_UP_ERROR_STATUS_CODE = 404;
    public static final int BAD_REQUEST_STATUS_CODE = 400;
    public static final int UNAUTHORIZED_REQUEST_STATUS_CODE = 401;

    /**
     * Private, so no code outside this class can create an instance.
     */
    private ErrorCodes() {
    }
}
