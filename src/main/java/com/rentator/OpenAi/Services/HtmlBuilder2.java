/*
 * Turns a JSON-like tree of maps, lists and scalar values into HTML text by recursion. buildHtml
 * dispatches on the node's runtime type: maps become elements through renderFromMap, lists are
 * concatenated, and other values are written as text. An element's tag comes from its "tag" or
 * "type" entry, and its scalar entries become attributes. Keys registered in SPECIAL_RENDERERS
 * hand their value to dedicated renderers for menus, buttons, header sections and blog layouts.
 * Both static lookup maps are filled once in the static block and only read afterwards.
 */
package com.rentator.OpenAi.Services;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class HtmlBuilder2 {

    /**
     * Insertion order matters because renderFromMap walks this LinkedHashMap. Plugin output
     * therefore appears as logo, menu, actions, Header Section, Blog Template, whatever order the
     * node's keys have. These keys are also kept out of the attribute list.
     */
    private static final Map<String, Function<Object, String>> SPECIAL_RENDERERS = new LinkedHashMap<>();
    /**
     * Lowercase type names mapped to HTML tags, consulted only when resolveTag yields an empty
     * tag.
     */
    private static final Map<String, String> TYPE_TAG_MAP = new HashMap<>();
	static {
	    // The logo value is written through its string form inside a div with class logo; no
	    // structure is expected.
	    SPECIAL_RENDERERS.put("logo", obj -> new StringBuilder().append("<div class=\"logo\">").append(obj).append("</div>").toString());
	    SPECIAL_RENDERERS.put("menu", obj -> renderMenu(obj));
	    SPECIAL_RENDERERS.put("actions", obj -> renderActions(obj));
	    SPECIAL_RENDERERS.put("Header Section", obj -> renderHeaderSection(obj));
	    // Unlike the other entries, this one casts its value to a map before delegating, so a Blog
	    // Template value has to be a map.
	    SPECIAL_RENDERERS.put("Blog Template", obj -> renderBlogTemplate((Map<String, Object>) obj));

	    TYPE_TAG_MAP.put("navbar", "nav");
	    TYPE_TAG_MAP.put("footer", "footer");
	    TYPE_TAG_MAP.put("article", "article");
	}


    /**
     * Null produces an empty string, so an absent children value adds nothing. Strings, numbers
     * and booleans are written through String.valueOf.
     */
    public static String buildHtml(Object node) {
        if (node instanceof Map<?, ?>) {
            return renderFromMap((Map<String, Object>) node);
        } else if (node instanceof java.util.List<?>) {
            return renderFromList((List<Object>) node);
        } else if (node != null) {
            return String.valueOf(node);
        }
        return "";
    }

    private static String renderFromMap(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        // STEP 1: Resolve base tag
        String type = getString(node, "type", "div");
        // An explicit "tag" string wins; otherwise the type is used, with "navbar" in any letter
        // case becoming nav, and a non-string type falls back to div. Example: {"type":"Navbar"}
        // opens <nav>, while {"type":"section","tag":"div"} opens <div>.
        String tag = resolveTag(getString(node, "tag", ""), type);
        if (tag.isEmpty()) {
            tag = TYPE_TAG_MAP.getOrDefault(type.toLowerCase(), type);
        }

        html.append("<").append(tag);

        // STEP 2: Add common attributes
        String className = getString(node, "class", "");
        String id = getString(node, "id", "");
        if (!className.isEmpty()) html.append(" class=\"").append(className).append("\"");
        if (!id.isEmpty()) html.append(" id=\"").append(id).append("\"");

        // STEP 3: Add custom attributes
        for (Map.Entry<String, Object> entry : node.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Reserved and plugin keys are skipped because they are handled by other steps. Map or
            // list values are skipped because they have no attribute form. Attributes follow the
            // node map's own iteration order. Example: {"type":"a","href":"/x","content":"Go"}
            // renders <a href="/x">Go</a>.
            if (!Arrays.asList("tag", "type", "class", "id", "content", "children").contains(key) && !SPECIAL_RENDERERS.containsKey(key)) {
                if (!(value instanceof Map || value instanceof java.util.List)) {
                    html.append(" ").append(key).append("=\"").append(value).append("\"");
                }
            }
        }

        html.append(">");

        // STEP 4: Add direct content
        if (node.containsKey("content")) {
            html.append(node.get("content")); // You can escape this if needed
        }

        // STEP 5: Render plugins like menu, logo, actions
        for (Map.Entry<String, Function<Object, String>> plugin : SPECIAL_RENDERERS.entrySet()) {
            if (node.containsKey(plugin.getKey())) {
                html.append(plugin.getValue().apply(node.get(plugin.getKey())));
            }
        }

        // STEP 6: Recurse into children
        if (node.containsKey("children")) {
            // Children go back through buildHtml, so a list, a single map or a plain value are all
            // accepted.
            html.append(buildHtml(node.get("children")));
        }

        html.append("</").append(tag).append(">");
        return html.toString();
    }

    private static String renderFromList(List<Object> list) {
        StringBuilder html = new StringBuilder();
        for (Object obj : list) {
            html.append(buildHtml(obj));
        }
        return html.toString();
    }

    /**
     * Returns the default for absent keys and for any non-string value, including null, numbers
     * and nested maps.
     */
    private static String getString(Map<String, Object> map, String key, String defaultValue) {
        Object val = map.get(key);
        return (val instanceof String) ? (String) val : defaultValue;
    }

    /**
     * ✅ Utility to resolve tag based on 'tag' or 'type'.
     */
    private static String resolveTag(String tag, String type) {
        // With no tag given, the type itself becomes the tag name, so {"type":"section"} renders
        // <section>.
        if (tag != null && !tag.isEmpty()) {
            return tag;
        }
        if ("navbar".equalsIgnoreCase(type)) {
            return "nav";
        }
        return type != null ? type : "div";
    }

    // -------------------- Special Renderers --------------------

    private static String renderMenu(Object obj) {
        // The menu value is a list. String items become plain links with '#' hrefs, map items
        // become dropdown entries titled by "title", and items of any other type are skipped.
        StringBuilder html = new StringBuilder("<ul class=\"main-menu\">");
        List<Object> menu = (List<Object>) obj;

        for (Object item : menu) {
            if (item instanceof String) {
                html.append("<li><a href=\"#\">").append(item).append("</a></li>");
            } else if (item instanceof Map) {
                Map<String, Object> dropdownItem = (Map<String, Object>) item;
                html.append("<li class=\"dropdown\">");
                html.append("<a href=\"#\">").append(dropdownItem.get("title")).append("</a>");
                // The dropdown panel is built only when the item has a "dropdown" key; otherwise
                // the entry is just the title link.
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
        // The dropdown value is a map whose "columns" list holds column maps, each headed by its
        // "title".
        List<Map<String, Object>> columns = (List<Map<String, Object>>) dropdown.get("columns");

        for (Map<String, Object> column : columns) {
            html.append("<div class=\"column\">");
            html.append("<h4>").append(column.get("title")).append("</h4>");
            html.append("<ul>");

            // A column renders its "items" (icon, title, description) when present and falls back
            // to "blogs" only when it has no items. A column holding both therefore shows just the
            // items.
            if (column.containsKey("items")) {
                List<Map<String, Object>> items = (List<Map<String, Object>>) column.get("items");
                for (Map<String, Object> item : items) {
                    html.append("<li>");
                    html.append("<span class=\"icon\">").append(item.get("icon")).append("</span>");
                    html.append("<div class=\"info\">")
                        .append("<strong>").append(item.get("title")).append("</strong>")
                        .append("<p>").append(item.get("description")).append("</p>")
                        .append("</div>");
                    html.append("</li>");
                }
            } else if (column.containsKey("blogs")) {
                List<Map<String, Object>> blogs = (List<Map<String, Object>>) column.get("blogs");
                for (Map<String, Object> blog : blogs) {
                    html.append("<li><strong>").append(blog.get("title")).append("</strong>");
                    html.append("<p>").append(blog.get("description")).append("</p>");
                    html.append("<a href=\"#\">").append(blog.get("cta")).append("</a></li>");
                }
                // The optional footerLink is checked only for blog columns and is placed after the
                // blog entries.
                if (column.containsKey("footerLink")) {
                    html.append("<div class=\"footer-link\"><a href=\"#\">")
                        .append(column.get("footerLink")).append("</a></div>");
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
            // Each action map supplies a label, defaulting to "Button", and an optional variant
            // added as an extra class. Example: {"label":"Join","variant":"primary"} renders
            // <button class="join-btn primary">Join</button>.
            String label = getString(action, "label", "Button");
            String variant = getString(action, "variant", "");
            String btnClass = "join-btn";
            if (!variant.isEmpty()) {
                btnClass += " " + variant;
            }
            html.append("<button class=\"").append(btnClass).append("\">").append(label).append("</button>");
        }

        html.append("</div>");
        return html.toString();
    }

    private static String renderHeaderSection(Object obj) {
        Map<String, Object> data = (Map<String, Object>) obj;
        StringBuilder html = new StringBuilder();

        // Class, heading and subheading are optional strings. An empty or missing value omits the
        // matching attribute or element instead of emitting it empty.
        String sectionClass = getString(data, "class", "");
        html.append("<section");
        if (!sectionClass.isEmpty()) html.append(" class=\"").append(sectionClass).append("\"");
        html.append(">");

        String heading = getString(data, "heading", "");
        if (!heading.isEmpty()) html.append("<h1>").append(heading).append("</h1>");

        String subheading = getString(data, "subheading", "");
        if (!subheading.isEmpty()) html.append("<p>").append(subheading).append("</p>");

        // A "buttons" map supplies the wrapper's class and an "items" list of label strings, each
        // becoming a plain button.
        if (data.containsKey("buttons")) {
            Map<String, Object> buttons = (Map<String, Object>) data.get("buttons");
            String btnClass = getString(buttons, "class", "");
            List<String> items = (List<String>) buttons.get("items");

            html.append("<div");
            if (!btnClass.isEmpty()) html.append(" class=\"").append(btnClass).append("\"");
            html.append(">");

            for (String label : items) {
                html.append("<button>").append(label).append("</button>");
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * ✅ Renders a full Blog Template layout.
     */
    private static String renderBlogTemplate(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        // Header, navigation and layout are each optional and always rendered in that fixed order,
        // regardless of key order in the map.
        html.append("<section class=\"blog-template\">");

        // Header
        if (node.containsKey("header")) {
            Map<String, Object> header = (Map<String, Object>) node.get("header");
            // A missing or non-string icon or title falls back to the lightbulb and "Blog Title".
            html.append("<header class=\"blog-header\">")
                .append("<h1><span class=\"icon\">").append(getString(header, "icon", "💡")).append("</span> ")
                .append(getString(header, "title", "Blog Title"))
                .append("</h1>")
                .append("</header>");
        }

        // Navigation
        if (node.containsKey("navigation")) {
            List<String> navItems = (List<String>) node.get("navigation");
            html.append("<nav class=\"blog-nav\"><ul>");
            for (String item : navItems) {
                html.append("<li><a href=\"#\">").append(item).append("</a></li>");
            }
            html.append("</ul></nav>");
        }

        // Layout
        if (node.containsKey("layout")) {
            Map<String, Object> layout = (Map<String, Object>) node.get("layout");
            List<Map<String, Object>> columns = (List<Map<String, Object>>) layout.get("columns");

            html.append("<div class=\"blog-layout\">");

            // Column types match case-insensitively; a column that is neither main nor sidebar
            // adds nothing inside the layout div.
            for (Map<String, Object> col : columns) {
                String type = getString(col, "type", "");
                if ("main".equalsIgnoreCase(type)) {
                    html.append("<main class=\"main-column\">");
                    // A main column reads a "contentBlocks" list of maps, each giving a heading
                    // and text for one content-block div.
                    List<Map<String, Object>> blocks = (List<Map<String, Object>>) col.get("contentBlocks");
                    for (Map<String, Object> block : blocks) {
                        html.append("<div class=\"content-block\">")
                            .append("<h2>").append(getString(block, "heading", "")).append("</h2>")
                            .append("<p>").append(getString(block, "text", "")).append("</p>")
                            .append("</div>");
                    }
                    html.append("</main>");
                }

                if ("sidebar".equalsIgnoreCase(type)) {
                    html.append("<aside class=\"sidebar-column\">");
                    // A sidebar column reads a "widgets" list of names, and each name is shown
                    // after the icon chosen for it.
                    List<String> widgets = (List<String>) col.get("widgets");
                    for (String widget : widgets) {
                        // map widget to emoji or icon
                        String emoji = getWidgetIcon(widget);
                        html.append("<div class=\"widget\">").append(emoji).append(" ").append(widget).append("</div>");
                    }
                    html.append("</aside>");
                }
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    // Helpful mapping for widgets
    private static String getWidgetIcon(String widget) {
        // Matching is a case-insensitive substring search checked in order, so the first hit wins.
        // For example, "Recent Search Results" contains "search" and gets the magnifier, not the
        // notepad. Anything unmatched gets the box.
        widget = widget.toLowerCase();
        if (widget.contains("search")) return "🔍";
        if (widget.contains("recent")) return "📝";
        if (widget.contains("newsletter")) return "📬";
        return "📦"; // default
    }
}
