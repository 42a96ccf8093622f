/*
 * Holds shared URL path fragments, the path-variable name and a success message; USER and KIOSK
 * prefix a slash, so they become "/user" and "/kiosk" for use in request mappings.
 */
package com.raldaro.vms.common.utils;

public class VmsConstants {
	
	public static final String GATEWAY_URL_PATH = "vms-gateway";
	public static final String KIOSK_GATEWAY_URL_PATH = "vms-kiosk-gateway";
	
	public static final String USERS_URL_PATH = "user";
	public static final String USER = "/" + USERS_URL_PATH;
	
	public static final String KIOSK_URL_PATH = "kiosk";
	public static final String KIOSK = "/" + KIOSK_URL_PATH;
	
	public static final String ID = "id";
	
	public static final String TEMP_ACCESS = "/tempaccess";
	public static final String EMPLOYEE_COUNT = "/employeecount";
	
	public static final String SUCCESS_MESSAGE = "Success";
	
    /**
     * Private so the constants class cannot be instantiated.
     */
    private VmsConstants() {
    }

}
