/*
 * Runtime exception that carries only a message, thrown without a declared cause.
 */
package com.raldaro.vms.exception;

public class ServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {  
        super(message);  
    }  
}
