/*
 * Checks that findTodaysTempAccessEmployees picks out rows by entry time. It saves one entry
 * timestamped now and one timestamped exactly a day earlier, and expects only the first back.
 */
package com.raldaro.vms.repository;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;

import com.raldaro.vms.entity.TempAccess;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TempAccessRepositoryTest {

	@Autowired
	private TempAccessRepository tempAccessRepository;

	@Test
	void todaysEntriesAreTheRowsEnteredToday() {
		// Rows left by other tests are removed first, so the expected list can be exactly the one
		// id saved here.
		tempAccessRepository.deleteAll();
		Date now = new Date();
		TempAccess today = tempAccessRepository.save(TempAccess.builder().emailId("today@vms").entryTime(now).build());
		tempAccessRepository.save(TempAccess.builder().emailId("yesterday@vms")
				.entryTime(new Date(now.getTime() - TimeUnit.DAYS.toMillis(1))).build());
		// contains needs a list of exactly one element, today's id, so any extra row returned
		// fails the test.
		assertThat(tempAccessRepository.findTodaysTempAccessEmployees().stream().map(TempAccess::getId)
				.collect(Collectors.toList()), contains(today.getId()));
	}
}
