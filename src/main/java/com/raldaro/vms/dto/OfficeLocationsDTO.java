/*
 * Office location as an id and a name, built by Lombok and nested inside KioskDTO; null fields are
 * dropped from the JSON.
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
public class OfficeLocationsDTO {

	private Integer id;

	private String officeLocation;
}
