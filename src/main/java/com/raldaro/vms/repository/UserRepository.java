/*
 * Spring Data JPA repository for User entities that adds one optional-filter query to the
 * inherited CRUD, paging and sorting methods.
 */
package com.raldaro.vms.repository;

import com.raldaro.vms.entity.User;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<User, Integer>,PagingAndSortingRepository<User, Integer> {

	/**
	 * A null or empty argument turns its condition off, so ("Ann", null) returns every user named
	 * Ann in any category.
	 */
	@Query("select u from User u where  ( u.firstName=?1 or ?1 is NULL or ?1 = '' )  and  ( u.userCategory=?2 or ?2 is NULL or ?2 = '' ) ")
	List<User> findByFirstNameAndUserCategory(@Param("firstName") String firstName, @Param("userCategory") String userCategory);

}
