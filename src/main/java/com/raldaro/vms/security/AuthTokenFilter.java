/*
 * Servlet filter that checks the JWT on each request before it goes on down the filter chain.
 * parseJwt reads the Authorization header, and JwtUtils.validateJwtToken decides whether the token
 * is good. A token that fails validation, or any exception raised while checking it, ends the
 * request with a 401 JSON body and does not call the chain. A request with no Authorization header
 * is logged and passed on.
 */
package com.raldaro.vms.security;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.raldaro.vms.common.utils.GenericResponse;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * The Auth token filter.
 */
@Component
public class AuthTokenFilter extends OncePerRequestFilter {

	private static final Logger log = LoggerFactory.getLogger(AuthTokenFilter.class);

	private static final long serialVersionUID = 1L;

	@Autowired
	private JwtUtils jwtUtils;

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		
		
		// Built once, before the checks, so that both rejection paths send the same 401 body with
		// the message "Token is not valid".
		GenericResponse<String> genericResponse = new GenericResponse<String>(HttpStatus.UNAUTHORIZED.value(),
				"Token is not valid", null, null, 0L);
		
		
		
		try {
			log.info("AuthTokenFilter :: doFilterInternal called... ");
			String jwt = parseJwt(request);
			// A null token means the header was missing. Such a request skips validation and
			// reaches chain.doFilter below.
			if (jwt != null) {
				if (!jwtUtils.validateJwtToken(jwt)) {
					ObjectMapper mapper = new ObjectMapper();
					response.setContentType("application/json");
					response.setStatus(HttpStatus.UNAUTHORIZED.value());
					mapper.writeValue(response.getOutputStream(), genericResponse);
					return;
				}
				
			} else {
				
				log.error("jwt is null : {}");
			}
			
			
			
		} catch (Exception e) {
			log.error("Invalid or expired jwt : {}", e);
			// If the invalid-token branch had already started writing the body, the status and
			// content type can no longer be changed, so nothing more is written.
			if (!response.isCommitted()) {
				ObjectMapper mapper = new ObjectMapper();
				response.setContentType("application/json");
				response.setStatus(HttpStatus.UNAUTHORIZED.value());
				mapper.writeValue(response.getOutputStream(), genericResponse);
			}
			return;
		}

		// Reached only when there is no token or the token passed validation. Both rejection paths
		// return before this line.
		chain.doFilter(request, response);
	}

	private String parseJwt(HttpServletRequest request) {
		String headerAuth = request.getHeader("Authorization");
		if (StringUtils.hasText(headerAuth) && headerAuth.startsWith("Bearer ")) {
			
			log.info("Bearer token found in Authorization header");
			
			// "Bearer " is seven characters long, so "Bearer abc" yields "abc".
			return headerAuth.substring(7, headerAuth.length());
		}
		// A header without the Bearer prefix is returned whole, and validateJwtToken then checks
		// that raw value. A missing header comes back as null.
		return headerAuth;
	}
	

}
