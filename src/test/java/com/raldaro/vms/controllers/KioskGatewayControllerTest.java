/*
 * Drives each gateway route through MockMvc and checks both the request the service sends on to
 * the kiosk API and the JSON that comes back. Each test declares its expected outgoing calls
 * first, in the order they will happen, because MockRestServiceServer matches them in order by
 * default. An undeclared call fails the request, and verify after each test fails any declared
 * call that was never made. Together they pin down that update and delete look the kiosk up before
 * acting.
 */
package com.raldaro.vms.controllers;

import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.raldaro.vms.service.KioskGatewayService;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.client.RestTemplate;

/**
 * The gateway's routes, with MockRestServiceServer on the service's own RestTemplate standing in
 * for the kiosk API at the URLs of application.properties.
 */
@SpringBootTest
@AutoConfigureMockMvc
class KioskGatewayControllerTest {

	private static final String KIOSK_API = "https://localhost:8443/kiosk";
	/**
	 * A kiosk API answer holding one kiosk with id 7, used wherever a lookup must succeed.
	 */
	private static final String FOUND = "{\"statusCode\":200,\"message\":\"Success\",\"data\":[{\"id\":7,\"kioskName\":\"Lobby\"}]}";
	/**
	 * This not-found answer is still delivered with HTTP 200 through withSuccess, so only the
	 * body's statusCode and message tell the service that nothing was found.
	 */
	private static final String NOT_FOUND = "{\"statusCode\":400,\"message\":\"Kiosk not found\"}";

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private KioskGatewayService kioskGatewayService;

	private MockRestServiceServer kioskApi;

	@BeforeEach
	void bindKioskApi() {
		// The service's private restTemplate field is read by reflection so the mock server
		// intercepts the very template the service uses. It is rebound before each test so that no
		// expectations carry over from one test to the next.
		kioskApi = MockRestServiceServer
				.bindTo((RestTemplate) ReflectionTestUtils.getField(kioskGatewayService, "restTemplate")).build();
	}

	@AfterEach
	void allExpectedCallsWereMade() {
		kioskApi.verify();
	}

	private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
		return mockMvc.perform(request.secure(true).contentType(MediaType.APPLICATION_JSON));
	}

	private void kioskApiAnswers(HttpMethod httpMethod, String url, String answer) {
		kioskApi.expect(requestTo(KIOSK_API + url)).andExpect(method(httpMethod))
				.andRespond(withSuccess(answer, MediaType.APPLICATION_JSON));
	}

	@Test
	void addForwardsTheBodyAndReturnsTheKiosk() throws Exception {
		// The forwarded body must match the posted JSON, so the gateway is expected to pass the
		// kiosk through without changing these fields.
		kioskApi.expect(requestTo(KIOSK_API + "/kiosk")).andExpect(method(HttpMethod.POST))
				.andExpect(content().json("{\"kioskName\":\"Lobby\"}"))
				.andRespond(withSuccess(FOUND, MediaType.APPLICATION_JSON));
		call(post("/vms-kiosk-gateway/kiosk").content("{\"kioskName\":\"Lobby\"}"))
				.andExpect(jsonPath("$.data[0].id").value(7));
	}

	@Test
	void getListAndSearchPutTheirArgumentsIntoTheUrl() throws Exception {
		kioskApiAnswers(HttpMethod.GET, "/kiosk/7", FOUND);
		kioskApiAnswers(HttpMethod.GET, "/kiosk?index=1&size=5&sortBy=kioskId&orderBy=DESC", FOUND);
		kioskApiAnswers(HttpMethod.GET, "/listKiosk?userCategory=Lobby", FOUND);
		call(get("/vms-kiosk-gateway/kiosk/7")).andExpect(jsonPath("$.data[0].kioskName").value("Lobby"));
		call(get("/vms-kiosk-gateway/kiosk?index=1&size=5&sortBy=kioskId&orderBy=DESC"))
				.andExpect(jsonPath("$.data[0].id").value(7));
		call(get("/vms-kiosk-gateway/listKiosk?kioskName=Lobby")).andExpect(jsonPath("$.data[0].id").value(7));
	}

	@Test
	void updateOfAKnownIdSendsThePutAndAnswersWithItsResult() throws Exception {
		// The update first needs a successful lookup of id 7 before its PUT is accepted.
		kioskApiAnswers(HttpMethod.GET, "/kiosk/7", FOUND);
		kioskApi.expect(requestTo(KIOSK_API + "/kiosk")).andExpect(method(HttpMethod.PUT))
				.andExpect(content().json("{\"id\":7,\"kioskLocation\":\"Roof\"}"))
				.andRespond(withSuccess(FOUND.replace("Lobby\"", "Lobby\",\"kioskLocation\":\"Roof\""), MediaType.APPLICATION_JSON));
		call(put("/vms-kiosk-gateway/kiosk").content("{\"id\":7,\"kioskLocation\":\"Roof\"}"))
				.andExpect(jsonPath("$.data[0].kioskLocation").value("Roof"));
	}

	@Test
	void updateOfAnUnknownIdSendsNoPut() throws Exception {
		// Only the lookup is declared, so any PUT would meet no expectation and fail. Passing
		// therefore shows the service stops after a not-found lookup and answers with its own
		// message.
		kioskApiAnswers(HttpMethod.GET, "/kiosk/8", NOT_FOUND);
		call(put("/vms-kiosk-gateway/kiosk").content("{\"id\":8,\"kioskLocation\":\"Roof\"}"))
				.andExpect(jsonPath("$.message").value("user not found"));
	}

	@Test
	void deleteSendsDeleteForTheFoundIdOnly() throws Exception {
		kioskApiAnswers(HttpMethod.GET, "/kiosk/7", FOUND);
		kioskApiAnswers(HttpMethod.DELETE, "/kiosk/7", "");
		kioskApiAnswers(HttpMethod.GET, "/kiosk/8", NOT_FOUND);
		// For ids 7 and 8, id 7 is found and deleted, and id 8 is looked up, not found and never
		// deleted. The declared order shows each id is handled completely before the next, and the
		// answer carries the not-found message.
		call(delete("/vms-kiosk-gateway/kiosk?ids=7,8")).andExpect(jsonPath("$.message").value("Kiosk not found"));
	}
}
