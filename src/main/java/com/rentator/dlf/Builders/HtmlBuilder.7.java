package com.rentator.dlf.Builders;
import java.util.List;
import java.util.Map;

public class HtmlBuilder {

    /**
     * Simple Header
     */
    private static String renderSimpleHeader(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String ref = getString(data, "ref", "navbar-1");
        html.append("<header class=\"").append(ref).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String type = getString(child, "type", "");
            String content = getString(child, "content", "");
            String childRef = getString(child, "ref", "");

            switch (type) {
                case "logo" -> html.append("<div class=\"").append(childRef)
                        .append("\">").append(content).append("</div>");
                case "nav" -> {
                    html.append("<nav class=\"").append(childRef).append("\">");
                    List<Map<String, Object>> links = getChildren(child);
                    for (Map<String, Object> link : links) {
                        html.append("<a href=\"#\">").append(getString(link, "content")).append("</a>");
                    }
                    html.append("</nav>");
                }
                case "button" -> html.append("<a href=\"#\" class=\"").append(childRef)
                        .append("\">").append(content).append("</a>");
            }
        }

        html.append("</header>");
        return html.toString();
    }

    /**
     * Logo Guidelines
     */
    private static String renderLogoGuidelines(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"logo-guidelines\">");

        html.append("<div class=\"guide-meta\">")
                .append("<h2>").append(data.get("templateName")).append("</h2>")
                .append("<p><strong>Created in:</strong> ").append(data.get("createdIn")).append("</p>")
                .append("<p><strong>Date:</strong> ").append(data.get("date")).append("</p>")
                .append("</div>");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> sections = (List<Map<String, Object>>) data.get("sections");
        if (sections != null) {
            for (Map<String, Object> section : sections) {
                html.append("<div class=\"guide-section\">")
                        .append("<h3>").append(section.get("title")).append("</h3>")
                        .append("<p class=\"desc\">").append(section.get("description")).append("</p>");

                Map<String, Object> content = (Map<String, Object>) section.get("content");
                if (content != null) {
                    html.append("<div class=\"section-cover\">")
                            .append("<p><strong>Version:</strong> ").append(content.get("version")).append("</p>")
                            .append("<h4>").append(content.get("title")).append("</h4>")
                            .append("<p><em>").append(content.get("subtitle")).append("</em></p>")
                            .append("</div>");
                }

                Map<String, Object> font = (Map<String, Object>) section.get("font");
                if (font != null) {
                    html.append("<div class=\"section-font\">")
                            .append("<p><strong>Font:</strong> ").append(font.get("name")).append("</p>")
                            .append("<p><em>Usage:</em> ").append(font.get("usage")).append("</p>")
                            .append("<div class=\"font-preview\">Aa</div>")
                            .append("</div>");
                }

                html.append("</div>");
            }
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Logo Grid Gallery
     */
    private static String renderLogoGrid(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"logo-grid-gallery\">");
        html.append("<div class=\"logo-grid\">");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> logos = (List<Map<String, Object>>) data.get("logoGrid");
        for (Map<String, Object> logo : logos) {
            html.append("<div class=\"logo-card\">")
                    .append("<div class=\"logo-placeholder\"></div>")
                    .append("<h4>").append(logo.get("title")).append("</h4>")
                    .append("<p class=\"category\">").append(logo.get("category")).append("</p>")
                    .append("<p class=\"style\">").append(logo.get("style")).append("</p>")
                    .append("</div>");
        }

        html.append("</div></section>");
        return html.toString();
    }

    /**
     * Brand Guideline
     */
    private static String renderBrandGuideline(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"brand-guideline\">");

        // --- Project Info ---
        Map<String, Object> project = (Map<String, Object>) data.get("project");
        if (project != null) {
            html.append("<div class=\"brand-project\">")
                    .append("<h2>").append(project.get("name")).append("</h2>")
                    .append("<p><strong>Designer:</strong> ").append(project.get("designer")).append("</p>")
                    .append("<p><strong>Client:</strong> ").append(project.get("client")).append("</p>")
                    .append("<p><strong>Website:</strong> <a href=\"").append(project.get("website")).append("\">")
                    .append(project.get("website")).append("</a></p>")
                    .append("<p><strong>Logo Date:</strong> ").append(project.get("logoDate")).append("</p>")
                    .append("</div>");
        }

        // --- Logos ---
        Map<String, Object> logo = (Map<String, Object>) data.get("logo");
        if (logo != null) {
            html.append("<div class=\"brand-logos\">")
                    .append("<h3>Logo Variants</h3>")
                    .append("<div class=\"logo-set\">")
                    .append("<p>Primary:</p><img src=\"").append(logo.get("primary")).append("\" alt=\"Primary Logo\" />")
                    .append("<p>Icon:</p><img src=\"").append(logo.get("icon")).append("\" alt=\"Icon Logo\" />");

            List<String> mono = (List<String>) logo.get("monochrome");
            if (mono != null && !mono.isEmpty()) {
                html.append("<p>Monochrome:</p>");
                for (String img : mono) {
                    html.append("<img src=\"").append(img).append("\" alt=\"Mono Logo\" />");
                }
            }

            Map<String, Object> social = (Map<String, Object>) logo.get("social");
            if (social != null) {
                html.append("<p>Social Logos:</p>")
                        .append("<img src=\"").append(social.get("square")).append("\" alt=\"Square Logo\" />")
                        .append("<img src=\"").append(social.get("round")).append("\" alt=\"Round Logo\" />");
            }

            html.append("</div></div>");
        }

        // --- Colors ---
        List<Map<String, Object>> colors = (List<Map<String, Object>>) data.get("colors");
        if (colors != null) {
            html.append("<div class=\"brand-colors\">")
                    .append("<h3>Brand Colors</h3>")
                    .append("<div class=\"color-grid\">");
            for (Map<String, Object> color : colors) {
                html.append("<div class=\"color-block\">")
                        .append("<div class=\"color-preview\" style=\"background:").append(color.get("hex")).append(";\"></div>")
                        .append("<p>").append(color.get("name")).append(" (").append(color.get("hex")).append(")</p>")
                        .append("<small>").append(color.get("usage")).append("</small>")
                        .append("</div>");
            }
            html.append("</div></div>");
        }

        // --- Typography ---
        Map<String, Object> typography = (Map<String, Object>) data.get("typography");
        if (typography != null) {
            html.append("<div class=\"brand-typography\">")
                    .append("<h3>Typography</h3>");
            Map<String, Object> headline = (Map<String, Object>) typography.get("headline");
            Map<String, Object> body = (Map<String, Object>) typography.get("body");

            if (headline != null) {
                html.append("<p><strong>Headline:</strong> ").append(headline.get("fontFamily"))
                        .append(" - ").append(headline.get("weight")).append("</p>");
            }
            if (body != null) {
                html.append("<p><strong>Body:</strong> ").append(body.get("fontFamily"))
                        .append(" - ").append(body.get("weight")).append("</p>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Logo Showcase Section
     */
    private static String renderLogoShowcaseSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "logo-showcase")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> block : children) {
            String type = getString(block, "type", "div");
            String blockClass = getString(block, "class", "");
            html.append("<").append(type).append(" class=\"").append(blockClass).append("\">");

            List<Map<String, Object>> innerChildren = getChildren(block);
            for (Map<String, Object> item : innerChildren) {
                String itemType = getString(item, "type", "div");
                String itemClass = getString(item, "class", "");
                String content = getString(item, "content", "");
                if ("a".equals(itemType)) {
                    html.append("<a href=\"").append(getString(item, "href", "#"))
                            .append("\" class=\"").append(itemClass).append("\">").append(content).append("</a>");
                } else {
                    html.append("<").append(itemType).append(" class=\"").append(itemClass).append("\">");
                    List<Map<String, Object>> nested = getChildren(item);
                    for (Map<String, Object> n : nested) {
                        html.append("<div class=\"").append(getString(n, "class", "")).append("\"></div>");
                    }
                    html.append("</").append(itemType).append(">");
                }
            }
            html.append("</").append(type).append(">");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Logo Cloud
     */
    private static String renderLogoCloud(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "logo-cloud")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> block : children) {
            String type = getString(block, "type", "div");
            String blockClass = getString(block, "class", "");
            html.append("<").append(type).append(" class=\"").append(blockClass).append("\">");

            List<Map<String, Object>> blockChildren = getChildren(block);
            for (Map<String, Object> item : blockChildren) {
                if ("h2".equals(item.get("type"))) {
                    html.append("<h2>").append(getString(item, "content")).append("</h2>");
                } else if ("div".equals(item.get("type"))) {
                    html.append("<div class=\"").append(getString(item, "class")).append("\"></div>");
                }
            }
            html.append("</").append(type).append(">");
        }

        html.append("</section>");
        return html.toString();
    }

    // Hero Centered Section with Artwork
    private static String renderHeroWithArtwork(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-centered-art")).append("\">");

        Map<String, Object> artwork = (Map<String, Object>) data.get("artwork");
        if (artwork != null) {
            Map<String, Object> left = (Map<String, Object>) artwork.get("left");
            if (left != null) {
                html.append("<img class=\"").append(getString(left, "class", ""))
                        .append("\" src=\"").append(left.get("src"))
                        .append("\" alt=\"").append(left.get("alt"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
            Map<String, Object> right = (Map<String, Object>) artwork.get("right");
            if (right != null) {
                html.append("<img class=\"").append(getString(right, "class", ""))
                        .append("\" src=\"").append(right.get("src"))
                        .append("\" alt=\"").append(right.get("alt"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
        }

        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
            String text = getString(heading, "text", "");
            for (String line : text.split("\\n")) {
                html.append("<span>").append(line).append("</span><br>");
            }
            html.append("</h1>");
        }

        Map<String, Object> btn = (Map<String, Object>) data.get("ctaButton");
        if (btn != null) {
            html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                    .append(getString(btn, "label", ""))
                    .append("</a>");
        }

        html.append("</section>");
        return html.toString();
    }

    // Hero Section with Brand Logos Left Text Right Cards
    private static String renderLeftTextRightCardsHero(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String sectionClass = getString(data, "class", "hero-left-cards") + " dark-theme";
        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> left = (Map<String, Object>) data.get("leftColumn");
        if (left != null) {
            html.append("<div class=\"hero-left\">");
            Map<String, Object> logo = (Map<String, Object>) left.get("logo");
            if (logo != null) {
                html.append("<img src=\"").append(logo.get("src")).append("\" alt=\"").append(logo.get("alt"))
                        .append("\" class=\"").append(getString(logo, "class", "hero-logo")).append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
            html.append("<p class=\"hero-label\">").append(getString(left, "label", "")).append("</p>");

            Map<String, Object> title = (Map<String, Object>) left.get("title");
            if (title != null) {
                html.append("<h1 class=\"").append(getString(title, "class", "hero-heading")).append("\">")
                        .append(getString(title, "text", "")).append("</h1>");
            }
            html.append("</div>");
        }

        Map<String, Object> right = (Map<String, Object>) data.get("rightColumn");
        if (right != null) {
            html.append("<div class=\"hero-right\">");
            List<Map<String, Object>> cards = (List<Map<String, Object>>) right.get("cards");
            for (Map<String, Object> card : cards) {
                html.append("<div class=\"").append(getString(card, "class", "hero-card")).append("\">");
                Map<String, Object> img = (Map<String, Object>) card.get("image");
                if (img != null) {
                    html.append("<img src=\"").append(img.get("src")).append("\" alt=\"").append(img.get("alt"))
                            .append("\" class=\"").append(getString(img, "class", "card-img")).append("\" onerror=\"this.src='default-placeholder.png'\" />");
                }
                html.append("<h3>").append(getString(card, "title", "")).append("</h3>");

                List<Map<String, Object>> buttons = (List<Map<String, Object>>) card.get("buttons");
                if (buttons != null && !buttons.isEmpty()) {
                    html.append("<div class=\"card-buttons\">");
                    for (Map<String, Object> btn : buttons) {
                        html.append("<a href=\"").append(getString(btn, "action", "#"))
                                .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                                .append(getString(btn, "label", ""))
                                .append("</a>");
                    }
                    html.append("</div>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    // Advanced Hero Section with Decorations and Partners
    private static String renderAdvancedHeroSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-2col")).append("\">");

        Map<String, Object> left = (Map<String, Object>) data.get("leftColumn");
        if (left != null) {
            html.append("<div class=\"").append(getString(left, "class", "hero-left")).append("\">");
            Map<String, Object> heading = (Map<String, Object>) left.get("heading");
            if (heading != null) {
                String full = getString(heading, "text", "");
                String highlight = getString(heading, "highlight", "");
                html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
                if (!highlight.isEmpty() && full.contains(highlight)) {
                    int i = full.indexOf(highlight);
                    html.append("<span>").append(full, 0, i).append("</span>")
                            .append("<span class=\"highlight\">").append(highlight).append("</span>")
                            .append("<span>").append(full.substring(i + highlight.length())).append("</span>");
                } else {
                    html.append(full);
                }
                html.append("</h1>");
            }

            Map<String, Object> sub = (Map<String, Object>) left.get("subheading");
            if (sub != null) {
                html.append("<p class=\"").append(getString(sub, "class", "hero-subheading")).append("\">")
                        .append(getString(sub, "text", "")).append("</p>");
            }

            List<Map<String, Object>> buttons = (List<Map<String, Object>>) left.get("buttons");
            if (buttons != null) {
                html.append("<div class=\"hero-buttons\">");
                for (Map<String, Object> btn : buttons) {
                    html.append("<a href=\"").append(getString(btn, "action", "#"))
                            .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                            .append(getString(btn, "label", ""))
                            .append("</a>");
                }
                html.append("</div>");
            }

            Map<String, Object> partners = (Map<String, Object>) left.get("partners");
            if (partners != null) {
                html.append("<div class=\"").append(getString(partners, "class", "partners-logos")).append("\">")
                        .append("<p>").append(getString(partners, "label", "")).append("</p>")
                        .append("<div class=\"logo-row\">");
                List<Map<String, Object>> logos = (List<Map<String, Object>>) partners.get("logos");
                for (Map<String, Object> logo : logos) {
                    html.append("<img class=\"partner-logo\" src=\"").append(logo.get("src")).append("\" alt=\"").append(logo.get("name")).append("\" />");
                }
                html.append("</div></div>");
            }

            html.append("</div>");
        }

        Map<String, Object> right = (Map<String, Object>) data.get("rightColumn");
        if (right != null) {
            html.append("<div class=\"").append(getString(right, "class", "hero-right")).append("\">");
            Map<String, Object> illustration = (Map<String, Object>) right.get("illustration");
            if (illustration != null) {
                html.append("<img class=\"").append(getString(illustration, "class", "hero-image")).append("\" src=\"")
                        .append(illustration.get("src")).append("\" alt=\"").append(illustration.get("alt"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
            Map<String, Object> caption = (Map<String, Object>) right.get("caption");
            if (caption != null) {
                html.append("<p class=\"").append(getString(caption, "class", "hero-caption")).append("\">")
                        .append(getString(caption, "text", "")).append("</p>");
            }
            html.append("</div>");
        }

        List<Map<String, Object>> decorations = (List<Map<String, Object>>) data.get("decorations");
        if (decorations != null && !decorations.isEmpty()) {
            html.append("<div class=\"decorations\">");
            for (Map<String, Object> deco : decorations) {
                html.append("<div class=\"").append(getString(deco, "class", "")).append("\"></div>");
            }
            html.append("</div>");
        }

        Map<String, Object> scroll = (Map<String, Object>) data.get("scrollIndicator");
        if (scroll != null) {
            html.append("<div class=\"").append(getString(scroll, "class", "")).append("\">")
                    .append("<span>↓</span></div>");
        }

        html.append("</section>");
        return html.toString();
    }

    // Centered Hero Section
    private static String renderCenteredHeroSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-centered")).append("\">");

        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">")
                    .append(getString(heading, "text", "")).append("</h1>");
        }

        Map<String, Object> description = (Map<String, Object>) data.get("description");
        if (description != null) {
            html.append("<p class=\"").append(getString(description, "class", "hero-description")).append("\">")
                    .append(getString(description, "text", "")).append("</p>");
        }

        List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.get("buttons");
        if (buttons != null && !buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">");
            for (Map<String, Object> btn : buttons) {
                html.append("<a href=\"").append(getString(btn, "action", "#"))
                        .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                        .append(getString(btn, "label", ""))
                        .append("</a>");
            }
            html.append("</div>");
        }

        Map<String, Object> image = (Map<String, Object>) data.get("image");
        if (image != null) {
            html.append("<img class=\"").append(getString(image, "class", "hero-image")).append("\" src=\"")
                    .append(image.get("src")).append("\" alt=\"").append(image.get("alt"))
                    .append("\" onerror=\"this.src='default-placeholder.png'\" />");
        }

        html.append("</section>");
        return html.toString();
    }

    // Hero Section with Two Columns
    private static String renderHeroTwoColumnSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String sectionClass = getString(data, "class", "hero-section two-column");
        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> left = (Map<String, Object>) data.get("leftColumn");
        if (left != null) {
            html.append("<div class=\"").append(getString(left, "class", "hero-left")).append("\">");
            html.append("<h1 class=\"hero-heading\">").append(getString(left, "heading", "")).append("</h1>");
            html.append("<p class=\"hero-description\">").append(getString(left, "description", "")).append("</p>");

            List<Map<String, Object>> buttons = (List<Map<String, Object>>) left.get("buttons");
            if (buttons != null) {
                html.append("<div class=\"hero-buttons\">");
                for (Map<String, Object> btn : buttons) {
                    html.append("<a href=\"").append(getString(btn, "action", "#"))
                            .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                            .append(getString(btn, "label", "Button"))
                            .append("</a>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        Map<String, Object> right = (Map<String, Object>) data.get("rightColumn");
        if (right != null) {
            html.append("<div class=\"hero-right\">")
                    .append("<img class=\"").append(getString(right, "class", "hero-right-img")).append("\" src=\"")
                    .append(right.get("src")).append("\" alt=\"").append(right.get("alt"))
                    .append("\" onerror=\"this.src='default-placeholder.png'\" />")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

}
