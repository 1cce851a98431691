/*
 * Entry point for section rendering that passes the section type and map straight to
 * SectionRenderFactory. It also holds a static style block covering the navbar classes.
 */
package com.rentator.OpenAi.Renders;

import java.util.Map;

public class HtmlRenderer {

    private static final String COMMON_CSS = "<style>\n"
            + "/* ✅ Your centralized CSS */\n"
            + ".navbar-1 { display: flex; justify-content: space-between; align-items: center; padding: 20px 40px; }\n"
            + ".logo-1 { width: 100px; height: 30px; background: #ccc; }\n"
            + ".nav-1 { display: flex; gap: 20px; list-style: none; }\n"
            + ".join-btn { background: black; color: white; padding: 8px 16px; border: none; border-radius: 4px; }\n"
            + "/* ...more... */\n"
            + "</style>\n";

    /**
     * Output comes entirely from the factory's case-insensitive dispatch, including its
     * placeholder divs for null or unrecognised input.
     */
    public static String render(String sectionType, Map<String, Object> json) {
        return SectionRenderFactory.renderSection(sectionType, json);
    }
}
