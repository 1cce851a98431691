/*
 * Starts Spring Boot, which scans and auto-configures components under com.rentator and its
 * subpackages.
 */
package com.rentator;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RentatorApplication {

	public static void main(String[] args) {
		SpringApplication.run(RentatorApplication.class, args);
	}
}
