/*
 * Id-and-name pair, not persisted directly; Lombok provides accessors, equals and hashCode.
 */
package com.rentator.vpspack.Entity;

import lombok.Data;

@Data
public class Visa_status_ListFilter1 {
    private Integer id;
    private String name;
}
