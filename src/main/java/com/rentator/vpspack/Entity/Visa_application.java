/*
 * Persists one visa application as a JPA entity, with Lombok @Data generating its getters,
 * setters, equals, hashCode and toString; each coded choice keeps an Integer value beside a String
 * name.
 */
package com.rentator.vpspack.Entity;

import com.rentator.WhoColumn.Entity.Extension;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class Visa_application extends Extension {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled in by the database's identity column on insert, so it stays null until the entity is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy= GenerationType.IDENTITY)
	private Integer id;
	private String name;
	/**
	 * Widened to 2000 characters, beyond the provider's default string column length.
	 */
	@Column(length = 2000)
	private String description;
	/**
	 * A primitive, so it defaults to false and is never null.
	 */
	private boolean active;
	/**
	 * Nothing here keeps a code and its paired name field consistent.
	 */
	private Integer visa_entry_type;
	private String visa_entry_typename;
	private Integer visa_duration;
	private String visa_durationname;
	private Integer visa_processing;
	private String visa_processingname;
	/**
	 * Dates are stored as plain strings, and no format is enforced here.
	 */
	private String travel_start_date;
	private String travel_end_date;
	private String passport_number;
	private String passport_issue_date;
	private String passport_expiry_date;
	private String email;
	private String phone_number;
	private String birth_place;
	private String date_of_birth;
	private Integer gender;
	private String gendername;
	private String profession;
	private String visa_cost;
	private Integer referrer;
	private String referrername;
	private Integer nationality;
	private String nationalityname;
	private Integer supplier;
	private String suppliername;
	private Integer agent;
	private String agentname;

}
