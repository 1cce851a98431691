/*
 * Renders a testimonial block with a fixed heading and subtitle, then one card per entry of the
 * map's "cards" list.
 */
package com.rentator.OpenAi.Renders;

import java.util.List;
import java.util.Map;

public class TestimonialRenderer {

    @SuppressWarnings("unchecked")
    public static String render(Map<String, Object> json) {
        // An absent "cards" key gives null, so the grid is emitted with no cards.
        List<Map<String, String>> testimonials = (List<Map<String, String>>) json.get("cards");

        StringBuilder sb = new StringBuilder();
        sb.append("<div class='testimonial-section'>");

        sb.append("<h2 class='testimonial-heading'>Customer Testimonials</h2>");
        sb.append("<p class='testimonial-subtitle'>What our clients are saying...</p>");

        sb.append("<div class='testimonial-grid'>");

        if (testimonials != null) {
            for (Map<String, String> t : testimonials) {
                // Each card reads "quote", "name" and "role", using empty text for missing keys,
                // and places a profile placeholder above the quote.
                sb.append("<div class='testimonial-card'>")
                  .append("<div class='profile'></div>") // Replace with <img> if available
                  .append("<blockquote>").append(t.getOrDefault("quote", "")).append("</blockquote>")
                  .append("<p><strong>").append(t.getOrDefault("name", "")).append("</strong><br>")
                  .append(t.getOrDefault("role", "")).append("</p>")
                  .append("</div>");
            }
        }

        sb.append("</div></div>");
        return sb.toString();
    }
}
