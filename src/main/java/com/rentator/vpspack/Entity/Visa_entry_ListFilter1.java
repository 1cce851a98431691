/*
 * Simple id-and-name pair, no JPA mapping; Lombok generates its accessors and equality.
 */
package com.rentator.vpspack.Entity;

import lombok.Data;

@Data
public class Visa_entry_ListFilter1 {
    private Integer id;
    private String name;
}
