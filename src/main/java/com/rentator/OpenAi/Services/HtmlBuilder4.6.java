package com.rentator.OpenAi.Services;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HtmlBuilder4 {

    // BLOG PAGE

    private static String renderBlogPage(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<div class=\"blog-page\" style=\"font-family: sans-serif; padding: 40px;\">");

        // Header
        if (data.containsKey("header")) {
            Map<String, Object> header = (Map<String, Object>) data.get("header");
            html.append("<header style=\"display: flex; justify-content: space-between; align-items: center; margin-bottom: 40px;\">");
            html.append("<h1>").append(escapeText(getString(header, "logo", "Logo"))).append("</h1>");

            if (header.containsKey("menu")) {
                List<String> menu = (List<String>) header.get("menu");
                html.append("<nav><ul style=\"display: flex; gap: 20px; list-style: none; padding: 0;\">");
                for (String item : menu) html.append("<li><a href=\"#\" style=\"text-decoration: none; color: black;\">").append(escapeText(item)).append("</a></li>");
                html.append("</ul></nav>");
            }

            html.append("<div style=\"display: flex; gap: 10px;\">");
            if (header.containsKey("socialIcons")) {
                List<String> icons = (List<String>) header.get("socialIcons");
                for (String icon : icons) html.append("<span>").append(getIconEmoji(icon)).append("</span>");
            }
            if (header.containsKey("actions")) {
                List<String> actions = (List<String>) header.get("actions");
                for (String action : actions) html.append("<span>").append(getIconEmoji(action)).append("</span>");
            }
            html.append("</div>");
            html.append("</header>");
        }

        // Hero Section
        if (data.containsKey("heroSection")) {
            Map<String, Object> hero = (Map<String, Object>) data.get("heroSection");
            html.append("<section class=\"hero-section\" style=\"display: flex; gap: 40px; margin-bottom: 40px;\">");

            // Main
            if (hero.containsKey("mainPost")) {
                Map<String, Object> main = (Map<String, Object>) hero.get("mainPost");
                html.append("<div style=\"flex: 2;\">");
                html.append("<img src=\"").append(escapeLink(getString(main, "image", ""))).append("\" style=\"width: 100%; height: auto;\"/>");
                html.append("<p style=\"font-size: 12px; color: gray;\">").append(escapeText(getString(main, "category", ""))).append("</p>");
                html.append("<h2>").append(escapeText(getString(main, "title", ""))).append("</h2>");
                html.append("<p style=\"font-size: 14px; color: gray;\">By ").append(escapeText(getString(main, "author", ""))).append("</p>");
                html.append("</div>");
            }

            // Side
            if (hero.containsKey("featuredPosts")) {
                List<Map<String, Object>> side = (List<Map<String, Object>>) hero.get("featuredPosts");
                html.append("<div style=\"flex: 1; display: flex; flex-direction: column; gap: 20px;\">");
                for (Map<String, Object> post : side) {
                    html.append("<div>");
                    html.append("<img src=\"").append(escapeLink(getString(post, "image", ""))).append("\" style=\"width: 100%; height: auto;\"/>");
                    html.append("<p>").append(escapeText(getString(post, "title", ""))).append("</p>");
                    html.append("</div>");
                }
                html.append("</div>");
            }
            html.append("</section>");
        }

        // post Grid
        if (data.containsKey("postGrid")) {
            List<Map<String, Object>> posts = (List<Map<String, Object>>) data.get("postGrid");
            html.append("<section class=\"post-grid\" style=\"display: grid; grid-template-columns: repeat(auto-fill, minmax(220px, 1fr)); gap: 20px;\">");
            for (Map<String, Object> post : posts) {
                html.append("<div class=\"post-card\">");
                html.append("<img src=\"").append(escapeLink(getString(post, "image", ""))).append("\" style=\"width: 100%; height: auto;\"/>");
                html.append("<h3>").append(escapeText(getString(post, "title", ""))).append("</h3>");
                html.append("</div>");
            }
            html.append("</section>");
        }

        html.append("</div>");
        return html.toString();
    }

    private static String renderBlogCardSection(Map<String, Object> blog) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        // Heading
        if (blog.containsKey("heading")) {
            Map<String, Object> heading = (Map<String, Object>) blog.get("heading");
            html.append("<div class=\"section-heading\" style=\"text-align: center; margin-bottom: 40px;\">");
            html.append("<h2>").append(escapeText(getString(heading, "title", "My Blog"))).append("</h2>");
            html.append("<p style=\"max-width: 600px; margin: auto; color: gray;\">").append(escapeText(getString(heading, "description", ""))).append("</p>");
            html.append("</div>");
        }

        // Blog Cards
        if (blog.containsKey("posts")) {
            List<Map<String, Object>> posts = (List<Map<String, Object>>) blog.get("posts");
            html.append("<div class=\"blog-grid\" style=\"display: flex; flex-wrap: wrap; gap: 30px; justify-content: center;\">");
            for (Map<String, Object> post : posts) {
                html.append("<div class=\"blog-card\" style=\"width: 300px; border: 1px solid #eee; border-radius: 8px; overflow: hidden;\">");
                html.append("<img src=\"").append(escapeLink(getString(post, "image", ""))).append("\" style=\"width: 100%; height: auto;\" />");
                html.append("<div style=\"padding: 20px;\">");
                html.append("<p style=\"color: gray; font-size: 13px;\">").append(escapeText(getString(post, "date", ""))).append(" | ").append(escapeText(getString(post, "category", ""))).append("</p>");
                html.append("<h3 style=\"margin: 10px 0;\">").append(escapeText(getString(post, "title", ""))).append("</h3>");
                html.append("<p style=\"font-size: 14px; color: #555;\">").append(escapeText(getString(post, "description", ""))).append("</p>");
                html.append("<a href=\"#\" style=\"display: inline-block; margin-top: 10px; color: blue; text-decoration: underline;\">").append(escapeText(getString(post, "cta", "Read More"))).append("</a>");
                html.append("</div>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderBlogThumbnailGrid(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"blog-thumbnail-grid\" style=\"padding: 40px; font-family: sans-serif;\">");

        List<Map<String, Object>> children = (List<Map<String, Object>>) data.getOrDefault("children", new ArrayList<>());

        for (Map<String, Object> child : children) {
            String type = getString(child, "type", "");

            if ("h2".equalsIgnoreCase(type)) {
                String title = getString(child, "content", "Featured Insights");
                html.append("<h2 style=\"text-align:center; margin-bottom: 30px;\">").append(escapeText(title)).append("</h2>");
            }

            if ("div".equalsIgnoreCase(type) && "blog-grid".equalsIgnoreCase(getString(child, "class", ""))) {
                List<Map<String, Object>> blogCards = (List<Map<String, Object>>) child.getOrDefault("children", new ArrayList<>());
                html.append("<div style=\"display: grid; grid-template-columns: repeat(5, 1fr); gap: 20px;\">");

                for (Map<String, Object> card : blogCards) {
                    html.append("<div class=\"blog-card\" style=\"border: 1px solid #eee; border-radius: 8px; overflow: hidden; background: #fff;\">");

                    List<Map<String, Object>> cardChildren = (List<Map<String, Object>>) card.getOrDefault("children", new ArrayList<>());
                    for (Map<String, Object> cardChild : cardChildren) {
                        String childType = getString(cardChild, "type", "");

                        // Image
                        if ("a".equalsIgnoreCase(childType)) {
                            String href = getString(cardChild, "href", "#");
                            html.append("<a href=\"").append(escapeLink(href)).append("\">");

                            List<Map<String, Object>> innerChildren = (List<Map<String, Object>>) cardChild.getOrDefault("children", new ArrayList<>());
                            for (Map<String, Object> inner : innerChildren) {
                                if ("img".equalsIgnoreCase(getString(inner, "type", ""))) {
                                    String src = getString(inner, "src", "default-placeholder.png");
                                    String alt = getString(inner, "alt", "Image");
                                    html.append("<img src=\"").append(escapeLink(src)).append("\" alt=\"").append(escapeText(alt)).append("\" style=\"width: 100%; height: auto;\">");
                                }
                            }

                            html.append("</a>");
                        }

                        // Content
                        if ("div".equalsIgnoreCase(childType) && "blog-card-content".equalsIgnoreCase(getString(cardChild, "class", ""))) {
                            List<Map<String, Object>> contentItems = (List<Map<String, Object>>) cardChild.getOrDefault("children", new ArrayList<>());

                            html.append("<div style=\"padding: 15px;\">");

                            for (Map<String, Object> contentItem : contentItems) {
                                String contentType = getString(contentItem, "type", "");

                                if ("p".equalsIgnoreCase(contentType)) {
                                    String category = getString(contentItem, "content", "");
                                    html.append("<p style=\"color: gray; font-size: 13px; margin-bottom: 5px;\">").append(escapeText(category)).append("</p>");
                                }

                                if ("h4".equalsIgnoreCase(contentType)) {
                                    List<Map<String, Object>> h4Children = (List<Map<String, Object>>) contentItem.getOrDefault("children", new ArrayList<>());
                                    for (Map<String, Object> h4Child : h4Children) {
                                        String href = getString(h4Child, "href", "#");
                                        String title = getString(h4Child, "content", "Blog Title");
                                        html.append("<h4 style=\"margin: 0; font-size: 16px;\"><a href=\"")
                                            .append(escapeLink(href))
                                            .append("\" style=\"text-decoration: none; color: black;\">")
                                            .append(escapeText(title))
                                            .append("</a></h4>");
                                    }
                                }

                                if ("a".equalsIgnoreCase(contentType) && "read-more".equalsIgnoreCase(getString(contentItem, "class", ""))) {
                                    String href = getString(contentItem, "href", "#");
                                    String label = getString(contentItem, "content", "Read More \u2192");
                                    html.append("<a href=\"").append(escapeLink(href))
                                        .append("\" style=\"display: block; margin-top: 8px; font-size: 14px; color: #007bff; text-decoration: none;\">")
                                        .append(escapeText(label)).append("</a>");
                                }
                            }

                            html.append("</div>");
                        }
                    }

                    html.append("</div>"); // .blog-card
                }

                html.append("</div>"); // .blog-grid
            }
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderBlogSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        // Optional Breadcrumb + Heading
        if (section.containsKey("sectionLabel") || section.containsKey("title") || section.containsKey("heading")) {
            html.append("<div style=\"text-align:center; margin-bottom: 30px;\">");

            if (section.containsKey("sectionLabel")) {
                html.append("<p style=\"color:gray; font-size: 14px;\">").append(escapeText(section.get("sectionLabel"))).append("</p>");
            }
            if (section.containsKey("breadcrumb")) {
                html.append("<p style=\"color:gray; font-size: 14px;\">").append(escapeText(section.get("breadcrumb"))).append("</p>");
            }

            if (section.containsKey("heading")) {
                Object headingObj = section.get("heading");
                if (headingObj instanceof Map) {
                    Map<String, Object> heading = (Map<String, Object>) headingObj;
                    html.append("<h2>")
                        .append(escapeText(heading.getOrDefault("title", "")))
                        .append(" <span style=\"color: #007BFF\">")
                        .append(escapeText(heading.getOrDefault("highlighted", "")))
                        .append("</span></h2>");
                    html.append("<p>").append(escapeText(heading.getOrDefault("description", ""))).append("</p>");
                } else {
                    html.append("<h2>").append(escapeText(section.get("heading"))).append("</h2>");
                }
            } else if(section.containsKey("title")){
                 html.append("<h2>").append(escapeText(section.get("title"))).append("</h2>");
            }

            if (section.containsKey("subtext")) {
                html.append("<p>").append(escapeText(section.get("subtext"))).append("</p>");
            }

            html.append("</div>");
        }

        List<Map<String, Object>> posts = null;

        if (section.containsKey("blogs")) {
            posts = (List<Map<String, Object>>) section.get("blogs");
        } else if (section.containsKey("articles")) {
            posts = (List<Map<String, Object>>) section.get("articles");
        } else if (section.containsKey("posts")) {
            posts = (List<Map<String, Object>>) section.get("posts");
        }

        if (posts != null && !posts.isEmpty()) {
            html.append("<div class=\"blog-grid\" style=\"display:flex; gap:20px; flex-wrap:wrap; justify-content:center;\">");

            for (Map<String, Object> post : posts) {
                String title = getString(post, "title", "Untitled");
                String image = getString(post, "image", "");
                String link = getString(post, "link", "#");
                String category = getString(post, "category", "");
                String date = getString(post, "date", "");
                String readTime = getString(post, "readTime", "");
                String description = getString(post, "description", getString(post, "excerpt", ""));

                html.append("<div style=\"width:280px; background:white; border-radius:8px; box-shadow:0 0 8px rgba(0,0,0,0.05); overflow:hidden;\">");

                if (!image.isEmpty()) {
                    html.append("<img src=\"").append(escapeLink(image)).append("\" style=\"width:100%; height:auto;\">");
                }

                html.append("<div style=\"padding:16px;\">");

                if (!category.isEmpty()) {
                    html.append("<p style=\"font-size:12px; color:gray; margin:0;\">").append(escapeText(category)).append("</p>");
                }

                html.append("<h4 style=\"margin:8px 0 4px;\"><a href=\"")
                    .append(escapeLink(link))
                    .append("\" style=\"text-decoration:none; color:black;\">")
                    .append(escapeText(title))
                    .append("</a></h4>");

                if (!description.isEmpty()) {
                    html.append("<p style=\"font-size:14px; color:#555;\">").append(escapeText(description)).append("</p>");
                }

                if (!date.isEmpty() || !readTime.isEmpty()) {
                    html.append("<p style=\"font-size:12px; color:gray;\">")
                        .append(escapeText(date)).append(" ").append(escapeText(readTime))
                        .append("</p>");
                }

                if (post.containsKey("cta")) {
                    html.append("<a href=\"").append(escapeLink(link))
                        .append("\" style=\"color:blue; text-decoration:underline; font-size:13px;\">")
                        .append(escapeText(post.get("cta")))
                        .append("</a>");
                }

                if (post.containsKey("readMoreLink")) {
                    html.append("<a href=\"").append(escapeLink(post.get("readMoreLink")))
                        .append("\" style=\"color:blue; text-decoration:underline; font-size:13px;\">Read more</a>");
                }

                html.append("</div></div>");
            }

            html.append("</div>"); // Close grid
        }

        // View All
        if(section.containsKey("viewAll") || section.containsKey("cta")) {
            Map<String, Object> viewAll = (Map<String, Object>) section.getOrDefault("viewAll", section.get("cta"));
            String text = getString(viewAll, "text", "View All");
            String link = getString(viewAll, "link", "#");
            html.append("<div style=\"text-align:center; margin-top: 20px;\"><a href=\"")
                .append(escapeLink(link))
                .append("\" style=\"color:#007BFF; text-decoration:underline; font-weight:bold;\">")
                .append(escapeText(text))
                .append("</a></div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderArticlePage(Map<String, Object> articlePage) {
        StringBuilder html = new StringBuilder();
        html.append("<article class=\"article-page\" style=\"max-width:800px; margin:auto; padding:40px; font-family:sans-serif;\">");

        // Header - Title and Subtitle
        html.append("<header style=\"margin-bottom:30px;\">");
        html.append("<h1>").append(escapeText(getString(articlePage, "title", "Untitled"))).append("</h1>");
        html.append("<p style=\"color:gray; font-size:18px;\">").append(escapeText(getString(articlePage, "subtitle", ""))).append("</p>");
        html.append("</header>");

        // Cover Image
        String coverImage = getString(articlePage, "coverImage", "");
        if (!coverImage.isEmpty()) {
            html.append("<img src=\"").append(escapeLink(coverImage)).append("\" alt=\"cover\" style=\"width:100%; border-radius:8px; margin-bottom:30px;\"/>");
        }

        // Author Info
        if (articlePage.containsKey("author")) {
            Map<String, Object> author = (Map<String, Object>) articlePage.get("author");
            html.append("<div style=\"display:flex; align-items:center; gap:12px; margin-bottom:30px;\">");
            html.append("<img src=\"").append(escapeLink(getString(author, "avatar", ""))).append("\" style=\"width:48px; height:48px; border-radius:50%;\" />");
            html.append("<div>");
            html.append("<strong>").append(escapeText(getString(author, "name", ""))).append("</strong><br/>");
            html.append("<small>").append(escapeText(getString(author, "role", ""))).append("</small>");
            html.append("</div>");
            html.append("</div>");
        }

        // Published Date
        html.append("<p style=\"font-size:14px; color:gray; margin-bottom:30px;\">Published on ").append(escapeText(getString(articlePage, "publishedDate", ""))).append("</p>");

        // Content
        if (articlePage.containsKey("content")) {
            List<Map<String, Object>> content = (List<Map<String, Object>>) articlePage.get("content");
            for (Map<String, Object> block : content) {
                String type = getString(block, "type", "");
                switch (type) {
                    case "heading":
                        html.append("<h2 style=\"margin-top:30px; margin-bottom:15px;\">").append(escapeText(getString(block, "text", ""))).append("</h2>");
                        break;
                    case "paragraph":
                        html.append("<p style=\"line-height:1.8; font-size:16px; margin-bottom:20px;\">").append(escapeText(getString(block, "text", ""))).append("</p>");
                        break;
                    case "image":
                        html.append("<figure style=\"margin-bottom:30px;\">");
                        html.append("<img src=\"").append(escapeLink(getString(block, "src", ""))).append("\" style=\"width:100%; border-radius:6px;\"/>");
                        String caption = getString(block, "caption", "");
                        if (!caption.isEmpty()) {
                            html.append("<figcaption style=\"text-align:center; font-size:14px; color:gray; margin-top:8px;\">").append(escapeText(caption)).append("</figcaption>");
                        }
                        html.append("</figure>");
                        break;
                }
            }
        }

        // Sidebar
        if (articlePage.containsKey("sidebar")) {
            Map<String, Object> sidebar = (Map<String, Object>) articlePage.get("sidebar");
            html.append("<aside style=\"margin-top:40px; padding-top:20px; border-top:1px solid #ccc;\">");

            if (sidebar.containsKey("categories")) {
                html.append("<h4>Categories</h4><ul>");
                List<String> cats = (List<String>) sidebar.get("categories");
                for (String cat : cats) {
                    html.append("<li>").append(escapeText(cat)).append("</li>");
                }
                html.append("</ul>");
            }

            if (sidebar.containsKey("tags")) {
                html.append("<h4>Tags</h4><div style=\"display:flex; gap:10px; flex-wrap:wrap;\">");
                List<String> tags = (List<String>) sidebar.get("tags");
                for (String tag : tags) {
                    html.append("<span style=\"background:#f0f0f0; padding:6px 12px; border-radius:20px; font-size:14px;\">").append(escapeText(tag)).append("</span>");
                }
                html.append("</div>");
            }

            html.append("</aside>");
        }

        html.append("</article>");
        return html.toString();
    }

    private static String renderTemplateLibrary(Map<String, Object> lib) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"template-library\" style=\"font-family:sans-serif; padding:40px; max-width:1000px; margin:auto;\">");

        // Title & Subtitle
        html.append("<header style=\"text-align:center; margin-bottom:30px;\">");
        html.append("<h2>").append(escapeText(getString(lib, "title", ""))).append("</h2>");
        html.append("<p>").append(escapeText(getString(lib, "subtitle", ""))).append("</p>");
        html.append("</header>");

        // Search Bar
        html.append("<div style=\"text-align:center; margin-bottom:30px;\">");
        html.append("<input type=\"text\" placeholder=\"").append(escapeText(getString(lib, "searchPlaceholder", "Search"))).append("\" ")
            .append("style=\"padding:10px 16px; width:60%; max-width:400px; border:1px solid #ccc; border-radius:6px;\"/>");
        html.append("</div>");

        // Categories (Tabs)
        if (lib.containsKey("categories")) {
            List<String> categories = (List<String>) lib.get("categories");
            html.append("<div class=\"categories\" style=\"display:flex; flex-wrap:wrap; gap:12px; justify-content:center; margin-bottom:40px;\">");
            for (String cat : categories) {
                html.append("<button style=\"padding:8px 16px; border:1px solid #ddd; border-radius:20px; background:white; cursor:pointer;\">")
                    .append(escapeText(cat)).append("</button>");
            }
            html.append("</div>");
        }

        // Template Grid
        if (lib.containsKey("templates")) {
            List<Map<String, Object>> templates = (List<Map<String, Object>>) lib.get("templates");
            html.append("<div class=\"template-grid\" style=\"display:grid; grid-template-columns:repeat(auto-fit, minmax(280px, 1fr)); gap:20px;\">");

            for (Map<String, Object> template : templates) {
                html.append("<div class=\"template-card\" style=\"border:1px solid #eee; border-radius:8px; padding:20px; background:#fafafa;\">");
                html.append("<img src=\"").append(escapeLink(getString(template, "icon", ""))).append("\" alt=\"icon\" style=\"width:40px; height:40px; margin-bottom:10px;\"/>");
                html.append("<h4 style=\"margin:10px 0 5px;\">").append(escapeText(getString(template, "title", ""))).append("</h4>");
                html.append("<p style=\"font-size:14px; color:#555;\">").append(escapeText(getString(template, "description", ""))).append("</p>");
                html.append("<span style=\"font-size:12px; color:#888;\">").append(escapeText(getString(template, "category", ""))).append("</span>");
                html.append("</div>");
            }

            html.append("</div>"); // Close grid
        }

        html.append("</section>");
        return html.toString();
    }

    private static String escapeText(Object value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String escapeLink(Object value) {
        String url = String.valueOf(value);
        String scheme = url.replaceAll("[\\s\\p{Cntrl}]", "").toLowerCase(java.util.Locale.ROOT);
        if (scheme.startsWith("javascript:") || scheme.startsWith("vbscript:")) {
            return "#";
        }
        return escapeText(url);
    }
}
