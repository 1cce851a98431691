/*
 * Maps a section type name to its renderer and returns that renderer's HTML, with placeholder divs
 * for unusable input.
 */
package com.rentator.OpenAi.Renders;

import java.util.Map;

public class SectionRenderFactory {

    public static String renderSection(String type, Map<String, Object> json) {
        // A null type or null map yields an empty-section div before any renderer runs.
        if (type == null || json == null) return "<div class='empty-section'></div>";

        // Lowercasing lets "FeatureSection" match "featuresection"; names outside these five cases
        // give an unknown-section div.
        switch (type.toLowerCase()) {
            case "navbar":
                return NavbarRenderer.render(json);
            case "header":
                return HeaderRenderer.render(json);
            case "featuresection":
                return FeatureSectionRenderer.render(json);
            case "testimonial":
                return TestimonialRenderer.render(json);
            case "footer":
                return FooterRenderer.render(json);
            default:
                return "<div class='unknown-section'></div>";
        }
    }
}
