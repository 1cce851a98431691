package com.rentator.OpenAi.Services;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HtmlBuilder4 {
    private static String renderTeamSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"team-section\" style=\"padding: 40px; text-align: center; font-family: sans-serif;\">");

        // Section Title
        html.append("<h2>").append(escapeHtml(getString(data, "title", "Our Team"))).append("</h2>");

        // Section Description
        html.append("<p style=\"max-width: 600px; margin: 10px auto 30px;\">")
            .append(escapeHtml(getString(data, "description", ""))).append("</p>");

        // Team Members
        List<Map<String, Object>> members = (List<Map<String, Object>>) data.get("members");
        if (members != null && !members.isEmpty()) {
            html.append("<div class=\"team-grid\" style=\"display: flex; flex-wrap: wrap; justify-content: center; gap: 30px;\">");
            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\" style=\"width: 220px; text-align: center;\">")
                    .append("<img src=\"").append(escapeUrl(getString(member, "image", ""))).append("\" alt=\"")
                    .append(escapeHtml(getString(member, "name", ""))).append("\" style=\"width: 100%; border-radius: 8px;\">")
                    .append("<h4 style=\"margin: 10px 0 5px;\">").append(escapeHtml(getString(member, "name", ""))).append("</h4>")
                    .append("<p style=\"color: gray; font-size: 14px; margin-bottom: 10px;\">")
                    .append(escapeHtml(getString(member, "role", ""))).append("</p>");

                // Social Media Icons
                List<String> socials = (List<String>) member.get("socials");
                if (socials != null && !socials.isEmpty()) {
                    html.append("<div class=\"team-socials\" style=\"display: flex; justify-content: center; gap: 10px;\">");
                    for (String social : socials) {
                        html.append("<a href=\"#\" class=\"social-icon ").append(escapeHtml(social))
                            .append("\" title=\"").append(escapeHtml(social)).append("\" style=\"text-decoration: none; font-size: 16px;\">")
                            .append("<i class=\"fab fa-").append(escapeHtml(social)).append("\"></i></a>");
                    }
                    html.append("</div>");
                }

                html.append("</div>"); // member end
            }
            html.append("</div>"); // team-grid end
        }

        // CTA Button
        if (data.containsKey("button")) {
            Map<String, Object> button = (Map<String, Object>) data.get("button");
            html.append("<div class=\"team-cta\" style=\"margin-top: 30px;\">")
                .append("<a href=\"").append(escapeUrl(button.get("link")))
                .append("\" class=\"btn btn-primary\" style=\"padding: 10px 20px; background: black; color: white; text-decoration: none; border-radius: 4px;\">")
                .append(escapeHtml(button.get("label"))).append("</a></div>");
        }

        html.append("</section>");
        return html.toString();
    }
    private static String renderTeamSectionTemplate(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        String title = getString(node, "title", "Team");

        html.append("<section class=\"team-section-template\" style=\"padding: 40px; font-family: sans-serif;\">")
            .append("<h2 style=\"text-align: center;\">").append(escapeHtml(title)).append("</h2>");

        List<Map<String, Object>> variations = (List<Map<String, Object>>) node.get("variations");
        if (variations != null) {
            for (Map<String, Object> variation : variations) {
                String layout = getString(variation, "layout", "grid");
                String sectionTitle = getString(variation, "sectionTitle", "");

                html.append("<div class=\"team-variation ").append(escapeHtml(layout))
                    .append("\" style=\"margin-top: 40px;\">");

                // Variation Title
                html.append("<h3 style=\"text-align: center;\">").append(escapeHtml(sectionTitle)).append("</h3>");

                // Highlighted Member (only if layout is highlighted-center)
                if ("highlighted-center".equals(layout)) {
                    Map<String, Object> highlighted = (Map<String, Object>) variation.get("highlightedMember");
                    if (highlighted != null) {
                        html.append("<div class=\"highlighted-member\" style=\"text-align: center; margin-bottom: 30px;\">")
                            .append("<img src=\"").append(escapeUrl(highlighted.get("image")))
                            .append("\" alt=\"").append(escapeHtml(highlighted.get("name")))
                            .append("\" style=\"width: 160px; border-radius: 50%;\">")
                            .append("<h4>").append(escapeHtml(highlighted.get("name"))).append("</h4>")
                            .append("<p>").append(escapeHtml(highlighted.get("role"))).append("</p>")
                            .append("<p style=\"max-width: 500px; margin: 0 auto;\">").append(escapeHtml(highlighted.get("bio"))).append("</p>");

                        List<String> socials = (List<String>) highlighted.get("socials");
                        if (socials != null) {
                            html.append("<div class=\"highlighted-socials\" style=\"margin-top: 10px;\">");
                            for (String soc : socials) {
                                html.append("<a href=\"#\" style=\"margin: 0 5px;\"><i class=\"fab fa-")
                                    .append(escapeHtml(soc)).append("\"></i></a>");
                            }
                            html.append("</div>");
                        }
                        html.append("</div>");
                    }
                }

                // Team Members
                List<Map<String, Object>> members = (List<Map<String, Object>>) variation.get("members");
                if (members != null && !members.isEmpty()) {
                    html.append("<div class=\"team-grid\" style=\"display: flex; flex-wrap: wrap; justify-content: center; gap: 30px;\">");
                    for (Map<String, Object> member : members) {
                        html.append("<div class=\"team-card\" style=\"width: 200px; text-align: center;\">")
                            .append("<img src=\"").append(escapeUrl(member.get("image")))
                            .append("\" alt=\"").append(escapeHtml(member.get("name")))
                            .append("\" style=\"width: 100%; border-radius: 8px;\">")
                            .append("<h4>").append(escapeHtml(member.get("name"))).append("</h4>")
                            .append("<p style=\"color: gray; font-size: 14px;\">")
                            .append(escapeHtml(member.get("role"))).append("</p>")
                            .append("</div>");
                    }
                    html.append("</div>");
                }

                html.append("</div>"); // team-variation
            }
        }

        html.append("</section>");
        return html.toString();
    }
    private static String renderTeamSlider(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        
        String title = getString(node, "title", "Our Team");
        String subtitle = getString(node, "subtitle", "");
        
        html.append("<section class=\"team-slider-section\">")
            .append("<h2>").append(escapeHtml(title)).append("</h2>")
            .append("<p>").append(escapeHtml(subtitle)).append("</p>")
            .append("<div class=\"team-slider\">");
        
        List<Map<String, Object>> members = (List<Map<String, Object>>) node.get("members");
        if (members != null) {
            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\">")
                    .append("<img src=\"").append(escapeUrl(member.get("photo"))).append("\" alt=\"").append(escapeHtml(member.get("name"))).append("\" />")
                    .append("<h4>").append(escapeHtml(member.get("name"))).append("</h4>")
                    .append("<p>").append(escapeHtml(member.get("role"))).append("</p>")
                    .append("<p>").append(escapeHtml(member.get("bio"))).append("</p>");
                
                List<Map<String, Object>> socials = (List<Map<String, Object>>) member.get("socials");
                if (socials != null) {
                    html.append("<div class=\"social-icons\">");
                    for (Map<String, Object> soc : socials) {
                        String platform = getString(soc, "platform", "");
                        String link = getString(soc, "link", "#");
                        html.append("<a href=\"").append(escapeUrl(link)).append("\" target=\"_blank\">")
                            .append("<i class=\"fab fa-").append(escapeHtml(platform)).append("\"></i></a>");
                    }
                    html.append("</div>");
                }
                
                String profileLink = getString(member, "profileLink", "");
                if (!profileLink.isEmpty()) {
                    html.append("<div><a href=\"").append(escapeUrl(profileLink)).append("\" class=\"profile-link\">View Profile</a></div>");
                }
                
                html.append("</div>");
            }
        }
        
        html.append("</div></section>");
        return html.toString();
    }
    private static String renderSmartHeader(Map<String, Object> node) {
        if (node.containsKey("buttons")) {
            return renderHeaderWithButtons(node);
        } else if (node.containsKey("navMenu") || node.containsKey("icons")) {
            return renderCustomHeader(node);
        }
        return wrapTag("header", "navbar-1", node);
    }
    private static String renderSmartHeroSection(Map<String, Object> node) {
        String layout = getString(node, "layout", "").toLowerCase();
        if ((layout.contains("centered") || layout.equals("")) && node.containsKey("heading")) {
            return renderHeroCenteredSection(node);
        } else if (layout.contains("left-text-right-cards")) {
            return renderHeroLeftCards(node);
        } else if (layout.contains("two-column") || node.containsKey("rightImage") || node.containsKey("leftColumn")) {
            return renderHeroTwoColumn(node);
        } else {
            return wrapTag("section", "hero-section", node);
        }
    }
    private static String renderHeroTwoColumn(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-section\">");

        html.append("<div class=\"hero-left\">");
        Map<String, Object> heading = (Map<String, Object>) node.get("heading");
        html.append("<h1 class=\"").append(escapeHtml(heading.get("class"))).append("\">")
            .append(escapeHtml(heading.get("text"))).append("</h1>");

        Map<String, Object> subheading = (Map<String, Object>) node.get("subheading");
        html.append("<p class=\"").append(escapeHtml(subheading.get("class"))).append("\">")
            .append(escapeHtml(subheading.get("text"))).append("</p>");

        List<Map<String, Object>> ctaButtons = (List<Map<String, Object>>) node.get("ctaButtons");
        html.append("<div class=\"hero-buttons\">");
        for (Map<String, Object> btn : ctaButtons) {
            html.append("<button class=\"").append(escapeHtml(btn.get("class"))).append("\">")
                .append(escapeHtml(btn.get("label"))).append("</button>");
        }
        html.append("</div></div>");

        Map<String, Object> image = (Map<String, Object>) node.get("rightImage");
        html.append("<div class=\"hero-right\">")
            .append("<img class=\"").append(escapeHtml(image.get("class"))).append("\" src=\"")
            .append(escapeUrl(image.get("src"))).append("\" alt=\"")
            .append(escapeHtml(image.get("alt"))).append("\">")
            .append("</div>");

        html.append("</section>");
        return html.toString();
    }
    private static String renderCenteredSectionWithImage(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"hero-centered\">\n");

        // Tagline
        Map<String, Object> tagline = (Map<String, Object>) node.get("tagline");
        if (tagline != null) {
            html.append("<p class=\"hero-label\">")
                .append(escapeHtml(tagline.get("text"))).append("</p>\n");
        }

        // Heading
        Map<String, Object> heading = (Map<String, Object>) node.get("heading");
        if (heading != null) {
            html.append("<h2 class=\"hero-heading\">")
                .append(escapeHtml(heading.get("text"))).append("</h2>\n");
        }

        // Description
        Map<String, Object> desc = (Map<String, Object>) node.get("description");
        if (desc != null) {
            html.append("<p class=\"hero-description\">")
                .append(escapeHtml(desc.get("text"))).append("</p>\n");
        }

        // Buttons
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) node.get("buttons");
        if (buttons != null && !buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">\n");
            for (Map<String, Object> btn : buttons) {
                String label = (String) btn.get("label");
                String style = (String) btn.get("style");
                String cssClass = "filled".equalsIgnoreCase(style) ? "btn-filled" : "btn-outlined";
                html.append("<a href=\"#\" class=\"").append(cssClass).append("\">")
                    .append(escapeHtml(label)).append("</a>\n");
            }
            html.append("</div>\n");
        }

        // Image
        Map<String, Object> image = (Map<String, Object>) node.get("image");
        if (image != null) {
            html.append("<img class=\"hero-image\" src=\"")
                .append(escapeUrl(image.get("src"))).append("\" alt=\"")
                .append(escapeHtml(image.get("alt"))).append("\" style=\"height:")
                .append(escapeHtml(image.get("height"))).append(";\"/>\n");
        }

        html.append("</section>\n");

        return html.toString();
    }

    private static List<Map<String, Object>> getChildren(Map<String, Object> node) {
        Object children = node.get("children");
        return (children instanceof List) ? (List<Map<String, Object>>) children : Collections.emptyList();
    }
    private static String renderHeroCenteredHeadingSplit(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-centered\">");

        // Heading split into textParts
        Map<String, Object> heading = (Map<String, Object>) node.get("heading");
        if (heading != null && heading.containsKey("textParts")) {
            html.append("<h1 class=\"hero-heading\">");
            List<Map<String, Object>> parts = (List<Map<String, Object>>) heading.get("textParts");
            for (Map<String, Object> part : parts) {
                String text = (String) part.getOrDefault("text", "");
                String spanClass = (String) part.getOrDefault("class", "");
                html.append("<span class=\"").append(escapeHtml(spanClass)).append("\">").append(escapeHtml(text)).append("</span> ");
            }
            html.append("</h1>");
        }

        // Description
        Map<String, Object> description = (Map<String, Object>) node.get("description");
        if (description != null) {
            html.append("<p class=\"hero-description\">").append(escapeHtml(description.get("text"))).append("</p>");
        }

        html.append("</section>");
        return html.toString();
    }


    private static String renderHeaderWithButtons(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<header class=\"navbar-1\">");

        // Logo
        Map<String, Object> logo = (Map<String, Object>) node.get("logo");
        html.append("<div class=\"logo-1\"><img src=\"").append(escapeUrl(logo.get("src")))
            .append("\" alt=\"").append(escapeHtml(logo.get("alt"))).append("\"></div>");

        // Navigation Links
        Map<String, Object> navLinks = (Map<String, Object>) node.get("navLinks");
        List<Map<String, Object>> items = (List<Map<String, Object>>) navLinks.get("items");
        html.append("<ul class=\"nav-1\">");
        for (Map<String, Object> item : items) {
            html.append("<li><a href=\"").append(escapeUrl(item.get("href"))).append("\">")
                .append(escapeHtml(item.get("label"))).append("</a></li>");
        }
        html.append("</ul>");

        // Buttons
        html.append("<div class=\"hero-buttons\">");
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) node.get("buttons");
        for (Map<String, Object> btn : buttons) {
            html.append("<button class=\"").append(escapeHtml(btn.get("class"))).append("\">")
                .append(escapeHtml(btn.get("label"))).append("</button>");
        }
        html.append("</div>");

        html.append("</header>");
        return html.toString();
    }
    private static String renderCustomHeader(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<header class=\"mega-navbar\">");

        // Logo (optional)
        if (node.containsKey("logo")) {
            Map<String, Object> logo = (Map<String, Object>) node.get("logo");
            html.append("<div class=\"logo-1\">").append(escapeHtml(logo.get("text"))).append("</div>");
        }

        // Optional site title or name
        if (node.containsKey("siteInfo")) {
            Map<String, Object> site = (Map<String, Object>) node.get("siteInfo");
            html.append("<div class=\"site-info\">");
            html.append("<h2>").append(escapeHtml(site.get("title"))).append("</h2>");
            html.append("<p>").append(escapeHtml(site.get("description"))).append("</p>");
            html.append("</div>");
        }

        // Navigation Menu
        if (node.containsKey("navMenu")) {
            Map<String, Object> nav = (Map<String, Object>) node.get("navMenu");
            List<Map<String, Object>> links = (List<Map<String, Object>>) nav.get("links");

            html.append("<ul class=\"nav-1\">");
            for (Map<String, Object> link : links) {
                boolean isActive = Boolean.TRUE.equals(link.get("active"));
                boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));

                String label = (String) link.get("label");
                String href = (String) link.getOrDefault("href", "#");

                if (isDropdown) {
                    html.append("<li class=\"dropdown\">")
                        .append("<a href=\"").append(escapeUrl(href)).append("\">").append(escapeHtml(label)).append("</a>")
                        .append("<div class=\"dropdown-content\">")
                        .append("<div class=\"dropdown-columns\">")
                        .append("<div class=\"column\"><h4>Menu</h4>")
                        .append("<ul><li><span>📦</span><strong>Dropdown</strong><p>Sample</p></li></ul></div>")
                        .append("</div></div></li>");
                } else {
                    html.append("<li><a href=\"").append(escapeUrl(href)).append("\"")
                        .append(isActive ? " style=\"color:#ffffff; background:#00acc1;\"" : "")
                        .append(">").append(escapeHtml(label)).append("</a></li>");
                }
            }
            html.append("</ul>");
        }

        // Right-side icons
        if (node.containsKey("icons")) {
            html.append("<div class=\"navbar-actions\">");
            List<Map<String, Object>> icons = (List<Map<String, Object>>) node.get("icons");
            for (Map<String, Object> icon : icons) {
                html.append("<span>").append(escapeHtml(icon.get("symbol"))).append("</span> ");
            }
            html.append("</div>");
        }

        html.append("</header>");
        return html.toString();
    }
    private static String renderTeamShowcase(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-showcase\">");

        // Header
        html.append("<h2>").append(escapeHtml(node.get("title"))).append("</h2>");
        html.append("<p class=\"subtitle\">").append(escapeHtml(node.get("subtitle"))).append("</p>");

        // Groups of members
        List<Map<String, Object>> groups = (List<Map<String, Object>>) node.get("groups");
        for (Map<String, Object> group : groups) {
            html.append("<div class=\"group\">");
            html.append("<h3>").append(escapeHtml(group.get("groupName"))).append("</h3>");

            html.append("<div class=\"member-grid\">");
            List<Map<String, Object>> members = (List<Map<String, Object>>) group.get("members");
            for (Map<String, Object> member : members) {
                html.append("<div class=\"member\">")
                    .append("<img src=\"").append(escapeUrl(member.get("image"))).append("\" alt=\"").append(escapeHtml(member.get("name"))).append("\"/>")
                    .append("<div class=\"name\">").append(escapeHtml(member.get("name"))).append("</div>")
                    .append("<div class=\"role\">").append(escapeHtml(member.get("role"))).append("</div>")
                    .append("</div>");
            }
            html.append("</div></div>");
        }

        html.append("</section>");
        return html.toString();
    }
    private static String formatKey(String key) {
        key = key.replaceAll("([a-z])([A-Z])", "$1 $2");
        key = key.substring(0, 1).toUpperCase() + key.substring(1);
        return key.replace("-", " ");
    }
    private static String getIconEmoji(String label) {
        label = label.toLowerCase();
        if (label.contains("facebook")) return "📘";
        if (label.contains("instagram")) return "📷";
        if (label.equals("x")) return "𝕏";
        if (label.contains("search")) return "🔍";
        if (label.contains("profile")) return "👤";
        if (label.contains("twitter")) return "🐦";
        if (label.contains("linkedin")) return "🔗";
        if (label.contains("youtube")) return "▶️";
        return "📦"; // Default icon
    }
    private static void appendStyle(StringBuilder style, String key, Object value) {
        if (value != null) {
            style.append(key).append(":").append(value).append("; ");
        }
    }
    private static String getWidgetIcon(String widget) {
        widget = widget.toLowerCase();
        if (widget.contains("search")) return "🔍";
        if (widget.contains("recent")) return "📝";
        if (widget.contains("newsletter")) return "📬";
        return "📦";
    }
    private static String getString(Map<String, Object> map, String key, String defaultValue) {
        Object val = map.get(key);
        return (val instanceof String) ? (String) val : defaultValue;
    }
    private static String escapeHtml(Object value) {
        String s = String.valueOf(value);
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
    private static String escapeUrl(Object value) {
        String s = String.valueOf(value);
        String scheme = s.replaceAll("[\\s\\p{Cntrl}]", "").toLowerCase();
        if (scheme.startsWith("javascript:") || scheme.startsWith("vbscript:")) {
            return "#";
        }
        return escapeHtml(s);
    }
    private static String renderImageDiv(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        String className = "placeholder-img";
        String src = getString(node, "src", "/src/assets/images/place.png");
        String width = getString(node, "width", "");
        String height = getString(node, "height", "");

        if (src.isEmpty()) src = "/src/assets/images/place.png"; 

        StringBuilder style = new StringBuilder();
        style.append("background-image: url('").append(src).append("');");
        if (!width.isEmpty()) style.append(" width: ").append(width).append(";");
        if (!height.isEmpty()) style.append(" height: ").append(height).append(";");

        html.append("<div class=\"").append(className)
            .append("\" style=\"").append(escapeHtml(style)).append("\"></div>");

        return html.toString();
    }
    

}
