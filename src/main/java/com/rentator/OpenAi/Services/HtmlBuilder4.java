/*
 * Turns a parsed tree of maps, lists and plain values into one HTML string. buildHtml is the entry
 * point. A map without "type" or "tag" is read as a set of named sections and sent by key name to
 * a section renderer. A map with either key is a single node, handled through the TYPE_RENDERERS
 * table or the generic renderFromMap, and a list is rendered item by item. Renderers and the
 * generic path call buildHtml again for nested children, so recursion follows the depth of the
 * tree. The two static tables are filled once when the class initialises and are only read
 * afterwards, while the getter helpers turn absent or mistyped keys into empty or default values.
 */
package com.rentator.OpenAi.Services;
import com.rentator.dlf.Builders.HtmlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class HtmlBuilder4 {
    /**
     * Dispatches on the runtime shape of node. A map with neither "type" nor "tag" is a section
     * container: each entry is rendered in the map's own iteration order (insertion order for a
     * LinkedHashMap) and the pieces are joined. A map with either key is one element. A list
     * becomes the concatenation of its items. Any other non-null value is written with toString
     * and no escaping, and null gives the empty string, so a missing child never stops the walk.
     */
    public static String buildHtml(Object node) {

        if (node instanceof Map) {

            // Unchecked cast: keys are taken to be Strings, while values may be of any type and
            // are tested one by one below.
            Map<String, Object> map = (Map<String, Object>) node;

            // SECTION STRUCTURE
            if (!map.containsKey("type") && !map.containsKey("tag")) {
                // One builder gathers the output of every section in this container. Each matching
                // branch appends and moves on to the next entry instead of returning, so sibling
                // sections keep their order.
                StringBuilder html = new StringBuilder();

                for (Map.Entry<String, Object> entry : map.entrySet()) {

                    String sectionName = entry.getKey();
                    Object sectionContent = entry.getValue();

                    // Section keys are matched with equalsIgnoreCase, so "TeamSlider" and
                    // "teamslider" both land here. The instanceof test keeps a key whose value has
                    // the wrong shape out of the special renderer. Such an entry falls through the
                    // remaining checks to the generic section wrapper at the end of the loop.
                    if ("teamSlider".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderTeamSlider(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("teamSectionTemplate".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderTeamSectionTemplate(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("teamSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderTeamSection((Map<String, Object>) sectionContent));
                        continue;
                    }
                    if ("logoGuidelines".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderLogoGuidelines(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    // Unlike its neighbours, logoGrid expects a list of logo maps as its value,
                    // not a map. A map under this key skips this branch and ends in the generic
                    // wrapper.
                    if ("logoGrid".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof List) {

                        html.append(renderLogoGrid(
                                (List<Map<String, Object>>) sectionContent
                        ));
                        continue;
                    }
                    if ("brandGuideline".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderBrandGuideline(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("logoShowcase".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderLogoShowcase(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("logoCloud".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderLogoCloud(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    // The raw Map casts here and below compile with unchecked warnings. The
                    // renderers still receive the very map object stored under the key.
                    if ("ecommerceFAQs".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderEcommerceFAQs((Map) sectionContent));
                        continue;
                    }
                    if ("dashboardLayout".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderDashboardLayout((Map) sectionContent));
                        continue;
                    }
                    if ("FAQIllustratedSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderFaqIllustrated((Map) sectionContent));
                        continue;
                    }
                    if ("FAQSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderFaqSection((Map<String, Object>) sectionContent));
                        continue;
                    }
                    // SPECIAL: FAQTwoColumn section
                    if ("FAQTwoColumn".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderFaqTwoColumn(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    // SPECIAL RENDERERS BY SECTION KEY
                    if ("TestimonialLanding".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderTestimonialLanding(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("ClientTestimonialSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderClientTestimonial(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("TestimonialSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderSimpleTestimonial(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    if ("SubSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderSubSectionCentered((Map<String, Object>) sectionContent));
                        continue;
                    }

                    // HeroSection picks a renderer from its "layout" string and from which keys
                    // are present, and the first match wins. Example: layout "centered" with an
                    // "artwork" key goes to renderHeroCenteredWithArt. Layout "centered" without
                    // artwork passes the next tests and ends at renderCenteredHeroSection.
                    if ("HeroSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        Map<String, Object> heroMap = (Map<String, Object>) sectionContent;

                        // Hero layout detection
                        if ("centered".equalsIgnoreCase(getString(heroMap, "layout", ""))
                                && heroMap.containsKey("artwork")) {

                            html.append(renderHeroCenteredWithArt(heroMap));
                            continue;
                        }

                        // Matched ignoring case, like the first test. getString gives "" when
                        // layout is absent or not a String, so neither layout test fires then.
                        if ("left-text-right-cards".equalsIgnoreCase(
                                getString(heroMap, "layout", ""))) {
                            html.append(renderHeroLeftCards(heroMap));
                            continue;
                        }

                        // Fallback hero logic
                        String layout = getString(heroMap, "layout", "").toLowerCase();

                        // A "leftColumn" key alone is enough for the two-column renderer, even
                        // with another or no layout. This test runs before the heading test, so a
                        // map with both leftColumn and heading renders as two columns.
                        if (layout.equals("two-column") || heroMap.containsKey("leftColumn")) {
                            html.append(
                                    renderTwoColumnHeroSection(heroMap));
                            continue;
                        }

                        // Reached only when there is no leftColumn key. Here a plain "heading" key
                        // picks the centered layout whatever the layout string says.
                        if (layout.equals("centered") || heroMap.containsKey("heading")) {
                            html.append(
                                    renderCenteredHeroSection(heroMap));
                            continue;
                        }

                        // Last resort for hero maps that matched none of the tests above.
                        // renderHeroSection makes its own choice from the layout string.
                        html.append(
                                renderHeroSection(heroMap));
                        continue;
                    }


                    if ("Blog".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderBlogCardSection(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    if ("blogPage".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderBlogPage(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("blogPreviewSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderBlogPreviewSection(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("blogHomePage".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderBlogHomePage(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("blogListSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderBlogListSection(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("ContactSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderContactSection(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    // Navbar
                    if ("Navbar".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderNavbarBlock(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    // Footer
                    if ("Footer".equalsIgnoreCase(sectionName) && sectionContent instanceof Map) {

                        // Footer variants are told apart by marker keys, checked in this order.
                        // Any of columns, topBar or bottom selects the multi-column footer.
                        // Otherwise linkColumns or socialIcons selects the compact footer.
                        // Otherwise the capitalised-key footer block is used. A map holding both
                        // columns and linkColumns therefore renders as the multi-column footer.
                        Map<String, Object> footerMap = (Map<String, Object>) sectionContent;

                        if (footerMap.containsKey("columns")
                                || footerMap.containsKey("topBar")
                                || footerMap.containsKey("bottom")) {

                            html.append(renderMdBootstrapFooter(footerMap));
                            continue;
                        }

                        if (footerMap.containsKey("linkColumns")
                                || footerMap.containsKey("socialIcons")) {

                            html.append(renderCompactFooter(footerMap));
                            continue;
                        }

                        html.append(renderFooterBlock(footerMap));
                        continue;
                    }

                    if ("how-to-blog-post".equalsIgnoreCase(
                            getString(map, "type", ""))) {
                        html.append(renderHowToBlogPost(map));
                        return html.toString();
                    }

                    if ("blogThumbnailGrid".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderBlogThumbnailGrid(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("blogSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderBlogSection(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }
                    if ("articlePage".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {
                        html.append(renderArticlePage((Map<String, Object>) sectionContent));
                        continue;
                    }
                    if ("templateLibrary".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderTemplateLibrary(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    if ("blogHeader".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        html.append(renderBlogHeader(
                                (Map<String, Object>) sectionContent
                        ));
                        continue;
                    }

                    // default wrapper for unknown sections
                    html.append("<section class=\"")
                            .append(sectionName.toLowerCase().replace(" ", "-"))
                            .append("\">");
                    // The wrapper class is the key lower-cased with spaces turned into dashes, so
                    // "About Us" gives <section class="about-us">. Only spaces are replaced, and
                    // the key is not escaped. The value goes back through buildHtml, so a nested
                    // section map, a node or a list all render inside the wrapper.
                    html.append(buildHtml(sectionContent));
                    html.append("</section>");
                }

                // Returned only after every entry has been visited.
                return html.toString();
            }

            // NODE STRUCTURE
            String type = getString(map, "type", "");

            // The lookup key is the lower-cased type. getString gives "" for a missing or
            // non-String type, and "" has no table entry. Example: type "Blog-List" finds
            // "blog-list", while a map with only a "tag" key has type "" and goes to
            // renderFromMap.
            if (TYPE_RENDERERS.containsKey(type.toLowerCase())) {
                return TYPE_RENDERERS.get(type.toLowerCase()).apply(map);
            }

            // Nodes with no table entry get a generic element built from their own tag, class, id
            // and scalar attributes.
            return renderFromMap(map);

        } else if (node instanceof List) {
            // Unchecked cast. The list's items may be of any type, because each one goes back
            // through buildHtml.
            return renderFromList((List<Object>) node);
        } else if (node != null) {
            // Strings and numbers among children become text here exactly as they are, with no
            // HTML escaping.
            return node.toString();
        }

        return "";
    }
    /**
     * Maps a node type, lower-cased, to the HTML element that renderFromMap uses when the node has
     * no explicit "tag". Types not listed keep their own name as the element, so "section" stays
     * section, "navbar" becomes nav and "text" becomes span.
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

    // Keys are lower case: buildHtml looks them up with type.toLowerCase()
    private static final Map<String, Function<Map<String, Object>, String>> TYPE_RENDERERS = new HashMap<>();
    static {
        // Each value takes the whole node map and returns its HTML. Keys are compared against the
        // lower-cased node type, so a key with upper-case letters could not match. A later put
        // with the same key replaces the earlier value in the HashMap.
        TYPE_RENDERERS.put("blog-list", HtmlBuilder4::renderBlogList);

        TYPE_RENDERERS.put("blog-featured", HtmlBuilder4::renderBlogFeatured);

        TYPE_RENDERERS.put("blog-author-bio", HtmlBuilder4::renderBlogAuthorBio);

        TYPE_RENDERERS.put("newsletter-signup", HtmlBuilder4::renderNewsletterSignup);

        TYPE_RENDERERS.put("blog-categories", HtmlBuilder4::renderBlogCategories);

        TYPE_RENDERERS.put("how-to-blog-post", HtmlBuilder4::renderHowToBlogPost);

        TYPE_RENDERERS.put("video-section", HtmlBuilder4::renderVideoSection);

        TYPE_RENDERERS.put("image-gallery", HtmlBuilder4::renderImageGallery);

        TYPE_RENDERERS.put("testimonial-carousel", HtmlBuilder4::renderTestimonialCarousel);

        TYPE_RENDERERS.put("brand-logos", HtmlBuilder4::renderBrandLogos);

        TYPE_RENDERERS.put("feature-grid", HtmlBuilder4::renderFeatureGrid);

        TYPE_RENDERERS.put("feature-carousel", HtmlBuilder4::renderFeatureCarousel);

        TYPE_RENDERERS.put("feature-with-image", HtmlBuilder4::renderFeatureWithImage);

        TYPE_RENDERERS.put("feature-numbered-steps", HtmlBuilder4::renderFeatureNumberedSteps);

        TYPE_RENDERERS.put("feature-section", HtmlBuilder4::renderFeatureAuto);

        TYPE_RENDERERS.put("section-centered-card-grid", HtmlBuilder4::renderCenteredCardGrid);

        TYPE_RENDERERS.put("feature-card-list", HtmlBuilder4::renderFeatureCardList);

        TYPE_RENDERERS.put("faq-accordion", HtmlBuilder4::renderFaqAccordion);

        TYPE_RENDERERS.put("tabbed-section", HtmlBuilder4::renderTabbedSection);

        TYPE_RENDERERS.put("counter-stats", HtmlBuilder4::renderCounterStats);

        TYPE_RENDERERS.put("progress-bars", HtmlBuilder4::renderProgressBars);

        TYPE_RENDERERS.put("call-to-action", HtmlBuilder4::renderCallToAction);

        TYPE_RENDERERS.put("download-app", HtmlBuilder4::renderDownloadApp);

        TYPE_RENDERERS.put("lead-magnet", HtmlBuilder4::renderLeadMagnet);

        TYPE_RENDERERS.put("promo-banner", HtmlBuilder4::renderPromoBanner);

        TYPE_RENDERERS.put("team-grid", HtmlBuilder4::renderTeamGrid);

        TYPE_RENDERERS.put("team-profile-list", HtmlBuilder4::renderTeamProfileList);

        TYPE_RENDERERS.put("company-timeline", HtmlBuilder4::renderCompanyTimeline);

        TYPE_RENDERERS.put("values-section", HtmlBuilder4::renderValuesSection);

        TYPE_RENDERERS.put("pricing-cards", HtmlBuilder4::renderPricingCards);

        TYPE_RENDERERS.put("pricing-comparison", HtmlBuilder4::renderPricingComparison);

        TYPE_RENDERERS.put("contact-form", HtmlBuilder4::renderContactForm);

        TYPE_RENDERERS.put("contact-map", HtmlBuilder4::renderContactMap);

        TYPE_RENDERERS.put("contact-grid", HtmlBuilder4::renderContactGrid);

        TYPE_RENDERERS.put("contactformsection", HtmlBuilder4::renderContactFormSection);

        TYPE_RENDERERS.put("contactinfosection", HtmlBuilder4::renderContactInfoSection);

        TYPE_RENDERERS.put("contactsplitsection", HtmlBuilder4::renderContactSplitSection);

        TYPE_RENDERERS.put("contactpage", HtmlBuilder4::renderContactPage);

        TYPE_RENDERERS.put("contactussection", HtmlBuilder4::renderContactUsSection);

        TYPE_RENDERERS.put("footer-minimal", HtmlBuilder4::renderFooterMinimal);

        TYPE_RENDERERS.put("footer-centered", HtmlBuilder4::renderFooterCentered);

        TYPE_RENDERERS.put("footer-columns", HtmlBuilder4::renderFooterColumns);

        TYPE_RENDERERS.put("subscription-form", HtmlBuilder4::renderSubscriptionForm);

        TYPE_RENDERERS.put("cta-block", HtmlBuilder4::renderCtaBlock);

        TYPE_RENDERERS.put("cta-gradient", HtmlBuilder4::renderCtaGradientSection);

        TYPE_RENDERERS.put("contact-signup", HtmlBuilder4::renderContactSignupSection);

        TYPE_RENDERERS.put("hero-banner", HtmlBuilder4::renderHeroBanner);

        TYPE_RENDERERS.put("pricing-section", HtmlBuilder4::renderPricingSection);

        TYPE_RENDERERS.put("pricingsectiondark", HtmlBuilder4::renderPricingSectionDark);

        TYPE_RENDERERS.put("pricingsection", HtmlBuilder4::renderPricingHubPlans);

        // A "pricingsection" node that has a "header" key renders as the hub layout. Any other
        // goes to the toggle layout, which reads title, subtitle, toggle and plans from the top
        // level of the node.
        TYPE_RENDERERS.put("pricingsection", node -> node.containsKey("header") ? renderPricingHubPlans(node) : renderTogglePricingSection(node));

        // Single Plan Section
        TYPE_RENDERERS.put("singleplansection", HtmlBuilder4::renderSinglePlanSection);

        TYPE_RENDERERS.put("icon-button", HtmlBuilder4::renderIconButton);
        TYPE_RENDERERS.put("label", HtmlBuilder4::renderLabel);
        TYPE_RENDERERS.put("badge", HtmlBuilder4::renderBadge);
        TYPE_RENDERERS.put("rating-stars", HtmlBuilder4::renderRatingStars);

        TYPE_RENDERERS.put("classic-list-post", HtmlBuilder4::renderClassicListPost);
        TYPE_RENDERERS.put("list-post", HtmlBuilder4::renderListPost);
        TYPE_RENDERERS.put("perfect-blog-post", HtmlBuilder4::renderPerfectBlogPost);

        TYPE_RENDERERS.put("blog-thumbnail-grid", HtmlBuilder4::renderBlogThumbnailGrid);

        // Team Section
        TYPE_RENDERERS.put("teamshowcase", HtmlBuilder4::renderTeamShowcase);

        TYPE_RENDERERS.put("herosection", HtmlBuilder4::renderHeroCenteredHeadingSplit);

        // Smart Header
        TYPE_RENDERERS.put("header", HtmlBuilder4::renderSmartHeader);

        TYPE_RENDERERS.put("centered-section-with-image", HtmlBuilder4::renderCenteredSectionWithImage);

        TYPE_RENDERERS.put("header section", HtmlBuilder4::renderHeaderSection);

        // A "herosection" node whose heading is a map holding "textParts" gets the split-heading
        // renderer. Anything else, including a heading given as a plain string, goes to
        // renderSmartHeroSection, which picks a layout from the layout string and the keys
        // present.
        TYPE_RENDERERS.put("herosection", node -> node.get("heading") instanceof Map && ((Map<?, ?>) node.get("heading")).containsKey("textParts")
                ? renderHeroCenteredHeadingSplit(node) : renderSmartHeroSection(node));

        TYPE_RENDERERS.put("hero-section", HtmlBuilder4::renderSmartHeroSection);
        // A page node adds no wrapper element of its own. Its children value goes straight back
        // through buildHtml, so a list yields the concatenated children and a missing value yields
        // "".
        TYPE_RENDERERS.put("page", (node) ->
                buildHtml(node.get("children")));

        // The two-argument get returns "" for a missing or non-String ref or content, so these
        // fixed h1 and p fragments print empty text instead of "null". Content is inserted without
        // escaping.
        TYPE_RENDERERS.put("heading", (node) ->
                new StringBuilder()
                        .append("<h1 class=\"hero-heading\" ref=\"")
                        .append(get(node, "ref"))
                        .append("\">")
                        .append(get(node, "content"))
                        .append("</h1>")
                        .toString()
        );

        TYPE_RENDERERS.put("paragraph", (node) ->
                new StringBuilder()
                        .append("<p class=\"hero-paragraph\" ref=\"")
                        .append(get(node, "ref"))
                        .append("\">")
                        .append(get(node, "content"))
                        .append("</p>")
                        .toString()
        );

        // Both wrappers render only the node's "children" list through wrapTag. Every other key of
        // the node is ignored.
        TYPE_RENDERERS.put("button-group", (node) ->
                wrapTag("div", "button-group", node)
        );

        TYPE_RENDERERS.put("image-grid", (node) ->
                wrapTag("div", "image-grid", node)
        );

        // The node's content string is used as the image URL, not as visible text, and the alt
        // text is always "image".
        TYPE_RENDERERS.put("image-tile", (node) ->
                new StringBuilder()
                        .append("<div class=\"image-tile\" ref=\"")
                        .append(get(node, "ref"))
                        .append("\"><img src=\"")
                        .append(get(node, "content"))
                        .append("\" alt=\"image\"/></div>")
                        .toString()
        );

        // Navbar
        TYPE_RENDERERS.put("logo", (node) ->
                new StringBuilder()
                        .append("<div class=\"logo-1\" ref=\"")
                        .append(get(node, "ref"))
                        .append("\">")
                        .append(get(node, "content"))
                        .append("</div>")
                        .toString()
        );

        // Expects "children" to be a list of maps. Each child becomes a list item whose link
        // target is always "#" and whose text is the child's content string.
        TYPE_RENDERERS.put("nav", (node) -> {
            StringBuilder b = new StringBuilder();
            b.append("<ul class=\"nav-1\" ref=\"")
                    .append(get(node, "ref"))
                    .append("\">");
            for (Object link : (List) node.get("children")) {
                Map<String, Object> l = (Map<String, Object>) link;
                b.append("<li><a href=\"#\">")
                        .append(get(l, "content"))
                        .append("</a></li>");
            }
            b.append("</ul>");
            return b.toString();
        });

        // A node of type "link" that reaches this table produces no markup at all.
        TYPE_RENDERERS.put("link", (node) -> "");

        // Every button node rendered here gets the fixed join-btn class, whatever class key the
        // node carries.
        TYPE_RENDERERS.put("button", (node) ->
                new StringBuilder()
                        .append("<button class=\"join-btn\" ref=\"")
                        .append(get(node, "ref"))
                        .append("\">")
                        .append(get(node, "content"))
                        .append("</button>")
                        .toString()
        );
    }

	/**
	 * Opens tag with an optional class, renders each map in the node's "children" list through
	 * buildHtml, and closes the tag. The children value is cast without a check, so it must be a
	 * list of maps. Example: wrapTag("div", "image-grid", node) with two image-tile children gives
	 * one div around the two tile fragments.
	 */
	private static String wrapTag(String tag, String className, Map<String, Object> node) {
		StringBuilder html = new StringBuilder();
		html.append("<").append(tag);
		if (className != null) {
			html.append(" class=\"").append(className).append("\"");
		}
		html.append(">");

		if (node.containsKey("children")) {
			List<Map<String, Object>> children = (List<Map<String, Object>>) node.get("children");
			for (Map<String, Object> child : children) {
				html.append(buildHtml(child));
			}
		}

		html.append("</").append(tag).append(">");
		return html.toString();
	}
	
	/**
	 * Two-argument form: returns the value only if it is a String, and "" otherwise, so numbers
	 * and booleans give "". The three-argument overload below behaves differently.
	 */
	private static String get(Map<String, Object> map, String key) {
		Object val = map.get(key);
	    return val instanceof String ? (String) val : "";
	}
	
	/**
	 * Converts any non-null value with toString, so the number 4 becomes "4". The default is used
	 * only when the key is absent or maps to null.
	 */
	public static String get(Map<String, Object> map, String key, String defaultValue) {
	    Object value = map.get(key);
	    return value != null ? value.toString() : defaultValue;
	}
	
	/**
	 * Returns the stored list itself, unchecked, or an immutable empty list. Elements are not
	 * checked, so a non-map element fails with ClassCastException when a caller's loop reads it.
	 * Callers must not add to the returned list.
	 */
	public static List<Map<String, Object>> getList(Map<String, Object> map, String key) {
	    Object value = map.get(key);
	    if (value instanceof List) {
	        return (List<Map<String, Object>>) value;
	    }
	    return Collections.emptyList();
	}
	
	/**
	 * Builds a new list holding only the String elements, in order, so numbers and nested maps are
	 * dropped without notice. Example: ["a", 3, "b"] gives ["a", "b"].
	 */
	public static List<String> getStringList(Map<String, Object> map, String key) {
	    Object value = map.get(key);
	    if (value instanceof List) {
	        return ((List<?>) value).stream()
	                .filter(String.class::isInstance)
	                .map(String.class::cast)
	                .collect(Collectors.toList());
	    }
	    return Collections.emptyList();
	}
	
    /**
     * Returns the stored map or an immutable empty map, so chained lookups such as
     * getMap(getMap(data, "form"), "button") never meet null. Reads from an empty result give
     * null.
     */
    public static Map<String, Object> getMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof Map) {
            return (Map<String, Object>) value;
        }
        return Collections.emptyMap();
    }
	
	private static String renderBlogList(Map<String, Object> node) {
		return "<section class='blog-list'>Blog List Placeholder</section>";
	}

	private static String renderBlogFeatured(Map<String, Object> node) {
		return "<section class='blog-featured'>Featured Blog</section>";
	}

	private static String renderBlogAuthorBio(Map<String, Object> node) {
		return "<div class='blog-author'>Author Bio</div>";
	}

	private static String renderNewsletterSignup(Map<String, Object> node) {
		return "<div class='newsletter'>Newsletter Signup</div>";
	}

	private static String renderBlogCategories(Map<String, Object> node) {
		return "<div class='blog-categories'>Categories</div>";
	}

	private static String renderVideoSection(Map<String, Object> node) {
		return "<section class='video-section'>Video Section</section>";
	}

	private static String renderImageGallery(Map<String, Object> node) {
		return "<div class='gallery'>Image Gallery</div>";
	}
	
	/**
	 * Renders the dark pricing block: the top-level badge, title and description, then one card
	 * per entry of "cards". Text comes through the two-argument get, so non-String values such as
	 * a numeric price show as empty.
	 */
	private static String renderPricingSectionDark(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"pricing-section-dark\">");
		html.append("<div class=\"badge\">").append(get(data, "badge")).append("</div>");
		html.append("<h2 class=\"title\">").append(get(data, "title")).append("</h2>");
		html.append("<p class=\"description\">").append(get(data, "description")).append("</p>");

		html.append("<div class=\"card-grid\">");
		// getList gives an empty list when cards is missing. The card-grid div is still written
		// but stays empty.
		List<Map<String, Object>> cards = getList(data, "cards");
		for (Map<String, Object> card : cards) {
			// A card whose "highlight" is Boolean true gets the extra highlight class. A string
			// "true" does not count, because getBoolean only accepts Boolean values.
			String cardClass = new StringBuilder("pricing-card").append(getBoolean(card, "highlight") ? " highlight" : "").toString();
			html.append("<div class=\"").append(cardClass).append("\">");
			html.append("<div class=\"badge\">").append(get(card, "badge")).append("</div>");
			html.append("<h3 class=\"price\">").append(get(card, "price")).append("</h3>");
			html.append("<ul>");
			// features is read by raw cast, and a null list is replaced by an empty immutable
			// list, so a card without features still gets an empty ul.
			List<String> features = (List<String>) card.get("features");
			for (String feature : features == null ? List.<String>of() : features) {
				html.append("<li>").append(feature).append("</li>");
			}
			html.append("</ul>");
			// The button map may be absent. getMap then returns an empty map, both style checks
			// fail, the class stays "filled" and the label is "". Only the exact values "outline"
			// and "light" change the class.
			Map<String, Object> btn = getMap(card, "button");
			String btnClass = "filled";
			if ("outline".equals(btn.get("style"))) {
				btnClass = "outline";
			} else if ("light".equals(btn.get("style"))) {
				btnClass = "light";
			}
			html.append("<button class=\"").append(btnClass).append("\">").append(get(btn, "label")).append("</button>");
			html.append("</div>");
		}
		html.append("</div></section>");
		return html.toString();
	}
	
	/**
	 * Renders one plan: a header, a grid of feature items and a single plan card. All text goes
	 * through the dotted-path getText with plain keys, so any non-null value is printed with
	 * toString and a missing one as "".
	 */
	private static String renderSinglePlanSection(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"pricing-single-plan\">");

		// Header
		html.append("<div class=\"pricing-header\">")
			.append("<h2 class=\"pricing-title\">").append(getText(data, "title")).append("</h2>")
			.append("<p class=\"pricing-subtitle\">").append(getText(data, "subtitle")).append("</p>")
			.append("</div>");

		// Features Grid
		List<Map<String, Object>> features = getList(data, "features");
		// The features grid wrapper is written even when there are no features.
		html.append("<div class=\"features-grid\">");
		for (Map<String, Object> feature : features) {
			html.append("<div class=\"feature-item\">")
				.append("<span class=\"feature-icon\">").append(getText(feature, "icon")).append("</span>")
				.append("<h3 class=\"feature-title\">").append(getText(feature, "title")).append("</h3>")
				.append("<p class=\"feature-description\">").append(getText(feature, "description")).append("</p>")
				.append("</div>");
		}
		html.append("</div>");

		// Plan Card
		Map<String, Object> planCard = getMap(data, "planCard");
		// cta sits inside planCard, so both levels pass through getMap. A missing planCard leaves
		// every card field empty instead of failing.
		Map<String, Object> cta = getMap(planCard, "cta");

		// Price and frequency are joined with " / ", so price "$29" and frequency "month" give
		// "$29 / month". With both missing, the paragraph still shows " / ".
		html.append("<div class=\"plan-card\">")
			.append("<h3 class=\"plan-title\">").append(getText(planCard, "title")).append("</h3>")
			.append("<p class=\"plan-price\">").append(getText(planCard, "price")).append(" / ")
			.append(getText(planCard, "frequency")).append("</p>")
			.append("<p class=\"plan-description\">").append(getText(planCard, "description")).append("</p>")
			.append("<a href=\"#\" class=\"btn-filled\">").append(getText(cta, "label")).append("</a>")
			.append("</div>");

		html.append("</section>");
		return html.toString();
	}
	
	/**
	 * Renders a pricing block with a toggle row and plan cards, read from the top-level title,
	 * subtitle, toggle and plans keys. The pricingsection table entry reaches it when the node has
	 * no "header" key.
	 */
	private static String renderTogglePricingSection(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"pricing-section\">");

		// Header
		html.append("<div class=\"pricing-header\">")
			.append("<h2>").append(get(data, "title")).append("</h2>")
			.append("<p>").append(get(data, "subtitle")).append("</p>")
			.append("</div>");

		// Toggle
		Map<String, Object> toggle = getMap(data, "toggle");
		// Only String options survive getStringList. An option is marked active when it equals the
		// "default" string ignoring case: options ["Monthly", "Yearly"] with default "yearly" give
		// classes "" and "active". With no default, def is "" and no button is active unless an
		// option is itself "".
		List<String> options = getStringList(toggle, "options");
		String def = get(toggle, "default");
		html.append("<div class=\"pricing-toggle\">");
		for (String option : options) {
			String active = option.equalsIgnoreCase(def) ? "active" : "";
			html.append(new StringBuilder("<button class=\"").append(active).append("\">").toString()).append(option).append("</button>");
		}
		html.append("</div>");

		// Cards
		html.append("<div class=\"pricing-cards\">");
		// Plans come through getList, and each plan's features through getStringList, so
		// non-string features are dropped.
		List<Map<String, Object>> plans = getList(data, "plans");
		for (Map<String, Object> plan : plans) {
			// A highlighted plan gets the class "pricing-card highlight". Otherwise the class
			// keeps a trailing space, as "pricing-card ".
			boolean highlight = getBoolean(plan, "highlight");
			html.append("<div class=\"pricing-card ").append(highlight ? "highlight" : "").append("\">")
				.append("<h3>").append(get(plan, "name")).append("</h3>")
				.append("<div class=\"price\">").append(get(plan, "price")).append("</div>")
				.append("<div class=\"savings\">").append(get(plan, "savings")).append("</div>")
				.append("<div class=\"bonus\">").append(get(plan, "bonus")).append("</div>")
				.append("<ul>");
			List<String> features = getStringList(plan, "features");
			for (String feat : features) {
				html.append("<li>").append(feat).append("</li>");
			}
			html.append("</ul>")
			    .append("<button>").append(get(plan, "buttonLabel")).append("</button>")
			    .append("</div>");
		}
		html.append("</div></section>");

		return html.toString();
	}
	
	/**
	 * Hub layout: the header text comes from a nested "header" map, followed by optional tabs, the
	 * hub block and the plans. The pricingsection entry chooses this branch when "header" is
	 * present.
	 */
	private static String renderPricingHubPlans(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		Map<String, Object> header = getMap(data, "header");
		html.append("<section class=\"pricing-section\">");

		// Header
		html.append("<div class=\"pricing-header\">")
			.append("<h2>").append(get(header, "title")).append("</h2>")
			.append("<p>").append(get(header, "subtitle")).append("</p>")
			.append("</div>");

		// Tabs
		List<String> tabs = (List<String>) data.get("tabs");
		// tabs is read by raw cast. The tab row is written only when the list exists and has
		// items, and each element is appended through its own toString.
		if (tabs != null && !tabs.isEmpty()) {
			html.append("<div class=\"pricing-tabs\">");
			for (String tab : tabs) {
				html.append("<div class=\"pricing-tab\">").append(tab).append("</div>");
			}
			html.append("</div>");
		}

		// Hub
		Map<String, Object> hub = getMap(data, "hub");
		html.append("<div class=\"pricing-hub\">")
			.append("<h3>").append(get(hub, "name")).append("</h3>")
			.append("<p>").append(get(hub, "description")).append("</p>")
			.append("<a href=\"#\">").append(get(hub, "link")).append("</a>")
			.append("</div>");

		// Plans
		html.append("<div class=\"pricing-plans\">");
		// Plans render in list order. A missing plans key gives an empty pricing-plans div.
		List<Map<String, Object>> plans = getList(data, "plans");
		for (Map<String, Object> plan : plans) {
			// The monthly and yearly prices share one paragraph, for example "$10 / $100". Here
			// "button" is a plain label string, not a map.
			html.append("<div class=\"pricing-card\">")
				.append("<h4>").append(get(plan, "name")).append("</h4>")
				.append("<p>").append(get(plan, "priceMonthly")).append(" / ")
				.append(get(plan, "priceYearly")).append("</p>")
				.append("<p>Contacts: ").append(get(plan, "contacts")).append("</p>")
				.append("<p>").append(get(plan, "notes")).append("</p>")
				.append("<button>").append(get(plan, "button")).append("</button>")
				.append("</div>");
		}
		html.append("</div></section>");

		return html.toString();
	}
	
	/**
	 * Only a Boolean value counts. Missing keys, strings like "true" and numbers all give false.
	 */
	public static boolean getBoolean(Map<String, Object> data, String key) {
	    Object value = data.get(key);
	    return value instanceof Boolean ? (Boolean) value : false;
	}
	
	/**
	 * Reads the header texts through dotted paths such as "tagline.text", meaning
	 * data.tagline.text. Card values are taken with Map.get and appended raw, so an absent key
	 * prints the text "null". features must be a list, because it is iterated without a null
	 * check.
	 */
	private static String renderPricingSection(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"pricing-section\">");
	    sb.append("<p class=\"hero-label\">").append(getText(data, "tagline.text")).append("</p>");
	    sb.append("<h2 class=\"hero-heading\">").append(getText(data, "title.text")).append("</h2>");
	    sb.append("<p class=\"hero-description\">").append(getText(data, "description.text")).append("</p>");

	    sb.append("<div class=\"pricing-cards\">");
	    List<Map<String, Object>> cards = getList(data, "cards");
	    for (Map<String, Object> card : cards) {
	        sb.append("<div class=\"").append(card.get("class")).append("\">");
	        sb.append("<h3>").append(card.get("plan")).append("</h3>");
	        sb.append("<p class=\"price\">").append(card.get("monthly")).append(" / mo</p>");
	        sb.append("<p class=\"price\">").append(card.get("yearly")).append(" / yr</p>");
	        sb.append("<ul>");
	        List<String> features = (List<String>) card.get("features");
	        for (String feature : features) {
	            sb.append("<li>").append(feature).append("</li>");
	        }
	        sb.append("</ul>");
	        Map<String, Object> button = getMap(card, "button");
	        // The link's class and label come from the card's button map. With no button map, both
	        // read as null and print "null".
	        sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">").append(button.get("label")).append("</a>");
	        sb.append("</div>");
	    }
	    sb.append("</div></section>");
	    return sb.toString();
	}

	/**
	 * Walks a dot-separated path through nested maps. Example: "title.text" on {title: {text:
	 * "Plans"}} returns "Plans". It returns "" as soon as a step lands on a non-map, and "" when
	 * the final value is null. A non-null final value of any type is converted with toString, and
	 * a key without dots is a plain one-level lookup.
	 */
	public static String getText(Map<String, Object> data, String path) {
	    String[] keys = path.split("\\.");
	    Object current = data;
	    for (String key : keys) {
	        if (!(current instanceof Map)) return "";
	        current = ((Map<?, ?>) current).get(key);
	    }
	    return current != null ? current.toString() : "";
	}
	
	/**
	 * Expects headline, subheading and ctaButton each to be a map with class and text keys. getMap
	 * turns a missing one into an empty map, whose lookups print "null". Each decorative image
	 * gets its size as a CSS width: size "120px" gives style="width:120px;".
	 */
	private static String renderHeroBanner(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"hero-banner\">");

	    Map<String, Object> headline = getMap(data, "headline");
	    Map<String, Object> subheading = getMap(data, "subheading");
	    Map<String, Object> button = getMap(data, "ctaButton");
	    // Decorative images are optional. An absent list renders nothing after the CTA link.
	    List<Map<String, Object>> images = getList(data, "decorativeImages");

	    sb.append("<h1 class=\"").append(headline.get("class")).append("\">")
	      .append(headline.get("text")).append("</h1>");

	    sb.append("<p class=\"").append(subheading.get("class")).append("\">")
	      .append(subheading.get("text")).append("</p>");

	    sb.append("<a class=\"").append(button.get("class")).append("\" href=\"#\">")
	      .append(button.get("text")).append("</a>");

	    for (Map<String, Object> img : images) {
	        sb.append("<img class=\"").append(img.get("class"))
	          .append("\" src=\"").append(img.get("src"))
	          .append("\" style=\"width:").append(img.get("size")).append(";\" alt=\"decorative\" />");
	    }

	    sb.append("</section>");
	    return sb.toString();
	}
	
	/**
	 * Two halves: the left heading and description, then a form built from right.form.fields and
	 * right.form.button. Every level is fetched with getMap or getList, so a missing level gives
	 * empty output pieces rather than an exception.
	 */
	private static String renderContactSignupSection(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"contact-signup-section\">");

	    Map<String, Object> left = getMap(data, "left");
	    Map<String, Object> heading = getMap(left, "heading");
	    Map<String, Object> desc = getMap(left, "description");

	    sb.append("<div>");
	    sb.append("<h2 class=\"").append(heading.get("class")).append("\">").append(heading.get("text")).append("</h2>");
	    sb.append("<p class=\"").append(desc.get("class")).append("\">").append(desc.get("text")).append("</p>");
	    sb.append("</div>");

	    Map<String, Object> right = getMap(data, "right");
	    Map<String, Object> form = getMap(right, "form");
	    List<Map<String, Object>> fields = getList(form, "fields");
	    Map<String, Object> button = getMap(form, "button");

	    sb.append("<form class=\"contact-form\">");
	    // Each field becomes a self-closing input with its type, name and placeholder. There is no
	    // textarea or label handling in this form.
	    for (Map<String, Object> field : fields) {
	        sb.append("<input type=\"").append(field.get("type")).append("\" name=\"").append(field.get("name"))
	          .append("\" placeholder=\"").append(field.get("placeholder")).append("\" />");
	    }
	    sb.append("<button class=\"").append(button.get("class")).append("\">")
	      .append(button.get("label")).append("</button>");
	    sb.append("</form>");
	    sb.append("</section>");
	    return sb.toString();
	}
	
	/**
	 * Title, description and button are each a map holding a class plus text or label. Values are
	 * inserted unescaped.
	 */
	private static String renderCtaGradientSection(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"cta-gradient-section\">");

	    Map<String, Object> title = getMap(data, "title");
	    sb.append("<h2 class=\"").append(title.get("class")).append("\">").append(title.get("text")).append("</h2>");

	    Map<String, Object> desc = getMap(data, "description");
	    sb.append("<p class=\"").append(desc.get("class")).append("\">").append(desc.get("text")).append("</p>");

	    Map<String, Object> button = getMap(data, "button");
	    sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
	      .append(button.get("label")).append("</a>");

	    sb.append("</section>");
	    return sb.toString();
	}
	
	/**
	 * Takes any number of buttons. Each button map supplies the anchor class and label, and the
	 * href is fixed to "#".
	 */
	private static String renderCtaBlock(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"cta-section\">");

	    Map<String, Object> heading = getMap(data, "heading");
	    sb.append("<h2 class=\"").append(heading.get("class")).append("\">")
	      .append(heading.get("text")).append("</h2>");

	    Map<String, Object> description = getMap(data, "description");
	    sb.append("<p class=\"").append(description.get("class")).append("\">")
	      .append(description.get("text")).append("</p>");

	    List<Map<String, Object>> buttons = getList(data, "buttons");
	    sb.append("<div class=\"cta-buttons\">");
	    for (Map<String, Object> button : buttons) {
	        sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
	          .append(button.get("label")).append("</a>");
	    }
	    sb.append("</div>");

	    sb.append("</section>");
	    return sb.toString();
	}
	
	

	/**
	 * The form map is fetched three times with getMap. Each call returns the same stored map or an
	 * empty one, so fields, button and disclaimer are looked up independently.
	 */
	private static String renderSubscriptionForm(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"subscription-section\">");

	    sb.append("<div>");
	    sb.append("<h2 class=\"subscription-heading\">")
	      .append(getMap(data, "heading").get("text"))
	      .append("</h2>");
	    sb.append("<p class=\"subscription-description\">")
	      .append(getMap(data, "description").get("text"))
	      .append("</p>");
	    sb.append("</div>");

	    sb.append("<form class=\"subscription-form\">");
	    // Fields, button and disclaimer all live under data.form, not at the top level.
	    List<Map<String, Object>> fields = getList(getMap(data, "form"), "fields");
	    for (Map<String, Object> field : fields) {
	        sb.append("<input type=\"").append(field.get("type"))
	          .append("\" name=\"").append(field.get("name"))
	          .append("\" placeholder=\"").append(field.get("placeholder"))
	          .append("\" class=\"form-input\"/>");
	    }

	    Map<String, Object> button = getMap(getMap(data, "form"), "button");
	    sb.append("<button class=\"form-submit\">")
	      .append(button.get("label"))
	      .append("</button>");

	    // The disclaimer text is followed by a link whose href and label come from
	    // disclaimer.link. Either level may be missing, in which case the null values print as
	    // "null".
	    Map<String, Object> disclaimer = getMap(getMap(data, "form"), "disclaimer");
	    Map<String, Object> link = getMap(disclaimer, "link");
	    sb.append("<p class=\"disclaimer\">")
	      .append(disclaimer.get("text")).append(" <a href=\"")
	      .append(link.get("href")).append("\" class=\"link-text\">")
	      .append(link.get("label")).append("</a></p>");

	    sb.append("</form>");
	    sb.append("</section>");
	    return sb.toString();
	}

	/**
	 * Headings and card texts use the two-argument get, so only String values show. Other values
	 * render as empty elements.
	 */
	private static String renderFeatureCardList(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"feature-list-section\">");

	    Map<String, Object> heading = getMap(data, "heading");
	    sb.append("<h2 class=\"feature-heading\">").append(get(heading, "text")).append("</h2>");

	    List<Map<String, Object>> features = getList(data, "features");
	    sb.append("<div class=\"feature-list-grid\">");

	    for (Map<String, Object> feature : features) {
	        sb.append("<div class=\"feature-card\">");
	        Map<String, Object> icon = getMap(feature, "icon");
	        sb.append("<img src=\"").append(get(icon, "src")).append("\" alt=\"").append(get(icon, "alt")).append("\"/>");
	        sb.append("<h4>").append(get(feature, "title")).append("</h4>");
	        sb.append("<p>").append(get(feature, "description")).append("</p>");

	        Map<String, Object> button = getMap(feature, "button");
	        // Only a Boolean true in button.arrow adds the arrow after the label. A string "true"
	        // does not.
	        String arrow = Boolean.TRUE.equals(button.get("arrow")) ? " →" : "";
	        sb.append("<button class=\"text-button\">").append(get(button, "label")).append(arrow).append("</button>");

	        sb.append("</div>");
	    }

	    sb.append("</div></section>");
	    return sb.toString();
	}
	
	

	private static String renderTestimonialCarousel(Map<String, Object> node) {
		return "<div class='testimonial-carousel'>Testimonials</div>";
	}

	private static String renderBrandLogos(Map<String, Object> node) {
		return "<div class='brand-logos'>Brand Logos</div>";
	}
	

	/**
	 * Built from the small tag helpers below. The card grid and the button row are each skipped
	 * entirely when their lists are empty, so no empty wrapper divs appear.
	 */
	private static String renderCenteredCardGrid(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"feature-grid-section\">");

	    sb.append(p("hero-label", getText(data, "tagline.text")));
	    sb.append(h("h2", "hero-heading", getText(data, "heading.text")));
	    sb.append(p("hero-description", getText(data, "description.text")));

	    // Feature Cards
	    List<Map<String, Object>> cards = getList(data, "cards");
	    if (!cards.isEmpty()) {
	        sb.append("<div class=\"feature-grid\">");
	        for (Map<String, Object> card : cards) {
	            sb.append("<div class=\"feature-card\">");
	            Map<String, Object> image = getMap(card, "image");
	            // The image map may be absent. getMap then yields an empty map, and both src and
	            // alt print as "null".
	            sb.append(img("card-img", image.get("src"), image.get("alt")));
	            sb.append(h("h3", "card-title", card.get("title")));
	            sb.append(p("card-description", card.get("description")));
	            sb.append("</div>");
	        }
	        sb.append("</div>");
	    }

	    // Buttons
	    List<Map<String, Object>> buttons = getList(data, "buttons");
	    if (!buttons.isEmpty()) {
	        sb.append("<div class=\"cta-buttons\">");
	        for (Map<String, Object> button : buttons) {
	            // Example: style "filled" gives btn-filled. "outline", any other value or no style
	            // at all gives btn-outlined.
	            String btnClass = getBtnClass(button);
	            sb.append(a(btnClass, "#", button.get("label")));
	        }
	        sb.append("</div>");
	    }

	    sb.append("</section>");
	    return sb.toString();
	}

	/**
	 * The helpers p, h, img and a join their arguments into one element without escaping. Content
	 * objects go through StringBuilder.append, so null becomes the text "null".
	 */
	private static String p(String cls, Object content) {
	    return new StringBuilder("<p class=\"").append(cls).append("\">").append(content).append("</p>").toString();
	}

	private static String h(String tag, String cls, Object content) {
	    return new StringBuilder("<").append(tag).append(" class=\"").append(cls).append("\">").append(content).append("</").append(tag).append(">").toString();
	}

	private static String img(String cls, Object src, Object alt) {
	    return new StringBuilder("<img class=\"").append(cls).append("\" src=\"").append(src).append("\" alt=\"").append(alt).append("\"/>").toString();
	}

	private static String a(String cls, String href, Object content) {
	    return new StringBuilder("<a class=\"").append(cls).append("\" href=\"").append(href).append("\">").append(content).append("</a>").toString();
	}

	/**
	 * String.valueOf turns a missing style into "null", which falls to btn-outlined.
	 */
	private static String getBtnClass(Map<String, Object> btn) {
	    String style = String.valueOf(btn.get("style"));
	    return "filled".equals(style) ? "btn-filled" : "btn-outlined";
	}
	
	/**
	 * Chooses between the two feature layouts by scanning the children. A child counts as a
	 * feature image when its type is "img" and its class equals "feature-image" ignoring case;
	 * when the class is empty, its ref is tested instead. The first such child sends the whole
	 * node to renderFeatureWithImage. Otherwise renderFeatureSection is used.
	 */
	private static String renderFeatureAuto(Map<String, Object> data) {
	    List<Map<String, Object>> children = getChildren(data);
	    for (Map<String, Object> child : children) {
	        String type = get(child, "type");
	        String sclass = get(child, "class");
	        String ref = get(child, "ref");
	        String sectionclass = !sclass.isEmpty() ? sclass : ref;
	        if ("img".equalsIgnoreCase(type) && "feature-image".equalsIgnoreCase(sectionclass)) {
	            return renderFeatureWithImage(data);
	        }
	    }
	    return renderFeatureSection(data);
	}



	

    /**
     * Walks the node's children: img children and placeholder divs become images, and any other
     * div child becomes the content column. Inner h2 and p elements keep the inner node's own
     * class, and an inner div becomes the CTA button row.
     */
    private static String renderFeatureWithImage(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-section\">");

        List<Map<String, Object>> children = getChildren(data);
        for (Map<String, Object> child : children) {
            String type = get(child, "type");
            String className = get(child, "class");
            if ("img".equalsIgnoreCase(type)) {
                String ref = getString(child, "ref", "");
                String classAttr = getString(child, "class", "");
                // getString accepts only String values. A blank or missing src is replaced by the
                // fixed fallback image path.
                String src = getString(child, "src", "").trim();
                String alt = getString(child, "alt", "Image");

                if (src.isEmpty()) {
                    src = "/assets/images/place.png";
                }

                // Only images marked feature-image by ref or class render as a real img. Every
                // other img child is drawn as a background-image div by renderImageDiv.
                if ("feature-image".equalsIgnoreCase(ref) || "feature-image".equalsIgnoreCase(classAttr)) {
                    sb.append("<img class=\"feature-image\" src=\"").append(src).append("\" alt=\"").append(alt).append("\"");
                    if (!classAttr.isEmpty()) {
                        sb.append(" class=\"").append(classAttr).append("\"");
                    }
                    sb.append(" style=\"width: 100%; height: auto;\"/>");
                } else {
                    sb.append(renderImageDiv(child));
                }

            } else if ("div".equals(type) && "placeholder-img".equals(className)) {
                // The placeholder test is case-sensitive and comes before the general div test, so
                // a div classed "placeholder-img" becomes an image box rather than the content
                // column.
                sb.append(renderImageDiv(child));

            } else if ("div".equalsIgnoreCase(type)) {
                sb.append("<div class=\"feature-content\">");
                List<Map<String, Object>> contentChildren = getChildren(child);
                for (Map<String, Object> c : contentChildren) {
                    String innerType = get(c, "type");
                    String content = get(c, "content");

                    // innerType comes from get, which returns "" rather than null, so the switch
                    // cannot throw here. Types other than h2, p and div are skipped without
                    // output.
                    switch (innerType) {
                        case "h2":
                        case "p":
                            sb.append("<").append(innerType).append(" class=\"")
                                    .append(get(c, "class")).append("\">")
                                    .append(content).append("</").append(innerType).append(">");
                            break;
                        case "div":
                            sb.append("<div class=\"cta-buttons\">");
                            List<Map<String, Object>> buttons = getChildren(c);
                            for (Map<String, Object> b : buttons) {
                                // Each button child's href, class and content must be Strings to
                                // appear. Other values become empty attributes or text.
                                sb.append("<a href=\"").append(get(b, "href")).append("\" class=\"")
                                        .append(get(b, "class")).append("\">")
                                        .append(get(b, "content")).append("</a>");
                            }
                            sb.append("</div>");
                            break;
                    }
                }
                sb.append("</div>");
            }
        }

        sb.append("</section>");
        return sb.toString();
    }

    /**
     * Uses the same child walk as renderFeatureWithImage, but the content column has fixed
     * classes: h2 becomes feature-title, p becomes feature-description, and a ul child lists the
     * content strings of its own children. Inner divs are not rendered here.
     */
    private static String renderFeatureSection(Map<String, Object> node) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-section\">");

        List<Map<String, Object>> children = getChildren(node);

        for (Map<String, Object> child : children) {
            // getString and the two-argument get both return "" for non-String values, so either
            // works for the type test.
            String type = getString(child, "type", "");
            String className = get(child, "class");

            if ("img".equalsIgnoreCase(type)) {
                String ref = getString(child, "ref", "");
                String classAttr = getString(child, "class", "");
                String src = getString(child, "src", "").trim();
                String alt = getString(child, "alt", "Image");

                if (src.isEmpty()) {
                    src = "/assets/images/place.png";
                }

                // A matching image keeps only its own class attribute, when that is non-empty,
                // plus a full-width style. Other img children become placeholder divs.
                if ("feature-image".equalsIgnoreCase(ref) || "feature-image".equalsIgnoreCase(classAttr)) {
                    sb.append("<img src=\"").append(src).append("\" alt=\"").append(alt).append("\"");
                    if (!classAttr.isEmpty()) {
                        sb.append(" class=\"").append(classAttr).append("\"");
                    }
                    sb.append(" style=\"width: 100%; height: auto;\"/>");
                } else {
                    sb.append(renderImageDiv(child));
                }

            } else if ("div".equals(type) && "placeholder-img".equals(className)) {
                sb.append(renderImageDiv(child));

            } else if ("div".equalsIgnoreCase(type)) {
                sb.append("<div class=\"feature-content\">");

                List<Map<String, Object>> divChildren = getChildren(child);
                for (Map<String, Object> inner : divChildren) {
                    String innerType = getString(inner, "type", "");

                    if ("h2".equalsIgnoreCase(innerType)) {
                        sb.append("<h2 class=\"feature-title\">")
                                .append(getString(inner, "content", ""))
                                .append("</h2>");
                    } else if ("p".equalsIgnoreCase(innerType)) {
                        sb.append("<p class=\"feature-description\">")
                                .append(getString(inner, "content", ""))
                                .append("</p>");
                    } else if ("ul".equalsIgnoreCase(innerType)) {
                        sb.append("<ul class=\"feature-list\">");
                        // Each li child contributes only its content string. Nested children of
                        // list items are ignored.
                        List<Map<String, Object>> items = getChildren(inner);
                        for (Map<String, Object> li : items) {
                            sb.append("<li>")
                                    .append(getString(li, "content", ""))
                                    .append("</li>");
                        }
                        sb.append("</ul>");
                    }
                }

                sb.append("</div>");
            }
        }

        sb.append("</section>");
        return sb.toString();
    }


    private static String renderFeatureGrid(Map<String, Object> node) {
        return "<section class='feature-grid'>Features</section>";
    }

    private static String renderFeatureCarousel(Map<String, Object> node) {
        return "<div class='feature-carousel'>Carousel</div>";
    }

    private static String renderFeatureNumberedSteps(Map<String, Object> node) {
        return "<ol class='numbered-steps'><li>Step 1</li></ol>";
    }

    private static String renderFaqAccordion(Map<String, Object> node) {
        return "<div class='faq-accordion'>FAQs</div>";
    }

    private static String renderTabbedSection(Map<String, Object> node) {
        return "<div class='tabs'>Tabbed Section</div>";
    }

    private static String renderCounterStats(Map<String, Object> node) {
        return "<div class='counter-stats'>Stats</div>";
    }

    private static String renderProgressBars(Map<String, Object> node) {
        return "<div class='progress-bars'>Progress Bars</div>";
    }

    private static String renderCallToAction(Map<String, Object> node) {
        return "<section class='cta'>Call to Action</section>";
    }

    private static String renderDownloadApp(Map<String, Object> node) {
        return "<div class='download-app'>App Download</div>";
    }

    private static String renderLeadMagnet(Map<String, Object> node) {
        return "<div class='lead-magnet'>Lead Magnet</div>";
    }

    private static String renderPromoBanner(Map<String, Object> node) {
        return "<div class='promo-banner'>Promo</div>";
    }

    /**
     * Tag, title and description are optional and are added only when the keys exist, with values
     * printed by toString. "members" is required: it is cast and iterated without a null check.
     * Each member's name is used both as alt text and as the visible name.
     */
    private static String renderTeamGrid(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section id=\"team-grid\">");

        if (section.containsKey("tag")) {
            html.append("<div class=\"tag\">").append(section.get("tag")).append("</div>");
        }
        if (section.containsKey("title")) {
            html.append("<h2 class=\"heading\">").append(section.get("title")).append("</h2>");
        }
        if (section.containsKey("description")) {
            html.append("<p class=\"description\">").append(section.get("description")).append("</p>");
        }

        List<Map<String, Object>> members = (List<Map<String, Object>>) section.get("members");
        html.append("<div id=\"team-member-grid\">");

        for (Map<String, Object> member : members) {
            html.append("<div class=\"team-member\">");
            html.append("<img src=\"").append(member.get("image")).append("\" alt=\"").append(member.get("name")).append("\" />");
            html.append("<div class=\"name\">").append(member.get("name")).append("</div>");
            html.append("<div class=\"description\">").append(member.get("description")).append("</div>");
            html.append("</div>");
        }

        html.append("</div>");
        html.append("</section>");

        return html.toString();
    }


    private static String renderTeamProfileList(Map<String, Object> node) {
        return "<ul class='team-list'><li>Team Member</li></ul>";
    }

    private static String renderCompanyTimeline(Map<String, Object> node) {

        return "<div class='timeline'>Timeline</div>";
    }

    private static String renderValuesSection(Map<String, Object> node) {
        return "<section class='values'>Company Values</section>";
    }

    private static String renderPricingCards(Map<String, Object> node) {
        return "<div class='pricing-cards'>Pricing</div>";
    }

    private static String renderPricingComparison(Map<String, Object> node) {
        return "<table class='pricing-table'><tr><td>Plan</td></tr></table>";
    }

    private static String renderContactForm(Map<String, Object> node) {
        return "<form class='contact-form'><input placeholder='Your name'/></form>";
    }

    private static String renderContactMap(Map<String, Object> node) {
        return "<div class='contact-map'>Map</div>";
    }

    private static String renderContactGrid(Map<String, Object> node) {
        return "<div class='contact-grid'>Grid</div>";
    }

    /**
     * Builds a contact page in two parts. First comes a hero banner with a background image, a
     * logo, a navigation list and a title. Then comes a three-column area whose items are chosen
     * by each section's "type": map, info or form, matched ignoring case. Sections of any other
     * type add nothing.
     */
    private static String renderContactPage(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"contact-page\">");
        Map<String, Object> hero = getMap(data, "hero");
        sb.append("<div class=\"hero-banner\" style=\"background-image: url(").append(getText(hero, "backgroundImage")).append(");\">");
        sb.append("<div class=\"logo-1\">").append(getText(hero, "logo")).append("</div>");

        // navLinks is a list of strings. Each string becomes a plain list item without a link.
        List<String> navLinks = getStringList(hero, "navLinks");
        sb.append("<ul class=\"nav-1\">");
        for (String link : navLinks) {
            sb.append("<li>").append(link).append("</li>");
        }
        sb.append("</ul>");

        sb.append("<h1 class=\"hero-heading\">").append(getText(hero, "title")).append("</h1>");
        sb.append("</div>");

        sb.append("<div class=\"contact-three-column\">");
        // getListMap gives a fresh empty list when sections is missing, which leaves the
        // three-column div empty.
        List<Map<String, Object>> sections = getListMap(data, "sections");

        for (Map<String, Object> sec : sections) {
            String type = getText(sec, "type");

            if ("map".equalsIgnoreCase(type)) {
                // The embed URL goes through escapeLink, which replaces javascript: and vbscript:
                // URLs with "#" and entity-escapes everything else.
                sb.append("<iframe class=\"contact-map\" src=\"")
                        .append(escapeLink(getText(sec, "embedUrl")))
                        .append("\" loading=\"lazy\"></iframe>");

            } else if ("info".equalsIgnoreCase(type)) {
                Map<String, Object> details = getMap(sec, "details");
                sb.append("<div class=\"contact-info\">")
                        .append("<h3 class=\"info-heading\">").append(getText(sec, "heading")).append("</h3>")
                        .append("<p class=\"info-phone\">").append(getText(details, "phone")).append("</p>")
                        .append("<p class=\"info-email\">").append(getText(details, "email")).append("</p>")
                        .append("<p class=\"info-address\">").append(getText(details, "address")).append("</p>")
                        .append("</div>");

            } else if ("form".equalsIgnoreCase(type)) {
                sb.append("<form class=\"contact-form\">")
                        .append("<h3 class=\"form-heading\">").append(getText(sec, "heading")).append("</h3>");

                List<Map<String, Object>> fields = getListMap(sec, "fields");
                for (Map<String, Object> field : fields) {
                    String inputType = getText(field, "type");
                    if ("textarea".equalsIgnoreCase(inputType)) {
                        // The textarea name defaults to "message" unless a String name is given.
                        // rows uses the three-argument get, which converts any value: rows 6 gives
                        // "6", and a missing rows gives "4".
                        sb.append("<textarea name=\"").append(getText(field, "name", "message"))
                                .append("\" placeholder=\"").append(getText(field, "placeholder"))
                                .append("\" rows=\"").append(get(field, "rows", "4"))
                                .append("\"></textarea>");
                    } else {
                        // Other fields keep their given type, which is "" when missing, and their
                        // name defaults to "input".
                        sb.append("<input type=\"").append(inputType)
                                .append("\" name=\"").append(getText(field, "name", "input"))
                                .append("\" placeholder=\"").append(getText(field, "placeholder"))
                                .append("\" />");
                    }
                }

                Map<String, Object> button = getMap(sec, "button");
                sb.append("<button class=\"btn-filled\">").append(getText(button, "label")).append("</button>")
                        .append("</form>");
            }
        }

        sb.append("</div></section>");
        return sb.toString();
    }

    /**
     * The three-argument form takes a single key, not a dotted path, and accepts only String
     * values, so a numeric value gives the default.
     */
    public static String getText(Map<String, Object> map, String key, String defaultValue) {
        Object val = map.get(key);
        return val instanceof String ? (String) val : defaultValue;
    }

    /**
     * Writes two sections in a row. The first is a getInTouch row of icon columns, where each
     * string in "lines" becomes a paragraph. The second is a messageUs block that pairs a left
     * text column with a form. Every nested level is fetched through getMap or getListMap, so
     * missing parts produce empty elements.
     */
    private static String renderContactUsSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();

        // getInTouch Section
        Map<String, Object> getInTouch = getMap(data, "getInTouch");
        List<Map<String, Object>> columns = getListMap(getInTouch, "columns");

        sb.append("<section class=\"contact-getintouch\">");
        sb.append("<h2>").append(getText(getInTouch, "heading")).append("</h2>");
        sb.append("<div class=\"columns\">");
        for (Map<String, Object> col : columns) {
            sb.append("<div class=\"column\">");
            sb.append("<div>").append(getText(col, "icon")).append("</div>");
            sb.append("<h4>").append(getText(col, "title")).append("</h4>");
            List<String> lines = getStringList(col, "lines");
            for (String line : lines) {
                sb.append("<p>").append(line).append("</p>");
            }
            sb.append("</div>");
        }
        sb.append("</div></section>");

        // messageUs Section
        Map<String, Object> messageUs = getMap(data, "messageUs");
        Map<String, Object> leftColumn = getMap(messageUs, "leftColumn");
        Map<String, Object> form = getMap(messageUs, "form");
        List<Map<String, Object>> fields = getListMap(form, "fields");
        Map<String, Object> submit = getMap(form, "submit");

        sb.append("<section class=\"contact-messageus\">");
        sb.append("<div class=\"left-column\">");
        sb.append("<h2>").append(getText(leftColumn, "heading")).append("</h2>");
        sb.append("<p>").append(getText(leftColumn, "description")).append("</p>");
        sb.append("<p><strong>").append(getText(leftColumn, "awardText")).append("</strong></p>");
        sb.append("</div>");

        sb.append("<div class=\"form\">");
        sb.append("<form>");
        for (Map<String, Object> field : fields) {
            String type = getText(field, "type");
            // A field without a String name falls back to its type, so {type: "email"} gets the
            // name "email".
            String name = getText(field, "name", type);
            String placeholder = getText(field, "placeholder");

            // The match is case-sensitive here: "Textarea" renders as an input of that type.
            if ("textarea".equals(type)) {
                // rows accepts a number or a numeric string, so 6 and "6" both give 6. Anything
                // else gives 4.
                int rows = getInt(field, "rows", 4);
                sb.append("<textarea name=\"").append(name)
                        .append("\" placeholder=\"").append(placeholder)
                        .append("\" rows=\"").append(rows)
                        .append("\"></textarea>");
            } else {
                sb.append("<input type=\"").append(type)
                        .append("\" name=\"").append(name)
                        .append("\" placeholder=\"").append(placeholder)
                        .append("\"/>");
            }
        }
        sb.append("<button>").append(getText(submit, "label")).append("</button>");
        sb.append("</form></div></section>");

        return sb.toString();
    }

    /**
     * Numbers are truncated with intValue, so 4.7 gives 4. Other values are parsed from their
     * string form. A missing key gives String.valueOf(null), the text "null", which fails to parse
     * and returns the default, as does "abc".
     */
    public static int getInt(Map<String, Object> map, String key, int defaultValue) {
        Object value = map.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The left panel has a background image and stacked text sections, and the right panel has a
     * heading and a form. A section with a "highlightColor" key, whatever its value, gets the
     * section-highlight class instead of section-content.
     */
    private static String renderContactSplitSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"contact-split-section\">");

        Map<String, Object> left = getMap(data, "leftPanel");
        sb.append("<div class=\"contact-left-panel\" style=\"background-image:url(")
                .append(getText(left, "backgroundImage"))
                .append(");\">");

        List<Map<String, Object>> sections = getListMap(left, "sections");
        for (Map<String, Object> sec : sections) {
            sb.append("<div class=\"contact-section\">");
            sb.append("<h3 class=\"section-heading\">").append(getText(sec, "heading")).append("</h3>");
            if (sec.containsKey("highlightColor")) {
                sb.append("<p class=\"section-highlight\">").append(getText(sec, "content")).append("</p>");
            } else {
                sb.append("<p class=\"section-content\">").append(getText(sec, "content")).append("</p>");
            }
            sb.append("</div>");
        }
        sb.append("</div>");

        Map<String, Object> right = getMap(data, "rightPanel");
        sb.append("<div class=\"contact-right-panel\">");
        sb.append("<h2 class=\"form-heading\">").append(getText(right, "heading")).append("</h2>");
        sb.append("<form class=\"contact-form\">");

        Map<String, Object> form = getMap(right, "form");
        List<Map<String, Object>> fields = getListMap(form, "fields");

        // Textarea is matched ignoring case. Every other type, including a missing one printed as
        // "", becomes an input.
        for (Map<String, Object> field : fields) {
            String type = getText(field, "type");
            if ("textarea".equalsIgnoreCase(type)) {
                sb.append("<textarea name=\"").append(getText(field, "name"))
                        .append("\" placeholder=\"").append(getText(field, "placeholder"))
                        .append("\"></textarea>");
            } else {
                sb.append("<input type=\"").append(type)
                        .append("\" name=\"").append(getText(field, "name"))
                        .append("\" placeholder=\"").append(getText(field, "placeholder"))
                        .append("\" />");
            }
        }

        Map<String, Object> btn = getMap(form, "button");
        sb.append("<button class=\"btn-filled\" type=\"submit\">").append(getText(btn, "label")).append("</button>");

        sb.append("</form></div>");
        sb.append("</section>");

        return sb.toString();
    }

    /**
     * The profile image appears only when profileImage is a non-empty map, and the column row only
     * when columns is a non-empty list, so sparse data produces no empty wrappers there. The
     * heading and description paragraphs are always written.
     */
    private static String renderContactInfoSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"contact-info-section\">");

        Map<String, Object> image = getMap(data, "profileImage");
        if (!image.isEmpty()) {
            sb.append("<img class=\"contact-profile-image\" src=\"")
                    .append(getText(image, "src"))
                    .append("\" alt=\"").append(getText(image, "alt"))
                    .append("\" />");
        }

        Map<String, Object> heading = getMap(data, "heading");
        sb.append("<h2 class=\"contact-heading\">").append(getText(heading, "text")).append("</h2>");

        Map<String, Object> desc = getMap(data, "description");
        sb.append("<p class=\"contact-description\">").append(getText(desc, "text")).append("</p>");

        List<Map<String, Object>> columns = getListMap(data, "columns");
        if (!columns.isEmpty()) {
            sb.append("<div class=\"contact-columns\">");
            for (Map<String, Object> col : columns) {
                sb.append("<div class=\"contact-column\">");
                sb.append("<span class=\"contact-icon\">").append(getText(col, "icon")).append("</span>");
                sb.append("<h3 class=\"contact-title\">").append(getText(col, "title")).append("</h3>");
                sb.append("<p class=\"contact-text\">").append(getText(col, "text")).append("</p>");
                sb.append("</div>");
            }
            sb.append("</div>");
        }

        sb.append("</section>");
        return sb.toString();
    }

    /**
     * In the header, tagline is a plain value, while heading and description are maps with a
     * "text" key read through getTextMap. Form fields are chosen by exact, case-sensitive type.
     */
    private static String renderContactFormSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"contact-form-section\">");

        // Header
        html.append("<div class=\"contact-header\">")
                .append("<p class=\"hero-label\">").append(getText(data, "tagline")).append("</p>")
                .append("<h2 class=\"contact-title\">").append(getTextMap(data, "heading", "text")).append("</h2>")
                .append("<p class=\"contact-description\">").append(getTextMap(data, "description", "text")).append("</p>")
                .append("</div>");

        // Form
        html.append("<form class=\"contact-form\">");

        // Fields and button both sit under data.form. A missing form leaves only the button, with
        // an empty label.
        List<Map<String, Object>> fields = getListMap(getMap(data, "form"), "fields");
        for (Map<String, Object> field : fields) {
            String type = getText(field, "type");
            String name = getText(field, "name");
            String label = getText(field, "label");
            String placeholder = getText(field, "placeholder");

            // getText returns "" for a missing type, so the switch never sees null. Types other
            // than text, email, textarea and checkbox, such as "tel", produce nothing.
            switch (type) {
                case "text":
                case "email":
                    html.append("<input type=\"").append(type)
                            .append("\" name=\"").append(name)
                            .append("\" placeholder=\"").append(placeholder)
                            .append("\" />");
                    break;

                case "textarea":
                    html.append("<textarea name=\"").append(name)
                            .append("\" placeholder=\"").append(placeholder)
                            .append("\"></textarea>");
                    break;

                // A checkbox wraps the input and its text in one label element, so its text comes
                // from "label" rather than "placeholder".
                case "checkbox":
                    html.append("<label class=\"checkbox-label\">")
                            .append("<input type=\"checkbox\" name=\"").append(name).append("\" />")
                            .append("<span>").append(label).append("</span>")
                            .append("</label>");
                    break;
            }
        }

        // Button
        Map<String, Object> button = getMap(getMap(data, "form"), "button");
        html.append("<button class=\"btn-filled\">").append(getText(button, "label")).append("</button>");
        html.append("</form>");

        html.append("</section>");
        return html.toString();
    }

    /**
     * Reads one level of nesting: map[key][innerKey] converted with toString, or "" when either
     * level is missing or the outer value is not a map.
     */
    public static String getTextMap(Map<String, Object> map, String key, String innerKey) {
        Object inner = map.get(key);
        if (inner instanceof Map) {
            Object value = ((Map<?, ?>) inner).get(innerKey);
            return value != null ? value.toString() : "";
        }
        return "";
    }

    /**
     * Like getList, but the fallback is a new mutable ArrayList instead of an immutable empty
     * list.
     */
    public static List<Map<String, Object>> getListMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof List) {
            return (List<Map<String, Object>>) value;
        }
        return new ArrayList<>();
    }

    private static String renderFooterMinimal(Map<String, Object> node) {
        return "<footer class='footer-minimal'>Minimal Footer</footer>";
    }

    private static String renderFooterCentered(Map<String, Object> node) {
        return "<footer class='footer-centered'>Centered Footer</footer>";
    }

    private static String renderFooterColumns(Map<String, Object> node) {
        return "<footer class='footer-columns'>Footer Columns</footer>";
    }

    private static String renderIconButton(Map<String, Object> node) {
        return "<button class='icon-btn'>Icon Button</button>";
    }

    private static String renderLabel(Map<String, Object> node) {
        return "<span class='label'>Label</span>";
    }

    private static String renderBadge(Map<String, Object> node) {
        return "<span class='badge'>Badge</span>";
    }

    private static String renderRatingStars(Map<String, Object> node) {
        return "<div class='stars'>★★★★★</div>";
    }

/**
 * Private renderers that turn maps and lists describing blog posts, heroes, headers,
 * navigation bars, menus, dropdowns, columns and action buttons into HTML strings.
 */

	private static String renderClassicListPost(Map<String, Object> data) {
        // Builds an article from a title, a hook, a content list of tactics, and optional
        // conclusion and callToAction values. The title falls back to "List Post Title" when it is
        // missing or not a String.
        StringBuilder html = new StringBuilder();

        html.append("<article class=\"classic-list-post\" style=\"padding: 20px; font-family: sans-serif;\">");

        // Title
        html.append("<h1>").append(getString(data, "title", "List Post Title")).append("</h1>");

        // Hook
        html.append("<p class=\"hook\" style=\"font-style: italic; margin-top: 10px;\">")
            .append(getString(data, "hook", "")).append("</p>");

        // Content List
        if (data.containsKey("content")) {
            // content is cast to a list of maps once the key exists. Each item gives a subheading
            // and a description, plus an actionSteps list of strings when present.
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
            // conclusion and callToAction are printed by toString of any value, unlike the
            // getString reads above.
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

    /**
     * Intro and conclusion are nested maps here, each read with getString, so non-String parts
     * show as empty. listItems become an ordered list in their given order.
     */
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

    /**
     * Each section contributes a label heading, defaulting to "Section", and a description
     * paragraph. The footer element is written whenever the key exists, but its text is empty
     * unless the value is a String.
     */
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

    /**
     * tagline, heading and description are optional maps whose "text" value is printed. Each
     * button takes action, class and label, which default to "#", "btn" and "Click" when those
     * keys are absent.
     */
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

        // Buttons are skipped when the list is missing or empty, so no empty cta-buttons div
        // appears.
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

    /**
     * The section class is the "class" string, defaulting to "hero-header". Every other entry
     * becomes markup in the map's iteration order. For String values the heading test runs first,
     * so any key containing "heading" in any case becomes an h1. Keys containing "paragraph"
     * become p, and other keys become a div classed by the key. Map values become a div of buttons
     * from their "items" list, and other value types are skipped.
     */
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
                    // Example: the key "Call To Action" gives the class "call-to-action".
                    html.append("<div class=\"").append(key.toLowerCase().replace(" ", "-")).append("\">").append(value).append("</div>");
                }
            } else if (value instanceof Map) {
                Map<String, Object> nested = (Map<String, Object>) value;
                // A nested map may set its own class. Otherwise the key, converted the same way,
                // is used.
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

    /**
     * Generic element renderer for nodes with no entry in TYPE_RENDERERS. The tag is the node's
     * "tag" string when present; otherwise the lower-cased type is looked up in TYPE_TAG_MAP, and
     * the type itself is used when it has no entry. The chosen name is passed through
     * HtmlBuilder.elementName. Example: type "navbar" with no tag gives nav, and type "section"
     * gives section.
     */
    private static String renderFromMap(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        String type = getString(node, "type", "div");
        String rawTag= getString(node,"tag","");
        // An empty tag string counts as absent, so the type mapping decides. A node with only a
        // tag has the default type "div", which matters for the type branches below.
        String tag= HtmlBuilder.elementName(!rawTag.isEmpty()? rawTag : TYPE_TAG_MAP.getOrDefault(type.toLowerCase(),type));
        

        html.append("<").append(tag);

        // The class attribute comes from "class", or from "ref" when class is missing or not a
        // String. Both class and id are escaped, and each is omitted when empty.
        String className = getString(node, "class", getString(node, "ref", ""));
        String id = getString(node, "id", "");
        if (!className.isEmpty()) html.append(" class=\"").append(escapeHtml(className)).append("\"");
        if (!id.isEmpty()) html.append(" id=\"").append(escapeHtml(id)).append("\"");

        for (Map.Entry<String, Object> entry : node.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // The remaining entries become attributes, with some exceptions. Reserved keys handled
            // elsewhere are skipped, as are src and alt on img, names that do not match the
            // attribute-name pattern, and any key starting with "on" in any case. Example:
            // "data-x" passes, while "onClick" and "my key" are dropped.
            if (Arrays.asList("type", "tag", "class", "id", "content", "children", "menu", "actions", "buttons").contains(key)
                    || ("img".equalsIgnoreCase(tag) && Arrays.asList("src", "alt").contains(key))
                    || !key.matches("[A-Za-z_:][-A-Za-z0-9_:.]*") || key.toLowerCase().startsWith("on")) {
                continue;
            }

            // Nested maps and lists are never written as attributes. children, menu and similar
            // keys are rendered as content further down.
            if (value instanceof Map || value instanceof List) continue;

            // Scalar values of any type are printed through escapeHtml, so the number 3 becomes
            // "3" and a double quote becomes &quot;.
            html.append(" ").append(key).append("=\"").append(escapeHtml(value)).append("\"");
        }
        // img is a void element. Its src (through escapeUrl) and alt (through escapeHtml) are
        // added and the tag is closed at once, so the children or content of an img node are not
        // rendered.
        if ("img".equalsIgnoreCase(tag)) {
            html.append(" src=\"").append(escapeUrl(getString(node, "src", ""))).append("\"");
            html.append(" alt=\"").append(escapeHtml(getString(node, "alt", ""))).append("\"");
            html.append(" />");
            return html.toString();
        }

        // An anchor without its own href gets "#". An explicit href has already been written by
        // the attribute loop.
        if (("a".equalsIgnoreCase(type) || "link".equalsIgnoreCase(type)) && !node.containsKey("href")) html.append(" href=\"#\"");
        html.append(">");

        // The link, text, a and button types each hold only their escaped content string and
        // return early, so keys such as children are ignored for them.
        if ("link".equalsIgnoreCase(type)) {
            html.append(escapeHtml(getString(node, "content", ""))).append("</").append(tag).append(">");
            return html.toString();
        }

        if ("text".equalsIgnoreCase(type)) {
            html.append(escapeHtml(getString(node, "content", ""))).append("</").append(tag).append(">");
            return html.toString();
        }

        // A logo node nests its content, defaulting to "Logo", in an inner div that repeats the
        // outer class name.
        if ("logo".equalsIgnoreCase(type)) {
            html.append("<div class=\"").append(escapeHtml(className)).append("\">")
                .append(escapeHtml(getString(node, "content", "Logo")))
                .append("</div>").append("</").append(tag).append(">");
            return html.toString();
        }

        // An icon node pairs an emoji chosen by getIconEmoji from the content label with the
        // escaped label itself, separated by a space.
        if ("icon".equalsIgnoreCase(type)) {
            String label = getString(node, "content", "");
            String emoji = getIconEmoji(label);
            html.append("<div>").append(emoji).append(" ").append(escapeHtml(label)).append("</div>").append("</").append(tag).append(">");
            return html.toString();
        }
        if ("a".equalsIgnoreCase(type)) {
            html.append(escapeHtml(getString(node, "content", ""))).append("</").append(tag).append(">");
            return html.toString();}

        if ("button".equalsIgnoreCase(type)) {
            html.append(escapeHtml(getString(node, "content", ""))).append("</").append(tag).append(">");
            return html.toString();
        }

        // Inline content
        if (node.containsKey("content")) html.append(escapeHtml(node.get("content")));

        // Structural blocks
        if (node.containsKey("logo")) html.append("<div class=\"logo-1\">").append(escapeHtml(node.get("logo"))).append("</div>");
        // These structural keys are appended in fixed code order after content and logo: heading,
        // subheading, text, menu, actions, buttons, columns, then children. Their order inside the
        // map does not matter.
        if (node.containsKey("heading")) html.append("<h1>").append(escapeHtml(node.get("heading"))).append("</h1>");
        if (node.containsKey("subheading")) html.append("<p>").append(escapeHtml(node.get("subheading"))).append("</p>");
        if (node.containsKey("text")) html.append("<p>").append(escapeHtml(node.get("text"))).append("</p>");
        if (node.containsKey("menu")) html.append(renderMenu(node.get("menu")));
        if (node.containsKey("actions")) html.append(renderActions(node.get("actions")));
        if (node.containsKey("buttons")) html.append(renderButtons(node.get("buttons")));
        if (node.containsKey("columns")) html.append(renderColumns(node.get("columns")));
        // children goes back through buildHtml, which is where nested nodes recurse. A list of
        // nodes renders each one in turn.
        if (node.containsKey("children")) html.append(buildHtml(node.get("children")));

        html.append("</").append(tag).append(">");
        return html.toString();
    }

    /**
     * Joins each item's rendering in list order. Items may be maps, lists, strings or null.
     */
    private static String renderFromList(List<Object> list) {
        StringBuilder html = new StringBuilder();
        for (Object item : list) {
            html.append(buildHtml(item));
        }
        return html.toString();
    }

    /**
     * Accepts either a list of buttons or a map with an optional class, defaulting to
     * "cta-buttons", and an "items" list. In both forms a String item becomes a plain button and a
     * map item becomes a styled anchor; other item types are skipped. Any other obj, including
     * null, gives "".
     */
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
            // items is cast without a check. A null items list leaves an empty wrapper div.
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

    /**
     * Label, action and style default to "Button", "#" and "filled". The colours depend on style:
     * "outlined" with no colour keys gives a white background, black text and the border "1px
     * solid #000". Any other style gives a black background, white text and no border. Explicit
     * backgroundColor and textColor override either default.
     */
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


    /**
     * Expects a list of column maps. A "main" column lists its contentBlocks as heading and text
     * pairs. A "sidebar" column lists its widget strings, each prefixed by an emoji from
     * getWidgetIcon. Columns of other types add nothing, while the blog-layout wrapper is always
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
                // The widgets list is iterated without a null check, so a sidebar column needs a
                // "widgets" list.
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

    /**
     * A String item becomes a plain link. A map item becomes a dropdown entry titled by its
     * "title", with a nested panel only when it has a "dropdown" key. Items of other types are
     * skipped.
     */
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

    /**
     * The dropdown map must hold a "columns" list. A column with "items" lists icon, title and
     * description entries. Otherwise a column with "blogs" lists title, description and a cta
     * link, and only then adds the optional footerLink. A column with neither key gets only its
     * title and an empty list.
     */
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

    /**
     * Each action becomes a button classed join-btn plus its variant when one is given, so variant
     * "outline" gives "join-btn outline". Labels default to "Button".
     */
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

    /**
     * Reads the capitalised keys Logo, Links and Buttons. The optional style map is flattened into
     * the nav's inline style as one "key:value; " per entry in map order, so {background: "#fff"}
     * gives "background:#fff; ". Link hrefs go through escapeLink and labels through escapeText,
     * while logo and button values are inserted as given.
     */
    private static String renderNavbarBlock(Map<String, Object> nav) {
        StringBuilder html = new StringBuilder();
        StringBuilder style = new StringBuilder();
        if (nav.containsKey("style")) {
            // style must be a map when the key is present.
            Map<String,Object> styleMap=(Map<String,Object>) nav.get("style");
            for(Map.Entry<String,Object> s:styleMap.entrySet()){
                appendStyle(style,s.getKey(),s.getValue());
            }
        }
        html.append("<nav style=\"").append(style).append("\">");
        if (nav.containsKey("Logo")) {
            Map<String, Object> logo = (Map<String, Object>) nav.get("Logo");
            // The logo type defaults to "text". "image" writes an img sized by its width and
            // height values, and any other type writes nothing for the logo.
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
                // Link hrefs are escaped even when absent; escapeLink then receives null and
                // writes the text "null".
                html.append("<li><a href=\"").append(escapeLink(link.get("href"))).append("\">")
                    .append(escapeText(getString(link, "label", "")))
                    .append("</a></li>");
            }
            html.append("</ul>");
        }
        if (nav.containsKey("Buttons")) {
            List<Map<String, Object>> buttons = (List<Map<String, Object>>) nav.get("Buttons");
            for (Map<String, Object> btn : buttons) {
                // Button defaults: white background, black text, no border, href "#" and label
                // "Button".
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
    

    /**
     * The inline footer style is built only from the keys present among background, padding and
     * fontFamily, so an absent background adds no empty property. Logo, Address, Contact,
     * SocialLinks and Links are each optional and use capitalised keys.
     */
    private static String renderFooterBlock(Map<String, Object> footer) {
        StringBuilder html = new StringBuilder();
        StringBuilder style = new StringBuilder();

        appendStyle(style, "background", footer.get("background"));
        appendStyle(style, "padding", footer.get("padding"));
        appendStyle(style, "font-family", footer.get("fontFamily"));

        html.append("<footer style=\"").append(style).append("\">");

        // Logo
        if (footer.containsKey("Logo")) {
            Map<String, Object> logo = (Map<String, Object>) footer.get("Logo");
            html.append("<div style=\"font-weight:").append(getString(logo, "fontWeight", "normal"))
                .append("; font-size:").append(getString(logo, "fontSize", "16px")).append(";\">")
                .append(getString(logo, "text", "Logo")).append("</div>");
        }

        // Address
        if (footer.containsKey("Address")) {
            html.append("<p>").append(getString(footer, "Address", "")).append("</p>");
        }

        // Contact
        if (footer.containsKey("Contact")) {
            Map<String, Object> contact = (Map<String, Object>) footer.get("Contact");
            // The email appears twice, as the mailto target and as the visible text.
            html.append("<p>Phone: ").append(getString(contact, "phone", "")).append("</p>");
            html.append("<p>Email: <a href=\"mailto:")
                .append(getString(contact, "email", "")).append("\">")
                .append(getString(contact, "email", "")).append("</a></p>");
        }

        // Social Links
        if (footer.containsKey("SocialLinks")) {
            List<Map<String, Object>> social = (List<Map<String, Object>>) footer.get("SocialLinks");
            html.append("<div class=\"social-icons\">");
            for (Map<String, Object> s : social) {
                // Each social link shows only an emoji chosen from its platform name. Unknown
                // platforms get the default emoji.
                String platform = getString(s, "platform", "");
                String emoji = getIconEmoji(platform);
                html.append("<a href=\"").append(getString(s, "href", "#"))
                    .append("\" style=\"margin-right:12px;\">").append(emoji).append("</a>");
            }
            html.append("</div>");
        }

        // Links
        if (footer.containsKey("Links")) {
            // Links is a map from column name to a list of link maps. Each entry becomes one
            // link-column div, and the column names themselves are not shown.
            Map<String, List<Map<String, Object>>> links = (Map<String, List<Map<String, Object>>>) footer.get("Links");
            html.append("<div style=\"display:flex; gap:40px; margin-top:20px;\">");
            for (Map.Entry<String, List<Map<String, Object>>> col : links.entrySet()) {
                html.append("<div class=\"link-column\">");
                for (Map<String, Object> link : col.getValue()) {
                    html.append("<p><a href=\"").append(getString(link, "href", "#")).append("\">")
                        .append(getString(link, "label", "")).append("</a></p>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</footer>");
        return html.toString();
    }

    /**
     * The theme string, defaulting to "light", is appended to the footer's class, so theme "dark"
     * gives class "footer-mdb dark". topBar, columns and bottom are optional and are rendered in
     * that order, whatever their order in the map.
     */
    private static String renderMdBootstrapFooter(Map<String, Object> footer) {
        StringBuilder html = new StringBuilder();
        String theme = getString(footer, "theme", "light");
        html.append("<footer class=\"footer-mdb ").append(theme).append("\">");

        // Top bar
        if (footer.containsKey("topBar")) {
            // The topBar text comes first, followed by social icon links chosen by platform name.
            Map<String, Object> topBar = (Map<String, Object>) footer.get("topBar");
            html.append("<div class=\"top-bar\">");
            html.append("<p>").append(getString(topBar, "text", "")).append("</p>");
            if (topBar.containsKey("socialLinks")) {
                List<Map<String, Object>> socials = (List<Map<String, Object>>) topBar.get("socialLinks");
                for (Map<String, Object> s : socials) {
                    String icon = getIconEmoji(getString(s, "platform", ""));
                    html.append("<a href=\"").append(getString(s, "href", "#"))
                        .append("\" style=\"margin-right:12px;\">").append(icon).append("</a>");
                }
            }
            html.append("</div>");
        }

        // Main columns
        if (footer.containsKey("columns")) {
            List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("columns");
            html.append("<div class=\"footer-columns\" style=\"display:flex; gap:40px; flex-wrap:wrap;\">");
            // A column may combine a content paragraph, a list of links and an info block, in that
            // order. All three are optional, and the title heading is always written, empty when
            // missing.
            for (Map<String, Object> col : columns) {
                html.append("<div class=\"footer-col\">");
                html.append("<h4>").append(getString(col, "title", "")).append("</h4>");

                if (col.containsKey("content")) {
                    html.append("<p>").append(getString(col, "content", "")).append("</p>");
                }

                if (col.containsKey("links")) {
                    List<Map<String, Object>> links = (List<Map<String, Object>>) col.get("links");
                    for (Map<String, Object> link : links) {
                        html.append("<p><a href=\"").append(getString(link, "href", "#"))
                            .append("\">").append(getString(link, "label", "")).append("</a></p>");
                    }
                }

                // Info lines are written even when a value is missing, as empty paragraphs. The
                // email is both the link target and the text.
                if (col.containsKey("info")) {
                    Map<String, Object> info = (Map<String, Object>) col.get("info");
                    html.append("<p>").append(getString(info, "address", "")).append("</p>");
                    html.append("<p><a href=\"mailto:").append(getString(info, "email", "")).append("\">")
                        .append(getString(info, "email", "")).append("</a></p>");
                    html.append("<p>").append(getString(info, "phone", "")).append("</p>");
                    html.append("<p>").append(getString(info, "fax", "")).append("</p>");
                }

                html.append("</div>");
            }
            html.append("</div>");
        }

        // Bottom bar
        if (footer.containsKey("bottom")) {
            Map<String, Object> bottom = (Map<String, Object>) footer.get("bottom");
            html.append("<div class=\"footer-bottom\">")
                .append("<p>").append(getString(bottom, "text", "")).append("</p>")
                .append("</div>");
        }

        html.append("</footer>");
        return html.toString();
    }

    private static String renderCompactFooter(Map<String, Object> footer) {
        StringBuilder html = new StringBuilder();
        String bg = getString(footer, "backgroundColor", "#222");
        String color = getString(footer, "textColor", "white");
        html.append("<footer style=\"background:").append(bg)
            .append("; color:").append(color).append("; padding:40px;\">");

        if (footer.containsKey("logo")) {
            Map<String, Object> logo = (Map<String, Object>) footer.get("logo");
            html.append("<div style=\"margin-bottom:20px;\">")
                .append("<h2>").append(getString(logo, "text", "LOGO")).append("</h2>")
                .append("<p>").append(getString(logo, "slogan", "")).append("</p>")
                .append("</div>");
        }

        if (footer.containsKey("linkColumns")) {
            List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("linkColumns");
            html.append("<div style=\"display:flex; gap:40px; flex-wrap:wrap;\">");
            for (Map<String, Object> col : columns) {
                html.append("<div class=\"link-col\">");
                String title = getString(col, "title", "");
                if (!title.isEmpty()) {
                    html.append("<h4>").append(title).append("</h4>");
                }
                if (col.containsKey("links")) {
                    List<Map<String, Object>> links = (List<Map<String, Object>>) col.get("links");
                    for (Map<String, Object> link : links) {
                        html.append("<p><a href=\"").append(getString(link, "href", "#"))
                            .append("\" style=\"color:inherit;\">")
                            .append(getString(link, "label", "")).append("</a></p>");
                    }
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        if (footer.containsKey("socialIcons")) {
            List<Map<String, Object>> icons = (List<Map<String, Object>>) footer.get("socialIcons");
            html.append("<div class=\"social-icons\" style=\"margin-top:20px;\">");
            for (Map<String, Object> icon : icons) {
                String label = getString(icon, "icon", "");
                String emoji = getIconEmoji(label);
                html.append("<a href=\"").append(getString(icon, "href", "#"))
                    .append("\" style=\"margin-right:10px; color:inherit;\">")
                    .append(emoji).append("</a>");
            }
            html.append("</div>");
        }

        if (footer.containsKey("copyright")) {
            html.append("<p style=\"margin-top:20px; font-size:12px;\">").append(getString(footer, "copyright", "")).append("</p>");
        }

        html.append("</footer>");
        return html.toString();
    }

    /**
     * Builds two flex columns from the "left" and "right" maps, with defaults for background, text
     * colour and font. The left CTA's colours come from a nested "style" map. The right column
     * shows optional email, phone and address blocks and social icon links.
     */
    private static String renderContactSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        String bg = getString(section, "background", "#fff");
        String color = getString(section, "textColor", "#000");
        String font = getString(section, "fontFamily", "sans-serif");

        html.append("<section style=\"background:").append(bg)
            .append("; color:").append(color)
            .append("; font-family:").append(font).append("; padding:40px;\">");

        html.append("<div style=\"display:flex; gap:40px; flex-wrap:wrap;\">");

        // LEFT COLUMN
        if (section.containsKey("left")) {
            Map<String, Object> left = (Map<String, Object>) section.get("left");
            html.append("<div style=\"flex:1; min-width:300px;\">");

            if (left.containsKey("heading")) {
                html.append("<h2>").append(getString(left, "heading", "")).append("</h2>");
            }
            if (left.containsKey("description")) {
                html.append("<p>").append(getString(left, "description", "")).append("</p>");
            }
            if (left.containsKey("ctaButton")) {
                // The button's "style" entry holds its colours and font weight. The defaults are a
                // black background, white text and normal weight.
                Map<String, Object> btn = (Map<String, Object>) left.get("ctaButton");
                Map<String, Object> style = (Map<String, Object>) btn.get("style");
                html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" style=\"display:inline-block; padding:10px 20px; background:")
                    .append(getString(style, "backgroundColor", "#000"))
                    .append("; color:").append(getString(style, "textColor", "#fff"))
                    .append("; font-weight:").append(getString(style, "fontWeight", "normal"))
                    .append("; text-decoration:none; border-radius:4px; margin-top:10px;\">")
                    .append(getString(btn, "label", "Click"))
                    .append("</a>");
            }

            html.append("</div>");
        }

        // RIGHT COLUMN
        if (section.containsKey("right")) {
            Map<String, Object> right = (Map<String, Object>) section.get("right");
            html.append("<div style=\"flex:1; min-width:300px;\">");

            // Contact Details
            if (right.containsKey("contactDetails")) {
                Map<String, Object> details = (Map<String, Object>) right.get("contactDetails");

                // Email
                if (details.containsKey("email")) {
                    Map<String, Object> email = (Map<String, Object>) details.get("email");
                    // Email and phone use the same shape: label, href, colour and value. The
                    // defaults are "Email" or "Phone", "#", "#00aaff" and "".
                    html.append("<p><strong>").append(getString(email, "label", "Email")).append(":</strong> ")
                        .append("<a href=\"").append(getString(email, "href", "#")).append("\" style=\"color:")
                        .append(getString(email, "color", "#00aaff")).append(";\">")
                        .append(getString(email, "value", "")).append("</a></p>");
                }

                // Phone
                if (details.containsKey("phone")) {
                    Map<String, Object> phone = (Map<String, Object>) details.get("phone");
                    html.append("<p><strong>").append(getString(phone, "label", "Phone")).append(":</strong> ")
                        .append("<a href=\"").append(getString(phone, "href", "#")).append("\" style=\"color:")
                        .append(getString(phone, "color", "#00aaff")).append(";\">")
                        .append(getString(phone, "value", "")).append("</a></p>");
                }

                // Address
                if (details.containsKey("address")) {
                    Map<String, Object> addr = (Map<String, Object>) details.get("address");
                    html.append("<p><strong>").append(getString(addr, "label", "Address")).append(":</strong><br/>");
                    // Address lines are joined with line breaks inside one paragraph, and "lines"
                    // must be a list of strings.
                    List<String> lines = (List<String>) addr.get("lines");
                    for (String line : lines) {
                        html.append(line).append("<br/>");
                    }
                    html.append("</p>");
                }
            }

            // Social Links
            if (right.containsKey("socialLinks")) {
                List<Map<String, Object>> socials = (List<Map<String, Object>>) right.get("socialLinks");
                html.append("<div class=\"social-icons\" style=\"margin-top:20px;\">");
                for (Map<String, Object> s : socials) {
                    String icon = getString(s, "icon", "");
                    String emoji = getIconEmoji(icon);
                    html.append("<a href=\"").append(getString(s, "href", "#")).append("\" style=\"margin-right:10px; color:inherit;\">")
                        .append(emoji).append("</a>");
                }
                html.append("</div>");
            }

            html.append("</div>");
        }

        html.append("</div>"); // end of the flex row
        html.append("</section>");
        return html.toString();
    }

    /**
     * Each entry of the "content" map becomes a heading made from its key by formatKey, plus a
     * paragraph of its value, in the map's iteration order. Example: the key "useTemplates" gives
     * the heading "Use Templates". The conclusion map adds an optional recap, prefixed "Summary:",
     * and an optional cta.
     */
    private static String renderHowToBlogPost(Map<String, Object> blog) {
        StringBuilder html = new StringBuilder();
        html.append("<article class=\"how-to-post\" style=\"padding:30px; font-family:sans-serif;\">");

        html.append("<h1>").append(getString(blog, "title", "How to Do Something")).append("</h1>");
        html.append("<p class=\"hook\" style=\"font-style:italic; margin-bottom:20px;\">")
            .append(getString(blog, "hook", "")).append("</p>");

        if (blog.containsKey("content")) {
            // content must be a map here. Its values are printed with toString, so numbers are
            // fine.
            Map<String, Object> content = (Map<String, Object>) blog.get("content");

            html.append("<section class=\"how-to-content\">");
            for (Map.Entry<String, Object> entry : content.entrySet()) {
                html.append("<div class=\"approach\">")
                    .append("<h3>").append(formatKey(entry.getKey())).append("</h3>")
                    .append("<p>").append(entry.getValue()).append("</p>")
                    .append("</div>");
            }
            html.append("</section>");
        }

        if (blog.containsKey("conclusion")) {
            Map<String, Object> conclusion = (Map<String, Object>) blog.get("conclusion");
            html.append("<section class=\"how-to-conclusion\" style=\"margin-top:20px;\">");
            if (conclusion.containsKey("recap")) {
                html.append("<p><strong>Summary:</strong> ").append(conclusion.get("recap")).append("</p>");
            }
            if (conclusion.containsKey("cta")) {
                html.append("<p><em>").append(conclusion.get("cta")).append("</em></p>");
            }
            html.append("</section>");
        }

        html.append("</article>");
        return html.toString();
    }

    /**
     * Writes a header with a title, defaulting to "Blog List", and a subtitle. Then come one card
     * per blog in "blogs" and an optional CTA link. A card's image is written only when the image
     * string is non-empty. The byline joins author, date and read time with bullet separators,
     * even when some of them are empty.
     */
    private static String renderBlogListSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-list-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        html.append("<div class=\"section-header\" style=\"margin-bottom: 30px;\">");
        html.append("<h2>").append(getString(section, "title", "Blog List")).append("</h2>");
        html.append("<p>").append(getString(section, "subtitle", "")).append("</p>");
        html.append("</div>");

        // Cards appear only when "blogs" exists, and it must then be a list of maps.
        if (section.containsKey("blogs")) {
            List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
            html.append("<div class=\"blog-grid\" style=\"display: flex; flex-wrap: wrap; gap: 20px;\">");
            for (Map<String, Object> blog : blogs) {
                html.append("<div class=\"blog-card\" style=\"border: 1px solid #ccc; padding: 20px; width: 300px;\">");
                String img = getString(blog, "image", "");
                if (!img.isEmpty()) {
                    html.append("<img src=\"").append(img).append("\" alt=\"blog thumbnail\" style=\"width: 100%; height: auto; margin-bottom: 10px;\"/>");
                }
                html.append("<p style=\"color: gray; font-size: 14px;\">").append(getString(blog, "category", "")).append("</p>");
                html.append("<h3>").append(getString(blog, "title", "")).append("</h3>");
                html.append("<p>").append(getString(blog, "description", "")).append("</p>");
                html.append("<p style=\"font-size: 13px; margin-top: 10px; color: #666;\">")
                    .append("By <strong>").append(getString(blog, "author", "")).append("</strong> • ")
                    .append(getString(blog, "date", "")).append(" • ")
                    .append(getString(blog, "readTime", "")).append("</p>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        if (section.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) section.get("cta");
            html.append("<div class=\"section-cta\" style=\"margin-top: 30px;\">");
            html.append("<a href=\"").append(getString(cta, "link", "#")).append("\" style=\"padding: 10px 20px; background: black; color: white; text-decoration: none;\">")
                .append(getString(cta, "text", "Read More"))
                .append("</a>");
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * The small uppercase label appears only when non-empty, and the heading defaults to "Our
     * Blogs". Each blog card shows category and read time, title, excerpt and a "Read more" link
     * to readMoreLink, which defaults to "#". viewAll adds a bottom button whose text defaults to
     * "View all".
     */
    private static String renderBlogPreviewSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-preview-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        // Section Label
        String sectionLabel = getString(section, "sectionLabel", "");
        if (!sectionLabel.isEmpty()) {
            html.append("<p style=\"text-transform: uppercase; font-size: 13px; color: gray;\">")
                .append(sectionLabel).append("</p>");
        }

        html.append("<h2>").append(getString(section, "heading", "Our Blogs")).append("</h2>");
        html.append("<p>").append(getString(section, "subtext", "")).append("</p>");

        // Blog Cards Grid
        if (section.containsKey("blogs")) {
            List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
            html.append("<div class=\"blog-preview-grid\" style=\"display: flex; gap: 30px; flex-wrap: wrap; margin-top: 30px;\">");
            for (Map<String, Object> blog : blogs) {
                html.append("<div class=\"blog-card\" style=\"width: 300px; border: 1px solid #eee; padding: 16px;\">");
                String image = getString(blog, "image", "");
                if (!image.isEmpty()) {
                    html.append("<img src=\"").append(image).append("\" alt=\"blog\" style=\"width: 100%; height: auto; margin-bottom: 12px;\"/>");
                }
                html.append("<p style=\"font-size: 13px; color: gray;\">").append(getString(blog, "category", ""))
                    .append(" • ").append(getString(blog, "readTime", "")).append("</p>");
                html.append("<h3>").append(getString(blog, "title", "")).append("</h3>");
                html.append("<p>").append(getString(blog, "excerpt", "")).append("</p>");
                html.append("<a href=\"").append(getString(blog, "readMoreLink", "#")).append("\" style=\"color: blue; text-decoration: underline;\">Read more</a>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        // View all button
        if (section.containsKey("viewAll")) {
            Map<String, Object> viewAll = (Map<String, Object>) section.get("viewAll");
            html.append("<div class=\"view-all\" style=\"margin-top: 30px;\">");
            html.append("<a href=\"").append(getString(viewAll, "link", "#"))
                .append("\" style=\"text-decoration: none; padding: 10px 20px; background: black; color: white;\">")
                .append(getString(viewAll, "text", "View all")).append("</a>");
            html.append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Builds a whole blog home page: a logo heading, then the optional navMenu, topBarIcons,
     * heroSection, editorPick and trending parts, each written only when its key exists. navMenu
     * and topBarIcons are lists of strings, and icon names are turned into emoji.
     */
    private static String renderBlogHomePage(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<div class=\"blog-home-page\" style=\"font-family: sans-serif; padding: 40px;\">");

        // Logo
        String logo = getString(data, "logo", "Logo");
        html.append("<h1 style=\"font-size: 32px; font-weight: bold;\">").append(logo).append("</h1>");

        // Nav menu
        if (data.containsKey("navMenu")) {
            List<String> navItems = (List<String>) data.get("navMenu");
            html.append("<nav style=\"margin-top: 10px; margin-bottom: 30px;\"><ul style=\"display: flex; gap: 20px; list-style: none; padding: 0;\">");
            for (String item : navItems) {
                html.append("<li><a href=\"#\" style=\"text-decoration: none; color: black;\">").append(item).append("</a></li>");
            }
            html.append("</ul></nav>");
        }

        // Top bar icons
        if (data.containsKey("topBarIcons")) {
            List<String> icons = (List<String>) data.get("topBarIcons");
            html.append("<div class=\"top-bar-icons\" style=\"margin-bottom: 30px;\">");
            for (String icon : icons) {
                String emoji = getIconEmoji(icon);
                html.append("<span style=\"margin-right: 10px;\">").append(emoji).append("</span>");
            }
            html.append("</div>");
        }

        // Hero post
        if (data.containsKey("heroSection")) {
            Map<String, Object> hero = (Map<String, Object>) data.get("heroSection");
            html.append("<div class=\"hero-section\" style=\"margin-bottom: 40px;\">");
            html.append("<p style=\"font-size: 12px; text-transform: uppercase; color: gray;\">").append(getString(hero, "label", "")).append("</p>");
            html.append("<h2>").append(getString(hero, "title", "")).append("</h2>");
            html.append("<p>").append(getString(hero, "excerpt", "")).append("</p>");
            html.append("<p style=\"color: gray; font-size: 13px;\">By ").append(getString(hero, "author", "")).append(" • ").append(getString(hero, "date", "")).append("</p>");
            html.append("</div>");
        }

        // Editor's Pick
        if (data.containsKey("editorPick")) {
            // Each editor's pick shows an image and a title. The img is written even when the
            // image string is empty.
            List<Map<String, Object>> picks = (List<Map<String, Object>>) data.get("editorPick");
            html.append("<div class=\"editor-pick\"><h3>Editor's Pick</h3><div style=\"display: flex; gap: 20px;\">");
            for (Map<String, Object> post : picks) {
                html.append("<div class=\"pick-card\">");
                html.append("<img src=\"").append(getString(post, "image", "")).append("\" alt=\"thumb\" style=\"width: 200px; height: auto;\"/>");
                html.append("<p>").append(getString(post, "title", "")).append("</p>");
                html.append("</div>");
            }
            html.append("</div></div>");
        }

        // Trending
        if (data.containsKey("trending")) {
            List<Map<String, Object>> trending = (List<Map<String, Object>>) data.get("trending");
            html.append("<div class=\"trending-section\" style=\"margin-top: 40px;\"><h3>Trending</h3>");
            for (Map<String, Object> t : trending) {
                html.append("<div class=\"trend-item\" style=\"margin-bottom: 15px; display: flex; align-items: center; gap: 10px;\">");
                html.append("<img src=\"").append(getString(t, "image", "")).append("\" alt=\"trend\" style=\"width: 60px; height: 60px; object-fit: cover;\"/>");
                // The rank must be a String to show. A numeric rank such as 2 falls back to "1",
                // because getString ignores non-String values.
                html.append("<span>").append(getString(t, "rank", "1")).append(".</span>");
                html.append("<span>").append(getString(t, "title", "")).append("</span>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</div>");
        return html.toString();
    }

    // BLOG PAGE

    private static String renderBlogPage(Map<String, Object> data) {
        // Here every text value goes through escapeText and every image URL through escapeLink.
        // The header, hero and post grid are optional. The hero combines one mainPost column with
        // a featuredPosts column.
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
                // socialIcons and actions are both lists of names shown only as emoji. Unknown
                // names get the default box emoji.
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
                // Image URLs pass through escapeLink, so javascript: and vbscript: URLs become
                // "#".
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

    /**
     * Writes an optional centred heading with a title, defaulting to "My Blog", and a description,
     * then one card per post. Every value is escaped. Each card's link target is fixed to "#", and
     * its text defaults to "Read More".
     */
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

    /**
     * Reads a nested element tree rather than flat fields: an h2 child gives the centred title,
     * and a div classed "blog-grid" gives a five-column grid. Inside each card, an "a" child wraps
     * its img children in a link. A div classed "blog-card-content" supplies category paragraphs,
     * h4 title links and read-more links. Missing children lists default to empty lists, so
     * incomplete trees render partially.
     */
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
                                    // A src that is missing or not a String becomes
                                    // "default-placeholder.png", and the value still passes
                                    // through escapeLink.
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
                                    // The default label is "Read More" followed by an arrow
                                    // character. escapeText leaves the arrow unchanged.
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

    /**
     * Accepts several field spellings. The header block is written only when sectionLabel, title
     * or heading exists. heading may be a map with title, highlighted part and description, or a
     * plain value. Posts come from the first of blogs, articles or posts that is present, and the
     * bottom link from viewAll, or from cta when viewAll is absent.
     */
    private static String renderBlogSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"blog-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        // Optional Breadcrumb + Heading
        if (section.containsKey("sectionLabel") || section.containsKey("title") || section.containsKey("heading")) {
            html.append("<div style=\"text-align:center; margin-bottom: 30px;\">");

            if (section.containsKey("sectionLabel")) {
                html.append("<p style=\"color:gray; font-size: 14px;\">").append(escapeText(section.get("sectionLabel"))).append("</p>");
            }
            // breadcrumb is shown only inside this header block, so it appears only alongside
            // sectionLabel, title or heading.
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
                    // A non-map heading is printed through escapeText's String.valueOf, so a
                    // number works too.
                    html.append("<h2>").append(escapeText(section.get("heading"))).append("</h2>");
                }
            } else if(section.containsKey("title")){
                 // title is used only when there is no heading key.
                 html.append("<h2>").append(escapeText(section.get("title"))).append("</h2>");
            }

            if (section.containsKey("subtext")) {
                html.append("<p>").append(escapeText(section.get("subtext"))).append("</p>");
            }

            html.append("</div>");
        }

        List<Map<String, Object>> posts = null;

        // Precedence example: with both blogs and posts present, only blogs is rendered.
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
                // The description falls back to "excerpt" when "description" is missing or not a
                // String.
                String description = getString(post, "description", getString(post, "excerpt", ""));

                // Each post card has a fixed width of 280px and holds an optional image, category,
                // title link, description, date line and links.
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

                // Date and read time share one line, separated by a space. The line is skipped
                // only when both are empty.
                if (!date.isEmpty() || !readTime.isEmpty()) {
                    html.append("<p style=\"font-size:12px; color:gray;\">")
                        .append(escapeText(date)).append(" ").append(escapeText(readTime))
                        .append("</p>");
                }

                // The cta link reuses the post's link, which defaults to "#", while readMoreLink
                // is a separate target, so a post may get both links.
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
            // If viewAll is absent, the cta map is used instead. Either one must be a map, since
            // getString reads from it.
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

    /**
     * Writes the header, an optional cover image and author card, a "Published on" line that is
     * always present, then the content blocks and an optional sidebar. Content blocks switch on
     * the exact type strings heading, paragraph and image, and any other type is skipped. Every
     * value is escaped.
     */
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
            // content must be a list of maps, and its blocks render in list order.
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
                        // The figcaption is added only for a non-empty caption string.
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
            // The sidebar holds optional categories, shown as a list, and tags, shown as pill
            // spans. Both must be lists of strings.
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

    /**
     * Writes a header, a search input whose placeholder attribute defaults to "Search", optional
     * category buttons and a grid of template cards. Each card's icon is an image URL passed
     * through escapeLink, and all text is escaped.
     */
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
            // Each category string becomes a button with no attached action.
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

    /**
     * Replaces the five HTML-special characters with entities and copies everything else. Example:
     * Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;. A null value becomes the text "null"
     * through String.valueOf.
     */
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

    /**
     * Whitespace and control characters are stripped, and the copy is lower-cased, before the
     * scheme check, so " JavaScript:x" or a tab inside the scheme still matches and returns "#".
     * Other URLs are returned entity-escaped but otherwise unchanged. The stripped copy is used
     * only for the test.
     */
    private static String escapeLink(Object value) {
        String url = String.valueOf(value);
        String scheme = url.replaceAll("[\\s\\p{Cntrl}]", "").toLowerCase(java.util.Locale.ROOT);
        if (scheme.startsWith("javascript:") || scheme.startsWith("vbscript:")) {
            return "#";
        }
        return escapeText(url);
    }
// Assembles HTML fragments for blog headers, hero sections, testimonials and related page blocks.



    // Blog Header
    @SuppressWarnings("unchecked")
    private static String renderBlogHeader(Map<String, Object> header) {
        // Style and background are optional maps that default to empty ones, so every style value
        // has a fallback: a sans-serif font, "#000" text, a "#ccc" accent and left alignment. The
        // top and bottom background images are absolutely positioned behind the content and are
        // written only when their strings are non-empty.
        StringBuilder html = new StringBuilder();
        // getOrDefault returns the stored value whenever the key exists, so a style key holding a
        // non-map value fails this cast.
        Map<String, Object> style = (Map<String, Object>) header.getOrDefault("style", new HashMap<>());
        String font = getString(style, "font", "sans-serif");
        String primaryColor = getString(style, "primaryColor", "#000");
        String accentColor = getString(style, "accentColor", "#ccc");
        String alignment = getString(style, "alignment", "left");

        Map<String, Object> background = (Map<String, Object>) header.getOrDefault("background", new HashMap<>());
        String topBg = getString(background, "top", "");
        String bottomBg = getString(background, "bottom", "");

        html.append("<section class=\"blog-header\" style=\"text-align:").append(alignment)
                .append("; font-family:").append(font).append("; color:").append(primaryColor)
                .append("; padding: 40px 20px; position: relative;\">");

        if (!topBg.isEmpty()) {
            html.append("<img src=\"").append(topBg)
                    .append("\" class=\"bg-top\" style=\"position:absolute; top:0; left:0; width:100%; z-index:-1;\" />");
        }

        // date, title and subtitle are each optional and are printed by toString.
        if (header.containsKey("date")) {
            html.append("<p style=\"color:").append(accentColor).append("; font-weight: bold;\">")
                    .append(header.get("date")).append("</p>");
        }

        if (header.containsKey("title")) {
            html.append("<h1 style=\"margin: 10px 0;\">").append(header.get("title")).append("</h1>");
        }

        if (header.containsKey("subtitle")) {
            html.append("<p style=\"max-width: 700px; margin: 0 auto; font-size: 1.1em;\">")
                    .append(header.get("subtitle")).append("</p>");
        }

        if (!bottomBg.isEmpty()) {
            html.append("<img src=\"").append(bottomBg)
                    .append("\" class=\"bg-bottom\" style=\"position:absolute; bottom:0; left:0; width:100%; z-index:-1;\" />");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Chooses between the centered and two-column hero layouts from "layout", which defaults to
     * "centered" and is lower-cased. Any unknown layout also gets the centered renderer.
     */
    @SuppressWarnings("unchecked")
    private static String renderHeroSection(Map<String, Object> section) {
        String layout = getString(section, "layout", "centered").toLowerCase();

        return switch (layout) {
            case "centered" ->
                renderCenteredHeroSection(section);

            case "two-column" ->
                renderTwoColumnHeroV2(section);

            default ->
                renderCenteredHeroSection(section); // fallback
        };
    }

    /**
     * Section style defaults: white background, sans-serif font and centred text. Heading,
     * description, buttons and image are optional maps or lists, each with its own style defaults;
     * a heading without fontSize gets 32px, for example.
     */
    private static String renderCenteredHeroSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-section centered-hero\" style=\"")
                .append("background:").append(getString(section, "background", "#fff")).append("; ")
                .append("font-family:").append(getString(section, "fontFamily", "sans-serif")).append("; ")
                .append("text-align:").append(getString(section, "textAlign", "center")).append("; ")
                .append("padding: 60px 20px;\">");

        // Heading
        if (section.containsKey("heading")) {
            // heading, when present, must be a map, and its text defaults to "".
            Map<String, Object> heading = (Map<String, Object>) section.get("heading");
            html.append("<h1 style=\"")
                    .append("font-size:").append(getString(heading, "fontSize", "32px")).append("; ")
                    .append("font-weight:").append(getString(heading, "fontWeight", "bold")).append("; ")
                    .append("color:").append(getString(heading, "textColor", "#000")).append(";\">")
                    .append(getString(heading, "text", "")).append("</h1>");
        }

        // Description
        if (section.containsKey("description")) {
            Map<String, Object> desc = (Map<String, Object>) section.get("description");
            html.append("<p style=\"")
                    .append("font-size:").append(getString(desc, "fontSize", "16px")).append("; ")
                    .append("color:").append(getString(desc, "textColor", "#333")).append("; ")
                    .append("max-width:").append(getString(desc, "maxWidth", "600px")).append("; ")
                    .append("margin:").append(getString(desc, "margin", "0 auto")).append(";\">")
                    .append(getString(desc, "text", "")).append("</p>");
        }

        // Buttons
        if (section.containsKey("buttons")) {
            List<Map<String, Object>> buttons = (List<Map<String, Object>>) section.get("buttons");
            html.append("<div class=\"cta-buttons\" style=\"margin-top: 30px; display: flex; justify-content: center; gap: 10px;\">");
            for (Map<String, Object> btn : buttons) {
                String style = getString(btn, "style", "filled");
                String bg = getString(btn, "backgroundColor", "#000");
                String color = getString(btn, "textColor", "#fff");
                // Buttons keep a black background and white text by default, whatever their style.
                // "outlined" only adds a border, "1px solid #000" unless borderColor is given.
                String border = "outlined".equals(style) ? ("1px solid " + getString(btn, "borderColor", "#000")) : "none";

                html.append("<a href=\"").append(getString(btn, "action", "#")).append("\" ")
                        .append("style=\"padding: 10px 20px; background:").append(bg).append("; ")
                        .append("color:").append(color).append("; ")
                        .append("border:").append(border).append("; ")
                        .append("text-decoration:none; border-radius:4px; font-weight:500;\">")
                        .append(getString(btn, "label", "Button"))
                        .append("</a>");
            }
            html.append("</div>");
        }

        // Optional Image
        if (section.containsKey("image")) {
            Map<String, Object> img = (Map<String, Object>) section.get("image");
            // The image defaults are a 40px top margin, full width, automatic height, block
            // display and a light grey background.
            html.append("<img src=\"").append(getString(img, "src", "")).append("\" ")
                    .append("alt=\"").append(getString(img, "alt", "Image")).append("\" ")
                    .append("style=\"margin-top:").append(getString(img, "marginTop", "40px")).append("; ")
                    .append("width:").append(getString(img, "width", "100%")).append("; ")
                    .append("height:").append(getString(img, "height", "auto")).append("; ")
                    .append("display:").append(getString(img, "display", "block")).append("; ")
                    .append("background:").append(getString(img, "backgroundColor", "#e5e5e5"))
                    .append(";\"/>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Expects both leftColumn and rightColumn maps. The left column holds an optionally
     * highlighted heading, a subheading, buttons and partner logos. The right column holds an
     * illustration and a caption. Decorations and the scroll indicator are appended after the
     * closing section tag, so they are its siblings.
     */
    @SuppressWarnings("unchecked")
    private static String renderTwoColumnHeroV2(Map<String, Object> section) {
        String bg = getString(section, "backgroundColor", "#fff");
        String font = getString(section, "fontFamily", "sans-serif");

        Map<String, Object> left = (Map<String, Object>) section.get("leftColumn");
        Map<String, Object> right = (Map<String, Object>) section.get("rightColumn");

        StringBuilder html = new StringBuilder();
        html.append("<section class=\"feature-section\" style=\"background:").append(bg).append("; font-family:").append(font).append(";\">");

        // LEFT COLUMN
        html.append("<div class=\"feature-content\">");

        if (left.containsKey("heading")) {
            Map<String, Object> heading = (Map<String, Object>) left.get("heading");
            String text = getString(heading, "text", "");
            String highlight = getString(heading, "highlight", "");
            if (!highlight.isEmpty()) {
                // Every occurrence of the highlight text is wrapped in mark tags, so "Build faster
                // apps" with the highlight "faster" gives "Build <mark>faster</mark> apps".
                text = text.replace(highlight, "<mark>" + highlight + "</mark>");
            }
            html.append("<h2 style=\"font-size:").append(getString(heading, "fontSize", "32px")).append("; ")
                    .append("font-weight:").append(getString(heading, "fontWeight", "bold")).append("; ")
                    .append("color:").append(getString(heading, "textColor", "#000")).append(";\">")
                    .append(text).append("</h2>");
        }

        if (left.containsKey("subheading")) {
            Map<String, Object> sub = (Map<String, Object>) left.get("subheading");
            html.append("<p style=\"font-size:").append(getString(sub, "fontSize", "16px")).append("; ")
                    .append("color:").append(getString(sub, "textColor", "#444")).append(";\">")
                    .append(getString(sub, "text", "")).append("</p>");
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

                // Outlined buttons get a transparent background and a one-pixel border in
                // borderColor. Other styles use backgroundColor, which defaults to black, and no
                // border.
                html.append("<a href=\"").append(getString(btn, "action", "#")).append("\" style=\"")
                        .append("background:").append(style.equals("outlined") ? "transparent" : bgCol).append("; ")
                        .append("color:").append(txtCol).append("; ")
                        .append("padding:10px 20px; text-decoration:none; border-radius:").append(borderRadius).append("; font-weight:500; ");
                if (style.equals("outlined")) {
                    html.append("border:1px solid ").append(brdCol).append(";");
                } else {
                    html.append("border:none;");
                }
                html.append("\">").append(label).append("</a>");
            }
            html.append("</div>");
        }

        if (left.containsKey("partners")) {
            Map<String, Object> partners = (Map<String, Object>) left.get("partners");
            html.append("<div style=\"margin-top:20px;\"><strong>")
                    .append(getString(partners, "label", "")).append("</strong><div style=\"display:flex; gap:10px; margin-top:10px;\">");
            // Partner logos need a "logos" list, and each logo's name is used as its alt text.
            List<Map<String, Object>> logos = (List<Map<String, Object>>) partners.get("logos");
            for (Map<String, Object> logo : logos) {
                html.append("<img src=\"").append(getString(logo, "src", "#")).append("\" alt=\"")
                        .append(getString(logo, "name", "")).append("\" style=\"height:24px;\"/>");
            }
            html.append("</div></div>");
        }

        html.append("</div>"); // feature-content

        // RIGHT COLUMN
        html.append("<div>");
        if (right.containsKey("illustration")) {
            Map<String, Object> illus = (Map<String, Object>) right.get("illustration");
            Map<String, Object> styleMap = (Map<String, Object>) illus.get("style");
            StringBuilder style = new StringBuilder();
            // Illustration style properties are written only when a style map exists. Otherwise
            // the img gets an empty style attribute.
            if (styleMap != null) {
                style.append("border-radius:").append(getString(styleMap, "borderRadius", "0")).append("; ");
                style.append("background:").append(getString(styleMap, "backgroundColor", "#fff")).append("; ");
                style.append("padding:").append(getString(styleMap, "padding", "0")).append(";");
            }
            html.append("<img src=\"").append(getString(illus, "src", "")).append("\" ")
                    .append("alt=\"").append(getString(illus, "alt", "")).append("\" ")
                    .append("style=\"").append(style).append("\" />");
        }
        if (right.containsKey("caption")) {
            Map<String, Object> cap = (Map<String, Object>) right.get("caption");
            html.append("<p style=\"text-align:center; margin-top:10px; font-size:14px; color:#555;\">")
                    .append(getString(cap, "text", "")).append("</p>");
        }
        html.append("</div>");
        html.append("</section>");

        // Decorations
        if (section.containsKey("decorations")) {
            List<Map<String, Object>> shapes = (List<Map<String, Object>>) section.get("decorations");
            for (Map<String, Object> shape : shapes) {
                // Each decoration is a div classed "decoration" plus its shape style, which
                // defaults to "circle", and is coloured by its color value.
                html.append("<div class=\"decoration ").append(getString(shape, "style", "circle"))
                        .append("\" style=\"background:").append(getString(shape, "color", "#ccc")).append(";\"></div>");
            }
        }

        if (section.containsKey("scrollIndicator")) {
            Map<String, Object> si = (Map<String, Object>) section.get("scrollIndicator");
            html.append("<div class=\"scroll-indicator ").append(getString(si, "position", "bottom-left")).append("\">↓</div>");
        }

        return html.toString();
    }

    /**
     * leftColumn defaults to an empty map, and the right column is used only when its type is
     * "image", so either column may be missing. The left heading and description are plain
     * strings. Buttons go through renderButtons, so they may be a list or a map with items.
     */
    private static String renderTwoColumnHeroSection(Map<String, Object> section) {
        String bg = getString(section, "background", "#fff");
        String font = getString(section, "fontFamily", "sans-serif");

        // Map.of() gives an immutable empty map, so the left.containsKey checks simply fail when
        // there is no leftColumn.
        Map<String, Object> left = (Map<String, Object>) section.getOrDefault("leftColumn", Map.of());
        Map<String, Object> right = (Map<String, Object>) section.get("rightColumn");

        StringBuilder html = new StringBuilder();
        html.append("<section style=\"background:").append(bg).append("; ")
                .append("font-family:").append(font).append("; ")
                .append("padding:60px 40px; display:flex; flex-wrap:wrap; align-items:center; gap:40px;\">");

        // --- Left Column ---
        html.append("<div style=\"flex:1; min-width:300px;\">");
        if (left.containsKey("heading")) {
            html.append("<h1 style=\"font-size:28px; font-weight:bold; margin-bottom:20px;\">")
                    .append(getString(left, "heading", "")).append("</h1>");
        }
        if (left.containsKey("description")) {
            html.append("<p style=\"font-size:16px; color:#444; margin-bottom:20px;\">")
                    .append(getString(left, "description", "")).append("</p>");
        }
        if (left.containsKey("buttons")) {
            html.append(renderButtons(left.get("buttons")));
        }
        html.append("</div>");

        // --- Right Column ---
        html.append("<div style=\"flex:1; min-width:300px;\">");
        if (right != null && "image".equalsIgnoreCase(getString(right, "type", ""))) {
            html.append("<img src=\"").append(getString(right, "src", ""))
                    .append("\" alt=\"").append(getString(right, "alt", "image")).append("\" ")
                    .append("style=\"width:").append(getString(right, "width", "100%")).append("; ")
                    .append("height:").append(getString(right, "height", "auto")).append("; ")
                    .append("background:").append(getString(right, "backgroundColor", "#ccc")).append(";\"/>");
        }
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    /**
     * The left column has an optional logo image, label and title map. When rightColumn exists, it
     * needs a "cards" list, and each card may have a title, an image map and buttons. Button
     * classes default to "btn" and actions to "#".
     */
    @SuppressWarnings("unchecked")
    private static String renderHeroLeftCards(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-left-cards\">");
        html.append("<div class=\"hero-container\">");

        if (section.containsKey("leftColumn")) {
            Map<String, Object> left = (Map<String, Object>) section.get("leftColumn");

            html.append("<div class=\"hero-left\">");

            if (left.containsKey("logo")) {
                Map<String, Object> logo = (Map<String, Object>) left.get("logo");
                html.append("<img src=\"").append(logo.get("src")).append("\" alt=\"").append(logo.get("alt"))
                        .append("\" class=\"hero-logo\" />");
            }

            if (left.containsKey("label")) {
                html.append("<span class=\"hero-label\">").append(left.get("label")).append("</span>");
            }

            if (left.containsKey("title")) {
                Map<String, Object> title = (Map<String, Object>) left.get("title");
                html.append("<h1 class=\"hero-heading\">").append(title.get("text")).append("</h1>");
            }

            html.append("</div>"); // .hero-left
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
                    html.append("<img src=\"").append(img.get("src")).append("\" alt=\"").append(img.get("alt"))
                            .append("\" class=\"card-img\" />");
                }
                if (card.containsKey("buttons")) {
                    html.append("<div class=\"card-buttons\">");
                    List<Map<String, Object>> buttons = (List<Map<String, Object>>) card.get("buttons");
                    for (Map<String, Object> btn : buttons) {
                        String btnClass = getString(btn, "class", "btn");
                        html.append("<a href=\"").append(getString(btn, "action", "#"))
                                .append("\" class=\"").append(btnClass).append("\">")
                                .append(btn.get("label")).append("</a>");
                    }
                    html.append("</div>");
                }
                html.append("</div>"); // .hero-card
            }
            html.append("</div>"); // .hero-right
        }

        html.append("</div></section>");
        return html.toString();
    }

    /**
     * The left and right artwork images are optional parts of the artwork map. Newlines in the
     * heading text become line breaks, so "Hello\nWorld" renders on two lines. The CTA link is
     * classed btn-teal.
     */
    @SuppressWarnings("unchecked")
    private static String renderHeroCenteredWithArt(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-centered-art\">");

        if (section.containsKey("artwork")) {
            Map<String, Object> art = (Map<String, Object>) section.get("artwork");

            if (art.containsKey("left")) {
                Map<String, Object> left = (Map<String, Object>) art.get("left");
                html.append("<img class=\"hero-art-left\" src=\"").append(left.get("src"))
                        .append("\" alt=\"").append(left.get("alt")).append("\" />");
            }

            if (art.containsKey("right")) {
                Map<String, Object> right = (Map<String, Object>) art.get("right");
                html.append("<img class=\"hero-art-right\" src=\"").append(right.get("src"))
                        .append("\" alt=\"").append(right.get("alt")).append("\" />");
            }
        }

        if (section.containsKey("heading")) {
            Map<String, Object> heading = (Map<String, Object>) section.get("heading");
            html.append("<h1 class=\"hero-heading\">")
                    .append(getString(heading, "text", "").replace("\n", "<br/>"))
                    .append("</h1>");
        }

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

    /**
     * With a "cards" list it renders a grid of cards, each with five fixed stars, the quote and an
     * optional author. Without one it renders a single quote with an optional logo and author. The
     * theme string, defaulting to "light", is added to the section class.
     */
    @SuppressWarnings("unchecked")
    private static String renderSimpleTestimonial(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String theme = getString(data, "theme", "light");

        // --- Section Wrapper ---
        html.append("<section class=\"testimonial-section simple-testimonial ")
                .append(theme)
                .append("\">");

        // --- Optional Heading (card-based version) ---
        if (data.containsKey("heading")) {
            html.append("<h2 class=\"testimonial-heading\">")
                    .append(data.get("heading"))
                    .append("</h2>");
        }

        // --- Case 1: Multiple Cards (Card-based Layout) ---
        if (data.containsKey("cards")) {
            // cards must be a list of maps, and each card prints its quote with toString.
            List<Map<String, Object>> cards = (List<Map<String, Object>>) data.get("cards");
            html.append("<div class=\"testimonial-grid\">");

            for (Map<String, Object> card : cards) {
                html.append("<div class=\"testimonial-card\">");

                // Star rating (static 5 stars)
                html.append("<div class=\"stars\">★★★★★</div>");

                html.append("<p>").append(card.get("quote")).append("</p>");

                // Author info
                if (card.containsKey("author")) {
                    Map<String, Object> author = (Map<String, Object>) card.get("author");
                    html.append("<div class=\"author\">");
                    if (author.containsKey("image")) {
                        html.append("<img class=\"avatar\" src=\"").append(author.get("image"))
                                .append("\" alt=\"").append(author.get("name")).append("\" />");
                    }
                    html.append("<strong>").append(author.get("name")).append("</strong>");
                    html.append("<p>").append(author.get("position")).append("</p>");
                    html.append("</div>");
                }

                html.append("</div>");
            }

            html.append("</div>");
        }
        // --- Case 2: Single Testimonial ---
        else {
            // Center logo (optional)
            if (data.containsKey("logo")) {
                Map<String, Object> logo = (Map<String, Object>) data.get("logo");
                html.append("<div class=\"testimonial-logo\">")
                        .append("<img src=\"").append(logo.get("src")).append("\" alt=\"").append(logo.get("alt")).append("\" />")
                        .append("</div>");
            }

            // Quote
            html.append("<blockquote class=\"testimonial-quote\">")
                    .append(data.getOrDefault("quote", ""))
                    .append("</blockquote>");

            // Author
            if (data.containsKey("author")) {
                Map<String, Object> author = (Map<String, Object>) data.get("author");
                html.append("<div class=\"testimonial-author\">");
                if (author.containsKey("image")) {
                    html.append("<img class=\"author-img\" src=\"").append(author.get("image")).append("\" alt=\"author\" />");
                }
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

    @SuppressWarnings("unchecked")
    private static String renderClientTestimonial(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"client-testimonial-section\">");

        if (data.containsKey("backgroundImage")) {
            html.append("<div class=\"testimonial-bg\" style=\"background-image: url('")
                    .append(data.get("backgroundImage")).append("');\"></div>");
        }

        if (data.containsKey("logo")) {
            html.append("<img class=\"testimonial-logo\" src=\"").append(data.get("logo")).append("\" alt=\"logo\"/>");
        }

        html.append("<h2 class=\"testimonial-title\">")
                .append(data.get("title"))
                .append("</h2>");

        if (data.containsKey("testimonials")) {
            List<Map<String, Object>> testimonials = (List<Map<String, Object>>) data.get("testimonials");
            html.append("<div class=\"testimonial-cards\">");
            for (Map<String, Object> t : testimonials) {
                html.append("<div class=\"testimonial-card\">");
                html.append("<img class=\"avatar\" src=\"").append(t.get("image")).append("\" alt=\"").append(t.get("name")).append("\"/>");
                html.append("<blockquote>").append(t.get("quote")).append("</blockquote>");
                html.append("<div class=\"author\">");
                html.append("<strong>").append(t.get("name")).append("</strong><br/>");
                // The star string is cut to the rating clamped to 0..5, so rating 3 gives three
                // stars, 7 gives five, and a missing or non-numeric rating gives none. Each star
                // is a single char, so substring counts stars directly, and 4.9 gives four because
                // intValue truncates.
                html.append("<span class=\"stars\">").append("★★★★★".substring(0, t.get("rating") instanceof Number ? Math.max(0, Math.min(5, ((Number) t.get("rating")).intValue())) : 0)).append("</span>");
                html.append("</div></div>");
            }
            html.append("</div>");
        }

        if (data.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) data.get("cta");
            html.append("<div class=\"testimonial-cta\">")
                    .append("<a href=\"").append(cta.get("link")).append("\" class=\"btn btn-filled\">")
                    .append(cta.get("label")).append("</a></div>");
        }

        if (data.containsKey("contactInfo")) {
            Map<String, Object> contact = (Map<String, Object>) data.get("contactInfo");
            html.append("<div class=\"testimonial-contact\">")
                    .append("<p>").append(contact.get("phone")).append("</p>")
                    .append("<p><a href=\"mailto:").append(contact.get("email")).append("\">")
                    .append(contact.get("email")).append("</a></p>")
                    .append("<p><a href=\"https://").append(contact.get("website")).append("\" target=\"_blank\">")
                    .append(contact.get("website")).append("</a></p>")
                    .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

/**
 * Renders HTML fragments for testimonial, FAQ, dashboard, e-commerce, logo and brand
 * guideline sections from maps of section data.
 */



	private static String renderTestimonialLanding(Map<String, Object> data) {
		// The theme defaults to "orange" and becomes part of the section class, and the title is
		// printed even when absent. Testimonials whose "highlight" is Boolean true get the extra
		// highlight class.
		StringBuilder html = new StringBuilder();
		String theme = getString(data, "theme", "orange");

		html.append("<section class=\"testimonial-landing ").append(theme).append("\">");
		html.append("<h2 class=\"landing-title\">").append(data.get("title")).append("</h2>");

		if (data.containsKey("description")) {
			html.append("<p class=\"landing-description\">").append(data.get("description")).append("</p>");
		}

		// === Render testimonial boxes ===
		if (data.containsKey("testimonials")) {
			List<Map<String, Object>> testimonials = (List<Map<String, Object>>) data.get("testimonials");

			html.append("<div class=\"testimonial-grid\">");
			for (Map<String, Object> t : testimonials) {
				// Boolean.TRUE.equals needs no null check and ignores string values such as
				// "true".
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

	/**
	 * Title, subtitle, questions and cta are each optional. Each question map gives a question
	 * heading and an answer paragraph. The CTA's button appears only when it has a "button" map.
	 */
	private static String renderFaqSection(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"faq-section\" style=\"font-family: sans-serif; padding: 40px;\">");

		if (section.containsKey("title")) {
			html.append("<h2 style=\"text-align:center;\">").append(section.get("title")).append("</h2>");
		}

		if (section.containsKey("subtitle")) {
			html.append("<p style=\"text-align:center; max-width:600px; margin: 0 auto 30px; color: gray;\">")
					.append(section.get("subtitle")).append("</p>");
		}

		if (section.containsKey("questions")) {
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
			html.append("<div class=\"faq-list\" style=\"max-width: 700px; margin:auto;\">");
			for (Map<String, Object> qa : questions) {
				html.append("<div class=\"faq-item\" style=\"margin-bottom: 20px;\">");
				html.append("<h4 style=\"margin-bottom: 8px;\">").append(qa.get("question")).append("</h4>");
				html.append("<p style=\"color: #555;\">").append(qa.get("answer")).append("</p>");
				html.append("</div>");
			}
			html.append("</div>");
		}

		if (section.containsKey("cta")) {
			@SuppressWarnings("unchecked")
			Map<String, Object> cta = (Map<String, Object>) section.get("cta");
			html.append("<div class=\"faq-cta\" style=\"text-align:center; margin-top:40px;\">");
			html.append("<h3>").append(cta.get("title")).append("</h3>");
			html.append("<p>").append(cta.get("subtitle")).append("</p>");
			if (cta.containsKey("button")) {
				@SuppressWarnings("unchecked")
				Map<String, Object> btn = (Map<String, Object>) cta.get("button");
				html.append("<a href=\"").append(btn.get("link"))
						.append("\" style=\"display:inline-block; margin-top:10px; padding:10px 20px; background:black; color:white; border-radius:4px; text-decoration:none;\">")
						.append(btn.get("label")).append("</a>");
			}
			html.append("</div>");
		}

		html.append("</section>");
		return html.toString();
	}

	/**
	 * The title defaults to "FAQs" and the description to "". questions must be a list, rendered
	 * as a responsive grid of cards. The optional cta link defaults to "#" with the label
	 * "Contact".
	 */
	private static String renderFaqTwoColumn(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"faq-two-column\" style=\"font-family: sans-serif; padding: 40px;\">");

		html.append("<h2 style=\"text-align:center;\">").append(getString(section, "title", "FAQs")).append("</h2>");
		html.append("<p style=\"text-align:center; max-width:700px; margin: 0 auto 30px; color: gray;\">").append(getString(section, "description", "")).append("</p>");

		@SuppressWarnings("unchecked")
		List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
		html.append("<div class=\"faq-grid\" style=\"display: grid; grid-template-columns: repeat(auto-fit, minmax(300px, 1fr)); gap: 20px; max-width: 900px; margin: auto;\">");

		for (Map<String, Object> qa : questions) {
			html.append("<div class=\"faq-item\" style=\"background: #f9f9f9; padding: 20px; border-radius: 6px;\">")
					.append("<h4 style=\"margin-bottom: 10px;\">").append(qa.get("question")).append("</h4>")
					.append("<p style=\"color: #555;\">").append(qa.get("answer")).append("</p>")
					.append("</div>");
		}

		html.append("</div>");

		if (section.containsKey("cta")) {
			@SuppressWarnings("unchecked")
			Map<String, Object> cta = (Map<String, Object>) section.get("cta");
			html.append("<div style=\"text-align:center; margin-top:40px;\">")
					.append("<a href=\"").append(getString(cta, "link", "#")).append("\" style=\"background:black; color:white; padding:10px 20px; border-radius:4px; text-decoration:none;\">")
					.append(getString(cta, "label", "Contact")).append("</a>")
					.append("</div>");
		}

		html.append("</section>");
		return html.toString();
	}

	/**
	 * An optional search box and illustration sit above the question list. The search input has no
	 * attached behaviour and only carries the placeholder attribute text.
	 */
	private static String renderFaqIllustrated(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"faq-illustrated\" style=\"font-family:sans-serif; padding: 40px; max-width: 1000px; margin: auto;\">");

		html.append("<h2 style=\"text-align:center; margin-bottom: 20px;\">").append(getString(section, "title", "FAQs")).append("</h2>");

		if (section.containsKey("searchPlaceholder")) {
			html.append("<div style=\"text-align:center; margin-bottom:30px;\">")
					.append("<input type=\"text\" placeholder=\"").append(section.get("searchPlaceholder")).append("\" style=\"padding:10px 16px; width:60%; max-width:400px; border:1px solid #ccc; border-radius:6px;\"/>")
					.append("</div>");
		}

		if (section.containsKey("illustration")) {
			html.append("<div style=\"text-align:center; margin-bottom:30px;\">")
					.append("<img src=\"").append(section.get("illustration")).append("\" alt=\"FAQ Illustration\" style=\"max-width:300px;\"/>")
					.append("</div>");
		}

		@SuppressWarnings("unchecked")
		List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
		html.append("<div class=\"faq-list\" style=\"display: flex; flex-direction: column; gap: 20px;\">");
		for (Map<String, Object> qa : questions) {
			html.append("<div class=\"faq-item\" style=\"background: #f9f9f9; padding: 20px; border-radius: 6px;\">")
					.append("<h4 style=\"margin-bottom: 10px;\">").append(qa.get("question")).append("</h4>")
					.append("<p style=\"color: #555;\">").append(qa.get("answer")).append("</p>")
					.append("</div>");
		}
		html.append("</div>");

		html.append("</section>");
		return html.toString();
	}

	/**
	 * Places three optional parts side by side: a sidebar of string items with one active item, a
	 * main column of titled blocks, and a right panel of title and text sections.
	 */
	private static String renderDashboardLayout(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<div class=\"dashboard-layout\" style=\"display: flex; font-family: sans-serif;\">");

		// === Sidebar ===
		if (section.containsKey("sidebar")) {
			Map<String, Object> sidebar = (Map<String, Object>) section.get("sidebar");
			List<String> items = (List<String>) sidebar.get("items");
			// activeIndex must be an Integer, unboxed by the cast. It defaults to 0, so the first
			// item is highlighted when none is given. Example: activeIndex 2 makes the third item
			// bold and blue.
			int active = (int) sidebar.getOrDefault("activeIndex", 0);

			html.append("<aside class=\"sidebar\" style=\"width: 200px; padding: 20px; background: #f0f0f0;\">")
					.append("<ul style=\"list-style:none; padding:0;\">");
			// Items are indexed so that the active one can be compared by position.
			for (int i = 0; i < items.size(); i++) {
				String item = items.get(i);
				boolean isActive = (i == active);
				html.append("<li style=\"margin-bottom: 10px;\">")
						.append("<a href=\"#\" style=\"text-decoration:none; color:")
						.append(isActive ? "blue" : "#333")
						.append("; font-weight:").append(isActive ? "bold" : "normal").append(";\">")
						.append(item).append("</a></li>");
			}
			html.append("</ul></aside>");
		}

		// === Main Content ===
		if (section.containsKey("mainContent")) {
			List<Map<String, Object>> main = (List<Map<String, Object>>) section.get("mainContent");
			html.append("<main class=\"main-content\" style=\"flex: 1; padding: 20px;\">");
			for (Map<String, Object> item : main) {
				html.append("<div class=\"content-block\" style=\"margin-bottom: 20px;\">")
						.append("<h3>").append(item.get("title")).append("</h3>")
						.append("</div>");
			}
			html.append("</main>");
		}

		// === Right Panel ===
		if (section.containsKey("rightPanel")) {
			Map<String, Object> right = (Map<String, Object>) section.get("rightPanel");
			List<Map<String, Object>> sections = (List<Map<String, Object>>) right.get("sections");
			html.append("<aside class=\"right-panel\" style=\"width: 300px; padding: 20px; background: #fafafa;\">");
			for (Map<String, Object> block : sections) {
				html.append("<div class=\"panel-section\" style=\"margin-bottom: 20px;\">")
						.append("<h4>").append(block.get("title")).append("</h4>")
						.append("<p style=\"color:#555;\">").append(block.get("text")).append("</p>")
						.append("</div>");
			}
			html.append("</aside>");
		}

		html.append("</div>");
		return html.toString();
	}

	/**
	 * categories must be a list of maps, each with a title and a list of question strings shown as
	 * bullets. No answers are rendered.
	 */
	private static String renderEcommerceFAQs(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"ecommerce-faqs\" style=\"font-family:sans-serif; padding:40px;\">");

		// Title
		html.append("<h2 style=\"text-align:center; margin-bottom:30px;\">").append(getString(data, "title", "FAQs")).append("</h2>");

		// Categories
		List<Map<String, Object>> categories = (List<Map<String, Object>>) data.get("categories");

		html.append("<div class=\"faq-categories\" style=\"display:grid; grid-template-columns:repeat(auto-fit, minmax(250px, 1fr)); gap:30px;\">");

		for (Map<String, Object> category : categories) {
			html.append("<div class=\"faq-category\">");
			html.append("<h3>").append(category.get("title")).append("</h3>");

			List<String> questions = (List<String>) category.get("questions");
			html.append("<ul style=\"list-style:disc; padding-left:20px; color:#555;\">");
			for (String q : questions) {
				html.append("<li>").append(q).append("</li>");
			}
			html.append("</ul>");

			html.append("</div>");
		}

		html.append("</div>");
		html.append("</section>");

		return html.toString();
	}

	// === Logo Cloud ===
	private static String renderLogoCloud(Map<String, Object> data) {
		// The section class defaults to "logo-cloud" and gets " theme-" plus the theme when one is
		// given, so theme "dark" gives "logo-cloud theme-dark". Only div children are rendered:
		// their h2 children become headings, and their div children become image boxes through
		// renderImageDiv.
		StringBuilder html = new StringBuilder();
		String sectionClass = getString(data, "class", "logo-cloud");
		String theme = getString(data, "theme", "");
		html.append("<section class=\"").append(sectionClass);
		if (!theme.isEmpty())
			html.append(" theme-").append(theme);
		html.append("\" style=\"padding: 40px; font-family: sans-serif; text-align: center;\">");

		// children is optional. When it is absent, only the empty section is written.
		List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
		if (children != null) {
			for (Map<String, Object> child : children) {
				String childClass = getString(child, "class", "");
				String childType = getString(child, "type", "");

				if ("div".equals(childType)) {
					html.append("<div");
					if (!childClass.isEmpty())
						html.append(" class=\"").append(childClass).append("\"");
					html.append(">");

					List<Map<String, Object>> innerChildren = (List<Map<String, Object>>) child.get("children");
					if (innerChildren != null) {
						for (Map<String, Object> inner : innerChildren) {
							String innerType = getString(inner, "type", "");
							String innerClass = getString(inner, "class", "");
							String content = getString(inner, "content", "");

							if ("h2".equals(innerType)) {
								html.append("<h2 style=\"margin-bottom: 30px;\">").append(content).append("</h2>");
							}

							if ("div".equals(innerType)) {
								// The inner div's class wraps a separate placeholder-img div, so
								// each logo is two nested divs.
								html.append("<div class=\"").append(innerClass).append("\">")
										.append(renderImageDiv(inner))
										.append("</div>");
							}
						}
					}
					html.append("</div>");
				}
			}
		}

		html.append("</section>");
		return html.toString();
	}

	// === Logo Showcase ===
	private static String renderLogoShowcase(Map<String, Object> data) {
		// Same structure as renderLogoCloud, with the default class "logo-showcase". The
		// difference is that inner divs become image boxes directly, and inner "a" children become
		// links with their class and content.
		StringBuilder html = new StringBuilder();
		String sectionClass = getString(data, "class", "logo-showcase");
		String theme = getString(data, "theme", "");
		html.append("<section class=\"").append(sectionClass);
		if (!theme.isEmpty())
			html.append(" theme-").append(theme);
		html.append("\" style=\"padding: 40px; font-family: sans-serif; text-align: center;\">");

		List<Map<String, Object>> children = (List<Map<String, Object>>) data.get("children");
		if (children != null) {
			for (Map<String, Object> child : children) {
				String childClass = getString(child, "class", "");
				String childType = getString(child, "type", "");

				if ("div".equals(childType)) {
					html.append("<div");
					if (!childClass.isEmpty())
						html.append(" class=\"").append(childClass).append("\"");
					html.append(">");

					List<Map<String, Object>> innerChildren = (List<Map<String, Object>>) child.get("children");
					if (innerChildren != null) {
						for (Map<String, Object> inner : innerChildren) {
							String innerType = getString(inner, "type", "");
							String innerClass = getString(inner, "class", "");
							String href = getString(inner, "href", "");
							String content = getString(inner, "content", "");

							if ("div".equals(innerType))
								html.append(renderImageDiv(inner));
							if ("a".equals(innerType)) {
								html.append("<a href=\"").append(href).append("\" class=\"").append(innerClass).append("\">").append(content)
										.append("</a>");
							}
						}
					}
					html.append("</div>");
				}
			}
		}

		html.append("</section>");
		return html.toString();
	}

	/**
	 * Requires project, logo, colors and typography entries of the expected shapes, each cast and
	 * read without a null check. Logo image paths go through getOrDefaultImage, so blank entries
	 * show the fallback image.
	 */
	private static String renderBrandGuideline(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"brand-guideline\">");

		// === Project Info ===
		Map<String, Object> project = (Map<String, Object>) data.get("project");
		html.append("<div class=\"project-info\">").append("<h2 class=\"brand-title\">").append(getString(project, "name", "")).append("</h2>")
				.append("<p class=\"brand-meta\"><strong>Designer:</strong> ").append(getString(project, "designer", "")).append("</p>")
				.append("<p class=\"brand-meta\"><strong>Client:</strong> ").append(getString(project, "client", "")).append("</p>")
				.append("<p class=\"brand-meta\"><strong>Website:</strong> <a href=\"").append(getString(project, "website", "#")).append("\">")
				.append(getString(project, "website", "")).append("</a></p>").append("<p class=\"brand-meta\"><strong>Logo Date:</strong> ")
				.append(getString(project, "logoDate", "")).append("</p>").append("</div>");

		// === Logo Section ===
		Map<String, Object> logo = (Map<String, Object>) data.get("logo");
		html.append("<div class=\"logo-section\">").append("<h3 class=\"section-heading\">Logo Variants</h3>");

		html.append("<p class=\"logo-label\">Primary Logo:</p><div class=\"logo-img\"><img src=\"").append(getOrDefaultImage(logo.get("primary")))
				.append("\" alt=\"Primary Logo\" class=\"logo-primary\" /></div>");

		html.append("<p class=\"logo-label\">Icon Logo:</p><div class=\"logo-img\"><img src=\"").append(getOrDefaultImage(logo.get("icon")))
				.append("\" alt=\"Icon Logo\" class=\"logo-icon\" /></div>");

		// The monochrome pair is shown only when exactly two paths are given, the first labelled
		// black and the second white.
		List<String> mono = (List<String>) logo.get("monochrome");
		if (mono != null && mono.size() == 2) {
			html.append("<p class=\"logo-label\">Monochrome Logos:</p>").append("<div class=\"logo-mono-group\">")
					.append("<img src=\"").append(getOrDefaultImage(mono.get(0))).append("\" alt=\"Black Logo\" class=\"logo-mono\" />")
					.append("<img src=\"").append(getOrDefaultImage(mono.get(1))).append("\" alt=\"White Logo\" class=\"logo-mono white-bg\" />")
					.append("</div>");
		}

		Map<String, Object> social = (Map<String, Object>) logo.get("social");
		html.append("<p class=\"logo-label\">Social Logos:</p>").append("<div class=\"logo-social-group\">").append("<img src=\"")
				.append(getOrDefaultImage(social.get("square"))).append("\" alt=\"Social Square\" class=\"logo-social-square\" />")
				.append("<img src=\"").append(getOrDefaultImage(social.get("round"))).append("\" alt=\"Social Round\" class=\"logo-social-round\" />")
				.append("</div>").append("</div>");

		// === Colors ===
		List<Map<String, Object>> colors = (List<Map<String, Object>>) data.get("colors");
		html.append("<div class=\"brand-colors\">").append("<h3 class=\"section-heading\">Brand Colors</h3>").append("<div class=\"color-group\">");
		for (Map<String, Object> color : colors) {
			String hex = getString(color, "hex", "#000");
			// Each colour's name also becomes a class slug, so "Ocean Blue" gives "ocean-blue".
			// The name must be present, because toString is called on it directly.
			String slug = color.get("name").toString().toLowerCase().replaceAll("\\s+", "-");
			html.append("<div class=\"color-block ").append(slug).append("\">").append("<p class=\"color-name\">").append(getString(color, "name", ""))
					.append(" (").append(hex).append(")</p>").append("<p class=\"color-usage\">").append(getString(color, "usage", "")).append("</p>")
					.append("</div>");
		}
		html.append("</div></div>");

		// === Typography ===
		Map<String, Object> typography = (Map<String, Object>) data.get("typography");
		html.append("<div class=\"typography-section\">").append("<h3 class=\"section-heading\">Typography</h3>");

		Map<String, Object> headline = (Map<String, Object>) typography.get("headline");
		html.append("<div class=\"font-block\">").append("<p class=\"font-role\">Headline</p>").append("<p class=\"font-family\">")
				.append(getString(headline, "fontFamily", "")).append(" — ").append(getString(headline, "weight", "")).append("</p>").append("</div>");

		Map<String, Object> body = (Map<String, Object>) typography.get("body");
		html.append("<div class=\"font-block\">").append("<p class=\"font-role\">Body</p>").append("<p class=\"font-family\">")
				.append(getString(body, "fontFamily", "")).append(" — ").append(getString(body, "weight", "")).append("</p>").append("</div>")
				.append("</div>");

		html.append("</section>");
		return html.toString();
	}

	/**
	 * Null, blank or whitespace-only sources give the fixed fallback path. Others are trimmed, so
	 * " logo.svg " becomes "logo.svg".
	 */
	private static String getOrDefaultImage(Object src) {
		String fallback = "/assets/images/placeholder.png";
		String s = (src == null) ? "" : src.toString().trim();
		return s.isEmpty() ? fallback : s;
	}

	/**
	 * Takes the list itself, not a map. Every logo card shows its title, category and style
	 * strings under a fixed "Logo Grid" heading.
	 */
	private static String renderLogoGrid(List<Map<String, Object>> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"logo-grid-section\" style=\"padding: 40px; font-family: sans-serif;\">").append("<h2 style=\"text-align: center; margin-bottom: 30px;\">Logo Grid</h2>")
				.append("<div class=\"logo-grid\" style=\"display: grid; grid-template-columns: repeat(auto-fill, minmax(200px, 1fr)); gap: 20px;\">");

		for (Map<String, Object> logo : data) {
			html.append("<div class=\"logo-card\" style=\"border: 1px solid #ddd; padding: 16px; border-radius: 8px; background: #fff;\">")
					.append("<h3 style=\"margin: 0 0 10px; font-size: 16px;\">").append(getString(logo, "title", "")).append("</h3>")
					.append("<p style=\"margin: 0; font-size: 14px;\"><strong>Category:</strong> ").append(getString(logo, "category", "")).append("</p>")
					.append("<p style=\"margin: 0; font-size: 14px;\"><strong>Style:</strong> ").append(getString(logo, "style", "")).append("</p>")
					.append("</div>");
		}

		html.append("</div></section>");
		return html.toString();
	}

	/**
	 * The header shows templateName, defaulting to "Logo Guidelines", with createdIn and date.
	 * Each section adds its title and description. A section titled "Cover" or "Typography",
	 * ignoring case, also renders its content or font map.
	 */
	private static String renderLogoGuidelines(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"logo-guidelines\" style=\"padding: 40px; font-family: sans-serif;\">").append("<h2 style=\"text-align:center;\">")
				.append(getString(data, "templateName", "Logo Guidelines")).append("</h2>").append("<p style=\"text-align:center; margin-bottom: 30px;\">Created in ")
				.append(getString(data, "createdIn", "")).append(" • ").append(getString(data, "date", "")).append("</p>");

		List<Map<String, Object>> sections = (List<Map<String, Object>>) data.get("sections");
		if (sections != null) {
			for (Map<String, Object> section : sections) {
				html.append("<div class=\"guideline-section\" style=\"margin-bottom: 30px;\">").append("<h3>").append(getString(section, "title", ""))
						.append("</h3>").append("<p>").append(getString(section, "description", "")).append("</p>");

				if ("Cover".equalsIgnoreCase(getString(section, "title", "")) && section.containsKey("content")) {
					Map<String, Object> content = (Map<String, Object>) section.get("content");
					html.append("<div class=\"cover-info\" style=\"margin-top: 10px; padding: 10px; border-left: 3px solid #000;\">")
							.append("<p><strong>Version:</strong> ").append(getString(content, "version", "")).append("</p>").append("<h4>")
							.append(getString(content, "title", "")).append("</h4>").append("<p>").append(getString(content, "subtitle", ""))
							.append("</p>").append("</div>");
				}

				if ("Typography".equalsIgnoreCase(getString(section, "title", "")) && section.containsKey("font")) {
					Map<String, Object> font = (Map<String, Object>) section.get("font");
					// The font name is used both as the preview's font-family and as visible text.
					// The preview shows the letters "Aa" at 24px.
					html.append("<div class=\"font-preview\" style=\"font-family: ").append(getString(font, "name", ""))
							.append("; font-size: 24px; margin-top: 10px;\">Aa</div>")
							.append("<p style=\"font-size: 14px; color: #666;\"><strong>").append(getString(font, "name", "")).append("</strong> - ")
							.append(getString(font, "usage", "")).append("</p>");
				}

				html.append("</div>");
			}
		}

		html.append("</section>");
		return html.toString();
	}



    /**
     * The title defaults to "Our Team", all text is escaped, and image and link URLs pass through
     * escapeUrl. The member grid is written only for a non-empty list, and the CTA button only
     * when a "button" map exists.
     */
    private static String renderTeamSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"team-section\" style=\"padding: 40px; text-align: center; font-family: sans-serif;\">");

        // Section Title
        html.append("<h2>").append(escapeHtml(getString(data, "title", "Our Team"))).append("</h2>");

        // Section Description
        html.append("<p style=\"max-width: 600px; margin: 10px auto 30px;\">")
            .append(escapeHtml(getString(data, "description", ""))).append("</p>");

        // Team Members
        List<Map<String, Object>> members = (List<Map<String, Object>>) data.get("members");
        if (members != null && !members.isEmpty()) {
            html.append("<div class=\"team-grid\" style=\"display: flex; flex-wrap: wrap; justify-content: center; gap: 30px;\">");
            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\" style=\"width: 220px; text-align: center;\">")
                    .append("<img src=\"").append(escapeUrl(getString(member, "image", ""))).append("\" alt=\"")
                    .append(escapeHtml(getString(member, "name", ""))).append("\" style=\"width: 100%; border-radius: 8px;\">")
                    .append("<h4 style=\"margin: 10px 0 5px;\">").append(escapeHtml(getString(member, "name", ""))).append("</h4>")
                    .append("<p style=\"color: gray; font-size: 14px; margin-bottom: 10px;\">")
                    .append(escapeHtml(getString(member, "role", ""))).append("</p>");

                // Social Media Icons
                List<String> socials = (List<String>) member.get("socials");
                if (socials != null && !socials.isEmpty()) {
                    html.append("<div class=\"team-socials\" style=\"display: flex; justify-content: center; gap: 10px;\">");
                    // Each social entry is a platform name used three times: as an extra class, as
                    // the title, and in an icon class of the form "fab fa-" plus the name, so
                    // "twitter" gives "fab fa-twitter". The links point to "#".
                    for (String social : socials) {
                        html.append("<a href=\"#\" class=\"social-icon ").append(escapeHtml(social))
                            .append("\" title=\"").append(escapeHtml(social)).append("\" style=\"text-decoration: none; font-size: 16px;\">")
                            .append("<i class=\"fab fa-").append(escapeHtml(social)).append("\"></i></a>");
                    }
                    html.append("</div>");
                }

                html.append("</div>"); // member end
            }
            html.append("</div>"); // team-grid end
        }

        // CTA Button
        if (data.containsKey("button")) {
            Map<String, Object> button = (Map<String, Object>) data.get("button");
            html.append("<div class=\"team-cta\" style=\"margin-top: 30px;\">")
                .append("<a href=\"").append(escapeUrl(button.get("link")))
                .append("\" class=\"btn btn-primary\" style=\"padding: 10px 20px; background: black; color: white; text-decoration: none; border-radius: 4px;\">")
                .append(escapeHtml(button.get("label"))).append("</a></div>");
        }

        html.append("</section>");
        return html.toString();
    }
    /**
     * Each variation adds a block classed by its layout, which defaults to "grid", with its own
     * title and member grid. Only the layout exactly equal to "highlighted-center" shows the
     * highlightedMember card with photo, role, bio and social icons.
     */
    private static String renderTeamSectionTemplate(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        String title = getString(node, "title", "Team");

        html.append("<section class=\"team-section-template\" style=\"padding: 40px; font-family: sans-serif;\">")
            .append("<h2 style=\"text-align: center;\">").append(escapeHtml(title)).append("</h2>");

        // variations is optional. Without it, only the heading is written.
        List<Map<String, Object>> variations = (List<Map<String, Object>>) node.get("variations");
        if (variations != null) {
            for (Map<String, Object> variation : variations) {
                String layout = getString(variation, "layout", "grid");
                String sectionTitle = getString(variation, "sectionTitle", "");

                html.append("<div class=\"team-variation ").append(escapeHtml(layout))
                    .append("\" style=\"margin-top: 40px;\">");

                // Variation Title
                html.append("<h3 style=\"text-align: center;\">").append(escapeHtml(sectionTitle)).append("</h3>");

                // Highlighted Member (only if layout is highlighted-center)
                if ("highlighted-center".equals(layout)) {
                    Map<String, Object> highlighted = (Map<String, Object>) variation.get("highlightedMember");
                    if (highlighted != null) {
                        html.append("<div class=\"highlighted-member\" style=\"text-align: center; margin-bottom: 30px;\">")
                            .append("<img src=\"").append(escapeUrl(highlighted.get("image")))
                            .append("\" alt=\"").append(escapeHtml(highlighted.get("name")))
                            .append("\" style=\"width: 160px; border-radius: 50%;\">")
                            .append("<h4>").append(escapeHtml(highlighted.get("name"))).append("</h4>")
                            .append("<p>").append(escapeHtml(highlighted.get("role"))).append("</p>")
                            .append("<p style=\"max-width: 500px; margin: 0 auto;\">").append(escapeHtml(highlighted.get("bio"))).append("</p>");

                        List<String> socials = (List<String>) highlighted.get("socials");
                        if (socials != null) {
                            html.append("<div class=\"highlighted-socials\" style=\"margin-top: 10px;\">");
                            for (String soc : socials) {
                                html.append("<a href=\"#\" style=\"margin: 0 5px;\"><i class=\"fab fa-")
                                    .append(escapeHtml(soc)).append("\"></i></a>");
                            }
                            html.append("</div>");
                        }
                        html.append("</div>");
                    }
                }

                // Team Members
                List<Map<String, Object>> members = (List<Map<String, Object>>) variation.get("members");
                if (members != null && !members.isEmpty()) {
                    html.append("<div class=\"team-grid\" style=\"display: flex; flex-wrap: wrap; justify-content: center; gap: 30px;\">");
                    for (Map<String, Object> member : members) {
                        html.append("<div class=\"team-card\" style=\"width: 200px; text-align: center;\">")
                            .append("<img src=\"").append(escapeUrl(member.get("image")))
                            .append("\" alt=\"").append(escapeHtml(member.get("name")))
                            .append("\" style=\"width: 100%; border-radius: 8px;\">")
                            .append("<h4>").append(escapeHtml(member.get("name"))).append("</h4>")
                            .append("<p style=\"color: gray; font-size: 14px;\">")
                            .append(escapeHtml(member.get("role"))).append("</p>")
                            .append("</div>");
                    }
                    html.append("</div>");
                }

                html.append("</div>"); // team-variation
            }
        }

        html.append("</section>");
        return html.toString();
    }
    /**
     * The title and subtitle default to "Our Team" and "". Each member shows a photo, name, role
     * and bio, plus optional social links that open in a new tab. A "View Profile" link appears
     * only when profileLink is a non-empty string.
     */
    private static String renderTeamSlider(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        
        String title = getString(node, "title", "Our Team");
        String subtitle = getString(node, "subtitle", "");
        
        html.append("<section class=\"team-slider-section\">")
            .append("<h2>").append(escapeHtml(title)).append("</h2>")
            .append("<p>").append(escapeHtml(subtitle)).append("</p>")
            .append("<div class=\"team-slider\">");
        
        List<Map<String, Object>> members = (List<Map<String, Object>>) node.get("members");
        if (members != null) {
            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\">")
                    .append("<img src=\"").append(escapeUrl(member.get("photo"))).append("\" alt=\"").append(escapeHtml(member.get("name"))).append("\" />")
                    .append("<h4>").append(escapeHtml(member.get("name"))).append("</h4>")
                    .append("<p>").append(escapeHtml(member.get("role"))).append("</p>")
                    .append("<p>").append(escapeHtml(member.get("bio"))).append("</p>");
                
                List<Map<String, Object>> socials = (List<Map<String, Object>>) member.get("socials");
                if (socials != null) {
                    html.append("<div class=\"social-icons\">");
                    for (Map<String, Object> soc : socials) {
                        String platform = getString(soc, "platform", "");
                        String link = getString(soc, "link", "#");
                        html.append("<a href=\"").append(escapeUrl(link)).append("\" target=\"_blank\">")
                            .append("<i class=\"fab fa-").append(escapeHtml(platform)).append("\"></i></a>");
                    }
                    html.append("</div>");
                }
                
                String profileLink = getString(member, "profileLink", "");
                if (!profileLink.isEmpty()) {
                    html.append("<div><a href=\"").append(escapeUrl(profileLink)).append("\" class=\"profile-link\">View Profile</a></div>");
                }
                
                html.append("</div>");
            }
        }
        
        html.append("</div></section>");
        return html.toString();
    }
    /**
     * buttons takes precedence, so a header with buttons uses the logo, navLinks and buttons
     * layout even if it also has navMenu or icons. Otherwise navMenu or icons select the
     * mega-navbar layout. Anything else just wraps the children in a header classed navbar-1.
     */
    private static String renderSmartHeader(Map<String, Object> node) {
        if (node.containsKey("buttons")) {
            return renderHeaderWithButtons(node);
        } else if (node.containsKey("navMenu") || node.containsKey("icons")) {
            return renderCustomHeader(node);
        }
        return wrapTag("header", "navbar-1", node);
    }
    /**
     * The tests run in order, and the first match wins. A layout of "" with a heading gives
     * renderHeroCenteredSection, and "left-text-right-cards" gives renderHeroLeftCards. A
     * leftColumn key gives renderTwoColumnHeroSection, and "two-column" or a rightImage key gives
     * renderHeroTwoColumn. Otherwise the children are wrapped in a section classed hero-section.
     * contains is used, so "centered-wide" also counts as centered.
     */
    private static String renderSmartHeroSection(Map<String, Object> node) {
        String layout = getString(node, "layout", "").toLowerCase();
        // An empty layout counts as centered, but only when the node has a heading.
        if ((layout.contains("centered") || layout.equals("")) && node.containsKey("heading")) {
            return renderHeroCenteredSection(node);
        } else if (layout.contains("left-text-right-cards")) {
            return renderHeroLeftCards(node);
        } else if (node.containsKey("leftColumn")) {
            return renderTwoColumnHeroSection(node);
        } else if (layout.contains("two-column") || node.containsKey("rightImage") || node.containsKey("leftColumn")) {
            return renderHeroTwoColumn(node);
        } else {
            return wrapTag("section", "hero-section", node);
        }
    }
    /**
     * heading is optional, but subheading, ctaButtons and rightImage are read directly and must be
     * present. Every class, text and URL is escaped, and the CTA buttons are plain button elements
     * rather than links.
     */
    private static String renderHeroTwoColumn(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-section\">");

        html.append("<div class=\"hero-left\">");
        Map<String, Object> heading = (Map<String, Object>) node.get("heading");
        if (heading != null) html.append("<h1 class=\"").append(escapeHtml(heading.get("class"))).append("\">")
            .append(escapeHtml(heading.get("text"))).append("</h1>");

        Map<String, Object> subheading = (Map<String, Object>) node.get("subheading");
        html.append("<p class=\"").append(escapeHtml(subheading.get("class"))).append("\">")
            .append(escapeHtml(subheading.get("text"))).append("</p>");

        List<Map<String, Object>> ctaButtons = (List<Map<String, Object>>) node.get("ctaButtons");
        html.append("<div class=\"hero-buttons\">");
        for (Map<String, Object> btn : ctaButtons) {
            html.append("<button class=\"").append(escapeHtml(btn.get("class"))).append("\">")
                .append(escapeHtml(btn.get("label"))).append("</button>");
        }
        html.append("</div></div>");

        Map<String, Object> image = (Map<String, Object>) node.get("rightImage");
        html.append("<div class=\"hero-right\">")
            .append("<img class=\"").append(escapeHtml(image.get("class"))).append("\" src=\"")
            .append(escapeUrl(image.get("src"))).append("\" alt=\"")
            .append(escapeHtml(image.get("alt"))).append("\">")
            .append("</div>");

        html.append("</section>");
        return html.toString();
    }
    /**
     * Output lines end with newlines, unlike the other renderers. Tagline, heading, description,
     * buttons and image are optional. Button label and style must be Strings when present, because
     * they are cast to String.
     */
    private static String renderCenteredSectionWithImage(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"hero-centered\">\n");

        // Tagline
        Map<String, Object> tagline = (Map<String, Object>) node.get("tagline");
        if (tagline != null) {
            html.append("<p class=\"hero-label\">")
                .append(escapeHtml(tagline.get("text"))).append("</p>\n");
        }

        // Heading
        Map<String, Object> heading = (Map<String, Object>) node.get("heading");
        if (heading != null) {
            html.append("<h2 class=\"hero-heading\">")
                .append(escapeHtml(heading.get("text"))).append("</h2>\n");
        }

        // Description
        Map<String, Object> desc = (Map<String, Object>) node.get("description");
        if (desc != null) {
            html.append("<p class=\"hero-description\">")
                .append(escapeHtml(desc.get("text"))).append("</p>\n");
        }

        // Buttons
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) node.get("buttons");
        if (buttons != null && !buttons.isEmpty()) {
            html.append("<div class=\"hero-buttons\">\n");
            for (Map<String, Object> btn : buttons) {
                String label = (String) btn.get("label");
                String style = (String) btn.get("style");
                // "filled" in any case gives btn-filled. Any other or missing style gives
                // btn-outlined.
                String cssClass = "filled".equalsIgnoreCase(style) ? "btn-filled" : "btn-outlined";
                html.append("<a href=\"#\" class=\"").append(cssClass).append("\">")
                    .append(escapeHtml(label)).append("</a>\n");
            }
            html.append("</div>\n");
        }

        // Image
        Map<String, Object> image = (Map<String, Object>) node.get("image");
        if (image != null) {
            html.append("<img class=\"hero-image\" src=\"")
                .append(escapeUrl(image.get("src"))).append("\" alt=\"")
                .append(escapeHtml(image.get("alt"))).append("\" style=\"height:")
                .append(escapeHtml(image.get("height"))).append(";\"/>\n");
        }

        html.append("</section>\n");

        return html.toString();
    }

    /**
     * Returns the "children" list unchecked, or an immutable empty list when it is missing or not
     * a list.
     */
    private static List<Map<String, Object>> getChildren(Map<String, Object> node) {
        Object children = node.get("children");
        return (children instanceof List) ? (List<Map<String, Object>>) children : Collections.emptyList();
    }
    /**
     * Each text part becomes a span with its own class followed by a space, so the parts "Build"
     * and "faster" render as two spans separated by spaces inside the h1. text and class must be
     * Strings when present.
     */
    private static String renderHeroCenteredHeadingSplit(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-centered\">");

        // Heading split into textParts
        Map<String, Object> heading = (Map<String, Object>) node.get("heading");
        if (heading != null && heading.containsKey("textParts")) {
            html.append("<h1 class=\"hero-heading\">");
            List<Map<String, Object>> parts = (List<Map<String, Object>>) heading.get("textParts");
            for (Map<String, Object> part : parts) {
                String text = (String) part.getOrDefault("text", "");
                String spanClass = (String) part.getOrDefault("class", "");
                html.append("<span class=\"").append(escapeHtml(spanClass)).append("\">").append(escapeHtml(text)).append("</span> ");
            }
            html.append("</h1>");
        }

        // Description
        Map<String, Object> description = (Map<String, Object>) node.get("description");
        if (description != null) {
            html.append("<p class=\"hero-description\">").append(escapeHtml(description.get("text"))).append("</p>");
        }

        html.append("</section>");
        return html.toString();
    }


    /**
     * Requires logo, navLinks with an "items" list, and buttons, all read without null checks.
     * URLs pass through escapeUrl and text through escapeHtml.
     */
    private static String renderHeaderWithButtons(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<header class=\"navbar-1\">");

        // Logo
        Map<String, Object> logo = (Map<String, Object>) node.get("logo");
        // The logo is an image here, not text.
        html.append("<div class=\"logo-1\"><img src=\"").append(escapeUrl(logo.get("src")))
            .append("\" alt=\"").append(escapeHtml(logo.get("alt"))).append("\"></div>");

        // Navigation Links
        Map<String, Object> navLinks = (Map<String, Object>) node.get("navLinks");
        List<Map<String, Object>> items = (List<Map<String, Object>>) navLinks.get("items");
        html.append("<ul class=\"nav-1\">");
        for (Map<String, Object> item : items) {
            html.append("<li><a href=\"").append(escapeUrl(item.get("href"))).append("\">")
                .append(escapeHtml(item.get("label"))).append("</a></li>");
        }
        html.append("</ul>");

        // Buttons
        html.append("<div class=\"hero-buttons\">");
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) node.get("buttons");
        for (Map<String, Object> btn : buttons) {
            html.append("<button class=\"").append(escapeHtml(btn.get("class"))).append("\">")
                .append(escapeHtml(btn.get("label"))).append("</button>");
        }
        html.append("</div>");

        html.append("</header>");
        return html.toString();
    }
    /**
     * Logo, siteInfo, navMenu and icons are all optional. Nav links whose "dropdown" is Boolean
     * true get a dropdown list item. Others are plain links, and active ones get an inline
     * highlight colour. Icons show their escaped "symbol" values.
     */
    private static String renderCustomHeader(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<header class=\"mega-navbar\">");

        // Logo (optional)
        if (node.containsKey("logo")) {
            Map<String, Object> logo = (Map<String, Object>) node.get("logo");
            html.append("<div class=\"logo-1\">").append(escapeHtml(logo.get("text"))).append("</div>");
        }

        // Optional site title or name
        if (node.containsKey("siteInfo")) {
            Map<String, Object> site = (Map<String, Object>) node.get("siteInfo");
            html.append("<div class=\"site-info\">");
            html.append("<h2>").append(escapeHtml(site.get("title"))).append("</h2>");
            html.append("<p>").append(escapeHtml(site.get("description"))).append("</p>");
            html.append("</div>");
        }

        // Navigation Menu
        if (node.containsKey("navMenu")) {
            Map<String, Object> nav = (Map<String, Object>) node.get("navMenu");
            List<Map<String, Object>> links = (List<Map<String, Object>>) nav.get("links");

            html.append("<ul class=\"nav-1\">");
            for (Map<String, Object> link : links) {
                boolean isActive = Boolean.TRUE.equals(link.get("active"));
                boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));

                // label and href are cast to String, and href defaults to "#" when absent.
                String label = (String) link.get("label");
                String href = (String) link.getOrDefault("href", "#");

                // Only Boolean true selects the dropdown form.
                if (isDropdown) {
                    html.append("<li class=\"dropdown\">")
                        .append("<a href=\"").append(escapeUrl(href)).append("\">").append(escapeHtml(label)).append("</a>")
                        .append("<div class=\"dropdown-content\">")
                        .append("<div class=\"dropdown-columns\">")
                        .append("<div class=\"column\"><h4>Menu</h4>")
                        .append("<ul><li><span>📦</span><strong>Dropdown</strong><p>Sample</p></li></ul></div>")
                        .append("</div></div></li>");
                } else {
                    html.append("<li><a href=\"").append(escapeUrl(href)).append("\"")
                        .append(isActive ? " style=\"color:#ffffff; background:#00acc1;\"" : "")
                        .append(">").append(escapeHtml(label)).append("</a></li>");
                }
            }
            html.append("</ul>");
        }

        // Right-side icons
        if (node.containsKey("icons")) {
            html.append("<div class=\"navbar-actions\">");
            List<Map<String, Object>> icons = (List<Map<String, Object>>) node.get("icons");
            for (Map<String, Object> icon : icons) {
                html.append("<span>").append(escapeHtml(icon.get("symbol"))).append("</span> ");
            }
            html.append("</div>");
        }

        html.append("</header>");
        return html.toString();
    }
    /**
     * title and subtitle are escaped even when absent, in which case String.valueOf makes them
     * "null". groups and each group's members must be lists.
     */
    private static String renderTeamShowcase(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"team-showcase\">");

        // Header
        html.append("<h2>").append(escapeHtml(node.get("title"))).append("</h2>");
        html.append("<p class=\"subtitle\">").append(escapeHtml(node.get("subtitle"))).append("</p>");

        // Groups of members
        List<Map<String, Object>> groups = (List<Map<String, Object>>) node.get("groups");
        for (Map<String, Object> group : groups) {
            html.append("<div class=\"group\">");
            html.append("<h3>").append(escapeHtml(group.get("groupName"))).append("</h3>");

            html.append("<div class=\"member-grid\">");
            List<Map<String, Object>> members = (List<Map<String, Object>>) group.get("members");
            for (Map<String, Object> member : members) {
                html.append("<div class=\"member\">")
                    .append("<img src=\"").append(escapeUrl(member.get("image"))).append("\" alt=\"").append(escapeHtml(member.get("name"))).append("\"/>")
                    .append("<div class=\"name\">").append(escapeHtml(member.get("name"))).append("</div>")
                    .append("<div class=\"role\">").append(escapeHtml(member.get("role"))).append("</div>")
                    .append("</div>");
            }
            html.append("</div></div>");
        }

        html.append("</section>");
        return html.toString();
    }
    /**
     * Splits camelCase, capitalises the first letter and turns dashes into spaces, so "quickTips"
     * gives "Quick Tips" and "step-one" gives "Step one".
     */
    private static String formatKey(String key) {
        key = key.replaceAll("([a-z])([A-Z])", "$1 $2");
        key = key.substring(0, 1).toUpperCase() + key.substring(1);
        return key.replace("-", " ");
    }
    /**
     * Matching is by lower-cased substring in a fixed order, except for "x", which must be the
     * whole label; "xbox" therefore falls through to the default box emoji. A label containing
     * several names takes the first test that matches, so "facebook-instagram" gets the facebook
     * emoji.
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
        return "📦"; // Default icon
    }
    /**
     * Skips null values, so absent options leave no empty property. Each written property ends
     * with "; ".
     */
    private static void appendStyle(StringBuilder style, String key, Object value) {
        if (value != null) {
            style.append(key).append(":").append(value).append("; ");
        }
    }
    /**
     * Uses the same substring matching as getIconEmoji, with the box emoji as the fallback for any
     * other widget name.
     */
    private static String getWidgetIcon(String widget) {
        widget = widget.toLowerCase();
        if (widget.contains("search")) return "🔍";
        if (widget.contains("recent")) return "📝";
        if (widget.contains("newsletter")) return "📬";
        return "📦";
    }
    /**
     * Returns the value only when it is a String. Missing keys, nulls, numbers and booleans all
     * give the default, so numeric data in any renderer that uses this shows as the default text.
     */
    private static String getString(Map<String, Object> map, String key, String defaultValue) {
        Object val = map.get(key);
        return (val instanceof String) ? (String) val : defaultValue;
    }
    /**
     * Same entity mapping as escapeText, and null becomes "null".
     */
    private static String escapeHtml(Object value) {
        String s = String.valueOf(value);
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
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
    /**
     * Same scheme check as escapeLink, but lower-casing uses the default locale.
     */
    private static String escapeUrl(Object value) {
        String s = String.valueOf(value);
        String scheme = s.replaceAll("[\\s\\p{Cntrl}]", "").toLowerCase();
        if (scheme.startsWith("javascript:") || scheme.startsWith("vbscript:")) {
            return "#";
        }
        return escapeHtml(s);
    }
    /**
     * Draws an image as a div with a CSS background instead of an img tag. src defaults to the
     * fixed fallback path when it is missing, non-String or empty. width and height are added only
     * when they are non-empty strings. The whole style is escaped, so a quote inside a URL becomes
     * an entity.
     */
    private static String renderImageDiv(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        String className = "placeholder-img";
        String src = getString(node, "src", "/src/assets/images/place.png");
        String width = getString(node, "width", "");
        String height = getString(node, "height", "");

        if (src.isEmpty()) src = "/src/assets/images/place.png"; 

        StringBuilder style = new StringBuilder();
        style.append("background-image: url('").append(src).append("');");
        if (!width.isEmpty()) style.append(" width: ").append(width).append(";");
        if (!height.isEmpty()) style.append(" height: ").append(height).append(";");

        html.append("<div class=\"").append(className)
            .append("\" style=\"").append(escapeHtml(style)).append("\"></div>");

        return html.toString();
    }
    

}
