/*
 * Plain id-and-name pair, not a JPA entity; Lombok supplies accessors and equality.
 */
package com.rentator.vpspack.Entity;

import lombok.Data;

@Data
public class Nationality_ListFilter1 {
    private Integer id;
    private String name;
}
