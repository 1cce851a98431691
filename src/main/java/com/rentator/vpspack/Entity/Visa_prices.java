/*
 * Persistent visa price record whose getters, setters, equals, hashCode and toString are generated
 * by Lombok @Data.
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
public class Visa_prices extends Extension {
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns the id on insert through an identity column, so it stays null until the
     * entity is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String name;

    /**
     * Sized for up to 2000 characters instead of the JPA default of 255.
     */
    @Column(length = 2000)
    private String description;

    private boolean active;

    /**
     * Each Integer field is stored beside a matching String field, and nothing here keeps the two
     * in step.
     */
    private Integer visa_entry_type;

    private String visa_entry_typename;

    private Integer visa_duration;

    private String visa_durationname;

    private Integer visa_processing;

    private String visa_processingname;

    /**
     * Prices are kept as strings, so any arithmetic on them must parse them first.
     */
    private String total_price;

    private String cost;

}
