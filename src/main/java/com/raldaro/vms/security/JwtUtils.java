/*
 * Accepts a bearer token only when it parses as a JWS signed with the configured secret and is not
 * expired.
 */
package com.raldaro.vms.security;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

/**
 * Checks a bearer token's HMAC signature against the configured key, and its expiry.
 */
@Component
public class JwtUtils {

	private static final Logger log = LoggerFactory.getLogger(JwtUtils.class);

	@Value("${vms.app.jwtSecret}")
	private String jwtSecret;

	public boolean validateJwtToken(String authToken) {
		try {
			// The key is rebuilt from the secret's UTF-8 bytes on every call, the same way
			// AuthTokenFilterTest signs its tokens. parseClaimsJws throws on a bad signature,
			// malformed text or a passed expiry.
			Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(jwtSecret.getBytes(StandardCharsets.UTF_8)))
					.build().parseClaimsJws(authToken);
			return true;
		} catch (JwtException | IllegalArgumentException e) {
			// A null or empty token also ends here, through IllegalArgumentException, and the
			// caller gets false.
			log.error("Invalid JWT token: {}", e.getMessage());
		}
		return false;
	}
}
