package com.rentator.dlf.Builders;
import java.util.List;
import java.util.Map;

/**
 * Utility class for converting structured data maps into HTML markup.
 *
 * Each section (contact, pricing, testimonials, etc.)
 * is rendered from the provided structured data.
 */
public class HtmlBuilder {

    /* ===================== CONTACT SPLIT SECTION ===================== */

   private static String renderContactSplitSection(Map<String, Object> root) {
    StringBuilder sb = new StringBuilder();

    sb.append("<section class=\"contact-split-section\">");

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) root.get("children");

    for (Map<String, Object> child : children) {
        String classAttr = getString(child, "class");
        String tag = getString(child, "type");

        @SuppressWarnings("unchecked")
        Map<String, Object> style = (Map<String, Object>) child.get("style");

        String styleAttr =
                (style != null && style.containsKey("backgroundImage"))
                        ? " style=\"background-image:" + style.get("backgroundImage") + ";\""
                        : "";

        sb.append("<")
          .append(tag)
          .append(" class=\"")
          .append(classAttr)
          .append("\"")
          .append(styleAttr)
          .append(">");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items =
                (List<Map<String, Object>>) (List<?>) child.get("children");

        for (Map<String, Object> item : items) {
            String type = getString(item, "type");
            String cls = getString(item, "class");

            @SuppressWarnings("unchecked")
            List<Map<String, Object>> inner =
                    (List<Map<String, Object>>) (List<?>) item.get("children");

            if ("form".equals(type)) {
                sb.append("<form class=\"").append(cls).append("\">");

                for (Map<String, Object> field : inner) {
                    String ft = getString(field, "type");
                    String fc = getString(field, "class", "");
                    String ph = getString(field, "placeholder");
                    String name = getString(field, "name");

                    if ("input".equals(ft)) {
                        sb.append("<input type=\"")
                                .append(getString(field, "inputType"))
                                .append("\" name=\"")
                                .append(name)
                                .append("\" placeholder=\"")
                                .append(ph)
                                .append("\" class=\"")
                                .append(fc)
                                .append("\" required />");

                    }else if ("textarea".equals(ft)) {
    sb.append("<textarea name=\"")
            .append(name)
            .append("\" placeholder=\"")
            .append(ph)
            .append("\" class=\"")
            .append(fc)
            .append("\" required></textarea>");
}
else if ("button".equals(ft)) {
    sb.append("<button class=\"")
            .append(fc)
            .append("\">")
            .append(getString(field, "content"))
            .append("</button>");
}

                }
                sb.append("</form>");
            } else {
                sb.append("<")
                        .append(type)
                        .append(" class=\"")
                        .append(cls)
                        .append("\">");

                for (Map<String, Object> t : inner) {
                    String tt = getString(t, "type");
                    String tc = getString(t, "class");
                    String tx = getString(t, "content").replace("\n", "<br/>");

                    sb.append("<")
                            .append(tt)
                            .append(" class=\"")
                            .append(tc)
                            .append("\">")
                            .append(tx)
                            .append("</")
                            .append(tt)
                            .append(">");
                }
                sb.append("</").append(type).append(">");
            }
        }
        sb.append("</").append(tag).append(">");
    }
    sb.append("</section>");
    return sb.toString();
}


    /* ===================== CONTACT INFO SECTION ===================== */

   private static String renderContactInfoSection(Map<String, Object> root) {
    StringBuilder sb = new StringBuilder();

    sb.append("<section class=\"contact-info-section\">");

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) root.get("children");

    for (Map<String, Object> child : children) {

        String tag = getString(child, "type");
        String cls = getString(child, "class");
        String c = getString(child, "content");

        String src = getString(child, "src");
        String alt = getString(child, "alt");

        // ===================== IMG HANDLING =====================
        if ("img".equals(tag)) {
            sb.append("<img class=\"").append(cls)
              .append("\" src=\"").append(src)
              .append("\" alt=\"").append(alt)
              .append("\" />");
            continue;
        }

        // ===================== DIV HANDLING =====================
        if ("div".equals(tag)) {
            sb.append("<div class=\"").append(cls).append("\">");

            @SuppressWarnings("unchecked")
            List<Map<String, Object>> inner =
                    (List<Map<String, Object>>) (List<?>) child.get("children");

            for (Map<String, Object> t : inner) {
                String type = getString(t, "type");
                String tcls = getString(t, "class");
                String content = getString(t, "content");

                sb.append("<")
                  .append(type)
                  .append(" class=\"")
                  .append(tcls)
                  .append("\">")
                  .append(content.replace("\n", "<br/>"))
                  .append("</")
                  .append(type)
                  .append(">");
            }

            sb.append("</div>");
            continue;
        }

        // ===================== DEFAULT TAGS =====================
        sb.append("<")
          .append(tag)
          .append(" class=\"")
          .append(cls)
          .append("\">")
          .append(c)
          .append("</")
          .append(tag)
          .append(">");
    }

    sb.append("</section>");
    return sb.toString();
}

    /* ===================== CONTACT FORM SECTION ===================== */

  private static String renderContactFormSection(Map<String, Object> root) {
    StringBuilder sb = new StringBuilder();

    sb.append("<section class=\"")
            .append(getString(root, "class"))
            .append("\">");

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) root.get("children");

    for (Map<String, Object> child : children) {
        String cls = getString(child, "class");
        String tag = getString(child, "type");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items =
                (List<Map<String, Object>>) (List<?>) child.get("children");

        sb.append("<").append(tag).append(" class=\"").append(cls).append("\">");

        for (Map<String, Object> item : items) {
            String type = getString(item, "type");

            if ("input".equals(type)) {
                String ft = getString(item, "fieldType");
                String name = getString(item, "name");
                String ph = getString(item, "placeholder");

                sb.append("<input type=\"").append(ft)
                        .append("\" name=\"").append(name)
                        .append("\" placeholder=\"").append(ph)
                        .append("\" required />");
            }

            else if ("textarea".equals(type)) {
                sb.append("<textarea name=\"")
                        .append(getString(item, "name"))
                        .append("\" placeholder=\"")
                        .append(getString(item, "placeholder"))
                        .append("\" required></textarea>");
            }

            else if ("label".equals(type)) {
                sb.append("<label class=\"")
                        .append(getString(item, "class"))
                        .append("\">");

                @SuppressWarnings("unchecked")
                List<Map<String, Object>> labelChildren =
                        (List<Map<String, Object>>) (List<?>) item.get("children");

                for (Map<String, Object> t : labelChildren) {
                    if ("input".equals(t.get("type"))) {
                        sb.append("<input type=\"")
                                .append(getString(t, "fieldType"))
                                .append("\" name=\"")
                                .append(getString(t, "name"))
                                .append("\" required />");
                    } else if ("span".equals(t.get("type"))) {
                        sb.append("<span>").append(getString(t, "content")).append("</span>");
                    }
                }

                sb.append("</label>");
            }

            else if ("button".equals(type)) {
                sb.append("<button class=\"")
                        .append(getString(item, "class"))
                        .append("\" type=\"submit\">")
                        .append(getString(item, "content"))
                        .append("</button>");
            }

            else {
                sb.append("<").append(type)
                        .append(" class=\"").append(getString(item, "class")).append("\">")
                        .append(getString(item, "content"))
                        .append("</").append(type).append(">");
            }
        }

        sb.append("</").append(tag).append(">");
    }

    sb.append("</section>");
    return sb.toString();
}



    /* ===================== SINGLE PLAN SECTION ===================== */

@SuppressWarnings("unchecked")
private static String renderSinglePlanSection(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
   if (section == null) {
    section = root;
}

    StringBuilder sb = new StringBuilder();
    sb.append("<section class=\"")
            .append(getString(section, "class"))
            .append("\">");

    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) section.get("children");

    for (Map<String, Object> item : children) {
        String cls = getString(item, "class");

        List<Map<String, Object>> items =
                (List<Map<String, Object>>) (List<?>) item.get("children");

        sb.append("<div class=\"").append(cls).append("\">");

        for (Map<String, Object> t : items) {
            String type = getString(t, "type");
            String tcls = getString(t, "class");
            String tc = getString(t, "content");
            String href = getString(t, "href");

            if ("a".equals(type)) {
                sb.append("<a class=\"").append(tcls)
                        .append("\" href=\"").append(href)
                        .append("\">").append(tc).append("</a>");
            } else {
                sb.append("<").append(type)
                        .append(" class=\"").append(tcls).append("\">")
                        .append(tc)
                        .append("</").append(type).append(">");
            }
        }
        sb.append("</div>");
    }
    sb.append("</section>");
    return sb.toString();
}

    /* ===================== TOGGLE PRICING SECTION ===================== */

    @SuppressWarnings("unchecked")
    private static String renderTogglePricingSection(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
        String title = getString(section, "title");
        String subtitle = getString(section, "subtitle");
        Map<String, Object> toggle = (Map<String, Object>) section.get("toggle");
        List<String> options = (List<String>) toggle.get("options");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"pricing-toggle-section\">");
        sb.append("<h2 class=\"pricing-title\">").append(title).append("</h2>");
        sb.append("<p class=\"pricing-subtitle\">").append(subtitle).append("</p>");

        // Toggle
        sb.append("<div class=\"pricing-toggle\">");
        for (String option : options) {
            sb.append("<button class=\"toggle-option\">").append(option).append("</button>");
        }
        sb.append("</div>");

        // Pricing Cards
        sb.append("<div class=\"pricing-plans\">");
        List<Map<String, Object>> plans = (List<Map<String, Object>>) section.get("plans");
        for (Map<String, Object> plan : plans) {
            boolean highlight = Boolean.TRUE.equals(plan.get("highlight"));
            sb.append("<div class=\"pricing-card").append(highlight ? " highlight" : "").append("\">");
            sb.append("<h3>").append(getString(plan, "name")).append("</h3>");
            sb.append("<div class=\"price\">").append(getString(plan, "price")).append("</div>");
            sb.append("<div class=\"savings\">").append(getString(plan, "savings")).append("</div>");
            sb.append("<div class=\"bonus\">").append(getString(plan, "bonus")).append("</div>");
            sb.append("<ul class=\"feature-list\">");
            List<String> features = (List<String>) plan.get("features");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");
            sb.append("<button class=\"btn-filled\">").append(getString(plan, "buttonLabel")).append("</button>");
            sb.append("</div>");
        }
        sb.append("</div></section>");
        return sb.toString();
    }

    /* ===================== ADVANCED PRICING SECTION ===================== */

    @SuppressWarnings("unchecked")
    private static String renderAdvancedPricingSection(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
        Map<String, Object> header = (Map<String, Object>) section.get("header");
        List<String> tabs = (List<String>) section.get("tabs");
        Map<String, Object> hub = (Map<String, Object>) section.get("hub");
        List<Map<String, Object>> plans = (List<Map<String, Object>>) section.get("plans");

        String themeColor = getString(header, "themeColor");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"pricing-advanced\" style=\"--theme-color: ").append(themeColor).append(";\">");

        // Header
        sb.append("<div class=\"pricing-header ").append(header.get("background")).append("\">");
        sb.append("<h2>").append(header.get("title")).append("</h2>");
        sb.append("<p>").append(header.get("subtitle")).append("</p>");
        sb.append("</div>");

        // Tabs
        sb.append("<div class=\"pricing-tabs\">");
        for (String tab : tabs) {
            sb.append("<button>").append(tab).append("</button>");
        }
        sb.append("</div>");

        // Hub Info
        sb.append("<div class=\"hub-info\">");
        sb.append("<h3>").append(hub.get("name")).append("</h3>");
        sb.append("<p>").append(hub.get("description")).append("</p>");
        sb.append("<a href=\"#\" class=\"hub-link\">").append(hub.get("link")).append("</a>");
        sb.append("</div>");

        // Plans
        sb.append("<div class=\"pricing-cards\">");
        for (Map<String, Object> plan : plans) {
            sb.append("<div class=\"pricing-card\">");
            sb.append("<h4>").append(plan.get("name")).append("</h4>");
            sb.append("<p class=\"price-monthly\">").append(plan.get("priceMonthly")).append("</p>");
            sb.append("<p class=\"price-yearly\">").append(plan.get("priceYearly")).append("</p>");
            sb.append("<p class=\"contacts\">").append(plan.get("contacts")).append(" marketing contacts</p>");
            sb.append("<p class=\"notes\">").append(plan.get("notes")).append("</p>");
            sb.append("<button class=\"btn-primary\">").append(plan.get("button")).append("</button>");
            sb.append("</div>");
        }
        sb.append("</div>");

        sb.append("</section>");
        return sb.toString();
    }

    /* ===================== PRICING SECTION DARK ===================== */

    @SuppressWarnings("unchecked")
    private static String renderPricingSectionDark(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSectionDark");
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"pricing-section-dark ").append(getString(section, "theme")).append("\">");

        sb.append("<p class=\"section-badge\">").append(getString(section, "badge")).append("</p>");
        sb.append("<h2 class=\"section-title\">").append(getString(section, "title")).append("</h2>");
        sb.append("<p class=\"section-description\">").append(getString(section, "description")).append("</p>");

        // Pricing Cards
        sb.append("<div class=\"pricing-grid\">");
        List<Map<String, Object>> cards = (List<Map<String, Object>>) section.get("cards");
        for (Map<String, Object> card : cards) {
            boolean highlight = Boolean.TRUE.equals(card.get("highlight"));
            sb.append("<div class=\"pricing-card").append(highlight ? " highlight" : "").append("\">");
            sb.append("<p class=\"plan-badge\">").append(getString(card, "badge")).append("</p>");
            sb.append("<h3 class=\"plan-type\">").append(getString(card, "type")).append("</h3>");
            sb.append("<p class=\"plan-price\">").append(getString(card, "price")).append("</p>");

            sb.append("<ul class=\"feature-list\">");
            List<String> features = (List<String>) card.get("features");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");

            Map<String, Object> button = (Map<String, Object>) card.get("button");
            String btnStyle = getString(button, "style");
            sb.append("<button class=\"btn ").append("btn-").append(btnStyle).append("\">").append(getString(button, "label")).append("</button>");

            sb.append("</div>");
        }
        sb.append("</div>");

        sb.append("</section>");
        return sb.toString();
    }

    /* ===================== PRICING SECTION ===================== */

    /**
     * Generates a pricing section.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for the pricing section.
     */
    @SuppressWarnings("unchecked")
    private static String renderPricingSection(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
        String sectionClass = getString(section, "class");
        Map<String, Object> tagline = (Map<String, Object>) section.get("tagline");
        Map<String, Object> title = (Map<String, Object>) section.get("title");
        Map<String, Object> description = (Map<String, Object>) section.get("description");
        List<Map<String, Object>> cards = (List<Map<String, Object>>) section.get("cards");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        sb.append("<p class=\"").append(getString(tagline, "class")).append("\">").append(getString(tagline, "text")).append("</p>");
        sb.append("<h2 class=\"").append(getString(title, "class")).append("\">").append(getString(title, "text")).append("</h2>");
        sb.append("<p class=\"").append(getString(description, "class")).append("\">").append(getString(description, "text")).append("</p>");

        sb.append("<div class=\"pricing-grid\">");
        for (Map<String, Object> plan : cards) {
            List<String> features = (List<String>) plan.get("features");
            Map<String, Object> button = (Map<String, Object>) plan.get("button");

            sb.append("<div class=\"").append(getString(plan, "class")).append("\">");
            sb.append("<h3>").append(getString(plan, "plan")).append("</h3>");
            sb.append("<p class=\"price-monthly\">").append(getString(plan, "monthly")).append(" / mo</p>");
            sb.append("<p class=\"price-yearly\">").append(getString(plan, "yearly")).append(" / yr</p>");

            sb.append("<ul class=\"feature-list\">");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");

            sb.append("<button class=\"").append(getString(button, "class")).append("\">").append(getString(button, "label")).append("</button>");
            sb.append("</div>");
        }
        sb.append("</div></section>");

        return sb.toString();
    }

    /* ===================== TESTIMONIALS ===================== */

    /**
     * Generates a grid of testimonials.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for testimonials grid.
     */
    @SuppressWarnings("unchecked")
    private static String renderTestimonialGrid(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("TestimonialGrid");
        String sectionClass = getString(section, "class");
        List<Map<String, Object>> children = (List<Map<String, Object>>) section.get("children");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
            String cls = getString(child, "class");

            switch (type) {
                case "h2", "p" -> sb.append("<").append(type).append(" class=\"").append(cls).append("\">")
                        .append(getString(child, "content")).append("</").append(type).append(">");
                case "div" -> {
                    sb.append("<div class=\"").append(cls).append("\">");
                    List<Map<String, Object>> cards = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> card : cards) {
                        sb.append("<div class=\"").append(getString(card, "class")).append("\">");
                        List<Map<String, Object>> cardChildren = (List<Map<String, Object>>) card.get("children");
                        for (Map<String, Object> cItem : cardChildren) {
                            String cType = getString(cItem, "type");
                            String cCls = getString(cItem, "class");
                            switch (cType) {
                                case "p" -> sb.append("<p>").append(getString(cItem, "content")).append("</p>");
                                case "div" -> {
                                    if ("author".equals(cCls)) {
                                        sb.append("<div class=\"author\">");
                                        List<Map<String, Object>> authorChildren = (List<Map<String, Object>>) cItem.get("children");
                                        for (Map<String, Object> aItem : authorChildren) {
                                            String aType = getString(aItem, "type");
                                            switch (aType) {
                                                case "img" -> sb.append("<img class=\"avatar\" src=\"").append(getString(aItem, "src")).append("\" alt=\"").append(getString(aItem, "alt")).append("\" />");
                                                case "p" -> sb.append("<p>").append(getString(aItem, "content")).append("</p>");
                                                case "strong" -> sb.append("<strong>").append(getString(aItem, "content")).append("</strong>");
                                            }
                                        }
                                        sb.append("</div>");
                                    } else {
                                        sb.append("<div class=\"").append(cCls).append("\">").append(getString(cItem, "content")).append("</div>");
                                    }
                                }
                            }
                        }
                        sb.append("</div>");
                    }
                    sb.append("</div>");
                }
            }
        }

        sb.append("</section>");
        return sb.toString();
    }

    /**
     * Generates a simple testimonial section with logo, quote, and author info.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for simple testimonial section.
     */
    @SuppressWarnings("unchecked")
    private static String renderSimpleTestimonialSection(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("TestimonialSection");
        String sectionClass = getString(section, "class");
        Map<String, Object> logo = (Map<String, Object>) section.get("logo");
        String quote = getString(section, "quote");
        Map<String, Object> author = (Map<String, Object>) section.get("author");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        // Logo
        sb.append("<div class=\"testimonial-logo\">")
                .append("<img src=\"").append(getString(logo, "src")).append("\" alt=\"").append(getString(logo, "alt")).append("\" />")
                .append("</div>");

        // Quote
        sb.append("<blockquote class=\"testimonial-quote\">").append(quote).append("</blockquote>");

        // Author
        sb.append("<div class=\"testimonial-author\">")
                .append("<img class=\"author-img\" src=\"").append(getString(author, "image")).append("\" alt=\"").append(getString(author, "name")).append("\" />")
                .append("<div class=\"author-details\">")
                .append("<strong>").append(getString(author, "name")).append("</strong><br>")
                .append("<span>").append(getString(author, "position")).append("</span>")
                .append("</div></div>");

        sb.append("</section>");
        return sb.toString();
    }

    /**
     * Generates a testimonial section with multiple cards.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for multi-card testimonial section.
     */
    @SuppressWarnings("unchecked")
    private static String renderTestimonialSection3(Map<String, Object> root) {
        Map<String, Object> section = (Map<String, Object>) root.get("TestimonialSection");
        String sectionClass = "testimonial-section " + getString(section, "theme");
        String heading = getString(section, "heading");
        List<Map<String, Object>> cards = (List<Map<String, Object>>) section.get("cards");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        // Section Heading
        sb.append("<h2 class=\"testimonial-heading\">").append(heading).append("</h2>");

        // Cards
        sb.append("<div class=\"testimonial-cards\">");
        for (Map<String, Object> card : cards) {
            Map<String, Object> author = (Map<String, Object>) card.get("author");
            sb.append("<div class=\"testimonial-card\">")
                    .append("<p class=\"testimonial-quote\">").append(getString(card, "quote")).append("</p>")
                    .append("<div class=\"testimonial-author\">")
                    .append("<img class=\"author-avatar\" src=\"").append(getString(author, "image")).append("\" alt=\"").append(getString(author, "name")).append("\" />")
                    .append("<div class=\"author-info\">")
                    .append("<strong>").append(getString(author, "name")).append("</strong><br>")
                    .append("<span>").append(getString(author, "position")).append("</span>")
                    .append("</div></div></div>");
        }
        sb.append("</div></section>");

        return sb.toString();
    }

}
