package com.rentator.dlf.Builders;
import java.util.List;
import java.util.Map;

public class HtmlBuilder {

    private static String renderBlogPreviewSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("blogPreviewSection");
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"blog-preview-section\">");

        // Section Header
        html.append("<div class=\"section-header\">")
                .append("<span class=\"section-label\">").append(getString(section, "sectionLabel")).append("</span>")
                .append("<h2>").append(getString(section, "heading")).append("</h2>")
                .append("<p>").append(getString(section, "subtext")).append("</p>")
                .append("</div>");

        // Blog Grid
        List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
        html.append("<div class=\"blog-preview-grid\">");
        for (Map<String, Object> blog : blogs) {
            html.append("<div class=\"blog-preview-card\">")
                    .append("<div class=\"blog-preview-image\">")
                    .append("<img src=\"").append(getString(blog, "image")).append("\" alt=\"")
                    .append(getString(blog, "title")).append("\" loading=\"lazy\" />")
                    .append("</div>")
                    .append("<div class=\"blog-preview-content\">")
                    .append("<div class=\"meta\">")
                    .append("<span class=\"category\">").append(getString(blog, "category")).append("</span> \u2022 ")
                    .append("<span class=\"read-time\">").append(getString(blog, "readTime")).append("</span>")
                    .append("</div>")
                    .append("<h3>").append(getString(blog, "title")).append("</h3>")
                    .append("<p>").append(getString(blog, "excerpt")).append("</p>")
                    .append("<a href=\"").append(getString(blog, "readMoreLink")).append("\" class=\"read-more\">Read more \u2192</a>")
                    .append("</div>")
                    .append("</div>");
        }
        html.append("</div>");

        // View All Button
        Map<String, Object> viewAll = (Map<String, Object>) section.get("viewAll");
        html.append("<div class=\"blog-preview-cta\">")
                .append("<a href=\"").append(getString(viewAll, "link")).append("\" class=\"btn-view-all\">")
                .append(getString(viewAll, "text")).append("</a>")
                .append("</div>");

        html.append("</section>");
        return html.toString();
    }
    private static String renderBlogListSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("blogListSection");
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"blog-list-section\">");

        // Section Header
        html.append("<div class=\"section-header\">")
                .append("<h2>").append(getString(section, "title")).append("</h2>")
                .append("<p>").append(getString(section, "subtitle")).append("</p>")
                .append("</div>");

        // Blog Cards
        List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
        html.append("<div class=\"blog-grid\">");
        for (Map<String, Object> blog : blogs) {
            html.append("<div class=\"blog-card\">");
            html.append("<div class=\"blog-image\">")
                    .append("<img src=\"").append(getString(blog, "image")).append("\" alt=\"")
                    .append(getString(blog, "title")).append("\" />")
                    .append("</div>");

            html.append("<div class=\"blog-content\">")
                    .append("<span class=\"blog-category\">").append(getString(blog, "category")).append("</span>")
                    .append("<h3 class=\"blog-title\">").append(getString(blog, "title")).append("</h3>")
                    .append("<p class=\"blog-description\">").append(getString(blog, "description")).append("</p>")
                    .append("<div class=\"blog-meta\">")
                    .append("<span class=\"author\">").append(getString(blog, "author")).append("</span> \u2022 ")
                    .append("<span class=\"date\">").append(getString(blog, "date")).append("</span> \u2022 ")
                    .append("<span class=\"read-time\">").append(getString(blog, "readTime")).append("</span>")
                    .append("</div>")
                    .append("</div>");

            html.append("</div>");
        }
        html.append("</div>");

        // CTA
        Map<String, Object> cta = (Map<String, Object>) section.get("cta");
        html.append("<div class=\"blog-cta\">")
                .append("<a href=\"").append(getString(cta, "link")).append("\" class=\"btn-view-all\">")
                .append(getString(cta, "text")).append("</a>")
                .append("</div>");

        html.append("</section>");
        return html.toString();
    }
    private static String renderFooter1Component(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String type = getString(data, "type", "footer");
        String clazz = getString(data, "class", "footer-1");

        html.append("<").append(type).append(" class=\"").append(clazz).append("\">");
        for (Map<String, Object> child : getChildren(data)) {
            html.append(renderFooter1Node(child));
        }
        html.append("</").append(type).append(">");
        return html.toString();
    }

    private static String renderFooter1Node(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        String type = getString(node, "type");
        String clazz = getString(node, "class");
        String content = getString(node, "content");
        List<Map<String, Object>> children = getChildren(node);

        switch (type) {
            case "div":
            case "section":
                html.append("<").append(type);
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">");
                for (Map<String, Object> child : children) {
                    html.append(renderFooter1Node(child));
                }
                html.append("</").append(type).append(">");
                break;

            case "h1": case "h2": case "h3": case "h4": case "p":
                html.append("<").append(type);
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content).append("</").append(type).append(">");
                break;

            case "ul":
                html.append("<ul");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">");
                for (Map<String, Object> li : children) {
                    html.append(renderFooter1Node(li));
                }
                html.append("</ul>");
                break;

            case "li":
                html.append("<li");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content).append("</li>");
                break;

            case "a":
                String href = getString(node, "href", "#");
                html.append("<a href=\"").append(href).append("\"");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content).append("</a>");
                break;

            case "img":
                String src = getString(node, "src");
                String alt = getString(node, "alt", "image");
                html.append("<img src=\"").append(src).append("\" alt=\"").append(alt).append("\"");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(" />");
                break;

            default:
                html.append("<div");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content);
                for (Map<String, Object> child : children) {
                    html.append(renderFooter1Node(child));
                }
                html.append("</div>");
        }

        return html.toString();
    }
    private static String renderCleanFooter(Map<String, Object> data) {
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();

        String background = getString(footer, "background", "#f5f5f5");
        String padding = getString(footer, "padding", "40px");
        String fontFamily = getString(footer, "fontFamily", "sans-serif");

        html.append("<footer class=\"footer\" style=\"background: ").append(background)
                .append("; padding: ").append(padding)
                .append("; font-family: ").append(fontFamily).append(";\">");

        // Footer Top
        html.append("<div class=\"footer-top\">");

        // Logo Section
        Map<String, Object> logo = (Map<String, Object>) footer.get("Logo");
        html.append("<div class=\"footer-logo\" style=\"font-weight: ")
                .append(getString(logo, "fontWeight", "bold"))
                .append("; font-size: ").append(getString(logo, "fontSize", "20px"))
                .append(";\">")
                .append(getString(logo, "text", "Logo"))
                .append("</div>");

        // Address
        html.append("<div class=\"footer-address\">")
                .append("<p>").append(getString(footer, "Address", "")).append("</p>")
                .append("</div>");

        // Contact Info
        Map<String, Object> contact = (Map<String, Object>) footer.get("Contact");
        html.append("<div class=\"footer-contact\">");
        if (contact.containsKey("phone")) {
            html.append("<p><strong>Phone:</strong> ").append(getString(contact, "phone")).append("</p>");
        }
        if (contact.containsKey("email")) {
            html.append("<p><strong>Email:</strong> <a href=\"mailto:").append(getString(contact, "email"))
                    .append("\">").append(getString(contact, "email")).append("</a></p>");
        }
        html.append("</div>");

        // Social Links
        List<Map<String, Object>> socials = (List<Map<String, Object>>) footer.get("SocialLinks");
        html.append("<div class=\"footer-social\">");
        for (Map<String, Object> s : socials) {
            String icon = getString(s, "platform").toLowerCase().replaceAll("[^a-z0-9]", "");
            html.append("<a href=\"").append(getString(s, "href")).append("\">")
                    .append("<i class=\"icon-").append(icon).append("\"></i>")
                    .append("</a>");
        }
        html.append("</div>");

        html.append("</div>"); // .footer-top

        // Footer Links
        Map<String, List<Map<String, Object>>> links = (Map<String, List<Map<String, Object>>>) footer.get("Links");

        html.append("<div class=\"footer-links\">");
        for (Map.Entry<String, List<Map<String, Object>>> entry : links.entrySet()) {
            html.append("<div class=\"footer-link-column\">");
            for (Map<String, Object> link : entry.getValue()) {
                html.append("<a href=\"").append(getString(link, "href")).append("\">")
                        .append(getString(link, "label"))
                        .append("</a>");
            }
            html.append("</div>");
        }
        html.append("</div>");

        html.append("</footer>");
        return html.toString();
    }
    private static String renderStructuredFooter(Map<String, Object> data) {
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();

        html.append("<footer class=\"footer dark-theme\">");

        // Social Top Bar
        Map<String, Object> topBar = (Map<String, Object>) footer.get("topBar");
        if (topBar != null) {
            html.append("<div class=\"footer-top-bar\">")
                    .append("<span>").append(getString(topBar, "text")).append("</span>")
                    .append("<div class=\"footer-social\">");

            List<Map<String, Object>> socials = (List<Map<String, Object>>) topBar.get("socialLinks");
            for (Map<String, Object> social : socials) {
                html.append("<a href=\"").append(getString(social, "href")).append("\">")
                        .append("<i class=\"icon-").append(getString(social, "platform").toLowerCase().replaceAll(" ", "")).append("\"></i>")
                        .append("</a>");
            }

            html.append("</div></div>");
        }

        // Footer Columns
        List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("columns");
        html.append("<div class=\"footer-columns\">");

        for (Map<String, Object> col : columns) {
            html.append("<div class=\"footer-col\">")
                    .append("<h4>").append(getString(col, "title")).append("</h4>");

            if (col.containsKey("content")) {
                html.append("<p>").append(getString(col, "content")).append("</p>");
            }

            if (col.containsKey("links")) {
                List<Map<String, Object>> links = (List<Map<String, Object>>) col.get("links");
                for (Map<String, Object> link : links) {
                    html.append("<a href=\"").append(getString(link, "href")).append("\">")
                            .append(getString(link, "label")).append("</a>");
                }
            }

            if (col.containsKey("info")) {
                Map<String, Object> info = (Map<String, Object>) col.get("info");
                html.append("<ul class=\"footer-contact-info\">");

                if (info.containsKey("address")) {
                    html.append("<li><i class=\"icon-map\"></i> ").append(getString(info, "address")).append("</li>");
                }
                if (info.containsKey("email")) {
                    html.append("<li><i class=\"icon-mail\"></i> ").append(getString(info, "email")).append("</li>");
                }
                if (info.containsKey("phone")) {
                    html.append("<li><i class=\"icon-phone\"></i> ").append(getString(info, "phone")).append("</li>");
                }
                if (info.containsKey("fax")) {
                    html.append("<li><i class=\"icon-fax\"></i> ").append(getString(info, "fax")).append("</li>");
                }

                html.append("</ul>");
            }

            html.append("</div>"); // .footer-col
        }

        html.append("</div>"); // .footer-columns

        // Footer bottom
        Map<String, Object> bottom = (Map<String, Object>) footer.get("bottom");
        if (bottom != null) {
            html.append("<div class=\"footer-bottom\">")
                    .append("<p>").append(getString(bottom, "text")).append("</p>")
                    .append("</div>");
        }

        html.append("</footer>");
        return html.toString();
    }
    private static String renderFooterAdvanced(Map<String, Object> data) {
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();
        String bg = getString(footer, "backgroundColor", "#111");
        String textColor = getString(footer, "textColor", "white");

        html.append("<footer class=\"footer dark-theme\" style=\"background-color: ").append(bg)
                .append("; color: ").append(textColor).append(";\">");

        // Footer top
        html.append("<div class=\"footer-top\">");

        // Logo block
        Map<String, Object> logo = (Map<String, Object>) footer.get("logo");
        html.append("<div class=\"footer-logo\">")
                .append("<h2>").append(getString(logo, "text")).append("</h2>")
                .append("<p>").append(getString(logo, "slogan")).append("</p>")
                .append("</div>");

        // Link columns
        List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("linkColumns");
        html.append("<div class=\"footer-links\">");

        for (Map<String, Object> column : columns) {
            html.append("<div class=\"footer-column\">");

            List<Map<String, Object>> links = (List<Map<String, Object>>) column.get("links");
            for (Map<String, Object> link : links) {
                html.append("<a href=\"").append(getString(link, "href")).append("\">")
                        .append(getString(link, "label")).append("</a>");
            }

            html.append("</div>");
        }

        html.append("</div>"); // .footer-links

        html.append("</div>"); // .footer-top

        // Social icons
        List<Map<String, Object>> socials = (List<Map<String, Object>>) footer.get("socialIcons");
        html.append("<div class=\"footer-bottom\">")
                .append("<div class=\"footer-social\">");

        for (Map<String, Object> icon : socials) {
            html.append("<a href=\"").append(getString(icon, "href")).append("\">")
                    .append("<i class=\"icon-")
                    .append(getString(icon, "icon").toLowerCase().replaceAll("\\s+", ""))
                    .append("\"></i></a>");
        }

        html.append("</div>");

        // Copyright
        html.append("<p>").append(getString(footer, "copyright")).append("</p>");

        html.append("</div>"); // .footer-bottom

        html.append("</footer>");
        return html.toString();
    }
    private static String renderContactAndFooter(Map<String, Object> data) {
        Map<String, Object> contact = (Map<String, Object>) data.get("ContactSection");
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();

        String bg = getString(contact, "background", "#fff");
        String textColor = getString(contact, "textColor", "#000");
        String fontFamily = getString(contact, "fontFamily", "sans-serif");

        // Contact Section
        html.append("<section class=\"contact-section\" style=\"background: ").append(bg)
                .append("; color: ").append(textColor)
                .append("; font-family: ").append(fontFamily).append(";\">");

        html.append("<div class=\"contact-columns\">");

        // Left Section
        Map<String, Object> left = (Map<String, Object>) contact.get("left");
        html.append("<div class=\"contact-left\">")
                .append("<h2>").append(getString(left, "heading")).append("</h2>")
                .append("<p>").append(getString(left, "description")).append("</p>");

        Map<String, Object> cta = (Map<String, Object>) left.get("ctaButton");
        Map<String, Object> style = (Map<String, Object>) cta.get("style");
        html.append("<a href=\"").append(getString(cta, "action", "#")).append("\" class=\"cta-button\" style=\"")
                .append("background: ").append(getString(style, "backgroundColor", "#000")).append("; ")
                .append("color: ").append(getString(style, "textColor", "#fff")).append("; ")
                .append("font-weight: ").append(getString(style, "fontWeight", "normal")).append(";")
                .append("\">").append(getString(cta, "label")).append("</a>");

        html.append("</div>"); // contact-left

        // Right Section
        Map<String, Object> right = (Map<String, Object>) contact.get("right");
        Map<String, Object> details = (Map<String, Object>) right.get("contactDetails");

        html.append("<div class=\"contact-right\">");

        if (details.containsKey("email")) {
            Map<String, Object> email = (Map<String, Object>) details.get("email");
            html.append("<div class=\"contact-detail\">")
                    .append("<strong style=\"color: ").append(getString(email, "color")).append(";\">")
                    .append(getString(email, "label")).append(":</strong> ")
                    .append("<a href=\"").append(getString(email, "href")).append("\" style=\"color: ")
                    .append(getString(email, "color")).append(";\">")
                    .append(getString(email, "value")).append("</a></div>");
        }

        if (details.containsKey("phone")) {
            Map<String, Object> phone = (Map<String, Object>) details.get("phone");
            html.append("<div class=\"contact-detail\">")
                    .append("<strong style=\"color: ").append(getString(phone, "color")).append(";\">")
                    .append(getString(phone, "label")).append(":</strong> ")
                    .append("<a href=\"").append(getString(phone, "href")).append("\" style=\"color: ")
                    .append(getString(phone, "color")).append(";\">")
                    .append(getString(phone, "value")).append("</a></div>");
        }

        if (details.containsKey("address")) {
            Map<String, Object> address = (Map<String, Object>) details.get("address");
            List<String> lines = (List<String>) address.get("lines");
            html.append("<div class=\"contact-detail\">")
                    .append("<strong style=\"color: ").append(getString(address, "color")).append(";\">")
                    .append(getString(address, "label")).append(":</strong>")
                    .append("<p style=\"color: ").append(getString(address, "color")).append(";\">");
            for (String line : lines) {
                html.append(line).append("<br>");
            }
            html.append("</p></div>");
        }

        // Social icons
        List<Map<String, Object>> socials = (List<Map<String, Object>>) right.get("socialLinks");
        html.append("<div class=\"social-icons\">");
        for (Map<String, Object> s : socials) {
            html.append("<a href=\"").append(getString(s, "href")).append("\">")
                    .append("<i class=\"icon-").append(getString(s, "icon")).append("\"></i>")
                    .append("</a>");
        }
        html.append("</div>");

        html.append("</div>"); // contact-right
        html.append("</div>"); // contact-columns
        html.append("</section>");

        // Footer Section
        String footerBg = getString(footer, "backgroundColor", "#000");
        String footerColor = getString(footer, "textColor", "#fff");
        String align = getString(footer, "alignment", "center");
        boolean repeatIcons = Boolean.TRUE.equals(footer.get("socialIconsRepeated"));

        html.append("<footer class=\"footer\" style=\"background: ").append(footerBg)
                .append("; color: ").append(footerColor)
                .append("; text-align: ").append(align).append(";\">");

        html.append("<p>").append(getString(footer, "content")).append("</p>");

        if (repeatIcons) {
            html.append("<div class=\"social-icons\">");
            for (Map<String, Object> s : socials) {
                html.append("<a href=\"").append(getString(s, "href")).append("\">")
                        .append("<i class=\"icon-").append(getString(s, "icon")).append("\"></i>")
                        .append("</a>");
            }
            html.append("</div>");
        }

        html.append("</footer>");
        return html.toString();
    }
    private static String renderFeatureListSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("FeatureSection");
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"").append(getString(section, "class", "feature-list-section")).append("\">");

        List<Map<String, Object>> children = getChildren(section);
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
            String clazz = getString(child, "class", "");
            String content = getString(child, "content", "");

            if ("h2".equals(type)) {
                html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
            } else if ("div".equals(type) && "feature-list".equals(clazz)) {
                html.append("<div class=\"").append(clazz).append("\">");

                List<Map<String, Object>> featureItems = getChildren(child);
                for (Map<String, Object> item : featureItems) {
                    html.append("<div class=\"feature-item\">");

                    List<Map<String, Object>> itemChildren = getChildren(item);
                    for (Map<String, Object> node : itemChildren) {
                        String nodeType = getString(node, "type");
                        String nodeClass = getString(node, "class", "");

                        if ("div".equals(nodeType) && "feature-icon".equals(nodeClass)) {
                            html.append("<div class=\"").append(nodeClass).append("\">");

                            List<Map<String, Object>> iconChildren = getChildren(node);
                            for (Map<String, Object> icon : iconChildren) {
                                String iconSrc = getString(icon, "src");
                                String iconAlt = getString(icon, "alt", "Icon");
                                html.append("<div class=\"placeholder-img\" style=\"background-image: url('")
                                        .append(iconSrc).append("');\" role=\"img\" aria-label=\"")
                                        .append(iconAlt).append("\"></div>");
                            }

                            html.append("</div>");
                        }

                        if ("h3".equals(nodeType)) {
                            html.append("<h3 class=\"").append(nodeClass).append("\">").append(getString(node, "content")).append("</h3>");
                        }
                        if ("p".equals(nodeType)) {
                            html.append("<p class=\"").append(nodeClass).append("\">").append(getString(node, "content")).append("</p>");
                        }
                        if ("a".equals(nodeType)) {
                            html.append("<a href=\"").append(getString(node, "href", "#")).append("\" class=\"").append(nodeClass).append("\">")
                                    .append(getString(node, "content")).append("</a>");
                        }
                    }

                    html.append("</div>");
                }

                html.append("</div>");
            }
        }

        html.append("</section>");
        return html.toString();
    }

}
