/*
 * JPA entity adding its own id, name, description and active flag to the inherited who-columns.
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
public class Cost_sheet extends Extension {
    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY leaves id null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String name;

    /**
     * Widened to 2000 characters.
     */
    @Column(length = 2000)
    private String description;

    private boolean active;

}
