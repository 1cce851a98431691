/*
 * Plain id-and-name pair without JPA mapping; Lombok generates getters, setters and equals.
 */
package com.rentator.vpspack.Entity;

import lombok.Data;

@Data
public class Referrer_ListFilter1 {
    private Integer id;
    private String name;
}
