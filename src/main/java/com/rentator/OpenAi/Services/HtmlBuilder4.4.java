package com.rentator.OpenAi.Services;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Private renderers that turn maps and lists describing blog posts, heroes, headers,
 * navigation bars, menus, dropdowns, columns and action buttons into HTML strings.
 */
public class HtmlBuilder4 {
	private static final Map<String, String> TYPE_TAG_MAP = new HashMap<>();

	private static String renderClassicListPost(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<article class=\"classic-list-post\" style=\"padding: 20px; font-family: sans-serif;\">");

        // Title
        html.append("<h1>").append(getString(data, "title", "List Post Title")).append("</h1>");

        // Hook
        html.append("<p class=\"hook\" style=\"font-style: italic; margin-top: 10px;\">")
            .append(getString(data, "hook", "")).append("</p>");

        // Content List
        if (data.containsKey("content")) {
            List<Map<String, Object>> items = (List<Map<String, Object>>) data.get("content");
            html.append("<div class=\"list-content\" style=\"margin-top: 20px;\">");
            for (Map<String, Object> item : items) {
                html.append("<div class=\"tactic\" style=\"margin-bottom: 20px;\">");
                html.append("<h3>").append(getString(item, "subheading", "")).append("</h3>");
                html.append("<p>").append(getString(item, "description", "")).append("</p>");
                if (item.containsKey("actionSteps")) {
                  List<String> steps = (List<String>) item.get("actionSteps");
                    html.append("<ul>");
                    for (String step : steps) {
                        html.append("<li>").append(step).append("</li>");
                    }
                    html.append("</ul>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        // Conclusion
        if (data.containsKey("conclusion")) {
            html.append("<div class=\"conclusion\" style=\"margin-top: 30px; font-weight: bold;\">")
                .append(data.get("conclusion")).append("</div>");
        }

        // Call to Action
        if (data.containsKey("callToAction")) {
            html.append("<div class=\"cta\" style=\"margin-top: 10px; font-style: italic; color: #555;\">")
                .append(data.get("callToAction")).append("</div>");
        }

        html.append("</article>");
        return html.toString();
    }

    private static String renderListPost(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<article class=\"list-post\" style=\"padding: 30px; font-family: sans-serif;\">");

        // Title
        html.append("<h1>").append(getString(data, "title", "List Post Title")).append("</h1>");

        // Intro
        if (data.containsKey("intro")) {
            Map<String, Object> intro = (Map<String, Object>) data.get("intro");
            html.append("<div class=\"intro\" style=\"margin-top: 15px;\">");
            html.append("<p class=\"hook\" style=\"font-weight: bold; color: #222;\">")
                .append(getString(intro, "hook", "")).append("</p>");
            html.append("<p>").append(getString(intro, "summary", "")).append("</p>");
            html.append("<p><em>").append(getString(intro, "benefitStatement", "")).append("</em></p>");
            html.append("</div>");
        }

        // List Items
        if (data.containsKey("listItems")) {
            List<Map<String, Object>> items = (List<Map<String, Object>>) data.get("listItems");
            html.append("<ol class=\"post-list\" style=\"margin-top: 20px;\">");
            for (Map<String, Object> item : items) {
                html.append("<li style=\"margin-bottom: 16px;\">")
                    .append("<strong>").append(getString(item, "title", "")).append("</strong>")
                    .append("<p>").append(getString(item, "description", "")).append("</p>")
                    .append("</li>");
            }
            html.append("</ol>");
        }

        // Conclusion
        if (data.containsKey("conclusion")) {
            Map<String, Object> conclusion = (Map<String, Object>) data.get("conclusion");
            html.append("<div class=\"conclusion\" style=\"margin-top: 30px;\">");
            html.append("<p style=\"font-weight: bold;\">").append(getString(conclusion, "summary", "")).append("</p>");
            html.append("<p style=\"font-style: italic;\">").append(getString(conclusion, "callToAction", "")).append("</p>");
            html.append("</div>");
        }

        html.append("</article>");
        return html.toString();
    }

    private static String renderPerfectBlogPost(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<article class=\"perfect-blog-post\" style=\"padding: 40px; font-family: sans-serif;\">");

        // Title
        html.append("<h1>").append(getString(data, "title", "Perfect Blog Post")).append("</h1>");

        // Sections
        if (data.containsKey("sections")) {
            List<Map<String, Object>> sections = (List<Map<String, Object>>) data.get("sections");
            html.append("<div class=\"sections\" style=\"margin-top: 20px;\">");
            for (Map<String, Object> section : sections) {
                html.append("<div class=\"section-block\" style=\"margin-bottom: 24px;\">");
                html.append("<h3 style=\"margin-bottom: 5px;\">").append(getString(section, "label", "Section")).append("</h3>");
                html.append("<p>").append(getString(section, "description", "")).append("</p>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        // Footer
        if (data.containsKey("footer")) {
            html.append("<footer style=\"margin-top: 40px; font-style: italic; color: #666;\">")
                .append(getString(data, "footer", "")).append("</footer>");
        }

        html.append("</article>");
        return html.toString();
    }

    private static String renderHeroCenteredSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-centered\">");

        Map<String, Object> tagline = (Map<String, Object>) section.get("tagline");
        if (tagline != null) {
            html.append("<div class=\"hero-label\">")
                .append(tagline.get("text"))
                .append("</div>");
        }

        Map<String, Object> heading = (Map<String, Object>) section.get("heading");
        if (heading != null) {
            html.append("<h1 class=\"hero-heading\">")
                .append(heading.get("text"))
                .append("</h1>");
        }

        Map<String, Object> description = (Map<String, Object>) section.get("description");
        if (description != null) {
            html.append("<p class=\"hero-description\">")
                .append(description.get("text"))
                .append("</p>");
        }

        List<Map<String, Object>> buttons = (List<Map<String, Object>>) section.get("buttons");
        if (buttons != null && !buttons.isEmpty()) {
            html.append("<div class=\"cta-buttons\">");
            for (Map<String, Object> btn : buttons) {
                html.append("<a href=\"")
                    .append(btn.getOrDefault("action", "#"))
                    .append("\" class=\"")
                    .append(btn.getOrDefault("class", "btn"))
                    .append("\">")
                    .append(btn.getOrDefault("label", "Click"))
                    .append("</a>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderHeaderSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();

        String sectionClass = getString(section, "class", "hero-header");
        html.append("<section class=\"").append(sectionClass).append("\">");

        for (Map.Entry<String, Object> entry : section.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if ("class".equalsIgnoreCase(key)) continue;

            if (value instanceof String) {
                if (key.toLowerCase().contains("heading")) {
                    html.append("<h1>").append(value).append("</h1>");
                } else if (key.toLowerCase().contains("subheading") || key.toLowerCase().contains("paragraph")) {
                    html.append("<p>").append(value).append("</p>");
                } else {
                    html.append("<div class=\"").append(key.toLowerCase().replace(" ", "-")).append("\">").append(value).append("</div>");
                }
            } else if (value instanceof Map) {
                Map<String, Object> nested = (Map<String, Object>) value;
                String nestedClass = getString(nested, "class", key.toLowerCase().replace(" ", "-"));
                html.append("<div class=\"").append(nestedClass).append("\">");

                Object items = nested.get("items");
                if (items instanceof List) {
                    for (Object item : (List<?>) items) {
                        html.append("<button>").append(item).append("</button>");
                    }
                }

                html.append("</div>");
            }
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderFromMap(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        String type = getString(node, "type", "div");
        String rawTag= getString(node,"tag","");
        String tag= !rawTag.isEmpty()? rawTag : TYPE_TAG_MAP.getOrDefault(type.toLowerCase(),type);
        

        html.append("<").append(tag);

        String className = getString(node, "class", getString(node, "ref", ""));
        String id = getString(node, "id", "");
        if (!className.isEmpty()) html.append(" class=\"").append(className).append("\"");
        if (!id.isEmpty()) html.append(" id=\"").append(id).append("\"");

        for (Map.Entry<String, Object> entry : node.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (Arrays.asList("type", "tag", "class", "id", "content", "children", "menu", "actions", "buttons").contains(key)) {
                continue;
            }

            if (value instanceof Map || value instanceof List) continue;

            html.append(" ").append(key).append("=\"").append(value).append("\"");
        }
        if ("img".equalsIgnoreCase(tag)) {
            html.append(" src=\"").append(getString(node, "src", "")).append("\"");
            html.append(" alt=\"").append(getString(node, "alt", "")).append("\"");
            html.append(" />");
            return html.toString();
        }

        // Add inline content after attributes
        if (node.containsKey("content")) html.append(node.get("content"));
        html.append(">");

        if ("link".equalsIgnoreCase(type)) {
            html.append("<a href=\"#\">").append(node.get("content")).append("</a>");
            return html.toString();
        }

        if ("text".equalsIgnoreCase(type)) {
            html.append(getString(node, "content", ""));
            return html.toString();
        }

        if ("logo".equalsIgnoreCase(type)) {
            html.append("<div class=\"").append(className).append("\">")
                .append(getString(node, "content", "Logo"))
                .append("</div>");
            return html.toString();
        }

        if ("icon".equalsIgnoreCase(type)) {
            String label = getString(node, "content", "");
            String emoji = getIconEmoji(label);
            html.append("<div>").append(emoji).append(" ").append(label).append("</div>");
            return html.toString();
        }
        if ("a".equalsIgnoreCase(type)) {
            String href = getString(node, "href", "#");

            html.append("<a href=\"").append(href).append("\">")
                .append(getString(node, "content", "")).append("</a>");
            return html.toString();}

        if ("button".equalsIgnoreCase(type)) {
            html.append("<button class=\"").append(className).append("\">")
                .append(node.get("content")).append("</button>");
            return html.toString();
        }

        // Inline content
        if (node.containsKey("content")) html.append(node.get("content"));

        // Structural blocks
        if (node.containsKey("logo")) html.append("<div class=\"logo-1\">").append(node.get("logo")).append("</div>");
        if (node.containsKey("heading")) html.append("<h1>").append(node.get("heading")).append("</h1>");
        if (node.containsKey("subheading")) html.append("<p>").append(node.get("subheading")).append("</p>");
        if (node.containsKey("text")) html.append("<p>").append(node.get("text")).append("</p>");
        if (node.containsKey("menu")) html.append(renderMenu(node.get("menu")));
        if (node.containsKey("actions")) html.append(renderActions(node.get("actions")));
        if (node.containsKey("buttons")) html.append(renderButtons(node.get("buttons")));
        if (node.containsKey("columns")) html.append(renderColumns(node.get("columns")));
        if (node.containsKey("children")) html.append(buildHtml(node.get("children")));

        html.append("</").append(tag).append(">");
        return html.toString();
    }

    private static String renderFromList(List<Object> list) {
        StringBuilder html = new StringBuilder();
        for (Object item : list) {
            html.append(buildHtml(item));
        }
        return html.toString();
    }

    private static String renderButtons(Object obj) {
        StringBuilder html = new StringBuilder();

        // List of labels or button maps
        if (obj instanceof List) {
            List<Object> btns = (List<Object>) obj;
            html.append("<div class=\"cta-buttons\">");
            for (Object item : btns) {
                if (item instanceof String) {
                    html.append("<button>").append(item).append("</button>");
                } else if (item instanceof Map) {
                    html.append(renderSingleButton((Map<String, Object>) item));
                }
            }
            html.append("</div>");
        }
        // Wrapped in button block
        else if (obj instanceof Map) {
            Map<String, Object> btnMap = (Map<String, Object>) obj;
            List<Object> items = (List<Object>) btnMap.get("items");
            String btnClass = getString(btnMap, "class", "cta-buttons");
            html.append("<div class=\"").append(btnClass).append("\">");
            if (items != null) {
                for (Object btn : items) {
                    if (btn instanceof String) {
                        html.append("<button>").append(btn).append("</button>");
                    } else if (btn instanceof Map) {
                        html.append(renderSingleButton((Map<String, Object>) btn));
                    }
                }
            }
            html.append("</div>");
        }

        return html.toString();
    }

    private static String renderSingleButton(Map<String, Object> btn) {
        String label = getString(btn, "label", "Button");
        String href = getString(btn, "action", "#");
        String style = getString(btn, "style", "filled"); // default
        String bg = getString(btn, "backgroundColor", style.equals("outlined") ? "white" : "black");
        String color = getString(btn, "textColor", style.equals("outlined") ? "black" : "white");
        String border = style.equals("outlined") ? "1px solid " + getString(btn, "borderColor", "#000") : "none";

        return "<a href=\"" + href + "\" style=\"" +
                "background:" + bg + "; " +
                "color:" + color + "; " +
                "padding:10px 20px; " +
                "border-radius:4px; " +
                "text-decoration:none; " +
                "border:" + border + "; " +
                "margin-right:10px; " +
                "display:inline-block;" +
                "\">" + label + "</a>";
    }


    private static String renderColumns(Object obj) {
        StringBuilder html = new StringBuilder();
        html.append("<div class=\"blog-layout\">");
        List<Map<String, Object>> columns = (List<Map<String, Object>>) obj;

        for (Map<String, Object> col : columns) {
            String type = getString(col, "type", "");
            if ("main".equalsIgnoreCase(type)) {
                html.append("<main class=\"main-column\">");
                if (col.containsKey("contentBlocks")) {
                    List<Map<String, Object>> blocks = (List<Map<String, Object>>) col.get("contentBlocks");
                    for (Map<String, Object> block : blocks) {
                        html.append("<div class=\"content-block\">")
                            .append("<h2>").append(getString(block, "heading", "")).append("</h2>")
                            .append("<p>").append(getString(block, "text", "")).append("</p>")
                            .append("</div>");
                    }
                }
                html.append("</main>");
            } else if ("sidebar".equalsIgnoreCase(type)) {
                html.append("<aside class=\"sidebar-column\">");
                List<String> widgets = (List<String>) col.get("widgets");
                for (String widget : widgets) {
                    html.append("<div class=\"widget\">")
                        .append(getWidgetIcon(widget)).append(" ").append(widget)
                        .append("</div>");
                }
                html.append("</aside>");
            }
        }

        html.append("</div>");
        return html.toString();
    }

    private static String renderMenu(Object obj) {
        StringBuilder html = new StringBuilder("<ul class=\"nav-1\">");
        List<Object> menu = (List<Object>) obj;

        for (Object item : menu) {
            if (item instanceof String) {
                html.append("<li><a href=\"#\">").append(item).append("</a></li>");
            } else if (item instanceof Map) {
                Map<String, Object> dropdownItem = (Map<String, Object>) item;
                html.append("<li class=\"dropdown\">");
                html.append("<a href=\"#\">").append(dropdownItem.get("title")).append("</a>");
                
                if (dropdownItem.containsKey("dropdown")) {
                    html.append(renderDropdown(dropdownItem.get("dropdown")));
                }
                html.append("</li>");
            }
        }

        html.append("</ul>");
        return html.toString();
    }

    private static String renderDropdown(Object obj) {
        StringBuilder html = new StringBuilder("<div class=\"dropdown-content\"><div class=\"dropdown-columns\">");
        Map<String, Object> dropdown = (Map<String, Object>) obj;
        List<Map<String, Object>> columns = (List<Map<String, Object>>) dropdown.get("columns");

        for (Map<String, Object> column : columns) {
            html.append("<div class=\"column\">");
            html.append("<h4>").append(column.get("title")).append("</h4>");
            html.append("<ul>");

            if (column.containsKey("items")) {
                List<Map<String, Object>> items = (List<Map<String, Object>>) column.get("items");
                for (Map<String, Object> item : items) {
                    html.append("<li>")
                        .append("<span>").append(item.get("icon")).append("</span>")
                        .append("<strong>").append(item.get("title")).append("</strong>")
                        .append("<p>").append(item.get("description")).append("</p>")
                        .append("</li>");
                }
            } else if (column.containsKey("blogs")) {
                List<Map<String, Object>> blogs = (List<Map<String, Object>>) column.get("blogs");
                for (Map<String, Object> blog : blogs) {
                    html.append("<li>")
                        .append("<strong>").append(blog.get("title")).append("</strong>")
                        .append("<p>").append(blog.get("description")).append("</p>")
                        .append("<a href=\"#\">").append(blog.get("cta")).append("</a>")
                        .append("</li>");
                }

                if (column.containsKey("footerLink")) {
                    html.append("<div class=\"footer-link\"><a href=\"#\">")
                        .append(column.get("footerLink"))
                        .append("</a></div>");
                }
            }

            html.append("</ul></div>");
        }

        html.append("</div></div>");
        return html.toString();
    }

    private static String renderActions(Object obj) {
        StringBuilder html = new StringBuilder("<div class=\"navbar-actions\">");
        List<Map<String, Object>> actions = (List<Map<String, Object>>) obj;

        for (Map<String, Object> action : actions) {
            String label = getString(action, "label", "Button");
            String variant = getString(action, "variant", "");
            String btnClass = "join-btn";

            if (!variant.isEmpty()) {
                btnClass += " " + variant;
            }

            html.append("<button class=\"").append(btnClass).append("\">")
                .append(label)
                .append("</button>");
        }

        html.append("</div>");
        return html.toString();
    }

    private static String renderNavbarBlock(Map<String, Object> nav) {
        StringBuilder html = new StringBuilder();
        StringBuilder style = new StringBuilder();
        if (nav.containsKey("style")) {
            Map<String,Object> styleMap=(Map<String,Object>) nav.get("style");
            for(Map.Entry<String,Object> s:styleMap.entrySet()){
                appendStyle(style,s.getKey(),s.getValue());
            }
        }
        html.append("<nav style=\"").append(style).append("\">");
        if (nav.containsKey("Logo")) {
            Map<String, Object> logo = (Map<String, Object>) nav.get("Logo");
            String type = getString(logo, "type", "text");

            if ("image".equalsIgnoreCase(type)) {
                html.append("<img src=\"").append(logo.get("src"))
                    .append("\" alt=\"").append(logo.get("alt"))
                    .append("\" width=\"").append(logo.get("width"))
                    .append("\" height=\"").append(logo.get("height"))
                    .append("\" />");
            } else if ("text".equalsIgnoreCase(type)) {
                html.append("<div style=\"font-weight:").append(getString(logo, "fontWeight", "normal"))
                    .append("; font-size:").append(getString(logo, "fontSize", "16px")).append(";\">")
                    .append(getString(logo, "text", "Logo"))
                    .append("</div>");
            }
        }
        if (nav.containsKey("Links")) {
            List<Map<String, Object>> links = (List<Map<String, Object>>) nav.get("Links");
            html.append("<ul style=\"display:flex; gap:20px; list-style:none\">");
            for (Map<String, Object> link : links) {
                html.append("<li><a href=\"").append(link.get("href")).append("\">")
                    .append(getString(link, "label", ""))
                    .append("</a></li>");
            }
            html.append("</ul>");
        }
        if (nav.containsKey("Buttons")) {
            List<Map<String, Object>> buttons = (List<Map<String, Object>>) nav.get("Buttons");
            for (Map<String, Object> btn : buttons) {
                String bg = getString(btn, "background", "white");
                String color = getString(btn, "textColor", "black");
                String border = getString(btn, "border", "none");
                html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" style=\"")
                    .append("background:").append(bg).append(";")
                    .append("color:").append(color).append(";")
                    .append("padding:8px 16px;")
                    .append("border:").append(border).append(";")
                    .append("text-decoration:none; margin-left:10px;")
                    .append("\">")
                    .append(getString(btn, "label", "Button"))
                    .append("</a>");
            }
        }

        html.append("</nav>");
        return html.toString();
    }
    
}
