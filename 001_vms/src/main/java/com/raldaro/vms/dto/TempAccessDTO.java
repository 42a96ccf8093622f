package com.raldaro.vms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Lombok generates accessors, equals/hashCode, builder and both constructors; null fields are left
 * out of JSON, so unset values never serialize.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TempAccessDTO {
    private Integer id;
    private String emailId;
    private String accessCardNumber;
    private Date entryTime;
    private Date exitTime;
    private Boolean isAccessCardReturned;
    private EmployeeRecordsDTO employeeRecordsDTO;

}
