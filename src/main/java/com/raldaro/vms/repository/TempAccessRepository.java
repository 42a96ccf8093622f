/*
 * Spring Data JPA repository for TempAccess rows that adds an optional-filter search and a lookup
 * of today's entries to the inherited CRUD and paging methods.
 */
package com.raldaro.vms.repository;

import com.raldaro.vms.entity.TempAccess;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TempAccessRepository extends JpaRepository<TempAccess, Integer>, PagingAndSortingRepository<TempAccess, Integer> {
    /**
     * A null or empty argument drops its condition, so (null, "C12") returns every row for card
     * C12 whatever the email, and (null, null) returns all rows.
     */
    @Query("select u from TempAccess u where  ( u.emailId=?1 or ?1 is NULL or ?1 = '' )  and  ( u.accessCardNumber=?2 or ?2 is NULL or ?2 = '' ) ")
    List<TempAccess> findByEmailIdAndAccessCardNumber(@Param("emailId") String emailId, @Param("accessCardNumber") String accessCardNumber);
    /**
     * Rows whose entryTime falls on the database's CURRENT_DATE at query execution.
     */
    @Query("SELECT t FROM TempAccess t WHERE cast(t.entryTime as date) = CURRENT_DATE")
    List<TempAccess> findTodaysTempAccessEmployees();
}
