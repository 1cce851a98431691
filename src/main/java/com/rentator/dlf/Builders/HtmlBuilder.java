/*
 * Builds HTML markup strings from parsed JSON-like section data held in nested Map and List
 * objects. The public TYPE_RENDERERS table, filled once when the class is initialized, maps a
 * section type name to a renderer function, so a section is rendered by looking up its type key
 * and applying the function to its data map. Most renderers either read fixed keys from a named
 * sub-map or walk "children" lists node by node, appending tags to a StringBuilder and returning
 * the finished string. Shared helpers read values with fallbacks (getString, getText,
 * getChildren), and some renderers pass text through escapeHtml, escapeUrl or elementName before
 * writing it. The table is the only static state; renderers keep nothing between calls.
 */
package com.rentator.dlf.Builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Every member is static, so the class holds no instance state; none of the renderers writes to
 * the map it receives, they only read it with get or getOrDefault and return a new string.
 */
public class HtmlBuilder {

	/**
	 * Lookup table from section type name to renderer. HashMap compares keys with String.equals,
	 * so case, inner double spaces and leading or trailing spaces must match the caller's type
	 * string exactly; for example " css" and "css" are different keys. It is a mutable HashMap
	 * filled in the static block below, and a later put with an existing key would replace the
	 * earlier entry.
	 */
	public static final Map<String, Function<Map<String, Object>, String>> TYPE_RENDERERS = new HashMap<>();

	
	static {
    // The method references below fit Function<Map<String, Object>, String> because each
    // referenced renderer takes one Map argument and returns a String. "header" here is lower case
    // and is a different key from the "Header" entry registered further down.
    TYPE_RENDERERS.put("header", HtmlBuilder::renderHeader);
	// For renderTestimonialSection the one-argument overload is the one chosen, since the Function
	// type needs a single Map parameter and the no-argument overload cannot fit. This key, "
	// Testimonial Section 7" and "Testimonial " therefore all produce the same markup.
	TYPE_RENDERERS.put(" Testimonial Section 6", HtmlBuilder::renderTestimonialSection);
	TYPE_RENDERERS.put(" Testimonial Section 7", HtmlBuilder::renderTestimonialSection);
	// " css" selects renderFeatureSection2 and " body1" selects renderFeatureGridContentSection;
	// keys do not follow the names of the methods they select, so check the target method rather
	// than guessing from the key.
	TYPE_RENDERERS.put(" css", HtmlBuilder::renderFeatureSection2);
	TYPE_RENDERERS.put(" body1", HtmlBuilder::renderFeatureGridContentSection);
	TYPE_RENDERERS.put(" imagegrid", HtmlBuilder::renderFeatureImageGrid);
	TYPE_RENDERERS.put(" Blog Posts 5", HtmlBuilder::renderPerfectBlogPost);
	TYPE_RENDERERS.put(" Blog Posts 4", HtmlBuilder::renderListPost);
	TYPE_RENDERERS.put(" Blog Posts 3", HtmlBuilder::renderClassicListPost);
	TYPE_RENDERERS.put(" Blog Posts 2", HtmlBuilder::renderBlogTemplate);
	TYPE_RENDERERS.put(" Blog Posts 1", HtmlBuilder::renderHowToBlogPost);

	
	
	// The CTA keys start with a space while the contact keys below do not, e.g. " CTA Sections 5"
	// versus "Contact Sections 5"; the caller must supply the exact spelling, or the lookup finds
	// no renderer.
	TYPE_RENDERERS.put(" CTA Sections 5", HtmlBuilder::renderHeroBanner);
	TYPE_RENDERERS.put(" CTA Sections 4", HtmlBuilder::renderContactSignupSection);
	TYPE_RENDERERS.put(" CTA Sections 3", HtmlBuilder::renderCTASection);
	TYPE_RENDERERS.put(" CTA Sections 2", HtmlBuilder::renderCTABlock);
	TYPE_RENDERERS.put(" CTA Sections 1", HtmlBuilder::renderSubscriptionSection);
	
	TYPE_RENDERERS.put("Contact Sections 5", HtmlBuilder::renderContactUsSection);
	TYPE_RENDERERS.put("Contact Sections 4", HtmlBuilder::renderContactPage);
	TYPE_RENDERERS.put("Contact Sections 3", HtmlBuilder::renderContactSplitSection);
	TYPE_RENDERERS.put("Contact Sections 2", HtmlBuilder::renderContactInfoSection);
	TYPE_RENDERERS.put("Contact Sections 1", HtmlBuilder::renderContactFormSection);
	TYPE_RENDERERS.put(" Pricing Sections 5", HtmlBuilder::renderSinglePlanSection);
	TYPE_RENDERERS.put(" Pricing Sections 4", HtmlBuilder::renderTogglePricingSection);
	TYPE_RENDERERS.put(" Pricing Sections 3", HtmlBuilder::renderAdvancedPricingSection);
	TYPE_RENDERERS.put(" Pricing Sections 2", HtmlBuilder::renderPricingSectionDark);
	// This key has no space between "Sections" and "1", unlike the four pricing keys above, so "
	// Pricing Sections 1" with a space would not be found.
	TYPE_RENDERERS.put(" Pricing Sections1", HtmlBuilder::renderPricingSection);
	TYPE_RENDERERS.put(" Testimonial Section2", HtmlBuilder::renderTestimonialGrid);
	TYPE_RENDERERS.put("Testimonial Section 1", HtmlBuilder::renderSimpleTestimonialSection);
	// This key ends with a trailing space, so "Testimonial" without the space does not match it.
	TYPE_RENDERERS.put("Testimonial ", HtmlBuilder::renderTestimonialSection);
	TYPE_RENDERERS.put(" callToAction 1", HtmlBuilder::renderCtaSection);
	TYPE_RENDERERS.put("TestimonialSection Client 2" , HtmlBuilder::renderClientTestimonialStructured);
	TYPE_RENDERERS.put("TestimonialSection Client 1", HtmlBuilder::renderClientTestimonialSection);
	TYPE_RENDERERS.put("Team 5", HtmlBuilder::renderTeamShowcase);
	TYPE_RENDERERS.put("Team 4", HtmlBuilder::renderTeamGridSection);
	TYPE_RENDERERS.put("Team 3", HtmlBuilder::renderTeamSlider);
	TYPE_RENDERERS.put("Team 2", HtmlBuilder::renderTeamSectionTemplate);
	// Only this team key has a leading space; "Team 2" through "Team 5" have none.
	TYPE_RENDERERS.put(" Team 1", HtmlBuilder::renderTeamSection);

	TYPE_RENDERERS.put("Blog 5",HtmlBuilder::renderSimpleBlogSection );
	TYPE_RENDERERS.put("Blog 4",HtmlBuilder::renderBlogPage );
	TYPE_RENDERERS.put("Blog 3",HtmlBuilder::renderBlogHomePage );
	TYPE_RENDERERS.put("Blog 2",HtmlBuilder::renderBlogPreviewSection );
	TYPE_RENDERERS.put("Blog 1",HtmlBuilder::renderBlogListSection );


	TYPE_RENDERERS.put("Footer 5",HtmlBuilder::renderFooter1Component );
	TYPE_RENDERERS.put("Footer 4",HtmlBuilder::renderCleanFooter );
    TYPE_RENDERERS.put("Footer 3",HtmlBuilder::renderStructuredFooter );
	TYPE_RENDERERS.put("Footer 2",HtmlBuilder::renderFooterAdvanced );
	TYPE_RENDERERS.put("Footer",HtmlBuilder::renderContactAndFooter );
	// "Feature", "Feature 3" and "Feature 2" carry no leading space, while the key for
	// renderFeatureSection is " Feature 1" with one.
	TYPE_RENDERERS.put("Feature",HtmlBuilder::renderFeatureListSection );
	TYPE_RENDERERS.put("Feature 3",HtmlBuilder::renderImageLeftFeatureSection );
	TYPE_RENDERERS.put("Feature 2", HtmlBuilder::renderCenteredHero);
	TYPE_RENDERERS.put(" Feature 1",HtmlBuilder::renderFeatureSection);
	TYPE_RENDERERS.put("FAQ 5" ,HtmlBuilder::renderEcommerceFAQ );
	// "FAQ 4" selects renderDashboardLayout, which reads a "dashboardLayout" sub-map rather than
	// question and answer data.
	TYPE_RENDERERS.put("FAQ 4" ,HtmlBuilder::renderDashboardLayout );
	TYPE_RENDERERS.put("FAQ 3" ,HtmlBuilder::renderFAQIllustrated );
	TYPE_RENDERERS.put("FAQ 2" ,HtmlBuilder::renderFAQTwoColumn );
	TYPE_RENDERERS.put("FAQ 1" ,HtmlBuilder::renderFAQSection );


	TYPE_RENDERERS.put("Navbar 5", HtmlBuilder::renderNavbarWithImageLogo);
	TYPE_RENDERERS.put("Navbar 4", HtmlBuilder::renderSimpleNavbar);
	TYPE_RENDERERS.put("Navbar 3", HtmlBuilder::renderMegaNavbar);
	TYPE_RENDERERS.put("Navbar 2", HtmlBuilder::renderNavBarFromJson);

	// "Navbar 1" selects renderSimpleHeader, which writes a header element and takes its classes
	// from "ref" values rather than "class".
	TYPE_RENDERERS.put("Navbar 1", HtmlBuilder::renderSimpleHeader);


	TYPE_RENDERERS.put("Logo 5" ,HtmlBuilder::renderLogoGuidelines);
	TYPE_RENDERERS.put("Logo 4" ,HtmlBuilder::renderLogoGrid);
	TYPE_RENDERERS.put("Logo 3" ,HtmlBuilder::renderBrandGuideline);
	TYPE_RENDERERS.put("Logo 2" ,HtmlBuilder::renderLogoShowcaseSection);
	TYPE_RENDERERS.put("Logo 1" ,HtmlBuilder::renderLogoCloud);



	// "HeroHeader5" has no leading space while the other four HeroHeader keys start with one.
	TYPE_RENDERERS.put("HeroHeader5", HtmlBuilder::renderHeroWithArtwork);
	
	TYPE_RENDERERS.put(" HeroHeader4", HtmlBuilder::renderLeftTextRightCardsHero);
	
	TYPE_RENDERERS.put(" HeroHeader3", HtmlBuilder::renderAdvancedHeroSection);
	
	TYPE_RENDERERS.put(" HeroHeader2", HtmlBuilder::renderCenteredHeroSection);
	
	
	TYPE_RENDERERS.put(" HeroHeader1", HtmlBuilder::renderHeroTwoColumnSection);
	
	
	
	// "Header 5" builds both a nav bar and a hero section in one string, from the "Header" and
	// "HeroSection" sub-maps of the same data.
	TYPE_RENDERERS.put("Header 5", HtmlBuilder::renderWebliumHeaderAndHero);
	TYPE_RENDERERS.put("Header 4", HtmlBuilder::renderMegaNavbar2);
	TYPE_RENDERERS.put("Header 3", HtmlBuilder::renderHeroSplitHeadingSection);
	TYPE_RENDERERS.put("Header 2", HtmlBuilder::renderHeroSectionCentered);
	TYPE_RENDERERS.put("Header", HtmlBuilder::renderHeroSection);


	// The keys for levels 5 through 2 contain two spaces between "Header" and the digit; the level
	// 1 key below uses one.
	TYPE_RENDERERS.put("Blog Header  5",HtmlBuilder::renderBlogHeader );
	TYPE_RENDERERS.put("Blog Header  4",HtmlBuilder::renderTemplateLibrary );
	// Levels 3 and 2 share renderBlogSection2, so data under either key renders identically.
	TYPE_RENDERERS.put("Blog Header  3",HtmlBuilder::renderBlogSection2 );
	TYPE_RENDERERS.put("Blog Header  2",HtmlBuilder::renderBlogSection2 );
	TYPE_RENDERERS.put("Blog Header 1",HtmlBuilder::renderBlogThumbnailGrid );

    //<TYPE_RENDER>
	}
	/**
	 * Renders a header element whose children are dispatched by "type": "nav" goes to
	 * renderNavBar, "button" and "div" go through wrapTag, and other types are left out. The class
	 * defaults to "mega-navbar" when "class" is missing or not a String.
	 */
	private static String renderHeader(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		String clazz = getString(data, "class", "mega-navbar");
		html.append("<header class=\"").append(escapeHtml(clazz)).append("\">");

		List<Map<String, Object>> children = getChildren(data);
		for (Map<String, Object> child : children) {
			String type = getString(child, "type", "");

			// getString returns "" for a missing type, so the switch never receives null; an empty
			// type falls through to the empty default case and writes nothing.
			switch (type) {
			case "nav":
				html.append(renderNavBar(child));
				break;

			case "button":
				// getString yields "" for a missing class, and wrapTag then omits the class
				// attribute. The content is escaped inside wrapTag, so it is passed here unescaped
				// to avoid escaping it twice.
				html.append(wrapTag("button", getString(child, "class"), getText(child, "content", "")));
				break;
			case "div":
				html.append(wrapTag("div", getString(child, "class"), getText(child, "content", "")));
				break;
			// Children of any other type, such as "img" or "a", produce no output at all.
			default:
			}
		}

		html.append("</header>");
		return html.toString();
	}


	/**
	 * Writes one element with an escaped class and escaped text content. Example:
	 * wrapTag("button", "cta", "Go & see") gives <button class="cta">Go &amp; see</button>; a null
	 * or empty class drops the attribute, and a null content gives an empty element.
	 */
	private static String wrapTag(String tag, String clazz, String content) {
		StringBuilder html = new StringBuilder();
		html.append("<").append(tag);
		if (clazz != null && !clazz.isEmpty()) {
			html.append(" class=\"").append(escapeHtml(clazz)).append("\"");
		}
		html.append(">").append(content != null ? escapeHtml(content) : "").append("</").append(tag).append(">");
		return html.toString();
	}

	/**
	 * Replaces the five characters that can end an attribute value or start markup with entity
	 * references and copies every other character unchanged. Example: a<b & "c" becomes a&lt;b
	 * &amp; &quot;c&quot;.
	 */
	private static String escapeHtml(Object value) {
		// String.valueOf turns a null value into the four-letter text "null", so a missing entry
		// passed straight from get() shows as that word rather than as an empty string.
		String text = String.valueOf(value);
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				out.append("&amp;");
				break;
			case '<':
				out.append("&lt;");
				break;
			case '>':
				out.append("&gt;");
				break;
			case '"':
				out.append("&quot;");
				break;
			case '\'':
				out.append("&#39;");
				break;
			default:
				out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Tests the value's scheme after removing whitespace and control characters and lower-casing
	 * with Locale.ROOT. Example: "JavaScript:void(0)" and " vbscript:x" both yield "#", while
	 * "page.html" is returned HTML-escaped.
	 */
	public static String escapeUrl(Object value) {
		String scheme = String.valueOf(value).replaceAll("[\\s\\p{Cntrl}]", "").toLowerCase(java.util.Locale.ROOT);
		// The stripped form is used only for the prefix test; the returned text is built from the
		// original value, so spaces inside an ordinary URL are kept and then escaped.
		return scheme.startsWith("javascript:") || scheme.startsWith("vbscript:") ? "#" : escapeHtml(value);
	}

	// An element name taken from the data: a plain name, and never a script or style element
	public static String elementName(Object value) {
		// Example: "h2" and "my-widget" pass unchanged; "script", "STYLE", "2col" and "" all fall
		// back to div, because the first character must be a letter and the comparison with the
		// two excluded names ignores case.
		String name = String.valueOf(value);
		return name.matches("[A-Za-z][A-Za-z0-9-]*") && !name.equalsIgnoreCase("script") && !name.equalsIgnoreCase("style") ? name : "div";
	}

	/**
	 * Like getString, but it also tolerates a null map or a null key and returns the default in
	 * both cases. Non-String values fall back too, so {"content": 5} gives the default.
	 */
	private static String getText(Map<String, Object> data, String key, String defaultValue) {
		if (data == null || key == null) {
			return defaultValue;
		}
		Object value = data.get(key);
		return value instanceof String ? (String) value : defaultValue;
	}

	/**
	 * Renders a nav with one list item per child. Every link points to "#", and a child of type
	 * "dropdown" only adds class="dropdown" to its li; no nested items are rendered.
	 */
	private static String renderNavBar(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		String clazz = getString(data, "class", "nav-1");
		html.append("<nav class=\"").append(escapeHtml(clazz)).append("\"><ul>");

		List<Map<String, Object>> children = getChildren(data);
		for (Map<String, Object> item : children) {
			// The text is escaped once here, before it is placed in the link, whichever branch
			// writes it.
			String content = escapeHtml(getText(item, "content", ""));
			String itemType = getString(item, "type", "");

			if ("dropdown".equals(itemType)) {
				html.append("<li class=\"dropdown\">").append("<a href=\"#\">").append(content).append("</a>")
						.append("</li>");
			} else {
				html.append("<li><a href=\"#\">").append(content).append("</a></li>");
			}
		}
		html.append("</ul></nav>");
		return html.toString();
	}
	
	/**
	 * Returns a fixed three-card testimonial section built from literal strings and takes no
	 * input. It is not the overload referenced in TYPE_RENDERERS, which needs a Map parameter.
	 */
	public static String renderTestimonialSection() {
        StringBuilder html = new StringBuilder();

        // Main Testimonial Section
        html.append("<section class=\"testimonial-section\">");
        html.append("<h2 class=\"testimonial-heading\">Customer Testimonials</h2>");
        html.append("<p class=\"testimonial-subtitle\">What our clients are saying about us</p>");

        // Testimonials Grid
        html.append("<div class=\"testimonial-grid\">");
        // The star string, quote, avatar file, name and role of each card are literals passed
        // straight to renderTestimonialCard.
        html.append(renderTestimonialCard(
                "★★★★★",
                "This platform transformed the way we manage projects!",
                "avatar1.png",
                "Alice Johnson",
                "Project Manager, TechCorp"
        ));

        html.append(renderTestimonialCard(
                "★★★★★",
                "A game changer for our development process!",
                "avatar2.png",
                "Michael Smith",
                "CEO, Innovate Inc."
        ));

        html.append(renderTestimonialCard(
                "★★★★★",
                "I can't imagine working without this tool!",
                "avatar3.png",
                "Sarah Lee",
                "Lead Developer, WebSolutions"
        ));
        html.append("</div>");

        html.append("</section>"); // Close testimonial-section

        return html.toString();
    }

    /**
     * Concatenates one card in the order stars, quote, author block. Arguments are appended as
     * given, and name serves both as the image alt text and as the bold label.
     */
    private static String renderTestimonialCard(String stars, String quote, String avatarSrc, String name, String position) {
        return new StringBuilder()
                .append("<div class=\"testimonial-card\">")
                .append("<div class=\"stars\">").append(stars).append("</div>")
                .append("<p>").append(quote).append("</p>")
                .append("<div class=\"author\">")
                .append("<img class=\"avatar\" src=\"").append(avatarSrc).append("\" alt=\"").append(name).append("\" />")
                .append("<strong>").append(name).append("</strong>")
                .append("<p>").append(position).append("</p>")
                .append("</div>")
                .append("</div>")
                .toString();
    }
    
    
    /**
     * Renders the testimonial grid from a fixed nesting: the cards are the children of the third
     * entry of sectionData's "children" list, and the first two entries are not read; heading and
     * subtitle are fixed text. Example: children [h2, p, {children: [cardA, cardB]}] renders cardA
     * and cardB.
     */
    private static String renderTestimonialSection(Map<String, Object> sectionData) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"testimonial-section\">");
        html.append("<h2 class=\"testimonial-heading\">Customer Testimonials</h2>");
        html.append("<p class=\"testimonial-subtitle\">What our clients are saying about us</p>");
        html.append("<div class=\"testimonial-grid\">");

        // Extract cards (third child inside root's children[2] children)
        List<Map<String, Object>> cards = new ArrayList<>();
        // sectionData must be non-null. A missing or non-list "children" leaves cards empty, which
        // gives a heading, a subtitle and an empty grid.
        Object childrenObj = sectionData.get("children");
        if (childrenObj instanceof List) {
            List<?> childrenList = (List<?>) childrenObj;
            // We want children[2] (third child)
            if (childrenList.size() > 2 && childrenList.get(2) instanceof Map) {
                Map<String, Object> thirdChild = (Map<String, Object>) childrenList.get(2);
                Object grandChildrenObj = thirdChild.get("children");
                if (grandChildrenObj instanceof List) {
                    cards = (List<Map<String, Object>>) grandChildrenObj;
                }
            }
        }

        for (Map<String, Object> card : cards) {
            html.append("<div class=\"testimonial-card\">");

            // Every card must carry a "children" list, since the for-each loop dereferences it
            // directly.
            List<Map<String, Object>> cardChildren = (List<Map<String, Object>>) card.get("children");
            for (Map<String, Object> child : cardChildren) {
                String type = (String) child.get("type");
                // A Java switch on a null String throws NullPointerException, so each card child
                // needs a "type" value; types other than "div" and "p" are skipped.
                switch (type) {
                    case "div":
                        String divClass = (String) child.get("class");
                        // Only divs classed "stars" or "author" render; a div with any other class
                        // adds nothing to the card.
                        if ("stars".equals(divClass)) {
                            html.append("<div class=\"stars\">").append(escapeHtml(child.get("content"))).append("</div>");
                        } else if ("author".equals(divClass)) {
                            html.append("<div class=\"author\">");
                            List<Map<String, Object>> authorChildren = (List<Map<String, Object>>) child.get("children");
                            for (Map<String, Object> authorChild : authorChildren) {
                                String authorType = (String) authorChild.get("type");
                                // The author's img, strong and p entries are written in the order
                                // they appear, with src and alt escaped by escapeHtml; authorType
                                // must be present, for the same switch reason as above.
                                switch (authorType) {
                                    case "img":
                                        html.append("<img class=\"avatar\" src=\"")
                                            .append(escapeHtml(authorChild.get("src")))
                                            .append("\" alt=\"")
                                            .append(escapeHtml(authorChild.get("alt")))
                                            .append("\"/>");
                                        break;
                                    case "strong":
                                        html.append("<strong>").append(escapeHtml(authorChild.get("content"))).append("</strong>");
                                        break;
                                    case "p":
                                        html.append("<p>").append(escapeHtml(authorChild.get("content"))).append("</p>");
                                        break;
                                }
                            }
                            html.append("</div>");
                        }
                        break;
                    case "p":
                        html.append("<p>").append(escapeHtml(child.get("content"))).append("</p>");
                        break;
                }
            }

            html.append("</div>"); // .testimonial-card
        }

        html.append("</div></section>"); // .testimonial-grid .testimonial-section

        return html.toString();
    }
    
   /**
    * Ignores sectionData and returns a fixed image-and-text feature block with a placeholder image
    * and literal copy.
    */
   public static String renderFeatureSection(Map<String, Object> sectionData) {
	    StringBuilder html = new StringBuilder();

	    html.append("<section class=\"feature-section\">");
	    html.append("<div class=\"feature-grid\">");

	    // === Feature Image Section ===
	    html.append("<div class=\"feature-image\">")
	        .append("<img src=\"placeholder.png\" alt=\"Feature Image\" style=\"width:100%;\" />")
	        .append("</div>");

	    // === Feature Content Section ===
	    html.append("<div class=\"feature-content\">")
	        .append("<h2 class=\"feature-title\">Unlock Your Project's Potential with Our Comprehensive Development Platform</h2>")
	        .append("<p class=\"feature-description\">Easily create and manage your projects from start to finish. Select the technologies that best suit your needs and bring your ideas to life.</p>")
	        .append("<ul class=\"feature-list\">")
	        .append("<li>Effortless project creation and management.</li>")
	        .append("<li>Choose from a wide range of technologies.</li>")
	        .append("<li>Design intuitive wireframes for your applications.</li>")
	        .append("</ul>")
	        .append("</div>");

	    html.append("</div>"); // End of .feature-grid
	    html.append("</section>"); // End of .feature-section

	    return html.toString();
	}



/**
 * Private static helpers that turn maps of section data into HTML strings for different
 * page layouts, such as feature grids, blog posts, hero banners, contact sections and CTA blocks.
 */

    private static String renderFeatureGridContentSection(Map<String, Object> data) {
        // Reads the section from data["feature-section"], which must be present and hold a
        // "children" list. Within it only entries typed "grid" are rendered, each becoming a
        // feature-grid div.
        var section = (Map<String, Object>) data.get("feature-section");
        var children = (List<Map<String, Object>>) section.get("children");

        var html = new StringBuilder();
        html.append("<section class=\"feature-section\">");

        for (var grid : children) {
            // Entries whose type is missing or anything other than "grid" are skipped without
            // output.
            if (!"grid".equals(grid.get("type"))) continue;

            var gridChildren = (List<Map<String, Object>>) grid.get("children");
            html.append("<div class=\"feature-grid\">");

            for (var child : gridChildren) {
                var type = (String) child.get("type");
                // Grid children typed "image" become an image wrapper and "content" becomes a text
                // column; other types inside a grid are dropped.
                if ("image".equals(type)) {
                    var src = (String) child.get("src");
                    // getOrDefault supplies "feature image" only when the alt key is absent. The
                    // src goes through escapeUrl, so a script scheme is written as "#".
                    var alt = (String) child.getOrDefault("alt", "feature image");
                    html.append("<div class=\"feature-image\">")
                            .append("<img src=\"").append(escapeUrl(src)).append("\" alt=\"").append(escapeHtml(alt)).append("\" />")
                            .append("</div>");
                } else if ("content".equals(type)) {
                    html.append("<div class=\"feature-content\">");
                    // Content children render as h2 for "heading", p for "paragraph" and ul for
                    // "list", whose items come from the list node's own children; each text is
                    // escaped.
                    var contentChildren = (List<Map<String, Object>>) child.get("children");
                    for (var content : contentChildren) {
                        var contentType = (String) content.get("type");
                        if ("heading".equals(contentType)) {
                            html.append("<h2 class=\"feature-title\">").append(escapeHtml(content.get("content"))).append("</h2>");
                        } else if ("paragraph".equals(contentType)) {
                            html.append("<p class=\"feature-description\">").append(escapeHtml(content.get("content"))).append("</p>");
                        } else if ("list".equals(contentType)) {
                            html.append("<ul class=\"feature-list\">");
                            var items = (List<Map<String, Object>>) content.get("children");
                            for (var item : items) {
                                html.append("<li>").append(escapeHtml(item.get("content"))).append("</li>");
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


    /**
     * Reads data["Feature Section"] (with a space) and writes one placeholder div per entry of its
     * "images" list; no image source is rendered, only size hints.
     */
    private static String renderFeatureImageGrid(Map<String, Object> data) {
        var section = (Map<String, Object>) data.get("Feature Section");
        var images = (List<Map<String, Object>>) section.get("images");
        // Class, width and aspect ratio default to "image-grid", "100%" and "1" when the key is
        // absent; a present value must be a String or the explicit cast throws ClassCastException.
        var sectionClass = (String) section.getOrDefault("class", "image-grid");

        var html = new StringBuilder();

        html.append("<section class=\"").append(sectionClass).append("\">");

        for (var img : images) {
            var imgClass = (String) img.getOrDefault("class", "");
            var width = (String) img.getOrDefault("width", "100%");
            var aspectRatio = (String) img.getOrDefault("aspectRatio", "1");

            // Example: {"class":"wide","width":"50%","aspectRatio":"16/9"} gives class="grid-image
            // wide" and style="aspect-ratio: 16/9; width: 50%;".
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

    /**
     * Reads data["perfect-blog-post"]: a title, a required "sections" list of label and
     * description pairs, and an optional footer. Scalar values are appended with toString, so
     * numbers are written as digits.
     */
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
        // The footer block is written only for a non-empty String; a missing footer leaves the
        // block out entirely.
        if (footer != null && !footer.isEmpty()) {
            html.append("<div class=\"post-footer\">")
                    .append("<p>").append(footer).append("</p>")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Reads data["list-post"]; "intro", "listItems" and "conclusion" must all be present since
     * each is dereferenced, and values are appended with toString, so numbers work as well as
     * strings.
     */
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
            // Example: {"number": 3, "title": "Plan"} renders <h2><span
            // class="item-number">3.</span> Plan</h2>; the period after the number is added here,
            // not taken from the data.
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

    /**
     * Reads data["classic-list-post"]; each entry of "content" needs an "actionSteps" list of
     * strings, rendered as a ul after its subheading and description.
     */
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
            // An empty actionSteps list still writes an empty ul, so every list item has the same
            // structure.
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

    /**
     * Unlike most renderers, this one reads its parts from the top level of data: "header",
     * "navigation" (a list of strings) and "layout" holding a "columns" list. Every nav link
     * points to "#".
     */
    private static String renderBlogTemplate(Map<String, Object> data) {
        var section = (Map<String, Object>) data.get("section");
        var header = (Map<String, Object>) data.get("header");
        var navItems = (List<String>) data.get("navigation");
        var layout = (Map<String, Object>) data.get("layout");
        // layout must be present, since its columns are read before any output is built.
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

            // Columns typed "main" render content blocks of heading and text; "sidebar" renders
            // each widget string as an h3; other column types produce nothing.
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

    /**
     * Reads data["how-to-blog-post"]. The "content" map must provide approach1 and approach2, and
     * "conclusion" must provide recap and cta, each placed under a fixed heading.
     */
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

    /**
     * Reads data["HeroBanner"]; headline, subheading, ctaButton and decorativeImages are all
     * required, each map contributing its own class and text. The button link is fixed to "#".
     */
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
            // Example: {"src":"dot.svg","class":"deco","size":"40px"} gives an img with
            // style="width:40px;" and the fixed alt text "decoration".
            html.append("<img src=\"").append(img.get("src")).append("\"")
                    .append(" class=\"").append(img.get("class")).append("\"")
                    .append(" style=\"width:").append(img.get("size")).append(";\"")
                    .append(" alt=\"decoration\">");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Reads data["ContactSignupSection"] and writes a left column of heading and description and a
     * right column holding the form; left, right and the form's fields and button must all be
     * present.
     */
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
            // Every field becomes a required input carrying its type, name and placeholder; the
            // form is written without an action attribute.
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

    /**
     * Reads data["CTASection"]: the title, description and button maps each supply a class and a
     * text or label, and the button link is "#".
     */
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

    /**
     * Reads data["CTABlock"] and writes one link per entry of "buttons" inside a cta-buttons div;
     * an empty list leaves that div empty.
     */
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

    /**
     * Reads data["SubscriptionSection"]: heading and description go to the left column, and the
     * form with its fields, button and a disclaimer with a link goes to the right column.
     */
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
        // The disclaimer map and its nested link map must both exist; the link's href is the only
        // URL in this section taken from the data.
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

    /**
     * Reads data["ContactUsSection"] and returns two sibling sections: "getInTouch" with icon
     * columns of text lines, then "messageUs" with an intro column and a form.
     */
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

            // Each column's "lines" is a list of strings, each written as its own paragraph.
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

            // Fields typed "textarea" become textarea elements; every other type, such as "email",
            // is used directly as an input type.
            if ("textarea".equals(type)) {
                // rows defaults to 4 when absent. A present value must be an Integer, because
                // casting Object to int unboxes through Integer and any other type throws
                // ClassCastException.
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

    /**
     * Renders a contact page from data["children"] blocks, each becoming an element named by its
     * type and holding its own children. Tag names go through elementName, and texts through
     * escapeHtml or escapeUrl.
     */
    private static String renderContactPage(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"contact-page\">");

        // data must have a "children" list, and every block must have one too, as both are looped
        // without a null check.
        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");

        for (Map<String, Object> block : children) {
            String type = getString(block, "type");
            String className = getString(block, "class");
            Map<String, Object> style = (Map<String, Object>) block.get("style");

            String styleAttr = "";
            // A style map with a backgroundImage key adds an inline background-image; the value is
            // escaped but otherwise written as given, e.g. url(map.png).
            if (style != null && style.containsKey("backgroundImage")) {
                styleAttr = " style=\"background-image:" + escapeHtml(style.get("backgroundImage")) + ";\"";
            }

            // Example: a block {"type":"aside","class":"info"} opens <aside class="info">; an
            // empty or invalid type becomes div, and a missing class leaves class="".
            html.append("<").append(elementName(type)).append(" class=\"").append(escapeHtml(className)).append("\"").append(styleAttr).append(">");

            List<Map<String, Object>> subChildren = (List<Map<String, Object>>) block.get("children");
            for (Map<String, Object> child : subChildren) {
                String childType = getString(child, "type");
                String childClass = getString(child, "class");
                String content = getString(child, "content");
                String src = getString(child, "src");
                getString(child, "name");
                getString(child, "placeholder");
                getString(child, "inputType");

                // Child types "ul", "iframe" and "form" get dedicated markup; every other type is
                // written as a generic element with escaped text content.
                if ("ul".equals(childType)) {
                    html.append("<ul class=\"").append(escapeHtml(childClass)).append("\">");
                    List<Map<String, Object>> items = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> item : items) {
                        html.append("<li>").append(escapeHtml(getString(item, "content"))).append("</li>");
                    }
                    html.append("</ul>");

                } else if ("iframe".equals(childType)) {
                    // The iframe src passes through escapeUrl, and the frame is set to load
                    // lazily.
                    html.append("<iframe class=\"").append(escapeHtml(childClass))
                            .append("\" src=\"").append(escapeUrl(src))
                            .append("\" loading=\"lazy\"></iframe>");

                } else if ("form".equals(childType)) {
                    html.append("<form class=\"").append(escapeHtml(childClass)).append("\">");
                    List<Map<String, Object>> fields = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> field : fields) {
                        String fType = getString(field, "type");

                        // Form children typed "input" take their input type from "inputType"; name
                        // and placeholder are passed to escapeHtml straight from get().
                        if ("input".equals(fType)) {
                            html.append("<input type=\"").append(escapeHtml(getString(field, "inputType")))
                                    .append("\" name=\"").append(escapeHtml(field.get("name")))
                                    .append("\" placeholder=\"").append(escapeHtml(field.get("placeholder")))
                                    .append("\" required />");

                        } else if ("textarea".equals(fType)) {
                            // rows defaults to 4 and is passed through escapeHtml, so any value
                            // type is accepted and written with its toString, e.g. 6 becomes
                            // rows="6".
                            html.append("<textarea name=\"").append(escapeHtml(field.get("name")))
                                    .append("\" placeholder=\"").append(escapeHtml(field.get("placeholder")))
                                    .append("\" rows=\"").append(escapeHtml(field.getOrDefault("rows", 4)))
                                    .append("\" required></textarea>");

                        } else if ("button".equals(fType)) {
                            html.append("<button class=\"").append(escapeHtml(field.get("class"))).append("\">")
                                    .append(escapeHtml(field.get("content")))
                                    .append("</button>");

                        } else {
                            // Unrecognized form child types become a generic element whose name,
                            // like the block tags, is checked by elementName.
                            html.append("<").append(elementName(fType)).append(" class=\"").append(escapeHtml(field.get("class"))).append("\">")
                                    .append(escapeHtml(field.get("content")))
                                    .append("</").append(elementName(fType)).append(">");
                        }
                    }
                    html.append("</form>");

                } else {
                    html.append("<").append(elementName(childType)).append(" class=\"").append(escapeHtml(childClass)).append("\">")
                            .append(escapeHtml(content))
                            .append("</").append(elementName(childType)).append(">");
                }
            }

            // The closing tag recomputes elementName(type), which returns the same name as the
            // opening tag for the same input, keeping the pair matched.
            html.append("</").append(elementName(type)).append(">");
        }
        html.append("</section>");

        return html.toString();
    }


/**
 * Utility class for converting structured data maps into HTML markup.
 *
 * Each section (contact, pricing, testimonials, etc.)
 * is rendered from the provided structured data.
 */

    /* ===================== CONTACT SPLIT SECTION ===================== */

   private static String renderContactSplitSection(Map<String, Object> root) {
    // Renders a two-level layout: each top-level child becomes an element named by its "type", and
    // its items are either a form built from field descriptors or an element wrapping text nodes.
    // Apart from newline conversion, values are written as given.
    StringBuilder sb = new StringBuilder();

    sb.append("<section class=\"contact-split-section\">");

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) root.get("children");

    // root must hold a "children" list, and every child and item must hold one too, since each is
    // looped without a null check.
    for (Map<String, Object> child : children) {
        String classAttr = getString(child, "class");
        String tag = getString(child, "type");

        @SuppressWarnings("unchecked")
        Map<String, Object> style = (Map<String, Object>) child.get("style");

        // When the style map has a backgroundImage key, its value goes into an inline
        // background-image declaration; otherwise no style attribute is written.
        String styleAttr =
                (style != null && style.containsKey("backgroundImage"))
                        ? " style=\"background-image:" + style.get("backgroundImage") + ";\""
                        : "";

        sb.append("<")
          .append(tag)
          .append(" class=\"")
          .append(classAttr)
          .append("\"")
          .append(styleAttr)
          .append(">");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items =
                (List<Map<String, Object>>) (List<?>) child.get("children");

        // Each item's "children" list is read before the type check, so forms and text containers
        // both take their content from that list.
        for (Map<String, Object> item : items) {
            String type = getString(item, "type");
            String cls = getString(item, "class");

            @SuppressWarnings("unchecked")
            List<Map<String, Object>> inner =
                    (List<Map<String, Object>>) (List<?>) item.get("children");

            // Items typed "form" render their children as fields; any other item type becomes a
            // container of text elements named by their own types.
            if ("form".equals(type)) {
                sb.append("<form class=\"").append(cls).append("\">");

                for (Map<String, Object> field : inner) {
                    String ft = getString(field, "type");
                    String fc = getString(field, "class", "");
                    String ph = getString(field, "placeholder");
                    String name = getString(field, "name");

                    // Field types "input", "textarea" and "button" are rendered; other field types
                    // inside the form are skipped.
                    if ("input".equals(ft)) {
                        sb.append("<input type=\"")
                                .append(getString(field, "inputType"))
                                .append("\" name=\"")
                                .append(name)
                                .append("\" placeholder=\"")
                                .append(ph)
                                .append("\" class=\"")
                                .append(fc)
                                .append("\" required />");

                    }else if ("textarea".equals(ft)) {
    sb.append("<textarea name=\"")
            .append(name)
            .append("\" placeholder=\"")
            .append(ph)
            .append("\" class=\"")
            .append(fc)
            .append("\" required></textarea>");
}
else if ("button".equals(ft)) {
    sb.append("<button class=\"")
            .append(fc)
            .append("\">")
            .append(getString(field, "content"))
            .append("</button>");
}

                }
                sb.append("</form>");
            } else {
                sb.append("<")
                        .append(type)
                        .append(" class=\"")
                        .append(cls)
                        .append("\">");

                for (Map<String, Object> t : inner) {
                    String tt = getString(t, "type");
                    String tc = getString(t, "class");
                    // getString returns "" for missing content, so replace is never called on
                    // null; each newline becomes a <br/> tag, e.g. "Mon-Fri\n9-5" gives
                    // "Mon-Fri<br/>9-5".
                    String tx = getString(t, "content").replace("\n", "<br/>");

                    sb.append("<")
                            .append(tt)
                            .append(" class=\"")
                            .append(tc)
                            .append("\">")
                            .append(tx)
                            .append("</")
                            .append(tt)
                            .append(">");
                }
                sb.append("</").append(type).append(">");
            }
        }
        sb.append("</").append(tag).append(">");
    }
    sb.append("</section>");
    return sb.toString();
}


    /* ===================== CONTACT INFO SECTION ===================== */

   private static String renderContactInfoSection(Map<String, Object> root) {
    // Renders a flat list of children: "img" becomes an image, "div" wraps text children with
    // newlines turned into line breaks, and any other type is written as an element holding its
    // content.
    StringBuilder sb = new StringBuilder();

    sb.append("<section class=\"contact-info-section\">");

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) root.get("children");

    for (Map<String, Object> child : children) {

        String tag = getString(child, "type");
        String cls = getString(child, "class");
        String c = getString(child, "content");

        String src = getString(child, "src");
        String alt = getString(child, "alt");

        // ===================== IMG HANDLING =====================
        if ("img".equals(tag)) {
            sb.append("<img class=\"").append(cls)
              .append("\" src=\"").append(src)
              .append("\" alt=\"").append(alt)
              .append("\" />");
            // continue skips the default-tag output below, so an img is not written a second time
            // as a generic element.
            continue;
        }

        // ===================== DIV HANDLING =====================
        if ("div".equals(tag)) {
            sb.append("<div class=\"").append(cls).append("\">");

            @SuppressWarnings("unchecked")
            List<Map<String, Object>> inner =
                    (List<Map<String, Object>>) (List<?>) child.get("children");

            // Each inner text node is an element named by its type; getString returns "" for
            // missing content, which keeps the newline replacement free of nulls.
            for (Map<String, Object> t : inner) {
                String type = getString(t, "type");
                String tcls = getString(t, "class");
                String content = getString(t, "content");

                sb.append("<")
                  .append(type)
                  .append(" class=\"")
                  .append(tcls)
                  .append("\">")
                  .append(content.replace("\n", "<br/>"))
                  .append("</")
                  .append(type)
                  .append(">");
            }

            sb.append("</div>");
            // As with img, continue keeps the div from also reaching the generic branch at the end
            // of the loop.
            continue;
        }

        // ===================== DEFAULT TAGS =====================
        sb.append("<")
          .append(tag)
          .append(" class=\"")
          .append(cls)
          .append("\">")
          .append(c)
          .append("</")
          .append(tag)
          .append(">");
    }

    sb.append("</section>");
    return sb.toString();
}

    /* ===================== CONTACT FORM SECTION ===================== */

  private static String renderContactFormSection(Map<String, Object> root) {
    // Renders a form section whose class comes from root's "class"; each child becomes a container
    // holding inputs, textareas, labels, buttons or generic text elements.
    StringBuilder sb = new StringBuilder();

    sb.append("<section class=\"")
            .append(getString(root, "class"))
            .append("\">");

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) root.get("children");

    for (Map<String, Object> child : children) {
        String cls = getString(child, "class");
        String tag = getString(child, "type");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items =
                (List<Map<String, Object>>) (List<?>) child.get("children");

        sb.append("<").append(tag).append(" class=\"").append(cls).append("\">");

        for (Map<String, Object> item : items) {
            String type = getString(item, "type");

            if ("input".equals(type)) {
                // The input type comes from "fieldType" here, not "inputType" as in the other
                // contact renderers; every input written by this method is marked required.
                String ft = getString(item, "fieldType");
                String name = getString(item, "name");
                String ph = getString(item, "placeholder");

                sb.append("<input type=\"").append(ft)
                        .append("\" name=\"").append(name)
                        .append("\" placeholder=\"").append(ph)
                        .append("\" required />");
            }

            else if ("textarea".equals(type)) {
                sb.append("<textarea name=\"")
                        .append(getString(item, "name"))
                        .append("\" placeholder=\"")
                        .append(getString(item, "placeholder"))
                        .append("\" required></textarea>");
            }

            else if ("label".equals(type)) {
                // A label renders its own children: "input" entries become required inputs and
                // "span" entries become text; other types inside a label are dropped.
                sb.append("<label class=\"")
                        .append(getString(item, "class"))
                        .append("\">");

                @SuppressWarnings("unchecked")
                List<Map<String, Object>> labelChildren =
                        (List<Map<String, Object>>) (List<?>) item.get("children");

                for (Map<String, Object> t : labelChildren) {
                    if ("input".equals(t.get("type"))) {
                        sb.append("<input type=\"")
                                .append(getString(t, "fieldType"))
                                .append("\" name=\"")
                                .append(getString(t, "name"))
                                .append("\" required />");
                    } else if ("span".equals(t.get("type"))) {
                        sb.append("<span>").append(getString(t, "content")).append("</span>");
                    }
                }

                sb.append("</label>");
            }

            else if ("button".equals(type)) {
                // Buttons here are given type="submit" explicitly, with class and text from the
                // item.
                sb.append("<button class=\"")
                        .append(getString(item, "class"))
                        .append("\" type=\"submit\">")
                        .append(getString(item, "content"))
                        .append("</button>");
            }

            else {
                // Item types without a dedicated branch, such as "h3" or "p", become an element
                // with that name, its class and its content.
                sb.append("<").append(type)
                        .append(" class=\"").append(getString(item, "class")).append("\">")
                        .append(getString(item, "content"))
                        .append("</").append(type).append(">");
            }
        }

        sb.append("</").append(tag).append(">");
    }

    sb.append("</section>");
    return sb.toString();
}



    /* ===================== SINGLE PLAN SECTION ===================== */

@SuppressWarnings("unchecked")
private static String renderSinglePlanSection(Map<String, Object> root) {
        // Reads the section from root["PricingSection"] and falls back to root itself when that
        // key is absent, so both a wrapped and a bare section map are accepted.
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
   if (section == null) {
    section = root;
}

    StringBuilder sb = new StringBuilder();
    sb.append("<section class=\"")
            .append(getString(section, "class"))
            .append("\">");

    List<Map<String, Object>> children =
            (List<Map<String, Object>>) (List<?>) section.get("children");

    for (Map<String, Object> item : children) {
        String cls = getString(item, "class");

        List<Map<String, Object>> items =
                (List<Map<String, Object>>) (List<?>) item.get("children");

        // Each child is written as a div regardless of its own type; only its class is used, and
        // its "children" list must exist.
        sb.append("<div class=\"").append(cls).append("\">");

        for (Map<String, Object> t : items) {
            String type = getString(t, "type");
            String tcls = getString(t, "class");
            String tc = getString(t, "content");
            String href = getString(t, "href");

            // Items typed "a" carry an href; every other item becomes an element named by its type
            // with its content text.
            if ("a".equals(type)) {
                sb.append("<a class=\"").append(tcls)
                        .append("\" href=\"").append(href)
                        .append("\">").append(tc).append("</a>");
            } else {
                sb.append("<").append(type)
                        .append(" class=\"").append(tcls).append("\">")
                        .append(tc)
                        .append("</").append(type).append(">");
            }
        }
        sb.append("</div>");
    }
    sb.append("</section>");
    return sb.toString();
}

    /* ===================== TOGGLE PRICING SECTION ===================== */

    @SuppressWarnings("unchecked")
    private static String renderTogglePricingSection(Map<String, Object> root) {
        // Reads root["PricingSection"], which must include "toggle" with an "options" list and a
        // "plans" list; each option becomes a toggle button and each plan a card.
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
        String title = getString(section, "title");
        String subtitle = getString(section, "subtitle");
        Map<String, Object> toggle = (Map<String, Object>) section.get("toggle");
        List<String> options = (List<String>) toggle.get("options");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"pricing-toggle-section\">");
        sb.append("<h2 class=\"pricing-title\">").append(title).append("</h2>");
        sb.append("<p class=\"pricing-subtitle\">").append(subtitle).append("</p>");

        // Toggle
        sb.append("<div class=\"pricing-toggle\">");
        for (String option : options) {
            sb.append("<button class=\"toggle-option\">").append(option).append("</button>");
        }
        sb.append("</div>");

        // Pricing Cards
        sb.append("<div class=\"pricing-plans\">");
        List<Map<String, Object>> plans = (List<Map<String, Object>>) section.get("plans");
        for (Map<String, Object> plan : plans) {
            // A card gets the extra "highlight" class only when the value is Boolean TRUE; the
            // string "true" or the number 1 do not count.
            boolean highlight = Boolean.TRUE.equals(plan.get("highlight"));
            sb.append("<div class=\"pricing-card").append(highlight ? " highlight" : "").append("\">");
            sb.append("<h3>").append(getString(plan, "name")).append("</h3>");
            sb.append("<div class=\"price\">").append(getString(plan, "price")).append("</div>");
            sb.append("<div class=\"savings\">").append(getString(plan, "savings")).append("</div>");
            sb.append("<div class=\"bonus\">").append(getString(plan, "bonus")).append("</div>");
            sb.append("<ul class=\"feature-list\">");
            // Every plan needs a "features" list of strings; the scalar fields go through
            // getString, so a missing name or price leaves an empty element.
            List<String> features = (List<String>) plan.get("features");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");
            sb.append("<button class=\"btn-filled\">").append(getString(plan, "buttonLabel")).append("</button>");
            sb.append("</div>");
        }
        sb.append("</div></section>");
        return sb.toString();
    }

    /* ===================== ADVANCED PRICING SECTION ===================== */

    @SuppressWarnings("unchecked")
    private static String renderAdvancedPricingSection(Map<String, Object> root) {
        // Reads header, tabs, hub and plans from root["PricingSection"]; all four must be present,
        // and the header's themeColor sets a CSS custom property on the section.
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
        Map<String, Object> header = (Map<String, Object>) section.get("header");
        List<String> tabs = (List<String>) section.get("tabs");
        Map<String, Object> hub = (Map<String, Object>) section.get("hub");
        List<Map<String, Object>> plans = (List<Map<String, Object>>) section.get("plans");

        String themeColor = getString(header, "themeColor");

        StringBuilder sb = new StringBuilder();
        // Example: themeColor "#0a7" gives style="--theme-color: #0a7;"; a missing value leaves
        // the property empty.
        sb.append("<section class=\"pricing-advanced\" style=\"--theme-color: ").append(escapeHtml(themeColor)).append(";\">");

        // Header
        sb.append("<div class=\"pricing-header ").append(header.get("background")).append("\">");
        sb.append("<h2>").append(header.get("title")).append("</h2>");
        sb.append("<p>").append(header.get("subtitle")).append("</p>");
        sb.append("</div>");

        // Tabs
        sb.append("<div class=\"pricing-tabs\">");
        for (String tab : tabs) {
            sb.append("<button>").append(tab).append("</button>");
        }
        sb.append("</div>");

        // Hub Info
        sb.append("<div class=\"hub-info\">");
        sb.append("<h3>").append(hub.get("name")).append("</h3>");
        sb.append("<p>").append(hub.get("description")).append("</p>");
        sb.append("<a href=\"#\" class=\"hub-link\">").append(hub.get("link")).append("</a>");
        sb.append("</div>");

        // Plans
        sb.append("<div class=\"pricing-cards\">");
        for (Map<String, Object> plan : plans) {
            sb.append("<div class=\"pricing-card\">");
            sb.append("<h4>").append(plan.get("name")).append("</h4>");
            sb.append("<p class=\"price-monthly\">").append(plan.get("priceMonthly")).append("</p>");
            sb.append("<p class=\"price-yearly\">").append(plan.get("priceYearly")).append("</p>");
            // The contacts value is followed by fixed text, e.g. 1000 renders "1000 marketing
            // contacts"; values are appended with toString, so numbers work here.
            sb.append("<p class=\"contacts\">").append(plan.get("contacts")).append(" marketing contacts</p>");
            sb.append("<p class=\"notes\">").append(plan.get("notes")).append("</p>");
            sb.append("<button class=\"btn-primary\">").append(plan.get("button")).append("</button>");
            sb.append("</div>");
        }
        sb.append("</div>");

        sb.append("</section>");
        return sb.toString();
    }

    /* ===================== PRICING SECTION DARK ===================== */

    @SuppressWarnings("unchecked")
    private static String renderPricingSectionDark(Map<String, Object> root) {
        // Reads root["PricingSectionDark"]; its theme is added to the section's class list, and
        // each card needs a "features" list and a "button" map.
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSectionDark");
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"pricing-section-dark ").append(getString(section, "theme")).append("\">");

        sb.append("<p class=\"section-badge\">").append(getString(section, "badge")).append("</p>");
        sb.append("<h2 class=\"section-title\">").append(getString(section, "title")).append("</h2>");
        sb.append("<p class=\"section-description\">").append(getString(section, "description")).append("</p>");

        // Pricing Cards
        sb.append("<div class=\"pricing-grid\">");
        List<Map<String, Object>> cards = (List<Map<String, Object>>) section.get("cards");
        for (Map<String, Object> card : cards) {
            boolean highlight = Boolean.TRUE.equals(card.get("highlight"));
            sb.append("<div class=\"pricing-card").append(highlight ? " highlight" : "").append("\">");
            sb.append("<p class=\"plan-badge\">").append(getString(card, "badge")).append("</p>");
            sb.append("<h3 class=\"plan-type\">").append(getString(card, "type")).append("</h3>");
            sb.append("<p class=\"plan-price\">").append(getString(card, "price")).append("</p>");

            sb.append("<ul class=\"feature-list\">");
            List<String> features = (List<String>) card.get("features");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");

            Map<String, Object> button = (Map<String, Object>) card.get("button");
            String btnStyle = getString(button, "style");
            // The button style becomes a class suffix: "outline" gives class="btn btn-outline",
            // and a missing style gives "btn btn-".
            sb.append("<button class=\"btn ").append("btn-").append(btnStyle).append("\">").append(getString(button, "label")).append("</button>");

            sb.append("</div>");
        }
        sb.append("</div>");

        sb.append("</section>");
        return sb.toString();
    }

    /* ===================== PRICING SECTION ===================== */

    /**
     * Generates a pricing section.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for the pricing section.
     */
    @SuppressWarnings("unchecked")
    private static String renderPricingSection(Map<String, Object> root) {
        // tagline, title, description and cards must all be present, and each card's features list
        // and button map must exist, since they are read without null checks.
        Map<String, Object> section = (Map<String, Object>) root.get("PricingSection");
        String sectionClass = getString(section, "class");
        Map<String, Object> tagline = (Map<String, Object>) section.get("tagline");
        Map<String, Object> title = (Map<String, Object>) section.get("title");
        Map<String, Object> description = (Map<String, Object>) section.get("description");
        List<Map<String, Object>> cards = (List<Map<String, Object>>) section.get("cards");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        sb.append("<p class=\"").append(getString(tagline, "class")).append("\">").append(getString(tagline, "text")).append("</p>");
        sb.append("<h2 class=\"").append(getString(title, "class")).append("\">").append(getString(title, "text")).append("</h2>");
        sb.append("<p class=\"").append(getString(description, "class")).append("\">").append(getString(description, "text")).append("</p>");

        sb.append("<div class=\"pricing-grid\">");
        for (Map<String, Object> plan : cards) {
            List<String> features = (List<String>) plan.get("features");
            Map<String, Object> button = (Map<String, Object>) plan.get("button");

            sb.append("<div class=\"").append(getString(plan, "class")).append("\">");
            sb.append("<h3>").append(getString(plan, "plan")).append("</h3>");
            // Prices are written with fixed period suffixes, e.g. monthly "9" becomes "9 / mo" and
            // yearly "90" becomes "90 / yr".
            sb.append("<p class=\"price-monthly\">").append(getString(plan, "monthly")).append(" / mo</p>");
            sb.append("<p class=\"price-yearly\">").append(getString(plan, "yearly")).append(" / yr</p>");

            sb.append("<ul class=\"feature-list\">");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");

            sb.append("<button class=\"").append(getString(button, "class")).append("\">").append(getString(button, "label")).append("</button>");
            sb.append("</div>");
        }
        sb.append("</div></section>");

        return sb.toString();
    }

    /* ===================== TESTIMONIALS ===================== */

    /**
     * Generates a grid of testimonials.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for testimonials grid.
     */
    @SuppressWarnings("unchecked")
    private static String renderTestimonialGrid(Map<String, Object> root) {
        // Reads root["TestimonialGrid"] and walks its children: "h2" and "p" become text elements,
        // and "div" becomes a grid of cards, each card holding paragraphs, plain divs or an author
        // block.
        Map<String, Object> section = (Map<String, Object>) root.get("TestimonialGrid");
        String sectionClass = getString(section, "class");
        List<Map<String, Object>> children = (List<Map<String, Object>>) section.get("children");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
            String cls = getString(child, "class");

            // getString returns "" for missing types, so this arrow switch sees no null; unmatched
            // types, including "", write nothing.
            switch (type) {
                // "h2" and "p" share one arm that uses the child's type as the tag name, so both
                // keep their class and content.
                case "h2", "p" -> sb.append("<").append(type).append(" class=\"").append(cls).append("\">")
                        .append(getString(child, "content")).append("</").append(type).append(">");
                case "div" -> {
                    sb.append("<div class=\"").append(cls).append("\">");
                    List<Map<String, Object>> cards = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> card : cards) {
                        sb.append("<div class=\"").append(getString(card, "class")).append("\">");
                        List<Map<String, Object>> cardChildren = (List<Map<String, Object>>) card.get("children");
                        for (Map<String, Object> cItem : cardChildren) {
                            String cType = getString(cItem, "type");
                            String cCls = getString(cItem, "class");
                            switch (cType) {
                                case "p" -> sb.append("<p>").append(getString(cItem, "content")).append("</p>");
                                case "div" -> {
                                    // A div classed "author" expands its children into avatar
                                    // image, p and strong; other divs are written with their
                                    // content text.
                                    if ("author".equals(cCls)) {
                                        sb.append("<div class=\"author\">");
                                        List<Map<String, Object>> authorChildren = (List<Map<String, Object>>) cItem.get("children");
                                        for (Map<String, Object> aItem : authorChildren) {
                                            String aType = getString(aItem, "type");
                                            switch (aType) {
                                                case "img" -> sb.append("<img class=\"avatar\" src=\"").append(getString(aItem, "src")).append("\" alt=\"").append(getString(aItem, "alt")).append("\" />");
                                                case "p" -> sb.append("<p>").append(getString(aItem, "content")).append("</p>");
                                                case "strong" -> sb.append("<strong>").append(getString(aItem, "content")).append("</strong>");
                                            }
                                        }
                                        sb.append("</div>");
                                    } else {
                                        sb.append("<div class=\"").append(cCls).append("\">").append(getString(cItem, "content")).append("</div>");
                                    }
                                }
                            }
                        }
                        sb.append("</div>");
                    }
                    sb.append("</div>");
                }
            }
        }

        sb.append("</section>");
        return sb.toString();
    }

    /**
     * Generates a simple testimonial section with logo, quote, and author info.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for simple testimonial section.
     */
    @SuppressWarnings("unchecked")
    private static String renderSimpleTestimonialSection(Map<String, Object> root) {
        // Reads root["TestimonialSection"]; the logo and author maps must exist because getString
        // reads them directly, and the author's name is used as both alt text and bold label.
        Map<String, Object> section = (Map<String, Object>) root.get("TestimonialSection");
        String sectionClass = getString(section, "class");
        Map<String, Object> logo = (Map<String, Object>) section.get("logo");
        String quote = getString(section, "quote");
        Map<String, Object> author = (Map<String, Object>) section.get("author");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        // Logo
        sb.append("<div class=\"testimonial-logo\">")
                .append("<img src=\"").append(getString(logo, "src")).append("\" alt=\"").append(getString(logo, "alt")).append("\" />")
                .append("</div>");

        // Quote
        sb.append("<blockquote class=\"testimonial-quote\">").append(quote).append("</blockquote>");

        // Author
        sb.append("<div class=\"testimonial-author\">")
                .append("<img class=\"author-img\" src=\"").append(getString(author, "image")).append("\" alt=\"").append(getString(author, "name")).append("\" />")
                .append("<div class=\"author-details\">")
                .append("<strong>").append(getString(author, "name")).append("</strong><br>")
                .append("<span>").append(getString(author, "position")).append("</span>")
                .append("</div></div>");

        sb.append("</section>");
        return sb.toString();
    }

    /**
     * Generates a testimonial section with multiple cards.
     *
     * @param root Parsed JSON structure.
     * @return HTML string for multi-card testimonial section.
     */
    @SuppressWarnings("unchecked")
    private static String renderTestimonialSection3(Map<String, Object> root) {
        // Reads root["TestimonialSection"] with a heading and a "cards" list, each card holding a
        // quote and an author map with image, name and position.
        Map<String, Object> section = (Map<String, Object>) root.get("TestimonialSection");
        // The section class is "testimonial-section" plus the theme, e.g. theme "dark" gives
        // "testimonial-section dark".
        String sectionClass = "testimonial-section " + getString(section, "theme");
        String heading = getString(section, "heading");
        List<Map<String, Object>> cards = (List<Map<String, Object>>) section.get("cards");

        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"").append(sectionClass).append("\">");

        // Section Heading
        sb.append("<h2 class=\"testimonial-heading\">").append(heading).append("</h2>");

        // Cards
        sb.append("<div class=\"testimonial-cards\">");
        for (Map<String, Object> card : cards) {
            Map<String, Object> author = (Map<String, Object>) card.get("author");
            sb.append("<div class=\"testimonial-card\">")
                    .append("<p class=\"testimonial-quote\">").append(getString(card, "quote")).append("</p>")
                    .append("<div class=\"testimonial-author\">")
                    .append("<img class=\"author-avatar\" src=\"").append(getString(author, "image")).append("\" alt=\"").append(getString(author, "name")).append("\" />")
                    .append("<div class=\"author-info\">")
                    .append("<strong>").append(getString(author, "name")).append("</strong><br>")
                    .append("<span>").append(getString(author, "position")).append("</span>")
                    .append("</div></div></div>");
        }
        sb.append("</div></section>");

        return sb.toString();
    }


    /**
     * Renders a call-to-action section from data's own class and children; "h2", "p" and "a"
     * children are written with escaped text, and other types are skipped.
     */
    private static String renderCtaSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
    
        String sectionClass = getString(data, "class");
    
        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
    
        html.append("<section class=\"").append(sectionClass).append("\">");
        for (Map<String, Object> child : children) {
            // Getting the type of the child
            String type = getString(child, "type");
    
            switch (type) {
                case "h2":
                    html.append("<h2>").append(escapeHtml(getString(child, "content"))).append("</h2>");
                    break;
                case "p":
                    html.append("<p>").append(escapeHtml(getString(child, "content"))).append("</p>");
                    break;
                case "a":
                    // The href goes through escapeUrl, and target and class through escapeHtml; a
                    // missing target leaves target="".
                    html.append("<a href=\"").append(escapeUrl(getString(child, "href"))).append("\" target=\"").append(escapeHtml(getString(child, "target"))).append("\" class=\"").append(escapeHtml(getString(child, "class"))).append("\">")
                        .append(escapeHtml(getString(child, "content"))).append("</a>");
                    break;
            }
        }
        html.append("</section>");
    
        return html.toString();
    }

    /**
     * Renders a testimonial block from data's class, optional style and children: headings,
     * paragraphs, links and images at the top level, and divs that may hold paragraphs, images and
     * star ratings.
     */
    private static String renderClientTestimonialStructured(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
    
        String sectionClass = getString(data, "class");
        Map<String, Object> style = (Map<String, Object>) data.get("style");
    
        // The style attribute is added whenever a style map is present; a map without
        // backgroundImage gives "background-image: ;".
        String bgStyle = style != null ? " style=\"background-image: " + getString(style, "backgroundImage") + ";\"" : "";
        html.append("<section class=\"").append(sectionClass).append("\"").append(bgStyle).append(">");
    
        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
    
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
            String childClass = getString(child, "class");
    
            switch (type) {
                case "h2":
                case "p":
                    html.append("<").append(type).append(" class=\"").append(childClass).append("\">")
                        .append(getString(child, "content")).append("</").append(type).append(">");
                    break;
    
                case "a":
                    html.append("<a class=\"").append(childClass).append("\" href=\"").append(getString(child, "href")).append("\">")
                        .append(getString(child, "content")).append("</a>");
                    break;
    
                case "img":
                    html.append("<img class=\"").append(childClass).append("\" src=\"").append(getString(child, "src"))
                        .append("\" alt=\"").append(getString(child, "alt")).append("\" />");
                    break;
    
                case "div":
                    html.append("<div class=\"").append(childClass).append("\">");
                    List<Map<String, Object>> innerChildren = (List<Map<String, Object>>) child.get("children");
    
                    for (Map<String, Object> item : innerChildren) {
                        String innerType = getString(item, "type");
                        String innerClass = getString(item, "class");
    
                        switch (innerType) {
                            case "p":
                                html.append("<p class=\"").append(innerClass).append("\">")
                                    .append(getString(item, "content")).append("</p>");
                                break;
                            case "img":
                                html.append("<img class=\"").append(innerClass).append("\" src=\"")
                                    .append(getString(item, "src")).append("\" alt=\"").append(getString(item, "alt")).append("\" />");
                                break;
                            case "div": // star rating
                                // A nested div is treated as a star rating: rating defaults to 0
                                // when absent, and a present value must be an Integer for the cast
                                // to succeed.
                                int rating = (Integer) item.getOrDefault("rating", 0);
                                html.append("<div class=\"").append(innerClass).append("\">");
                                // Writes one star character per rating point, e.g. rating 4 gives
                                // four stars and rating 0 an empty div.
                                for (int i = 0; i < rating; i++) {
                                    html.append("⭐");
                                }
                                html.append("</div>");
                                break;
                        }
                    }
    
                    html.append("</div>");
                    break;
            }
        }
    
        html.append("</section>");
        return html.toString();
    }
    

    private static String renderClientTestimonialSection(Map<String, Object> data) {
        // Reads data["ClientTestimonialSection"] and writes, in order, a header with logo and
        // title, the first testimonial, a call-to-action link and contact details.
        Map<String, Object> section = (Map<String, Object>) data.get("ClientTestimonialSection");
        StringBuilder html = new StringBuilder();

        // The background image value is escaped and placed inside url('...') in an inline style.
        html.append("<section class=\"testimonial-section\" style=\"background-image: url('")
            .append(escapeHtml(getString(section, "backgroundImage"))).append("');\">");

        html.append("<div class=\"testimonial-header\">")
            .append("<img src=\"").append(escapeUrl(getString(section, "logo"))).append("\" alt=\"Logo\" class=\"testimonial-logo\" />")
            .append("<h2>").append(escapeHtml(getString(section, "title"))).append("</h2>")
            .append("</div>");

        List<Map<String, Object>> testimonials = (List<Map<String, Object>>) section.get("testimonials");
        // testimonials must be a list; when it is empty the card is left out, but the CTA and
        // contact blocks still render, and their maps must exist.
        if (!testimonials.isEmpty()) {
            Map<String, Object> t = testimonials.get(0);  // Just showing the first one
            html.append("<div class=\"testimonial-card\">")
                .append("<img src=\"").append(getString(t, "image")).append("\" alt=\"").append(getString(t, "name")).append("\" class=\"testimonial-img\" />")
                .append("<h3>").append(getString(t, "name")).append("</h3>")
                .append("<div class=\"testimonial-rating\">");
            
            // rating defaults to 0; as in the structured variant a present value must be an
            // Integer, and the loop writes that many stars.
            int stars = (int) t.getOrDefault("rating", 0);
            for (int i = 0; i < stars; i++) {
                html.append("⭐");
            }
            
            html.append("</div>")
                .append("<p class=\"testimonial-quote\">").append(getString(t, "quote")).append("</p>")
                .append("</div>");
        }

        Map<String, Object> cta = (Map<String, Object>) section.get("cta");
        html.append("<a href=\"").append(getString(cta, "link"))
            .append("\" class=\"testimonial-cta\">").append(getString(cta, "label")).append("</a>");

        Map<String, Object> contact = (Map<String, Object>) section.get("contactInfo");
        html.append("<div class=\"testimonial-contact\">")
            .append("<p><strong>Phone:</strong> ").append(getString(contact, "phone")).append("</p>")
            .append("<p><strong>Email:</strong> ").append(getString(contact, "email")).append("</p>")
            .append("<p><strong>Website:</strong> ").append(getString(contact, "website")).append("</p>")
            .append("</div>");

        html.append("</section>");
        return html.toString();
    }

    /**
     * Renders a team section from data's children: "heading" and "subtitle" become text, and
     * "group-list" becomes one titled grid per group with a card per member.
     */
    private static String renderTeamShowcase(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
    
        html.append("<section class=\"team-showcase-section\">");
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
    
            switch (type) {
                case "heading":
                    html.append("<h2 class=\"team-title\">").append(getString(child, "content")).append("</h2>");
                    break;
                case "subtitle":
                    html.append("<p class=\"team-subtitle\">").append(getString(child, "content")).append("</p>");
                    break;
                case "group-list":
                    List<Map<String, Object>> groups = (List<Map<String, Object>>) child.get("children");
    
                    // Each group needs a "children" list of members; image, name and role are read
                    // with getString, so missing values become empty text.
                    for (Map<String, Object> group : groups) {
                        String groupName = getString(group, "groupName");
                        html.append("<div class=\"team-group\">")
                            .append("<h3 class=\"group-name\">").append(groupName).append("</h3>")
                            .append("<div class=\"team-grid\">");
    
                        List<Map<String, Object>> members = (List<Map<String, Object>>) group.get("children");
                        for (Map<String, Object> member : members) {
                            html.append("<div class=\"team-card\">")
                                .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                                .append("<h4>").append(getString(member, "name")).append("</h4>")
                                .append("<p>").append(getString(member, "role")).append("</p>")
                                .append("</div>");
                        }
    
                        html.append("</div></div>");
                    }
                    break;
            }
        }
        html.append("</section>");
        return html.toString();
    }

    private static String renderTeamGridSection(Map<String, Object> data) {
        // When data has no "children", a map holding an empty list is used in its place, so the
        // method returns an empty team-grid-section instead of failing.
        Map<String, Object> section = (Map<String, Object>) (data.get("children") != null ? data : Collections.singletonMap("children", Collections.<Map<String, Object>>emptyList()));
        List<Map<String, Object>> children = (List<Map<String, Object>>) section.get("children");
    
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-grid-section\">");
    
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
    
            // Child types "tag", "heading", "description" and "grid" are rendered; "grid" children
            // become team cards with image, name and description.
            switch (type) {
                case "tag":
                    html.append("<span class=\"team-tag\">").append(getString(child, "content")).append("</span>");
                    break;
                case "heading":
                    html.append("<h2 class=\"team-heading\">").append(getString(child, "content")).append("</h2>");
                    break;
                case "description":
                    html.append("<p class=\"team-description\">").append(getString(child, "content")).append("</p>");
                    break;
                case "grid":
                    html.append("<div class=\"team-grid\">");
                    List<Map<String, Object>> members = (List<Map<String, Object>>) child.get("children");
                    for (Map<String, Object> member : members) {
                        html.append("<div class=\"team-card\">")
                            .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                            .append("<h3>").append(getString(member, "name")).append("</h3>")
                            .append("<p>").append(getString(member, "description")).append("</p>")
                            .append("</div>");
                    }
                    html.append("</div>");
                    break;
            }
        }
        html.append("</section>");
        return html.toString();
    }

    private static String renderTeamSlider(Map<String, Object> data) {
        // Reads data["teamSlider"]: title and subtitle become the header, and each member becomes
        // a slide with photo, name, role, bio, social links and a profile link.
        Map<String, Object> slider = (Map<String, Object>) data.get("teamSlider");
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-slider\">");
    
        // Header Section
        html.append("<div class=\"slider-header\">")
            .append("<h2>").append(getString(slider, "title")).append("</h2>")
            .append("<p>").append(getString(slider, "subtitle")).append("</p>")
            .append("</div>");
    
        // Team Members Section
        List<Map<String, Object>> members = (List<Map<String, Object>>) slider.get("members");
        html.append("<div class=\"slider-track\">");
        for (Map<String, Object> member : members) {
            html.append("<div class=\"team-slide\">")
                .append("<img src=\"").append(getString(member, "photo"))
                .append("\" alt=\"").append(getString(member, "name"))
                .append("\" class=\"team-photo\" />")
                .append("<h3>").append(getString(member, "name")).append("</h3>")
                .append("<p class=\"role\">").append(getString(member, "role")).append("</p>")
                .append("<p class=\"bio\">").append(getString(member, "bio")).append("</p>")
                .append("<div class=\"social-icons\">");
    
            List<Map<String, Object>> socials = (List<Map<String, Object>>) member.get("socials");
            for (Map<String, Object> social : socials) {
                // The platform is lower-cased into the icon class with the default locale, e.g.
                // "Mail" gives class="icon-mail"; every member needs a "socials" list.
                html.append("<a href=\"").append(getString(social, "link"))
                    .append("\" class=\"icon-").append(getString(social, "platform").toLowerCase())
                    .append("\" target=\"_blank\"></a>");
            }
            html.append("</div>")
                .append("<a href=\"").append(getString(member, "profileLink"))
                .append("\" class=\"profile-link\">View Profile</a>")
                .append("</div>");
        }
    
        html.append("</div></section>");
        return html.toString();
    }

    private static String renderTeamSectionTemplate(Map<String, Object> data) {
        // Reads data["teamSectionTemplate"] and returns one section per entry of "variations",
        // with no wrapper around them; an empty list returns "".
        Map<String, Object> template = (Map<String, Object>) data.get("teamSectionTemplate");
        StringBuilder html = new StringBuilder();
    
        List<Map<String, Object>> variations = (List<Map<String, Object>>) template.get("variations");
        for (Map<String, Object> variation : variations) {
            // The layout string is added to the section class, e.g. "grid" gives
            // class="team-template grid".
            String layout = getString(variation, "layout");
            String sectionTitle = getString(variation, "sectionTitle");
            html.append("<section class=\"team-template ").append(layout).append("\">")
                .append("<h2>").append(sectionTitle).append("</h2>");
    
            // categories and highlightedMember are optional and checked with containsKey, while
            // "members" is required in every variation.
            if (variation.containsKey("categories")) {
                List<String> categories = (List<String>) variation.get("categories");
                html.append("<div class=\"team-categories\">");
                for (String cat : categories) {
                    html.append("<span class=\"team-tag\">").append(cat).append("</span>");
                }
                html.append("</div>");
            }
    
            if (variation.containsKey("highlightedMember")) {
                Map<String, Object> highlight = (Map<String, Object>) variation.get("highlightedMember");
                html.append("<div class=\"highlighted-member\">")
                    .append("<img src=\"").append(getString(highlight, "image")).append("\" alt=\"").append(getString(highlight, "name")).append("\" />")
                    .append("<h3>").append(getString(highlight, "name")).append("</h3>")
                    .append("<p class=\"role\">").append(getString(highlight, "role")).append("</p>")
                    .append("<p class=\"bio\">").append(getString(highlight, "bio")).append("</p>")
                    .append("<div class=\"socials\">");
                // Each social entry is a plain string used as an icon class suffix, and its link
                // is fixed to "#".
                for (String social : (List<String>) highlight.get("socials")) {
                    html.append("<a href=\"#\" class=\"icon-").append(social).append("\"></a>");
                }
                html.append("</div></div>");
            }
    
            List<Map<String, Object>> members = (List<Map<String, Object>>) variation.get("members");
            html.append("<div class=\"team-grid\">");
            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\">")
                    .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                    .append("<h4>").append(getString(member, "name")).append("</h4>")
                    .append("<p>").append(getString(member, "role")).append("</p>")
                    .append("</div>");
            }
            html.append("</div></section>");
        }
        return html.toString();
    }

    private static String renderTeamSection(Map<String, Object> data) {
        // Reads data["teamSection"] with title, description, a "members" list and a "button" map;
        // each member needs a "socials" list of icon names.
        Map<String, Object> section = (Map<String, Object>) data.get("teamSection");
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-section\">");
    
        html.append("<div class=\"team-header\">")
            .append("<h2>").append(getString(section, "title")).append("</h2>")
            .append("<p>").append(getString(section, "description")).append("</p>")
            .append("</div>");
    
        List<Map<String, Object>> members = (List<Map<String, Object>>) section.get("members");
        html.append("<div class=\"team-grid\">");
        for (Map<String, Object> member : members) {
            html.append("<div class=\"team-member\">")
                .append("<img src=\"").append(getString(member, "image")).append("\" alt=\"").append(getString(member, "name")).append("\" />")
                .append("<h3>").append(getString(member, "name")).append("</h3>")
                .append("<p>").append(getString(member, "role")).append("</p>")
                .append("<div class=\"team-socials\">");
            for (String icon : (List<String>) member.get("socials")) {
                // Icon names are lower-cased before use, e.g. "Mail" becomes class="social-icon
                // icon-mail".
                html.append("<a href=\"#\" class=\"social-icon icon-").append(icon.toLowerCase()).append("\"></a>");
            }
            html.append("</div></div>");
        }
        html.append("</div>");
    
        Map<String, Object> button = (Map<String, Object>) section.get("button");
        html.append("<div class=\"team-cta\">")
            .append("<a href=\"").append(getString(button, "link")).append("\" class=\"team-button\">")
            .append(getString(button, "label")).append("</a>")
            .append("</div>");
    
        html.append("</section>");
        return html.toString();
    }

    private static String renderSimpleBlogSection(Map<String, Object> data) {
        // Reads its label from data["section"] and the rest from the "heading" map and the "posts"
        // list; a phrase in the title can be wrapped in a highlight span.
        StringBuilder html = new StringBuilder();
        String section = getString(data, "section");
        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
    
        html.append("<section class=\"simple-blog-section\">");
        // When "highlighted" is empty the title is written as is; otherwise String.replace wraps
        // every occurrence, e.g. title "News and more News" with highlighted "News" gives two
        // highlight spans.
        html.append("<div class=\"blog-header\">")
            .append("<span class=\"section-label\">").append(section).append("</span>")
            .append("<h2>").append((getString(heading, "highlighted").isEmpty() ? getString(heading, "title") : getString(heading, "title").replace(getString(heading, "highlighted"), "<span class='highlight'>" + getString(heading, "highlighted") + "</span>"))).append("</h2>")
            .append("<p>").append(getString(heading, "description")).append("</p>")
            .append("</div>");
    
        List<Map<String, Object>> posts = (List<Map<String, Object>>) data.get("posts");
        html.append("<div class=\"blog-grid\">");
        // Each post card gets image, date, category, title, description and a CTA whose link is
        // "#".
        for (Map<String, Object> post : posts) {
            html.append("<div class=\"blog-card\">")
                .append("<img src=\"").append(getString(post, "image")).append("\" alt=\"").append(getString(post, "title")).append("\" />")
                .append("<div class=\"blog-content\">")
                .append("<span class=\"blog-date\">").append(getString(post, "date")).append("</span>")
                .append("<span class=\"blog-category\">").append(getString(post, "category")).append("</span>")
                .append("<h3>").append(getString(post, "title")).append("</h3>")
                .append("<p>").append(getString(post, "description")).append("</p>")
                .append("<a class=\"blog-cta\" href=\"#\">").append(getString(post, "cta")).append("</a>")
                .append("</div></div>");
        }
        html.append("</div></section>");
    
        return html.toString();
    }

    private static String renderBlogPage(Map<String, Object> data) {
        // Reads data["blogPage"] and writes a header, a hero section with one main post and
        // featured posts, and a post grid; the header needs "menu", "socialIcons" and "actions"
        // lists.
        Map<String, Object> page = (Map<String, Object>) data.get("blogPage");
        StringBuilder html = new StringBuilder();
    
        // Header
        Map<String, Object> header = (Map<String, Object>) page.get("header");
        html.append("<header class=\"blog-header\">")
            .append("<div class=\"logo\">").append(getString(header, "logo")).append("</div>")
            .append("<nav class=\"menu\">");
        for (String item : (List<String>) header.get("menu")) {
            html.append("<a href=\"#\">").append(item).append("</a>");
        }
        html.append("</nav><div class=\"header-actions\">");
        // Social icons and action icons are written the same way, as spans with an "icon-" class
        // suffix, social icons first.
        for (String icon : (List<String>) header.get("socialIcons")) {
            html.append("<span class=\"icon icon-").append(icon).append("\"></span>");
        }
        for (String action : (List<String>) header.get("actions")) {
            html.append("<span class=\"icon icon-").append(action).append("\"></span>");
        }
        html.append("</div></header>");
    
        // Hero Section
        Map<String, Object> heroSection = (Map<String, Object>) page.get("heroSection");
        // heroSection must hold a "mainPost" map and a "featuredPosts" list, and the page must
        // hold a "postGrid" list.
        Map<String, Object> mainPost = (Map<String, Object>) heroSection.get("mainPost");
        html.append("<section class=\"hero-section\">")
            .append("<div class=\"main-post\">")
            .append("<img src=\"").append(getString(mainPost, "image")).append("\" alt=\"").append(getString(mainPost, "title")).append("\" />")
            .append("<span class=\"category\">").append(getString(mainPost, "category")).append("</span>")
            .append("<h1>").append(getString(mainPost, "title")).append("</h1>")
            .append("<p class=\"author\">By ").append(getString(mainPost, "author")).append("</p>")
            .append("</div>");
    
        List<Map<String, Object>> featured = (List<Map<String, Object>>) heroSection.get("featuredPosts");
        html.append("<div class=\"featured-posts\">");
        for (Map<String, Object> post : featured) {
            html.append("<div class=\"featured-post\">")
                .append("<img src=\"").append(getString(post, "image")).append("\" alt=\"").append(getString(post, "title")).append("\" />")
                .append("<h3>").append(getString(post, "title")).append("</h3>")
                .append("</div>");
        }
        html.append("</div></section>");
    
        // Post Grid Section
        List<Map<String, Object>> posts = (List<Map<String, Object>>) page.get("postGrid");
        html.append("<section class=\"post-grid\">");
        for (Map<String, Object> post : posts) {
            html.append("<div class=\"grid-post\">")
                .append("<img src=\"").append(getString(post, "image")).append("\" alt=\"").append(getString(post, "title")).append("\" />")
                .append("<h4>").append(getString(post, "title")).append("</h4>")
                .append("</div>");
        }
        html.append("</section>");
    
        return html.toString();
    }

    private static String renderBlogHomePage(Map<String, Object> data) {
        // Reads data["blogHomePage"] and writes a header, a hero, an Editor's Pick list and a
        // trending list; the headings of the two lists are fixed text.
        Map<String, Object> page = (Map<String, Object>) data.get("blogHomePage");
        StringBuilder html = new StringBuilder();
    
        // Header
        html.append("<header class=\"blog-header\">")
            .append("<div class=\"logo\">").append(getString(page, "logo")).append("</div>")
            .append("<nav class=\"nav-menu\">");
        for (String item : (List<String>) page.get("navMenu")) {
            html.append("<a href=\"#\">").append(item).append("</a>");
        }
        html.append("</nav><div class=\"top-icons\">");
        // Top bar icon names are lower-cased into the class suffix.
        for (String icon : (List<String>) page.get("topBarIcons")) {
            html.append("<span class=\"icon-").append(icon.toLowerCase()).append("\"></span>");
        }
        html.append("</div></header>");
    
        // Hero Section
        Map<String, Object> hero = (Map<String, Object>) page.get("heroSection");
        html.append("<section class=\"hero-section\">")
            .append("<span class=\"label\">").append(getString(hero, "label")).append("</span>")
            .append("<h1>").append(getString(hero, "title")).append("</h1>")
            .append("<p>").append(getString(hero, "excerpt")).append("</p>")
            .append("<div class=\"meta\">").append(getString(hero, "author")).append(" • ").append(getString(hero, "date")).append("</div>")
            .append("</section>");
    
        // Editor's Pick
        html.append("<section class=\"editors-pick\">")
            .append("<h2>Editor’s Pick</h2>")
            .append("<div class=\"pick-list\">");
        for (Map<String, Object> pick : (List<Map<String, Object>>) page.get("editorPick")) {
            html.append("<div class=\"pick-item\">")
                .append("<img src=\"").append(getString(pick, "image")).append("\" alt=\"").append(getString(pick, "title")).append("\" />")
                .append("<h3>").append(getString(pick, "title")).append("</h3>")
                .append("</div>");
        }
        html.append("</div></section>");
    
        // Trending Section
        html.append("<section class=\"trending-section\">")
            .append("<h2>Trending</h2>")
            .append("<div class=\"trending-list\">");
        for (Map<String, Object> trend : (List<Map<String, Object>>) page.get("trending")) {
            // rank is appended with toString, so a number such as 1 is written directly, whereas a
            // field read with getString would turn a number into "".
            html.append("<div class=\"trend-item\">")
                .append("<span class=\"trend-rank\">").append(trend.get("rank")).append("</span>")
                .append("<img src=\"").append(getString(trend, "image")).append("\" alt=\"").append(getString(trend, "title")).append("\" />")
                .append("<p>").append(getString(trend, "title")).append("</p>")
                .append("</div>");
        }
        html.append("</div></section>");
    
        return html.toString();
    }

    private static String renderBlogPreviewSection(Map<String, Object> data) {
        // Reads data["blogPreviewSection"]: a header, a grid of cards from "blogs", and a view-all
        // link from the "viewAll" map, which must be present.
        Map<String, Object> section = (Map<String, Object>) data.get("blogPreviewSection");
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"blog-preview-section\">");

        // Section Header
        html.append("<div class=\"section-header\">")
                .append("<span class=\"section-label\">").append(getString(section, "sectionLabel")).append("</span>")
                .append("<h2>").append(getString(section, "heading")).append("</h2>")
                .append("<p>").append(getString(section, "subtext")).append("</p>")
                .append("</div>");

        // Blog Grid
        List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
        html.append("<div class=\"blog-preview-grid\">");
        for (Map<String, Object> blog : blogs) {
            // Card images load lazily; category and read time are joined by a fixed separator
            // character, and each card links through its readMoreLink.
            html.append("<div class=\"blog-preview-card\">")
                    .append("<div class=\"blog-preview-image\">")
                    .append("<img src=\"").append(getString(blog, "image")).append("\" alt=\"")
                    .append(getString(blog, "title")).append("\" loading=\"lazy\" />")
                    .append("</div>")
                    .append("<div class=\"blog-preview-content\">")
                    .append("<div class=\"meta\">")
                    .append("<span class=\"category\">").append(getString(blog, "category")).append("</span> \u2022 ")
                    .append("<span class=\"read-time\">").append(getString(blog, "readTime")).append("</span>")
                    .append("</div>")
                    .append("<h3>").append(getString(blog, "title")).append("</h3>")
                    .append("<p>").append(getString(blog, "excerpt")).append("</p>")
                    .append("<a href=\"").append(getString(blog, "readMoreLink")).append("\" class=\"read-more\">Read more \u2192</a>")
                    .append("</div>")
                    .append("</div>");
        }
        html.append("</div>");

        // View All Button
        Map<String, Object> viewAll = (Map<String, Object>) section.get("viewAll");
        html.append("<div class=\"blog-preview-cta\">")
                .append("<a href=\"").append(getString(viewAll, "link")).append("\" class=\"btn-view-all\">")
                .append(getString(viewAll, "text")).append("</a>")
                .append("</div>");

        html.append("</section>");
        return html.toString();
    }
    private static String renderBlogListSection(Map<String, Object> data) {
        // Reads data["blogListSection"] with title, subtitle, a "blogs" list and a "cta" map,
        // writing a card per blog and a view-all link.
        Map<String, Object> section = (Map<String, Object>) data.get("blogListSection");
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"blog-list-section\">");

        // Section Header
        html.append("<div class=\"section-header\">")
                .append("<h2>").append(getString(section, "title")).append("</h2>")
                .append("<p>").append(getString(section, "subtitle")).append("</p>")
                .append("</div>");

        // Blog Cards
        List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
        html.append("<div class=\"blog-grid\">");
        for (Map<String, Object> blog : blogs) {
            html.append("<div class=\"blog-card\">");
            html.append("<div class=\"blog-image\">")
                    .append("<img src=\"").append(getString(blog, "image")).append("\" alt=\"")
                    .append(getString(blog, "title")).append("\" />")
                    .append("</div>");

            // The meta line joins author, date and read time with fixed separator characters
            // between them.
            html.append("<div class=\"blog-content\">")
                    .append("<span class=\"blog-category\">").append(getString(blog, "category")).append("</span>")
                    .append("<h3 class=\"blog-title\">").append(getString(blog, "title")).append("</h3>")
                    .append("<p class=\"blog-description\">").append(getString(blog, "description")).append("</p>")
                    .append("<div class=\"blog-meta\">")
                    .append("<span class=\"author\">").append(getString(blog, "author")).append("</span> \u2022 ")
                    .append("<span class=\"date\">").append(getString(blog, "date")).append("</span> \u2022 ")
                    .append("<span class=\"read-time\">").append(getString(blog, "readTime")).append("</span>")
                    .append("</div>")
                    .append("</div>");

            html.append("</div>");
        }
        html.append("</div>");

        // CTA
        Map<String, Object> cta = (Map<String, Object>) section.get("cta");
        html.append("<div class=\"blog-cta\">")
                .append("<a href=\"").append(getString(cta, "link")).append("\" class=\"btn-view-all\">")
                .append(getString(cta, "text")).append("</a>")
                .append("</div>");

        html.append("</section>");
        return html.toString();
    }
    /**
     * Renders a generic node tree: the root's type and class default to "footer" and "footer-1",
     * and each child is rendered recursively by renderFooter1Node.
     */
    private static String renderFooter1Component(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        // The root type is used as the tag name as given, e.g. "div" opens a div rather than a
        // footer.
        String type = getString(data, "type", "footer");
        String clazz = getString(data, "class", "footer-1");

        html.append("<").append(type).append(" class=\"").append(clazz).append("\">");
        // getChildren returns an empty list when the root has no children, which gives an empty
        // root element.
        for (Map<String, Object> child : getChildren(data)) {
            html.append(renderFooter1Node(child));
        }
        html.append("</").append(type).append(">");
        return html.toString();
    }

    /**
     * Turns one node into markup and recurses for containers, so nesting depth follows the data,
     * one stack frame per level. Example: {"type":"ul","children":[{"type":"li","content":"A"}]}
     * gives <ul><li>A</li></ul>.
     */
    private static String renderFooter1Node(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        String type = getString(node, "type");
        String clazz = getString(node, "class");
        String content = getString(node, "content");
        List<Map<String, Object>> children = getChildren(node);

        // getString returns "" for a missing type, which reaches the default case and renders a
        // div.
        switch (type) {
            case "div":
            case "section":
                html.append("<").append(type);
                // The class attribute is omitted when class is empty or missing, so a div without
                // class renders as a bare <div>.
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">");
                for (Map<String, Object> child : children) {
                    html.append(renderFooter1Node(child));
                }
                html.append("</").append(type).append(">");
                break;

            // Headings and paragraphs write only their content; any children they have are
            // ignored, as are the children of "li".
            case "h1": case "h2": case "h3": case "h4": case "p":
                html.append("<").append(type);
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content).append("</").append(type).append(">");
                break;

            case "ul":
                html.append("<ul");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">");
                for (Map<String, Object> li : children) {
                    html.append(renderFooter1Node(li));
                }
                html.append("</ul>");
                break;

            case "li":
                html.append("<li");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content).append("</li>");
                break;

            case "a":
                // Links default their href to "#", and images below default alt to "image".
                String href = getString(node, "href", "#");
                html.append("<a href=\"").append(href).append("\"");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content).append("</a>");
                break;

            case "img":
                String src = getString(node, "src");
                String alt = getString(node, "alt", "image");
                html.append("<img src=\"").append(src).append("\" alt=\"").append(alt).append("\"");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(" />");
                break;

            // Unknown or missing types become a div that writes its content first and then its
            // rendered children, so text and nested nodes can share one container.
            default:
                html.append("<div");
                if (!clazz.isEmpty()) html.append(" class=\"").append(clazz).append("\"");
                html.append(">").append(content);
                for (Map<String, Object> child : children) {
                    html.append(renderFooter1Node(child));
                }
                html.append("</div>");
        }

        return html.toString();
    }
    private static String renderCleanFooter(Map<String, Object> data) {
        // Reads data["Footer"] and writes a top area with logo, address, contact and social links,
        // then link columns from the "Links" map; Logo, Contact, SocialLinks and Links must be
        // present.
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();

        // Inline style values fall back to "#f5f5f5", "40px" and "sans-serif" when absent or not
        // strings.
        String background = getString(footer, "background", "#f5f5f5");
        String padding = getString(footer, "padding", "40px");
        String fontFamily = getString(footer, "fontFamily", "sans-serif");

        html.append("<footer class=\"footer\" style=\"background: ").append(background)
                .append("; padding: ").append(padding)
                .append("; font-family: ").append(fontFamily).append(";\">");

        // Footer Top
        html.append("<div class=\"footer-top\">");

        // Logo Section
        Map<String, Object> logo = (Map<String, Object>) footer.get("Logo");
        html.append("<div class=\"footer-logo\" style=\"font-weight: ")
                .append(getString(logo, "fontWeight", "bold"))
                .append("; font-size: ").append(getString(logo, "fontSize", "20px"))
                .append(";\">")
                .append(getString(logo, "text", "Logo"))
                .append("</div>");

        // Address
        html.append("<div class=\"footer-address\">")
                .append("<p>").append(getString(footer, "Address", "")).append("</p>")
                .append("</div>");

        // Contact Info
        Map<String, Object> contact = (Map<String, Object>) footer.get("Contact");
        html.append("<div class=\"footer-contact\">");
        // Phone and email lines are written only when their keys exist; the email becomes a mailto
        // link showing the same address.
        if (contact.containsKey("phone")) {
            html.append("<p><strong>Phone:</strong> ").append(getString(contact, "phone")).append("</p>");
        }
        if (contact.containsKey("email")) {
            html.append("<p><strong>Email:</strong> <a href=\"mailto:").append(getString(contact, "email"))
                    .append("\">").append(getString(contact, "email")).append("</a></p>");
        }
        html.append("</div>");

        // Social Links
        List<Map<String, Object>> socials = (List<Map<String, Object>>) footer.get("SocialLinks");
        html.append("<div class=\"footer-social\">");
        for (Map<String, Object> s : socials) {
            // The platform is lower-cased and reduced to letters and digits, e.g. "My Site 2"
            // becomes icon-mysite2.
            String icon = getString(s, "platform").toLowerCase().replaceAll("[^a-z0-9]", "");
            html.append("<a href=\"").append(getString(s, "href")).append("\">")
                    .append("<i class=\"icon-").append(icon).append("\"></i>")
                    .append("</a>");
        }
        html.append("</div>");

        html.append("</div>"); // .footer-top

        // Footer Links
        Map<String, List<Map<String, Object>>> links = (Map<String, List<Map<String, Object>>>) footer.get("Links");

        html.append("<div class=\"footer-links\">");
        // Links maps a column name to its list of links; the names themselves are not rendered,
        // and columns follow the map's own iteration order, which a LinkedHashMap keeps as
        // insertion order.
        for (Map.Entry<String, List<Map<String, Object>>> entry : links.entrySet()) {
            html.append("<div class=\"footer-link-column\">");
            for (Map<String, Object> link : entry.getValue()) {
                html.append("<a href=\"").append(getString(link, "href")).append("\">")
                        .append(getString(link, "label"))
                        .append("</a>");
            }
            html.append("</div>");
        }
        html.append("</div>");

        html.append("</footer>");
        return html.toString();
    }
    private static String renderStructuredFooter(Map<String, Object> data) {
        // Reads data["Footer"]: an optional topBar with text and social links, a required
        // "columns" list, and an optional bottom line.
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();

        html.append("<footer class=\"footer dark-theme\">");

        // Social Top Bar
        Map<String, Object> topBar = (Map<String, Object>) footer.get("topBar");
        if (topBar != null) {
            html.append("<div class=\"footer-top-bar\">")
                    .append("<span>").append(getString(topBar, "text")).append("</span>")
                    .append("<div class=\"footer-social\">");

            List<Map<String, Object>> socials = (List<Map<String, Object>>) topBar.get("socialLinks");
            for (Map<String, Object> social : socials) {
                // Spaces are removed from the lower-cased platform name, e.g. "Home Page" becomes
                // icon-homepage.
                html.append("<a href=\"").append(getString(social, "href")).append("\">")
                        .append("<i class=\"icon-").append(getString(social, "platform").toLowerCase().replaceAll(" ", "")).append("\"></i>")
                        .append("</a>");
            }

            html.append("</div></div>");
        }

        // Footer Columns
        List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("columns");
        html.append("<div class=\"footer-columns\">");

        for (Map<String, Object> col : columns) {
            html.append("<div class=\"footer-col\">")
                    .append("<h4>").append(getString(col, "title")).append("</h4>");

            // A column may carry any mix of content text, links and an info map, each checked with
            // containsKey and written in that order after the title.
            if (col.containsKey("content")) {
                html.append("<p>").append(getString(col, "content")).append("</p>");
            }

            if (col.containsKey("links")) {
                List<Map<String, Object>> links = (List<Map<String, Object>>) col.get("links");
                for (Map<String, Object> link : links) {
                    html.append("<a href=\"").append(getString(link, "href")).append("\">")
                            .append(getString(link, "label")).append("</a>");
                }
            }

            if (col.containsKey("info")) {
                Map<String, Object> info = (Map<String, Object>) col.get("info");
                html.append("<ul class=\"footer-contact-info\">");

                // Address, email, phone and fax lines each appear only when their key is present,
                // each with its own icon class.
                if (info.containsKey("address")) {
                    html.append("<li><i class=\"icon-map\"></i> ").append(getString(info, "address")).append("</li>");
                }
                if (info.containsKey("email")) {
                    html.append("<li><i class=\"icon-mail\"></i> ").append(getString(info, "email")).append("</li>");
                }
                if (info.containsKey("phone")) {
                    html.append("<li><i class=\"icon-phone\"></i> ").append(getString(info, "phone")).append("</li>");
                }
                if (info.containsKey("fax")) {
                    html.append("<li><i class=\"icon-fax\"></i> ").append(getString(info, "fax")).append("</li>");
                }

                html.append("</ul>");
            }

            html.append("</div>"); // .footer-col
        }

        html.append("</div>"); // .footer-columns

        // Footer bottom
        Map<String, Object> bottom = (Map<String, Object>) footer.get("bottom");
        if (bottom != null) {
            html.append("<div class=\"footer-bottom\">")
                    .append("<p>").append(getString(bottom, "text")).append("</p>")
                    .append("</div>");
        }

        html.append("</footer>");
        return html.toString();
    }
    private static String renderFooterAdvanced(Map<String, Object> data) {
        // Reads data["Footer"] with logo, linkColumns and socialIcons; background and text color
        // default to "#111" and "white".
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();
        String bg = getString(footer, "backgroundColor", "#111");
        String textColor = getString(footer, "textColor", "white");

        html.append("<footer class=\"footer dark-theme\" style=\"background-color: ").append(bg)
                .append("; color: ").append(textColor).append(";\">");

        // Footer top
        html.append("<div class=\"footer-top\">");

        // Logo block
        Map<String, Object> logo = (Map<String, Object>) footer.get("logo");
        html.append("<div class=\"footer-logo\">")
                .append("<h2>").append(getString(logo, "text")).append("</h2>")
                .append("<p>").append(getString(logo, "slogan")).append("</p>")
                .append("</div>");

        // Link columns
        List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("linkColumns");
        html.append("<div class=\"footer-links\">");

        for (Map<String, Object> column : columns) {
            html.append("<div class=\"footer-column\">");

            List<Map<String, Object>> links = (List<Map<String, Object>>) column.get("links");
            for (Map<String, Object> link : links) {
                html.append("<a href=\"").append(getString(link, "href")).append("\">")
                        .append(getString(link, "label")).append("</a>");
            }

            html.append("</div>");
        }

        html.append("</div>"); // .footer-links

        html.append("</div>"); // .footer-top

        // Social icons
        List<Map<String, Object>> socials = (List<Map<String, Object>>) footer.get("socialIcons");
        html.append("<div class=\"footer-bottom\">")
                .append("<div class=\"footer-social\">");

        for (Map<String, Object> icon : socials) {
            // Whitespace runs are removed from the lower-cased icon name, e.g. "Rss Feed" becomes
            // icon-rssfeed.
            html.append("<a href=\"").append(getString(icon, "href")).append("\">")
                    .append("<i class=\"icon-")
                    .append(getString(icon, "icon").toLowerCase().replaceAll("\\s+", ""))
                    .append("\"></i></a>");
        }

        html.append("</div>");

        // Copyright
        html.append("<p>").append(getString(footer, "copyright")).append("</p>");

        html.append("</div>"); // .footer-bottom

        html.append("</footer>");
        return html.toString();
    }
    private static String renderContactAndFooter(Map<String, Object> data) {
        // Needs both data["ContactSection"] and data["Footer"] and returns a contact section
        // followed by a footer; the social links from the contact's right column are reused in the
        // footer.
        Map<String, Object> contact = (Map<String, Object>) data.get("ContactSection");
        Map<String, Object> footer = (Map<String, Object>) data.get("Footer");

        StringBuilder html = new StringBuilder();

        // Colors and font fall back to "#fff", "#000" and "sans-serif" when absent.
        String bg = getString(contact, "background", "#fff");
        String textColor = getString(contact, "textColor", "#000");
        String fontFamily = getString(contact, "fontFamily", "sans-serif");

        // Contact Section
        html.append("<section class=\"contact-section\" style=\"background: ").append(bg)
                .append("; color: ").append(textColor)
                .append("; font-family: ").append(fontFamily).append(";\">");

        html.append("<div class=\"contact-columns\">");

        // Left Section
        Map<String, Object> left = (Map<String, Object>) contact.get("left");
        html.append("<div class=\"contact-left\">")
                .append("<h2>").append(getString(left, "heading")).append("</h2>")
                .append("<p>").append(getString(left, "description")).append("</p>");

        Map<String, Object> cta = (Map<String, Object>) left.get("ctaButton");
        Map<String, Object> style = (Map<String, Object>) cta.get("style");
        // The CTA link comes from "action" with "#" as default; its inline colors and weight come
        // from the button's style map, which must be present.
        html.append("<a href=\"").append(getString(cta, "action", "#")).append("\" class=\"cta-button\" style=\"")
                .append("background: ").append(getString(style, "backgroundColor", "#000")).append("; ")
                .append("color: ").append(getString(style, "textColor", "#fff")).append("; ")
                .append("font-weight: ").append(getString(style, "fontWeight", "normal")).append(";")
                .append("\">").append(getString(cta, "label")).append("</a>");

        html.append("</div>"); // contact-left

        // Right Section
        Map<String, Object> right = (Map<String, Object>) contact.get("right");
        Map<String, Object> details = (Map<String, Object>) right.get("contactDetails");

        html.append("<div class=\"contact-right\">");

        // Email, phone and address blocks are each optional; email and phone share one layout with
        // label, link and color.
        if (details.containsKey("email")) {
            Map<String, Object> email = (Map<String, Object>) details.get("email");
            html.append("<div class=\"contact-detail\">")
                    .append("<strong style=\"color: ").append(getString(email, "color")).append(";\">")
                    .append(getString(email, "label")).append(":</strong> ")
                    .append("<a href=\"").append(getString(email, "href")).append("\" style=\"color: ")
                    .append(getString(email, "color")).append(";\">")
                    .append(getString(email, "value")).append("</a></div>");
        }

        if (details.containsKey("phone")) {
            Map<String, Object> phone = (Map<String, Object>) details.get("phone");
            html.append("<div class=\"contact-detail\">")
                    .append("<strong style=\"color: ").append(getString(phone, "color")).append(";\">")
                    .append(getString(phone, "label")).append(":</strong> ")
                    .append("<a href=\"").append(getString(phone, "href")).append("\" style=\"color: ")
                    .append(getString(phone, "color")).append(";\">")
                    .append(getString(phone, "value")).append("</a></div>");
        }

        if (details.containsKey("address")) {
            Map<String, Object> address = (Map<String, Object>) details.get("address");
            List<String> lines = (List<String>) address.get("lines");
            html.append("<div class=\"contact-detail\">")
                    .append("<strong style=\"color: ").append(getString(address, "color")).append(";\">")
                    .append(getString(address, "label")).append(":</strong>")
                    .append("<p style=\"color: ").append(getString(address, "color")).append(";\">");
            // Each address line is followed by a line break, including the last one.
            for (String line : lines) {
                html.append(line).append("<br>");
            }
            html.append("</p></div>");
        }

        // Social icons
        List<Map<String, Object>> socials = (List<Map<String, Object>>) right.get("socialLinks");
        html.append("<div class=\"social-icons\">");
        for (Map<String, Object> s : socials) {
            html.append("<a href=\"").append(getString(s, "href")).append("\">")
                    .append("<i class=\"icon-").append(getString(s, "icon")).append("\"></i>")
                    .append("</a>");
        }
        html.append("</div>");

        html.append("</div>"); // contact-right
        html.append("</div>"); // contact-columns
        html.append("</section>");

        // Footer Section
        String footerBg = getString(footer, "backgroundColor", "#000");
        String footerColor = getString(footer, "textColor", "#fff");
        String align = getString(footer, "alignment", "center");
        // The footer repeats the social icons only when socialIconsRepeated is Boolean TRUE; the
        // same socials list from the contact part is looped again.
        boolean repeatIcons = Boolean.TRUE.equals(footer.get("socialIconsRepeated"));

        html.append("<footer class=\"footer\" style=\"background: ").append(footerBg)
                .append("; color: ").append(footerColor)
                .append("; text-align: ").append(align).append(";\">");

        html.append("<p>").append(getString(footer, "content")).append("</p>");

        if (repeatIcons) {
            html.append("<div class=\"social-icons\">");
            for (Map<String, Object> s : socials) {
                html.append("<a href=\"").append(getString(s, "href")).append("\">")
                        .append("<i class=\"icon-").append(getString(s, "icon")).append("\"></i>")
                        .append("</a>");
            }
            html.append("</div>");
        }

        html.append("</footer>");
        return html.toString();
    }
    private static String renderFeatureListSection(Map<String, Object> data) {
        // Reads data["FeatureSection"] and renders its "h2" children and a div classed
        // "feature-list" of feature items; other children are skipped.
        Map<String, Object> section = (Map<String, Object>) data.get("FeatureSection");
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"").append(getString(section, "class", "feature-list-section")).append("\">");

        List<Map<String, Object>> children = getChildren(section);
        for (Map<String, Object> child : children) {
            String type = getString(child, "type");
            String clazz = getString(child, "class", "");
            String content = getString(child, "content", "");

            // The class defaults to "" here, so an h2 without class is written with class="".
            if ("h2".equals(type)) {
                html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
            } else if ("div".equals(type) && "feature-list".equals(clazz)) {
                html.append("<div class=\"").append(clazz).append("\">");

                List<Map<String, Object>> featureItems = getChildren(child);
                for (Map<String, Object> item : featureItems) {
                    html.append("<div class=\"feature-item\">");

                    List<Map<String, Object>> itemChildren = getChildren(item);
                    // Within an item, the feature-icon div, h3, p and a nodes are checked by
                    // separate ifs, so they are written in the order they appear in the data.
                    for (Map<String, Object> node : itemChildren) {
                        String nodeType = getString(node, "type");
                        String nodeClass = getString(node, "class", "");

                        if ("div".equals(nodeType) && "feature-icon".equals(nodeClass)) {
                            html.append("<div class=\"").append(nodeClass).append("\">");

                            List<Map<String, Object>> iconChildren = getChildren(node);
                            for (Map<String, Object> icon : iconChildren) {
                                String iconSrc = getString(icon, "src");
                                String iconAlt = getString(icon, "alt", "Icon");
                                // Each icon becomes a div with a background image and role="img",
                                // so the aria-label serves as its text; alt defaults to "Icon".
                                html.append("<div class=\"placeholder-img\" style=\"background-image: url('")
                                        .append(iconSrc).append("');\" role=\"img\" aria-label=\"")
                                        .append(iconAlt).append("\"></div>");
                            }

                            html.append("</div>");
                        }

                        if ("h3".equals(nodeType)) {
                            html.append("<h3 class=\"").append(nodeClass).append("\">").append(getString(node, "content")).append("</h3>");
                        }
                        if ("p".equals(nodeType)) {
                            html.append("<p class=\"").append(nodeClass).append("\">").append(getString(node, "content")).append("</p>");
                        }
                        if ("a".equals(nodeType)) {
                            html.append("<a href=\"").append(getString(node, "href", "#")).append("\" class=\"").append(nodeClass).append("\">")
                                    .append(getString(node, "content")).append("</a>");
                        }
                    }

                    html.append("</div>");
                }

                html.append("</div>");
            }
        }

        html.append("</section>");
        return html.toString();
    }


    private static String renderImageLeftFeatureSection(Map<String, Object> data) {
        // Renders each child block as a div by its class, and inside it headings, paragraphs, an
        // image placeholder or a group of button links.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "feature-section")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> block : children) {
            String blockClass = getString(block, "class", "");
            html.append("<div class=\"").append(blockClass).append("\">");

            List<Map<String, Object>> inner = getChildren(block);
            for (Map<String, Object> node : inner) {
                String type = getString(node, "type");
                String clazz = getString(node, "class", "");
                String content = getString(node, "content", "");

                switch (type) {
                    case "h2":
                        html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
                        break;
                    case "p":
                        html.append("<p class=\"").append(clazz).append("\">").append(content).append("</p>");
                        break;
                    case "div":
                        // A div classed "placeholder-img" becomes a background-image div with an
                        // aria-label; any other div becomes a group of links built from its
                        // children.
                        if ("placeholder-img".equals(clazz)) {
                            String src = getString(node, "src");
                            String alt = getString(node, "alt", ""); // fallback alt
                            html.append("<div class=\"").append(clazz)
                                    .append("\" style=\"background-image: url('").append(src)
                                    .append("');\" role=\"img\" aria-label=\"").append(alt)
                                    .append("\"></div>");
                        } else {
                            html.append("<div class=\"").append(clazz).append("\">");
                            for (Map<String, Object> btn : getChildren(node)) {
                                html.append("<a href=\"").append(getString(btn, "href", "#"))
                                        .append("\" class=\"").append(getString(btn, "class"))
                                        .append("\">").append(getString(btn, "content"))
                                        .append("</a>");
                            }
                            html.append("</div>");
                        }
                        break;
                }
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderCenteredHero(Map<String, Object> data) {
        // Renders a centered hero from data's children: image, h2, p and a div of link buttons,
        // with the section class defaulting to "hero-centered".
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-centered")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> node : children) {
            String type = getString(node, "type");
            String clazz = getString(node, "class", "");
            String content = getString(node, "content", "");

            switch (type) {
                case "img":
                    html.append("<img src=\"").append(getString(node, "src"))
                            .append("\" alt=\"").append(getString(node, "alt", ""))
                            .append("\" class=\"").append(clazz).append("\" />");
                    break;

                case "h2":
                    html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
                    break;

                case "p":
                    html.append("<p class=\"").append(clazz).append("\">").append(content).append("</p>");
                    break;

                case "div":
                    html.append("<div class=\"").append(clazz).append("\">");
                    for (Map<String, Object> btn : getChildren(node)) {
                        // Button links default to "#"; class and content come from each button
                        // node.
                        html.append("<a href=\"").append(getString(btn, "href", "#")).append("\" class=\"")
                                .append(getString(btn, "class")).append("\">")
                                .append(getString(btn, "content")).append("</a>");
                    }
                    html.append("</div>");
                    break;
            }
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderFeatureSection2(Map<String, Object> data) {
        // Renders each child as a div by class, holding headings, paragraphs, spans and image or
        // button divs; this is the renderer behind the " css" key.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "feature-section")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String childClass = getString(child, "class", "");
            html.append("<div class=\"").append(childClass).append("\">");

            List<Map<String, Object>> innerChildren = getChildren(child);
            for (Map<String, Object> inner : innerChildren) {
                String type = getString(inner, "type");
                String clazz = getString(inner, "class", "");
                String content = getString(inner, "content", "");

                switch (type) {
                    case "h2":
                        html.append("<h2 class=\"").append(clazz).append("\">").append(content).append("</h2>");
                        break;
                    case "p":
                        html.append("<p class=\"").append(clazz).append("\">").append(content).append("</p>");
                        break;
                    case "div":
                    // A node typed "placeholder-img" is handled exactly like "div".
                    case "placeholder-img":
                        String divClass = getString(inner, "class");
                        // The presence of a "src" key decides the form: without it the div holds
                        // buttons from its children; with it, e.g.
                        // {"type":"div","class":"pic","src":"a.png"}, it becomes a
                        // background-image div labeled "Image" unless alt is given.
                        if (!inner.containsKey("src")) {
                            html.append("<div class=\"").append(divClass).append("\">");
                            for (Map<String, Object> btn : getChildren(inner)) {
                                html.append("<button class=\"").append(getString(btn, "class")).append("\">")
                                        .append(getString(btn, "content")).append("</button>");
                            }
                            html.append("</div>");
                        } else {
                            String src = getString(inner, "src");
                            String alt = getString(inner, "alt", "Image");
                            html.append("<div class=\"").append(divClass)
                                    .append("\" style=\"background-image: url('").append(src)
                                    .append("');\" role=\"img\" aria-label=\"").append(alt)
                                    .append("\"></div>");
                        }
                        break;
                    case "span":
                        html.append("<span class=\"").append(clazz).append("\">").append(content).append("</span>");
                        break;
                }
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderEcommerceFAQ(Map<String, Object> data) {
        // Reads data["ecommerceFAQs"] and writes one block per category, each listing its question
        // strings; answers are not part of this layout.
        Map<String, Object> faq = (Map<String, Object>) data.get("ecommerceFAQs");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"ecommerce-faqs\">");
        html.append("<h2>").append(getString(faq, "title")).append("</h2>");

        List<Map<String, Object>> categories = (List<Map<String, Object>>) faq.get("categories");
        for (Map<String, Object> category : categories) {
            html.append("<div class=\"faq-category\">")
                    .append("<h3>").append(getString(category, "title")).append("</h3>")
                    .append("<ul>");
            List<String> questions = (List<String>) category.get("questions");
            for (String question : questions) {
                html.append("<li>").append(question).append("</li>");
            }
            html.append("</ul></div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderDashboardLayout(Map<String, Object> data) {
        // Reads data["dashboardLayout"] with a sidebar, a "mainContent" list and a right panel of
        // sections, writing three columns inside one div.
        Map<String, Object> dashboard = (Map<String, Object>) data.get("dashboardLayout");

        StringBuilder html = new StringBuilder();
        html.append("<div class=\"dashboard-layout\">");

        // Sidebar
        Map<String, Object> sidebar = (Map<String, Object>) dashboard.get("sidebar");
        List<String> items = (List<String>) sidebar.get("items");
        // activeIndex defaults to 0, so without it the first item is marked active; a present
        // value must be an Integer.
        int activeIndex = (Integer) sidebar.getOrDefault("activeIndex", 0);
        html.append("<aside class=\"sidebar\"><ul>");
        for (int i = 0; i < items.size(); i++) {
            html.append("<li");
            // Example: activeIndex 2 with five items marks the third li; a negative or too large
            // index marks none.
            if (i == activeIndex)
                html.append(" class=\"active\"");
            html.append(">").append(items.get(i)).append("</li>");
        }
        html.append("</ul></aside>");

        // Main Content
        List<Map<String, Object>> main = (List<Map<String, Object>>) dashboard.get("mainContent");
        html.append("<main class=\"main-content\">");
        for (Map<String, Object> item : main) {
            // Main items get the "highlight" class only for Boolean TRUE.
            boolean highlight = Boolean.TRUE.equals(item.get("highlight"));
            html.append("<div class=\"main-item");
            if (highlight)
                html.append(" highlight");
            html.append("\">").append(getString(item, "title")).append("</div>");
        }
        html.append("</main>");

        // Right Panel
        Map<String, Object> right = (Map<String, Object>) dashboard.get("rightPanel");
        List<Map<String, Object>> sections = (List<Map<String, Object>>) right.get("sections");
        html.append("<aside class=\"right-panel\">");
        for (Map<String, Object> section : sections) {
            html.append("<div class=\"panel-section\">")
                    .append("<h4>").append(getString(section, "title")).append("</h4>")
                    .append("<p>").append(getString(section, "text")).append("</p>")
                    .append("</div>");
        }
        html.append("</aside>");

        html.append("</div>");
        return html.toString();
    }

    private static String renderFAQIllustrated(Map<String, Object> data) {
        // Reads data["FAQIllustratedSection"]: a title, a search box, an illustration and a
        // "questions" list of question and answer pairs.
        Map<String, Object> section = (Map<String, Object>) data.get("FAQIllustratedSection");

        StringBuilder html = new StringBuilder();
        // The search placeholder and the illustration source fall back to "Search..." and
        // "faq.png" when absent.
        html.append("<section class=\"faq-illustrated\">");

        // Header
        html.append("<div class=\"faq-header\">")
                .append("<h2>").append(getString(section, "title")).append("</h2>")
                .append("<input type=\"text\" class=\"faq-search\" placeholder=\"")
                .append(getString(section, "searchPlaceholder", "Search...")).append("\" />")
                .append("</div>");

        html.append("<div class=\"faq-body\">");

        // Illustration
        html.append("<div class=\"faq-illustration\">")
                .append("<img src=\"").append(getString(section, "illustration", "faq.png"))
                .append("\" alt=\"FAQ Illustration\" />")
                .append("</div>");

        // Questions
        List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
        html.append("<div class=\"faq-qa-list\">");
        for (Map<String, Object> q : questions) {
            html.append("<div class=\"faq-item\">")
                    .append("<h4>").append(getString(q, "question")).append("</h4>")
                    .append("<p>").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("</div>"); // .faq-body
        html.append("</section>");
        return html.toString();
    }

    private static String renderFAQTwoColumn(Map<String, Object> data) {
        // Reads data["FAQTwoColumn"] and splits its questions over two columns, followed by an
        // optional CTA link.
        Map<String, Object> faq = (Map<String, Object>) data.get("FAQTwoColumn");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-2col\">");

        // Header
        html.append("<div class=\"faq-header\">")
                .append("<h2>").append(getString(faq, "title")).append("</h2>")
                .append("<p>").append(getString(faq, "description")).append("</p>")
                .append("</div>");

        // FAQ Columns
        List<Map<String, Object>> questions = (List<Map<String, Object>>) faq.get("questions");
        int total = questions.size();
        // The first column gets the larger half: 5 questions split at ceil(2.5) = 3, so three go
        // left and two right; 1 question goes left, and 0 leaves both columns empty.
        int splitIndex = (int) Math.ceil(total / 2.0);

        html.append("<div class=\"faq-columns\">");
        html.append("<div class=\"faq-column\">");
        for (int i = 0; i < splitIndex; i++) {
            Map<String, Object> q = questions.get(i);
            html.append("<div class=\"faq-item\">")
                    .append("<h4>").append(getString(q, "question")).append("</h4>")
                    .append("<p>").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("<div class=\"faq-column\">");
        // Starts where the first loop stopped, so each question is written exactly once.
        for (int i = splitIndex; i < total; i++) {
            Map<String, Object> q = questions.get(i);
            html.append("<div class=\"faq-item\">")
                    .append("<h4>").append(getString(q, "question")).append("</h4>")
                    .append("<p>").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");
        html.append("</div>");

        // CTA
        Map<String, Object> cta = (Map<String, Object>) faq.get("cta");
        // The CTA is optional; its link and label default to "#" and "Contact".
        if (cta != null) {
            html.append("<div class=\"faq-cta\">")
                    .append("<a href=\"").append(getString(cta, "link", "#")).append("\" class=\"faq-btn\">")
                    .append(getString(cta, "label", "Contact")).append("</a>")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderFAQSection(Map<String, Object> data) {
        // Reads data["FAQSection"]: title, subtitle, a "questions" list, and an optional CTA whose
        // own "button" map is also optional.
        Map<String, Object> faq = (Map<String, Object>) data.get("FAQSection");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-section\">");

        // Title
        html.append("<h2 class=\"faq-title\">")
                .append(getString(faq, "title"))
                .append("</h2>");

        // Subtitle
        html.append("<p class=\"faq-subtitle\">")
                .append(getString(faq, "subtitle"))
                .append("</p>");

        // FAQ List
        List<Map<String, Object>> questions = (List<Map<String, Object>>) faq.get("questions");
        html.append("<div class=\"faq-list\">");
        for (Map<String, Object> q : questions) {
            html.append("<div class=\"faq-item\">")
                    .append("<h4 class=\"faq-question\">").append(getString(q, "question")).append("</h4>")
                    .append("<p class=\"faq-answer\">").append(getString(q, "answer")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        // CTA
        Map<String, Object> cta = (Map<String, Object>) faq.get("cta");
        if (cta != null) {
            Map<String, Object> button = (Map<String, Object>) cta.get("button");
            html.append("<div class=\"faq-cta\">")
                    .append("<h3>").append(getString(cta, "title")).append("</h3>")
                    .append("<p>").append(getString(cta, "subtitle")).append("</p>");

            if (button != null) {
                html.append("<a href=\"")
                        .append(getString(button, "link", "#"))
                        .append("\" class=\"faq-contact-btn\">")
                        .append(getString(button, "label", "Contact"))
                        .append("</a>");
            }

            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderNavbarWithImageLogo(Map<String, Object> data) {
        // Reads data["Navbar"] and writes an optional image logo, a link list and an optional CTA
        // link; the nav class defaults to "navbar".
        Map<String, Object> navbar = (Map<String, Object>) data.get("Navbar");
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(navbar, "class", "navbar")).append("\">");

        // Logo
        Map<String, Object> logo = (Map<String, Object>) navbar.get("Logo");
        // The logo is written only when its type is "img"; its size comes from width and height,
        // defaulting to "100px" and "auto".
        if (logo != null && "img".equals(logo.get("type"))) {
            html.append("<img src=\"").append(getString(logo, "src", "logo.png"))
                    .append("\" alt=\"").append(getString(logo, "alt", "Logo"))
                    .append("\" class=\"").append(getString(logo, "class", "logo"))
                    .append("\" width=\"").append(getString(logo, "width", "100px"))
                    .append("\" height=\"").append(getString(logo, "height", "auto"))
                    .append("\" />");
        }

        // Nav Links
        List<Map<String, Object>> links = (List<Map<String, Object>>) navbar.get("Links");
        // A missing or empty Links list writes no ul at all.
        if (links != null && !links.isEmpty()) {
            html.append("<ul class=\"nav-links\">");
            for (Map<String, Object> link : links) {
                // Only Boolean TRUE in "dropdown" adds the dropdown class; hrefs default to "#".
                boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));
                html.append("<li");
                if (isDropdown)
                    html.append(" class=\"dropdown\"");
                html.append("><a href=\"").append(getString(link, "href", "#")).append("\">")
                        .append(getString(link, "label")).append("</a></li>");
            }
            html.append("</ul>");
        }

        // CTA Button
        Map<String, Object> btn = (Map<String, Object>) navbar.get("Button");
        // The CTA is written only when a Button map exists, with action defaulting to "#" and
        // class to "cta-btn".
        if (btn != null) {
            html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" class=\"").append(getString(btn, "class", "cta-btn"))
                    .append("\">").append(getString(btn, "label")).append("</a>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderSimpleNavbar(Map<String, Object> data) {
        // Reads data["Navbar"]; Logo is a text string here, defaulting to "Logo", followed by
        // optional link and button lists.
        Map<String, Object> navbar = (Map<String, Object>) data.get("Navbar");

        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"navbar\">");

        // Logo
        html.append("<div class=\"logo\">")
                .append(getString(navbar, "Logo", "Logo"))
                .append("</div>");

        // Nav Links
        List<Map<String, Object>> links = (List<Map<String, Object>>) navbar.get("Links");
        if (links != null) {
            html.append("<ul class=\"nav-links\">");
            for (Map<String, Object> link : links) {
                boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));
                html.append("<li");
                if (isDropdown)
                    html.append(" class=\"dropdown\"");
                html.append("><a href=\"")
                        .append(getString(link, "href", "#"))
                        .append("\">")
                        .append(getString(link, "label"))
                        .append("</a></li>");
            }
            html.append("</ul>");
        }

        // Buttons
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) navbar.get("Buttons");
        if (buttons != null) {
            html.append("<div class=\"nav-buttons\">");
            for (Map<String, Object> btn : buttons) {
                String label = getString(btn, "label");
                String href = getString(btn, "action", "#");
                // The button style becomes a class: "filled" gives btn-filled, and a missing style
                // gives btn-outlined; links default to "#".
                String styleClass = "btn-" + getString(btn, "style", "outlined");
                html.append("<a href=\"").append(href).append("\" class=\"").append(styleClass)
                        .append("\">").append(label).append("</a>");
            }
            html.append("</div>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderMegaNavbar(Map<String, Object> data) {
        // Renders a mega menu from data's own keys: "logo" text, a required "menu" list and
        // optional "actions".
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(data, "class", "mega-navbar")).append("\">");
        html.append("<div class=\"logo\">").append(getString(data, "logo", "Logo")).append("</div>");

        List<Object> menu = (List<Object>) data.get("menu");
        html.append("<ul class=\"nav-1\">");

        // A menu entry may be a plain string, giving a simple link, or a map with a title and
        // optional dropdown columns; entries of other types are skipped.
        for (Object itemObj : menu) {
            if (itemObj instanceof String) {
                html.append("<li><a href=\"#\">").append(itemObj).append("</a></li>");
            } else if (itemObj instanceof Map) {
                Map<String, Object> item = (Map<String, Object>) itemObj;
                String title = getString(item, "title");
                html.append("<li class=\"dropdown\"><a href=\"#\">").append(title).append("</a>");

                Map<String, Object> dropdown = (Map<String, Object>) item.get("dropdown");
                if (dropdown != null) {
                    html.append("<div class=\"dropdown-content\"><div class=\"dropdown-columns\">");
                    List<Map<String, Object>> columns = (List<Map<String, Object>>) dropdown.get("columns");
                    for (Map<String, Object> col : columns) {
                        html.append("<div class=\"column\">");
                        html.append("<h4>").append(getString(col, "title")).append("</h4>");

                        // A column may hold "items" (icon, title, description), "blogs" (title,
                        // description, cta) and a "footerLink" string, each written only when its
                        // key exists.
                        if (col.containsKey("items")) {
                            List<Map<String, Object>> items = (List<Map<String, Object>>) col.get("items");
                            html.append("<ul>");
                            for (Map<String, Object> entry : items) {
                                html.append("<li><span>").append(getString(entry, "icon"))
                                        .append("</span>")
                                        .append(" <strong>").append(getString(entry, "title"))
                                        .append("</strong>")
                                        .append("<p>").append(getString(entry, "description"))
                                        .append("</p></li>");
                            }
                            html.append("</ul>");
                        }

                        if (col.containsKey("blogs")) {
                            List<Map<String, Object>> blogs = (List<Map<String, Object>>) col.get("blogs");
                            html.append("<div class=\"blog-preview\">");
                            for (Map<String, Object> blog : blogs) {
                                html.append("<h5>").append(getString(blog, "title")).append("</h5>")
                                        .append("<p>").append(getString(blog, "description")).append("</p>")
                                        .append("<a href=\"#\">").append(getString(blog, "cta")).append("</a>");
                            }
                            html.append("</div>");
                        }

                        if (col.containsKey("footerLink")) {
                            html.append("<div class=\"footer-link\"><a href=\"#\">")
                                    .append(getString(col, "footerLink"))
                                    .append("</a></div>");
                        }

                        html.append("</div>"); // column
                    }
                    html.append("</div></div>"); // dropdown-columns + dropdown-content
                }

                html.append("</li>");
            }
        }
        html.append("</ul>");

        List<Map<String, Object>> actions = (List<Map<String, Object>>) data.get("actions");
        if (actions != null && !actions.isEmpty()) {
            html.append("<div class=\"actions\">");
            for (Map<String, Object> btn : actions) {
                String label = getString(btn, "label");
                String variant = getString(btn, "variant", "");
                // Only variant "primary" sets a class; any other or missing variant gives
                // class="".
                String btnClass = variant.equals("primary") ? "primary" : "";
                html.append("<button class=\"").append(btnClass).append("\">").append(label).append("</button>");
            }
            html.append("</div>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderNavBarFromJson(Map<String, Object> data) {
        // Renders a nav from data's children: "div" becomes an empty div whose children are not
        // read, "ul" becomes li elements holding links, and "button" becomes a button.
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(data, "class", "navbar")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String type = getString(child, "type", "");
            String childClass = getString(child, "class", "");

            switch (type) {
                case "div":
                    html.append("<div class=\"").append(childClass).append("\"></div>");
                    break;

                case "ul":
                    html.append("<ul class=\"").append(childClass).append("\">");
                    List<Map<String, Object>> items = getChildren(child);
                    // Each li wraps all of its child links; href defaults to "#".
                    for (Map<String, Object> li : items) {
                        html.append("<li>");
                        List<Map<String, Object>> links = getChildren(li);
                        for (Map<String, Object> a : links) {
                            html.append("<a href=\"").append(getString(a, "href", "#")).append("\">")
                                    .append(getString(a, "content")).append("</a>");
                        }
                        html.append("</li>");
                    }
                    html.append("</ul>");
                    break;

                case "button":
                    html.append("<button class=\"").append(childClass).append("\">")
                            .append(getString(child, "content")).append("</button>");
                    break;
            }
        }

        html.append("</nav>");
        return html.toString();
    }

    /**
     * Simple Header
     */
    private static String renderSimpleHeader(Map<String, Object> data) {
        // Renders a header whose classes come from "ref" fields: the header uses "ref" (default
        // "navbar-1"), and children typed "logo", "nav" or "button" use their own ref.
        StringBuilder html = new StringBuilder();
        String ref = getString(data, "ref", "navbar-1");
        html.append("<header class=\"").append(ref).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String type = getString(child, "type", "");
            String content = getString(child, "content", "");
            String childRef = getString(child, "ref", "");

            // Nav links and the button all point to "#"; unmatched types write nothing.
            switch (type) {
                case "logo" -> html.append("<div class=\"").append(childRef)
                        .append("\">").append(content).append("</div>");
                case "nav" -> {
                    html.append("<nav class=\"").append(childRef).append("\">");
                    List<Map<String, Object>> links = getChildren(child);
                    for (Map<String, Object> link : links) {
                        html.append("<a href=\"#\">").append(getString(link, "content")).append("</a>");
                    }
                    html.append("</nav>");
                }
                case "button" -> html.append("<a href=\"#\" class=\"").append(childRef)
                        .append("\">").append(content).append("</a>");
            }
        }

        html.append("</header>");
        return html.toString();
    }

    /**
     * Logo Guidelines
     */
    private static String renderLogoGuidelines(Map<String, Object> data) {
        // Reads top-level keys with plain get, so values are appended with toString; sections and
        // their content and font maps are optional.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"logo-guidelines\">");

        html.append("<div class=\"guide-meta\">")
                .append("<h2>").append(data.get("templateName")).append("</h2>")
                .append("<p><strong>Created in:</strong> ").append(data.get("createdIn")).append("</p>")
                .append("<p><strong>Date:</strong> ").append(data.get("date")).append("</p>")
                .append("</div>");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> sections = (List<Map<String, Object>>) data.get("sections");
        if (sections != null) {
            for (Map<String, Object> section : sections) {
                html.append("<div class=\"guide-section\">")
                        .append("<h3>").append(section.get("title")).append("</h3>")
                        .append("<p class=\"desc\">").append(section.get("description")).append("</p>");

                Map<String, Object> content = (Map<String, Object>) section.get("content");
                if (content != null) {
                    html.append("<div class=\"section-cover\">")
                            .append("<p><strong>Version:</strong> ").append(content.get("version")).append("</p>")
                            .append("<h4>").append(content.get("title")).append("</h4>")
                            .append("<p><em>").append(content.get("subtitle")).append("</em></p>")
                            .append("</div>");
                }

                Map<String, Object> font = (Map<String, Object>) section.get("font");
                if (font != null) {
                    html.append("<div class=\"section-font\">")
                            .append("<p><strong>Font:</strong> ").append(font.get("name")).append("</p>")
                            .append("<p><em>Usage:</em> ").append(font.get("usage")).append("</p>")
                            .append("<div class=\"font-preview\">Aa</div>")
                            .append("</div>");
                }

                html.append("</div>");
            }
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Logo Grid Gallery
     */
    private static String renderLogoGrid(Map<String, Object> data) {
        // Writes one card per entry of data["logoGrid"], which must be a list; each card shows a
        // placeholder box with title, category and style.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"logo-grid-gallery\">");
        html.append("<div class=\"logo-grid\">");

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> logos = (List<Map<String, Object>>) data.get("logoGrid");
        for (Map<String, Object> logo : logos) {
            html.append("<div class=\"logo-card\">")
                    .append("<div class=\"logo-placeholder\"></div>")
                    .append("<h4>").append(logo.get("title")).append("</h4>")
                    .append("<p class=\"category\">").append(logo.get("category")).append("</p>")
                    .append("<p class=\"style\">").append(logo.get("style")).append("</p>")
                    .append("</div>");
        }

        html.append("</div></section>");
        return html.toString();
    }

    /**
     * Brand Guideline
     */
    private static String renderBrandGuideline(Map<String, Object> data) {
        // Writes up to four optional blocks from data: project info, logo variants, colors and
        // typography, each skipped when its key is absent.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"brand-guideline\">");

        // --- Project Info ---
        Map<String, Object> project = (Map<String, Object>) data.get("project");
        if (project != null) {
            // The website value is used both as the link target and as the visible link text.
            html.append("<div class=\"brand-project\">")
                    .append("<h2>").append(project.get("name")).append("</h2>")
                    .append("<p><strong>Designer:</strong> ").append(project.get("designer")).append("</p>")
                    .append("<p><strong>Client:</strong> ").append(project.get("client")).append("</p>")
                    .append("<p><strong>Website:</strong> <a href=\"").append(project.get("website")).append("\">")
                    .append(project.get("website")).append("</a></p>")
                    .append("<p><strong>Logo Date:</strong> ").append(project.get("logoDate")).append("</p>")
                    .append("</div>");
        }

        // --- Logos ---
        Map<String, Object> logo = (Map<String, Object>) data.get("logo");
        if (logo != null) {
            html.append("<div class=\"brand-logos\">")
                    .append("<h3>Logo Variants</h3>")
                    .append("<div class=\"logo-set\">")
                    .append("<p>Primary:</p><img src=\"").append(logo.get("primary")).append("\" alt=\"Primary Logo\" />")
                    .append("<p>Icon:</p><img src=\"").append(logo.get("icon")).append("\" alt=\"Icon Logo\" />");

            // Monochrome logos are written only when the list is non-empty, and the square and
            // round social logos only when that map exists.
            List<String> mono = (List<String>) logo.get("monochrome");
            if (mono != null && !mono.isEmpty()) {
                html.append("<p>Monochrome:</p>");
                for (String img : mono) {
                    html.append("<img src=\"").append(img).append("\" alt=\"Mono Logo\" />");
                }
            }

            Map<String, Object> social = (Map<String, Object>) logo.get("social");
            if (social != null) {
                html.append("<p>Social Logos:</p>")
                        .append("<img src=\"").append(social.get("square")).append("\" alt=\"Square Logo\" />")
                        .append("<img src=\"").append(social.get("round")).append("\" alt=\"Round Logo\" />");
            }

            html.append("</div></div>");
        }

        // --- Colors ---
        List<Map<String, Object>> colors = (List<Map<String, Object>>) data.get("colors");
        if (colors != null) {
            html.append("<div class=\"brand-colors\">")
                    .append("<h3>Brand Colors</h3>")
                    .append("<div class=\"color-grid\">");
            for (Map<String, Object> color : colors) {
                // The hex value drives the swatch's inline background and is repeated in the
                // caption, e.g. name "Ink" and hex "#222" show "Ink (#222)".
                html.append("<div class=\"color-block\">")
                        .append("<div class=\"color-preview\" style=\"background:").append(color.get("hex")).append(";\"></div>")
                        .append("<p>").append(color.get("name")).append(" (").append(color.get("hex")).append(")</p>")
                        .append("<small>").append(color.get("usage")).append("</small>")
                        .append("</div>");
            }
            html.append("</div></div>");
        }

        // --- Typography ---
        Map<String, Object> typography = (Map<String, Object>) data.get("typography");
        if (typography != null) {
            html.append("<div class=\"brand-typography\">")
                    .append("<h3>Typography</h3>");
            Map<String, Object> headline = (Map<String, Object>) typography.get("headline");
            Map<String, Object> body = (Map<String, Object>) typography.get("body");

            if (headline != null) {
                html.append("<p><strong>Headline:</strong> ").append(headline.get("fontFamily"))
                        .append(" - ").append(headline.get("weight")).append("</p>");
            }
            if (body != null) {
                html.append("<p><strong>Body:</strong> ").append(body.get("fontFamily"))
                        .append(" - ").append(body.get("weight")).append("</p>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Logo Showcase Section
     */
    private static String renderLogoShowcaseSection(Map<String, Object> data) {
        // Renders a two-level tree: blocks take their element name from "type" (default "div"),
        // and items are either links or elements whose nested children become empty class-only
        // divs.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "logo-showcase")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> block : children) {
            String type = getString(block, "type", "div");
            String blockClass = getString(block, "class", "");
            html.append("<").append(type).append(" class=\"").append(blockClass).append("\">");

            List<Map<String, Object>> innerChildren = getChildren(block);
            for (Map<String, Object> item : innerChildren) {
                String itemType = getString(item, "type", "div");
                String itemClass = getString(item, "class", "");
                String content = getString(item, "content", "");
                // Links default href to "#"; non-link items ignore their content and render only
                // nested divs by class.
                if ("a".equals(itemType)) {
                    html.append("<a href=\"").append(getString(item, "href", "#"))
                            .append("\" class=\"").append(itemClass).append("\">").append(content).append("</a>");
                } else {
                    html.append("<").append(itemType).append(" class=\"").append(itemClass).append("\">");
                    List<Map<String, Object>> nested = getChildren(item);
                    for (Map<String, Object> n : nested) {
                        html.append("<div class=\"").append(getString(n, "class", "")).append("\"></div>");
                    }
                    html.append("</").append(itemType).append(">");
                }
            }
            html.append("</").append(type).append(">");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Logo Cloud
     */
    private static String renderLogoCloud(Map<String, Object> data) {
        // Renders blocks by type (default "div"), writing h2 text and empty class-only divs inside
        // them; other item types are skipped.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "logo-cloud")).append("\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> block : children) {
            String type = getString(block, "type", "div");
            String blockClass = getString(block, "class", "");
            html.append("<").append(type).append(" class=\"").append(blockClass).append("\">");

            List<Map<String, Object>> blockChildren = getChildren(block);
            for (Map<String, Object> item : blockChildren) {
                // The type is compared straight from get(), so a missing type matches neither
                // branch.
                if ("h2".equals(item.get("type"))) {
                    html.append("<h2>").append(getString(item, "content")).append("</h2>");
                } else if ("div".equals(item.get("type"))) {
                    html.append("<div class=\"").append(getString(item, "class")).append("\"></div>");
                }
            }
            html.append("</").append(type).append(">");
        }

        html.append("</section>");
        return html.toString();
    }

    // Hero Centered Section with Artwork
    private static String renderHeroWithArtwork(Map<String, Object> data) {
        // Renders a centered hero with optional left and right artwork images, a heading split
        // into lines and an optional button; each image falls back to a placeholder file through
        // onerror.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-centered-art")).append("\">");

        Map<String, Object> artwork = (Map<String, Object>) data.get("artwork");
        if (artwork != null) {
            Map<String, Object> left = (Map<String, Object>) artwork.get("left");
            if (left != null) {
                html.append("<img class=\"").append(getString(left, "class", ""))
                        .append("\" src=\"").append(left.get("src"))
                        .append("\" alt=\"").append(left.get("alt"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
            Map<String, Object> right = (Map<String, Object>) artwork.get("right");
            if (right != null) {
                html.append("<img class=\"").append(getString(right, "class", ""))
                        .append("\" src=\"").append(right.get("src"))
                        .append("\" alt=\"").append(right.get("alt"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
        }

        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
            String text = getString(heading, "text", "");
            // Each newline-separated piece becomes a span followed by a br, e.g. "Build\nFaster"
            // gives two spans; String.split drops trailing empty pieces, and an empty text gives
            // one empty span.
            for (String line : text.split("\\n")) {
                html.append("<span>").append(line).append("</span><br>");
            }
            html.append("</h1>");
        }

        Map<String, Object> btn = (Map<String, Object>) data.get("ctaButton");
        if (btn != null) {
            html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                    .append(getString(btn, "label", ""))
                    .append("</a>");
        }

        html.append("</section>");
        return html.toString();
    }

    // Hero Section with Brand Logos Left Text Right Cards
    private static String renderLeftTextRightCardsHero(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        // The class always ends with " dark-theme", e.g. by default "hero-left-cards dark-theme".
        String sectionClass = getString(data, "class", "hero-left-cards") + " dark-theme";
        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> left = (Map<String, Object>) data.get("leftColumn");
        if (left != null) {
            html.append("<div class=\"hero-left\">");
            Map<String, Object> logo = (Map<String, Object>) left.get("logo");
            if (logo != null) {
                html.append("<img src=\"").append(logo.get("src")).append("\" alt=\"").append(logo.get("alt"))
                        .append("\" class=\"").append(getString(logo, "class", "hero-logo")).append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
            html.append("<p class=\"hero-label\">").append(getString(left, "label", "")).append("</p>");

            Map<String, Object> title = (Map<String, Object>) left.get("title");
            if (title != null) {
                html.append("<h1 class=\"").append(getString(title, "class", "hero-heading")).append("\">")
                        .append(getString(title, "text", "")).append("</h1>");
            }
            html.append("</div>");
        }

        Map<String, Object> right = (Map<String, Object>) data.get("rightColumn");
        if (right != null) {
            html.append("<div class=\"hero-right\">");
            List<Map<String, Object>> cards = (List<Map<String, Object>>) right.get("cards");
            // rightColumn, when present, needs a "cards" list; each card may carry an image and a
            // non-empty button list.
            for (Map<String, Object> card : cards) {
                html.append("<div class=\"").append(getString(card, "class", "hero-card")).append("\">");
                Map<String, Object> img = (Map<String, Object>) card.get("image");
                if (img != null) {
                    html.append("<img src=\"").append(img.get("src")).append("\" alt=\"").append(img.get("alt"))
                            .append("\" class=\"").append(getString(img, "class", "card-img")).append("\" onerror=\"this.src='default-placeholder.png'\" />");
                }
                html.append("<h3>").append(getString(card, "title", "")).append("</h3>");

                List<Map<String, Object>> buttons = (List<Map<String, Object>>) card.get("buttons");
                if (buttons != null && !buttons.isEmpty()) {
                    html.append("<div class=\"card-buttons\">");
                    for (Map<String, Object> btn : buttons) {
                        html.append("<a href=\"").append(getString(btn, "action", "#"))
                                .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                                .append(getString(btn, "label", ""))
                                .append("</a>");
                    }
                    html.append("</div>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    // Advanced Hero Section with Decorations and Partners
    private static String renderAdvancedHeroSection(Map<String, Object> data) {
        // Renders a two-column hero with optional heading highlight, subheading, buttons, partner
        // logos, illustration, caption, decorations and a scroll indicator, each written only when
        // present.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-2col")).append("\">");

        Map<String, Object> left = (Map<String, Object>) data.get("leftColumn");
        if (left != null) {
            html.append("<div class=\"").append(getString(left, "class", "hero-left")).append("\">");
            Map<String, Object> heading = (Map<String, Object>) left.get("heading");
            if (heading != null) {
                String full = getString(heading, "text", "");
                String highlight = getString(heading, "highlight", "");
                html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
                // The highlight splits the heading around its first occurrence only. Example: text
                // "Build faster apps" with highlight "faster" gives spans "Build ", "faster"
                // (highlighted) and " apps".
                if (!highlight.isEmpty() && full.contains(highlight)) {
                    // append(CharSequence, start, end) writes the text before the highlight
                    // without building a separate substring.
                    int i = full.indexOf(highlight);
                    html.append("<span>").append(full, 0, i).append("</span>")
                            .append("<span class=\"highlight\">").append(highlight).append("</span>")
                            .append("<span>").append(full.substring(i + highlight.length())).append("</span>");
                } else {
                    html.append(full);
                }
                html.append("</h1>");
            }

            Map<String, Object> sub = (Map<String, Object>) left.get("subheading");
            if (sub != null) {
                html.append("<p class=\"").append(getString(sub, "class", "hero-subheading")).append("\">")
                        .append(getString(sub, "text", "")).append("</p>");
            }

            List<Map<String, Object>> buttons = (List<Map<String, Object>>) left.get("buttons");
            if (buttons != null) {
                html.append("<div class=\"hero-buttons\">");
                for (Map<String, Object> btn : buttons) {
                    html.append("<a href=\"").append(getString(btn, "action", "#"))
                            .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                            .append(getString(btn, "label", ""))
                            .append("</a>");
                }
                html.append("</div>");
            }

            Map<String, Object> partners = (Map<String, Object>) left.get("partners");
            if (partners != null) {
                html.append("<div class=\"").append(getString(partners, "class", "partners-logos")).append("\">")
                        .append("<p>").append(getString(partners, "label", "")).append("</p>")
                        .append("<div class=\"logo-row\">");
                List<Map<String, Object>> logos = (List<Map<String, Object>>) partners.get("logos");
                // partners, when present, needs a "logos" list; each logo's name serves as its alt
                // text.
                for (Map<String, Object> logo : logos) {
                    html.append("<img class=\"partner-logo\" src=\"").append(logo.get("src")).append("\" alt=\"").append(logo.get("name")).append("\" />");
                }
                html.append("</div></div>");
            }

            html.append("</div>");
        }

        Map<String, Object> right = (Map<String, Object>) data.get("rightColumn");
        if (right != null) {
            html.append("<div class=\"").append(getString(right, "class", "hero-right")).append("\">");
            Map<String, Object> illustration = (Map<String, Object>) right.get("illustration");
            if (illustration != null) {
                html.append("<img class=\"").append(getString(illustration, "class", "hero-image")).append("\" src=\"")
                        .append(illustration.get("src")).append("\" alt=\"").append(illustration.get("alt"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />");
            }
            Map<String, Object> caption = (Map<String, Object>) right.get("caption");
            if (caption != null) {
                html.append("<p class=\"").append(getString(caption, "class", "hero-caption")).append("\">")
                        .append(getString(caption, "text", "")).append("</p>");
            }
            html.append("</div>");
        }

        // Each decoration is an empty div known by its class; an empty list writes no wrapper.
        List<Map<String, Object>> decorations = (List<Map<String, Object>>) data.get("decorations");
        if (decorations != null && !decorations.isEmpty()) {
            html.append("<div class=\"decorations\">");
            for (Map<String, Object> deco : decorations) {
                html.append("<div class=\"").append(getString(deco, "class", "")).append("\"></div>");
            }
            html.append("</div>");
        }

        Map<String, Object> scroll = (Map<String, Object>) data.get("scrollIndicator");
        if (scroll != null) {
            html.append("<div class=\"").append(getString(scroll, "class", "")).append("\">")
                    .append("<span>↓</span></div>");
        }

        html.append("</section>");
        return html.toString();
    }

    // Centered Hero Section
    private static String renderCenteredHeroSection(Map<String, Object> data) {
        // Renders a centered hero from optional heading, description, buttons and image maps, with
        // the class defaulting to "hero-centered".
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"").append(getString(data, "class", "hero-centered")).append("\">");

        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">")
                    .append(getString(heading, "text", "")).append("</h1>");
        }

        Map<String, Object> description = (Map<String, Object>) data.get("description");
        if (description != null) {
            html.append("<p class=\"").append(getString(description, "class", "hero-description")).append("\">")
                    .append(getString(description, "text", "")).append("</p>");
        }

        List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.get("buttons");
        if (buttons != null && !buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">");
            for (Map<String, Object> btn : buttons) {
                html.append("<a href=\"").append(getString(btn, "action", "#"))
                        .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                        .append(getString(btn, "label", ""))
                        .append("</a>");
            }
            html.append("</div>");
        }

        Map<String, Object> image = (Map<String, Object>) data.get("image");
        if (image != null) {
            html.append("<img class=\"").append(getString(image, "class", "hero-image")).append("\" src=\"")
                    .append(image.get("src")).append("\" alt=\"").append(image.get("alt"))
                    .append("\" onerror=\"this.src='default-placeholder.png'\" />");
        }

        html.append("</section>");
        return html.toString();
    }

    // Hero Section with Two Columns
    private static String renderHeroTwoColumnSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        // The default class holds two class names, "hero-section two-column".
        String sectionClass = getString(data, "class", "hero-section two-column");
        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> left = (Map<String, Object>) data.get("leftColumn");
        if (left != null) {
            html.append("<div class=\"").append(getString(left, "class", "hero-left")).append("\">");
            html.append("<h1 class=\"hero-heading\">").append(getString(left, "heading", "")).append("</h1>");
            html.append("<p class=\"hero-description\">").append(getString(left, "description", "")).append("</p>");

            List<Map<String, Object>> buttons = (List<Map<String, Object>>) left.get("buttons");
            if (buttons != null) {
                html.append("<div class=\"hero-buttons\">");
                // Button labels default to "Button" here when missing, rather than to "".
                for (Map<String, Object> btn : buttons) {
                    html.append("<a href=\"").append(getString(btn, "action", "#"))
                            .append("\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                            .append(getString(btn, "label", "Button"))
                            .append("</a>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        Map<String, Object> right = (Map<String, Object>) data.get("rightColumn");
        if (right != null) {
            html.append("<div class=\"hero-right\">")
                    .append("<img class=\"").append(getString(right, "class", "hero-right-img")).append("\" src=\"")
                    .append(right.get("src")).append("\" alt=\"").append(right.get("alt"))
                    .append("\" onerror=\"this.src='default-placeholder.png'\" />")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }


    // Utility: Safe get string
    private static String getString(Map<String, Object> map, String key, String defaultValue) {
        // map must be non-null, since get on a null map throws NullPointerException. Only String
        // values are returned, so {"rows": 4} gives the default.
        Object val = map.get(key);
        return val instanceof String ? (String) val : defaultValue;
    }

    private static String getString(Map<String, Object> map, String key) {
        // Same rule with "" as the default, which lets callers use isEmpty, replace or toLowerCase
        // on the result without a null check.
        Object val = map.get(key);
        return val instanceof String ? (String) val : "";
    }

    // Utility: Get children safely
    private static List<Map<String, Object>> getChildren(Map<String, Object> node) {
        // node must be non-null; any List under "children" is returned as is, and its elements are
        // cast only when used.
        Object children = node.get("children");
        if (children instanceof List) {
            return (List<Map<String, Object>>) children;
        }
        // A missing or non-list value gives an immutable empty list, so loops over it run zero
        // times.
        return Collections.emptyList();
    }

    // Section-specific render functions

    private static String renderWebliumHeaderAndHero(Map<String, Object> pageData) {
        // Renders a nav bar from pageData["Header"] followed by a hero section from
        // pageData["HeroSection"]; either part is left out when its map is missing, and with both
        // missing the result is "".
        StringBuilder html = new StringBuilder();

        // Navbar
        Map<String, Object> header = (Map<String, Object>) pageData.get("Header");
        if (header != null) {
            html.append("<nav class=\"").append(getString(header, "class", "navbar-1")).append("\">");

            Map<String, Object> logo = (Map<String, Object>) header.get("logo");
            if (logo != null) {
                html.append("<img class=\"").append(getString(logo, "class", "logo-1")).append("\" ")
                        .append("src=\"").append(logo.get("src")).append("\" ")
                        .append("alt=\"").append(logo.get("alt")).append("\" ")
                        .append("onerror=\"this.src='default-placeholder.png'\" />");
            }

            Map<String, Object> navLinks = (Map<String, Object>) header.get("navLinks");
            if (navLinks != null) {
                // The nav class, link hrefs and labels pass through escapeHtml and escapeUrl here;
                // each nav item is read for href and label.
                html.append("<ul class=\"").append(escapeHtml(getString(navLinks, "class", "nav-1"))).append("\">");
                List<Map<String, Object>> items = (List<Map<String, Object>>) navLinks.get("items");
                for (Map<String, Object> item : items) {
                        html.append("<li>")
                                .append("<a href=\"").append(escapeUrl(item.get("href"))).append("\">").append(escapeHtml(item.get("label"))).append("</a>")
                                .append("</li>");
                }
                html.append("</ul>");
            }

            List<Map<String, Object>> buttons = (List<Map<String, Object>>) header.get("buttons");
            if (buttons != null && !buttons.isEmpty()) {
                html.append("<div class=\"navbar-buttons\">");
                for (Map<String, Object> btn : buttons) {
                    // Header and hero buttons link to "#"; their labels are appended with
                    // toString.
                    html.append("<a href=\"#\" class=\"")
                        .append(getString(btn, "class", "btn"))
                        .append("\">")
                        .append(btn.get("label"))
                        .append("</a>");
                }
                html.append("</div>");
            }
            html.append("</nav>");
        }

        // Hero Section
        Map<String, Object> hero = (Map<String, Object>) pageData.get("HeroSection");
        if (hero != null) {
            html.append("<section class=\"").append(getString(hero, "class", "hero-section two-column")).append("\">");
            html.append("<div class=\"hero-content\">");

            Map<String, Object> heading = (Map<String, Object>) hero.get("heading");
            if (heading != null) {
                html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
                String full = getString(heading, "text", "");
                String highlight = getString(heading, "highlight", "");
                // As in renderAdvancedHeroSection, only the first occurrence of the highlight is
                // wrapped, but the trailing span is omitted when nothing follows, e.g. "Grow your
                // brand" with highlight "brand" gives two spans.
                if (!highlight.isEmpty() && full.contains(highlight)) {
                    int index = full.indexOf(highlight);
                    String before = full.substring(0, index);
                    String after = full.substring(index + highlight.length());
                    html.append("<span>").append(before).append("</span>")
                        .append("<span class=\"highlight\">").append(highlight).append("</span>");
                    if (!after.isEmpty()) {
                        html.append("<span>").append(after).append("</span>");
                    }
                } else {
                    html.append(full);
                }
                html.append("</h1>");
            }

            Map<String, Object> subheading = (Map<String, Object>) hero.get("subheading");
            if (subheading != null) {
                html.append("<p class=\"").append(getString(subheading, "class", "hero-paragraph")).append("\">")
                    .append(getString(subheading, "text", "")).append("</p>");
            }

            List<Map<String, Object>> ctaButtons = (List<Map<String, Object>>) hero.get("ctaButtons");
            if (ctaButtons != null) {
                html.append("<div class=\"hero-buttons\">");
                for (Map<String, Object> btn : ctaButtons) {
                    html.append("<a href=\"#\" class=\"").append(getString(btn, "class", "btn")).append("\">")
                            .append(btn.get("label")).append("</a>");
                }
                html.append("</div>");
            }
            html.append("</div>");

            Map<String, Object> img = (Map<String, Object>) hero.get("rightImage");
            if (img != null) {
                html.append("<div class=\"hero-image-wrapper\">")
                        .append("<img class=\"").append(getString(img, "class", "hero-image")).append("\" ")
                        .append("src=\"").append(img.get("src")).append("\" ")
                        .append("alt=\"").append(img.get("alt")).append("\" ")
                        .append("onerror=\"this.src='default-placeholder.png'\" />")
                        .append("</div>");
            }

            html.append("</section>");
        }

        return html.toString();
    }

    private static String renderMegaNavbar2(Map<String, Object> data) {
        // Renders a nav from data's logo, siteInfo, navMenu and icons, each optional; link hrefs
        // and labels are escaped.
        StringBuilder html = new StringBuilder();
        html.append("<nav class=\"").append(getString(data, "class", "mega-navbar")).append("\">");

        Map<String, Object> logo = (Map<String, Object>) data.get("logo");
        if (logo != null) {
            html.append("<div class=\"").append(getString(logo, "class", "logo-1")).append("\">")
                .append(getString(logo, "text", "LOGO"))
                .append("</div>");
        }

        Map<String, Object> info = (Map<String, Object>) data.get("siteInfo");
        if (info != null) {
            html.append("<div class=\"site-info\">")
                .append("<h4>").append(getString(info, "title", "")).append("</h4>")
                .append("<p>").append(getString(info, "description", "")).append("</p>")
                .append("</div>");
        }

        Map<String, Object> navMenu = (Map<String, Object>) data.get("navMenu");
        if (navMenu != null) {
            html.append("<ul class=\"").append(getString(navMenu, "class", "nav-1")).append("\">");
            List<Map<String, Object>> links = (List<Map<String, Object>>) navMenu.get("links");
            for (Map<String, Object> link : links) {
                String liClass = "";
                if (Boolean.TRUE.equals(link.get("dropdown"))) liClass = "dropdown";
                // The active check runs after the dropdown check and overwrites it, so a link with
                // both flags TRUE gets class="active".
                if (Boolean.TRUE.equals(link.get("active"))) liClass = "active";

                html.append("<li");
                if (!liClass.isEmpty()) html.append(" class=\"").append(liClass).append("\"");
                html.append(">")
                    .append("<a href=\"").append(escapeUrl(link.get("href"))).append("\">")
                    .append(escapeHtml(link.get("label")))
                    .append("</a>")
                    .append("</li>");
            }
            html.append("</ul>");
        }

        List<Map<String, Object>> icons = (List<Map<String, Object>>) data.get("icons");
        if (icons != null && !icons.isEmpty()) {
            html.append("<div class=\"nav-icons\">");
            for (Map<String, Object> icon : icons) {
                // Each icon becomes a span whose class adds its type to "icon" and whose text is
                // its symbol.
                html.append("<span class=\"icon ").append(getString(icon, "type", ""))
                    .append("\">").append(getString(icon, "symbol", "")).append("</span>");
            }
            html.append("</div>");
        }

        html.append("</nav>");
        return html.toString();
    }

    private static String renderHeroSplitHeadingSection(Map<String, Object> data) {
        // Renders a centered hero whose heading is a sequence of styled spans from "textParts",
        // plus an optional description.
        StringBuilder html = new StringBuilder();
        String sectionClass = getString(data, "class", "hero-centered");

        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">");
            List<Map<String, Object>> textParts = (List<Map<String, Object>>) heading.get("textParts");
            // textParts must exist whenever heading does; each span is followed by a space, so the
            // parts read as separate words.
            for (Map<String, Object> part : textParts) {
                html.append("<span class=\"")
                    .append(getString(part, "class", ""))
                    .append("\">")
                    .append(getString(part, "text", ""))
                    .append("</span> ");
            }
            html.append("</h1>");
        }

        Map<String, Object> description = (Map<String, Object>) data.get("description");
        if (description != null) {
            html.append("<p class=\"").append(getString(description, "class", "hero-description")).append("\">")
                .append(getString(description, "text", ""))
                .append("</p>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderHeroSectionCentered(Map<String, Object> data) {
        // Renders an optional tagline, heading, description and button list, each map supplying
        // its own class with a default.
        StringBuilder html = new StringBuilder();
        String sectionClass = getString(data, "class", "hero-centered");

        html.append("<section class=\"").append(sectionClass).append("\">");

        Map<String, Object> tagline = (Map<String, Object>) data.get("tagline");
        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        Map<String, Object> description = (Map<String, Object>) data.get("description");
        // getOrDefault gives an empty list only when "buttons" is absent, and an empty list writes
        // no button wrapper.
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.getOrDefault("buttons", new ArrayList<>());

        if (tagline != null) {
            html.append("<p class=\"").append(getString(tagline, "class", "hero-label")).append("\">")
                .append(getString(tagline, "text", ""))
                .append("</p>");
        }

        if (heading != null) {
            html.append("<h1 class=\"").append(getString(heading, "class", "hero-heading")).append("\">")
                .append(getString(heading, "text", ""))
                .append("</h1>");
        }

        if (description != null) {
            html.append("<p class=\"").append(getString(description, "class", "hero-description")).append("\">")
                .append(getString(description, "text", ""))
                .append("</p>");
        }

        if (!buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">");
            for (Map<String, Object> button : buttons) {
                html.append("<a href=\"").append(getString(button, "action", "#")).append("\" class=\"")
                    .append(getString(button, "class", "btn")).append("\">")
                    .append(getString(button, "label", "Button"))
                    .append("</a>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderHeroSection(Map<String, Object> data) {
        // Uses a fixed "hero-section left-aligned" class and reads text with plain get from the
        // same tagline, heading, description and buttons keys as renderHeroSectionCentered.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-section left-aligned\">");

        Map<String, Object> tagline = (Map<String, Object>) data.get("tagline");
        Map<String, Object> heading = (Map<String, Object>) data.get("heading");
        Map<String, Object> description = (Map<String, Object>) data.get("description");
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.getOrDefault("buttons", new ArrayList<>());

        if (tagline != null) {
            html.append("<p class=\"hero-tagline\">").append(tagline.get("text")).append("</p>");
        }

        if (heading != null) {
            html.append("<h1 class=\"hero-heading\">").append(heading.get("text")).append("</h1>");
        }

        if (description != null) {
            html.append("<p class=\"hero-description\">").append(description.get("text")).append("</p>");
        }

        if (!buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">");
            for (Map<String, Object> button : buttons) {
                // Style "filled" gives btn-filled; any other or missing style gives btn-outlined.
                String btnClass = "filled".equals(button.get("style")) ? "btn-filled" : "btn-outlined";
                html.append("<a href=\"").append(button.get("action")).append("\" class=\"")
                    .append(btnClass).append("\">")
                    .append(button.get("label"))
                    .append("</a>");
            }
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderBlogHeader(Map<String, Object> data) {
        // Writes optional top and bottom background images from data["background"], then date,
        // title and subtitle from data's own keys.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-header-section\">");

        Map<String, Object> bg = (Map<String, Object>) data.get("background");
        if (bg != null) {
            html.append("<div class=\"blog-header-background\">")
                .append("<img class=\"background-top\" src=\"").append(bg.get("top")).append("\" alt=\"Top background\" onerror=\"this.src='default-placeholder.png'\"/>")
                .append("<img class=\"background-bottom\" src=\"").append(bg.get("bottom")).append("\" alt=\"Bottom background\" onerror=\"this.src='default-placeholder.png'\"/>")
                .append("</div>");
        }

        // Date, title and subtitle fall back to "" when absent.
        html.append("<div class=\"blog-header-content\">")
            .append("<p class=\"blog-date\">").append(getString(data, "date", "")).append("</p>")
            .append("<h1 class=\"blog-title\">").append(getString(data, "title", "")).append("</h1>")
            .append("<p class=\"blog-subtitle\">").append(getString(data, "subtitle", "")).append("</p>")
            .append("</div>");

        html.append("</section>");
        return html.toString();
    }

    private static String renderTemplateLibrary(Map<String, Object> data) {
        // Writes a header, a search input, a category list and a grid of template cards;
        // categories and templates default to empty lists when absent.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"template-library\">");

        html.append("<div class=\"template-header\">")
            .append("<h2 class=\"template-title\">").append(getString(data, "title", "")).append("</h2>")
            .append("<p class=\"template-subtitle\">").append(getString(data, "subtitle", "")).append("</p>")
            .append("</div>");

        html.append("<input class=\"template-search\" type=\"text\" placeholder=\"")
            .append(getString(data, "searchPlaceholder", "Search"))
            .append("\" />");

        List<String> categories = (List<String>) data.getOrDefault("categories", new ArrayList<>());
        html.append("<ul class=\"template-categories\">");
        for (String cat : categories) {
            html.append("<li>").append(cat).append("</li>");
        }
        html.append("</ul>");

        List<Map<String, Object>> templates = (List<Map<String, Object>>) data.getOrDefault("templates", new ArrayList<>());
        html.append("<div class=\"template-grid\">");
        // Each template card uses its icon as the image source and its title as both alt text and
        // heading.
        for (Map<String, Object> tmpl : templates) {
            html.append("<div class=\"template-card\">")
                .append("<img src=\"").append(tmpl.get("icon")).append("\" alt=\"").append(tmpl.get("title")).append("\" />")
                .append("<h4>").append(tmpl.get("title")).append("</h4>")
                .append("<p>").append(tmpl.get("description")).append("</p>")
                .append("</div>");
        }
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    /* ========================================= ********************** ============================================ */
/* ========================================= ******** Blog ********** ============================================ */
/* ========================================= ********************** ============================================ */
    private static String renderBlogSection3(Map<String, Object> section) {
        // Writes a header with breadcrumb and title (default "NEWS"), a card per article that
        // links image and title together, and an optional footer with navigation, newsletter form
        // and social links.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\">");

        // Header
        html.append("<div class=\"blog-header\">")
            .append("<p class=\"breadcrumb\">").append(getString(section, "breadcrumb", "")).append("</p>")
            .append("<h2 class=\"blog-title\">").append(getString(section, "title", "NEWS")).append("</h2>")
            .append("</div>");

        // Articles
        List<Map<String, Object>> articles = (List<Map<String, Object>>) section.getOrDefault("articles", new ArrayList<>());
        html.append("<div class=\"blog-articles\">");
        for (Map<String, Object> article : articles) {
            html.append("<div class=\"blog-card\">")
                .append("<a href=\"").append(article.get("link")).append("\">")
                .append("<img src=\"").append(article.get("image"))
                        .append("\" alt=\"").append(article.get("title"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />")
                .append("<h4>").append(article.get("title")).append("</h4>")
                .append("</a>")
                .append("</div>");
        }
        html.append("</div>");

        // Footer
        Map<String, Object> footer = (Map<String, Object>) section.get("footer");
        // The footer's navigation and social lists default to empty, and the newsletter form is
        // written only when its map exists.
        if (footer != null) {
            html.append("<footer class=\"blog-footer\">");

            // Navigation
            List<String> navs = (List<String>) footer.getOrDefault("navigation", new ArrayList<>());
            html.append("<nav class=\"footer-nav\">");
            for (String nav : navs) {
                html.append("<a href=\"#\">").append(nav).append("</a>");
            }
            html.append("</nav>");

            // Newsletter
            Map<String, Object> newsletter = (Map<String, Object>) footer.get("newsletter");
            if (newsletter != null) {
                // The newsletter email is placed in the input's value attribute, so it appears
                // prefilled.
                html.append("<form class=\"footer-newsletter\">")
                    .append("<input type=\"email\" value=\"").append(newsletter.get("email")).append("\" placeholder=\"Enter your email\" />")
                    .append("<button type=\"submit\">").append(newsletter.get("subscribeText")).append("</button>")
                    .append("</form>");
            }

            // Social
            List<String> socials = (List<String>) footer.getOrDefault("social", new ArrayList<>());
            html.append("<div class=\"footer-social\">");
            for (String s : socials) {
                html.append("<a href=\"#\">").append(s).append("</a>");
            }
            html.append("</div>");

            html.append("</footer>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderBlogSection2(Map<String, Object> section) {
        // Same structure and output as renderBlogSection3; this copy is the one referenced by two
        // Blog Header keys in the table.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\">");

        // Header
        html.append("<div class=\"blog-header\">")
            .append("<p class=\"breadcrumb\">").append(getString(section, "breadcrumb", "")).append("</p>")
            .append("<h2 class=\"blog-title\">").append(getString(section, "title", "NEWS")).append("</h2>")
            .append("</div>");

        // Articles
        List<Map<String, Object>> articles = (List<Map<String, Object>>) section.getOrDefault("articles", new ArrayList<>());
        html.append("<div class=\"blog-articles\">");
        for (Map<String, Object> article : articles) {
            html.append("<div class=\"blog-card\">")
                .append("<a href=\"").append(article.get("link")).append("\">")
                .append("<img src=\"").append(article.get("image"))
                        .append("\" alt=\"").append(article.get("title"))
                        .append("\" onerror=\"this.src='default-placeholder.png'\" />")
                .append("<h4>").append(article.get("title")).append("</h4>")
                .append("</a>")
                .append("</div>");
        }
        html.append("</div>");

        // Footer
        Map<String, Object> footer = (Map<String, Object>) section.get("footer");
        if (footer != null) {
            html.append("<footer class=\"blog-footer\">");

            // Navigation
            List<String> navs = (List<String>) footer.getOrDefault("navigation", new ArrayList<>());
            html.append("<nav class=\"footer-nav\">");
            for (String nav : navs) {
                html.append("<a href=\"#\">").append(nav).append("</a>");
            }
            html.append("</nav>");

            // Newsletter
            Map<String, Object> newsletter = (Map<String, Object>) footer.get("newsletter");
            if (newsletter != null) {
                html.append("<form class=\"footer-newsletter\">")
                    .append("<input type=\"email\" value=\"").append(newsletter.get("email")).append("\" placeholder=\"Enter your email\" />")
                    .append("<button type=\"submit\">").append(newsletter.get("subscribeText")).append("</button>")
                    .append("</form>");
            }

            // Social
            List<String> socials = (List<String>) footer.getOrDefault("social", new ArrayList<>());
            html.append("<div class=\"footer-social\">");
            for (String s : socials) {
                html.append("<a href=\"#\">").append(s).append("</a>");
            }
            html.append("</div>");

            html.append("</footer>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
 * Renders a JSON structure into a styled HTML "Featured Insights" blog section.
 */
private static String renderBlogThumbnailGrid(Map<String, Object> data) {
    // Renders a blog grid with inline styles from a children tree: an h2 title and a div classed
    // "blog-grid" whose cards hold an image link and a content block.
    StringBuilder html = new StringBuilder();
    html.append("<section class=\"blog-thumbnail-grid\" style=\"padding: 40px; font-family: sans-serif;\">");

    List<Map<String, Object>> children = (List<Map<String, Object>>) data.getOrDefault("children", new ArrayList<>());

    for (Map<String, Object> child : children) {
        String type = getString(child, "type", "");

        // Type and class checks use equalsIgnoreCase, so "H2" or "Blog-Grid" also match.
        if ("h2".equalsIgnoreCase(type)) {
            // The title falls back to "Featured Insights" when content is missing or not a String.
            String title = getString(child, "content", "Featured Insights");
            html.append("<h2 style=\"text-align:center; margin-bottom: 30px;\">")
                .append(title)
                .append("</h2>");
        }

        if ("div".equalsIgnoreCase(type) && "blog-grid".equalsIgnoreCase(getString(child, "class", ""))) {
            List<Map<String, Object>> blogCards = (List<Map<String, Object>>) child.getOrDefault("children", new ArrayList<>());

            // The grid uses a fixed five-column CSS layout, whatever the number of cards.
            html.append("<div style=\"display: grid; grid-template-columns: repeat(5, 1fr); gap: 20px;\">");
            for (Map<String, Object> card : blogCards) {

                html.append("<div class=\"blog-card\" style=\"border: 1px solid #eee; border-radius: 8px; overflow: hidden; background: #fff;\">");
                List<Map<String, Object>> cardChildren = (List<Map<String, Object>>) card.getOrDefault("children", new ArrayList<>());

                for (Map<String, Object> cardChild : cardChildren) {
                    String childType = getString(cardChild, "type", "");

                    if ("a".equalsIgnoreCase(childType)) {
                        String href = getString(cardChild, "href", "#");
                        html.append("<a href=\"").append(href).append("\">");
                        List<Map<String, Object>> innerChildren = (List<Map<String, Object>>) cardChild.getOrDefault("children", new ArrayList<>());
                        for (Map<String, Object> inner : innerChildren) {
                            if ("img".equalsIgnoreCase(getString(inner, "type", ""))) {
                                // Image src and alt fall back to "default-placeholder.png" and
                                // "Image".
                                String src = getString(inner, "src", "default-placeholder.png");
                                String alt = getString(inner, "alt", "Image");
                                html.append("<img src=\"").append(src).append("\" alt=\"").append(alt)
                                    .append("\" style=\"width: 100%; height: auto;\">");
                            }
                        }
                        html.append("</a>");
                    }

                    if ("div".equalsIgnoreCase(childType) && "blog-card-content".equalsIgnoreCase(getString(cardChild, "class", ""))) {
                        List<Map<String, Object>> contentItems = (List<Map<String, Object>>) cardChild.getOrDefault("children", new ArrayList<>());
                        html.append("<div style=\"padding: 15px;\">");
                        for (Map<String, Object> contentItem : contentItems) {
                            String contentType = getString(contentItem, "type", "");

                            if ("p".equalsIgnoreCase(contentType)) {
                                String category = getString(contentItem, "content", "");
                                html.append("<p style=\"color: gray; font-size: 13px; margin-bottom: 5px;\">").append(category).append("</p>");
                            }

                            // Each child of an h4 node becomes its own linked h4, so an h4 with
                            // two children writes two headings.
                            if ("h4".equalsIgnoreCase(contentType)) {
                                List<Map<String, Object>> h4Children = (List<Map<String, Object>>) contentItem.getOrDefault("children", new ArrayList<>());
                                for (Map<String, Object> h4Child : h4Children) {
                                    String href = getString(h4Child, "href", "#");
                                    String title = getString(h4Child, "content", "Blog Title");
                                    html.append("<h4 style=\"margin: 0; font-size: 16px;\"><a href=\"")
                                        .append(href)
                                        .append("\" style=\"text-decoration: none; color: black;\">")
                                        .append(title)
                                        .append("</a></h4>");
                                }
                            }

                            // Only links classed "read-more" are written; the label falls back to
                            // fixed read-more text.
                            if ("a".equalsIgnoreCase(contentType) && "read-more".equalsIgnoreCase(getString(contentItem, "class", ""))) {
                                String href = getString(contentItem, "href", "#");
                                String label = getString(contentItem, "content", "Read More \u2192");
                                html.append("<a href=\"").append(href).append("\" style=\"display: block; margin-top: 8px; font-size: 14px; color: #007bff; text-decoration: none;\">")
                                    .append(label)
                                    .append("</a>");
                            }
                        }
                        html.append("</div>"); // end content
                    }
                }
                html.append("</div>"); // end card
            }
            html.append("</div>"); // end grid
        }
    }

    html.append("</section>");
    return html.toString();
}

//<METHOD_RENDER>
}
