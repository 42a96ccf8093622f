/*
 * Configures Spring Security's web filter chain by overriding the adapter's configure hook: CSRF
 * protection is turned off and every request must use a secure channel.
 */
package com.raldaro.vms.config;

import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

@EnableWebSecurity
public class SecurityConfig extends WebSecurityConfigurerAdapter {

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		http.csrf().disable();
		// Applies to any request, so a plain HTTP request is redirected to HTTPS.
		http.requiresChannel().anyRequest().requiresSecure();
	}

}
