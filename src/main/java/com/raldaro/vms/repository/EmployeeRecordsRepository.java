/*
 * Spring Data JPA repository for EmployeeRecords with Integer keys.
 */
package com.raldaro.vms.repository;

import com.raldaro.vms.entity.EmployeeRecords;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EmployeeRecordsRepository extends JpaRepository<EmployeeRecords, Integer> {
    /**
     * Derived query that matches emailId regardless of case and returns null when nothing matches;
     * more than one match makes Spring Data throw.
     */
    EmployeeRecords findByEmailIdIgnoreCase(String emailId);
}
