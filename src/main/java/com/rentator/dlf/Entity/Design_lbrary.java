/*
 * JPA entity for one design-library template: name, description, active flag, markup as JSON and
 * HTML, CSS, Java renderer source and the type strings the repository queries select on.
 */
package com.rentator.dlf.Entity;

import com.rentator.WhoColumn.Entity.Extension;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Entity
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
@NoArgsConstructor
public class Design_lbrary extends Extension {
	private static final long serialVersionUID = 1L ;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Integer id ;
	String name;
	@Column(length=2000)
	String description;
	boolean active;
	@Lob
	String htmljson;
	@Lob
	String html;
	@Lob
	String css;
	@Column(columnDefinition = "TEXT")
	String javacode;
	String templatetype;
	String uitype;
	String typerender;
	/**
	 * Links the design to a header row; the repository filters on this column as hedaer_id.
	 */
	Integer hedaer_id;
}
