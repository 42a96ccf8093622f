/*
 * Exercises the bearer-token check in front of the kiosk routes. It mints tokens with the same
 * secret and key derivation that JwtUtils uses to verify them. Unparseable and expired tokens are
 * expected to be refused with 401 and a fixed message, while a validly signed token, or no
 * Authorization header at all, reaches the handler.
 */
package com.raldaro.vms.security;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AuthTokenFilterTest {

	@Autowired
	private MockMvc mockMvc;

	@Value("${vms.app.jwtSecret}")
	private String jwtSecret;

	private String token(long millisToExpiry) {
		// A negative millisToExpiry gives a token that has already expired, e.g. -60_000 expired a
		// minute ago. A positive value stays valid for that long.
		return Jwts.builder().setSubject("visitor").setExpiration(new Date(System.currentTimeMillis() + millisToExpiry))
				.signWith(Keys.hmacShaKeyFor(jwtSecret.getBytes(StandardCharsets.UTF_8))).compact();
	}

	@Test
	void garbageOrExpiredTokenIsRefusedWhileASignedTokenOrNoHeaderPassesThrough() throws Exception {
		for (String refused : new String[] { "garbage", token(-60_000) }) {
			mockMvc.perform(get("/kiosk/kiosk/1").secure(true).header("Authorization", "Bearer " + refused))
					.andExpect(status().isUnauthorized())
					.andExpect(jsonPath("$.statusCode").value(401))
					.andExpect(jsonPath("$.message").value("Token is not valid"));
		}
		// The statusCode check only shows that the request got past the filter to a handler that
		// wrote a GenericResponse, whether or not kiosk 1 exists.
		mockMvc.perform(get("/kiosk/kiosk/1").secure(true).header("Authorization", "Bearer " + token(60_000)))
				.andExpect(status().isOk()).andExpect(jsonPath("$.statusCode").exists());
		// A request with no Authorization header is expected to pass through as well, not to be
		// refused.
		mockMvc.perform(get("/kiosk/kiosk/1").secure(true))
				.andExpect(status().isOk()).andExpect(jsonPath("$.statusCode").exists());
	}
}
