/*
 * Kiosk data carrier serialized as JSON. Lombok generates accessors, a builder and both
 * constructors, and any null field is left out of the output.
 */
package com.raldaro.vms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class KioskDTO {
	
	private Integer id;
	
	private String kioskName;

	private String kioskId;

	private String kioskLocation;

	private String kioskType;
	
	private String kioskImageUrl;
	
	private Boolean status;
	
	/**
	 * Nested office location; it is omitted from the JSON when null.
	 */
	private OfficeLocationsDTO officeLocation;

}
