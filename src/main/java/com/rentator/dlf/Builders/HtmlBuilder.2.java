package com.rentator.dlf.Builders;

import java.util.List;
import java.util.Map;

/**
 * Private static helpers that turn maps of section data into HTML strings for different
 * page layouts, such as feature grids, blog posts, hero banners, contact sections and CTA blocks.
 */
public class HtmlBuilder {

    private static String renderFeatureGridContentSection(Map<String, Object> data) {
        var section = (Map<String, Object>) data.get("feature-section");
        var children = (List<Map<String, Object>>) section.get("children");

        var html = new StringBuilder();
        html.append("<section class=\"feature-section\">");

        for (var grid : children) {
            if (!"grid".equals(grid.get("type"))) continue;

            var gridChildren = (List<Map<String, Object>>) grid.get("children");
            html.append("<div class=\"feature-grid\">");

            for (var child : gridChildren) {
                var type = (String) child.get("type");
                if ("image".equals(type)) {
                    var src = (String) child.get("src");
                    var alt = (String) child.getOrDefault("alt", "feature image");
                    html.append("<div class=\"feature-image\">")
                            .append("<img src=\"").append(src).append("\" alt=\"").append(alt).append("\" />")
                            .append("</div>");
                } else if ("content".equals(type)) {
                    html.append("<div class=\"feature-content\">");
                    var contentChildren = (List<Map<String, Object>>) child.get("children");
                    for (var content : contentChildren) {
                        var contentType = (String) content.get("type");
                        if ("heading".equals(contentType)) {
                            html.append("<h2 class=\"feature-title\">").append(content.get("content")).append("</h2>");
                        } else if ("paragraph".equals(contentType)) {
                            html.append("<p class=\"feature-description\">").append(content.get("content")).append("</p>");
                        } else if ("list".equals(contentType)) {
                            html.append("<ul class=\"feature-list\">");
                            var items = (List<Map<String, Object>>) content.get("children");
                            for (var item : items) {
                                html.append("<li>").append(item.get("content")).append("</li>");
                            }
                            html.append("</ul>");
                        }
                    }
                    html.append("</div>");
                }
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }


    private static String renderFeatureImageGrid(Map<String, Object> data) {
        var section = (Map<String, Object>) data.get("Feature Section");
        var images = (List<Map<String, Object>>) section.get("images");
        var sectionClass = (String) section.getOrDefault("class", "image-grid");

        var html = new StringBuilder();

        html.append("<section class=\"").append(sectionClass).append("\">");

        for (var img : images) {
            var imgClass = (String) img.getOrDefault("class", "");
            var width = (String) img.getOrDefault("width", "100%");
            var aspectRatio = (String) img.getOrDefault("aspectRatio", "1");

            html.append("<div class=\"grid-image ")
                    .append(imgClass)
                    .append("\" style=\"aspect-ratio: ")
                    .append(aspectRatio)
                    .append("; width: ")
                    .append(width)
                    .append(";\">")
                    .append("<div class=\"placeholder-img\"></div>")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderPerfectBlogPost(Map<String, Object> data) {
        var post = (Map<String, Object>) data.get("perfect-blog-post");
        var html = new StringBuilder();

        html.append("<section class=\"perfect-blog-post\">");

        // Title
        html.append("<h1 class=\"post-title\">")
                .append(post.get("title"))
                .append("</h1>");

        // Sections (post-section loop)
        var sections = (List<Map<String, Object>>) post.get("sections");
        html.append("<div class=\"post-sections\">");

        for (var section : sections) {
            html.append("<div class=\"post-section\">")
                    .append("<h2 class=\"section-label\">").append(section.get("label")).append("</h2>")
                    .append("<p class=\"section-description\">").append(section.get("description")).append("</p>")
                    .append("</div>");
        }

        html.append("</div>");

        // Footer (if exists)
        var footer = (String) post.get("footer");
        if (footer != null && !footer.isEmpty()) {
            html.append("<div class=\"post-footer\">")
                    .append("<p>").append(footer).append("</p>")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderListPost(Map<String, Object> data) {
        var post = (Map<String, Object>) data.get("list-post");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"list-post\">");

        // Title
        html.append("<h1 class=\"list-title\">").append(post.get("title")).append("</h1>");

        // Intro
        Map<String, Object> intro = (Map<String, Object>) post.get("intro");
        html.append("<div class=\"list-intro\">")
                .append("<p class=\"hook\">").append(intro.get("hook")).append("</p>")
                .append("<p class=\"summary\">").append(intro.get("summary")).append("</p>")
                .append("<p class=\"benefit\">").append(intro.get("benefitStatement")).append("</p>")
                .append("</div>");

        // List Items
        List<Map<String, Object>> items = (List<Map<String, Object>>) post.get("listItems");
        html.append("<div class=\"list-items\">");

        for (Map<String, Object> item : items) {
            html.append("<div class=\"list-item\">")
                    .append("<h2><span class=\"item-number\">").append(item.get("number")).append(".</span> ")
                    .append(item.get("title")).append("</h2>")
                    .append("<p>").append(item.get("description")).append("</p>")
                    .append("</div>");
        }

        html.append("</div>");

        // Conclusion
        Map<String, Object> conclusion = (Map<String, Object>) post.get("conclusion");
        html.append("<div class=\"list-conclusion\">")
                .append("<p class=\"summary\">").append(conclusion.get("summary")).append("</p>")
                .append("<p class=\"cta\">").append(conclusion.get("callToAction")).append("</p>")
                .append("</div>");

        html.append("</section>");

        return html.toString();
    }

    private static String renderClassicListPost(Map<String, Object> data) {
        var post = (Map<String, Object>) data.get("classic-list-post");
        var html = new StringBuilder();

        // Outer wrapper
        html.append("<section class=\"classic-list-post\">");

        // Title
        html.append("<h1 class=\"post-title\">")
                .append(post.get("title"))
                .append("</h1>");

        // Hook
        html.append("<p class=\"post-hook\">")
                .append(post.get("hook"))
                .append("</p>");

        // List items
        var contentList = (List<Map<String, Object>>) post.get("content");
        for (var item : contentList) {
            html.append("<div class=\"list-item\">");

            // Subheading
            html.append("<h2 class=\"list-subheading\">")
                    .append(item.get("subheading"))
                    .append("</h2>");

            // Description
            html.append("<p class=\"list-description\">")
                    .append(item.get("description"))
                    .append("</p>");

            // Action steps
            var steps = (List<String>) item.get("actionSteps");
            html.append("<ul class=\"action-steps\">");
            for (var step : steps) {
                html.append("<li>").append(step).append("</li>");
            }
            html.append("</ul>");

            html.append("</div>"); // .list-item
        }

        // Conclusion
        html.append("<div class=\"post-conclusion\">");
        html.append("<p class=\"conclusion-text\">")
                .append(post.get("conclusion"))
                .append("</p>");
        html.append("<p class=\"call-to-action\">")
                .append(post.get("callToAction"))
                .append("</p>");
        html.append("</div>");

        html.append("</section>");

        return html.toString();
    }

    private static String renderBlogTemplate(Map<String, Object> data) {
        var section = (Map<String, Object>) data.get("section");
        var header = (Map<String, Object>) data.get("header");
        var navItems = (List<String>) data.get("navigation");
        var layout = (Map<String, Object>) data.get("layout");
        var columns = (List<Map<String, Object>>) layout.get("columns");

        var html = new StringBuilder();

        // Section wrapper
        html.append("<section class=\"blog-template\">");

        // Header
        html.append("<div class=\"blog-header\">")
                .append("<span class=\"blog-icon\">").append(header.get("icon")).append("</span>")
                .append("<h1>").append(header.get("title")).append("</h1>")
                .append("</div>");

        // Navigation
        html.append("<nav class=\"blog-nav\"><ul>");
        for (var nav : navItems) {
            html.append("<li><a href=\"#\">").append(nav).append("</a></li>");
        }
        html.append("</ul></nav>");

        // Layout columns
        html.append("<div class=\"blog-layout\">");
        for (var column : columns) {
            var type = (String) column.get("type");

            if ("main".equals(type)) {
                html.append("<div class=\"main-column\">");
                var blocks = (List<Map<String, Object>>) column.get("contentBlocks");
                for (var block : blocks) {
                    html.append("<div class=\"content-block\">")
                            .append("<h2>").append(block.get("heading")).append("</h2>")
                            .append("<p>").append(block.get("text")).append("</p>")
                            .append("</div>");
                }
                html.append("</div>");

            } else if ("sidebar".equals(type)) {
                html.append("<div class=\"sidebar\">");
                var widgets = (List<String>) column.get("widgets");
                for (var widget : widgets) {
                    html.append("<div class=\"widget\">")
                            .append("<h3>").append(widget).append("</h3>")
                            .append("</div>");
                }
                html.append("</div>");
            }
        }
        html.append("</div>"); // end layout

        html.append("</section>");

        return html.toString();
    }

    private static String renderHowToBlogPost(Map<String, Object> data) {
        var post = (Map<String, Object>) data.get("how-to-blog-post");
        var html = new StringBuilder();

        html.append("<section class=\"how-to-blog-post\">");

        // Title
        html.append("<h1 class=\"post-title\">")
                .append(post.get("title"))
                .append("</h1>");

        // Hook
        html.append("<p class=\"post-hook\">")
                .append(post.get("hook"))
                .append("</p>");


        Map<String, Object> content = (Map<String, Object>) post.get("content");
        html.append("<div class=\"post-content\">");
        html.append("<h2>Approach 1</h2><p>").append(content.get("approach1")).append("</p>");
        html.append("<h2>Approach 2</h2><p>").append(content.get("approach2")).append("</p>");
        html.append("</div>");

        //  Conclusion + CTA
        Map<String, Object> conclusion = (Map<String, Object>) post.get("conclusion");
        html.append("<div class=\"post-conclusion\">");
        html.append("<h3>Recap</h3><p>").append(conclusion.get("recap")).append("</p>");
        html.append("<h3>Next Step</h3><p>").append(conclusion.get("cta")).append("</p>");
        html.append("</div>");

        html.append("</section>");

        return html.toString();
    }

    private static String renderHeroBanner(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("HeroBanner");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(section.get("class")).append("\">");

        // Headline
        Map<String, Object> headline = (Map<String, Object>) section.get("headline");
        html.append("<h1 class=\"").append(headline.get("class")).append("\">")
                .append(headline.get("text")).append("</h1>");

        // Subheading
        Map<String, Object> subheading = (Map<String, Object>) section.get("subheading");
        html.append("<p class=\"").append(subheading.get("class")).append("\">")
                .append(subheading.get("text")).append("</p>");

        // CTA Button
        Map<String, Object> cta = (Map<String, Object>) section.get("ctaButton");
        html.append("<a href=\"#\" class=\"").append(cta.get("class")).append("\">")
                .append(cta.get("text")).append("</a>");

        // Decorative Images
        List<Map<String, Object>> images = (List<Map<String, Object>>) section.get("decorativeImages");
        for (Map<String, Object> img : images) {
            html.append("<img src=\"").append(img.get("src")).append("\"")
                    .append(" class=\"").append(img.get("class")).append("\"")
                    .append(" style=\"width:").append(img.get("size")).append(";\"")
                    .append(" alt=\"decoration\">");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderContactSignupSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("ContactSignupSection");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(section.get("class")).append("\">");

        // Left Side
        Map<String, Object> left = (Map<String, Object>) section.get("left");
        Map<String, Object> heading = (Map<String, Object>) left.get("heading");
        Map<String, Object> description = (Map<String, Object>) left.get("description");

        html.append("<div class=\"contact-left\">")
                .append("<h2 class=\"").append(heading.get("class")).append("\">")
                .append(heading.get("text")).append("</h2>")
                .append("<p class=\"").append(description.get("class")).append("\">")
                .append(description.get("text")).append("</p>")
                .append("</div>");

        // Right Side (Form)
        Map<String, Object> right = (Map<String, Object>) section.get("right");
        Map<String, Object> form = (Map<String, Object>) right.get("form");

        html.append("<div class=\"contact-right\">")
                .append("<form class=\"").append(form.get("class")).append("\">");

        // Input fields
        List<Map<String, Object>> fields = (List<Map<String, Object>>) form.get("fields");
        for (Map<String, Object> field : fields) {
            html.append("<input type=\"").append(field.get("type")).append("\"")
                    .append(" name=\"").append(field.get("name")).append("\"")
                    .append(" placeholder=\"").append(field.get("placeholder")).append("\" required>");
        }

        // Submit Button
        Map<String, Object> button = (Map<String, Object>) form.get("button");
        html.append("<button class=\"").append(button.get("class")).append("\">")
                .append(button.get("label")).append("</button>");

        html.append("</form></div>");
        html.append("</section>");

        return html.toString();
    }

    private static String renderCTASection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("CTASection");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(section.get("class")).append("\">");

        // Title
        Map<String, Object> title = (Map<String, Object>) section.get("title");
        html.append("<h2 class=\"").append(title.get("class")).append("\">")
                .append(title.get("text")).append("</h2>");

        // Description
        Map<String, Object> desc = (Map<String, Object>) section.get("description");
        html.append("<p class=\"").append(desc.get("class")).append("\">")
                .append(desc.get("text")).append("</p>");

        // CTA Button
        Map<String, Object> button = (Map<String, Object>) section.get("button");
        html.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
                .append(button.get("label")).append("</a>");

        html.append("</section>");

        return html.toString();
    }

    private static String renderCTABlock(Map<String, Object> data) {
        Map<String, Object> block = (Map<String, Object>) data.get("CTABlock");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(block.get("class")).append("\">");

        // Heading
        Map<String, Object> heading = (Map<String, Object>) block.get("heading");
        html.append("<h2 class=\"").append(heading.get("class")).append("\">")
                .append(heading.get("text")).append("</h2>");

        // Description
        Map<String, Object> description = (Map<String, Object>) block.get("description");
        html.append("<p class=\"").append(description.get("class")).append("\">")
                .append(description.get("text")).append("</p>");

        // Buttons (loop)
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) block.get("buttons");
        html.append("<div class=\"cta-buttons\">");
        for (Map<String, Object> button : buttons) {
            html.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
                    .append(button.get("label")).append("</a>");
        }
        html.append("</div>");

        html.append("</section>");

        return html.toString();
    }

    private static String renderSubscriptionSection(Map<String, Object> data) {
        Map<String, Object> section = (Map<String, Object>) data.get("SubscriptionSection");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(section.get("class")).append("\">");

        // Left Column
        html.append("<div class=\"subscription-left\">");
        Map<String, Object> heading = (Map<String, Object>) section.get("heading");
        Map<String, Object> desc = (Map<String, Object>) section.get("description");

        html.append("<h2 class=\"").append(heading.get("class")).append("\">")
                .append(heading.get("text")).append("</h2>");

        html.append("<p class=\"").append(desc.get("class")).append("\">")
                .append(desc.get("text")).append("</p>");
        html.append("</div>");

        // Right Column: Form
        html.append("<div class=\"subscription-right\">");
        Map<String, Object> form = (Map<String, Object>) section.get("form");

        html.append("<form class=\"").append(form.get("class")).append("\">");

// Input fields
        List<Map<String, Object>> fields = (List<Map<String, Object>>) form.get("fields");
        for (Map<String, Object> field : fields) {
            html.append("<input type=\"").append(field.get("type")).append("\"")
                    .append(" name=\"").append(field.get("name")).append("\"")
                    .append(" placeholder=\"").append(field.get("placeholder")).append("\"")
                    .append(" class=\"").append(field.get("class")).append("\" required>");
        }

// Button
        Map<String, Object> button = (Map<String, Object>) form.get("button");
        html.append("<button class=\"").append(button.get("class")).append("\">")
                .append(button.get("label")).append("</button>");

// Disclaimer
        Map<String, Object> disclaimer = (Map<String, Object>) form.get("disclaimer");
        Map<String, Object> link = (Map<String, Object>) disclaimer.get("link");

        html.append("<p class=\"disclaimer-text\">")
                .append(disclaimer.get("text"))
                .append(" <a href=\"").append(link.get("href")).append("\" class=\"")
                .append(link.get("class")).append("\">")
                .append(link.get("label")).append("</a></p>");

        html.append("</form>");

        html.append("</div>"); // end right
        html.append("</section>");

        return html.toString();
    }

    private static String renderContactUsSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        Map<String, Object> section = (Map<String, Object>) data.get("ContactUsSection");

        // Part 1: "Get in Touch"
        Map<String, Object> getInTouch = (Map<String, Object>) section.get("getInTouch");
        html.append("<section class=\"").append(getInTouch.get("class")).append("\">");

        html.append("<h2>").append(getInTouch.get("heading")).append("</h2>");
        html.append("<div class=\"contact-columns\">");

        List<Map<String, Object>> columns = (List<Map<String, Object>>) getInTouch.get("columns");
        for (Map<String, Object> col : columns) {
            html.append("<div class=\"contact-col\">")
                    .append("<div class=\"contact-icon\">").append(col.get("icon")).append("</div>")
                    .append("<h3>").append(col.get("title")).append("</h3>");

            List<String> lines = (List<String>) col.get("lines");
            for (String line : lines) {
                html.append("<p>").append(line).append("</p>");
            }
            html.append("</div>");
        }

        html.append("</div></section>");

        // Part 2: "Message Us"
        Map<String, Object> messageUs = (Map<String, Object>) section.get("messageUs");
        html.append("<section class=\"").append(messageUs.get("class")).append("\">");

        Map<String, Object> left = (Map<String, Object>) messageUs.get("leftColumn");
        html.append("<div class=\"form-left\">")
                .append("<h2>").append(left.get("heading")).append("</h2>")
                .append("<p>").append(left.get("description")).append("</p>")
                .append("<small>").append(left.get("awardText")).append("</small>")
                .append("</div>");

        Map<String, Object> form = (Map<String, Object>) messageUs.get("form");
        List<Map<String, Object>> fields = (List<Map<String, Object>>) form.get("fields");

        html.append("<form class=\"form-right\">");
        for (Map<String, Object> field : fields) {
            String type = (String) field.get("type");
            String name = (String) field.get("name");
            String placeholder = (String) field.get("placeholder");

            if ("textarea".equals(type)) {
                int rows = (int) field.getOrDefault("rows", 4);
                html.append("<textarea name=\"").append(name).append("\" ")
                        .append("placeholder=\"").append(placeholder).append("\" ")
                        .append("rows=\"").append(rows).append("\" required></textarea>");
            } else {
                html.append("<input type=\"").append(type).append("\" ")
                        .append("name=\"").append(name).append("\" ")
                        .append("placeholder=\"").append(placeholder).append("\" required />");
            }
        }

        // Submit button
        Map<String, Object> submit = (Map<String, Object>) form.get("submit");
        html.append("<button type=\"submit\">").append(submit.get("label")).append("</button>");

        html.append("</form>");

        html.append("</section>");

        return html.toString();
    }

    private static String renderContactPage(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"contact-page\">");

        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");

        for (Map<String, Object> block : children) {
            String type = getString(block, "type");
            String className = getString(block, "class");
            Map<String, Object> style = (Map<String, Object>) block.get("style");

            String styleAttr = "";
            if (style != null && style.containsKey("backgroundImage")) {
                styleAttr = " style=\"background-image:" + style.get("backgroundImage") + ";\"";
            }

            html.append("<").append(type).append(" class=\"").append(className).append("\"").append(styleAttr).append(">");

            List<Map<String, Object>> subChildren = (List<Map<String, Object>>) block.get("children");
            for (Map<String, Object> child : subChildren) {
                String childType = getString(child, "type");
                String childClass = getString(child, "class");
                String content = getString(child, "content");
                String src = getString(child, "src");
                getString(child, "name");
                getString(child, "placeholder");
                getString(child, "inputType");

                if ("ul".equals(childType)) {
                    html.append("<ul class=\"").append(childClass).append("\">");
                    List<Map<String, Object>> items = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> item : items) {
                        html.append("<li>").append(getString(item, "content")).append("</li>");
                    }
                    html.append("</ul>");

                } else if ("iframe".equals(childType)) {
                    html.append("<iframe class=\"").append(childClass)
                            .append("\" src=\"").append(src)
                            .append("\" loading=\"lazy\"></iframe>");

                } else if ("form".equals(childType)) {
                    html.append("<form class=\"").append(childClass).append("\">");
                    List<Map<String, Object>> fields = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> field : fields) {
                        String fType = getString(field, "type");

                        if ("input".equals(fType)) {
                            html.append("<input type=\"").append(getString(field, "inputType"))
                                    .append("\" name=\"").append(field.get("name"))
                                    .append("\" placeholder=\"").append(field.get("placeholder"))
                                    .append("\" required />");

                        } else if ("textarea".equals(fType)) {
                            html.append("<textarea name=\"").append(field.get("name"))
                                    .append("\" placeholder=\"").append(field.get("placeholder"))
                                    .append("\" rows=\"").append(field.getOrDefault("rows", 4))
                                    .append("\" required></textarea>");

                        } else if ("button".equals(fType)) {
                            html.append("<button class=\"").append(field.get("class")).append("\">")
                                    .append(field.get("content"))
                                    .append("</button>");

                        } else {
                            html.append("<").append(fType).append(" class=\"").append(field.get("class")).append("\">")
                                    .append(field.get("content"))
                                    .append("</").append(fType).append(">");
                        }
                    }
                    html.append("</form>");

                } else {
                    html.append("<").append(childType).append(" class=\"").append(childClass).append("\">")
                            .append(content)
                            .append("</").append(childType).append(">");
                }
            }

            html.append("</").append(type).append(">");
        }
        html.append("</section>");

        return html.toString();
    }


}
