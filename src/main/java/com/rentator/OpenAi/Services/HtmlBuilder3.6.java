package com.rentator.OpenAi.Services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Private helpers that render blog, article, template library and hero page sections
// into HTML strings.
public class HtmlBuilder3 {


    // === Blog Page ===
    private static String renderBlogPage(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<div class=\"blog-page\" style=\"font-family: sans-serif; padding: 40px;\">");

        // Header Section
        if (data.containsKey("header")) {
            Map<String, Object> header = (Map<String, Object>) data.get("header");

            html.append("<header style=\"display: flex; justify-content: space-between; align-items: center; margin-bottom: 40px;\">");
            html.append("<h1>").append(getString(header, "logo", "Logo")).append("</h1>");

            if (header.containsKey("menu")) {
                List<String> menu = (List<String>) header.get("menu");
                html.append("<nav><ul style=\"display: flex; gap: 20px; list-style: none; padding: 0;\">");
                for (String item : menu) {
                    html.append("<li><a href=\"#\" style=\"text-decoration: none; color: black;\">").append(item).append("</a></li>");
                }
                html.append("</ul></nav>");
            }

            html.append("<div style=\"display: flex; gap: 10px;\">");
            if (header.containsKey("socialIcons")) {
                List<String> icons = (List<String>) header.get("socialIcons");
                for (String icon : icons) {
                    html.append("<span>").append(getIconEmoji(icon)).append("</span>");
                }
            }

            if (header.containsKey("actions")) {
                List<String> actions = (List<String>) header.get("actions");
                for (String action : actions) {
                    html.append("<span>").append(getIconEmoji(action)).append("</span>");
                }
            }
            html.append("</div>");

            html.append("</header>");
        }

        // Hero Post Section
        if (data.containsKey("heroSection")) {
            Map<String, Object> hero = (Map<String, Object>) data.get("heroSection");

            html.append("<section class=\"hero-section\" style=\"display: flex; gap: 40px; margin-bottom: 40px;\">");

            if (hero.containsKey("mainPost")) {
                Map<String, Object> main = (Map<String, Object>) hero.get("mainPost");
                html.append("<div style=\"flex: 2;\">");
                html.append("<img src=\"").append(getString(main, "image", "")).append("\" style=\"width: 100%; height: auto;\"/>");
                html.append("<p style=\"font-size: 12px; color: gray;\">").append(getString(main, "category", "")).append("</p>");
                html.append("<h2>").append(getString(main, "title", "")).append("</h2>");
                html.append("<p style=\"font-size: 14px; color: gray;\">By ").append(getString(main, "author", "")).append("</p>");
                html.append("</div>");
            }

            if (hero.containsKey("featuredPosts")) {
                List<Map<String, Object>> side = (List<Map<String, Object>>) hero.get("featuredPosts");
                html.append("<div style=\"flex: 1; display: flex; flex-direction: column; gap: 20px;\">");
                for (Map<String, Object> post : side) {
                    html.append("<div>");
                    html.append("<img src=\"").append(getString(post, "image", "")).append("\" style=\"width: 100%; height: auto;\"/>");
                    html.append("<p>").append(getString(post, "title", "")).append("</p>");
                    html.append("</div>");
                }
                html.append("</div>");
            }

            html.append("</section>");
        }

        // Post Grid Section
        if (data.containsKey("postGrid")) {
            List<Map<String, Object>> posts = (List<Map<String, Object>>) data.get("postGrid");
            html.append("<section class=\"post-grid\" style=\"display: grid; grid-template-columns: repeat(auto-fill, minmax(220px, 1fr)); gap: 20px;\">");

            for (Map<String, Object> post : posts) {
                html.append("<div class=\"post-card\">");
                html.append("<img src=\"").append(getString(post, "image", "")).append("\" style=\"width: 100%; height: auto;\"/>");
                html.append("<h3>").append(getString(post, "title", "")).append("</h3>");
                html.append("</div>");
            }

            html.append("</section>");
        }

        html.append("</div>");
        return html.toString();
    }

    // === Blog Card Section ===
    private static String renderBlogCardSection(Map<String, Object> blog) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        if (blog.containsKey("heading")) {
            Map<String, Object> heading = (Map<String, Object>) blog.get("heading");
            html.append("<div class=\"section-heading\" style=\"text-align: center; margin-bottom: 40px;\">");
            html.append("<h2>").append(getString(heading, "title", "My Blog")).append("</h2>");
            html.append("<p style=\"max-width: 600px; margin: auto; color: gray;\">").append(getString(heading, "description", "")).append("</p>");
            html.append("</div>");
        }

        if (blog.containsKey("posts")) {
            List<Map<String, Object>> posts = (List<Map<String, Object>>) blog.get("posts");
            html.append("<div class=\"blog-grid\" style=\"display: flex; flex-wrap: wrap; gap: 30px; justify-content: center;\">");

            for (Map<String, Object> post : posts) {
                html.append("<div class=\"blog-card\" style=\"width: 300px; border: 1px solid #eee; border-radius: 8px; overflow: hidden;\">");
                html.append("<img src=\"").append(getString(post, "image", "")).append("\" style=\"width: 100%; height: auto;\" />");
                html.append("<div style=\"padding: 20px;\">");
                html.append("<p style=\"color: gray; font-size: 13px;\">")
                        .append(getString(post, "date", "")).append(" | ").append(getString(post, "category", "")).append("</p>");
                html.append("<h3 style=\"margin: 10px 0;\">").append(getString(post, "title", "")).append("</h3>");
                html.append("<p style=\"font-size: 14px; color: #555;\">").append(getString(post, "description", "")).append("</p>");
                html.append("<a href=\"#\" style=\"display: inline-block; margin-top: 10px; color: blue; text-decoration: underline;\">")
                        .append(getString(post, "cta", "Read More")).append("</a>");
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
        String title = getString(data, "title", "Blog Grid");
        int columns = (Integer) data.getOrDefault("columns", 3);
        List<Map<String, Object>> cards = (List<Map<String, Object>>) data.getOrDefault("cards", new ArrayList<>());

        html.append("<section class=\"blog-thumbnail-grid\" style=\"padding: 40px; font-family: sans-serif;\">");
        html.append("<h2 style=\"text-align:center; margin-bottom: 30px;\">").append(title).append("</h2>");
        html.append("<div style=\"display: grid; grid-template-columns: repeat(").append(columns).append(", 1fr); gap: 20px;\">");

        for (Map<String, Object> card : cards) {
            String image = getString(card, "image", "");
            String category = getString(card, "category", "");
            String cardTitle = getString(card, "title", "");
            String link = getString(card, "link", "#");

            html.append("<div class=\"blog-card\" style=\"border: 1px solid #eee; border-radius: 8px; overflow: hidden; background: #fff;\">");
            html.append("<a href=\"").append(link).append("\">");
            html.append("<img src=\"").append(image).append("\" alt=\"").append(cardTitle).append("\" style=\"width: 100%; height: auto;\">");
            html.append("</a>");
            html.append("<div style=\"padding: 15px;\">");
            html.append("<p style=\"color: gray; font-size: 13px; margin-bottom: 5px;\">").append(category).append("</p>");
            html.append("<h4 style=\"margin: 0; font-size: 16px;\">").append("<a href=\"").append(link).append("\" style=\"text-decoration: none; color: black;\">").append(cardTitle).append("</a></h4>");
            html.append("</div>");
            html.append("</div>");
        }

        html.append("</div>");
        html.append("</section>");

        return html.toString();
    }

    private static String renderBlogSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();

        // === Section Wrapper ===
        html.append("<section class=\"blog-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        // === Label, Breadcrumb and Heading (optional) ===
        if (section.containsKey("sectionLabel") || section.containsKey("title") || section.containsKey("heading")) {
            html.append("<div style=\"text-align:center; margin-bottom: 30px;\">");

            if (section.containsKey("sectionLabel")) {
                html.append("<p style=\"color:gray; font-size: 14px;\">").append(section.get("sectionLabel")).append("</p>");
            }
            if (section.containsKey("breadcrumb")) {
                html.append("<p style=\"color:gray; font-size: 14px;\">").append(section.get("breadcrumb")).append("</p>");
            }

            if (section.containsKey("heading")) {
                Object headingObj = section.get("heading");
                if (headingObj instanceof Map) {
                    Map<String, Object> heading = (Map<String, Object>) headingObj;
                    html.append("<h2>")
                            .append(heading.getOrDefault("title", ""))
                            .append(" <span style=\"color: #007BFF\">").append(heading.getOrDefault("highlighted", "")).append("</span>")
                            .append("</h2>");
                    html.append("<p>").append(heading.getOrDefault("description", "")).append("</p>");
                } else {
                    html.append("<h2>").append(section.get("heading")).append("</h2>");
                }
            } else if (section.containsKey("title")) {
                html.append("<h2>").append(section.get("title")).append("</h2>");
            }

            if (section.containsKey("subtext")) {
                html.append("<p>").append(section.get("subtext")).append("</p>");
            }

            html.append("</div>");
        }

        // === Blog/Article Cards ===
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
                    html.append("<img src=\"").append(image).append("\" style=\"width:100%; height:auto;\">");
                }
                html.append("<div style=\"padding:16px;\">");
                if (!category.isEmpty()) {
                    html.append("<p style=\"font-size:12px; color:gray; margin:0;\">").append(category).append("</p>");
                }
                html.append("<h4 style=\"margin:8px 0 4px;\"><a href=\"").append(link).append("\" style=\"text-decoration:none; color:black;\">").append(title).append("</a></h4>");
                if (!description.isEmpty()) {
                    html.append("<p style=\"font-size:14px; color:#555;\">").append(description).append("</p>");
                }
                if (!date.isEmpty() || !readTime.isEmpty()) {
                    html.append("<p style=\"font-size:12px; color:gray;\">").append(date).append(" ").append(readTime).append("</p>");
                }
                if (post.containsKey("cta")) {
                    html.append("<a href=\"").append(link).append("\" style=\"color:blue; text-decoration:underline; font-size:13px;\">").append(post.get("cta")).append("</a>");
                }
                if (post.containsKey("readMoreLink")) {
                    html.append("<a href=\"").append(post.get("readMoreLink")).append("\" style=\"color:blue; text-decoration:underline; font-size:13px;\">Read more</a>");
                }
                html.append("</div></div>");
            }

            html.append("</div>");
        }

        // === View All / CTA Button ===
        if (section.containsKey("viewAll") || section.containsKey("cta")) {
            Map<String, Object> viewAll = (Map<String, Object>) section.getOrDefault("viewAll", section.get("cta"));
            String text = getString(viewAll, "text", "View All");
            String link = getString(viewAll, "link", "#");
            html.append("<div style=\"text-align:center; margin-top: 20px;\">");
            html.append("<a href=\"").append(link).append("\" style=\"color:#007BFF; text-decoration:underline; font-weight:bold;\">")
                    .append(text)
                    .append("</a></div>");
        }

        html.append("</section>");
        return html.toString();
    }//blog section-end

    private static String renderArticlePage(Map<String, Object> articlePage) {
        StringBuilder html = new StringBuilder();
        html.append("<article class=\"article-page\" style=\"max-width:800px; margin:auto; padding:40px; font-family:sans-serif;\">");

        // === Header ===
        html.append("<header style=\"margin-bottom:30px;\">");
        html.append("<h1>").append(getString(articlePage, "title", "Untitled")).append("</h1>");
        html.append("<p style=\"color:gray; font-size:18px;\">").append(getString(articlePage, "subtitle", "")).append("</p>");
        html.append("</header>");

        // === Cover Image ===
        String coverImage = getString(articlePage, "coverImage", "");
        if (!coverImage.isEmpty()) {
            html.append("<img src=\"").append(coverImage).append("\" alt=\"cover\" style=\"width:100%; border-radius:8px; margin-bottom:30px;\"/>");
        }

        // === Author Info ===
        if (articlePage.containsKey("author")) {
            Map<String, Object> author = (Map<String, Object>) articlePage.get("author");
            html.append("<div style=\"display:flex; align-items:center; gap:12px; margin-bottom:30px;\">");
            html.append("<img src=\"").append(getString(author, "avatar", "")).append("\" style=\"width:48px; height:48px; border-radius:50%;\" />");
            html.append("<div>");
            html.append("<strong>").append(getString(author, "name", "")).append("</strong><br/>");
            html.append("<small>").append(getString(author, "role", "")).append("</small>");
            html.append("</div>");
            html.append("</div>");
        }

        // === Published Date ===
        html.append("<p style=\"font-size:14px; color:gray; margin-bottom:30px;\">Published on ").append(getString(articlePage, "publishedDate", "")).append("</p>");

        // === Article Content Blocks ===
        if (articlePage.containsKey("content")) {
            List<Map<String, Object>> content = (List<Map<String, Object>>) articlePage.get("content");
            for (Map<String, Object> block : content) {
                switch (getString(block, "type", "")) {
                    case "heading":
                        html.append("<h2 style=\"margin-top:30px; margin-bottom:15px;\">")
                                .append(getString(block, "text", "")).append("</h2>");
                        break;
                    case "paragraph":
                        html.append("<p style=\"line-height:1.8; font-size:16px; margin-bottom:20px;\">")
                                .append(getString(block, "text", "")).append("</p>");
                        break;
                    case "image":
                        html.append("<figure style=\"margin-bottom:30px;\">");
                        html.append("<img src=\"").append(getString(block, "src", "")).append("\" style=\"width:100%; border-radius:6px;\"/>");
                        String caption = getString(block, "caption", "");
                        if (!caption.isEmpty()) {
                            html.append("<figcaption style=\"text-align:center; font-size:14px; color:gray; margin-top:8px;\">")
                                    .append(caption).append("</figcaption>");
                        }
                        html.append("</figure>");
                        break;
                }
            }
        }

        // === Sidebar (Categories + Tags) ===
        if (articlePage.containsKey("sidebar")) {
            Map<String, Object> sidebar = (Map<String, Object>) articlePage.get("sidebar");
            html.append("<aside style=\"margin-top:40px; padding-top:20px; border-top:1px solid #ccc;\">");

            if (sidebar.containsKey("categories")) {
                html.append("<h4>Categories</h4><ul>");
                List<String> cats = (List<String>) sidebar.get("categories");
                for (String cat : cats) {
                    html.append("<li>").append(cat).append("</li>");
                }
                html.append("</ul>");
            }

            if (sidebar.containsKey("tags")) {
                html.append("<h4>Tags</h4><div style=\"display:flex; gap:10px; flex-wrap:wrap;\">");
                List<String> tags = (List<String>) sidebar.get("tags");
                for (String tag : tags) {
                    html.append("<span style=\"background:#f0f0f0; padding:6px 12px; border-radius:20px; font-size:14px;\">").append(tag).append("</span>");
                }
                html.append("</div>");
            }

            html.append("</aside>");
        }

        html.append("</article>");
        return html.toString();
    } //articlePage end

    private static String renderTemplateLibrary(Map<String, Object> lib) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"template-library\" style=\"font-family:sans-serif; padding:40px; max-width:1000px; margin:auto;\">");

        // === Header ===
        html.append("<header style=\"text-align:center; margin-bottom:30px;\">");
        html.append("<h2>").append(getString(lib, "title", "")).append("</h2>");
        html.append("<p>").append(getString(lib, "subtitle", "")).append("</p>");
        html.append("</header>");

        // === Search Input ===
        html.append("<div style=\"text-align:center; margin-bottom:30px;\">");
        html.append("<input type=\"text\" placeholder=\"").append(getString(lib, "searchPlaceholder", "Search")).append("\" ")
                .append("style=\"padding:10px 16px; width:60%; max-width:400px; border:1px solid #ccc; border-radius:6px;\"/>");
        html.append("</div>");

        // === Categories ===
        if (lib.containsKey("categories")) {
            List<String> categories = (List<String>) lib.get("categories");
            html.append("<div class=\"categories\" style=\"display:flex; flex-wrap:wrap; gap:12px; justify-content:center; margin-bottom:40px;\">");
            for (String cat : categories) {
                html.append("<button style=\"padding:8px 16px; border:1px solid #ddd; border-radius:20px; background:white; cursor:pointer;\">")
                        .append(cat)
                        .append("</button>");
            }
            html.append("</div>");
        }

        // === Template Grid ===
        if (lib.containsKey("templates")) {
            List<Map<String, Object>> templates = (List<Map<String, Object>>) lib.get("templates");
            html.append("<div class=\"template-grid\" style=\"display:grid; grid-template-columns:repeat(auto-fit, minmax(280px, 1fr)); gap:20px;\">");
            for (Map<String, Object> template : templates) {
                html.append("<div class=\"template-card\" style=\"border:1px solid #eee; border-radius:8px; padding:20px; background:#fafafa;\">");
                html.append("<img src=\"").append(getString(template, "icon", "")).append("\" alt=\"icon\" style=\"width:40px; height:40px; margin-bottom:10px;\"/>");
                html.append("<h4 style=\"margin:10px 0 5px;\">").append(getString(template, "title", "")).append("</h4>");
                html.append("<p style=\"font-size:14px; color:#555;\">").append(getString(template, "description", "")).append("</p>");
                html.append("<span style=\"font-size:12px; color:#888;\">").append(getString(template, "category", "")).append("</span>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderBlogHeader(Map<String, Object> header) {
        StringBuilder html = new StringBuilder();

        Map<String, Object> style = (Map<String, Object>) header.getOrDefault("style", new HashMap<>());
        String font = getString(style, "font", "sans-serif");
        String primaryColor = getString(style, "primaryColor", "#000");
        String accentColor = getString(style, "accentColor", "#ccc");
        String alignment = getString(style, "alignment", "left");

        Map<String, Object> background = (Map<String, Object>) header.getOrDefault("background", new HashMap<>());
        String topBg = getString(background, "top", "");
        String bottomBg = getString(background, "bottom", "");

        html.append("<section class=\"blog-header\" style=\"")
                .append("text-align:").append(alignment).append("; ")
                .append("font-family:").append(font).append("; ")
                .append("color:").append(primaryColor).append("; ")
                .append("padding: 40px 20px; ").append("position: relative;\">");

        // Top Background Decoration
        if (!topBg.isEmpty()) {
            html.append("<img src=\"").append(topBg)
                    .append("\" class=\"bg-top\" style=\"position:absolute; top:0; left:0; width:100%; z-index:-1;\" />");
        }

        // Date
        if (header.containsKey("date")) {
            html.append("<p style=\"color:").append(accentColor).append("; font-weight: bold;\">")
                    .append(header.get("date")).append("</p>");
        }

        // Title
        if (header.containsKey("title")) {
            html.append("<h1 style=\"margin: 10px 0;\">").append(header.get("title")).append("</h1>");
        }

        // Subtitle
        if (header.containsKey("subtitle")) {
            html.append("<p style=\"max-width: 700px; margin: 0 auto; font-size: 1.1em;\">")
                    .append(header.get("subtitle")).append("</p>");
        }

        // Bottom Background Decoration
        if (!bottomBg.isEmpty()) {
            html.append("<img src=\"").append(bottomBg)
                    .append("\" class=\"bg-bottom\" style=\"position:absolute; bottom:0; left:0; width:100%; z-index:-1;\" />");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderHeroSection(Map<String, Object> section) {
        String layout = getString(section, "layout", "centered").toLowerCase();

        switch (layout) {
            case "two-column":
                return renderTwoColumnHeroV2(section);
            case "centered":
            default:
                return renderCenteredHeroSection(section);
        }
    }

}
