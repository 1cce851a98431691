/*
 * Renders a navigation bar from the map's "children" list. Each child map's "type" selects a logo
 * div, a link list or a join button; children of any other type add nothing.
 */
package com.rentator.OpenAi.Renders;

import java.util.List;
import java.util.Map;

public class NavbarRenderer {

    public static String render(Map<String, Object> json) {
        StringBuilder sb = new StringBuilder();
        sb.append("<nav class='navbar-1'>");

        // If "children" is missing or not a list, the result is an empty nav element.
        Object rawChildren = json.get("children");
        if (rawChildren instanceof List<?>) {
            List<Map<String, Object>> children = (List<Map<String, Object>>) rawChildren;

            for (Map<String, Object> child : children) {
                String type = (String) child.get("type");
                // Types compare case-insensitively, so "Logo" and "LOGO" both render a logo. A
                // missing type becomes an empty string, which matches no case and is skipped.
                switch (type != null ? type.toLowerCase() : "") {
                    case "logo":
                        sb.append("<div class='logo-1'>")
                          .append(child.getOrDefault("content", ""))
                          .append("</div>");
                        break;

                    case "nav":
                        sb.append("<ul class='nav-1'>");
                        // A nav child carries its own "children" list of link maps, and each map's
                        // "content" becomes the link text. Without that list the ul stays empty.
                        List<Map<String, String>> links = (List<Map<String, String>>) child.get("children");
                        if (links != null) {
                            for (Map<String, String> link : links) {
                                sb.append("<li><a href='#'>")
                                  .append(link.getOrDefault("content", ""))
                                  .append("</a></li>");
                            }
                        }
                        sb.append("</ul>");
                        break;

                    case "button":
                        sb.append("<button class='join-btn'>")
                          .append(child.getOrDefault("content", ""))
                          .append("</button>");
                        break;
                }
            }
        }

        sb.append("</nav>");
        return sb.toString();
    }
}
