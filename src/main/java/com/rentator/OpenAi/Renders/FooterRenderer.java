/*
 * Builds a footer from two optional string lists in the input map. "footerLinks" fills the top
 * navigation and "legalLinks" fills the bottom legal list. These sit around a fixed logo
 * placeholder, three empty social slots and a fixed notice line.
 */
package com.rentator.OpenAi.Renders;

import java.util.List;
import java.util.Map;

public class FooterRenderer {

    public static String render(Map<String, Object> json) {
        // Both lookups are unchecked casts. An absent key gives null, which the null checks below
        // skip, so that list is emitted empty.
        List<String> links = (List<String>) json.get("footerLinks");
        List<String> legalLinks = (List<String>) json.get("legalLinks");

        StringBuilder sb = new StringBuilder();
        sb.append("<footer class='footer-1'>");

        // Top Section
        sb.append("<div class='footer-top'>")
          .append("<img class='logo-1' src='' alt='Logo'>")
          .append("<nav class='footer-nav'><ul>");

        if (links != null) {
            for (String link : links) {
                // Every link gets a '#' href; the list value supplies only the visible text.
                sb.append("<li><a href='#'>").append(link).append("</a></li>");
            }
        }

        sb.append("</ul></nav>");
        sb.append("<div class='footer-social'>")
          .append("<div></div><div></div><div></div>")
          .append("</div></div>");

        // Bottom Section
        sb.append("<div class='footer-bottom'>")
          .append("<span>© 2025 Relume. All rights reserved.</span>")
          .append("<ul class='footer-legal'>");

        if (legalLinks != null) {
            for (String legal : legalLinks) {
                sb.append("<li><a href='#'>").append(legal).append("</a></li>");
            }
        }

        sb.append("</ul></div>");

        sb.append("</footer>");
        return sb.toString();
    }
}
