/*
 * Wraps one message string; Lombok generates accessors and an all-args constructor.
 */
package com.rentator.fnd.response;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class EntityResponse {
	private String message;
}
