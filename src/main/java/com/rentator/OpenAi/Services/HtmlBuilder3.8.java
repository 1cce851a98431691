package com.rentator.OpenAi.Services;

import java.util.List;
import java.util.Map;

public class HtmlBuilder3 {
    
    private static String renderFaqSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-section\" style=\"font-family: sans-serif; padding: 40px;\">");

        if (section.containsKey("title")) {
            html.append("<h2 style=\"text-align:center;\">").append(section.get("title")).append("</h2>");
        }

        if (section.containsKey("subtitle")) {
            html.append("<p style=\"text-align:center; max-width:600px; margin: 0 auto 30px; color: gray;\">")
            .append(section.get("subtitle")).append("</p>");
        }

        if (section.containsKey("questions")) {
            List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
            html.append("<div class=\"faq-list\" style=\"max-width: 700px; margin:auto;\">");

            for (Map<String, Object> qa : questions) {
                html.append("<div class=\"faq-item\" style=\"margin-bottom: 20px;\">")
                    .append("<h4 style=\"margin-bottom: 8px;\">").append(qa.get("question")).append("</h4>")
                    .append("<p style=\"color: #555;\">").append(qa.get("answer")).append("</p>")
                    .append("</div>");
            }

            html.append("</div>");
        }

        if (section.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) section.get("cta");
            html.append("<div class=\"faq-cta\" style=\"text-align:center; margin-top:40px;\">")
                .append("<h3>").append(cta.get("title")).append("</h3>")
                .append("<p>").append(cta.get("subtitle")).append("</p>");

            if (cta.containsKey("button")) {
                Map<String, Object> btn = (Map<String, Object>) cta.get("button");
                html.append("<a href=\"").append(btn.get("link"))
                    .append("\" style=\"display:inline-block; margin-top:10px; padding:10px 20px; background:black; color:white; border-radius:4px; text-decoration:none;\">")
                    .append(btn.get("label")).append("</a>");
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderFaqTwoColumn(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-two-column\" style=\"font-family: sans-serif; padding: 40px;\">");

        html.append("<h2 style=\"text-align:center;\">").append(getString(section, "title", "FAQs")).append("</h2>");
        html.append("<p style=\"text-align:center; max-width:700px; margin: 0 auto 30px; color: gray;\">")
            .append(getString(section, "description", "")).append("</p>");

        List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");

        html.append("<div class=\"faq-grid\" style=\"display: grid; grid-template-columns: repeat(auto-fit, minmax(300px, 1fr)); gap: 20px; max-width: 900px; margin: auto;\">");

        for (Map<String, Object> qa : questions) {
            html.append("<div class=\"faq-item\" style=\"background: #f9f9f9; padding: 20px; border-radius: 6px;\">")
                .append("<h4 style=\"margin-bottom: 10px;\">").append(qa.get("question")).append("</h4>")
                .append("<p style=\"color: #555;\">").append(qa.get("answer")).append("</p>")
                .append("</div>");
        }

        html.append("</div>");

        if (section.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) section.get("cta");
            html.append("<div style=\"text-align:center; margin-top:40px;\">")
                .append("<a href=\"").append(getString(cta, "link", "#"))
                .append("\" style=\"background:black; color:white; padding:10px 20px; border-radius:4px; text-decoration:none;\">")
                .append(getString(cta, "label", "Contact")).append("</a>")
                .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderFaqIllustrated(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-illustrated\" style=\"font-family:sans-serif; padding: 40px; max-width: 1000px; margin: auto;\">");

        html.append("<h2 style=\"text-align:center; margin-bottom: 20px;\">").append(getString(section, "title", "FAQs")).append("</h2>");

        if (section.containsKey("searchPlaceholder")) {
            html.append("<div style=\"text-align:center; margin-bottom:30px;\">")
                .append("<input type=\"text\" placeholder=\"").append(section.get("searchPlaceholder"))
                .append("\" style=\"padding:10px 16px; width:60%; max-width:400px; border:1px solid #ccc; border-radius:6px;\"/>")
                .append("</div>");
        }

        if (section.containsKey("illustration")) {
            html.append("<div style=\"text-align:center; margin-bottom:30px;\">")
                .append("<img src=\"").append(section.get("illustration"))
                .append("\" alt=\"FAQ Illustration\" style=\"max-width:300px;\"/>")
                .append("</div>");
        }

        List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");

        html.append("<div class=\"faq-list\" style=\"display: flex; flex-direction: column; gap: 20px;\">");

        for (Map<String, Object> qa : questions) {
            html.append("<div class=\"faq-item\" style=\"background: #f9f9f9; padding: 20px; border-radius: 6px;\">")
                .append("<h4 style=\"margin-bottom: 10px;\">").append(qa.get("question")).append("</h4>")
                .append("<p style=\"color: #555;\">").append(qa.get("answer")).append("</p>")
                .append("</div>");
        }

        html.append("</div>");
        html.append("</section>");
        return html.toString();
    }


    private static String renderDashboardLayout(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<div class=\"dashboard-layout\" style=\"display: flex; font-family: sans-serif;\">");

        if (section.containsKey("sidebar")) {
            Map<String, Object> sidebar = (Map<String, Object>) section.get("sidebar");
            List<String> items = (List<String>) sidebar.get("items");
            int active = (Integer) sidebar.getOrDefault("activeIndex", 0);

            html.append("<aside class=\"sidebar\" style=\"width: 200px; padding: 20px; background: #f0f0f0;\">")
                .append("<ul style=\"list-style:none; padding:0;\">");

            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                boolean isActive = (i == active);
                html.append("<li style=\"margin-bottom: 10px;\">")
                    .append("<a href=\"#\" style=\"text-decoration:none; color:")
                    .append(isActive ? "blue" : "#333")
                    .append("; font-weight:").append(isActive ? "bold" : "normal")
                    .append(";\">").append(item).append("</a></li>");
            }

            html.append("</ul></aside>");
        }

        if (section.containsKey("mainContent")) {
            List<Map<String, Object>> main = (List<Map<String, Object>>) section.get("mainContent");
            html.append("<main class=\"main-content\" style=\"flex: 1; padding: 20px;\">");

            for (Map<String, Object> item : main) {
                html.append("<div class=\"content-block\" style=\"margin-bottom: 20px;\">")
                    .append("<h3>").append(item.get("title")).append("</h3>")
                    .append("</div>");
            }

            html.append("</main>");
        }

        if (section.containsKey("rightPanel")) {
            Map<String, Object> right = (Map<String, Object>) section.get("rightPanel");
            List<Map<String, Object>> sections = (List<Map<String, Object>>) right.get("sections");

            html.append("<aside class=\"right-panel\" style=\"width: 300px; padding: 20px; background: #fafafa;\">");

            for (Map<String, Object> block : sections) {
                html.append("<div class=\"panel-section\" style=\"margin-bottom: 20px;\">")
                    .append("<h4>").append(block.get("title")).append("</h4>")
                    .append("<p style=\"color:#555;\">").append(block.get("text")).append("</p>")
                    .append("</div>");
            }

            html.append("</aside>");
        }

        html.append("</div>");
        return html.toString();
    }
    
    private static String renderEcommerceFAQs(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"ecommerce-faqs\" style=\"font-family:sans-serif; padding:40px;\">");

        html.append("<h2 style=\"text-align:center; margin-bottom:30px;\">")
            .append(getString(data, "title", "FAQs")).append("</h2>");

        List<Map<String, Object>> categories = (List<Map<String, Object>>) data.get("categories");

        html.append("<div class=\"faq-categories\" style=\"display:grid; grid-template-columns:repeat(auto-fit, minmax(250px, 1fr)); gap:30px;\">");

        for (Map<String, Object> category : categories) {
            html.append("<div class=\"faq-category\">");
            html.append("<h3>").append(category.get("title")).append("</h3>");

            List<String> questions = (List<String>) category.get("questions");
            html.append("<ul style=\"list-style:disc; padding-left:20px; color:#555;\">");

            for (String q : questions) {
                html.append("<li>").append(q).append("</li>");
            }

            html.append("</ul>");
            html.append("</div>");
        }

        html.append("</div>");
        html.append("</section>");

        return html.toString();
    }

    private static String renderLogoCloud(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"logo-cloud\" style=\"padding: 40px; font-family: sans-serif; text-align: center;\">");

        String heading = getString(data, "heading", "Trusted by companies");
        html.append("<h2 style=\"margin-bottom: 30px;\">").append(heading).append("</h2>");

        List<Map<String, Object>> logos = (List<Map<String, Object>>) data.get("logos");

        html.append("<div class=\"logo-grid\" style=\"display: flex; flex-wrap: wrap; gap: 30px; justify-content: center; align-items: center;\">");

        for (Map<String, Object> logo : logos) {
            String src = getString(logo, "src", "");
            String alt = getString(logo, "alt", "Logo");
            html.append("<img src=\"").append(src).append("\" alt=\"").append(alt)
                .append("\" style=\"height: 40px; max-width: 120px; object-fit: contain;\"/>");
        }

        html.append("</div>");
        html.append("</section>");

        return html.toString();
    }
    
    private static String renderLogoShowcase(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        String theme = getString(data, "theme", "default");
        html.append("<section class=\"logo-showcase ").append(theme).append("\" style=\"padding: 40px; text-align: center; font-family: sans-serif;\">");

        List<Map<String, Object>> logos = (List<Map<String, Object>>) data.get("logos");

        html.append("<div class=\"logo-grid\" style=\"display: flex; flex-wrap: wrap; gap: 30px; justify-content: center; align-items: center;\">");

        for (Map<String, Object> logo : logos) {
            html.append("<div class=\"logo-item\" style=\"text-align:center;\">");
            html.append("<img src=\"").append(getString(logo, "src", "")).append("\" alt=\"")
                .append(getString(logo, "alt", "")).append("\" style=\"height: 60px; object-fit: contain;\"/>");
            html.append("<p style=\"margin-top: 8px; font-size: 14px; color: #444;\">")
                .append(getString(logo, "name", "")).append("</p>");
            html.append("</div>");
        }

        html.append("</div>");

        if (data.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) data.get("cta");
            html.append("<div class=\"cta-button\" style=\"margin-top: 30px;\">");
            html.append("<a href=\"").append(getString(cta, "link", "#")).append("\" style=\"text-decoration: none; background: #000; color: #fff; padding: 10px 20px; border-radius: 4px;\">")
                .append(getString(cta, "label", "Learn More"))
                .append("</a>");
            html.append("</div>");
        }

        html.append("</section>");

        return html.toString();
    }

    private static String renderBrandGuideline(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"brand-guideline\" style=\"font-family: sans-serif; padding: 40px;\">");

        // Project Info
        Map<String, Object> project = (Map<String, Object>) data.get("project");
        html.append("<div class=\"project-info\" style=\"margin-bottom: 30px;\">")
            .append("<h2 style=\"margin-bottom: 10px;\">").append(getString(project, "name", "")).append("</h2>")
            .append("<p><strong>Designer:</strong> ").append(getString(project, "designer", "")).append("</p>")
            .append("<p><strong>Client:</strong> ").append(getString(project, "client", "")).append("</p>")
            .append("<p><strong>Website:</strong> <a href=\"").append(getString(project, "website", "#")).append("\">")
            .append(getString(project, "website", "")).append("</a></p>")
            .append("<p><strong>Logo Date:</strong> ").append(getString(project, "logoDate", "")).append("</p>")
            .append("</div>");

        // Logo Section
        Map<String, Object> logo = (Map<String, Object>) data.get("logo");
        html.append("<div class=\"logo-section\" style=\"margin-bottom: 30px;\">")
            .append("<h3>Logo Variants</h3>");
        html.append("<p>Primary Logo:</p><img src=\"").append(getString(logo, "primary", ""))
            .append("\" alt=\"Primary Logo\" style=\"height: 60px;\"/><br/><br/>");
        html.append("<p>Icon Logo:</p><img src=\"").append(getString(logo, "icon", ""))
            .append("\" alt=\"Icon Logo\" style=\"height: 40px;\"/><br/><br/>");

        List<String> mono = (List<String>) logo.get("monochrome");
        if (mono != null && mono.size() == 2) {
            html.append("<p>Monochrome Logos:</p>")
                .append("<img src=\"").append(mono.get(0)).append("\" alt=\"Black Logo\" style=\"height: 40px; margin-right: 20px;\"/>")
                .append("<img src=\"").append(mono.get(1)).append("\" alt=\"White Logo\" style=\"height: 40px; background: #ccc; padding: 4px;\"/><br/><br/>");
        }

        Map<String, Object> social = (Map<String, Object>) logo.get("social");
        html.append("<p>Social Logos:</p>")
            .append("<img src=\"").append(getString(social, "square", "")).append("\" alt=\"Social Square\" style=\"height: 40px; margin-right: 10px;\"/>")
            .append("<img src=\"").append(getString(social, "round", "")).append("\" alt=\"Social Round\" style=\"height: 40px;\"/>")
            .append("</div>");

        // Colors
        List<Map<String, Object>> colors = (List<Map<String, Object>>) data.get("colors");
        html.append("<div class=\"brand-colors\" style=\"margin-bottom: 30px;\">")
            .append("<h3>Brand Colors</h3>")
            .append("<div style=\"display: flex; gap: 20px; flex-wrap: wrap;\">");

        for (Map<String, Object> color : colors) {
            String hex = getString(color, "hex", "#000");
            html.append("<div style=\"width: 120px; text-align: center;\">")
                .append("<div style=\"background: ").append(hex).append("; height: 40px; border: 1px solid #ccc;\"></div>")
                .append("<p style=\"margin: 4px 0 0; font-size: 14px;\">").append(getString(color, "name", "")).append("</p>")
                .append("<p style=\"font-size: 12px; color: #666;\">").append(getString(color, "usage", "")).append("</p>")
                .append("</div>");
        }

        html.append("</div></div>");

        // Typography
        Map<String, Object> typography = (Map<String, Object>) data.get("typography");
        html.append("<div class=\"typography-section\">")
            .append("<h3>Typography</h3>");

        Map<String, Object> headline = (Map<String, Object>) typography.get("headline");
        html.append("<p><strong>Headline:</strong> ").append(getString(headline, "fontFamily", "")).append(" - ")
            .append(getString(headline, "weight", "")).append("</p>");

        Map<String, Object> body = (Map<String, Object>) typography.get("body");
        html.append("<p><strong>Body:</strong> ").append(getString(body, "fontFamily", "")).append(" - ")
            .append(getString(body, "weight", "")).append("</p>");

        html.append("</div></section>");

        return html.toString();
    }
    
    private static String renderLogoGrid(List<Map<String, Object>> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"logo-grid-section\" style=\"padding: 40px; font-family: sans-serif;\">")
            .append("<h2 style=\"text-align: center; margin-bottom: 30px;\">Logo Grid</h2>")
            .append("<div class=\"logo-grid\" style=\"display: grid; grid-template-columns: repeat(auto-fill, minmax(200px, 1fr)); gap: 20px;\">");

        for (Map<String, Object> logo : data) {
            html.append("<div class=\"logo-card\" style=\"border: 1px solid #ddd; padding: 16px; border-radius: 8px; background: #fff;\">")
                .append("<h3 style=\"margin: 0 0 10px; font-size: 16px;\">").append(getString(logo, "title", "")).append("</h3>")
                .append("<p style=\"margin: 0; font-size: 14px;\"><strong>Category:</strong> ").append(getString(logo, "category", "")).append("</p>")
                .append("<p style=\"margin: 0; font-size: 14px;\"><strong>Style:</strong> ").append(getString(logo, "style", "")).append("</p>")
                .append("</div>");
        }

        html.append("</div></section>");
        return html.toString();
    }

    private static String renderLogoGuidelines(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"logo-guidelines\" style=\"padding: 40px; font-family: sans-serif;\">");

        // Header
        html.append("<h2 style=\"text-align:center;\">").append(getString(data, "templateName", "Logo Guidelines")).append("</h2>")
            .append("<p style=\"text-align:center; margin-bottom: 30px;\">Created in ")
            .append(getString(data, "createdIn", "")).append(" \u2022 ").append(getString(data, "date", "")).append("</p>");

        // Sections
        List<Map<String, Object>> sections = (List<Map<String, Object>>) data.get("sections");
        if (sections != null) {
            for (Map<String, Object> section : sections) {
                html.append("<div class=\"guideline-section\" style=\"margin-bottom: 30px;\">")
                    .append("<h3>").append(getString(section, "title", "")).append("</h3>")
                    .append("<p>").append(getString(section, "description", "")).append("</p>");

                // If this is Cover section, handle special fields
                if ("Cover".equalsIgnoreCase(getString(section, "title", "")) && section.containsKey("content")) {
                    Map<String, Object> content = (Map<String, Object>) section.get("content");
                    html.append("<div class=\"cover-info\" style=\"margin-top: 10px; padding: 10px; border-left: 3px solid #000;\">")
                        .append("<p><strong>Version:</strong> ").append(getString(content, "version", "")).append("</p>")
                        .append("<h4>").append(getString(content, "title", "")).append("</h4>")
                        .append("<p>").append(getString(content, "subtitle", "")).append("</p>")
                        .append("</div>");
                }

                // Typography section with a font block
                if ("Typography".equalsIgnoreCase(getString(section, "title", "")) && section.containsKey("font")) {
                    Map<String, Object> font = (Map<String, Object>) section.get("font");
                    html.append("<div class=\"font-preview\" style=\"font-family: ").append(getString(font, "name", "")).append("; font-size: 24px; margin-top: 10px;\">Aa</div>")
                        .append("<p style=\"font-size: 14px; color: #666;\"><strong>")
                        .append(getString(font, "name", "")).append("</strong> - ")
                        .append(getString(font, "usage", "")).append("</p>");
                }

                html.append("</div>");
            }
        }

        html.append("</section>");

        return html.toString();
    }
    
    private static String renderTeamSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"team-section\" style=\"padding: 40px; text-align: center; font-family: sans-serif;\">");

        // Title
        html.append("<h2>").append(getString(data, "title", "Our Team")).append("</h2>");

        // Description
        html.append("<p style=\"max-width: 600px; margin: 10px auto 30px;\">")
            .append(getString(data, "description", ""))
            .append("</p>");

        // Team Members
        List<Map<String, Object>> members = (List<Map<String, Object>>) data.get("members");
        if (members != null && !members.isEmpty()) {
            html.append("<div class=\"team-grid\" style=\"display: flex; flex-wrap: wrap; justify-content: center; gap: 30px;\">");

            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\" style=\"width: 220px; text-align: center;\">")
                    .append("<img src=\"").append(getString(member, "image", "")).append("\" ")
                    .append("alt=\"").append(getString(member, "name", "")).append("\" ")
                    .append("style=\"width: 100%; border-radius: 8px;\">")
                    .append("<h4 style=\"margin: 10px 0 5px;\">").append(getString(member, "name", "")).append("</h4>")
                    .append("<p style=\"color: gray; font-size: 14px; margin-bottom: 10px;\">")
                    .append(getString(member, "role", "")).append("</p>");

                List<String> socials = (List<String>) member.get("socials");
                if (socials != null && !socials.isEmpty()) {
                    html.append("<div class=\"team-socials\" style=\"display: flex; justify-content: center; gap: 10px;\">");
                    for (String social : socials) {
                        html.append("<a href=\"#\" class=\"social-icon ").append(social).append("\" ")
                            .append("title=\"").append(social).append("\" ")
                            .append("style=\"text-decoration: none; font-size: 16px;\">")
                            .append("<i class=\"fab fa-").append(social).append("\"></i></a>");
                    }
                    html.append("</div>");
                }

                html.append("</div>");
            }

            html.append("</div>");
        }

        // Optional Button
        if (data.containsKey("button")) {
            Map<String, Object> button = (Map<String, Object>) data.get("button");
            html.append("<div class=\"team-cta\" style=\"margin-top: 30px;\">")
                .append("<a href=\"").append(button.get("link"))
                .append("\" class=\"btn btn-primary\" style=\"padding: 10px 20px; background: black; color: white; text-decoration: none; border-radius: 4px;\">")
                .append(button.get("label")).append("</a></div>");
        }

        html.append("</section>");

        return html.toString();
    }
    
}
