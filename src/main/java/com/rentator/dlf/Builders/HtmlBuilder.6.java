package com.rentator.dlf.Builders;
import java.util.List;
import java.util.Map;

public class HtmlBuilder {

    private static String renderImageLeftFeatureSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "feature-section")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> block : children) {
            String blockClass = getString(block, "class", "");
            html.append("<div class=\"").append(blockClass).append("\">");

            List<Map<String, Object>> inner = getChildren(block);
            for (Map<String, Object> node : inner) {
                String type = getString(node, "type");
                String clazz = getString(node, "class", "");
                String content = getString(node, "content", "");

                switch (type) {
                    case "h2":
                        html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
                        break;
                    case "p":
                        html.append("<p class=\"").append(clazz).append("\">").append(content).append("</p>");
                        break;
                    case "div":
                        if ("placeholder-img".equals(clazz)) {
                            String src = getString(node, "src");
                            String alt = getString(node, "alt", ""); // fallback alt
                            html.append("<div class=\"").append(clazz)
                                    .append("\" style=\"background-image: url('").append(src)
                                    .append("');\" role=\"img\" aria-label=\"").append(alt)
                                    .append("\"></div>");
                        } else {
                            html.append("<div class=\"").append(clazz).append("\">");
                            for (Map<String, Object> btn : getChildren(node)) {
                                html.append("<a href=\"").append(getString(btn, "href", "#"))
                                        .append("\" class=\"").append(getString(btn, "class"))
                                        .append("\">").append(getString(btn, "content"))
                                        .append("</a>");
                            }
                            html.append("</div>");
                        }
                        break;
                }
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderCenteredHero(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-centered")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> node : children) {
            String type = getString(node, "type");
            String clazz = getString(node, "class", "");
            String content = getString(node, "content", "");

            switch (type) {
                case "img":
                    html.append("<img src=\"").append(getString(node, "src"))
                            .append("\" alt=\"").append(getString(node, "alt", ""))
                            .append("\" class=\"").append(clazz).append("\" />");
                    break;

                case "h2":
                    html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
                    break;

                case "p":
                    html.append("<p class=\"").append(clazz).append("\">").append(content).append("</p>");
                    break;

                case "div":
                    html.append("<div class=\"").append(clazz).append("\">");
                    for (Map<String, Object> btn : getChildren(node)) {
                        html.append("<a href=\"").append(getString(btn, "href", "#")).append("\" class=\"")
                                .append(getString(btn, "class")).append("\">")
                                .append(getString(btn, "content")).append("</a>");
                    }
                    html.append("</div>");
                    break;
            }
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderFeatureSection2(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "feature-section")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String childClass = getString(child, "class", "");
            html.append("<div class=\"").append(childClass).append("\">");

            List<Map<String, Object>> innerChildren = getChildren(child);
            for (Map<String, Object> inner : innerChildren) {
                String type = getString(inner, "type");
                String clazz = getString(inner, "class", "");
                String content = getString(inner, "content", "");

                switch (type) {
                    case "h2":
                        html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
                        break;
                    case "p":
                        html.append("<p class=\"").append(clazz).append("\">").append(content).append("</p>");
                        break;
                    case "div":
                    case "placeholder-img":
                        String divClass = getString(inner, "class");
                        if (!inner.containsKey("src")) {
                            html.append("<div class=\"").append(divClass).append("\">");
                            for (Map<String, Object> btn : getChildren(inner)) {
                                html.append("<button class=\"").append(getString(btn, "class")).append("\">")
                                        .append(getString(btn, "content")).append("</button>");
                            }
                            html.append("</div>");
                        } else {
                            String src = getString(inner, "src");
                            String alt = getString(inner, "alt", "Image");
                            html.append("<div class=\"").append(divClass)
                                    .append("\" style=\"background-image: url('").append(src)
                                    .append("');\" role=\"img\" aria-label=\"").append(alt)
                                    .append("\"></div>");
                        }
                        break;
                    case "span":
                        html.append("<span class=\"").append(clazz).append("\">").append(content).append("</span>");
                        break;
                }
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderEcommerceFAQ(Map<String, Object> data) {
        Map<String, Object> faq = (Map<String, Object>) data.get("ecommerceFAQs");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"ecommerce-faqs\">");
        html.append("<h2>").append(getString(faq, "title")).append("</h2>");

        List<Map<String, Object>> categories = (List<Map<String, Object>>) faq.get("categories");
        for (Map<String, Object> category : categories) {
            html.append("<div class=\"faq-category\">")
                    .append("<h3>").append(getString(category, "title")).append("</h3>")
                    .append("<ul>");
            List<String> questions = (List<String>) category.get("questions");
            for (String question : questions) {
                html.append("<li>").append(question).append("</li>");
            }
            html.append("</ul></div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderDashboardLayout(Map<String, Object> data) {
        Map<String, Object> dashboard = (Map<String, Object>) data.get("dashboardLayout");

        StringBuilder html = new StringBuilder();
        html.append("<div class=\"dashboard-layout\">");

        // Sidebar
        Map<String, Object> sidebar = (Map<String, Object>) dashboard.get("sidebar");
        List<String> items = (List<String>) sidebar.get("items");
        int activeIndex = (Integer) sidebar.getOrDefault("activeIndex", 0);
        html.append("<aside class=\"sidebar\"><ul>");
        for (int i = 0; i < items.size(); i++) {
            html.append("<li");
            if (i == activeIndex)
                html.append(" class=\"active\"");
            html.append(">").append(items.get(i)).append("</li>");
        }
        html.append("</ul></aside>");

        // Main Content
        List<Map<String, Object>> main = (List<Map<String, Object>>) dashboard.get("mainContent");
        html.append("<main class=\"main-content\">");
        for (Map<String, Object> item : main) {
            boolean highlight = Boolean.TRUE.equals(item.get("highlight"));
            html.append("<div class=\"main-item");
            if (highlight)
                html.append(" highlight");
            html.append("\">").append(getString(item, "title")).append("</div>");
        }
        html.append("</main>");

        // Right Panel
        Map<String, Object> right = (Map<String, Object>) dashboard.get("rightPanel");
        List<Map<String, Object>> sections = (List<Map<String, Object>>) right.get("sections");
        html.append("<aside class=\"right-panel\">");
        for (Map<String, Object> section : sections) {
            html.append("<div class=\"panel-section\">")
                    .append("<h4>").append(getString(section, "title")).append("</h4>")
                    .append("<p>").append(getString(section, "text")).append("</p>")
                    .append("</div>");
        }
        html.append("</aside>");

        html.append("</div>");
        return html.toString();
    }

    private static String renderFAQIllustrated(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("FAQIllustratedSection");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-illustrated\">");

        // Header
        html.append("<div class=\"faq-header\">")
                .append("<h2>").append(getString(section, "title")).append("</h2>")
                .append("<input type=\"text\" class=\"faq-search\" placeholder=\"")
                .append(getString(section, "searchPlaceholder", "Search...")).append("\" />")
                .append("</div>");

        html.append("<div class=\"faq-body\">");

        // Illustration
        html.append("<div class=\"faq-illustration\">")
                .append("<img src=\"").append(getString(section, "illustration", "faq.png"))
                .append("\" alt=\"FAQ Illustration\" />")
                .append("</div>");

        // Questions
        List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
        html.append("<div class=\"faq-qa-list\">");
        for (Map<String, Object> q : questions) {
            html.append("<div class=\"faq-item\">")
                    .append("<h4>").append(getString(q, "question")).append("</h4>")
                    .append("<p>").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("</div>"); // .faq-body
        html.append("</section>");
        return html.toString();
    }

    private static String renderFAQTwoColumn(Map<String, Object> data) {
        Map<String, Object> faq = (Map<String, Object>) data.get("FAQTwoColumn");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-2col\">");

        // Header
        html.append("<div class=\"faq-header\">")
                .append("<h2>").append(getString(faq, "title")).append("</h2>")
                .append("<p>").append(getString(faq, "description")).append("</p>")
                .append("</div>");

        // FAQ Columns
        List<Map<String, Object>> questions = (List<Map<String, Object>>) faq.get("questions");
        int total = questions.size();
        int splitIndex = (int) Math.ceil(total / 2.0);

        html.append("<div class=\"faq-columns\">");
        html.append("<div class=\"faq-column\">");
        for (int i = 0; i < splitIndex; i++) {
            Map<String, Object> q = questions.get(i);
            html.append("<div class=\"faq-item\">")
                    .append("<h4>").append(getString(q, "question")).append("</h4>")
                    .append("<p>").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("<div class=\"faq-column\">");
        for (int i = splitIndex; i < total; i++) {
            Map<String, Object> q = questions.get(i);
            html.append("<div class=\"faq-item\">")
                    .append("<h4>").append(getString(q, "question")).append("</h4>")
                    .append("<p>").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");
        html.append("</div>");

        // CTA
        Map<String, Object> cta = (Map<String, Object>) faq.get("cta");
        if (cta != null) {
            html.append("<div class=\"faq-cta\">")
                    .append("<a href=\"").append(getString(cta, "link", "#")).append("\" class=\"faq-btn\">")
                    .append(getString(cta, "label", "Contact")).append("</a>")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderFAQSection(Map<String, Object> data) {
        Map<String, Object> faq = (Map<String, Object>) data.get("FAQSection");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-section\">");

        // Title
        html.append("<h2 class=\"faq-title\">")
                .append(getString(faq, "title"))
                .append("</h2>");

        // Subtitle
        html.append("<p class=\"faq-subtitle\">")
                .append(getString(faq, "subtitle"))
                .append("</p>");

        // FAQ List
        List<Map<String, Object>> questions = (List<Map<String, Object>>) faq.get("questions");
        html.append("<div class=\"faq-list\">");
        for (Map<String, Object> q : questions) {
            html.append("<div class=\"faq-item\">")
                    .append("<h4 class=\"faq-question\">").append(getString(q, "question")).append("</h4>")
                    .append("<p class=\"faq-answer\">").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        // CTA
        Map<String, Object> cta = (Map<String, Object>) faq.get("cta");
        if (cta != null) {
            Map<String, Object> button = (Map<String, Object>) cta.get("button");
            html.append("<div class=\"faq-cta\">")
                    .append("<h3>").append(getString(cta, "title")).append("</h3>")
                    .append("<p>").append(getString(cta, "subtitle")).append("</p>");

            if (button != null) {
                html.append("<a href=\"")
                        .append(getString(button, "link", "#"))
                        .append("\" class=\"faq-contact-btn\">")
                        .append(getString(button, "label", "Contact"))
                        .append("</a>");
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderNavbarWithImageLogo(Map<String, Object> data) {
        Map<String, Object> navbar = (Map<String, Object>) data.get("Navbar");
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(navbar, "class", "navbar")).append("\">");

        // Logo
        Map<String, Object> logo = (Map<String, Object>) navbar.get("Logo");
        if (logo != null && "img".equals(logo.get("type"))) {
            html.append("<img src=\"").append(getString(logo, "src", "logo.png"))
                    .append("\" alt=\"").append(getString(logo, "alt", "Logo"))
                    .append("\" class=\"").append(getString(logo, "class", "logo"))
                    .append("\" width=\"").append(getString(logo, "width", "100px"))
                    .append("\" height=\"").append(getString(logo, "height", "auto"))
                    .append("\" />");
        }

        // Nav Links
        List<Map<String, Object>> links = (List<Map<String, Object>>) navbar.get("Links");
        if (links != null && !links.isEmpty()) {
            html.append("<ul class=\"nav-links\">");
            for (Map<String, Object> link : links) {
                boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));
                html.append("<li");
                if (isDropdown)
                    html.append(" class=\"dropdown\"");
                html.append("><a href=\"").append(getString(link, "href", "#")).append("\">")
                        .append(getString(link, "label")).append("</a></li>");
            }
            html.append("</ul>");
        }

        // CTA Button
        Map<String, Object> btn = (Map<String, Object>) navbar.get("Button");
        if (btn != null) {
            html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" class=\"").append(getString(btn, "class", "cta-btn"))
                    .append("\">").append(getString(btn, "label")).append("</a>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderSimpleNavbar(Map<String, Object> data) {
        Map<String, Object> navbar = (Map<String, Object>) data.get("Navbar");

        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"navbar\">");

        // Logo
        html.append("<div class=\"logo\">")
                .append(getString(navbar, "Logo", "Logo"))
                .append("</div>");

        // Nav Links
        List<Map<String, Object>> links = (List<Map<String, Object>>) navbar.get("Links");
        if (links != null) {
            html.append("<ul class=\"nav-links\">");
            for (Map<String, Object> link : links) {
                boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));
                html.append("<li");
                if (isDropdown)
                    html.append(" class=\"dropdown\"");
                html.append("><a href=\"")
                        .append(getString(link, "href", "#"))
                        .append("\">")
                        .append(getString(link, "label"))
                        .append("</a></li>");
            }
            html.append("</ul>");
        }

        // Buttons
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) navbar.get("Buttons");
        if (buttons != null) {
            html.append("<div class=\"nav-buttons\">");
            for (Map<String, Object> btn : buttons) {
                String label = getString(btn, "label");
                String href = getString(btn, "action", "#");
                String styleClass = "btn-" + getString(btn, "style", "outlined");
                html.append("<a href=\"").append(href).append("\" class=\"").append(styleClass)
                        .append("\">").append(label).append("</a>");
            }
            html.append("</div>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderMegaNavbar(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(data, "class", "mega-navbar")).append("\">");
        html.append("<div class=\"logo\">").append(getString(data, "logo", "Logo")).append("</div>");

        List<Object> menu = (List<Object>) data.get("menu");
        html.append("<ul class=\"nav-1\">");

        for (Object itemObj : menu) {
            if (itemObj instanceof String) {
                html.append("<li><a href=\"#\">").append(itemObj).append("</a></li>");
            } else if (itemObj instanceof Map) {
                Map<String, Object> item = (Map<String, Object>) itemObj;
                String title = getString(item, "title");
                html.append("<li class=\"dropdown\"><a href=\"#\">").append(title).append("</a>");

                Map<String, Object> dropdown = (Map<String, Object>) item.get("dropdown");
                if (dropdown != null) {
                    html.append("<div class=\"dropdown-content\"><div class=\"dropdown-columns\">");
                    List<Map<String, Object>> columns = (List<Map<String, Object>>) dropdown.get("columns");
                    for (Map<String, Object> col : columns) {
                        html.append("<div class=\"column\">");
                        html.append("<h4>").append(getString(col, "title")).append("</h4>");

                        if (col.containsKey("items")) {
                            List<Map<String, Object>> items = (List<Map<String, Object>>) col.get("items");
                            html.append("<ul>");
                            for (Map<String, Object> entry : items) {
                                html.append("<li><span>").append(getString(entry, "icon"))
                                        .append("</span>")
                                        .append(" <strong>").append(getString(entry, "title"))
                                        .append("</strong>")
                                        .append("<p>").append(getString(entry, "description"))
                                        .append("</p></li>");
                            }
                            html.append("</ul>");
                        }

                        if (col.containsKey("blogs")) {
                            List<Map<String, Object>> blogs = (List<Map<String, Object>>) col.get("blogs");
                            html.append("<div class=\"blog-preview\">");
                            for (Map<String, Object> blog : blogs) {
                                html.append("<h5>").append(getString(blog, "title")).append("</h5>")
                                        .append("<p>").append(getString(blog, "description")).append("</p>")
                                        .append("<a href=\"#\">").append(getString(blog, "cta")).append("</a>");
                            }
                            html.append("</div>");
                        }

                        if (col.containsKey("footerLink")) {
                            html.append("<div class=\"footer-link\"><a href=\"#\">")
                                    .append(getString(col, "footerLink"))
                                    .append("</a></div>");
                        }

                        html.append("</div>"); // column
                    }
                    html.append("</div></div>"); // dropdown-columns + dropdown-content
                }

                html.append("</li>");
            }
        }
        html.append("</ul>");

        List<Map<String, Object>> actions = (List<Map<String, Object>>) data.get("actions");
        if (actions != null && !actions.isEmpty()) {
            html.append("<div class=\"actions\">");
            for (Map<String, Object> btn : actions) {
                String label = getString(btn, "label");
                String variant = getString(btn, "variant", "");
                String btnClass = variant.equals("primary") ? "primary" : "";
                html.append("<button class=\"").append(btnClass).append("\">").append(label).append("</button>");
            }
            html.append("</div>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderNavBarFromJson(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(data, "class", "navbar")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String type = getString(child, "type", "");
            String childClass = getString(child, "class", "");

            switch (type) {
                case "div":
                    html.append("<div class=\"").append(childClass).append("\"></div>");
                    break;

                case "ul":
                    html.append("<ul class=\"").append(childClass).append("\">");
                    List<Map<String, Object>> items = getChildren(child);
                    for (Map<String, Object> li : items) {
                        html.append("<li>");
                        List<Map<String, Object>> links = getChildren(li);
                        for (Map<String, Object> a : links) {
                            html.append("<a href=\"").append(getString(a, "href", "#")).append("\">")
                                    .append(getString(a, "content")).append("</a>");
                        }
                        html.append("</li>");
                    }
                    html.append("</ul>");
                    break;

                case "button":
                    html.append("<button class=\"").append(childClass).append("\">")
                            .append(getString(child, "content")).append("</button>");
                    break;
            }
        }

        html.append("</nav>");
        return html.toString();
    }
}
