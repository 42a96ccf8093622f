package com.raldaro.vms.common.utils;

public class VmsConstants {
    public static final String GATEWAY_URL_PATH = "vms-gateway";
    public static final String KIOSK_GATEWAY_URL_PATH = "vms-kiosk-gateway";
    /**
     * Path segments carry a leading slash; ID and the gateway names do not.
     */
    public static final String USER = "/user";
    public static final String TEMP_ACCESS = "/tempaccess";
    public static final String KIOSK = "/kiosk";
    public static final String ID = "id";
    public static final String EMPLOYEE_COUNT = "/employeecount";
    public static final String SUCCESS_MESSAGE = "Success";
    /**
     * Private constructor prevents instantiation; members are static constants only.
     */
    private VmsConstants() {
    }
}
