/*
 * Feature access flags for one role, built by Lombok and serialized as JSON, with a null id or
 * role omitted from the output.
 */
package com.raldaro.vms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.raldaro.vms.common.utils.ERole;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class Permissions {

	private Integer id;

	private ERole role;

	/**
	 * Primitive booleans are never null, so every flag is always written to the JSON and defaults
	 * to false when absent from input.
	 */
	private boolean dashboard;
	
	private boolean viewboard;

	private boolean securityManagement;

	private boolean facilityManagement;

	private boolean kioskManagement;

	private boolean visitorManagement;

	private boolean temporaryManagement;

	private boolean reports;

	private boolean visitorPendingAction;

	private boolean visitorActiveAction;

	private boolean visitorPlannedAction;
}
