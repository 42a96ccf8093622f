package com.raldaro.vms.common.utils;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Answer of every kiosk and gateway call: a status code and message, the data as a list, and a
 * count. Null fields are left out of the JSON.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GenericResponse<T> {

	private int statusCode;

	private String message;

	private List<T> data;

	private Object error;

	private Long count;

	/**
	 * This form leaves count null, so the field is dropped from the JSON.
	 */
	public GenericResponse(int statusCode, String message, List<T> data, Object error) {
		this(statusCode, message, data, error, null);
	}
}
