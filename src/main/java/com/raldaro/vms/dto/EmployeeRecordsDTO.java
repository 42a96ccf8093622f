/*
 * Holds one employee's identifiers and contact details; Lombok supplies accessors, constructors
 * and a builder.
 */
package com.raldaro.vms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmployeeRecordsDTO
{
    /**
     * Integer, not int, so an unset id stays null and Jackson leaves it out of the JSON.
     */
    private Integer id;
    private String empName;
    private String empId;
    private String emailId;
    private String contactNumber;
}
