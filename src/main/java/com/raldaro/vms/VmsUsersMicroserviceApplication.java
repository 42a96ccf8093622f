/*
 * Boots the Spring application, scanning components from this package downward and starting the
 * embedded web server.
 */
package com.raldaro.vms;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class VmsUsersMicroserviceApplication {

	public static void main(String[] args) {
		SpringApplication.run(VmsUsersMicroserviceApplication.class, args);
	}

}
