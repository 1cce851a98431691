package com.rentator.OpenAi.Services;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HtmlBuilder4 {

    private static String renderFeatureWithImage(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-section\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String type = get(child, "type");
            String className = get(child, "class");
            if ("img".equalsIgnoreCase(type)) {
                String ref = getString(child, "ref", "");
                String classAttr = getString(child, "class", "");
                String src = getString(child, "src", "").trim();
                String alt = getString(child, "alt", "Image");

                if (src.isEmpty()) {
                    src = "/assets/images/place.png";
                }

                if ("feature-image".equalsIgnoreCase(ref) || "feature-image".equalsIgnoreCase(classAttr)) {
                    sb.append("<img class=\"feature-image\" src=\"").append(src).append("\" alt=\"").append(alt).append("\"");
                    if (!classAttr.isEmpty()) {
                        sb.append(" class=\"").append(classAttr).append("\"");
                    }
                    sb.append(" style=\"width: 100%; height: auto;\"/>");
                } else {
                    sb.append(renderImageDiv(child));
                }

            } else if ("div".equals(type) && "placeholder-img".equals(className)) {
                sb.append(renderImageDiv(child));

            } else if ("div".equalsIgnoreCase(type)) {
                sb.append("<div class=\"feature-content\">");
                List<Map<String, Object>> contentChildren = getChildren(child);
                for (Map<String, Object> c : contentChildren) {
                    String innerType = get(c, "type");
                    String content = get(c, "content");

                    switch (innerType) {
                        case "h2":
                        case "p":
                            sb.append("<").append(innerType).append(" class=\"")
                                    .append(get(c, "class")).append("\">")
                                    .append(content).append("</").append(innerType).append(">");
                            break;
                        case "div":
                            sb.append("<div class=\"cta-buttons\">");
                            List<Map<String, Object>> buttons = getChildren(c);
                            for (Map<String, Object> b : buttons) {
                                sb.append("<a href=\"").append(get(b, "href")).append("\" class=\"")
                                        .append(get(b, "class")).append("\">")
                                        .append(get(b, "content")).append("</a>");
                            }
                            sb.append("</div>");
                            break;
                    }
                }
                sb.append("</div>");
            }
        }

        sb.append("</section>");
        return sb.toString();
    }

    private static String renderFeatureSection(Map<String, Object> node) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-section\">");

        List<Map<String, Object>> children = getChildren(node);

        for (Map<String, Object> child : children) {
            String type = getString(child, "type", "");
            String className = get(child, "class");

            if ("img".equalsIgnoreCase(type)) {
                String ref = getString(child, "ref", "");
                String classAttr = getString(child, "class", "");
                String src = getString(child, "src", "").trim();
                String alt = getString(child, "alt", "Image");

                if (src.isEmpty()) {
                    src = "/assets/images/place.png";
                }

                if ("feature-image".equalsIgnoreCase(ref) || "feature-image".equalsIgnoreCase(classAttr)) {
                    sb.append("<img src=\"").append(src).append("\" alt=\"").append(alt).append("\"");
                    if (!classAttr.isEmpty()) {
                        sb.append(" class=\"").append(classAttr).append("\"");
                    }
                    sb.append(" style=\"width: 100%; height: auto;\"/>");
                } else {
                    sb.append(renderImageDiv(child));
                }

            } else if ("div".equals(type) && "placeholder-img".equals(className)) {
                sb.append(renderImageDiv(child));

            } else if ("div".equalsIgnoreCase(type)) {
                sb.append("<div class=\"feature-content\">");

                List<Map<String, Object>> divChildren = getChildren(child);
                for (Map<String, Object> inner : divChildren) {
                    String innerType = getString(inner, "type", "");

                    if ("h2".equalsIgnoreCase(innerType)) {
                        sb.append("<h2 class=\"feature-title\">")
                                .append(getString(inner, "content", ""))
                                .append("</h2>");
                    } else if ("p".equalsIgnoreCase(innerType)) {
                        sb.append("<p class=\"feature-description\">")
                                .append(getString(inner, "content", ""))
                                .append("</p>");
                    } else if ("ul".equalsIgnoreCase(innerType)) {
                        sb.append("<ul class=\"feature-list\">");
                        List<Map<String, Object>> items = getChildren(inner);
                        for (Map<String, Object> li : items) {
                            sb.append("<li>")
                                    .append(getString(li, "content", ""))
                                    .append("</li>");
                        }
                        sb.append("</ul>");
                    }
                }

                sb.append("</div>");
            }
        }

        sb.append("</section>");
        return sb.toString();
    }


    private static String renderFeatureGrid(Map<String, Object> node) {
        return "<section class='feature-grid'>Features</section>";
    }

    private static String renderFeatureCarousel(Map<String, Object> node) {
        return "<div class='feature-carousel'>Carousel</div>";
    }

    private static String renderFeatureNumberedSteps(Map<String, Object> node) {
        return "<ol class='numbered-steps'><li>Step 1</li></ol>";
    }

    private static String renderFaqAccordion(Map<String, Object> node) {
        return "<div class='faq-accordion'>FAQs</div>";
    }

    private static String renderTabbedSection(Map<String, Object> node) {
        return "<div class='tabs'>Tabbed Section</div>";
    }

    private static String renderCounterStats(Map<String, Object> node) {
        return "<div class='counter-stats'>Stats</div>";
    }

    private static String renderProgressBars(Map<String, Object> node) {
        return "<div class='progress-bars'>Progress Bars</div>";
    }

    private static String renderCallToAction(Map<String, Object> node) {
        return "<section class='cta'>Call to Action</section>";
    }

    private static String renderDownloadApp(Map<String, Object> node) {
        return "<div class='download-app'>App Download</div>";
    }

    private static String renderLeadMagnet(Map<String, Object> node) {
        return "<div class='lead-magnet'>Lead Magnet</div>";
    }

    private static String renderPromoBanner(Map<String, Object> node) {
        return "<div class='promo-banner'>Promo</div>";
    }

    private static String renderTeamGrid(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section id=\"team-grid\">");

        if (section.containsKey("tag")) {
            html.append("<div class=\"tag\">").append(section.get("tag")).append("</div>");
        }
        if (section.containsKey("title")) {
            html.append("<h2 class=\"heading\">").append(section.get("title")).append("</h2>");
        }
        if (section.containsKey("description")) {
            html.append("<p class=\"description\">").append(section.get("description")).append("</p>");
        }

        List<Map<String, Object>> members = (List<Map<String, Object>>) section.get("members");
        html.append("<div id=\"team-member-grid\">");

        for (Map<String, Object> member : members) {
            html.append("<div class=\"team-member\">");
            html.append("<img src=\"").append(member.get("image")).append("\" alt=\"").append(member.get("name")).append("\" />");
            html.append("<div class=\"name\">").append(member.get("name")).append("</div>");
            html.append("<div class=\"description\">").append(member.get("description")).append("</div>");
            html.append("</div>");
        }

        html.append("</div>");
        html.append("</section>");

        return html.toString();
    }


    private static String renderTeamProfileList(Map<String, Object> node) {
        return "<ul class='team-list'><li>Team Member</li></ul>";
    }

    private static String renderCompanyTimeline(Map<String, Object> node) {

        return "<div class='timeline'>Timeline</div>";
    }

    private static String renderValuesSection(Map<String, Object> node) {
        return "<section class='values'>Company Values</section>";
    }

    private static String renderPricingCards(Map<String, Object> node) {
        return "<div class='pricing-cards'>Pricing</div>";
    }

    private static String renderPricingComparison(Map<String, Object> node) {
        return "<table class='pricing-table'><tr><td>Plan</td></tr></table>";
    }

    private static String renderContactForm(Map<String, Object> node) {
        return "<form class='contact-form'><input placeholder='Your name'/></form>";
    }

    private static String renderContactMap(Map<String, Object> node) {
        return "<div class='contact-map'>Map</div>";
    }

    private static String renderContactGrid(Map<String, Object> node) {
        return "<div class='contact-grid'>Grid</div>";
    }

    private static String renderContactPage(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"contact-page\">");
        Map<String, Object> hero = getMap(data, "hero");
        sb.append("<div class=\"hero-banner\" style=\"background-image: url(").append(getText(hero, "backgroundImage")).append(");\">");
        sb.append("<div class=\"logo-1\">").append(getText(hero, "logo")).append("</div>");

        List<String> navLinks = getStringList(hero, "navLinks");
        sb.append("<ul class=\"nav-1\">");
        for (String link : navLinks) {
            sb.append("<li>").append(link).append("</li>");
        }
        sb.append("</ul>");

        sb.append("<h1 class=\"hero-heading\">").append(getText(hero, "title")).append("</h1>");
        sb.append("</div>");

        sb.append("<div class=\"contact-three-column\">");
        List<Map<String, Object>> sections = getListMap(data, "sections");

        for (Map<String, Object> sec : sections) {
            String type = getText(sec, "type");

            if ("map".equalsIgnoreCase(type)) {
                sb.append("<iframe class=\"contact-map\" src=\"")
                        .append(getText(sec, "embedUrl"))
                        .append("\" loading=\"lazy\"></iframe>");

            } else if ("info".equalsIgnoreCase(type)) {
                Map<String, Object> details = getMap(sec, "details");
                sb.append("<div class=\"contact-info\">")
                        .append("<h3 class=\"info-heading\">").append(getText(sec, "heading")).append("</h3>")
                        .append("<p class=\"info-phone\">").append(getText(details, "phone")).append("</p>")
                        .append("<p class=\"info-email\">").append(getText(details, "email")).append("</p>")
                        .append("<p class=\"info-address\">").append(getText(details, "address")).append("</p>")
                        .append("</div>");

            } else if ("form".equalsIgnoreCase(type)) {
                sb.append("<form class=\"contact-form\">")
                        .append("<h3 class=\"form-heading\">").append(getText(sec, "heading")).append("</h3>");

                List<Map<String, Object>> fields = getListMap(sec, "fields");
                for (Map<String, Object> field : fields) {
                    String inputType = getText(field, "type");
                    if ("textarea".equalsIgnoreCase(inputType)) {
                        sb.append("<textarea name=\"").append(getText(field, "name", "message"))
                                .append("\" placeholder=\"").append(getText(field, "placeholder"))
                                .append("\" rows=\"").append(get(field, "rows", "4"))
                                .append("\"></textarea>");
                    } else {
                        sb.append("<input type=\"").append(inputType)
                                .append("\" name=\"").append(getText(field, "name", "input"))
                                .append("\" placeholder=\"").append(getText(field, "placeholder"))
                                .append("\" />");
                    }
                }

                Map<String, Object> button = getMap(sec, "button");
                sb.append("<button class=\"btn-filled\">").append(getText(button, "label")).append("</button>")
                        .append("</form>");
            }
        }

        sb.append("</div></section>");
        return sb.toString();
    }

    public static String getText(Map<String, Object> map, String key, String defaultValue) {
        Object val = map.get(key);
        return val instanceof String ? (String) val : defaultValue;
    }

    private static String renderContactUsSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();

        // getInTouch Section
        Map<String, Object> getInTouch = getMap(data, "getInTouch");
        List<Map<String, Object>> columns = getListMap(getInTouch, "columns");

        sb.append("<section class=\"contact-getintouch\">");
        sb.append("<h2>").append(getText(getInTouch, "heading")).append("</h2>");
        sb.append("<div class=\"columns\">");
        for (Map<String, Object> col : columns) {
            sb.append("<div class=\"column\">");
            sb.append("<div>").append(getText(col, "icon")).append("</div>");
            sb.append("<h4>").append(getText(col, "title")).append("</h4>");
            List<String> lines = getStringList(col, "lines");
            for (String line : lines) {
                sb.append("<p>").append(line).append("</p>");
            }
            sb.append("</div>");
        }
        sb.append("</div></section>");

        // messageUs Section
        Map<String, Object> messageUs = getMap(data, "messageUs");
        Map<String, Object> leftColumn = getMap(messageUs, "leftColumn");
        Map<String, Object> form = getMap(messageUs, "form");
        List<Map<String, Object>> fields = getListMap(form, "fields");
        Map<String, Object> submit = getMap(form, "submit");

        sb.append("<section class=\"contact-messageus\">");
        sb.append("<div class=\"left-column\">");
        sb.append("<h2>").append(getText(leftColumn, "heading")).append("</h2>");
        sb.append("<p>").append(getText(leftColumn, "description")).append("</p>");
        sb.append("<p><strong>").append(getText(leftColumn, "awardText")).append("</strong></p>");
        sb.append("</div>");

        sb.append("<div class=\"form\">");
        sb.append("<form>");
        for (Map<String, Object> field : fields) {
            String type = getText(field, "type");
            String name = getText(field, "name", type);
            String placeholder = getText(field, "placeholder");

            if ("textarea".equals(type)) {
                int rows = getInt(field, "rows", 4);
                sb.append("<textarea name=\"").append(name)
                        .append("\" placeholder=\"").append(placeholder)
                        .append("\" rows=\"").append(rows)
                        .append("\"></textarea>");
            } else {
                sb.append("<input type=\"").append(type)
                        .append("\" name=\"").append(name)
                        .append("\" placeholder=\"").append(placeholder)
                        .append("\"/>");
            }
        }
        sb.append("<button>").append(getText(submit, "label")).append("</button>");
        sb.append("</form></div></section>");

        return sb.toString();
    }

    public static int getInt(Map<String, Object> map, String key, int defaultValue) {
        Object value = map.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private static String renderContactSplitSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"contact-split-section\">");

        Map<String, Object> left = getMap(data, "leftPanel");
        sb.append("<div class=\"contact-left-panel\" style=\"background-image:url(")
                .append(getText(left, "backgroundImage"))
                .append(");\">");

        List<Map<String, Object>> sections = getListMap(left, "sections");
        for (Map<String, Object> sec : sections) {
            sb.append("<div class=\"contact-section\">");
            sb.append("<h3 class=\"section-heading\">").append(getText(sec, "heading")).append("</h3>");
            if (sec.containsKey("highlightColor")) {
                sb.append("<p class=\"section-highlight\">").append(getText(sec, "content")).append("</p>");
            } else {
                sb.append("<p class=\"section-content\">").append(getText(sec, "content")).append("</p>");
            }
            sb.append("</div>");
        }
        sb.append("</div>");

        Map<String, Object> right = getMap(data, "rightPanel");
        sb.append("<div class=\"contact-right-panel\">");
        sb.append("<h2 class=\"form-heading\">").append(getText(right, "heading")).append("</h2>");
        sb.append("<form class=\"contact-form\">");

        Map<String, Object> form = getMap(right, "form");
        List<Map<String, Object>> fields = getListMap(form, "fields");

        for (Map<String, Object> field : fields) {
            String type = getText(field, "type");
            if ("textarea".equalsIgnoreCase(type)) {
                sb.append("<textarea name=\"").append(getText(field, "name"))
                        .append("\" placeholder=\"").append(getText(field, "placeholder"))
                        .append("\"></textarea>");
            } else {
                sb.append("<input type=\"").append(type)
                        .append("\" name=\"").append(getText(field, "name"))
                        .append("\" placeholder=\"").append(getText(field, "placeholder"))
                        .append("\" />");
            }
        }

        Map<String, Object> btn = getMap(form, "button");
        sb.append("<button class=\"btn-filled\" type=\"submit\">").append(getText(btn, "label")).append("</button>");

        sb.append("</form></div>");
        sb.append("</section>");

        return sb.toString();
    }

    private static String renderContactInfoSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"contact-info-section\">");

        Map<String, Object> image = getMap(data, "profileImage");
        if (!image.isEmpty()) {
            sb.append("<img class=\"contact-profile-image\" src=\"")
                    .append(getText(image, "src"))
                    .append("\" alt=\"").append(getText(image, "alt"))
                    .append("\" />");
        }

        Map<String, Object> heading = getMap(data, "heading");
        sb.append("<h2 class=\"contact-heading\">").append(getText(heading, "text")).append("</h2>");

        Map<String, Object> desc = getMap(data, "description");
        sb.append("<p class=\"contact-description\">").append(getText(desc, "text")).append("</p>");

        List<Map<String, Object>> columns = getListMap(data, "columns");
        if (!columns.isEmpty()) {
            sb.append("<div class=\"contact-columns\">");
            for (Map<String, Object> col : columns) {
                sb.append("<div class=\"contact-column\">");
                sb.append("<span class=\"contact-icon\">").append(getText(col, "icon")).append("</span>");
                sb.append("<h3 class=\"contact-title\">").append(getText(col, "title")).append("</h3>");
                sb.append("<p class=\"contact-text\">").append(getText(col, "text")).append("</p>");
                sb.append("</div>");
            }
            sb.append("</div>");
        }

        sb.append("</section>");
        return sb.toString();
    }

    private static String renderContactFormSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"contact-form-section\">");

        // Header
        html.append("<div class=\"contact-header\">")
                .append("<p class=\"hero-label\">").append(getText(data, "tagline")).append("</p>")
                .append("<h2 class=\"contact-title\">").append(getTextMap(data, "heading", "text")).append("</h2>")
                .append("<p class=\"contact-description\">").append(getTextMap(data, "description", "text")).append("</p>")
                .append("</div>");

        // Form
        html.append("<form class=\"contact-form\">");

        List<Map<String, Object>> fields = getListMap(getMap(data, "form"), "fields");
        for (Map<String, Object> field : fields) {
            String type = getText(field, "type");
            String name = getText(field, "name");
            String label = getText(field, "label");
            String placeholder = getText(field, "placeholder");

            switch (type) {
                case "text":
                case "email":
                    html.append("<input type=\"").append(type)
                            .append("\" name=\"").append(name)
                            .append("\" placeholder=\"").append(placeholder)
                            .append("\" />");
                    break;

                case "textarea":
                    html.append("<textarea name=\"").append(name)
                            .append("\" placeholder=\"").append(placeholder)
                            .append("\"></textarea>");
                    break;

                case "checkbox":
                    html.append("<label class=\"checkbox-label\">")
                            .append("<input type=\"checkbox\" name=\"").append(name).append("\" />")
                            .append("<span>").append(label).append("</span>")
                            .append("</label>");
                    break;
            }
        }

        // Button
        Map<String, Object> button = getMap(getMap(data, "form"), "button");
        html.append("<button class=\"btn-filled\">").append(getText(button, "label")).append("</button>");
        html.append("</form>");

        html.append("</section>");
        return html.toString();
    }

    public static String getTextMap(Map<String, Object> map, String key, String innerKey) {
        Object inner = map.get(key);
        if (inner instanceof Map) {
            Object value = ((Map<?, ?>) inner).get(innerKey);
            return value != null ? value.toString() : "";
        }
        return "";
    }

    public static List<Map<String, Object>> getListMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof List) {
            return (List<Map<String, Object>>) value;
        }
        return new ArrayList<>();
    }

    private static String renderFooterMinimal(Map<String, Object> node) {
        return "<footer class='footer-minimal'>Minimal Footer</footer>";
    }

    private static String renderFooterCentered(Map<String, Object> node) {
        return "<footer class='footer-centered'>Centered Footer</footer>";
    }

    private static String renderFooterColumns(Map<String, Object> node) {
        return "<footer class='footer-columns'>Footer Columns</footer>";
    }

    private static String renderIconButton(Map<String, Object> node) {
        return "<button class='icon-btn'>Icon Button</button>";
    }

    private static String renderLabel(Map<String, Object> node) {
        return "<span class='label'>Label</span>";
    }

    private static String renderBadge(Map<String, Object> node) {
        return "<span class='badge'>Badge</span>";
    }

    private static String renderRatingStars(Map<String, Object> node) {
        return "<div class='stars'>★★★★★</div>";
    }

}
