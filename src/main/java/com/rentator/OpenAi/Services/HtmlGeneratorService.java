/*
 * Turns a JSON page description into HTML: generateHtmlFromJson parses the text, and generateHtml
 * walks the node tree depth-first, appending to one shared StringBuilder. Each node's "type" picks
 * a tag through mapTypeToTag, and its "ref" selects a fixed inline style from the static CSS
 * table. The camelCase property names in that table are converted to kebab-case on output. A
 * node's "content" string is written before its children.
 */
package com.rentator.OpenAi.Services;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.stereotype.Service;

@Service
public class HtmlGeneratorService {

    public String generateHtmlFromJson(String jsonBody) {
        // Malformed JSON, or text that is not a JSON object, makes the JSONObject constructor
        // throw JSONException, which reaches the caller.
        JSONObject contentJson = new JSONObject(jsonBody);

        StringBuilder htmlBuilder = new StringBuilder();
        generateHtml(contentJson, htmlBuilder);

        return htmlBuilder.toString();
    }

    // CSS style map
    private static final Map<String, Map<String, String>> CSS = new HashMap<>();
    static {
        // Keys are the "ref" values nodes may carry. The table is filled once at class load and
        // shared by all instances.
        CSS.put("header-1", createStyle(new String[][]{
                {"display", "flex"}, {"justifyContent", "space-between"}, {"alignItems", "center"}, {"padding", "20px 40px"}
        }));

        CSS.put("logo-1", createStyle(new String[][]{
                {"fontFamily", "cursive"}, {"fontSize", "20px"}
        }));

        CSS.put("nav-1", createStyle(new String[][]{
                {"display", "flex"}, {"gap", "20px"}
        }));

        CSS.put("button-join", createStyle(new String[][]{
                {"background", "black"}, {"color", "white"}, {"padding", "8px 16px"}, {"border", "none"}, {"borderRadius", "4px"}
        }));

        CSS.put("hero-1", createStyle(new String[][]{
                {"textAlign", "center"}, {"padding", "60px 20px"}
        }));

        CSS.put("hero-heading", createStyle(new String[][]{
                {"fontSize", "36px"}, {"fontWeight", "bold"}
        }));

        CSS.put("hero-paragraph", createStyle(new String[][]{
                {"margin", "20px auto"}, {"maxWidth", "600px"}
        }));

        CSS.put("hero-buttons", createStyle(new String[][]{
                {"marginTop", "20px"}
        }));

        CSS.put("button-signup", createStyle(new String[][]{
                {"padding", "10px 20px"}, {"background", "black"}, {"color", "white"}, {"marginRight", "10px"}, {"border", "none"}
        }));

        CSS.put("button-learn", createStyle(new String[][]{
                {"padding", "10px 20px"}, {"background", "white"}, {"border", "1px solid #ccc"}
        }));

        CSS.put("image-grid-1", createStyle(new String[][]{
                {"display", "grid"}, {"gridTemplateColumns", "repeat(auto-fill, minmax(200px, 1fr))"}, {"gap", "20px"}, {"padding", "40px"}
        }));

        CSS.put("tile", createStyle(new String[][]{
                {"background", "#eee"}, {"height", "150px"}, {"display", "flex"}, {"alignItems", "center"}, {"justifyContent", "center"}
        }));
    }

    /**
     * Each pair is {property, value}; a repeated property keeps the last value.
     */
    private static Map<String, String> createStyle(String[][] pairs) {
        Map<String, String> map = new HashMap<>();
        for (String[] pair : pairs) {
            map.put(pair[0], pair[1]);
        }
        return map;
    }

    private void generateHtml(JSONObject node, StringBuilder html) {
        // optString returns "" for a missing key, so a node without "type" falls back to div and a
        // node without "ref" gets no style.
        String type = node.optString("type");
        String ref = node.optString("ref");
        String tag = mapTypeToTag(type);

        // A null tag (type "page") emits no wrapping element; only its content and children are
        // written.
        if (tag != null) {
            html.append("<").append(tag);

            // Unknown ref values are ignored rather than causing a failure.
            if (!ref.isEmpty() && CSS.containsKey(ref)) {
                html.append(" style=\"").append(convertStyle(CSS.get(ref))).append("\"");
            }

            html.append(">");
        }

        // Add content if present
        if (node.has("content")) {
            // Content is appended as-is, without escaping, directly after the opening tag.
            html.append(node.getString("content"));
        }

        // Handle children
        if (node.has("children")) {
            // "children" must be a JSON array of objects; getJSONArray and getJSONObject throw
            // JSONException otherwise.
            JSONArray children = node.getJSONArray("children");
            for (int i = 0; i < children.length(); i++) {
                generateHtml(children.getJSONObject(i), html);
            }
        }

        if (tag != null) {
            html.append("</").append(tag).append(">");
        }
    }

    /**
     * Matches are exact and case-sensitive, so "Header" falls through to div.
     */
    private String mapTypeToTag(String type) {
        if ("page".equals(type)) return null;
        if ("header".equals(type)) return "header";
        if ("logo".equals(type) || "paragraph".equals(type)) return "div";
        if ("nav".equals(type)) return "nav";
        if ("link".equals(type)) return "a";
        if ("button".equals(type)) return "button";
        if ("button-group".equals(type)) return "div";
        if ("hero-section".equals(type)) return "section";
        if ("heading".equals(type)) return "h1";
        if ("image-grid".equals(type)) return "section";
        if ("image-tile".equals(type)) return "div";
        return "div"; // fallback
    }

    private String convertStyle(Map<String, String> styleMap) {
        StringBuilder css = new StringBuilder();
        // HashMap iteration order is not defined, so properties may appear in any order. For
        // "tile" the result looks like "height: 150px; background: #eee; ...", and trim removes
        // the final space.
        for (Map.Entry<String, String> entry : styleMap.entrySet()) {
            css.append(camelToKebab(entry.getKey())).append(": ").append(entry.getValue()).append("; ");
        }
        return css.toString().trim();
    }

    private String camelToKebab(String str) {
        // Inserts a hyphen before each run of capitals that follows a lowercase letter, then
        // lowercases: "gridTemplateColumns" becomes "grid-Template-Columns" and then
        // "grid-template-columns".
        return str.replaceAll("([a-z])([A-Z]+)", "$1-$2").toLowerCase();
    }
}
