package com.raldaro.vms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonInclude(Include.NON_NULL)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EmployeesCountDTO {
	
	private Integer totalTempAccessEmployeesTodayCount;
	private Integer totalTempAccessEmployeesForgottoReturnCount;
	private List<TempAccessDTO> totalTempAccessEmployeesToday;
	private List<TempAccessDTO> totalTempAccessEmployeesForgottoReturn;

}
