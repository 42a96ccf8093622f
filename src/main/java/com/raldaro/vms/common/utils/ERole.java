/*
 * Lists the three roles a value of this type can take.
 */
package com.raldaro.vms.common.utils;

public enum ERole {
    USER,
    SECURITY,
    ADMIN ;
}
