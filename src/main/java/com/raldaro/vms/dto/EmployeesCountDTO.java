/*
 * Pairs three counts with three lists of TempAccessDTO entries; fields left null are omitted when
 * Jackson serializes it.
 */
package com.raldaro.vms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmployeesCountDTO
{
    /**
     * Each count is a separate field, so nothing in this class keeps it equal to its list's size.
     */
    private Integer totalTempAccessEmployeesTodayCount;
    private Integer totalTempAccessEmployeesForgottoReturnCount;
    private Integer totalEmployeePendingAccessCardTodayCount;
    private List<TempAccessDTO> totalEmployeePendingAccessCardToday;
    private List<TempAccessDTO> totalTempAccessEmployeesToday;
    private List<TempAccessDTO> totalTempAccessEmployeesForgottoReturn;
}
