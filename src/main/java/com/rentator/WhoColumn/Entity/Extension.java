package com.rentator.WhoColumn.Entity;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * Who-columns shared by every entity: who created and last updated a record, and its account.
 */
@MappedSuperclass
@Getter
@Setter
public class Extension implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long createdBy;
	private Long updatedBy;
	private Long accountId;
}
