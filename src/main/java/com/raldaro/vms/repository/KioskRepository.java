/*
 * Spring Data JPA repository for Kiosk entities that adds one filter query to the inherited CRUD,
 * paging and sorting methods.
 */
package com.raldaro.vms.repository;

import com.raldaro.vms.entity.Kiosk;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface KioskRepository extends JpaRepository<Kiosk, Integer>, PagingAndSortingRepository<Kiosk, Integer> {

	/**
	 * Each argument is optional, because a null argument makes its clause true, so calling (null,
	 * null) returns every kiosk.
	 */
	@Query("select k from Kiosk k where  ( k.kioskName=?1 or ?1 is NULL or ?1 = '' )  and  ( k.status=?2 or ?2 is NULL or ?2 = '' ) ")
	List<Kiosk> findByKioskNameAndStatus(@Param("kioskName") String kioskName, @Param("status") Boolean status);
}
