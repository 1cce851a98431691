/*
 * Lombok data holder carrying a single prompt string with generated accessors.
 */
package com.rentator.OpenAi.Models;

import lombok.Data;

@Data
public class openAi {
    private String prompt;
}
