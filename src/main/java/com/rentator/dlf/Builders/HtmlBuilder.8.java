package com.rentator.dlf.Builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HtmlBuilder {

    // Utility: Safe get string
    private static String getString(Map<String, Object> map, String key, String defaultValue) {
        Object val = map.get(key);
        return val instanceof String ? (String) val : defaultValue;
    }

    private static String getString(Map<String, Object> map, String key) {
        Object val = map.get(key);
        return val instanceof String ? (String) val : "";
    }

    // Utility: Get children safely
    private static List<Map<String, Object>> getChildren(Map<String, Object> node) {
        Object children = node.get("children");
        if (children instanceof List) {
            return (List<Map<String, Object>>) children;
        }
        return Collections.emptyList();
    }

    // Section-specific render functions

    private static String renderWebliumHeaderAndHero(Map<String, Object> pageData) {
        StringBuilder html = new StringBuilder();

        // Navbar
        Map<String, Object> header = (Map<String, Object>) pageData.get("Header");
        if (header != null) {
            html.append("<nav class=\"").append(getString(header, "class", "navbar-1")).append("\">");

            Map<String, Object> logo = (Map<String, Object>) header.get("logo");
            if (logo != null) {
                html.append("<img class=\"").append(getString(logo, "class", "logo-1")).append("\" ")
                        .append("src=\"").append(logo.get("src")).append("\" ")
                        .append("alt=\"").append(logo.get("alt")).append("\" ")
                        .append("onerror=\"this.src='default-placeholder.png'\" />");
            }

            Map<String, Object> navLinks = (Map<String, Object>) header.get("navLinks");
            if (navLinks != null) {
                html.append("<ul class=\"").append(getString(navLinks, "class", "nav-1")).append("\">");
                List<Map<String, Object>> items = (List<Map<String, Object>>) navLinks.get("items");
                for (Map<String, Object> item : items) {
                        html.append("<li>")
                                .append("<a href=\"").append(item.get("href")).append("\">").append(item.get("label")).append("</a>")
                                .append("</li>");
                }
                html.append("</ul>");
            }

            List<Map<String, Object>> buttons = (List<Map<String, Object>>) header.get("buttons");
            if (buttons != null && !buttons.isEmpty()) {
                html.append("<div class=\"navbar-buttons\">");
                for (Map<String, Object> btn : buttons) {
                    html.append("<a href=\"#\" class=\"")
                        .append(getString(btn, "class", "btn"))
                        .append("\">")
                        .append(btn.get("label"))
                        .append("</a>");
                }
                html.append("</div>");
            }
            html.append("</nav>");
        }

        // Hero Section
        Map<String, Object> hero = (Map<String, Object>) pageData.get("HeroSection");
        if (hero != null) {
            html.append("<section class=\"").append(getString(hero, "class", "hero-section two-column")).append("\">");
            html.append("<div class=\"hero-content\">");

            Map<String, Object> heading = (Map<String, Object>) hero.get("heading");
            if (heading != null) {
                html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
                String full = getString(heading, "text", "");
                String highlight = getString(heading, "highlight", "");
                if (!highlight.isEmpty() && full.contains(highlight)) {
                    int index = full.indexOf(highlight);
                    String before = full.substring(0, index);
                    String after = full.substring(index + highlight.length());
                    html.append("<span>").append(before).append("</span>")
                        .append("<span class=\"highlight\">").append(highlight).append("</span>");
                    if (!after.isEmpty()) {
                        html.append("<span>").append(after).append("</span>");
                    }
                } else {
                    html.append(full);
                }
                html.append("</h1>");
            }

            Map<String, Object> subheading = (Map<String, Object>) hero.get("subheading");
            if (subheading != null) {
                html.append("<p class=\"").append(getString(subheading, "class", "hero-paragraph")).append("\">")
                    .append(getString(subheading, "text", "")).append("</p>");
            }

            List<Map<String, Object>> ctaButtons = (List<Map<String, Object>>) hero.get("ctaButtons");
            if (ctaButtons != null) {
                html.append("<div class=\"hero-buttons\">");
                for (Map<String, Object> btn : ctaButtons) {
                    html.append("<a href=\"#\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                            .append(btn.get("label")).append("</a>");
                }
                html.append("</div>");
            }
            html.append("</div>");

            Map<String, Object> img = (Map<String, Object>) hero.get("rightImage");
            if (img != null) {
                html.append("<div class=\"hero-image-wrapper\">")
                        .append("<img class=\"").append(getString(img, "class", "hero-image")).append("\" ")
                        .append("src=\"").append(img.get("src")).append("\" ")
                        .append("alt=\"").append(img.get("alt")).append("\" ")
                        .append("onerror=\"this.src='default-placeholder.png'\" />")
                        .append("</div>");
            }

            html.append("</section>");
        }

        return html.toString();
    }

    private static String renderMegaNavbar2(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(data, "class", "mega-navbar")).append("\">");

        Map<String, Object> logo = (Map<String, Object>) data.get("logo");
        if (logo != null) {
            html.append("<div class=\"").append(getString(logo, "class", "logo-1")).append("\">")
                .append(getString(logo, "text", "LOGO"))
                .append("</div>");
        }

        Map<String, Object> info = (Map<String, Object>) data.get("siteInfo");
        if (info != null) {
            html.append("<div class=\"site-info\">")
                .append("<h4>").append(getString(info, "title", "")).append("</h4>")
                .append("<p>").append(getString(info, "description", "")).append("</p>")
                .append("</div>");
        }

        Map<String, Object> navMenu = (Map<String, Object>) data.get("navMenu");
        if (navMenu != null) {
            html.append("<ul class=\"").append(getString(navMenu, "class", "nav-1")).append("\">");
            List<Map<String, Object>> links = (List<Map<String, Object>>) navMenu.get("links");
            for (Map<String, Object> link : links) {
                String liClass = "";
                if (Boolean.TRUE.equals(link.get("dropdown"))) liClass = "dropdown";
                if (Boolean.TRUE.equals(link.get("active"))) liClass = "active";

                html.append("<li");
                if (!liClass.isEmpty()) html.append(" class=\"").append(liClass).append("\"");
                html.append(">")
                    .append("<a href=\"").append(link.get("href")).append("\">")
                    .append(link.get("label"))
                    .append("</a>")
                    .append("</li>");
            }
            html.append("</ul>");
        }

        List<Map<String, Object>> icons = (List<Map<String, Object>>) data.get("icons");
        if (icons != null && !icons.isEmpty()) {
            html.append("<div class=\"nav-icons\">");
            for (Map<String, Object> icon : icons) {
                html.append("<span class=\"icon ").append(getString(icon, "type", ""))
                    .append("\">").append(getString(icon, "symbol", "")).append("</span>");
            }
            html.append("</div>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderHeroSplitHeadingSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String sectionClass = getString(data, "class", "hero-centered");

        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
            List<Map<String, Object>> textParts = (List<Map<String, Object>>) heading.get("textParts");
            for (Map<String, Object> part : textParts) {
                html.append("<span class=\"")
                    .append(getString(part, "class", ""))
                    .append("\">")
                    .append(getString(part, "text", ""))
                    .append("</span> ");
            }
            html.append("</h1>");
        }

        Map<String, Object> description = (Map<String, Object>) data.get("description");
        if (description != null) {
            html.append("<p class=\"").append(getString(description, "class", "hero-description")).append("\">")
                .append(getString(description, "text", ""))
                .append("</p>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderHeroSectionCentered(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String sectionClass = getString(data, "class", "hero-centered");

        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> tagline = (Map<String, Object>) data.get("tagline");
        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        Map<String, Object> description = (Map<String, Object>) data.get("description");
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.getOrDefault("buttons", new ArrayList<>());

        if (tagline != null) {
            html.append("<p class=\"").append(getString(tagline, "class", "hero-label")).append("\">")
                .append(getString(tagline, "text", ""))
                .append("</p>");
        }

        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">")
                .append(getString(heading, "text", ""))
                .append("</h1>");
        }

        if (description != null) {
            html.append("<p class=\"").append(getString(description, "class", "hero-description")).append("\">")
                .append(getString(description, "text", ""))
                .append("</p>");
        }

        if (!buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">");
            for (Map<String, Object> button : buttons) {
                html.append("<a href=\"").append(getString(button, "action", "#")).append("\" class=\"")
                    .append(getString(button, "class", "btn")).append("\">")
                    .append(getString(button, "label", "Button"))
                    .append("</a>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderHeroSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-section left-aligned\">");

        Map<String, Object> tagline = (Map<String, Object>) data.get("tagline");
        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        Map<String, Object> description = (Map<String, Object>) data.get("description");
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.getOrDefault("buttons", new ArrayList<>());

        if (tagline != null) {
            html.append("<p class=\"hero-tagline\">").append(tagline.get("text")).append("</p>");
        }

        if (heading != null) {
            html.append("<h1 class=\"hero-heading\">").append(heading.get("text")).append("</h1>");
        }

        if (description != null) {
            html.append("<p class=\"hero-description\">").append(description.get("text")).append("</p>");
        }

        if (!buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">");
            for (Map<String, Object> button : buttons) {
                String btnClass = "filled".equals(button.get("style")) ? "btn-filled" : "btn-outlined";
                html.append("<a href=\"").append(button.get("action")).append("\" class=\"")
                    .append(btnClass).append("\">")
                    .append(button.get("label"))
                    .append("</a>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderBlogHeader(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-header-section\">");

        Map<String, Object> bg = (Map<String, Object>) data.get("background");
        if (bg != null) {
            html.append("<div class=\"blog-header-background\">")
                .append("<img class=\"background-top\" src=\"").append(bg.get("top")).append("\" alt=\"Top background\" onerror=\"this.src='default-placeholder.png'\"/>")
                .append("<img class=\"background-bottom\" src=\"").append(bg.get("bottom")).append("\" alt=\"Bottom background\" onerror=\"this.src='default-placeholder.png'\"/>")
                .append("</div>");
        }

        html.append("<div class=\"blog-header-content\">")
            .append("<p class=\"blog-date\">").append(getString(data, "date", "")).append("</p>")
            .append("<h1 class=\"blog-title\">").append(getString(data, "title", "")).append("</h1>")
            .append("<p class=\"blog-subtitle\">").append(getString(data, "subtitle", "")).append("</p>")
            .append("</div>");

        html.append("</section>");
        return html.toString();
    }

    private static String renderTemplateLibrary(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"template-library\">");

        html.append("<div class=\"template-header\">")
            .append("<h2 class=\"template-title\">").append(getString(data, "title", "")).append("</h2>")
            .append("<p class=\"template-subtitle\">").append(getString(data, "subtitle", "")).append("</p>")
            .append("</div>");

        html.append("<input class=\"template-search\" type=\"text\" placeholder=\"")
            .append(getString(data, "searchPlaceholder", "Search"))
            .append("\" />");

        List<String> categories = (List<String>) data.getOrDefault("categories", new ArrayList<>());
        html.append("<ul class=\"template-categories\">");
        for (String cat : categories) {
            html.append("<li>").append(cat).append("</li>");
        }
        html.append("</ul>");

        List<Map<String, Object>> templates = (List<Map<String, Object>>) data.getOrDefault("templates", new ArrayList<>());
        html.append("<div class=\"template-grid\">");
        for (Map<String, Object> tmpl : templates) {
            html.append("<div class=\"template-card\">")
                .append("<img src=\"").append(tmpl.get("icon")).append("\" alt=\"").append(tmpl.get("title")).append("\" />")
                .append("<h4>").append(tmpl.get("title")).append("</h4>")
                .append("<p>").append(tmpl.get("description")).append("</p>")
                .append("</div>");
        }
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    /* ========================================= ********************** ============================================ */
/* ========================================= ******** Blog ********** ============================================ */
/* ========================================= ********************** ============================================ */
    private static String renderBlogSection3(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\">");

        // Header
        html.append("<div class=\"blog-header\">")
            .append("<p class=\"breadcrumb\">").append(getString(section, "breadcrumb", "")).append("</p>")
            .append("<h2 class=\"blog-title\">").append(getString(section, "title", "NEWS")).append("</h2>")
            .append("</div>");

        // Articles
        List<Map<String, Object>> articles = (List<Map<String, Object>>) section.getOrDefault("articles", new ArrayList<>());
        html.append("<div class=\"blog-articles\">");
        for (Map<String, Object> article : articles) {
            html.append("<div class=\"blog-card\">")
                .append("<a href=\"").append(article.get("link")).append("\">")
                .append("<img src=\"").append(article.get("image"))
                        .append("\" alt=\"").append(article.get("title"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />")
                .append("<h4>").append(article.get("title")).append("</h4>")
                .append("</a>")
                .append("</div>");
        }
        html.append("</div>");

        // Footer
        Map<String, Object> footer = (Map<String, Object>) section.get("footer");
        if (footer != null) {
            html.append("<footer class=\"blog-footer\">");

            // Navigation
            List<String> navs = (List<String>) footer.getOrDefault("navigation", new ArrayList<>());
            html.append("<nav class=\"footer-nav\">");
            for (String nav : navs) {
                html.append("<a href=\"#\">").append(nav).append("</a>");
            }
            html.append("</nav>");

            // Newsletter
            Map<String, Object> newsletter = (Map<String, Object>) footer.get("newsletter");
            if (newsletter != null) {
                html.append("<form class=\"footer-newsletter\">")
                    .append("<input type=\"email\" value=\"").append(newsletter.get("email")).append("\" placeholder=\"Enter your email\" />")
                    .append("<button type=\"submit\">").append(newsletter.get("subscribeText")).append("</button>")
                    .append("</form>");
            }

            // Social
            List<String> socials = (List<String>) footer.getOrDefault("social", new ArrayList<>());
            html.append("<div class=\"footer-social\">");
            for (String s : socials) {
                html.append("<a href=\"#\">").append(s).append("</a>");
            }
            html.append("</div>");

            html.append("</footer>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderBlogSection2(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\">");

        // Header
        html.append("<div class=\"blog-header\">")
            .append("<p class=\"breadcrumb\">").append(getString(section, "breadcrumb", "")).append("</p>")
            .append("<h2 class=\"blog-title\">").append(getString(section, "title", "NEWS")).append("</h2>")
            .append("</div>");

        // Articles
        List<Map<String, Object>> articles = (List<Map<String, Object>>) section.getOrDefault("articles", new ArrayList<>());
        html.append("<div class=\"blog-articles\">");
        for (Map<String, Object> article : articles) {
            html.append("<div class=\"blog-card\">")
                .append("<a href=\"").append(article.get("link")).append("\">")
                .append("<img src=\"").append(article.get("image"))
                        .append("\" alt=\"").append(article.get("title"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />")
                .append("<h4>").append(article.get("title")).append("</h4>")
                .append("</a>")
                .append("</div>");
        }
        html.append("</div>");

        // Footer
        Map<String, Object> footer = (Map<String, Object>) section.get("footer");
        if (footer != null) {
            html.append("<footer class=\"blog-footer\">");

            // Navigation
            List<String> navs = (List<String>) footer.getOrDefault("navigation", new ArrayList<>());
            html.append("<nav class=\"footer-nav\">");
            for (String nav : navs) {
                html.append("<a href=\"#\">").append(nav).append("</a>");
            }
            html.append("</nav>");

            // Newsletter
            Map<String, Object> newsletter = (Map<String, Object>) footer.get("newsletter");
            if (newsletter != null) {
                html.append("<form class=\"footer-newsletter\">")
                    .append("<input type=\"email\" value=\"").append(newsletter.get("email")).append("\" placeholder=\"Enter your email\" />")
                    .append("<button type=\"submit\">").append(newsletter.get("subscribeText")).append("</button>")
                    .append("</form>");
            }

            // Social
            List<String> socials = (List<String>) footer.getOrDefault("social", new ArrayList<>());
            html.append("<div class=\"footer-social\">");
            for (String s : socials) {
                html.append("<a href=\"#\">").append(s).append("</a>");
            }
            html.append("</div>");

            html.append("</footer>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
 * Renders a JSON structure into a styled HTML "Featured Insights" blog section.
 */
private static String renderBlogThumbnailGrid(Map<String, Object> data) {
    StringBuilder html = new StringBuilder();
    html.append("<section class=\"blog-thumbnail-grid\" style=\"padding: 40px; font-family: sans-serif;\">");

    List<Map<String, Object>> children = (List<Map<String, Object>>) data.getOrDefault("children", new ArrayList<>());

    for (Map<String, Object> child : children) {
        String type = getString(child, "type", "");

        if ("h2".equalsIgnoreCase(type)) {
            String title = getString(child, "content", "Featured Insights");
            html.append("<h2 style=\"text-align:center; margin-bottom: 30px;\">")
                .append(title)
                .append("</h2>");
        }

        if ("div".equalsIgnoreCase(type) && "blog-grid".equalsIgnoreCase(getString(child, "class", ""))) {
            List<Map<String, Object>> blogCards = (List<Map<String, Object>>) child.getOrDefault("children", new ArrayList<>());

            html.append("<div style=\"display: grid; grid-template-columns: repeat(5, 1fr); gap: 20px;\">");
            for (Map<String, Object> card : blogCards) {

                html.append("<div class=\"blog-card\" style=\"border: 1px solid #eee; border-radius: 8px; overflow: hidden; background: #fff;\">");
                List<Map<String, Object>> cardChildren = (List<Map<String, Object>>) card.getOrDefault("children", new ArrayList<>());

                for (Map<String, Object> cardChild : cardChildren) {
                    String childType = getString(cardChild, "type", "");

                    if ("a".equalsIgnoreCase(childType)) {
                        String href = getString(cardChild, "href", "#");
                        html.append("<a href=\"").append(href).append("\">");
                        List<Map<String, Object>> innerChildren = (List<Map<String, Object>>) cardChild.getOrDefault("children", new ArrayList<>());
                        for (Map<String, Object> inner : innerChildren) {
                            if ("img".equalsIgnoreCase(getString(inner, "type", ""))) {
                                String src = getString(inner, "src", "default-placeholder.png");
                                String alt = getString(inner, "alt", "Image");
                                html.append("<img src=\"").append(src).append("\" alt=\"").append(alt)
                                    .append("\" style=\"width: 100%; height: auto;\">");
                            }
                        }
                        html.append("</a>");
                    }

                    if ("div".equalsIgnoreCase(childType) && "blog-card-content".equalsIgnoreCase(getString(cardChild, "class", ""))) {
                        List<Map<String, Object>> contentItems = (List<Map<String, Object>>) cardChild.getOrDefault("children", new ArrayList<>());
                        html.append("<div style=\"padding: 15px;\">");
                        for (Map<String, Object> contentItem : contentItems) {
                            String contentType = getString(contentItem, "type", "");

                            if ("p".equalsIgnoreCase(contentType)) {
                                String category = getString(contentItem, "content", "");
                                html.append("<p style=\"color: gray; font-size: 13px; margin-bottom: 5px;\">").append(category).append("</p>");
                            }

                            if ("h4".equalsIgnoreCase(contentType)) {
                                List<Map<String, Object>> h4Children = (List<Map<String, Object>>) contentItem.getOrDefault("children", new ArrayList<>());
                                for (Map<String, Object> h4Child : h4Children) {
                                    String href = getString(h4Child, "href", "#");
                                    String title = getString(h4Child, "content", "Blog Title");
                                    html.append("<h4 style=\"margin: 0; font-size: 16px;\"><a href=\"")
                                        .append(href)
                                        .append("\" style=\"text-decoration: none; color: black;\">")
                                        .append(title)
                                        .append("</a></h4>");
                                }
                            }

                            if ("a".equalsIgnoreCase(contentType) && "read-more".equalsIgnoreCase(getString(contentItem, "class", ""))) {
                                String href = getString(contentItem, "href", "#");
                                String label = getString(contentItem, "content", "Read More \u2192");
                                html.append("<a href=\"").append(href).append("\" style=\"display: block; margin-top: 8px; font-size: 14px; color: #007bff; text-decoration: none;\">")
                                    .append(label)
                                    .append("</a>");
                            }
                        }
                        html.append("</div>"); // end content
                    }
                }
                html.append("</div>"); // end card
            }
            html.append("</div>"); // end grid
        }
    }

    html.append("</section>");
    return html.toString();
}

}
