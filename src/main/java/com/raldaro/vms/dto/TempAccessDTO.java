package com.raldaro.vms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Lombok generates accessors, equals/hashCode, builder and both constructors.
 * Null fields are left out of the JSON, so an unset exitTime or isAccessCardReturned is absent
 * rather than sent as null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TempAccessDTO {
	
	private Integer id;
	private String emailId;
	private String accessCardNumber;
	private String officeLocation;
	private Date entryTime;
	private Date exitTime;
	private Boolean isAccessCardReturned;
	private EmployeeRecordsDTO employeeRecordsDTO;

}
