/*
 * Produces a hero header whose heading and paragraph come from the map's "title" and "subtitle"
 * entries, followed by two fixed call-to-action buttons.
 */
package com.rentator.OpenAi.Renders;

import java.util.Map;

public class HeaderRenderer {

    public static String render(Map<String, Object> json) {
        // Absent keys fall back to empty text, so the h1 and p are still emitted, just empty.
        String heading = String.valueOf(json.getOrDefault("title", ""));
        String subheading = String.valueOf(json.getOrDefault("subtitle", ""));

        return "<header class='hero-header'>" +
                "<h1>" + heading + "</h1>" +
                "<p>" + subheading + "</p>" +
                "<div class='cta-buttons'>" +
                "<button>Sign Up</button>" +
                "<button>Learn More</button>" +
                "</div>" +
                "</header>";
    }
}
