package com.rentator.dlf.Builders;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HtmlBuilder {

    private static String renderCtaSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
    
        String sectionClass = getString(data, "class");
    
        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
    
        html.append("<section class=\"").append(sectionClass).append("\">");
        for (Map<String, Object> child : children) {
            // Getting the type of the child
            String type = getString(child, "type");
    
            switch (type) {
                case "h2":
                    html.append("<h2>").append(getString(child, "content")).append("</h2>");
                    break;
                case "p":
                    html.append("<p>").append(getString(child, "content")).append("</p>");
                    break;
                case "a":
                    html.append("<a href=\"").append(getString(child, "href")).append("\" target=\"").append(getString(child, "target")).append("\" class=\"").append(getString(child, "class")).append("\">")
                        .append(getString(child, "content")).append("</a>");
                    break;
            }
        }
        html.append("</section>");
    
        return html.toString();
    }

    private static String renderClientTestimonialStructured(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
    
        String sectionClass = getString(data, "class");
        Map<String, Object> style = (Map<String, Object>) data.get("style");
    
        String bgStyle = style != null ? " style=\"background-image: " + getString(style, "backgroundImage") + ";\"" : "";
        html.append("<section class=\"").append(sectionClass).append("\"").append(bgStyle).append(">");
    
        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
    
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
            String childClass = getString(child, "class");
    
            switch (type) {
                case "h2":
                case "p":
                    html.append("<").append(type).append(" class=\"").append(childClass).append("\">")
                        .append(getString(child, "content")).append("</").append(type).append(">");
                    break;
    
                case "a":
                    html.append("<a class=\"").append(childClass).append("\" href=\"").append(getString(child, "href")).append("\">")
                        .append(getString(child, "content")).append("</a>");
                    break;
    
                case "img":
                    html.append("<img class=\"").append(childClass).append("\" src=\"").append(getString(child, "src"))
                        .append("\" alt=\"").append(getString(child, "alt")).append("\" />");
                    break;
    
                case "div":
                    html.append("<div class=\"").append(childClass).append("\">");
                    List<Map<String, Object>> innerChildren = (List<Map<String, Object>>) child.get("children");
    
                    for (Map<String, Object> item : innerChildren) {
                        String innerType = getString(item, "type");
                        String innerClass = getString(item, "class");
    
                        switch (innerType) {
                            case "p":
                                html.append("<p class=\"").append(innerClass).append("\">")
                                    .append(getString(item, "content")).append("</p>");
                                break;
                            case "img":
                                html.append("<img class=\"").append(innerClass).append("\" src=\"")
                                    .append(getString(item, "src")).append("\" alt=\"").append(getString(item, "alt")).append("\" />");
                                break;
                            case "div": // star rating
                                int rating = (Integer) item.getOrDefault("rating", 0);
                                html.append("<div class=\"").append(innerClass).append("\">");
                                for (int i = 0; i < rating; i++) {
                                    html.append("⭐");
                                }
                                html.append("</div>");
                                break;
                        }
                    }
    
                    html.append("</div>");
                    break;
            }
        }
    
        html.append("</section>");
        return html.toString();
    }
    

    private static String renderClientTestimonialSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("ClientTestimonialSection");
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"testimonial-section\" style=\"background-image: url('")
            .append(getString(section, "backgroundImage")).append("');\">");

        html.append("<div class=\"testimonial-header\">")
            .append("<img src=\"").append(getString(section, "logo")).append("\" alt=\"Logo\" class=\"testimonial-logo\" />")
            .append("<h2>").append(getString(section, "title")).append("</h2>")
            .append("</div>");

        List<Map<String, Object>> testimonials = (List<Map<String, Object>>) section.get("testimonials");
        if (!testimonials.isEmpty()) {
            Map<String, Object> t = testimonials.get(0);  // Just showing the first one
            html.append("<div class=\"testimonial-card\">")
                .append("<img src=\"").append(getString(t, "image")).append("\" alt=\"").append(getString(t, "name")).append("\" class=\"testimonial-img\" />")
                .append("<h3>").append(getString(t, "name")).append("</h3>")
                .append("<div class=\"testimonial-rating\">");
            
            int stars = (int) t.getOrDefault("rating", 0);
            for (int i = 0; i < stars; i++) {
                html.append("⭐");
            }
            
            html.append("</div>")
                .append("<p class=\"testimonial-quote\">").append(getString(t, "quote")).append("</p>")
                .append("</div>");
        }

        Map<String, Object> cta = (Map<String, Object>) section.get("cta");
        html.append("<a href=\"").append(getString(cta, "link"))
            .append("\" class=\"testimonial-cta\">").append(getString(cta, "label")).append("</a>");

        Map<String, Object> contact = (Map<String, Object>) section.get("contactInfo");
        html.append("<div class=\"testimonial-contact\">")
            .append("<p><strong>Phone:</strong> ").append(getString(contact, "phone")).append("</p>")
            .append("<p><strong>Email:</strong> ").append(getString(contact, "email")).append("</p>")
            .append("<p><strong>Website:</strong> ").append(getString(contact, "website")).append("</p>")
            .append("</div>");

        html.append("</section>");
        return html.toString();
    }

    private static String renderTeamShowcase(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
    
        html.append("<section class=\"team-showcase-section\">");
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
    
            switch (type) {
                case "heading":
                    html.append("<h2 class=\"team-title\">").append(getString(child, "content")).append("</h2>");
                    break;
                case "subtitle":
                    html.append("<p class=\"team-subtitle\">").append(getString(child, "content")).append("</p>");
                    break;
                case "group-list":
                    List<Map<String, Object>> groups = (List<Map<String, Object>>) child.get("children");
    
                    for (Map<String, Object> group : groups) {
                        String groupName = getString(group, "groupName");
                        html.append("<div class=\"team-group\">")
                            .append("<h3 class=\"group-name\">").append(groupName).append("</h3>")
                            .append("<div class=\"team-grid\">");
    
                        List<Map<String, Object>> members = (List<Map<String, Object>>) group.get("children");
                        for (Map<String, Object> member : members) {
                            html.append("<div class=\"team-card\">")
                                .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                                .append("<h4>").append(getString(member, "name")).append("</h4>")
                                .append("<p>").append(getString(member, "role")).append("</p>")
                                .append("</div>");
                        }
    
                        html.append("</div></div>");
                    }
                    break;
            }
        }
        html.append("</section>");
        return html.toString();
    }

    private static String renderTeamGridSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) (data.get("children") != null ? data : Collections.singletonMap("children", Collections.<Map<String, Object>>emptyList()));
        List<Map<String, Object>> children = (List<Map<String, Object>>) section.get("children");
    
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-grid-section\">");
    
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
    
            switch (type) {
                case "tag":
                    html.append("<span class=\"team-tag\">").append(getString(child, "content")).append("</span>");
                    break;
                case "heading":
                    html.append("<h2 class=\"team-heading\">").append(getString(child, "content")).append("</h2>");
                    break;
                case "description":
                    html.append("<p class=\"team-description\">").append(getString(child, "content")).append("</p>");
                    break;
                case "grid":
                    html.append("<div class=\"team-grid\">");
                    List<Map<String, Object>> members = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> member : members) {
                        html.append("<div class=\"team-card\">")
                            .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                            .append("<h3>").append(getString(member, "name")).append("</h3>")
                            .append("<p>").append(getString(member, "description")).append("</p>")
                            .append("</div>");
                    }
                    html.append("</div>");
                    break;
            }
        }
        html.append("</section>");
        return html.toString();
    }

    private static String renderTeamSlider(Map<String, Object> data) {
        Map<String, Object> slider = (Map<String, Object>) data.get("teamSlider");
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-slider\">");
    
        // Header Section
        html.append("<div class=\"slider-header\">")
            .append("<h2>").append(getString(slider, "title")).append("</h2>")
            .append("<p>").append(getString(slider, "subtitle")).append("</p>")
            .append("</div>");
    
        // Team Members Section
        List<Map<String, Object>> members = (List<Map<String, Object>>) slider.get("members");
        html.append("<div class=\"slider-track\">");
        for (Map<String, Object> member : members) {
            html.append("<div class=\"team-slide\">")
                .append("<img src=\"").append(getString(member, "photo"))
                .append("\" alt=\"").append(getString(member, "name"))
                .append("\" class=\"team-photo\" />")
                .append("<h3>").append(getString(member, "name")).append("</h3>")
                .append("<p class=\"role\">").append(getString(member, "role")).append("</p>")
                .append("<p class=\"bio\">").append(getString(member, "bio")).append("</p>")
                .append("<div class=\"social-icons\">");
    
            List<Map<String, Object>> socials = (List<Map<String, Object>>) member.get("socials");
            for (Map<String, Object> social : socials) {
                html.append("<a href=\"").append(getString(social, "link"))
                    .append("\" class=\"icon-").append(getString(social, "platform").toLowerCase())
                    .append("\" target=\"_blank\"></a>");
            }
            html.append("</div>")
                .append("<a href=\"").append(getString(member, "profileLink"))
                .append("\" class=\"profile-link\">View Profile</a>")
                .append("</div>");
        }
    
        html.append("</div></section>");
        return html.toString();
    }

    private static String renderTeamSectionTemplate(Map<String, Object> data) {
        Map<String, Object> template = (Map<String, Object>) data.get("teamSectionTemplate");
        StringBuilder html = new StringBuilder();
    
        List<Map<String, Object>> variations = (List<Map<String, Object>>) template.get("variations");
        for (Map<String, Object> variation : variations) {
            String layout = getString(variation, "layout");
            String sectionTitle = getString(variation, "sectionTitle");
            html.append("<section class=\"team-template ").append(layout).append("\">")
                .append("<h2>").append(sectionTitle).append("</h2>");
    
            if (variation.containsKey("categories")) {
                List<String> categories = (List<String>) variation.get("categories");
                html.append("<div class=\"team-categories\">");
                for (String cat : categories) {
                    html.append("<span class=\"team-tag\">").append(cat).append("</span>");
                }
                html.append("</div>");
            }
    
            if (variation.containsKey("highlightedMember")) {
                Map<String, Object> highlight = (Map<String, Object>) variation.get("highlightedMember");
                html.append("<div class=\"highlighted-member\">")
                    .append("<img src=\"").append(getString(highlight, "image")).append("\" alt=\"").append(getString(highlight, "name")).append("\" />")
                    .append("<h3>").append(getString(highlight, "name")).append("</h3>")
                    .append("<p class=\"role\">").append(getString(highlight, "role")).append("</p>")
                    .append("<p class=\"bio\">").append(getString(highlight, "bio")).append("</p>")
                    .append("<div class=\"socials\">");
                for (String social : (List<String>) highlight.get("socials")) {
                    html.append("<a href=\"#\" class=\"icon-").append(social).append("\"></a>");
                }
                html.append("</div></div>");
            }
    
            List<Map<String, Object>> members = (List<Map<String, Object>>) variation.get("members");
            html.append("<div class=\"team-grid\">");
            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\">")
                    .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                    .append("<h4>").append(getString(member, "name")).append("</h4>")
                    .append("<p>").append(getString(member, "role")).append("</p>")
                    .append("</div>");
            }
            html.append("</div></section>");
        }
        return html.toString();
    }

    private static String renderTeamSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("teamSection");
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-section\">");
    
        html.append("<div class=\"team-header\">")
            .append("<h2>").append(getString(section, "title")).append("</h2>")
            .append("<p>").append(getString(section, "description")).append("</p>")
            .append("</div>");
    
        List<Map<String, Object>> members = (List<Map<String, Object>>) section.get("members");
        html.append("<div class=\"team-grid\">");
        for (Map<String, Object> member : members) {
            html.append("<div class=\"team-member\">")
                .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                .append("<h3>").append(getString(member, "name")).append("</h3>")
                .append("<p>").append(getString(member, "role")).append("</p>")
                .append("<div class=\"team-socials\">");
            for (String icon : (List<String>) member.get("socials")) {
                html.append("<a href=\"#\" class=\"social-icon icon-").append(icon.toLowerCase()).append("\"></a>");
            }
            html.append("</div></div>");
        }
        html.append("</div>");
    
        Map<String, Object> button = (Map<String, Object>) section.get("button");
        html.append("<div class=\"team-cta\">")
            .append("<a href=\"").append(getString(button, "link")).append("\" class=\"team-button\">")
            .append(getString(button, "label")).append("</a>")
            .append("</div>");
    
        html.append("</section>");
        return html.toString();
    }

    private static String renderSimpleBlogSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String section = getString(data, "section");
        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
    
        html.append("<section class=\"simple-blog-section\">");
        html.append("<div class=\"blog-header\">")
            .append("<span class=\"section-label\">").append(section).append("</span>")
            .append("<h2>").append(getString(heading, "title").replace(getString(heading, "highlighted"), "<span class='highlight'>" + getString(heading, "highlighted") + "</span>")).append("</h2>")
            .append("<p>").append(getString(heading, "description")).append("</p>")
            .append("</div>");
    
        List<Map<String, Object>> posts = (List<Map<String, Object>>) data.get("posts");
        html.append("<div class=\"blog-grid\">");
        for (Map<String, Object> post : posts) {
            html.append("<div class=\"blog-card\">")
                .append("<img src=\"").append(getString(post, "image")).append("\" alt=\"").append(getString(post, "title")).append("\" />")
                .append("<div class=\"blog-content\">")
                .append("<span class=\"blog-date\">").append(getString(post, "date")).append("</span>")
                .append("<span class=\"blog-category\">").append(getString(post, "category")).append("</span>")
                .append("<h3>").append(getString(post, "title")).append("</h3>")
                .append("<p>").append(getString(post, "description")).append("</p>")
                .append("<a class=\"blog-cta\" href=\"#\">").append(getString(post, "cta")).append("</a>")
                .append("</div></div>");
        }
        html.append("</div></section>");
    
        return html.toString();
    }

    private static String renderBlogPage(Map<String, Object> data) {
        Map<String, Object> page = (Map<String, Object>) data.get("blogPage");
        StringBuilder html = new StringBuilder();
    
        // Header
        Map<String, Object> header = (Map<String, Object>) page.get("header");
        html.append("<header class=\"blog-header\">")
            .append("<div class=\"logo\">").append(getString(header, "logo")).append("</div>")
            .append("<nav class=\"menu\">");
        for (String item : (List<String>) header.get("menu")) {
            html.append("<a href=\"#\">").append(item).append("</a>");
        }
        html.append("</nav><div class=\"header-actions\">");
        for (String icon : (List<String>) header.get("socialIcons")) {
            html.append("<span class=\"icon icon-").append(icon).append("\"></span>");
        }
        for (String action : (List<String>) header.get("actions")) {
            html.append("<span class=\"icon icon-").append(action).append("\"></span>");
        }
        html.append("</div></header>");
    
        // Hero Section
        Map<String, Object> heroSection = (Map<String, Object>) page.get("heroSection");
        Map<String, Object> mainPost = (Map<String, Object>) heroSection.get("mainPost");
        html.append("<section class=\"hero-section\">")
            .append("<div class=\"main-post\">")
            .append("<img src=\"").append(getString(mainPost, "image")).append("\" alt=\"").append(getString(mainPost, "title")).append("\" />")
            .append("<span class=\"category\">").append(getString(mainPost, "category")).append("</span>")
            .append("<h1>").append(getString(mainPost, "title")).append("</h1>")
            .append("<p class=\"author\">By ").append(getString(mainPost, "author")).append("</p>")
            .append("</div>");
    
        List<Map<String, Object>> featured = (List<Map<String, Object>>) heroSection.get("featuredPosts");
        html.append("<div class=\"featured-posts\">");
        for (Map<String, Object> post : featured) {
            html.append("<div class=\"featured-post\">")
                .append("<img src=\"").append(getString(post, "image")).append("\" alt=\"").append(getString(post, "title")).append("\" />")
                .append("<h3>").append(getString(post, "title")).append("</h3>")
                .append("</div>");
        }
        html.append("</div></section>");
    
        // Post Grid Section
        List<Map<String, Object>> posts = (List<Map<String, Object>>) page.get("postGrid");
        html.append("<section class=\"post-grid\">");
        for (Map<String, Object> post : posts) {
            html.append("<div class=\"grid-post\">")
                .append("<img src=\"").append(getString(post, "image")).append("\" alt=\"").append(getString(post, "title")).append("\" />")
                .append("<h4>").append(getString(post, "title")).append("</h4>")
                .append("</div>");
        }
        html.append("</section>");
    
        return html.toString();
    }

    private static String renderBlogHomePage(Map<String, Object> data) {
        Map<String, Object> page = (Map<String, Object>) data.get("blogHomePage");
        StringBuilder html = new StringBuilder();
    
        // Header
        html.append("<header class=\"blog-header\">")
            .append("<div class=\"logo\">").append(getString(page, "logo")).append("</div>")
            .append("<nav class=\"nav-menu\">");
        for (String item : (List<String>) page.get("navMenu")) {
            html.append("<a href=\"#\">").append(item).append("</a>");
        }
        html.append("</nav><div class=\"top-icons\">");
        for (String icon : (List<String>) page.get("topBarIcons")) {
            html.append("<span class=\"icon-").append(icon.toLowerCase()).append("\"></span>");
        }
        html.append("</div></header>");
    
        // Hero Section
        Map<String, Object> hero = (Map<String, Object>) page.get("heroSection");
        html.append("<section class=\"hero-section\">")
            .append("<span class=\"label\">").append(getString(hero, "label")).append("</span>")
            .append("<h1>").append(getString(hero, "title")).append("</h1>")
            .append("<p>").append(getString(hero, "excerpt")).append("</p>")
            .append("<div class=\"meta\">").append(getString(hero, "author")).append(" • ").append(getString(hero, "date")).append("</div>")
            .append("</section>");
    
        // Editor's Pick
        html.append("<section class=\"editors-pick\">")
            .append("<h2>Editor’s Pick</h2>")
            .append("<div class=\"pick-list\">");
        for (Map<String, Object> pick : (List<Map<String, Object>>) page.get("editorPick")) {
            html.append("<div class=\"pick-item\">")
                .append("<img src=\"").append(getString(pick, "image")).append("\" alt=\"").append(getString(pick, "title")).append("\" />")
                .append("<h3>").append(getString(pick, "title")).append("</h3>")
                .append("</div>");
        }
        html.append("</div></section>");
    
        // Trending Section
        html.append("<section class=\"trending-section\">")
            .append("<h2>Trending</h2>")
            .append("<div class=\"trending-list\">");
        for (Map<String, Object> trend : (List<Map<String, Object>>) page.get("trending")) {
            html.append("<div class=\"trend-item\">")
                .append("<span class=\"trend-rank\">").append(trend.get("rank")).append("</span>")
                .append("<img src=\"").append(getString(trend, "image")).append("\" alt=\"").append(getString(trend, "title")).append("\" />")
                .append("<p>").append(getString(trend, "title")).append("</p>")
                .append("</div>");
        }
        html.append("</div></section>");
    
        return html.toString();
    }
}
