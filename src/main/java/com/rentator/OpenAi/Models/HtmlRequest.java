/*
 * Lombok data holder pairing a section type with its JSON-like structure.
 */
package com.rentator.OpenAi.Models;

import java.util.Map;

import lombok.Data;

@Data
public class HtmlRequest {
    private String sectionType;
    private Map<String, Object> jsonStructure;
}
