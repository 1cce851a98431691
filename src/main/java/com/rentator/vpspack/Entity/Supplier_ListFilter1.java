/*
 * Unmapped id-and-name holder whose accessors, equals and toString Lombok generates.
 */
package com.rentator.vpspack.Entity;

import lombok.Data;

@Data
public class Supplier_ListFilter1 {
    private Integer id;
    private String name;
}
