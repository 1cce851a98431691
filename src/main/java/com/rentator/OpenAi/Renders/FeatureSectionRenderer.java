/*
 * Renders a feature section as a fixed image placeholder followed by a bullet list built from the
 * map's "features" entry.
 */
package com.rentator.OpenAi.Renders;

import java.util.List;
import java.util.Map;

public class FeatureSectionRenderer {

    public static String render(Map<String, Object> json) {
        StringBuilder sb = new StringBuilder();

        sb.append("<div class='feature-section'>");
        sb.append("<img src='' alt='Feature Image'/>"); // Optionally replace with image src if available
        sb.append("<div class='feature-content'><ul>");

        // A missing or non-list "features" value leaves the list empty; each element is written
        // using its toString text.
        Object rawList = json.get("features");
        if (rawList instanceof List<?>) {
            List<Object> features = (List<Object>) rawList;
            for (Object f : features) {
                sb.append("<li>").append(f.toString()).append("</li>");
            }
        }

        sb.append("</ul></div></div>");
        return sb.toString();
    }
}
