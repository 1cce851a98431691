/*
 * Turns a nested tree of maps, lists and scalar values into one HTML string. buildHtml is the
 * single recursive entry point: a map whose "type" has a renderer in HtmlBuilder.TYPE_RENDERERS is
 * handed to that renderer, any other map goes to renderFromMap, lists are concatenated item by
 * item, and other values are printed as text. renderFromMap picks an element name, writes class,
 * id and the remaining plain attributes, then writes a body. That body is either a fixed layout
 * for a few types or the generic keys in a set order, ending with "children", which recurses back
 * into buildHtml. The only shared state is the static TYPE_TAG_MAP, filled once when the class
 * loads and only read after that.
 */
package com.rentator.dlf.Services;

import com.rentator.dlf.Builders.HtmlBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import static org.springframework.web.util.HtmlUtils.htmlEscape;

/**
 * Spring registers this as a bean, but every method is static, so callers can use
 * HtmlService.buildHtml without injection.
 */
@Service
public class HtmlService {


    /**
     * Accepts a Map, a List, any other object or null. Maps are cast unchecked to Map<String,
     * Object>, so keys are expected to be strings. A registered type renderer replaces all generic
     * rendering. The exact type string is tried first, then its lowercase form, so a type of
     * "Navbar" can reach a renderer stored under "navbar". A missing or non-string type is looked
     * up as "".
     */
    public static String buildHtml(Object node) {

        if (node instanceof Map) {

            Map<String, Object> map = (Map<String, Object>) node;

            // detect block style FIRST
                String type = getString(map, "type", "");
                if (HtmlBuilder.TYPE_RENDERERS.containsKey(type)) return HtmlBuilder.TYPE_RENDERERS.get(type).apply(map);

                if (HtmlBuilder.TYPE_RENDERERS.containsKey(type.toLowerCase())) {
                    return HtmlBuilder.TYPE_RENDERERS.get(type.toLowerCase()).apply(map);
                }

            // Only reached when neither the exact nor the lowercased type has a renderer.
            return renderFromMap(map);
        }

        if (node instanceof List) {
            return renderFromList((List<Object>) node);
        }

        // Leaf values come out as their toString text, and null yields an empty string.
        return node != null ? node.toString() : "";
    }

    /**
     * Maps a lowercased "type" to the element name used when a node has no explicit "tag". Several
     * types share a tag: "logo", "icon" and "social-icons" all become div, and "text" becomes
     * span. A type not listed here is used as the element name itself.
     */
    private static final Map<String, String> TYPE_TAG_MAP = new HashMap<>();

    static {
        TYPE_TAG_MAP.put("navbar", "nav");
        TYPE_TAG_MAP.put("footer", "footer");
        TYPE_TAG_MAP.put("article", "article");
        TYPE_TAG_MAP.put("header", "header");
        TYPE_TAG_MAP.put("logo", "div");
        TYPE_TAG_MAP.put("nav", "nav");
        TYPE_TAG_MAP.put("link", "a");
        TYPE_TAG_MAP.put("button", "button");
        TYPE_TAG_MAP.put("span", "span");
        TYPE_TAG_MAP.put("img", "img");
        TYPE_TAG_MAP.put("social-icons", "div");
        TYPE_TAG_MAP.put("icon", "div");
        TYPE_TAG_MAP.put("text", "span");
    }

    /**
     * Returns the value only when it really is a String. An absent key and a non-string value both
     * give the default, so {"id": 5} renders no id attribute and a numeric "content" renders empty
     * in the type-specific branches.
     */
    private static String getString(Map<String, Object> map,
                                    String key,
                                    String defaultValue) {

        Object val = map.get(key);
        return val instanceof String ? (String) val : defaultValue;
    }

    /**
     * Writes one element in a fixed order: opening tag, class and id, other attributes, an early
     * exit for img, then a type-specific or generic body, and finally the closing tag. The local
     * type defaults to "div" when missing, which only affects the tag lookup and the type checks
     * below.
     */
    private static String renderFromMap(Map<String, Object> node) {

        StringBuilder html = new StringBuilder();

        // 1. Resolve tag
        String type = getString(node, "type", "div");

// 1. First check explicit tag
        String rawTag = getString(node, "tag", "");

        // The element name is chosen in this order: an explicit "tag", then TYPE_TAG_MAP for the
        // lowercased type, then the type unchanged. For example, {"type":"Navbar"} becomes "nav"
        // and {"type":"section"} stays "section". The chosen name then passes through
        // HtmlBuilder.elementName.
        String tag = HtmlBuilder.elementName(!rawTag.isEmpty()
                ? rawTag
                : TYPE_TAG_MAP.getOrDefault(type.toLowerCase(), type));


        html.append("<").append(tag);

        // 2. Class & ID
        String className = getString(node, "class", getString(node, "ref", ""));
        // className falls back to "ref" when "class" is missing or not a string, so {"ref":"hero"}
        // renders class="hero".
        String id = getString(node, "id", "");

        if (!className.isEmpty()) html.append(" class=\"").append(htmlEscape(className)).append("\"");
        if (!id.isEmpty()) html.append(" id=\"").append(htmlEscape(id)).append("\"");

        // 3. Remaining attributes
        for (Map.Entry<String, Object> entry : node.entrySet()) {

            String key = entry.getKey();
            Object value = entry.getValue();

            // An entry is not written as an attribute if any of these hold: its key is read
            // elsewhere in this method; it is src or alt on an img, which are added below; its
            // value is a nested Map or List (so a "columns" list is dropped here only by this
            // check); its name fails the attribute-name pattern; or its name starts with "on" in
            // any case, as in onClick.
            if (Arrays.asList(
                            "type", "tag", "class", "id",
                            "content", "children", "menu",
                            "actions", "buttons", "ref", "logo",
                            "heading", "subheading", "text"
                    ).contains(key)
                    || ("img".equalsIgnoreCase(tag) && Arrays.asList("src", "alt").contains(key))
                    || value instanceof Map
                    || value instanceof List
                    || !key.matches("[A-Za-z_:][-A-Za-z0-9_:.]*") || key.toLowerCase().startsWith("on"))

                continue;

            // The value goes through String.valueOf before escaping, so true becomes "true" and a
            // null value becomes the text "null".
            html.append(" ")
                    .append(key)
                    .append("=\"")
                    .append(htmlEscape(String.valueOf(value)))
                    .append("\"");
        }
        // This test uses the resolved tag, not the type, so {"tag":"img"} also lands here. src and
        // alt are always written, empty when absent, and the early return means an img's content
        // and children are never rendered.
        if ("img".equalsIgnoreCase(tag)) {

            html.append(" src=\"").append(htmlEscape(getString(node, "src", ""))).append("\"");
            html.append(" alt=\"").append(htmlEscape(getString(node, "alt", ""))).append("\"");

            html.append(" />"); // self-closing

            return html.toString();
        }
        // A default href="#" is added only for types "a" or "link" with no "href" key. Any "href"
        // key suppresses it, even one whose map value was dropped by the attribute filter.
        if (("a".equalsIgnoreCase(type) || "link".equalsIgnoreCase(type)) && !node.containsKey("href")) html.append(" href=\"#\"");
        html.append(">");

        // 4. Type-specific rendering
        if ("link".equalsIgnoreCase(type)) {
            // The link, text, a and button branches render only the escaped string "content" and
            // close the tag, so they ignore children, menu and the other body keys.
            html.append(htmlEscape(getString(node, "content", "")))
                    .append("</").append(tag).append(">");
            return html.toString();
        }

        if ("text".equalsIgnoreCase(type)) {
            html.append(htmlEscape(getString(node, "content", ""))).append("</").append(tag).append(">");
            return html.toString();
        }

        // A logo wraps its text in an inner div that repeats the outer class. Its text defaults to
        // "Logo" when content is missing or not a string.
        if ("logo".equalsIgnoreCase(type)) {
            html.append("<div class=\"")
                    .append(htmlEscape(className))
                    .append("\">")
                    .append(htmlEscape(getString(node, "content", "Logo")))
                    .append("</div>").append("</").append(tag).append(">");
            return html.toString();
        }

        // The label both picks the icon through getIconEmoji and is shown after it. An empty label
        // gets the fallback icon.
        if ("icon".equalsIgnoreCase(type)) {
            String label = getString(node, "content", "");
            String emoji = getIconEmoji(label);

            html.append("<div>")
                    .append(emoji).append(" ")
                    .append(htmlEscape(label))
                    .append("</div>").append("</").append(tag).append(">");

            return html.toString();
        }

        if ("a".equalsIgnoreCase(type)) {
            html.append(htmlEscape(getString(node, "content", "")));

            html.append("</").append(tag).append(">");

            return html.toString();
        }

        if ("button".equalsIgnoreCase(type)) {
            html.append(htmlEscape(getString(node, "content", "")))
                    .append("</").append(tag).append(">");

            return html.toString();
        }

        // Generic body order: content, logo, heading, subheading, text, menu, actions, buttons,
        // columns, then children. Unlike the typed branches, String.valueOf is used here, so
        // content 42 prints "42" and an explicit null prints "null".
        if (node.containsKey("content")) {
            html.append(htmlEscape(String.valueOf(node.get("content"))));
        }

        if (node.containsKey("logo")) {
            html.append("<div class=\"logo-1\">")
                    .append(htmlEscape(String.valueOf(node.get("logo"))))
                    .append("</div>");
        }

        if (node.containsKey("heading")) {
            html.append("<h1>").append(htmlEscape(String.valueOf(node.get("heading")))).append("</h1>");
        }

        if (node.containsKey("subheading")) {
            html.append("<p>").append(htmlEscape(String.valueOf(node.get("subheading")))).append("</p>");
        }

        if (node.containsKey("text")) {
            html.append("<p>").append(htmlEscape(String.valueOf(node.get("text")))).append("</p>");
        }

        if (node.containsKey("menu")) {
            html.append(renderMenu(node.get("menu")));
        }

        if (node.containsKey("actions")) {
            html.append(renderActions(node.get("actions")));
        }

        if (node.containsKey("buttons")) {
            html.append(renderButtons(node.get("buttons")));
        }

        if (node.containsKey("columns")) {
            html.append(renderColumns(node.get("columns")));
        }

        // 5. Children
        if (node.containsKey("children")) {
            // Recursing through buildHtml lets "children" be a single map, a list of nodes or a
            // plain value. Nested type renderers apply at every depth.
            html.append(buildHtml(node.get("children")));
        }

        html.append("</").append(tag).append(">");

        return html.toString();
    }

    /**
     * Concatenates item output in list order with no separator, and an empty list yields "".
     */
    private static String renderFromList(List<Object> list) {

        StringBuilder html = new StringBuilder();

        for (Object item : list) {
            html.append(buildHtml(item));
        }

        return html.toString();
    }

    /**
     * Two input forms are accepted: a list of items, or a map with optional "class" and "items".
     * Any other value, including null, yields "". In both forms a string item becomes a plain
     * button, a map item goes to renderSingleButton, and anything else is skipped. The map form
     * with no "items" still emits an empty wrapper div.
     */
    private static String renderButtons(Object obj) {

        StringBuilder html = new StringBuilder();

        if (obj instanceof List) {
            List<Object> btns = (List<Object>) obj;

            html.append("<div class=\"cta-buttons\">");

            for (Object item : btns) {

                if (item instanceof String) {
                    html.append("<button>")
                            .append(htmlEscape((String) item))
                            .append("</button>");
                }

                else if (item instanceof Map) {
                    html.append(renderSingleButton((Map<String, Object>) item));
                }
            }

            html.append("</div>");
        }

        else if (obj instanceof Map) {

            Map<String, Object> btnMap = (Map<String, Object>) obj;

            List<Object> items = (List<Object>) btnMap.get("items");

            String btnClass = getString(btnMap, "class", "cta-buttons");

            html.append("<div class=\"")
                    .append(htmlEscape(btnClass))
                    .append("\">");

            if (items != null) {
                for (Object btn : items) {

                    if (btn instanceof String) {
                        html.append("<button>")
                                .append(htmlEscape((String) btn))
                                .append("</button>");
                    }

                    else if (btn instanceof Map) {
                        html.append(renderSingleButton((Map<String, Object>) btn));
                    }
                }
            }

            html.append("</div>");
        }

        return html.toString();
    }

    /**
     * Builds an inline-styled anchor whose colours depend on "style", compared case-sensitively.
     * "outlined" gives white background, black text and a 1px solid border using borderColor
     * (default #000). Any other value, including "Outlined", counts as filled: black background,
     * white text and no border. For example, {"style":"outlined","borderColor":"red"} gives border
     * "1px solid red". Explicit backgroundColor and textColor override both defaults, and "action"
     * (default "#") passes through HtmlBuilder.escapeUrl.
     */
    private static String renderSingleButton(Map<String, Object> btn) {

        String label = getString(btn, "label", "Button");
        String href = getString(btn, "action", "#");

        String style = getString(btn, "style", "filled");

        String bg = getString(btn, "backgroundColor",
                style.equals("outlined") ? "white" : "black");

        String color = getString(btn, "textColor",
                style.equals("outlined") ? "black" : "white");

        String border = style.equals("outlined")
                ? "1px solid " + getString(btn, "borderColor", "#000")
                : "none";

        return "<a href=\"" + HtmlBuilder.escapeUrl(href) + "\" " +
                "style=\"" +
                "background:" + htmlEscape(bg) + "; " +
                "color:" + htmlEscape(color) + "; " +
                "padding:10px 20px; " +
                "border-radius:4px; " +
                "text-decoration:none; " +
                "border:" + htmlEscape(border) + "; " +
                "margin-right:10px; " +
                "display:inline-block;" +
                "\">" +
                htmlEscape(label) +
                "</a>";
    }

    /**
     * Expects a non-null list of maps. Each column typed "main" (any case) becomes a main element
     * with one content-block per entry of "contentBlocks". Each "sidebar" column becomes an aside
     * of widgets. Columns of any other type add nothing, but the blog-layout wrapper is always
     * written.
     */
    private static String renderColumns(Object obj) {

        StringBuilder html = new StringBuilder();

        html.append("<div class=\"blog-layout\">");

        List<Map<String, Object>> columns = (List<Map<String, Object>>) obj;

        for (Map<String, Object> col : columns) {

            String type = getString(col, "type", "");

            if ("main".equalsIgnoreCase(type)) {

                html.append("<main class=\"main-column\">");

                if (col.containsKey("contentBlocks")) {

                    List<Map<String, Object>> blocks =
                            (List<Map<String, Object>>) col.get("contentBlocks");

                    for (Map<String, Object> block : blocks) {

                        html.append("<div class=\"content-block\">")
                                .append("<h2>")
                                .append(htmlEscape(getString(block, "heading", "")))
                                .append("</h2>")
                                .append("<p>")
                                .append(htmlEscape(getString(block, "text", "")))
                                .append("</p>")
                                .append("</div>");
                    }
                }

                html.append("</main>");
            }

            else if ("sidebar".equalsIgnoreCase(type)) {

                html.append("<aside class=\"sidebar-column\">");

                // A missing "widgets" list is treated as empty. Entries must be strings, since
                // each is lowercased for its icon and then escaped.
                List<String> widgets = (List<String>) col.get("widgets");

                for (String widget : widgets == null ? List.<String>of() : widgets) {

                    html.append("<div class=\"widget\">")
                            .append(getWidgetIcon(widget))
                            .append(" ")
                            .append(htmlEscape(widget))
                            .append("</div>");
                }

                html.append("</aside>");
            }
        }

        html.append("</div>");

        return html.toString();
    }

    /**
     * String items become plain links to "#". Map items become a dropdown li whose title passes
     * through String.valueOf, so a missing title prints "null", followed by an optional dropdown
     * panel.
     */
    private static String renderMenu(Object obj) {
        StringBuilder html = new StringBuilder("<ul class=\"nav-1\">");

        var menu = (List<Object>) obj;

        for (Object item : menu) {
            if (item instanceof String) {
                html.append("<li><a href=\"#\">").append(htmlEscape((String) item)).append("</a></li>");
            } else if (item instanceof Map) {
                Map<String, Object> dropdownItem = (Map<String, Object>) item;
                html.append("<li class=\"dropdown\">");
                html.append("<a href=\"#\">").append(htmlEscape(String.valueOf(dropdownItem.get("title")))).append("</a>");

                if (dropdownItem.containsKey("dropdown")) {
                    html.append(renderDropdown(dropdownItem.get("dropdown")));
                }

                html.append("</li>");
            }
        }
        html.append("</ul>");
        return html.toString();
    }

    /**
     * Each column takes "items" in preference to "blogs", so a column holding both shows only its
     * items. "footerLink" is read only inside the blogs branch. A missing "columns" list leaves
     * just the two wrapper divs.
     */
    private static String renderDropdown(Object obj) {
        StringBuilder html = new StringBuilder("<div class=\"dropdown-content\"><div class=\"dropdown-columns\">");
        Map<String, Object> dropdown = (Map<String, Object>) obj;

        var columns = (List<Map<String, Object>>) dropdown.get("columns");

        for (var column : columns == null ? List.<Map<String, Object>>of() : columns) {
            html.append("<div class=\"column\">");
            html.append("<h4>").append(htmlEscape(String.valueOf(column.get("title")))).append("</h4>");
            html.append("<ul>");

            if (column.containsKey("items")) {
                var items = (List<Map<String, Object>>) column.get("items");
                for (var item : items) {
                    html.append("<li>")
                            .append("<span>").append(htmlEscape(String.valueOf(item.get("icon")))).append("</span>")
                            .append("<strong>").append(htmlEscape(String.valueOf(item.get("title")))).append("</strong>")
                            .append("<p>").append(htmlEscape(String.valueOf(item.get("description")))).append("</p>")
                            .append("</li>");
                }
            } else if (column.containsKey("blogs")) {
                var blogs = (List<Map<String, Object>>) column.get("blogs");
                for (var blog : blogs) {
                    html.append("<li>")
                            .append("<strong>").append(htmlEscape(String.valueOf(blog.get("title")))).append("</strong>")
                            .append("<p>").append(htmlEscape(String.valueOf(blog.get("description")))).append("</p>")
                            .append("<a href=\"#\">").append(htmlEscape(String.valueOf(blog.get("cta")))).append("</a>")
                            .append("</li>");
                }

                if (column.containsKey("footerLink")) {
                    html.append("<div class=\"footer-link\">")
                            .append("<a href=\"#\">")
                            .append(htmlEscape(String.valueOf(column.get("footerLink"))))
                            .append("</a>")
                            .append("</div>");
                }
            }
            html.append("</ul></div>");
        }
        html.append("</div></div>");
        return html.toString();
    }

    /**
     * Each button's class is "join-btn" plus the variant when one is given, so variant "primary"
     * yields class="join-btn primary". The label defaults to "Button".
     */
    private static String renderActions(Object obj) {
        StringBuilder html = new StringBuilder("<div class=\"navbar-actions\">");
        var actions = (List<Map<String, Object>>) obj;
        for (var action : actions) {
            String label = getString(action, "label", "Button");
            String variant = getString(action, "variant", "");
            String btnClass = "join-btn";
            if (!variant.isEmpty()) btnClass += " " + variant;
            html.append("<button class=\"").append(htmlEscape(btnClass)).append("\">")
                    .append(htmlEscape(label))
                    .append("</button>");
        }
        html.append("</div>");
        return html.toString();
    }

    /**
     * Reads capitalized keys "Logo", "Links" and "Buttons", unlike renderFromMap, and lookups are
     * case-sensitive, so "logo" would not match here. The "style" map is folded into one inline
     * style string through appendStyle.
     */
    private static String renderNavbarBlock(Map<String, Object> nav) {

        StringBuilder html = new StringBuilder();

        StringBuilder style = new StringBuilder();

        if (nav.containsKey("style")) {
            Map<String, Object> styleMap =
                    (Map<String, Object>) nav.get("style");

            for (var s : styleMap.entrySet()) {
                appendStyle(style, s.getKey(), s.getValue());
            }
        }

        html.append("<nav style=\"").append(style).append("\">");

        // ===== LOGO =====
        if (nav.containsKey("Logo")) {
            Map<String, Object> logo =
                    (Map<String, Object>) nav.get("Logo");

            String type = getString(logo, "type", "text");

            // Image logo fields are appended as raw objects, so a missing width or height prints
            // "null".
            if ("image".equalsIgnoreCase(type)) {
                html.append("<img src=\"")
                        .append(logo.get("src"))
                        .append("\" alt=\"")
                        .append(logo.get("alt"))
                        .append("\" width=\"")
                        .append(logo.get("width"))
                        .append("\" height=\"")
                        .append(logo.get("height"))
                        .append("\" />");
            }

            else if ("text".equalsIgnoreCase(type)) {
                html.append("<div style=\"font-weight:")
                        .append(getString(logo, "fontWeight", "normal"))
                        .append("; font-size:")
                        .append(getString(logo, "fontSize", "16px"))
                        .append(";\">")
                        .append(getString(logo, "text", "Logo"))
                        .append("</div>");
            }
        }

        // ===== LINKS =====
        if (nav.containsKey("Links")) {
            List<Map<String, Object>> links =
                    (List<Map<String, Object>>) nav.get("Links");

            html.append("<ul style=\"display:flex; gap:20px; list-style:none\">");

            for (var link : links) {
                html.append("<li>")
                        .append("<a href=\"")
                        .append(link.get("href"))
                        .append("\">")
                        .append(getString(link, "label", ""))
                        .append("</a>")
                        .append("</li>");
            }

            html.append("</ul>");
        }


        // ===== BUTTONS =====
        if (nav.containsKey("Buttons")) {
            List<Map<String, Object>> buttons =
                    (List<Map<String, Object>>) nav.get("Buttons");

            for (var btn : buttons) {

                String bg = getString(btn, "background", "white");
                String color = getString(btn, "textColor", "black");
                String border = getString(btn, "border", "none");

                html.append("<a href=\"")
                        .append(getString(btn, "action", "#"))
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

    /**
     * Skips null values. Every other pair ends with "; ", so ("color","red") appends "color:red;
     * ".
     */
    private static void appendStyle(StringBuilder style,
                                    String key,
                                    Object value) {

        if (value != null) {
            style.append(key)
                    .append(":")
                    .append(value)
                    .append("; ");
        }
    }

    /**
     * The label is lowercased and checked in this order, and the first match wins. Most checks are
     * substring tests, but "x" must match exactly, so "Xbox" falls through to the default icon.
     */
    private static String getIconEmoji(String label) {
        label = label.toLowerCase();

        if (label.contains("facebook")) return "📘";
        if (label.contains("instagram")) return "📷";
        if (label.equals("x")) return "𝕏";
        if (label.contains("search")) return "🔍";
        if (label.contains("profile")) return "👤";

        if (label.contains("twitter")) return "🐦";
        if (label.contains("linkedin")) return "🔗";
        if (label.contains("youtube")) return "▶️";

        return "📦";
    }

    /**
     * Same first-match substring scheme as getIconEmoji, with its own default.
     */
    private static String getWidgetIcon(String widget) {
        widget = widget.toLowerCase();
        if (widget.contains("search")) return "🔍";
        if (widget.contains("recent")) return "📝";
        if (widget.contains("newsletter")) return "📬";
        return "📦";
    }

}
