/*
 * Renders a tree of nested Maps and Lists, as parsed from JSON, into an HTML string by recursing
 * through buildHtml. Each node becomes one element whose tag comes from its "element" key. The
 * element holds whitelisted attributes, escaped text, icon markup, a title and a description,
 * followed by the rendered "children" and then "content" nodes. Values are read through getString,
 * so non-string values for attributes or the tag name count as absent. Attribute values and text
 * pass through Spring's htmlEscape, and href or src values that begin with a script scheme are
 * replaced.
 */
package com.rentator.OpenAi.Services;

import com.rentator.dlf.Builders.HtmlBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.springframework.web.util.HtmlUtils.htmlEscape;

/**
 * Needed because the input arrives as Object and is cast to Map<String, Object> without element
 * type checks.
 */
@SuppressWarnings("unchecked")
public class HtmlBuilder5 {
	
     /**
      * Returns an empty string for null or any non-Map input.
      */
     public static String buildHtml(Object nodeObj) {
        if (!(nodeObj instanceof Map)) return "";
        Map<String, Object> node = (Map<String, Object>) nodeObj;
        StringBuilder html = new StringBuilder();

        // Shorthand form: a node with one key other than "element" whose value is a map, e.g.
        // {"button": {"text": "Go"}}, gets "element" = "button" written into that inner map and is
        // rendered as <button>Go</button>; this writes into the caller's map. If the single value
        // is not a map, the node falls through and renders as a div.
        if (node.size() == 1 && !node.containsKey("element")) {
            Map.Entry<String, Object> entry = node.entrySet().iterator().next();
            String tag = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof Map) {
            	((Map<String, Object>) value).put("element", tag);
                return buildHtml(value); // re-run with injected "element"
            }
        }

        // The tag defaults to "div" when "element" is missing or not a string, and goes through
        // HtmlBuilder.elementName; the same tag is used for the closing tag at the end.
        String tag = HtmlBuilder.elementName(getString(node, "element", "div"));
        html.append("<").append(tag);
        
        // Core HTML attributes
        List<String> commonAttributes = Arrays.asList(
            "class", "id", "type", "placeholder", "href", "src", "alt", "title",
            "target", "name", "value", "onclick"
        );

        // Only these twelve keys become attributes, in this fixed order; any other key is ignored
        // here.
        for (String attr : commonAttributes) {
            appendAttribute(html, node, attr);
        }

        html.append(">");

        // Inject `text` if present
        String text = getString(node, "text", "");
        // Text is escaped, so "<b>" appears literally rather than as markup, and it comes before
        // any icons or nested elements.
        if (!text.isEmpty()) {
            html.append(htmlEscape(text));
        }

        // Icons from string "icon"
        Object iconObj = node.get("icon");
        // A single icon class renders as an <i> element carrying that class, with an emoji from
        // getIconEmoji inside, or nothing inside when no label matches.
        if (iconObj instanceof String) {
            String iconClass = iconObj.toString();
            String emoji = getIconEmoji(iconClass);
            html.append("<i class=\"").append(htmlEscape(iconClass)).append("\">").append(emoji).append("</i>");
        }

        // Icons from list "icons"
        Object iconsObj = node.get("icons");
        // Non-string entries in the "icons" list are skipped without error.
        if (iconsObj instanceof List<?>) {
            List<?> icons = (List<?>) iconsObj;
            for (Object icon : icons) {
                if (icon instanceof String) {
                    String iconClass = icon.toString();
                    String emoji = getIconEmoji(iconClass);
                    html.append("<i class=\"").append(htmlEscape(iconClass)).append("\">").append(emoji).append("</i>");
                }
            }
        }

        // Title
        if (node.containsKey("title")) {
            // A string title is used twice: as the title attribute above and as an <h3> here. A
            // map title is rendered as a nested node. Other values, such as numbers, appear only
            // in the h3 via toString.
            Object titleObj = node.get("title");
            if (titleObj instanceof Map<?, ?>) {
                html.append(buildHtml(titleObj));
            } else if (titleObj != null) {
                html.append("<h3>").append(htmlEscape(titleObj.toString())).append("</h3>");
            }
        }

        // Description
        if (node.containsKey("description")) {
            // Same handling as the title, with <p> for non-map values.
            Object descObj = node.get("description");
            if (descObj instanceof Map<?, ?>) {
                html.append(buildHtml(descObj));
            } else if (descObj != null) {
                html.append("<p>").append(htmlEscape(descObj.toString())).append("</p>");
            }
        }

        // Children
        Object children = node.get("children");
        // "children" may be a list of node maps or a single node map; non-map list entries are
        // skipped.
        if (children instanceof List<?>) {
            for (Object child : (List<Object>) children) {
                if (child instanceof Map<?, ?>) {
                    html.append(buildHtml((Map<String, Object>) child));
                }
            }
        } else if (children instanceof Map<?, ?>) {
            html.append(buildHtml((Map<String, Object>) children));
        }
        
        // "content" follows the same list-or-map rules and is rendered after "children", so a node
        // with both gets its children first.
        Object content = node.get("content");
        if (content instanceof List<?>) {
            for (Object child : (List<Object>) content) {
                if (child instanceof Map<?, ?>) {
                    html.append(buildHtml((Map<String, Object>) child));
                }
            }
        } else if (content instanceof Map<?, ?>) {
            html.append(buildHtml((Map<String, Object>) content));
        }

        html.append("</").append(tag).append(">");
        return html.toString();
    }

    /**
     * Writes nothing when the key is absent, not a string, or an empty string, so an attribute
     * with an empty value is never emitted.
     */
    private static void appendAttribute(StringBuilder html, Map<String, Object> node, String attr) {
        String val = getString(node, attr, "");
        if (!val.isEmpty()) {
            // For href and src, whitespace and control characters are removed and the value is
            // lowercased before the scheme test, so " Java\tScript:alert(1)" becomes
            // "javascript:alert(1)", matches, and is written as "#". Otherwise the value is used
            // unchanged.
            if (("href".equals(attr) || "src".equals(attr))
                    && val.replaceAll("[\\s\\p{Cntrl}]", "").toLowerCase().matches("(javascript|vbscript):.*")) {
                val = "#";
            }
            html.append(" ").append(attr).append("=\"").append(htmlEscape(val)).append("\"");
        }
    }

    /**
     * The first match wins. Matching is a case-insensitive substring search, except for "x", which
     * must equal the whole label; e.g. "fab fa-Facebook" matches the facebook check.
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
        if (label.contains("fas fa-cube")) return "📦";
        if (label.contains("cube")) return "📦";
        return "";
    }

    private static String formatKey(String key) {
        key = key.replaceAll("([a-z])([A-Z])", "$1 $2");
        key = key.substring(0, 1).toUpperCase() + key.substring(1);
        return key.replace("-", " ");
    }

    private static void appendStyle(StringBuilder style, String key, Object value) {
        if (value != null) {
            style.append(key).append(":").append(value).append("; ");
        }
    }

    private static String getWidgetIcon(String widget) {
        widget = widget.toLowerCase();
        if (widget.contains("search")) return "🔍";
        if (widget.contains("recent")) return "📝";
        if (widget.contains("newsletter")) return "📬";
        return "📦";
    }

    /**
     * Returns the default for missing keys and for values of any non-String type, such as numbers
     * or booleans.
     */
    private static String getString(Map<String, Object> map, String key, String defaultValue) {
        Object val = map.get(key);
        return val instanceof String ? (String) val : defaultValue;
    }

    private static String renderImageDiv(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        String className = "placeholder-img";
        String src = getString(data, "src", "/src/assets/images/place.png");
        String width = getString(data, "width", "");
        String height = getString(data, "height", "");

        if (src.isEmpty()) src = "/src/assets/images/place.png";

        StringBuilder style = new StringBuilder();
        style.append("background-image: url('").append(src).append("');");
        if (!width.isEmpty()) style.append(" width: ").append(width).append(";");
        if (!height.isEmpty()) style.append(" height: ").append(height).append(";");

        html.append("<div class=\"").append(className).append("\" style=\"").append(style).append("\"></div>");
        return html.toString();
    }
}
