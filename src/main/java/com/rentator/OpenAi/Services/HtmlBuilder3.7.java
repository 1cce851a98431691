package com.rentator.OpenAi.Services;

import java.util.List;
import java.util.Map;

public class HtmlBuilder3 {

    private static String renderCenteredHeroSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"hero-section centered-hero\" style=\"background:")
                .append(getString(section, "background", "#fff"))
                .append("; font-family:")
                .append(getString(section, "fontFamily", "sans-serif"))
                .append("; text-align:")
                .append(getString(section, "textAlign", "center"))
                .append("; padding: 60px 20px;\">");

        // Heading
        if (section.containsKey("heading")) {
            Map<String, Object> heading = (Map<String, Object>) section.get("heading");
            html.append("<h1 style=\"font-size:").append(getString(heading, "fontSize", "32px"))
                    .append("; font-weight:").append(getString(heading, "fontWeight", "bold"))
                    .append("; color:").append(getString(heading, "textColor", "#000"))
                    .append(";\">")
                    .append(getString(heading, "text", ""))
                    .append("</h1>");
        }

        // Description
        if (section.containsKey("description")) {
            Map<String, Object> desc = (Map<String, Object>) section.get("description");
            html.append("<p style=\"font-size:").append(getString(desc, "fontSize", "16px"))
                    .append("; color:").append(getString(desc, "textColor", "#333"))
                    .append("; max-width:").append(getString(desc, "maxWidth", "600px"))
                    .append("; margin:").append(getString(desc, "margin", "0 auto"))
                    .append(";\">")
                    .append(getString(desc, "text", ""))
                    .append("</p>");
        }

        // CTA Buttons
        if (section.containsKey("buttons")) {
            List<Map<String, Object>> buttons = (List<Map<String, Object>>) section.get("buttons");
            html.append("<div class=\"cta-buttons\" style=\"margin-top: 30px; display: flex; justify-content: center; gap: 10px;\">");
            for (Map<String, Object> btn : buttons) {
                String style = getString(btn, "style", "filled");
                String bg = getString(btn, "backgroundColor", "#000");
                String color = getString(btn, "textColor", "#fff");
                String border = "outlined".equals(style) ? "1px solid " + getString(btn, "borderColor", "#000") : "none";
                html.append("<a href=\"").append(getString(btn, "action", "#")).append("\" style=\"")
                        .append("padding: 10px 20px; background:").append(bg)
                        .append("; color:").append(color)
                        .append("; border:").append(border)
                        .append("; text-decoration:none; border-radius:4px; font-weight:500;\">")
                        .append(getString(btn, "label", "Button"))
                        .append("</a>");
            }
            html.append("</div>");
        }

        // Image (optional)
        if (section.containsKey("image")) {
            Map<String, Object> img = (Map<String, Object>) section.get("image");
            html.append("<img src=\"").append(getString(img, "src", "")).append("\" alt=\"")
                    .append(getString(img, "alt", "Image")).append("\" style=\"margin-top:")
                    .append(getString(img, "marginTop", "40px")).append("; width:")
                    .append(getString(img, "width", "100%")).append("; height:")
                    .append(getString(img, "height", "auto")).append("; display:")
                    .append(getString(img, "display", "block")).append("; background:")
                    .append(getString(img, "backgroundColor", "#e5e5e5")).append(";\"/>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderTwoColumnHeroV2(Map<String, Object> section) {
        String bg = getString(section, "backgroundColor", "#fff");
        String font = getString(section, "fontFamily", "sans-serif");
        Map<String, Object> left = (Map<String, Object>) section.get("leftColumn");
        Map<String, Object> right = (Map<String, Object>) section.get("rightColumn");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"feature-section\" style=\"background:").append(bg)
                .append("; font-family:").append(font).append(";\">");
        html.append("<div class=\"feature-content\">");

        // LEFT COLUMN
        if (left.containsKey("heading")) {
            Map<String, Object> heading = (Map<String, Object>) left.get("heading");
            String text = getString(heading, "text", "");
            String highlight = getString(heading, "highlight", "");
            if (!highlight.isEmpty()) {
                text = text.replace(highlight, "<mark>" + highlight + "</mark>");
            }
            html.append("<h2 style=\"font-size:").append(getString(heading, "fontSize", "32px"))
                    .append("; font-weight:").append(getString(heading, "fontWeight", "bold"))
                    .append("; color:").append(getString(heading, "textColor", "#000"))
                    .append(";\">").append(text).append("</h2>");
        }

        if (left.containsKey("subheading")) {
            Map<String, Object> sub = (Map<String, Object>) left.get("subheading");
            html.append("<p style=\"font-size:").append(getString(sub, "fontSize", "16px"))
                    .append("; color:").append(getString(sub, "textColor", "#444"))
                    .append(";\">").append(getString(sub, "text", "")).append("</p>");
        }

        if (left.containsKey("buttons")) {
            html.append("<div class=\"cta-buttons\">");
            List<Map<String, Object>> buttons = (List<Map<String, Object>>) left.get("buttons");
            for (Map<String, Object> btn : buttons) {
                String style = getString(btn, "style", "filled");
                String bgCol = getString(btn, "backgroundColor", "#000");
                String txtCol = getString(btn, "textColor", "#fff");
                String brdCol = getString(btn, "borderColor", "");
                String borderRadius = getString(btn, "borderRadius", "4px");
                String label = getString(btn, "label", "Button");
                html.append("<a href=\"").append(getString(btn, "action", "#")).append("\" style=\"")
                        .append("background:").append(style.equals("outlined") ? "transparent" : bgCol).append("; ")
                        .append("color:").append(txtCol).append("; ")
                        .append("padding:10px 20px; text-decoration:none; border-radius:").append(borderRadius).append("; font-weight:500; ");
                if (style.equals("outlined")) html.append("border:1px solid ").append(brdCol).append(";");
                else html.append("border:none;");
                html.append("\">").append(label).append("</a>");
            }
            html.append("</div>");
        }

        if (left.containsKey("partners")) {
            Map<String, Object> partners = (Map<String, Object>) left.get("partners");
            html.append("<div style=\"margin-top:20px;\"><strong>")
                    .append(getString(partners, "label", ""))
                    .append("</strong><div style=\"display:flex; gap:10px; margin-top:10px;\">");
            List<Map<String, Object>> logos = (List<Map<String, Object>>) partners.get("logos");
            for (Map<String, Object> logo : logos) {
                html.append("<img src=\"").append(getString(logo, "src", "#")).append("\" alt=\"")
                        .append(getString(logo, "name", "")).append("\" style=\"height:24px;\"/>");
            }
            html.append("</div></div>");
        }

        html.append("</div>"); // end left column

        // RIGHT COLUMN
        html.append("<div>");
        if (right.containsKey("illustration")) {
            Map<String, Object> illus = (Map<String, Object>) right.get("illustration");
            Map<String, Object> styleMap = (Map<String, Object>) illus.get("style");

            StringBuilder style = new StringBuilder();
            if (styleMap != null) {
                style.append("border-radius:").append(getString(styleMap, "borderRadius", "0")).append("; ");
                style.append("background:").append(getString(styleMap, "backgroundColor", "#fff")).append("; ");
                style.append("padding:").append(getString(styleMap, "padding", "0")).append(";");
            }

            html.append("<img src=\"").append(getString(illus, "src", "")).append("\" alt=\"")
                    .append(getString(illus, "alt", "")).append("\" style=\"").append(style).append("\" />");
        }
        if (right.containsKey("caption")) {
            Map<String, Object> cap = (Map<String, Object>) right.get("caption");
            html.append("<p style=\"text-align:center; margin-top:10px; font-size:14px; color:#555;\">")
                    .append(getString(cap, "text", "")).append("</p>");
        }
        html.append("</div>");

        html.append("</section>"); // end feature-section

        // OPTIONAL decorations
        if (section.containsKey("decorations")) {
            List<Map<String, Object>> shapes = (List<Map<String, Object>>) section.get("decorations");
            for (Map<String, Object> shape : shapes) {
                html.append("<div class=\"decoration ").append(getString(shape, "style", "circle"))
                        .append("\" style=\"background:").append(getString(shape, "color", "#ccc")).append(";\"></div>");
            }
        }

        // OPTIONAL scrollIndicator
        if (section.containsKey("scrollIndicator")) {
            Map<String, Object> si = (Map<String, Object>) section.get("scrollIndicator");
            html.append("<div class=\"scroll-indicator ")
                    .append(getString(si, "position", "bottom-left")).append("\">↓</div>");
        }

        return html.toString();
    }

    private static String renderTwoColumnHeroSection(Map<String, Object> section) {
        String bg = getString(section, "background", "#fff");
        String font = getString(section, "fontFamily", "sans-serif");
        Map<String, Object> left = (Map<String, Object>) section.get("leftColumn");
        Map<String, Object> right = (Map<String, Object>) section.get("rightColumn");

        StringBuilder html = new StringBuilder();
        html.append("<section style=\"background:").append(bg).append("; font-family:").append(font)
                .append("; padding:60px 40px; display:flex; flex-wrap:wrap; align-items:center; gap:40px;\">");

        // Left column
        html.append("<div style=\"flex:1; min-width:300px;\">");
        if (left.containsKey("heading"))
            html.append("<h1 style=\"font-size:28px; font-weight:bold; margin-bottom:20px;\">").append(getString(left, "heading", "")).append("</h1>");
        if (left.containsKey("description"))
            html.append("<p style=\"font-size:16px; color:#444; margin-bottom:20px;\">").append(getString(left, "description", "")).append("</p>");
        if (left.containsKey("buttons"))
            html.append(renderButtons(left.get("buttons")));
        html.append("</div>");

        // Right column
        html.append("<div style=\"flex:1; min-width:300px;\">");
        if (right != null && "image".equalsIgnoreCase(getString(right, "type", "")))
            html.append("<img src=\"").append(getString(right, "src", "")).append("\" alt=\"")
                    .append(getString(right, "alt", "image")).append("\" style=\"width:")
                    .append(getString(right, "width", "100%")).append("; height:")
                    .append(getString(right, "height", "auto")).append("; background:")
                    .append(getString(right, "backgroundColor", "#ccc")).append(";\"/>");
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    private static String renderHeroLeftCards(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-left-cards\">");
        html.append("<div class=\"hero-container\">");

        if (section.containsKey("leftColumn")) {
            Map<String, Object> left = (Map<String, Object>) section.get("leftColumn");
            html.append("<div class=\"hero-left\">");
            if (left.containsKey("logo")) {
                Map<String, Object> logo = (Map<String, Object>) left.get("logo");
                html.append("<img src=\"").append(logo.get("src"))
                        .append("\" alt=\"").append(logo.get("alt"))
                        .append("\" class=\"hero-logo\" />");
            }
            if (left.containsKey("label")) {
                html.append("<span class=\"hero-label\">").append(left.get("label")).append("</span>");
            }
            if (left.containsKey("title")) {
                Map<String, Object> title = (Map<String, Object>) left.get("title");
                html.append("<h1 class=\"hero-heading\">").append(title.get("text")).append("</h1>");
            }
            html.append("</div>");
        }

        if (section.containsKey("rightColumn")) {
            Map<String, Object> right = (Map<String, Object>) section.get("rightColumn");
            List<Map<String, Object>> cards = (List<Map<String, Object>>) right.get("cards");

            html.append("<div class=\"hero-right\">");
            for (Map<String, Object> card : cards) {
                html.append("<div class=\"hero-card\">");

                if (card.containsKey("title")) {
                    html.append("<h3>").append(card.get("title")).append("</h3>");
                }

                if (card.containsKey("image")) {
                    Map<String, Object> img = (Map<String, Object>) card.get("image");
                    html.append("<img src=\"").append(img.get("src"))
                            .append("\" alt=\"").append(img.get("alt"))
                            .append("\" class=\"card-img\" />");
                }

                if (card.containsKey("buttons")) {
                    html.append("<div class=\"card-buttons\">");
                    List<Map<String, Object>> buttons = (List<Map<String, Object>>) card.get("buttons");
                    for (Map<String, Object> btn : buttons) {
                        String btnClass = getString(btn, "class", "btn");
                        html.append("<a href=\"").append(getString(btn, "action", "#"))
                                .append("\" class=\"").append(btnClass).append("\">")
                                .append(btn.get("label"))
                                .append("</a>");
                    }
                    html.append("</div>");
                }

                html.append("</div>"); // end hero-card
            }
            html.append("</div>"); // end hero-right
        }
        html.append("</div></section>");
        return html.toString();
    }

    private static String renderHeroCenteredWithArt(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-centered-art\">");

        // Artwork
        if (section.containsKey("artwork")) {
            Map<String, Object> art = (Map<String, Object>) section.get("artwork");
            if (art.containsKey("left")) {
                Map<String, Object> left = (Map<String, Object>) art.get("left");
                html.append("<img class=\"hero-art-left\" src=\"")
                        .append(left.get("src")).append("\" alt=\"").append(left.get("alt")).append("\" />");
            }
            if (art.containsKey("right")) {
                Map<String, Object> right = (Map<String, Object>) art.get("right");
                html.append("<img class=\"hero-art-right\" src=\"")
                        .append(right.get("src")).append("\" alt=\"").append(right.get("alt")).append("\" />");
            }
        }

        // Heading
        if (section.containsKey("heading")) {
            Map<String, Object> heading = (Map<String, Object>) section.get("heading");
            html.append("<h1 class=\"hero-heading\">")
                    .append(getString(heading, "text", "").replace("\n", "<br/>"))
                    .append("</h1>");
        }

        // CTA Button
        if (section.containsKey("ctaButton")) {
            Map<String, Object> btn = (Map<String, Object>) section.get("ctaButton");
            html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" class=\"btn-teal\">").append(btn.get("label")).append("</a>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderSubSectionCentered(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"subsection-centered\">");

        if (section.containsKey("title")) {
            html.append("<h2>").append(section.get("title")).append("</h2>");
        }

        if (section.containsKey("description")) {
            html.append("<p>").append(section.get("description")).append("</p>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderSimpleTestimonial(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        String theme = getString(data, "theme", "light");
        html.append("<section class=\"testimonial-section simple-testimonial ").append(theme).append("\">");

        if (data.containsKey("heading")) {
            html.append("<h2 class=\"testimonial-heading\">")
                    .append(data.get("heading"))
                    .append("</h2>");
        }

        // Kalau ada cards, render sebagai testimonial card
        if (data.containsKey("cards")) {
            List<Map<String, Object>> cards = (List<Map<String, Object>>) data.get("cards");
            html.append("<div class=\"testimonial-grid\">");
            for (Map<String, Object> card : cards) {
                html.append("<div class=\"testimonial-card\">");
                html.append("<div class=\"stars\">★★★★★</div>");

                html.append("<p>").append(card.get("quote")).append("</p>");

                if (card.containsKey("author")) {
                    Map<String, Object> author = (Map<String, Object>) card.get("author");
                    html.append("<div class=\"author\">");
                    if (author.containsKey("image"))
                        html.append("<img class=\"avatar\" src=\"").append(author.get("image"))
                                .append("\" alt=\"").append(author.get("name")).append("\" />");
                    html.append("<strong>").append(author.get("name")).append("</strong>");
                    html.append("<p>").append(author.get("position")).append("</p>");
                    html.append("</div>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        } else {
            // fallback single testimonial
            if (data.containsKey("logo")) {
                Map<String, Object> logo = (Map<String, Object>) data.get("logo");
                html.append("<div class=\"testimonial-logo\">")
                        .append("<img src=\"").append(logo.get("src"))
                        .append("\" alt=\"").append(logo.get("alt")).append("\" />")
                        .append("</div>");
            }

            html.append("<blockquote class=\"testimonial-quote\">")
                    .append(data.getOrDefault("quote", ""))
                    .append("</blockquote>");

            if (data.containsKey("author")) {
                Map<String, Object> author = (Map<String, Object>) data.get("author");
                html.append("<div class=\"testimonial-author\">");
                if (author.containsKey("image"))
                    html.append("<img class=\"author-img\" src=\"").append(author.get("image"))
                            .append("\" alt=\"author\" />");
                html.append("<div class=\"author-details\">")
                        .append("<strong>").append(author.get("name")).append("</strong><br/>")
                        .append("<span>").append(author.get("position")).append("</span>")
                        .append("</div>")
                        .append("</div>");
            }
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderClientTestimonial(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"client-testimonial-section\">");

        // Background image
        if (data.containsKey("backgroundImage")) {
            html.append("<div class=\"testimonial-bg\" style=\"background-image: url('")
                    .append(data.get("backgroundImage")).append("');\"></div>");
        }

        // Logo perusahaan
        if (data.containsKey("logo")) {
            html.append("<img class=\"testimonial-logo\" src=\"")
                    .append(data.get("logo")).append("\" alt=\"logo\"/>");
        }

        // Heading
        html.append("<h2 class=\"testimonial-title\">").append(data.get("title")).append("</h2>");

        // Testimonial cards
        if (data.containsKey("testimonials")) {
            List<Map<String, Object>> testimonials = (List<Map<String, Object>>) data.get("testimonials");
            html.append("<div class=\"testimonial-cards\">");
            for (Map<String, Object> t : testimonials) {
                html.append("<div class=\"testimonial-card\">");
                html.append("<img class=\"avatar\" src=\"").append(t.get("image"))
                        .append("\" alt=\"").append(t.get("name")).append("\"/>");
                html.append("<blockquote>").append(t.get("quote")).append("</blockquote>");
                html.append("<div class=\"author\">");
                html.append("<strong>").append(t.get("name")).append("</strong><br/>");
                html.append("<span class=\"stars\">").append("★★★★★".substring(0, (int) t.get("rating")))
                        .append("</span>");
                html.append("</div></div>");
            }
            html.append("</div>");
        }

        // CTA
        if (data.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) data.get("cta");
            html.append("<div class=\"testimonial-cta\">")
                    .append("<a href=\"").append(cta.get("link"))
                    .append("\" class=\"btn btn-filled\">")
                    .append(cta.get("label")).append("</a></div>");
        }

        // Contact info
        if (data.containsKey("contactInfo")) {
            Map<String, Object> contact = (Map<String, Object>) data.get("contactInfo");
            html.append("<div class=\"testimonial-contact\">")
                    .append("<p>").append(contact.get("phone")).append("</p>")
                    .append("<p><a href=\"mailto:").append(contact.get("email")).append("\">")
                    .append(contact.get("email")).append("</a></p>")
                    .append("<p><a href=\"https://").append(contact.get("website"))
                    .append("\" target=\"_blank\">").append(contact.get("website")).append("</a></p>")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderTestimonialLanding(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String theme = getString(data, "theme", "orange"); // default orange bg

        html.append("<section class=\"testimonial-landing ").append(theme).append("\">");

        html.append("<h2 class=\"landing-title\">").append(data.get("title")).append("</h2>");

        if (data.containsKey("description")) {
            html.append("<p class=\"landing-description\">")
                    .append(data.get("description")).append("</p>");
        }

        if (data.containsKey("testimonials")) {
            List<Map<String, Object>> testimonials = (List<Map<String, Object>>) data.get("testimonials");

            html.append("<div class=\"testimonial-grid\">");
            for (Map<String, Object> t : testimonials) {
                boolean highlight = Boolean.TRUE.equals(t.get("highlight"));
                html.append("<div class=\"testimonial-box").append(highlight ? " highlight" : "").append("\">");
                html.append("<blockquote>").append(t.get("quote")).append("</blockquote>");
                html.append("<p class=\"author-name\">— ").append(t.get("name")).append("</p>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }


}
