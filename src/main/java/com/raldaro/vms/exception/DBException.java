/*
 * Checked exception that carries only a message, and @ResponseStatus turns it into a 404 Not Found
 * when it escapes a Spring MVC handler.
 */
package com.raldaro.vms.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@SuppressWarnings("serial")
@ResponseStatus(HttpStatus.NOT_FOUND)
public class DBException extends Exception {

	private static final long serialVersionUID = -5353447491059399446L;

	public DBException(String exception) {
		super(exception);
	}
}
