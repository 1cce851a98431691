package com.rentator.OpenAi.Services;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HtmlBuilder3 {

    private static String wrapTag(String tag, String className, Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<").append(tag);
        if (className != null) html.append(" class=\"").append(className).append("\"");
        html.append(">");

        if (node.containsKey("children")) {
            List<Map<String, Object>> children = (List<Map<String, Object>>) node.get("children");
            for (Map<String, Object> child : children) {
                html.append(buildHtml(child));
            }
        }

        html.append("</").append(tag).append(">");
        return html.toString();
    }

    private static String get(Map<String, Object> map, String key) {
        Object val = map.get(key);
        return val instanceof String ? (String) val : "";
    }

    public static String get(Map<String, Object> map, String key, String defaultValue) {
        Object value = map.get(key);
        return value != null ? value.toString() : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getList(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof List<?>) {
            return (List<Map<String, Object>>) value;
        }
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    public static List<String> getStringList(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof List<?>) {
            return ((List<?>) value).stream()
                    .filter(String.class::isInstance)
                    .map(String.class::cast)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    public static Map<String, Object> getMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof Map<?, ?>) {
            return (Map<String, Object>) value;
        }
        return Collections.emptyMap();
    }

    // Blog & Media
    private static String renderBlogList(Map<String, Object> node) { return "<section class='blog-list'>Blog List Placeholder</section>"; }
    private static String renderBlogFeatured(Map<String, Object> node) { return "<section class='blog-featured'>Featured Blog</section>"; }
    private static String renderBlogAuthorBio(Map<String, Object> node) { return "<div class='blog-author'>Author Bio</div>"; }
    private static String renderNewsletterSignup(Map<String, Object> node) { return "<div class='newsletter'>Newsletter Signup</div>"; }
    private static String renderBlogCategories(Map<String, Object> node) { return "<div class='blog-categories'>Categories</div>"; }

    private static String renderVideoSection(Map<String, Object> node) { return "<section class='video-section'>Video Section</section>"; }
    private static String renderImageGallery(Map<String, Object> node) { return "<div class='gallery'>Image Gallery</div>"; }

    private static String renderPricingSectionDark(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"pricing-section-dark\">");
        html.append("<div class=\"badge\">").append(get(data, "badge")).append("</div>");
        html.append("<h2 class=\"title\">").append(get(data, "title")).append("</h2>");
        html.append("<p class=\"description\">").append(get(data, "description")).append("</p>");
        html.append("<div class=\"card-grid\">");

        List<Map<String, Object>> cards = getList(data, "cards");
        for (Map<String, Object> card : cards) {
            String cardClass = "pricing-card" + (getBoolean(card, "highlight") ? " highlight" : "");
            html.append("<div class=\"").append(cardClass).append("\">");
            html.append("<div class=\"badge\">").append(get(card, "badge")).append("</div>");
            html.append("<h3 class=\"price\">").append(get(card, "price")).append("</h3>");
            html.append("<ul>");
            List<String> features = (List<String>) card.get("features");
            for (String feature : features) {
                html.append("<li>").append(feature).append("</li>");
            }
            html.append("</ul>");
            Map<String, Object> btn = getMap(card, "button");
            String btnClass = "filled";
            if ("outline".equals(btn.get("style"))) btnClass = "outline";
            else if ("light".equals(btn.get("style"))) btnClass = "light";
            html.append("<button class=\"").append(btnClass).append("\">")
                    .append(get(btn, "label")).append("</button>");
            html.append("</div>");
        }

        html.append("</div></section>");
        return html.toString();
    }

    // Pricing

    private static String renderSinglePlanSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"pricing-single-plan\">");

        // Section header
        html.append("<div class=\"pricing-header\">")
                .append("<h2 class=\"pricing-title\">").append(getText(data, "title")).append("</h2>")
                .append("<p class=\"pricing-subtitle\">").append(getText(data, "subtitle")).append("</p>")
                .append("</div>");

        // Features
        List<Map<String, Object>> features = getList(data, "features");
        html.append("<div class=\"features-grid\">");
        for (Map<String, Object> feature : features) {
            html.append("<div class=\"feature-item\">")
                    .append("<span class=\"feature-icon\">").append(getText(feature, "icon")).append("</span>")
                    .append("<h3 class=\"feature-title\">").append(getText(feature, "title")).append("</h3>")
                    .append("<p class=\"feature-description\">").append(getText(feature, "description")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        // Pricing card
        Map<String, Object> planCard = getMap(data, "planCard");
        Map<String, Object> cta = getMap(planCard, "cta");
        html.append("<div class=\"plan-card\">")
                .append("<h3 class=\"plan-title\">").append(getText(planCard, "title")).append("</h3>")
                .append("<p class=\"plan-price\">").append(getText(planCard, "price")).append(" / ").append(getText(planCard, "frequency")).append("</p>")
                .append("<p class=\"plan-description\">").append(getText(planCard, "description")).append("</p>")
                .append("<a href=\"#\" class=\"btn-filled\">").append(getText(cta, "label")).append("</a>")
                .append("</div>");

        html.append("</section>");
        return html.toString();
    }

    private static String renderTogglePricingSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"pricing-section\">");
        html.append("<div class=\"pricing-header\">")
                .append("<h2>").append(get(data, "title")).append("</h2>")
                .append("<p>").append(get(data, "subtitle")).append("</p>")
                .append("</div>");

        // Toggle buttons
        Map<String, Object> toggle = getMap(data, "toggle");
        List<String> options = getStringList(toggle, "options");
        String def = get(toggle, "default");
        html.append("<div class=\"pricing-toggle\">");
        for (String option : options) {
            String active = option.equalsIgnoreCase(def) ? "active" : "";
            html.append("<button class=\"").append(active).append("\">").append(option).append("</button>");
        }
        html.append("</div>");

        // Plan cards
        html.append("<div class=\"pricing-cards\">");
        List<Map<String, Object>> plans = getList(data, "plans");
        for (Map<String, Object> plan : plans) {
            boolean highlight = getBoolean(plan, "highlight");
            html.append("<div class=\"pricing-card ").append(highlight ? "highlight" : "").append("\">")
                    .append("<h3>").append(get(plan, "name")).append("</h3>")
                    .append("<div class=\"price\">").append(get(plan, "price")).append("</div>")
                    .append("<div class=\"savings\">").append(get(plan, "savings")).append("</div>")
                    .append("<div class=\"bonus\">").append(get(plan, "bonus")).append("</div>")
                    .append("<ul>");

            List<String> features = getStringList(plan, "features");
            for (String feat : features) {
                html.append("<li>").append(feat).append("</li>");
            }

            html.append("</ul>")
                    .append("<button>").append(get(plan, "buttonLabel")).append("</button>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    private static String renderPricingHubPlans(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        Map<String, Object> header = getMap(data, "header");

        html.append("<section class=\"pricing-section\">");
        html.append("<div class=\"pricing-header\">")
                .append("<h2>").append(get(header, "title")).append("</h2>")
                .append("<p>").append(get(header, "subtitle")).append("</p>")
                .append("</div>");

        // Tabs
        List<String> tabs = (List<String>) data.get("tabs");
        if (tabs != null && !tabs.isEmpty()) {
            html.append("<div class=\"pricing-tabs\">");
            for (String tab : tabs) {
                html.append("<div class=\"pricing-tab\">").append(tab).append("</div>");
            }
            html.append("</div>");
        }

        // Hub
        Map<String, Object> hub = getMap(data, "hub");
        html.append("<div class=\"pricing-hub\">")
                .append("<h3>").append(get(hub, "name")).append("</h3>")
                .append("<p>").append(get(hub, "description")).append("</p>")
                .append("<a href=\"#\">").append(get(hub, "link")).append("</a>")
                .append("</div>");

        // Plans
        html.append("<div class=\"pricing-plans\">");
        List<Map<String, Object>> plans = getList(data, "plans");
        for (Map<String, Object> plan : plans) {
            html.append("<div class=\"pricing-card\">")
                    .append("<h4>").append(get(plan, "name")).append("</h4>")
                    .append("<p>")
                    .append(get(plan, "priceMonthly")).append(" / ")
                    .append(get(plan, "priceYearly"))
                    .append("</p>")
                    .append("<p>Contacts: ").append(get(plan, "contacts")).append("</p>")
                    .append("<p>").append(get(plan, "notes")).append("</p>")
                    .append("<button>").append(get(plan, "button")).append("</button>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    public static boolean getBoolean(Map<String, Object> data, String key) {
        Object value = data.get(key);
        return value instanceof Boolean ? (Boolean) value : false;
    }

    private static String renderPricingSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"pricing-section\">");

        sb.append("<p class=\"hero-label\">").append(getText(data, "tagline.text")).append("</p>");
        sb.append("<h2 class=\"hero-heading\">").append(getText(data, "title.text")).append("</h2>");
        sb.append("<p class=\"hero-description\">").append(getText(data, "description.text")).append("</p>");

        sb.append("<div class=\"pricing-cards\">");
        List<Map<String, Object>> cards = getList(data, "cards");

        for (Map<String, Object> card : cards) {
            sb.append("<div class=\"").append(card.get("class")).append("\">");
            sb.append("<h3>").append(card.get("plan")).append("</h3>");
            sb.append("<p class=\"price\">").append(card.get("monthly")).append(" / mo</p>");
            sb.append("<p class=\"price\">").append(card.get("yearly")).append(" / yr</p>");

            sb.append("<ul>");
            List<String> features = (List<String>) card.get("features");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");

            Map<String, Object> button = getMap(card, "button");
            sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
                    .append(button.get("label")).append("</a>");
            sb.append("</div>");
        }

        sb.append("</div></section>");
        return sb.toString();
    }

    // Helper to extract text from nested keys like "tagline.text"
    public static String getText(Map<String, Object> data, String path) {
        String[] keys = path.split("\\.");
        Object current = data;
        for (String key : keys) {
            if (!(current instanceof Map)) return "";
            current = ((Map<?, ?>) current).get(key);
        }
        return current != null ? current.toString() : "";
    }

    // Hero & CTA
    private static String renderHeroBanner(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"hero-banner\">");

        Map<String, Object> headline = getMap(data, "headline");
        Map<String, Object> subheading = getMap(data, "subheading");
        Map<String, Object> button = getMap(data, "ctaButton");
        List<Map<String, Object>> images = getList(data, "decorativeImages");

        sb.append("<h1 class=\"").append(headline.get("class")).append("\">").append(headline.get("text")).append("</h1>");
        sb.append("<p class=\"").append(subheading.get("class")).append("\">").append(subheading.get("text")).append("</p>");
        sb.append("<a class=\"").append(button.get("class")).append("\" href=\"#\">")
                .append(button.get("text")).append("</a>");

        for (Map<String, Object> img : images) {
            sb.append("<img class=\"").append(img.get("class")).append("\" src=\"")
                    .append(img.get("src")).append("\" style=\"width:")
                    .append(img.get("size")).append(";\" alt=\"decorative\" />");
        }

        sb.append("</section>");

        return sb.toString();
    }

    private static String renderContactSignupSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"contact-signup-section\">");

        Map<String, Object> left = getMap(data, "left");
        Map<String, Object> heading = getMap(left, "heading");
        Map<String, Object> desc = getMap(left, "description");

        sb.append("<div>");
        sb.append("<h2 class=\"").append(heading.get("class")).append("\">").append(heading.get("text")).append("</h2>");
        sb.append("<p class=\"").append(desc.get("class")).append("\">").append(desc.get("text")).append("</p>");
        sb.append("</div>");

        Map<String, Object> right = getMap(data, "right");
        Map<String, Object> form = getMap(right, "form");
        List<Map<String, Object>> fields = getList(form, "fields");
        Map<String, Object> button = getMap(form, "button");

        sb.append("<form class=\"contact-form\">");
        for (Map<String, Object> field : fields) {
            sb.append("<input type=\"").append(field.get("type"))
                    .append("\" name=\"").append(field.get("name"))
                    .append("\" placeholder=\"").append(field.get("placeholder")).append("\" />");
        }
        sb.append("<button class=\"").append(button.get("class")).append("\">")
                .append(button.get("label")).append("</button>");
        sb.append("</form>");

        sb.append("</section>");

        return sb.toString();
    }

    private static String renderCtaGradientSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"cta-gradient-section\">");

        Map<String, Object> title = getMap(data, "title");
        sb.append("<h2 class=\"").append(title.get("class")).append("\">").append(title.get("text")).append("</h2>");

        Map<String, Object> desc = getMap(data, "description");
        sb.append("<p class=\"").append(desc.get("class")).append("\">").append(desc.get("text")).append("</p>");

        Map<String, Object> button = getMap(data, "button");
        sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
                .append(button.get("label")).append("</a>");

        sb.append("</section>");

        return sb.toString();
    }

    private static String renderCtaBlock(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"cta-section\">");

        Map<String, Object> heading = getMap(data, "heading");
        sb.append("<h2 class=\"").append(heading.get("class")).append("\">")
                .append(heading.get("text")).append("</h2>");

        Map<String, Object> description = getMap(data, "description");
        sb.append("<p class=\"").append(description.get("class")).append("\">")
                .append(description.get("text")).append("</p>");

        List<Map<String, Object>> buttons = getList(data, "buttons");
        sb.append("<div class=\"cta-buttons\">");
        for (Map<String, Object> button : buttons) {
            sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
                    .append(button.get("label")).append("</a>");
        }
        sb.append("</div>");

        sb.append("</section>");

        return sb.toString();
    }

    // Subscription
    private static String renderSubscriptionForm(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"subscription-section\">");

        sb.append("<div>");
        sb.append("<h2 class=\"subscription-heading\">")
                .append(getMap(data, "heading").get("text")).append("</h2>");
        sb.append("<p class=\"subscription-description\">")
                .append(getMap(data, "description").get("text")).append("</p>");
        sb.append("</div>");

        sb.append("<form class=\"subscription-form\">");

        List<Map<String, Object>> fields = getList(getMap(data, "form"), "fields");
        for (Map<String, Object> field : fields) {
            sb.append("<input type=\"").append(field.get("type"))
                    .append("\" name=\"").append(field.get("name"))
                    .append("\" placeholder=\"").append(field.get("placeholder"))
                    .append("\" class=\"form-input\"/>");
        }

        Map<String, Object> button = getMap(getMap(data, "form"), "button");
        sb.append("<button class=\"form-submit\">").append(button.get("label")).append("</button>");

        Map<String, Object> disclaimer = getMap(getMap(data, "form"), "disclaimer");
        Map<String, Object> link = getMap(disclaimer, "link");
        sb.append("<p class=\"disclaimer\">").append(disclaimer.get("text"))
                .append(" <a href=\"").append(link.get("href"))
                .append("\" class=\"link-text\">").append(link.get("label")).append("</a>")
                .append("</p>");

        sb.append("</form>");
        sb.append("</section>");

        return sb.toString();
    }

    // Feature
    private static String renderFeatureCardList(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-list-section\">");

        Map<String, Object> heading = getMap(data, "heading");
        sb.append("<h2 class=\"feature-heading\">").append(get(heading, "text")).append("</h2>");

        List<Map<String, Object>> features = getList(data, "features");
        sb.append("<div class=\"feature-list-grid\">");
        for (Map<String, Object> feature : features) {
            sb.append("<div class=\"feature-card\">");

            Map<String, Object> icon = getMap(feature, "icon");
            sb.append("<img src=\"").append(get(icon, "src"))
                    .append("\" alt=\"").append(get(icon, "alt")).append("\"/>");

            sb.append("<h4>").append(get(feature, "title")).append("</h4>");
            sb.append("<p>").append(get(feature, "description")).append("</p>");

            Map<String, Object> button = getMap(feature, "button");
            String arrow = Boolean.TRUE.equals(button.get("arrow")) ? " →" : "";
            sb.append("<button class=\"text-button\">")
                    .append(get(button, "label")).append(arrow)
                    .append("</button>");

            sb.append("</div>");
        }
        sb.append("</div>");

        sb.append("</section>");
        return sb.toString();
    }

    // Testimonials & Logos
    private static String renderTestimonialCarousel(Map<String, Object> node) { return "<div class='testimonial-carousel'>Testimonials</div>"; }
    private static String renderBrandLogos(Map<String, Object> node) { return "<div class='brand-logos'>Brand Logos</div>"; }

    private static String renderCenteredCardGrid(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-grid-section\">");

        sb.append(p("hero-label", get(data, "tagline", "text")));
        sb.append(h("h2", "hero-heading", get(data, "heading", "text")));
        sb.append(p("hero-description", get(data, "description", "text")));

        List<Map<String, Object>> cards = getList(data, "cards");
        if (!cards.isEmpty()) {
            sb.append("<div class=\"feature-grid\">");
            for (Map<String, Object> card : cards) {
                sb.append("<div class=\"feature-card\">");
                Map<String, Object> image = getMap(card, "image");
                sb.append(img("card-img", image.get("src"), image.get("alt")));
                sb.append(h("h3", "card-title", card.get("title")));
                sb.append(p("card-description", card.get("description")));
                sb.append("</div>");
            }
            sb.append("</div>");
        }

        List<Map<String, Object>> buttons = getList(data, "buttons");
        if (!buttons.isEmpty()) {
            sb.append("<div class=\"cta-buttons\">");
            for (Map<String, Object> button : buttons) {
                String btnClass = getBtnClass(button);
                sb.append(a(btnClass, "#", button.get("label")));
            }
            sb.append("</div>");
        }

        sb.append("</section>");
        return sb.toString();
    }

    private static String p(String cls, Object content) {
        return "<p class=\"" + cls + "\">" + content + "</p>";
    }

    private static String h(String tag, String cls, Object content) {
        return "<" + tag + " class=\"" + cls + "\">" + content + "</" + tag + ">";
    }

    private static String img(String cls, Object src, Object alt) {
        return "<img class=\"" + cls + "\" src=\"" + src + "\" alt=\"" + alt + "\"/>";
    }

    private static String a(String cls, String href, Object content) {
        return "<a class=\"" + cls + "\" href=\"" + href + "\">" + content + "</a>";
    }

    private static String getBtnClass(Map<String, Object> btn) {
        String style = String.valueOf(btn.get("style"));
        return "filled".equals(style) ? "btn-filled" : "btn-outlined";
    }

    // Feature: uses the image layout when a child is an img with class "feature-image"
    private static String renderFeatureAuto(Map<String, Object> data) {
        for (Map<String, Object> child : getChildren(data)) {
            if ("img".equalsIgnoreCase(get(child, "type")) &&
                    "feature-image".equalsIgnoreCase(get(child, "class"))) {
                return renderFeatureWithImage(data);
            }
        }
        return renderFeatureSection(data);
    }

}
