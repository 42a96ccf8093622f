/*
 * Runs the kiosk routes end to end against the real database through MockMvc, over HTTPS. Every
 * test starts from empty kiosk and office_locations tables and builds its own rows through the add
 * helper. The add helper posts the kiosk and returns the saved copy with its generated ids. The
 * tests check the status code and message in the JSON body rather than the HTTP status. Together
 * they cover office-location reuse on update, sharing on delete, paging order, search, and the
 * fixed 400 messages for each failure.
 */
package com.raldaro.vms.controllers;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.dto.KioskDTO;
import com.raldaro.vms.dto.OfficeLocationsDTO;
import com.raldaro.vms.repository.KioskRepository;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class KioskControllerTest {

	/**
	 * No row added here can carry this id, because the tables are emptied before each test and
	 * start from small generated ids.
	 */
	private static final int UNKNOWN_ID = Integer.MAX_VALUE;

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private ObjectMapper objectMapper;

	@Autowired
	private KioskRepository kioskRepository;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@BeforeEach
	void emptyTables() {
		// Kiosks are removed before the office_locations rows they point at, so no kiosk is left
		// naming a deleted location.
		kioskRepository.deleteAll();
		jdbcTemplate.update("delete from office_locations");
	}

	private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
		// secure(true) is needed on every call, because a plain HTTP request is redirected instead
		// of handled, as the last test shows.
		return mockMvc.perform(request.secure(true).contentType(MediaType.APPLICATION_JSON));
	}

	private KioskDTO add(String name, boolean status, String officeLocation) throws Exception {
		// kioskId is derived from the name, e.g. "Lobby-1", and the office location is sent by
		// name only, with no id.
		KioskDTO kiosk = KioskDTO.builder().kioskName(name).kioskId(name + "-1").kioskLocation("Floor 1")
				.kioskType("entry").kioskImageUrl("http://img/" + name).status(status)
				.officeLocation(OfficeLocationsDTO.builder().officeLocation(officeLocation).build()).build();
		// The test fails here unless the body says 200. The saved kiosk is then the first element
		// of data, now carrying its own id and its office location id.
		String body = call(post("/kiosk/kiosk").content(objectMapper.writeValueAsString(kiosk)))
				.andExpect(jsonPath("$.statusCode").value(200)).andReturn().getResponse().getContentAsString();
		return objectMapper.readValue(body, new TypeReference<GenericResponse<KioskDTO>>() {
		}).getData().get(0);
	}

	@Test
	void addThenGetReturnsTheKioskWithItsOfficeLocationId() throws Exception {
		KioskDTO added = add("Lobby", true, "Pune");
		// The server must have created or found the office location row and returned its id, even
		// though add sent none.
		assertNotNull(added.getOfficeLocation().getId());
		call(get("/kiosk/kiosk/" + added.getId()))
				.andExpect(jsonPath("$.statusCode").value(200))
				.andExpect(jsonPath("$.data[0].kioskName").value("Lobby"))
				.andExpect(jsonPath("$.data[0].officeLocation.id").value(added.getOfficeLocation().getId()))
				.andExpect(jsonPath("$.data[0].officeLocation.officeLocation").value("Pune"));
	}

	@Test
	void listReturnsThePageInTheAskedOrder() throws Exception {
		add("Annex", true, "Pune");
		add("Lobby", true, "Delhi");
		add("Gate", true, "Chennai");
		// Sorted descending by name, the three kiosks run Lobby, Gate, Annex. Page 0 of size 2 is
		// therefore exactly Lobby then Gate.
		call(get("/kiosk/kiosk?index=0&size=2&sortBy=kioskName&orderBy=DESC"))
				.andExpect(jsonPath("$.data[*].kioskName").value(contains("Lobby", "Gate")));
	}

	@Test
	void updateChangesAFieldAndKeepsTheSameOfficeLocationRow() throws Exception {
		KioskDTO kiosk = add("Lobby", true, "Pune");
		kiosk.setKioskLocation("Floor 3");
		call(put("/kiosk/kiosk").content(objectMapper.writeValueAsString(kiosk)))
				.andExpect(jsonPath("$.statusCode").value(200));
		call(get("/kiosk/kiosk/" + kiosk.getId()))
				.andExpect(jsonPath("$.data[0].kioskLocation").value("Floor 3"))
				.andExpect(jsonPath("$.data[0].officeLocation.id").value(kiosk.getOfficeLocation().getId()));
		// A single row shows that the update reused the Pune location, which the PUT sent back
		// with its id, instead of inserting another.
		assertEquals(1, jdbcTemplate.queryForObject("select count(*) from office_locations", Integer.class));
	}

	@Test
	void deleteRemovesTheKiosk() throws Exception {
		KioskDTO kiosk = add("Lobby", true, "Pune");
		call(delete("/kiosk/kiosk/" + kiosk.getId())).andExpect(jsonPath("$.statusCode").value(200));
		call(get("/kiosk/kiosk/" + kiosk.getId())).andExpect(jsonPath("$.message").value("Kiosk not found"));
	}

	@Test
	void deleteKeepsAnOfficeLocationThatAnotherKioskShares() throws Exception {
		KioskDTO lobby = add("Lobby", true, "Pune");
		KioskDTO annex = add("Annex", true, "Delhi");
		// Annex is repointed at Lobby's Pune row, so after the delete that row is still referenced
		// and must survive.
		annex.setOfficeLocation(lobby.getOfficeLocation());
		call(put("/kiosk/kiosk").content(objectMapper.writeValueAsString(annex)))
				.andExpect(jsonPath("$.statusCode").value(200));
		call(delete("/kiosk/kiosk/" + lobby.getId())).andExpect(jsonPath("$.statusCode").value(200));
		call(get("/kiosk/kiosk/" + annex.getId()))
				.andExpect(jsonPath("$.data[0].officeLocation.id").value(lobby.getOfficeLocation().getId()));
	}

	@Test
	void searchFindsKiosksByNameAndByStatusTrue() throws Exception {
		add("Lobby", true, "Pune");
		add("Annex", false, "Delhi");
		// userCategory is matched against kiosk names, so only Annex comes back.
		call(get("/kiosk/listKiosk?userCategory=Annex"))
				.andExpect(jsonPath("$.data[*].kioskName").value(contains("Annex")));
		// userName=true is matched against status, so Lobby, saved with status true, comes back
		// and Annex, saved with false, does not.
		call(get("/kiosk/listKiosk?userName=true"))
				.andExpect(jsonPath("$.data[*].kioskName").value(contains("Lobby")));
	}

	private void expectBadRequest(MockHttpServletRequestBuilder request, String message) throws Exception {
		call(request).andExpect(jsonPath("$.statusCode").value(400)).andExpect(jsonPath("$.message").value(message));
	}

	@Test
	void unknownIdsEmptyListSearchWithoutMatchAndFailedSaveAnswerBadRequest() throws Exception {
		KioskDTO unknown = KioskDTO.builder().id(UNKNOWN_ID).kioskName("Nowhere").build();
		// A body with only kioskId fails the save.
		expectBadRequest(post("/kiosk/kiosk").content("{\"kioskId\":\"K1\"}"), "BAD_REQUEST");
		expectBadRequest(get("/kiosk/kiosk/" + UNKNOWN_ID), "Kiosk not found");
		expectBadRequest(put("/kiosk/kiosk").content(objectMapper.writeValueAsString(unknown)), "kiosk is not found");
		expectBadRequest(delete("/kiosk/kiosk/" + UNKNOWN_ID), "Delete kiosk failed..");
		// With empty tables the unfiltered list is empty rather than an empty page.
		expectBadRequest(get("/kiosk/kiosk"), "Kiosks List is empty");
		expectBadRequest(get("/kiosk/listKiosk?userCategory=Nowhere"), "Failed to fetch kiosk");
	}

	@Test
	void plainHttpIsRedirectedToHttps() throws Exception {
		// Without secure(true) the same path answers with a redirect to its https form.
		mockMvc.perform(get("/kiosk/kiosk")).andExpect(status().is3xxRedirection())
				.andExpect(redirectedUrlPattern("https://**/kiosk/kiosk"));
	}
}
