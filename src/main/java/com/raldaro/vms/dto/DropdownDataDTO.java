/*
 * Carries four lists of strings; Lombok generates getters, setters, equality, both constructors
 * and a builder.
 */
package com.raldaro.vms.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DropdownDataDTO
{
    private List<String> securityNames;
    private List<String> agencyNames;
    private List<String> emailIds;
    private List<String> locations;
}
