/*
 * Turns a loosely typed tree of maps, lists and scalars, such as parsed JSON, into one HTML
 * string. buildHtml is the single entry point and the recursion hub: a map with neither "type" nor
 * "tag" is read as named sections dispatched by key, a typed map is dispatched through the
 * TYPE_RENDERERS table, and everything else falls to renderFromMap, renderFromList or toString.
 * Each renderer reads a fixed set of keys from its map, fills defaults through small lookup
 * helpers such as getString, get, getMap and getList, and appends markup to its own StringBuilder.
 * The only shared state is two static lookup tables, filled once in static initializers and only
 * read afterwards. Some renderers call back into buildHtml for children, so one subtree may mix
 * section maps, typed nodes and plain values at any depth.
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

import static org.springframework.web.util.HtmlUtils.htmlEscape;

/**
 * Stateless utility: every member is static and every render method builds its result in a local
 * StringBuilder, so calls need no instance and the two static tables are the only data shared
 * between calls.
 */
public class HtmlBuilder3 {

/**
 * Converts a parsed node tree into HTML, dispatching each section or typed node to its renderer.
 */
public static String buildHtml(Object node) {
    // Maps are tested first, then lists, then any other non-null value; null yields an empty
    // string, so a missing child key anywhere in the tree renders as nothing instead of failing.
    if (node instanceof Map) {
        // Unchecked cast: keys are assumed to be Strings, and only the values are type-tested
        // further down.
        Map<String, Object> map = (Map<String, Object>) node;

        // --- Handle top-level section maps ---
        if (!map.containsKey("type") && !map.containsKey("tag")) {
            // Reached for a map with neither "type" nor "tag", read as a page of named sections,
            // e.g. {"Navbar": {...}, "Footer": {...}}. Each entry is rendered in the map's own
            // iteration order and the fragments are joined with no separator, so the output order
            // is whatever order the caller's map keeps.
            StringBuilder html = new StringBuilder();
            // Section names are compared ignoring case, and every branch also checks the value's
            // type; a known name with the wrong value type, e.g. "teamSlider" mapped to a list,
            // misses every branch and reaches the generic section wrapper at the end of the chain.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String section = entry.getKey();
                Object content = entry.getValue();
                // Special-case for teamSlider
                if ("teamSlider".equalsIgnoreCase(section) && content instanceof Map) {
                    // Each renderer receives only the section's value, never the enclosing page
                    // map, so section renderers cannot see their siblings.
                    html.append(renderTeamSlider((Map<String, Object>) content));
                } else if ("teamSectionTemplate".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderTeamSectionTemplate((Map<String, Object>) content));
                } else if ("teamSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderTeamSection((Map<String, Object>) content));
                } else if ("logoGuidelines".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderLogoGuidelines((Map<String, Object>) content));
                } else if ("logoGrid".equalsIgnoreCase(section) && content instanceof List) {
                    // logoGrid is the only section whose value must be a list; its elements are
                    // cast to maps without a per-element check.
                    html.append(renderLogoGrid((List<Map<String, Object>>) content));
                } else if ("brandGuideline".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderBrandGuideline((Map<String, Object>) content));
                } else if ("logoShowcase".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderLogoShowcase((Map<String, Object>) content));
                } else if ("logoCloud".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderLogoCloud((Map<String, Object>) content));
                } else if ("ecommerceFAQs".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderEcommerceFAQs((Map<String, Object>) content));
                } else if ("dashboardLayout".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderDashboardLayout((Map<String, Object>) content));
                } else if ("FAQIllustratedSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderFaqIllustrated((Map<String, Object>) content));
                } else if ("FAQSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderFaqSection((Map<String, Object>) content));
                } else if ("FAQTwoColumn".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderFaqTwoColumn((Map<String, Object>) content));
                } else if ("TestimonialLanding".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderTestimonialLanding((Map<String, Object>) content));
                } else if ("ClientTestimonialSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderClientTestimonial((Map<String, Object>) content));
                } else if ("TestimonialSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderSimpleTestimonial((Map<String, Object>) content));
                } else if ("SubSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderSubSectionCentered((Map<String, Object>) content));
                } else if ("HeroSection".equalsIgnoreCase(section) && content instanceof Map) {
                    // Hero layout is chosen by checks run top to bottom, first match wins: layout
                    // "centered" with an artwork key, then layout "left-text-right-cards", then
                    // layout "two-column" or any leftColumn key, then layout "centered" or any
                    // heading key, and finally renderHeroSection.
                    Map<String, Object> hero = (Map<String, Object>) content;
                    // --- Begin local renderHeroSection logic ---
                    if ("centered".equalsIgnoreCase(getString(hero, "layout", "")) && hero.containsKey("artwork")) {
                        // Needs both the centered layout and an artwork key; a centered hero
                        // without artwork keeps going through the later checks.
                        html.append(renderHeroCenteredWithArt(hero));
                    } else if ("left-text-right-cards".equalsIgnoreCase(getString(hero, "layout", ""))) {
                        // Two-column text/cards
                        html.append(renderHeroLeftCards(hero));
                    } else {
                        // Lowercased so the equals tests below ignore case like the two above; a
                        // missing or non-String layout reads as the empty string through
                        // getString.
                        String layout = getString(hero, "layout", "").toLowerCase();
                        // A leftColumn key alone is enough here, so
                        // {"layout":"centered","leftColumn":{...}} without artwork renders two
                        // columns even though the layout says centered.
                        if (layout.equals("two-column") || hero.containsKey("leftColumn")) {
                            // If layout is two-column, use the two-column renderer
                            html.append(renderTwoColumnHeroSection(hero));
                        } else if (layout.equals("centered") ||
                                hero.containsKey("heading")) {
                            // If centered or simple heading, use the centered section
                            html.append(renderCenteredHeroSection(hero));
                        } else {
                            // Fallback for marketing/complex hero
                            html.append(renderHeroSection(hero));
                        }
                    }
                    // --- End local renderHeroSection logic ---
                } else if ("Blog".equalsIgnoreCase(section) && content instanceof Map) {
                    // Blog card renderer
                    html.append(renderBlogCardSection((Map<String, Object>) content));
                } else if ("blogPage".equalsIgnoreCase(section) && content instanceof Map) {
                    // blogPage, blogPreviewSection, blogHomePage and blogListSection are separate
                    // layouts with their own key sets; their values must be maps.
                    html.append(renderBlogPage((Map<String, Object>) content));
                } else if ("blogPreviewSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderBlogPreviewSection((Map<String, Object>) content));
                } else if ("blogHomePage".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderBlogHomePage((Map<String, Object>) content));
                } else if ("blogListSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderBlogListSection((Map<String, Object>) content));
                } else if ("ContactSection".equalsIgnoreCase(section) && content instanceof Map) {
                    // ContactSection is the section-map form; the camel-case contact types reached
                    // through TYPE_RENDERERS use other renderers and other keys.
                    html.append(renderContactSection((Map<String, Object>) content));
                } else if ("Navbar".equalsIgnoreCase(section) && content instanceof Map) {
                    // Navbar sections use the inline-styled block renderer, which reads
                    // capitalized keys such as Logo, Links and Buttons.
                    html.append(renderNavbarBlock((Map<String, Object>) content));
                } else if ("Footer".equalsIgnoreCase(section) && content instanceof Map) {
                    // Footer shape is decided by which keys are present, in order: any of columns,
                    // topBar or bottom selects the column footer even if linkColumns is also
                    // there; otherwise linkColumns or socialIcons select the compact footer;
                    // anything else goes to renderFooterBlock with its capitalized keys.
                    Map<String, Object> footer = (Map<String, Object>) content;
                    // Column/topBar/bottom format
                    if (footer.containsKey("columns") || footer.containsKey("topBar") || footer.containsKey("bottom")) {
                        html.append(renderMdBootstrapFooter(footer));
                        // Compact footer, triggered by linkColumns/socialIcons
                    } else if (footer.containsKey("linkColumns") || footer.containsKey("socialIcons")) {
                        html.append(renderCompactFooter(footer));
                    } else {
                        // Fallback footer, reached when none of the six shape keys above is
                        // present.
                        html.append(renderFooterBlock(footer));
                    }
                } else { // all other sections
                    if ("how-to-blog-post".equalsIgnoreCase(getString(map, "type", ""))) {
                        html.append(renderHowToBlogPost(map));
                        return html.toString();
                    }
                    // Special-case for blogThumbnailGrid
                    else if ("blogThumbnailGrid".equalsIgnoreCase(section) && content instanceof Map) {
                        // blogThumbnailGrid is also registered in TYPE_RENDERERS as
                        // "blog-thumbnail-grid", so the same layout is reachable both as a section
                        // and as a typed node.
                        html.append(renderBlogThumbnailGrid((Map<String, Object>) content));
                    } else if ("blogSection".equalsIgnoreCase(section) && content instanceof Map) {
                        html.append(renderBlogSection((Map<String, Object>) content));
                    } else if ("articlePage".equalsIgnoreCase(section) && content instanceof Map) {
                        html.append(renderArticlePage((Map<String, Object>) content));
                    } else if ("templateLibrary".equalsIgnoreCase(section) && content instanceof Map) {
                        html.append(renderTemplateLibrary((Map<String, Object>) content));
                    } else if ("blogHeader".equalsIgnoreCase(section) && content instanceof Map) {
                        html.append(renderBlogHeader((Map<String, Object>) content));
                    } else {
                        // Fallback for unknown section names: the name becomes the CSS class after
                        // lowercasing and turning spaces into hyphens, e.g. "About Us" gives
                        // <section class="about-us">. The value is rendered recursively, so a
                        // nested section map, typed node, list or plain string all work here.
                        html.append("<section class=\"").append(section.toLowerCase().replace(" ", "-")).append("\">");
                        html.append(buildHtml(content));
                        html.append("</section>");
                    }
                }
            }
            // Every entry has been appended by now; the result is all section fragments in map
            // iteration order.
            return html.toString();
        }

        // --- Single typed nodes ---
        String type = getString(map, "type", "");
        // A missing or non-String type becomes "", which is not a table key, so tag-only nodes
        // such as {"tag":"section","children":[...]} go straight to renderFromMap.
        if (TYPE_RENDERERS.containsKey(type.toLowerCase())) {
            // The renderer receives the whole node map, type key included.
            return TYPE_RENDERERS.get(type.toLowerCase()).apply(map);
        }

        // No dedicated renderer for this type: a generic element is built from the map's tag,
        // type, scalar attributes, known content keys and children.
        return renderFromMap(map);

    } else if (node instanceof List) {
        // Lists render each element in order with no wrapper element around them.
        return renderFromList((List<Object>) node);
    } else if (node != null) {
        // Scalars such as strings, numbers and booleans are written through toString as raw text.
        return node.toString();
    }
    return "";
}

/**
 * Maps a lowercased node type to the tag renderFromMap emits when the node has no explicit "tag";
 * a type not listed is used as the tag name itself, e.g. type "section" gives a section element.
 */
private static final Map<String, String> TYPE_TAG_MAP = new java.util.HashMap<>();

static {
    // Several types share generic tags: logo, social-icons and icon all become div, and text and
    // span both become span.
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
  * Dispatch table from lowercased node type to a renderer taking the whole node map and returning
  * a complete fragment. It is filled once in the static block below and only read by buildHtml
  * afterwards.
  */
 private static final Map<String, Function<Map<String, Object>, String>> TYPE_RENDERERS = new HashMap<>();

    // Keys are lowercase: buildHtml looks them up with the lowercased node type
    static {
        // Most keys are hyphenated lowercase names; a node's type must match one exactly after
        // lowercasing, e.g. "Blog-Featured" matches "blog-featured" but "blog featured" does not.
        TYPE_RENDERERS.put("blog-list", HtmlBuilder3::renderBlogList);
        TYPE_RENDERERS.put("blog-featured", HtmlBuilder3::renderBlogFeatured);
        TYPE_RENDERERS.put("blog-author-bio", HtmlBuilder3::renderBlogAuthorBio);
        TYPE_RENDERERS.put("newsletter-signup", HtmlBuilder3::renderNewsletterSignup);
        TYPE_RENDERERS.put("blog-categories", HtmlBuilder3::renderBlogCategories);
        TYPE_RENDERERS.put("video-section", HtmlBuilder3::renderVideoSection);
        TYPE_RENDERERS.put("image-gallery", HtmlBuilder3::renderImageGallery);
        TYPE_RENDERERS.put("testimonial-carousel", HtmlBuilder3::renderTestimonialCarousel);
        TYPE_RENDERERS.put("brand-logos", HtmlBuilder3::renderBrandLogos);
        TYPE_RENDERERS.put("feature-grid", HtmlBuilder3::renderFeatureGrid);
        TYPE_RENDERERS.put("feature-carousel", HtmlBuilder3::renderFeatureCarousel);
        TYPE_RENDERERS.put("feature-with-image", HtmlBuilder3::renderFeatureWithImage);
        TYPE_RENDERERS.put("feature-numbered-steps", HtmlBuilder3::renderFeatureNumberedSteps);
        TYPE_RENDERERS.put("feature-section", HtmlBuilder3::renderFeatureAuto);
        TYPE_RENDERERS.put("section-centered-card-grid", HtmlBuilder3::renderCenteredCardGrid);
        TYPE_RENDERERS.put("feature-card-list", HtmlBuilder3::renderFeatureCardList);
        TYPE_RENDERERS.put("faq-accordion", HtmlBuilder3::renderFaqAccordion);
        TYPE_RENDERERS.put("tabbed-section", HtmlBuilder3::renderTabbedSection);
        TYPE_RENDERERS.put("counter-stats", HtmlBuilder3::renderCounterStats);
        TYPE_RENDERERS.put("progress-bars", HtmlBuilder3::renderProgressBars);
        TYPE_RENDERERS.put("call-to-action", HtmlBuilder3::renderCallToAction);
        TYPE_RENDERERS.put("download-app", HtmlBuilder3::renderDownloadApp);
        TYPE_RENDERERS.put("lead-magnet", HtmlBuilder3::renderLeadMagnet);
        TYPE_RENDERERS.put("promo-banner", HtmlBuilder3::renderPromoBanner);
        TYPE_RENDERERS.put("team-grid", HtmlBuilder3::renderTeamGrid);
        TYPE_RENDERERS.put("team-profile-list", HtmlBuilder3::renderTeamProfileList);
        TYPE_RENDERERS.put("company-timeline", HtmlBuilder3::renderCompanyTimeline);
        TYPE_RENDERERS.put("values-section", HtmlBuilder3::renderValuesSection);
        TYPE_RENDERERS.put("pricing-cards", HtmlBuilder3::renderPricingCards);
        TYPE_RENDERERS.put("pricing-comparison", HtmlBuilder3::renderPricingComparison);
        TYPE_RENDERERS.put("contact-form", HtmlBuilder3::renderContactForm);
        TYPE_RENDERERS.put("contact-map", HtmlBuilder3::renderContactMap);
        TYPE_RENDERERS.put("contact-grid", HtmlBuilder3::renderContactGrid);
        // Keys without hyphens, such as "contactformsection", match camel-case types like
        // "ContactFormSection" once buildHtml lowercases them.
        TYPE_RENDERERS.put("contactformsection", HtmlBuilder3::renderContactFormSection);
        TYPE_RENDERERS.put("contactinfosection", HtmlBuilder3::renderContactInfoSection);
        TYPE_RENDERERS.put("contactsplitsection", HtmlBuilder3::renderContactSplitSection);
        TYPE_RENDERERS.put("contactpage", HtmlBuilder3::renderContactPage);
        TYPE_RENDERERS.put("contactussection", HtmlBuilder3::renderContactUsSection);
        TYPE_RENDERERS.put("footer-minimal", HtmlBuilder3::renderFooterMinimal);
        TYPE_RENDERERS.put("footer-centered", HtmlBuilder3::renderFooterCentered);
        TYPE_RENDERERS.put("footer-columns", HtmlBuilder3::renderFooterColumns);
        TYPE_RENDERERS.put("subscription-form", HtmlBuilder3::renderSubscriptionForm);
        TYPE_RENDERERS.put("cta-block", HtmlBuilder3::renderCtaBlock);
        TYPE_RENDERERS.put("cta-gradient", HtmlBuilder3::renderCtaGradientSection);
        TYPE_RENDERERS.put("contact-signup", HtmlBuilder3::renderContactSignupSection);
        TYPE_RENDERERS.put("hero-banner", HtmlBuilder3::renderHeroBanner);
        TYPE_RENDERERS.put("pricing-section", HtmlBuilder3::renderPricingSection);
        TYPE_RENDERERS.put("pricingsectiondark", HtmlBuilder3::renderPricingSectionDark);
        TYPE_RENDERERS.put("pricingsection", HtmlBuilder3::renderPricingHubPlans);
        // Chooses by shape: a node with a "header" key gets the hub layout, e.g.
        // {"type":"PricingSection","header":{...},"hub":{...}}; any other node gets the toggle
        // layout with title, toggle and plans. HashMap.put keeps the last value for a key, so this
        // lambda is the entry stored for "pricingsection".
        TYPE_RENDERERS.put("pricingsection", node -> node.containsKey("header") ? renderPricingHubPlans(node) : renderTogglePricingSection(node));
        TYPE_RENDERERS.put("singleplansection", HtmlBuilder3::renderSinglePlanSection);
        TYPE_RENDERERS.put("icon-button", HtmlBuilder3::renderIconButton);
        TYPE_RENDERERS.put("label", HtmlBuilder3::renderLabel);
        TYPE_RENDERERS.put("badge", HtmlBuilder3::renderBadge);
        TYPE_RENDERERS.put("rating-stars", HtmlBuilder3::renderRatingStars);
        TYPE_RENDERERS.put("classic-list-post", HtmlBuilder3::renderClassicListPost);
        TYPE_RENDERERS.put("list-post", HtmlBuilder3::renderListPost);
        TYPE_RENDERERS.put("perfect-blog-post", HtmlBuilder3::renderPerfectBlogPost);
        TYPE_RENDERERS.put("blog-thumbnail-grid", HtmlBuilder3::renderBlogThumbnailGrid);
        TYPE_RENDERERS.put("teamshowcase", HtmlBuilder3::renderTeamShowcase);
        // The same key is put again a few lines below with a conditional lambda; HashMap keeps
        // that later value.
        TYPE_RENDERERS.put("herosection", HtmlBuilder3::renderHeroCenteredHeadingSplit);
        // Header nodes are routed by content shape in renderSmartHeader: buttons, then navMenu or
        // icons, then a plain wrapper.
        TYPE_RENDERERS.put("header", HtmlBuilder3::renderSmartHeader);
        TYPE_RENDERERS.put("centered-section-with-image", HtmlBuilder3::renderCenteredSectionWithImage);
        // The key contains a space, so it matches types like "Header Section"; buildHtml
        // lowercases the type but keeps spaces.
        TYPE_RENDERERS.put("header section", HtmlBuilder3::renderHeaderSection);
        // Stored last for "herosection": a heading map containing textParts goes to the
        // split-heading renderer, while a string heading, a missing heading or a heading map
        // without textParts goes to renderSmartHeroSection.
        TYPE_RENDERERS.put("herosection", node -> node.get("heading") instanceof Map && ((Map<?, ?>) node.get("heading")).containsKey("textParts")
                ? renderHeroCenteredHeadingSplit(node) : renderSmartHeroSection(node));
        // "hero-section" always goes to the smart hero chooser, without the textParts test.
        TYPE_RENDERERS.put("hero-section", HtmlBuilder3::renderSmartHeroSection);
        TYPE_RENDERERS.put("how-to-blog-post", HtmlBuilder3::renderHowToBlogPost);

        // A page node renders only its children through buildHtml; other keys on the page map are
        // ignored, and a missing children key yields "" through buildHtml's null case.
        TYPE_RENDERERS.put("page", node -> buildHtml(node.get("children")));
        // Uses the two-argument, String-only get, so non-String content or ref values print as
        // empty strings; ref is written as a plain attribute named ref.
        TYPE_RENDERERS.put("heading", node -> "<h1 class=\"hero-heading\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</h1>");
        TYPE_RENDERERS.put("paragraph", node -> "<p class=\"hero-paragraph\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</p>");
        // wrapTag renders each child through buildHtml inside a div with the given class; keys
        // other than children are not used.
        TYPE_RENDERERS.put("button-group", node -> wrapTag("div", "button-group", node));
        TYPE_RENDERERS.put("image-grid", node -> wrapTag("div", "image-grid", node));
        // The node's content is used as the image URL and the alt text is always "image".
        TYPE_RENDERERS.put("image-tile", node -> "<div class=\"image-tile\" ref=\"" + get(node, "ref") + "\"><img src=\"" + get(node, "content") + "\" alt=\"image\"/></div>");
        // Logo nodes become a div with class logo-1 around their String content.
        TYPE_RENDERERS.put("logo", node -> "<div class=\"logo-1\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</div>");
        // Nav nodes must carry a children list whose elements are maps; each child's String
        // content becomes a link label and every link points to "#". A missing children key makes
        // the for-each throw NullPointerException.
        TYPE_RENDERERS.put("nav", node -> {
            StringBuilder b = new StringBuilder();
            b.append("<ul class=\"nav-1\" ref=\"").append(get(node, "ref")).append("\">");
            for (Object link : (List<Object>) node.get("children")) {
                Map<String, Object> l = (Map<String, Object>) link;
                b.append("<li><a href=\"#\">").append(get(l, "content")).append("</a></li>");
            }
            b.append("</ul>");
            return b.toString();
        });
        // Link nodes render to an empty string whatever keys they carry.
        TYPE_RENDERERS.put("link", node -> "");
        // Button nodes always get class join-btn, with the String content as the label.
        TYPE_RENDERERS.put("button", node -> "<button class=\"join-btn\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</button>");
    }


    /**
     * Emits an element with optional class around its children; children are assumed to be a list
     * of maps and each one goes through buildHtml, so they can be section maps, typed nodes or
     * generic nodes. A null className omits the class attribute.
     */
    private static String wrapTag(String tag, String className, Map<String, Object> node) {
        StringBuilder html = new StringBuilder();
        html.append("<").append(tag);
        if (className != null) html.append(" class=\"").append(className).append("\"");
        html.append(">");

        // Only the children key is rendered; content or other keys on the node produce nothing
        // here.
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
     * String-only lookup: any non-String value, including numbers, booleans and nested maps, gives
     * "", so callers can append the result without null checks.
     */
    private static String get(Map<String, Object> map, String key) {
        Object val = map.get(key);
        return val instanceof String ? (String) val : "";
    }

    /**
     * Unlike the two-argument get, any non-null value is accepted and converted with toString,
     * e.g. 4 becomes "4"; the default applies only when the key is absent or mapped to null.
     */
    public static String get(Map<String, Object> map, String key, String defaultValue) {
        Object value = map.get(key);
        return value != null ? value.toString() : defaultValue;
    }

    /**
     * Returns the list as-is through an unchecked cast, so element types are not verified and a
     * caller iterating Map elements fails with ClassCastException on a non-map element. An absent
     * or non-list value gives an immutable empty list.
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getList(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof List<?>) {
            return (List<Map<String, Object>>) value;
        }
        return Collections.emptyList();
    }

    /**
     * Copies only the String elements into a new list and drops the rest, e.g. ["a", 3, null, "b"]
     * gives ["a", "b"]; an absent or non-list value gives an immutable empty list.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getStringList(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof List<?>) {
            return ((List<?>) value).stream()
                    .filter(String.class::isInstance)
                    .map(String.class::cast)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * Returns the nested map, or an immutable empty map for an absent or non-map value, so chained
     * lookups like getMap(getMap(data, "form"), "button") never see null.
     */
    public static Map<String, Object> getMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value instanceof Map<?, ?>) {
            return (Map<String, Object>) value;
        }
        return Collections.emptyMap();
    }

    // Blog & Media
    private static String renderBlogList(Map<String, Object> node) { return "<section class='blog-list'>Blog List Placeholder</section>"; }
    private static String renderBlogFeatured(Map<String, Object> node) { return "<section class='blog-featured'>Featured Blog</section>"; }
    private static String renderBlogAuthorBio(Map<String, Object> node) { return "<div class='blog-author'>Author Bio</div>"; }
    private static String renderNewsletterSignup(Map<String, Object> node) { return "<div class='newsletter'>Newsletter Signup</div>"; }
    private static String renderBlogCategories(Map<String, Object> node) { return "<div class='blog-categories'>Categories</div>"; }

    private static String renderVideoSection(Map<String, Object> node) { return "<section class='video-section'>Video Section</section>"; }
    private static String renderImageGallery(Map<String, Object> node) { return "<div class='gallery'>Image Gallery</div>"; }

    /**
     * Dark pricing grid: a header from badge, title and description, then one card per entry in
     * cards with badge, price, a feature list and one button. All text uses the String-only get,
     * so non-String prices print as empty.
     */
    private static String renderPricingSectionDark(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"pricing-section-dark\">");
        html.append("<div class=\"badge\">").append(get(data, "badge")).append("</div>");
        html.append("<h2 class=\"title\">").append(get(data, "title")).append("</h2>");
        html.append("<p class=\"description\">").append(get(data, "description")).append("</p>");
        html.append("<div class=\"card-grid\">");

        // getList tolerates a missing cards key, so the card-grid div is still written, just
        // empty.
        List<Map<String, Object>> cards = getList(data, "cards");
        for (Map<String, Object> card : cards) {
            // Only a Boolean true marks the card as highlighted; the string "true" does not, since
            // getBoolean tests the value's type.
            String cardClass = "pricing-card" + (getBoolean(card, "highlight") ? " highlight" : "");
            html.append("<div class=\"").append(cardClass).append("\">");
            html.append("<div class=\"badge\">").append(get(card, "badge")).append("</div>");
            html.append("<h3 class=\"price\">").append(get(card, "price")).append("</h3>");
            html.append("<ul>");
            // features is cast and iterated directly, so every card needs a features list of
            // strings or the loop throws NullPointerException.
            List<String> features = (List<String>) card.get("features");
            for (String feature : features) {
                html.append("<li>").append(feature).append("</li>");
            }
            html.append("</ul>");
            // A card without a button map gets an empty map, so it still renders a filled button
            // with an empty label.
            Map<String, Object> btn = getMap(card, "button");
            // The class stays "filled" unless style is exactly "outline" or "light", compared
            // case-sensitively, e.g. "Outline" still gives filled.
            String btnClass = "filled";
            if ("outline".equals(btn.get("style"))) btnClass = "outline";
            else if ("light".equals(btn.get("style"))) btnClass = "light";
            html.append("<button class=\"").append(btnClass).append("\">")
                    .append(get(btn, "label")).append("</button>");
            html.append("</div>");
        }

        html.append("</div></section>");
        return html.toString();
    }

    // Pricing

    private static String renderSinglePlanSection(Map<String, Object> data) {
        // Renders a header, a grid of feature items and one plan card. Every value goes through
        // the dotted-path getText, which returns "" for missing keys and uses toString otherwise,
        // and getMap supplies empty maps, so every part is optional and a missing part renders as
        // empty elements.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"pricing-single-plan\">");

        // Section header
        html.append("<div class=\"pricing-header\">")
                .append("<h2 class=\"pricing-title\">").append(getText(data, "title")).append("</h2>")
                .append("<p class=\"pricing-subtitle\">").append(getText(data, "subtitle")).append("</p>")
                .append("</div>");

        // Features
        List<Map<String, Object>> features = getList(data, "features");
        // The features-grid wrapper is written even when the list is empty.
        html.append("<div class=\"features-grid\">");
        for (Map<String, Object> feature : features) {
            // Each feature shows its icon value as text in a span, not as an image.
            html.append("<div class=\"feature-item\">")
                    .append("<span class=\"feature-icon\">").append(getText(feature, "icon")).append("</span>")
                    .append("<h3 class=\"feature-title\">").append(getText(feature, "title")).append("</h3>")
                    .append("<p class=\"feature-description\">").append(getText(feature, "description")).append("</p>")
                    .append("</div>");
        }
        html.append("</div>");

        // Pricing card
        Map<String, Object> planCard = getMap(data, "planCard");
        // cta is looked up inside planCard, so a button described at the top level of the data is
        // not seen.
        Map<String, Object> cta = getMap(planCard, "cta");
        // Price and frequency are joined with " / ", e.g. price "$19" and frequency "month" give
        // "$19 / month"; with both missing the paragraph still shows " / ".
        html.append("<div class=\"plan-card\">")
                .append("<h3 class=\"plan-title\">").append(getText(planCard, "title")).append("</h3>")
                .append("<p class=\"plan-price\">").append(getText(planCard, "price")).append(" / ").append(getText(planCard, "frequency")).append("</p>")
                .append("<p class=\"plan-description\">").append(getText(planCard, "description")).append("</p>")
                .append("<a href=\"#\" class=\"btn-filled\">").append(getText(cta, "label")).append("</a>")
                .append("</div>");

        html.append("</section>");
        return html.toString();
    }

    /**
     * Toggle pricing layout, chosen for "pricingsection" nodes without a header key. Title and
     * subtitle come straight from the node; toggle.options become buttons and the option equal to
     * toggle.default, ignoring case, gets class active; each plan becomes a card.
     */
    private static String renderTogglePricingSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"pricing-section\">");
        html.append("<div class=\"pricing-header\">")
                .append("<h2>").append(get(data, "title")).append("</h2>")
                .append("<p>").append(get(data, "subtitle")).append("</p>")
                .append("</div>");

        // Toggle buttons
        Map<String, Object> toggle = getMap(data, "toggle");
        // getStringList drops non-String options, so numeric option values are not rendered.
        List<String> options = getStringList(toggle, "options");
        // A missing or non-String default reads as "", so only an empty option could be marked
        // active.
        String def = get(toggle, "default");
        html.append("<div class=\"pricing-toggle\">");
        for (String option : options) {
            // E.g. options ["Monthly","Yearly"] with default "yearly" mark only the second button
            // active; the others get an empty class attribute.
            String active = option.equalsIgnoreCase(def) ? "active" : "";
            html.append("<button class=\"").append(active).append("\">").append(option).append("</button>");
        }
        html.append("</div>");

        // Plan cards
        html.append("<div class=\"pricing-cards\">");
        List<Map<String, Object>> plans = getList(data, "plans");
        for (Map<String, Object> plan : plans) {
            // Highlight needs a Boolean true; any other value leaves the card plain.
            boolean highlight = getBoolean(plan, "highlight");
            // Non-highlighted cards get the class "pricing-card " with a trailing space;
            // highlighted ones get "pricing-card highlight".
            html.append("<div class=\"pricing-card ").append(highlight ? "highlight" : "").append("\">")
                    .append("<h3>").append(get(plan, "name")).append("</h3>")
                    .append("<div class=\"price\">").append(get(plan, "price")).append("</div>")
                    .append("<div class=\"savings\">").append(get(plan, "savings")).append("</div>")
                    .append("<div class=\"bonus\">").append(get(plan, "bonus")).append("</div>")
                    .append("<ul>");

            // Plan features go through getStringList, so a missing features key or non-String
            // items are skipped rather than failing.
            List<String> features = getStringList(plan, "features");
            for (String feat : features) {
                html.append("<li>").append(feat).append("</li>");
            }

            html.append("</ul>")
                    .append("<button>").append(get(plan, "buttonLabel")).append("</button>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    /**
     * Hub pricing layout: header.title and header.subtitle, an optional tab bar, one hub card and
     * a list of plan cards. The header lives in a nested map here, unlike the toggle layout which
     * reads title at the top level.
     */
    private static String renderPricingHubPlans(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        Map<String, Object> header = getMap(data, "header");

        html.append("<section class=\"pricing-section\">");
        html.append("<div class=\"pricing-header\">")
                .append("<h2>").append(get(header, "title")).append("</h2>")
                .append("<p>").append(get(header, "subtitle")).append("</p>")
                .append("</div>");

        // Tabs
        List<String> tabs = (List<String>) data.get("tabs");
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
        List<Map<String, Object>> plans = getList(data, "plans");
        for (Map<String, Object> plan : plans) {
            // Monthly and yearly prices print as "monthly / yearly"; get returns "" for non-String
            // values, so numeric prices such as 29 print as empty and must be given as strings.
            html.append("<div class=\"pricing-card\">")
                    .append("<h4>").append(get(plan, "name")).append("</h4>")
                    .append("<p>")
                    .append(get(plan, "priceMonthly")).append(" / ")
                    .append(get(plan, "priceYearly"))
                    .append("</p>")
                    .append("<p>Contacts: ").append(get(plan, "contacts")).append("</p>")
                    .append("<p>").append(get(plan, "notes")).append("</p>")
                    .append("<button>").append(get(plan, "button")).append("</button>")
                    .append("</div>");
        }
        html.append("</div>");

        html.append("</section>");
        return html.toString();
    }

    /**
     * True only for a Boolean true value; an absent key, null, or a string such as "true" all give
     * false.
     */
    public static boolean getBoolean(Map<String, Object> data, String key) {
        Object value = data.get(key);
        return value instanceof Boolean ? (Boolean) value : false;
    }

    /**
     * Pricing cards for the "pricing-section" type. Header texts come from nested maps by dotted
     * path, e.g. {"title":{"text":"Plans"}} supplies "Plans" for "title.text". Card fields use
     * map.get and StringBuilder.append(Object), so a missing class, plan, monthly or yearly key
     * prints the word null.
     */
    private static String renderPricingSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"pricing-section\">");

        sb.append("<p class=\"hero-label\">").append(getText(data, "tagline.text")).append("</p>");
        sb.append("<h2 class=\"hero-heading\">").append(getText(data, "title.text")).append("</h2>");
        sb.append("<p class=\"hero-description\">").append(getText(data, "description.text")).append("</p>");

        sb.append("<div class=\"pricing-cards\">");
        // A missing cards key leaves an empty pricing-cards div.
        List<Map<String, Object>> cards = getList(data, "cards");

        for (Map<String, Object> card : cards) {
            // The card's class value is written as given, so each card chooses its own CSS class.
            sb.append("<div class=\"").append(card.get("class")).append("\">");
            sb.append("<h3>").append(card.get("plan")).append("</h3>");
            // Monthly and yearly prices get fixed " / mo" and " / yr" suffixes, e.g. monthly 19
            // prints "19 / mo".
            sb.append("<p class=\"price\">").append(card.get("monthly")).append(" / mo</p>");
            sb.append("<p class=\"price\">").append(card.get("yearly")).append(" / yr</p>");

            sb.append("<ul>");
            // features is cast and iterated directly, so each card needs a features list or the
            // loop throws NullPointerException.
            List<String> features = (List<String>) card.get("features");
            for (String f : features) {
                sb.append("<li>").append(f).append("</li>");
            }
            sb.append("</ul>");

            // A missing button map yields an empty map, so both the class and the label print as
            // null.
            Map<String, Object> button = getMap(card, "button");
            sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
                    .append(button.get("label")).append("</a>");
            sb.append("</div>");
        }

        sb.append("</div></section>");
        return sb.toString();
    }

    // Helper to extract text from nested keys like "tagline.text"
    public static String getText(Map<String, Object> data, String path) {
        // Walks nested maps one dot-separated key at a time, e.g. "tagline.text" on
        // {"tagline":{"text":"New"}} yields "New". If a step meets a non-map before the path ends,
        // such as tagline being a plain string, or the final value is null, the result is "". The
        // last value is converted with toString, so numbers are accepted, and a key without dots
        // acts as a plain lookup.
        String[] keys = path.split("\\.");
        Object current = data;
        for (String key : keys) {
            if (!(current instanceof Map)) return "";
            current = ((Map<?, ?>) current).get(key);
        }
        return current != null ? current.toString() : "";
    }

    // Hero & CTA
    private static String renderHeroBanner(Map<String, Object> data) {
        // Hero banner from headline, subheading and ctaButton maps, each supplying class and text,
        // plus a list of decorative images. Missing maps become empty through getMap, but values
        // are appended from map.get, so a missing class or text prints null.
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"hero-banner\">");

        Map<String, Object> headline = getMap(data, "headline");
        Map<String, Object> subheading = getMap(data, "subheading");
        Map<String, Object> button = getMap(data, "ctaButton");
        // Decorative images are optional; an absent list renders no img elements.
        List<Map<String, Object>> images = getList(data, "decorativeImages");

        sb.append("<h1 class=\"").append(headline.get("class")).append("\">").append(headline.get("text")).append("</h1>");
        sb.append("<p class=\"").append(subheading.get("class")).append("\">").append(subheading.get("text")).append("</p>");
        // The CTA is a link to "#" whatever the data says.
        sb.append("<a class=\"").append(button.get("class")).append("\" href=\"#\">")
                .append(button.get("text")).append("</a>");

        // Each image's size becomes its CSS width, e.g. size "120px" gives style="width:120px;".
        for (Map<String, Object> img : images) {
            sb.append("<img class=\"").append(img.get("class")).append("\" src=\"")
                    .append(img.get("src")).append("\" style=\"width:")
                    .append(img.get("size")).append(";\" alt=\"decorative\" />");
        }

        sb.append("</section>");

        return sb.toString();
    }

    /**
     * Signup block in two parts: left.heading and left.description give a heading and paragraph,
     * then right.form gives one input per field and a submit button. Each field map supplies type,
     * name and placeholder, printed through map.get, so missing ones print null.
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
        // A missing form or fields key yields an empty list through getMap and getList, leaving
        // only the button.
        List<Map<String, Object>> fields = getList(form, "fields");
        Map<String, Object> button = getMap(form, "button");

        sb.append("<form class=\"contact-form\">");
        for (Map<String, Object> field : fields) {
            sb.append("<input type=\"").append(field.get("type"))
                    .append("\" name=\"").append(field.get("name"))
                    .append("\" placeholder=\"").append(field.get("placeholder")).append("\" />");
        }
        sb.append("<button class=\"").append(button.get("class")).append("\">")
                .append(button.get("label")).append("</button>");
        sb.append("</form>");

        sb.append("</section>");

        return sb.toString();
    }

    /**
     * Gradient call-to-action with a title, a description and one button, each a map of class plus
     * text or label.
     */
    private static String renderCtaGradientSection(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"cta-gradient-section\">");

        Map<String, Object> title = getMap(data, "title");
        sb.append("<h2 class=\"").append(title.get("class")).append("\">").append(title.get("text")).append("</h2>");

        Map<String, Object> desc = getMap(data, "description");
        sb.append("<p class=\"").append(desc.get("class")).append("\">").append(desc.get("text")).append("</p>");

        Map<String, Object> button = getMap(data, "button");
        // The button is always a link to "#"; its label comes from label, not text.
        sb.append("<a href=\"#\" class=\"").append(button.get("class")).append("\">")
                .append(button.get("label")).append("</a>");

        sb.append("</section>");

        return sb.toString();
    }

    /**
     * Like the gradient block but with a list of buttons, all links to "#" inside one cta-buttons
     * div; the div is written even when the list is empty.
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

    // Subscription
    private static String renderSubscriptionForm(Map<String, Object> data) {
        // Subscription block: heading and description texts come from nested maps, then the form,
        // its fields, the submit button and the disclaimer are all read from under data.form.
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"subscription-section\">");

        sb.append("<div>");
        // getMap returns an empty map when heading is missing, so .get("text") gives null and the
        // heading prints null.
        sb.append("<h2 class=\"subscription-heading\">")
                .append(getMap(data, "heading").get("text")).append("</h2>");
        sb.append("<p class=\"subscription-description\">")
                .append(getMap(data, "description").get("text")).append("</p>");
        sb.append("</div>");

        sb.append("<form class=\"subscription-form\">");

        // Each field becomes an input with class form-input; an absent form or fields key renders
        // no inputs.
        List<Map<String, Object>> fields = getList(getMap(data, "form"), "fields");
        for (Map<String, Object> field : fields) {
            sb.append("<input type=\"").append(field.get("type"))
                    .append("\" name=\"").append(field.get("name"))
                    .append("\" placeholder=\"").append(field.get("placeholder"))
                    .append("\" class=\"form-input\"/>");
        }

        Map<String, Object> button = getMap(getMap(data, "form"), "button");
        sb.append("<button class=\"form-submit\">").append(button.get("label")).append("</button>");

        Map<String, Object> disclaimer = getMap(getMap(data, "form"), "disclaimer");
        Map<String, Object> link = getMap(disclaimer, "link");
        // The disclaimer text is followed by a space and a link built from disclaimer.link.href
        // and its label.
        sb.append("<p class=\"disclaimer\">").append(disclaimer.get("text"))
                .append(" <a href=\"").append(link.get("href"))
                .append("\" class=\"link-text\">").append(link.get("label")).append("</a>")
                .append("</p>");

        sb.append("</form>");
        sb.append("</section>");

        return sb.toString();
    }

    // Feature
    private static String renderFeatureCardList(Map<String, Object> data) {
        // Heading plus one card per feature with an icon image, title, description and a text
        // button. All values go through the String-only get, so non-String values print as empty.
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-list-section\">");

        Map<String, Object> heading = getMap(data, "heading");
        sb.append("<h2 class=\"feature-heading\">").append(get(heading, "text")).append("</h2>");

        List<Map<String, Object>> features = getList(data, "features");
        sb.append("<div class=\"feature-list-grid\">");
        for (Map<String, Object> feature : features) {
            sb.append("<div class=\"feature-card\">");

            // icon must be a map with src and alt; a string icon reads as an empty map and gives
            // an img with empty src.
            Map<String, Object> icon = getMap(feature, "icon");
            sb.append("<img src=\"").append(get(icon, "src"))
                    .append("\" alt=\"").append(get(icon, "alt")).append("\"/>");

            sb.append("<h4>").append(get(feature, "title")).append("</h4>");
            sb.append("<p>").append(get(feature, "description")).append("</p>");

            Map<String, Object> button = getMap(feature, "button");
            // The arrow is added only when button.arrow is the Boolean true, e.g. {"label":"Learn
            // more","arrow":true} shows "Learn more" followed by an arrow.
            String arrow = Boolean.TRUE.equals(button.get("arrow")) ? " →" : "";
            sb.append("<button class=\"text-button\">")
                    .append(get(button, "label")).append(arrow)
                    .append("</button>");

            sb.append("</div>");
        }
        sb.append("</div>");

        sb.append("</section>");
        return sb.toString();
    }

    // Testimonials & Logos
    private static String renderTestimonialCarousel(Map<String, Object> node) { return "<div class='testimonial-carousel'>Testimonials</div>"; }
    private static String renderBrandLogos(Map<String, Object> node) { return "<div class='brand-logos'>Brand Logos</div>"; }

    /**
     * Centered card grid: three header lines, an optional grid of image cards and optional CTA
     * links. The grid and the button row are left out entirely when their lists are empty.
     */
    private static String renderCenteredCardGrid(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        sb.append("<section class=\"feature-grid-section\">");

        sb.append(p("hero-label", get(data, "tagline", "text")));
        sb.append(h("h2", "hero-heading", get(data, "heading", "text")));
        sb.append(p("hero-description", get(data, "description", "text")));

        List<Map<String, Object>> cards = getList(data, "cards");
        if (!cards.isEmpty()) {
            sb.append("<div class=\"feature-grid\">");
            for (Map<String, Object> card : cards) {
                sb.append("<div class=\"feature-card\">");
                Map<String, Object> image = getMap(card, "image");
                // img, h and p concatenate their arguments, so a missing src, alt, title or
                // description prints null.
                sb.append(img("card-img", image.get("src"), image.get("alt")));
                sb.append(h("h3", "card-title", card.get("title")));
                sb.append(p("card-description", card.get("description")));
                sb.append("</div>");
            }
            sb.append("</div>");
        }

        List<Map<String, Object>> buttons = getList(data, "buttons");
        if (!buttons.isEmpty()) {
            sb.append("<div class=\"cta-buttons\">");
            for (Map<String, Object> button : buttons) {
                // The link class depends only on the button's style value; labels are printed
                // through concatenation, so a missing label prints null.
                String btnClass = getBtnClass(button);
                sb.append(a(btnClass, "#", button.get("label")));
            }
            sb.append("</div>");
        }

        sb.append("</section>");
        return sb.toString();
    }

    /**
     * String concatenation turns a null content into the text null.
     */
    private static String p(String cls, Object content) {
        return "<p class=\"" + cls + "\">" + content + "</p>";
    }

    /**
     * The tag name is used for both the opening and closing tag, e.g. h("h3", "card-title", "X")
     * gives an h3 with class card-title.
     */
    private static String h(String tag, String cls, Object content) {
        return "<" + tag + " class=\"" + cls + "\">" + content + "</" + tag + ">";
    }

    /**
     * Self-closing image; null src or alt print as null.
     */
    private static String img(String cls, Object src, Object alt) {
        return "<img class=\"" + cls + "\" src=\"" + src + "\" alt=\"" + alt + "\"/>";
    }

    /**
     * Link helper; the caller passes the href, which is "#" at its one call site here.
     */
    private static String a(String cls, String href, Object content) {
        return "<a class=\"" + cls + "\" href=\"" + href + "\">" + content + "</a>";
    }

    /**
     * Only the exact style "filled" maps to btn-filled; anything else, including a missing style
     * that String.valueOf turns into "null", maps to btn-outlined.
     */
    private static String getBtnClass(Map<String, Object> btn) {
        String style = String.valueOf(btn.get("style"));
        return "filled".equals(style) ? "btn-filled" : "btn-outlined";
    }

    // Feature: uses the image layout when a child is an img with class "feature-image"
    private static String renderFeatureAuto(Map<String, Object> data) {
        // The first child that is an img with class feature-image, both compared ignoring case,
        // selects the image layout; get is String-only, so a non-String type or class never
        // matches and the node goes to renderFeatureSection.
        for (Map<String, Object> child : getChildren(data)) {
            if ("img".equalsIgnoreCase(get(child, "type")) &&
                    "feature-image".equalsIgnoreCase(get(child, "class"))) {
                return renderFeatureWithImage(data);
            }
        }
        return renderFeatureSection(data);
    }


	// Feature Section Renderer Methods

	private static String renderFeatureWithImage(Map<String, Object> data) {
	    // Feature layout that keeps the classes given in the data: an img child becomes the
	    // feature image, and a div child becomes a feature-content block whose own children may be
	    // h2 or p elements, with class and content copied, or a div of link buttons. Children of
	    // any other type are skipped.
	    StringBuilder sb = new StringBuilder();
	    sb.append("<section class=\"feature-section\">");

	    List<Map<String, Object>> children = getChildren(data);
	    // Children come from getChildren, so a missing children key renders an empty section.
	    for (Map<String, Object> child : children) {
	        String type = get(child, "type");

	        // The image always gets class feature-image here, whatever class the child carries.
	        if ("img".equalsIgnoreCase(type)) {
	            sb.append("<img class=\"feature-image\" src=\"")
	              .append(get(child, "src"))
	              .append("\" alt=\"")
	              .append(get(child, "alt"))
	              .append("\"/>");
	        } 
	        else if ("div".equalsIgnoreCase(type)) {
	            // Only direct children of the div are read; deeper nesting is reached only through
	            // the button div case.
	            sb.append("<div class=\"feature-content\">");

	            List<Map<String, Object>> contentChildren = getChildren(child);
	            for (Map<String, Object> c : contentChildren) {
	                String innerType = get(c, "type");
	                String content = get(c, "content");

	                // innerType is never null because get returns "" for missing or non-String
	                // types, so the switch cannot throw; types other than h2, p and div produce no
	                // output.
	                switch (innerType) {
	                    case "h2":
	                    case "p":
	                        // The child's own type becomes the tag name, so h2 and p share this
	                        // one branch.
	                        sb.append("<").append(innerType).append(" class=\"").append(get(c, "class")).append("\">")
	                          .append(content)
	                          .append("</").append(innerType).append(">");
	                        break;

	                    case "div":
	                        // The class given on the inner div is not used; its children all
	                        // become links with their own href, class and content.
	                        sb.append("<div class=\"cta-buttons\">");
	                        List<Map<String, Object>> buttons = getChildren(c);
	                        for (Map<String, Object> b : buttons) {
	                            sb.append("<a href=\"").append(get(b, "href"))
	                              .append("\" class=\"").append(get(b, "class"))
	                              .append("\">").append(get(b, "content"))
	                              .append("</a>");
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

	// Team Methods
	
	private static String renderTeamGrid(Map<String, Object> section) {
	    // Team grid with optional tag, title and description, each written only when its key
	    // exists, and a key mapped to null prints null. members is required: it is cast and
	    // iterated directly, so a missing list throws NullPointerException.
	    StringBuilder html = new StringBuilder();

	    html.append("<section id=\"team-grid\">");

	    // Tag
	    if (section.containsKey("tag")) {
	        html.append("<div class=\"tag\">").append(section.get("tag")).append("</div>");
	    }

	    // Title
	    if (section.containsKey("title")) {
	        html.append("<h2 class=\"heading\">").append(section.get("title")).append("</h2>");
	    }

	    // Description
	    if (section.containsKey("description")) {
	        html.append("<p class=\"description\">").append(section.get("description")).append("</p>");
	    }

	    // Members
	    List<Map<String, Object>> members = (List<Map<String, Object>>) section.get("members");
	    html.append("<div id=\"team-member-grid\">");
	    // Each member map supplies image, name and description through map.get, so a missing value
	    // prints null.
	    for (Map<String, Object> member : members) {
	        html.append("<div class=\"team-member\">");
	        // The member's name doubles as the image alt text.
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

	// Pricing Section

	private static String renderPricingCards(Map<String, Object> node) {
	    return "<div class='pricing-cards'>Pricing</div>";
	}

	private static String renderPricingComparison(Map<String, Object> node) {
	    return "<table class='pricing-table'><tr><td>Plan</td></tr></table>";
	}



	// Contact Section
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
	 * Contact page from a hero map and a sections list. The hero supplies a background image URL,
	 * logo text, nav link strings and a title; each section is rendered by its type, one of map,
	 * info or form compared ignoring case, and other types produce nothing.
	 */
	private static String renderContactPage(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();

	    sb.append("<section class=\"contact-page\">");

	    // Hero Banner
	    Map<String, Object> hero = getMap(data, "hero");
	    // The URL is placed unquoted inside url(...); a missing backgroundImage gives url().
	    sb.append("<div class=\"hero-banner\" style=\"background-image: url(")
	      .append(getText(hero, "backgroundImage"))
	      .append(");\">");
	    sb.append("<div class=\"logo-1\">").append(getText(hero, "logo")).append("</div>");
	    // Nav links must be strings; getStringList drops anything else, and each one becomes a
	    // list item with no link.
	    List<String> navLinks = getStringList(hero, "navLinks");
	    sb.append("<ul class=\"nav-1\">");
	    for (String link : navLinks) {
	        sb.append("<li>").append(link).append("</li>");
	    }
	    sb.append("</ul>");
	    sb.append("<h1 class=\"hero-heading\">").append(getText(hero, "title")).append("</h1>");
	    sb.append("</div>");

	    // Sections (Map, Info, Form)
	    sb.append("<div class=\"contact-three-column\">");

	    // getListMap gives a new empty list when sections is missing, leaving an empty
	    // three-column div.
	    List<Map<String, Object>> sections = getListMap(data, "sections");
	    for (Map<String, Object> sec : sections) {
	        // getText with a single key acts as a plain lookup with toString, so type may be any
	        // value whose string form is map, info or form.
	        String type = getText(sec, "type");

	        if ("map".equalsIgnoreCase(type)) {
	            // The map embed URL is used as the iframe src and the frame is marked to load
	            // lazily.
	            sb.append("<iframe class=\"contact-map\" src=\"")
	              .append(getText(sec, "embedUrl"))
	              .append("\" loading=\"lazy\"></iframe>");
	        } 
	        else if ("info".equalsIgnoreCase(type)) {
	            // details is a nested map with phone, email and address; a missing one yields
	            // three empty paragraphs.
	            Map<String, Object> details = getMap(sec, "details");
	            sb.append("<div class=\"contact-info\">")
	              .append("<h3 class=\"info-heading\">").append(getText(sec, "heading")).append("</h3>")
	              .append("<p class=\"info-phone\">").append(getText(details, "phone")).append("</p>")
	              .append("<p class=\"info-email\">").append(getText(details, "email")).append("</p>")
	              .append("<p class=\"info-address\">").append(getText(details, "address")).append("</p>")
	              .append("</div>");
	        } 
	        else if ("form".equalsIgnoreCase(type)) {
	            // A form section has a heading, a fields list and a button map, all optional.
	            sb.append("<form class=\"contact-form\">")
	              .append("<h3 class=\"form-heading\">").append(getText(sec, "heading")).append("</h3>");

	            List<Map<String, Object>> fields = getListMap(sec, "fields");
	            for (Map<String, Object> field : fields) {
	                String inputType = getText(field, "type");

	                if ("textarea".equalsIgnoreCase(inputType)) {
	                    // A textarea's name defaults to "message" through the String-only getText
	                    // overload, and rows defaults to "4" through the toString-based get, so a
	                    // numeric 6 becomes "6".
	                    sb.append("<textarea name=\"").append(getText(field, "name", "message"))
	                      .append("\" placeholder=\"").append(getText(field, "placeholder"))
	                      .append("\" rows=\"").append(get(field, "rows", "4"))
	                      .append("\"></textarea>");
	                } else {
	                    // Any other type, including an empty one, becomes an input with that type
	                    // and a default name of "input".
	                    sb.append("<input type=\"").append(inputType)
	                      .append("\" name=\"").append(getText(field, "name", "input"))
	                      .append("\" placeholder=\"").append(getText(field, "placeholder"))
	                      .append("\" />");
	                }
	            }

	            // The button is always written, with an empty label when the section has no button
	            // map.
	            Map<String, Object> button = getMap(sec, "button");
	            sb.append("<button class=\"btn-filled\">")
	              .append(getText(button, "label"))
	              .append("</button>")
	              .append("</form>");
	        }
	    }

	    sb.append("</div></section>");
	    return sb.toString();
	}

	/**
	 * Three-argument overload: unlike the dotted-path getText it accepts only String values,
	 * returns the default for anything else, and does not split the key on dots.
	 */
	public static String getText(Map<String, Object> map, String key, String defaultValue) {
	    Object val = map.get(key);
	    return (val instanceof String) ? (String) val : defaultValue;
	}
	
	/**
	 * Produces two sibling sections rather than one: a get-in-touch row of icon, title and
	 * text-line columns, then a message-us block with a left text column and a form. Both halves
	 * are always written, empty when their maps are absent.
	 */
	private static String renderContactUsSection(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();

	    // Section 1: Get in Touch
	    Map<String, Object> getInTouch = getMap(data, "getInTouch");
	    // Missing getInTouch or columns values fall back to empty maps and lists, so the columns
	    // div is still written.
	    List<Map<String, Object>> columns = getListMap(getInTouch, "columns");

	    sb.append("<section class=\"contact-getintouch\">");
	    sb.append("<h2>").append(getText(getInTouch, "heading")).append("</h2>");
	    sb.append("<div class=\"columns\">");

	    for (Map<String, Object> col : columns) {
	        sb.append("<div class=\"column\">");
	        sb.append("<div>").append(getText(col, "icon")).append("</div>");
	        sb.append("<h4>").append(getText(col, "title")).append("</h4>");

	        // Each column's lines are strings, each written as its own paragraph; non-String
	        // entries are dropped.
	        List<String> lines = getStringList(col, "lines");
	        for (String line : lines) {
	            sb.append("<p>").append(line).append("</p>");
	        }

	        sb.append("</div>");
	    }

	    sb.append("</div></section>");

	    // Section 2: Left Column + Message Us Form
	    Map<String, Object> messageUs = getMap(data, "messageUs");
	    Map<String, Object> leftColumn = getMap(messageUs, "leftColumn");
	    Map<String, Object> form = getMap(messageUs, "form");
	    // The form's fields and submit map live under messageUs.form.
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
	        // A field without a String name uses its type as the name, e.g. {"type":"email"} gives
	        // name="email"; with neither, both are empty.
	        String name = getText(field, "name", type);
	        String placeholder = getText(field, "placeholder");

	        // Exact, case-sensitive match, so "Textarea" renders as an input of that type.
	        if ("textarea".equals(type)) {
	            // rows accepts a number or a numeric string and falls back to 4, e.g. 6 or "6"
	            // give 6 and "six" gives 4.
	            int rows = getInt(field, "rows", 4);
	            sb.append("<textarea name=\"").append(name)
	                    .append("\" placeholder=\"").append(placeholder)
	                    .append("\" rows=\"").append(rows).append("\"></textarea>");
	        } else {
	            sb.append("<input type=\"").append(type)
	                    .append("\" name=\"").append(name)
	                    .append("\" placeholder=\"").append(placeholder).append("\"/>");
	        }
	    }

	    // The submit button label comes from form.submit.label; the button has no type attribute.
	    sb.append("<button>").append(getText(submit, "label")).append("</button>");
	    sb.append("</form></div></section>");

	    return sb.toString();
	}

	/**
	 * Numbers are truncated through intValue, e.g. 4.9 gives 4. Other values are parsed from their
	 * string form, so "12" gives 12, while a missing key (String.valueOf gives "null"), " 12" with
	 * a space or "4.5" fall back to the default.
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
	 * Split contact layout: a left panel with a background image and stacked heading/text
	 * sections, and a right panel with a heading and a form of inputs and textareas.
	 */
	private static String renderContactSplitSection(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();

	    sb.append("<section class=\"contact-split-section\">");

	    // Left Panel
	    Map<String, Object> left = getMap(data, "leftPanel");
	    sb.append("<div class=\"contact-left-panel\" style=\"background-image:url(")
	      .append(getText(left, "backgroundImage")).append(");\">");

	    // Left-panel sections each render a heading and one paragraph; a missing list leaves the
	    // panel with just its background.
	    List<Map<String, Object>> sections = getListMap(left, "sections");
	    for (Map<String, Object> sec : sections) {
	        sb.append("<div class=\"contact-section\">");
	        sb.append("<h3 class=\"section-heading\">").append(getText(sec, "heading")).append("</h3>");

	        // Only the presence of highlightColor matters: its value is not written, it just
	        // switches the paragraph class to section-highlight.
	        if (sec.containsKey("highlightColor")) {
	            sb.append("<p class=\"section-highlight\">").append(getText(sec, "content")).append("</p>");
	        } else {
	            sb.append("<p class=\"section-content\">").append(getText(sec, "content")).append("</p>");
	        }

	        sb.append("</div>");
	    }

	    sb.append("</div>");

	    // Right Panel
	    Map<String, Object> right = getMap(data, "rightPanel");
	    sb.append("<div class=\"contact-right-panel\">");
	    sb.append("<h2 class=\"form-heading\">").append(getText(right, "heading")).append("</h2>");
	    sb.append("<form class=\"contact-form\">");

	    Map<String, Object> form = getMap(right, "form");
	    // Fields come from rightPanel.form.fields; type textarea, ignoring case, gives a textarea
	    // and any other type an input of that type.
	    List<Map<String, Object>> fields = getListMap(form, "fields");
	    for (Map<String, Object> field : fields) {
	        String type = getText(field, "type");

	        // Textareas here carry no rows attribute.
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
	    // The submit button is always written, with an empty label when form.button is absent.
	    sb.append("<button class=\"btn-filled\" type=\"submit\">")
	      .append(getText(btn, "label"))
	      .append("</button>");

	    sb.append("</form></div>");
	    sb.append("</section>");

	    return sb.toString();
	}

	/**
	 * Contact info block: an optional profile image, a heading and a description each read from
	 * the text key of a nested map, and an optional row of icon/title/text columns.
	 */
	private static String renderContactInfoSection(Map<String, Object> data) {
	    StringBuilder sb = new StringBuilder();

	    sb.append("<section class=\"contact-info-section\">");

	    // Profile Image
	    Map<String, Object> image = getMap(data, "profileImage");
	    // getMap gives an empty map for a missing or non-map profileImage, so the image is skipped
	    // rather than written with an empty src.
	    if (!image.isEmpty()) {
	        sb.append("<img class=\"contact-profile-image\" src=\"")
	          .append(getText(image, "src"))
	          .append("\" alt=\"")
	          .append(getText(image, "alt"))
	          .append("\" />");
	    }

	    // Heading
	    Map<String, Object> heading = getMap(data, "heading");
	    // heading is a map with a text key; a plain string heading reads as an empty map and
	    // prints an empty h2.
	    sb.append("<h2 class=\"contact-heading\">").append(getText(heading, "text")).append("</h2>");

	    // Description
	    Map<String, Object> desc = getMap(data, "description");
	    sb.append("<p class=\"contact-description\">").append(getText(desc, "text")).append("</p>");

	    // Columns
	    List<Map<String, Object>> columns = getListMap(data, "columns");
	    // The columns wrapper is left out for an empty or missing list.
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
	 * Contact form with header texts and a field list. tagline is read as a plain value, while
	 * heading and description are each read from their text sub-key through getTextMap.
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

	    // Fields live under form.fields; a missing form gives an empty list and only the button is
	    // rendered.
	    List<Map<String, Object>> fields = getListMap(getMap(data, "form"), "fields");
	    for (Map<String, Object> field : fields) {
	        String type = getText(field, "type");
	        String name = getText(field, "name");
	        String label = getText(field, "label");
	        String placeholder = getText(field, "placeholder");

	        // Only text, email, textarea and checkbox are rendered; any other type, including a
	        // missing one read as "", is dropped. The label is used only by checkboxes, which wrap
	        // the input and the label text in a label element.
	        switch (type) {
	            case "text":
	            case "email":
	                html.append("<input type=\"").append(type)
	                    .append("\" name=\"").append(name)
	                    .append("\" placeholder=\"").append(placeholder).append("\" />");
	                break;
	            case "textarea":
	                html.append("<textarea name=\"").append(name)
	                    .append("\" placeholder=\"").append(placeholder).append("\"></textarea>");
	                break;
	            case "checkbox":
	                html.append("<label class=\"checkbox-label\">")
	                    .append("<input type=\"checkbox\" name=\"").append(name).append("\" />")
	                    .append("<span>").append(label).append("</span>")
	                    .append("</label>");
	                break;
	        }
	    }

	    // The button is read from the same form map as the fields and is always written.
	    Map<String, Object> button = getMap(getMap(data, "form"), "button");
	    html.append("<button class=\"btn-filled\">").append(getText(button, "label")).append("</button>");

	    html.append("</form>");
	    html.append("</section>");

	    return html.toString();
	}

	/**
	 * Two-level lookup of map[key][innerKey] with toString, e.g. {"heading":{"text":"Hi"}} with
	 * ("heading","text") gives "Hi"; a non-map outer value or a missing inner value gives "".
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
	 * Same unchecked cast as getList, but the fallback is a new mutable ArrayList rather than an
	 * immutable empty list.
	 */
	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> getListMap(Map<String, Object> map, String key) {
	    Object value = map.get(key);
	    if (value instanceof List) {
	        return (List<Map<String, Object>>) value;
	    }
	    return new ArrayList<>();
	}



	// footer 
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
	 * Article for the classic-list-post type: a title defaulting to "List Post Title", a hook, an
	 * optional content list of items each with subheading, description and optional actionSteps
	 * bullets, then optional conclusion and callToAction blocks.
	 */
	private static String renderClassicListPost(Map<String, Object> data) {
	    StringBuilder html = new StringBuilder();

	    html.append("<article class=\"classic-list-post\" style=\"padding: 20px; font-family: sans-serif;\">");

	    // Title
	    html.append("<h1>").append(getString(data, "title", "List Post Title")).append("</h1>");

	    // Hook
	    html.append("<p class=\"hook\" style=\"font-style: italic; margin-top: 10px;\">")
	        .append(getString(data, "hook", "")).append("</p>");

	    // Subheadings & descriptions
	    if (data.containsKey("content")) {
	        // content must be a list of maps when present; it is cast without a check.
	        List<Map<String, Object>> items = (List<Map<String, Object>>) data.get("content");

	        html.append("<div class=\"list-content\" style=\"margin-top: 20px;\">");
	        for (Map<String, Object> item : items) {
	            html.append("<div class=\"tactic\" style=\"margin-bottom: 20px;\">");
	            html.append("<h3>").append(getString(item, "subheading", "")).append("</h3>");
	            html.append("<p>").append(getString(item, "description", "")).append("</p>");

	            // actionSteps is cast to a list of strings when the key exists; each step becomes
	            // a bullet.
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
	        // conclusion is appended with its toString, so any value type prints, and a key
	        // present with null prints null.
	        html.append("<div class=\"conclusion\" style=\"margin-top: 30px; font-weight: bold;\">")
	            .append(data.get("conclusion"))
	            .append("</div>");
	    }

	    // Call to Action
	    if (data.containsKey("callToAction")) {
	        // callToAction follows the same rule as conclusion: present key, value printed as is.
	        html.append("<div class=\"cta\" style=\"margin-top: 10px; font-style: italic; color: #555;\">")
	            .append(data.get("callToAction"))
	            .append("</div>");
	    }

	    html.append("</article>");

	    return html.toString();
	}


    /**
     * Article with an optional intro map (hook, summary, benefitStatement), an ordered list from
     * listItems and an optional conclusion map with summary and callToAction. Unlike
     * renderClassicListPost, conclusion here must be a map.
     */
    private static String renderListPost(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<article class=\"list-post\" style=\"padding: 30px; font-family: sans-serif;\">");

        html.append("<h1>").append(getString(data, "title", "List Post Title")).append("</h1>");

        if (data.containsKey("intro")) {
            // intro must be a map when present; the cast fails for a plain string intro.
            Map<String, Object> intro = (Map<String, Object>) data.get("intro");
            html.append("<div class=\"intro\" style=\"margin-top: 15px;\">");
            html.append("<p class=\"hook\" style=\"font-weight: bold; color: #222;\">")
                    .append(getString(intro, "hook", ""))
                    .append("</p>");
            html.append("<p>").append(getString(intro, "summary", "")).append("</p>");
            html.append("<p><em>").append(getString(intro, "benefitStatement", "")).append("</em></p>");
            html.append("</div>");
        }

        if (data.containsKey("listItems")) {
            // Each list item map contributes a bold title and a description paragraph inside one
            // ordered list entry.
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

        if (data.containsKey("conclusion")) {
            // conclusion is cast to a map, so a string conclusion throws ClassCastException here.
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
     * Article with a title, an optional sections list where each section becomes a label heading
     * (default "Section") and a description, and an optional footer line.
     */
    private static String renderPerfectBlogPost(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<article class=\"perfect-blog-post\" style=\"padding: 40px; font-family: sans-serif;\">");

        html.append("<h1>").append(getString(data, "title", "Perfect Blog Post")).append("</h1>");

        if (data.containsKey("sections")) {
            // sections must be a list of maps when present.
            List<Map<String, Object>> sections = (List<Map<String, Object>>) data.get("sections");

            html.append("<div class=\"sections\" style=\"margin-top: 20px;\">");
            for (Map<String, Object> section : sections) {
                html.append("<div class=\"section-block\" style=\"margin-bottom: 24px;\">");
                html.append("<h3 style=\"margin-bottom: 5px;\">")
                        .append(getString(section, "label", "Section"))
                        .append("</h3>");
                html.append("<p>").append(getString(section, "description", "")).append("</p>");
                html.append("</div>");
            }
            html.append("</div>");
        }

        // The footer element is written whenever the key exists, but getString prints "" for a
        // non-String footer.
        if (data.containsKey("footer")) {
            html.append("<footer style=\"margin-top: 40px; font-style: italic; color: #666;\">")
                    .append(getString(data, "footer", ""))
                    .append("</footer>");
        }

        html.append("</article>");
        return html.toString();
    }

    /**
     * Centered hero from optional tagline, heading and description maps, each reading its text
     * key, and optional buttons. Reached from renderSmartHeroSection when the node has a heading
     * and an empty or centered layout.
     */
    private static String renderHeroCenteredSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"hero-centered\">");

        // Each of these maps is cast directly, so when present it must be a map; absent ones are
        // skipped by the null checks.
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

        // The buttons block is skipped for a missing or empty list.
        List<Map<String, Object>> buttons = (List<Map<String, Object>>) section.get("buttons");
        if (buttons != null && !buttons.isEmpty()) {
            html.append("<div class=\"cta-buttons\">");
            for (Map<String, Object> btn : buttons) {
                // getOrDefault applies only to absent keys: action defaults to "#", class to "btn"
                // and label to "Click", while a key present with null prints null.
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
     * Generic header for the "header section" type that turns each entry into an element by key
     * name and value type, in the map's iteration order. String values become h1, p or div; map
     * values become a div of buttons from their items list; other values such as numbers or lists
     * are skipped.
     */
    private static String renderHeaderSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        // The section's class comes from a String class key, default hero-header; that key is then
        // skipped in the loop.
        String sectionClass = getString(section, "class", "hero-header");
        html.append("<section class=\"").append(sectionClass).append("\">");

        for (Map.Entry<String, Object> entry : section.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if ("class".equalsIgnoreCase(key)) continue; // skip "class" field since it's already used

            if (value instanceof String) {
                // Classified by substring: a key containing "heading" but not "subheading" gives
                // h1, e.g. "mainHeading"; "subheading" or anything containing "paragraph" gives p;
                // other keys give a div classed by the key, e.g. "tag line" gives class
                // "tag-line".
                if (key.toLowerCase().contains("heading") && !key.toLowerCase().contains("subheading")) {
                    html.append("<h1>").append(value).append("</h1>");
                } else if (key.toLowerCase().contains("subheading") || key.toLowerCase().contains("paragraph")) {
                    html.append("<p>").append(value).append("</p>");
                } else {
                    html.append("<div class=\"")
                            .append(key.toLowerCase().replace(" ", "-"))
                            .append("\">")
                            .append(value)
                            .append("</div>");
                }
            } else if (value instanceof Map) {
                Map<String, Object> nested = (Map<String, Object>) value;
                // A nested map's own String class wins; otherwise the key is used, lowercased with
                // spaces turned into hyphens.
                String nestedClass = getString(nested, "class", key.toLowerCase().replace(" ", "-"));
                html.append("<div class=\"").append(nestedClass).append("\">");

                // items may hold any values; each is printed through toString inside a button, and
                // a missing items list leaves the div empty.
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
     * Generic fallback element. The tag is the explicit tag if given, else the TYPE_TAG_MAP entry
     * for the lowercased type, else the type itself, and the result passes through
     * HtmlBuilder.elementName. Scalar extra keys become escaped attributes, then known content
     * keys and children are written inside the element in a fixed order.
     */
    private static String renderFromMap(Map<String, Object> node) {
        StringBuilder html = new StringBuilder();

        // A missing or non-String type defaults to "div", which also becomes the tag when no tag
        // is given.
        String type = getString(node, "type", "div"); // fallback if type missing
        String rawTag = getString(node, "tag", "");
        // E.g. {"type":"navbar"} gives nav through TYPE_TAG_MAP, {"type":"section"} gives section,
        // and {"type":"navbar","tag":"header"} gives header because an explicit tag wins.
        String tag = HtmlBuilder.elementName(!rawTag.isEmpty() ? rawTag : TYPE_TAG_MAP.getOrDefault(type.toLowerCase(), type));

        html.append("<").append(tag);

        // class falls back to ref when class is absent or not a String.
        String className = getString(node, "class", getString(node, "ref", ""));
        String id = getString(node, "id", "");

        // Empty class and id values are left out rather than written as empty attributes; both are
        // escaped with htmlEscape.
        if (!className.isEmpty()) {
            html.append(" class=\"").append(htmlEscape(className)).append("\"");
        }

        if (!id.isEmpty()) {
            html.append(" id=\"").append(htmlEscape(id)).append("\"");
        }

        // Add other attributes dynamically
        for (Map.Entry<String, Object> entry : node.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // An entry becomes an attribute only if its key is not reserved, is not src or alt on
            // an img (those are written below), matches the attribute-name pattern, does not start
            // with "on" in any case, and its value is not a map or list. E.g.
            // {"href":"/x","data-id":5,"onClick":"f()"} yields href="/x" data-id="5" and drops
            // onClick.
            if (!Arrays.asList("type", "tag", "class", "id", "content", "children", "menu", "actions", "buttons").contains(key)
                    && !("img".equalsIgnoreCase(tag) && Arrays.asList("src", "alt").contains(key))
                    && key.matches("[A-Za-z_:][-A-Za-z0-9_:.]*") && !key.toLowerCase().startsWith("on")
                    && !(value instanceof Map) && !(value instanceof List)) {
                // Values go through String.valueOf and htmlEscape, so numbers and booleans become
                // their text and quotes in a value are escaped.
                html.append(" ").append(key).append("=\"").append(htmlEscape(String.valueOf(value))).append("\"");
            }
        }

        // Images are decided by the resolved tag, not the type, and end here as self-closing
        // elements with escaped src and alt; no content or children are rendered for them.
        if ("img".equalsIgnoreCase(tag)) {
            html.append(" src=\"").append(htmlEscape(getString(node, "src", ""))).append("\"");
            html.append(" alt=\"").append(htmlEscape(getString(node, "alt", ""))).append("\"");
            html.append(" />");
            return html.toString(); // Self-closing tag
        }

        // Nodes of type a or link without an href get href="#" so they still render as links.
        if (("a".equalsIgnoreCase(type) || "link".equalsIgnoreCase(type)) && !node.containsKey("href")) html.append(" href=\"#\"");
        html.append(">");

        // Leaf types write their escaped content and close at once, so their children and other
        // content keys are ignored.
        if ("link".equalsIgnoreCase(type)) {
            html.append(htmlEscape(getString(node, "content", ""))).append("</").append(tag).append(">");
            return html.toString();
        } else if ("text".equalsIgnoreCase(type)) {
            html.append(htmlEscape(getString(node, "content", ""))).append("</").append(tag).append(">");
            return html.toString();
        } else if ("logo".equalsIgnoreCase(type)) {
            // A logo nests its content, default "Logo", in an inner div that repeats the outer
            // element's class.
            html.append("<div class=\"").append(htmlEscape(className)).append("\">")
                    .append(htmlEscape(getString(node, "content", "Logo")))
                    .append("</div>").append("</").append(tag).append(">");
            return html.toString();
        } else if ("icon".equalsIgnoreCase(type)) {
            // Icons prefix the escaped label with an emoji chosen by getIconEmoji from that label.
            String label = getString(node, "content", "");
            String emoji = getIconEmoji(label);

            html.append("<div>")
                    .append(emoji).append(" ").append(htmlEscape(label))
                    .append("</div>").append("</").append(tag).append(">");
            return html.toString();
        } else if ("a".equalsIgnoreCase(type)) {
            html.append(htmlEscape(getString(node, "content", "")))
                    .append("</").append(tag).append(">");
            return html.toString();
        } else if ("button".equalsIgnoreCase(type)) {
            html.append(htmlEscape(getString(node, "content", "")))
                    .append("</").append(tag).append(">");
            return html.toString();
        }

        // For other types, content, logo, heading, subheading and text are written in this fixed
        // order, each escaped through its string form, followed by menu, actions, buttons, columns
        // and finally children.
        if (node.containsKey("content")) {
            html.append(htmlEscape(String.valueOf(node.get("content"))));
        }

        if (node.containsKey("logo")) {
            html.append("<div class=\"logo-1\">").append(htmlEscape(String.valueOf(node.get("logo")))).append("</div>");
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
            // Menu, actions, buttons and columns each expect a specific shape and are passed on to
            // their own renderers.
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

        // Render children recursively
        if (node.containsKey("children")) {
            // children goes back through buildHtml, so it may be a list, a single map or a scalar.
            html.append(buildHtml(node.get("children")));
        }

        html.append("</").append(tag).append(">");
        return html.toString();
    }


    /**
     * Renders each element through buildHtml and joins the results; an empty list gives an empty
     * string.
     */
    private static String renderFromList(List<Object> list) {
        StringBuilder html = new StringBuilder();
        for (Object item : list) {
            html.append(buildHtml(item)); // recursively render each item
        }
        return html.toString();
    }

    /**
     * Accepts two shapes: a plain list of buttons, wrapped in a cta-buttons div, or a map with an
     * items list and an optional class for the wrapper. String items become plain buttons, map
     * items go to renderSingleButton, and any other item type is skipped; any other obj type
     * yields "".
     */
    private static String renderButtons(Object obj) {
        StringBuilder html = new StringBuilder();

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
        } else if (obj instanceof Map) {
            Map<String, Object> btnMap = (Map<String, Object>) obj;
            // items is cast without a check; a missing items key leaves an empty wrapper div.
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
     * Inline-styled link button. Style "outlined" switches the default colours to a white
     * background and black text with a 1px border in borderColor (default #000); any other style,
     * including the default "filled", gives a black background, white text and no border. Explicit
     * backgroundColor and textColor override either default.
     */
    private static String renderSingleButton(Map<String, Object> btn) {
        String label = getString(btn, "label", "Button");
        String href = getString(btn, "action", "#");
        String style = getString(btn, "style", "filled"); // "filled" or "outlined"

        // E.g. {"label":"Try","style":"outlined","borderColor":"#f00"} gives background:white;
        // color:black; border:1px solid #f00.
        String bg = getString(btn, "backgroundColor", style.equals("outlined") ? "white" : "black");
        String color = getString(btn, "textColor", style.equals("outlined") ? "black" : "white");
        String border = style.equals("outlined") ? "1px solid " + getString(btn, "borderColor", "#000") : "none";

        return new StringBuilder()
                .append("<a href=\"").append(href).append("\" style=\"")
                .append("background:").append(bg).append("; ")
                .append("color:").append(color).append("; ")
                .append("padding:10px 20px; border-radius:4px; text-decoration:none; ")
                .append("border:").append(border).append("; margin-right:10px; display:inline-block;\">")
                .append(label)
                .append("</a>")
                .toString();
    }


    /**
     * Blog layout from a list of column maps: type main renders its contentBlocks as heading and
     * text blocks inside main, type sidebar renders its widget strings inside aside with icons
     * from getWidgetIcon, and columns of other types are skipped. obj must be a list of maps.
     */
    private static String renderColumns(Object obj) {
        StringBuilder html = new StringBuilder();
        html.append("<div class=\"blog-layout\">");

        List<Map<String, Object>> columns = (List<Map<String, Object>>) obj;
        for (Map<String, Object> col : columns) {
            String type = getString(col, "type", "");
            // Column types are compared ignoring case, and a missing type reads as "" and is
            // skipped.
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
                // A sidebar column must carry a widgets list of strings; it is iterated without a
                // null check.
                List<String> widgets = (List<String>) col.get("widgets");
                for (String widget : widgets) {
                    html.append("<div class=\"widget\">")
                            .append(getWidgetIcon(widget)).append(" ")
                            .append(widget)
                            .append("</div>");
                }
                html.append("</aside>");
            }
        }

        html.append("</div>");
        return html.toString();
    }


    /**
     * Navigation list: string items become plain links to "#", map items become dropdown entries
     * labelled by their title with an optional dropdown panel. obj must be a list.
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
                // A map item without a dropdown key still gets the dropdown class, just without a
                // panel.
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
     * Dropdown panel built from dropdown.columns. Each column has a title and either items (icon,
     * title and description rows) or blogs (title, description and cta link rows); items wins when
     * both exist.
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

                // footerLink is only read for blog columns; its value is the link text and the
                // href is "#".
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
     * Row of buttons from a list of maps; each gets class join-btn plus its variant, e.g. variant
     * "outline" gives class "join-btn outline", and label defaults to "Button".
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
     * Inline-styled navbar for the "Navbar" section. It reads the capitalized keys Logo, Links and
     * Buttons and turns each style entry into a CSS declaration on the nav element.
     */
    private static String renderNavbarBlock(Map<String, Object> nav) {
        StringBuilder html = new StringBuilder();
        StringBuilder style = new StringBuilder();
        if (nav.containsKey("style")) {
            Map<String, Object> styleMap = (Map<String, Object>) nav.get("style");
            // Declarations follow the style map's iteration order and null values are skipped by
            // appendStyle, e.g. {"background":"#fff","padding":"10px"} gives "background:#fff;
            // padding:10px; ".
            for (Map.Entry<String, Object> s : styleMap.entrySet()) {
                appendStyle(style, s.getKey(), s.getValue());
            }
        }
        // The style attribute is written even when no style map was given, as an empty string.
        html.append("<nav style=\"").append(style).append("\">");

        // Render Logo
        if (nav.containsKey("Logo")) {
            Map<String, Object> logo = (Map<String, Object>) nav.get("Logo");
            String type = getString(logo, "type", "text");

            // Logo type defaults to text; image logos copy src, alt, width and height as given,
            // and any other type renders no logo.
            if ("image".equalsIgnoreCase(type)) {
                html.append("<img src=\"").append(logo.get("src")).append("\" alt=\"")
                        .append(logo.get("alt")).append("\" width=\"")
                        .append(logo.get("width")).append("\" height=\"")
                        .append(logo.get("height")).append("\" />");
            } else if ("text".equalsIgnoreCase(type)) {
                // Text logos default to normal weight, 16px and the text "Logo".
                html.append("<div style=\"font-weight:")
                        .append(getString(logo, "fontWeight", "normal"))
                        .append("; font-size:").append(getString(logo, "fontSize", "16px"))
                        .append(";\">")
                        .append(getString(logo, "text", "Logo"))
                        .append("</div>");
            }
        }

        // Render Links
        if (nav.containsKey("Links")) {
            // Links must be a list of maps; each href is printed through map.get, so a missing
            // href prints null.
            List<Map<String, Object>> links = (List<Map<String, Object>>) nav.get("Links");
            html.append("<ul style=\"display:flex; gap:20px; list-style:none\">");
            for (Map<String, Object> link : links) {
                html.append("<li><a href=\"").append(link.get("href")).append("\">")
                        .append(getString(link, "label", "")).append("</a></li>");
            }
            html.append("</ul>");
        }

        // Render Buttons
        if (nav.containsKey("Buttons")) {
            List<Map<String, Object>> buttons = (List<Map<String, Object>>) nav.get("Buttons");
            for (Map<String, Object> btn : buttons) {
                // Button defaults are a white background, black text and no border, e.g.
                // {"label":"Join"} gives a white link labelled Join pointing to "#".
                String bg = getString(btn, "background", "white");
                String color = getString(btn, "textColor", "black");
                String border = getString(btn, "border", "none");
                html.append("<a href=\"").append(getString(btn, "action", "#")).append("\" style=\"")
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
     * Fallback footer with capitalized keys: Logo, Address, Contact, SocialLinks and Links, each
     * optional and rendered in that order. background, padding and fontFamily become root styles
     * only when present.
     */
    private static String renderFooterBlock(Map<String, Object> footer) {
        StringBuilder html = new StringBuilder();

        // Root style
        StringBuilder style = new StringBuilder();
        appendStyle(style, "background", footer.get("background"));
        appendStyle(style, "padding", footer.get("padding"));
        appendStyle(style, "font-family", footer.get("fontFamily"));
        html.append("<footer style=\"").append(style).append("\">");

        // Logo
        if (footer.containsKey("Logo")) {
            Map<String, Object> logo = (Map<String, Object>) footer.get("Logo");
            html.append("<div style=\"font-weight:")
                    .append(getString(logo, "fontWeight", "normal"))
                    .append("; font-size:").append(getString(logo, "fontSize", "16px"))
                    .append(";\">")
                    .append(getString(logo, "text", "Logo"))
                    .append("</div>");
        }

        // Address
        if (footer.containsKey("Address")) {
            // Address is printed only when it is a String; any other value gives an empty
            // paragraph.
            html.append("<p>").append(getString(footer, "Address", "")).append("</p>");
        }

        // Contact
        if (footer.containsKey("Contact")) {
            Map<String, Object> contact = (Map<String, Object>) footer.get("Contact");
            html.append("<p>Phone: ").append(getString(contact, "phone", "")).append("</p>");
            // The email is used both as the mailto target and as the visible link text.
            html.append("<p>Email: <a href=\"mailto:").append(getString(contact, "email", "")).append("\">")
                    .append(getString(contact, "email", "")).append("</a></p>");
        }

        // Social Links
        if (footer.containsKey("SocialLinks")) {
            List<Map<String, Object>> social = (List<Map<String, Object>>) footer.get("SocialLinks");
            html.append("<div class=\"social-icons\">");
            for (Map<String, Object> s : social) {
                String platform = getString(s, "platform", "");
                // Only an emoji is shown for each social link, chosen from the platform name, e.g.
                // "Facebook" matches the facebook rule and an unknown platform gets the fallback
                // emoji.
                String emoji = getIconEmoji(platform);
                html.append("<a href=\"").append(getString(s, "href", "#")).append("\" style=\"margin-right:12px;\">")
                        .append(emoji)
                        .append("</a>");
            }
            html.append("</div>");
        }

        // Link Columns
        if (footer.containsKey("Links")) {
            // Links is a map from column name to a list of link maps; the column names only group
            // links into separate divs and are not rendered.
            Map<String, List<Map<String, Object>>> links = (Map<String, List<Map<String, Object>>>) footer.get("Links");
            html.append("<div style=\"display:flex; gap:40px; margin-top:20px;\">");
            for (Map.Entry<String, List<Map<String, Object>>> col : links.entrySet()) {
                html.append("<div class=\"link-column\">");
                for (Map<String, Object> link : col.getValue()) {
                    html.append("<p><a href=\"")
                            .append(getString(link, "href", "#"))
                            .append("\">")
                            .append(getString(link, "label", ""))
                            .append("</a></p>");
                }
                html.append("</div>");
            }
            html.append("</div>");
        }

        html.append("</footer>");
        return html.toString();
    }



	/**
	 * Column footer chosen when the footer has columns, topBar or bottom. theme, default light, is
	 * appended to the footer class; each column can combine a title, text content, a links list
	 * and an info block.
	 */
	private static String renderMdBootstrapFooter(Map<String, Object> footer) {
		StringBuilder html = new StringBuilder();
		String theme = getString(footer, "theme", "light");

		html.append("<footer class=\"footer-mdb ").append(theme).append("\">");

		// Top Bar (optional)
		if (footer.containsKey("topBar")) {
			Map<String, Object> topBar = (Map<String, Object>) footer.get("topBar");
			html.append("<div class=\"top-bar\">");
			// The top bar's text paragraph is written even when text is missing, as empty.
			html.append("<p>").append(getString(topBar, "text", "")).append("</p>");

			if (topBar.containsKey("socialLinks")) {
				// Social links in the top bar use the same platform-to-emoji choice as the other
				// footers.
				List<Map<String, Object>> socials = (List<Map<String, Object>>) topBar.get("socialLinks");
				for (Map<String, Object> s : socials) {
					String icon = getIconEmoji(getString(s, "platform", ""));
					html.append("<a href=\"").append(getString(s, "href", "#"))
							.append("\" style=\"margin-right:12px;\">").append(icon).append("</a>");
				}
			}

			html.append("</div>");
		}

		// Columns Section
		if (footer.containsKey("columns")) {
			// columns must be a list of maps when present; each column's title is written even
			// when empty.
			List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("columns");

			html.append("<div class=\"footer-columns\" style=\"display:flex; gap:40px; flex-wrap:wrap;\">");

			for (Map<String, Object> col : columns) {
				html.append("<div class=\"footer-col\">");
				html.append("<h4>").append(getString(col, "title", "")).append("</h4>");

				if (col.containsKey("content")) {
					html.append("<p>").append(getString(col, "content", "")).append("</p>");
				}

				if (col.containsKey("links")) {
					List<Map<String, Object>> links = (List<Map<String, Object>>) col.get("links");
					for (Map<String, Object> link : links) {
						html.append("<p><a href=\"").append(getString(link, "href", "#")).append("\">")
								.append(getString(link, "label", "")).append("</a></p>");
					}
				}

				// info prints address, email as a mailto link, phone and fax in fixed order, each
				// in its own paragraph even when empty.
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

		// Bottom Bar
		if (footer.containsKey("bottom")) {
			Map<String, Object> bottom = (Map<String, Object>) footer.get("bottom");
			// The bottom bar reads a single text value from the bottom map.
			html.append("<div class=\"footer-bottom\">").append("<p>").append(getString(bottom, "text", ""))
					.append("</p>").append("</div>");
		}

		html.append("</footer>");
		return html.toString();
	}

	/* ========== Without MdBootstrap classes ========== */
	private static String renderCompactFooter(Map<String, Object> footer) {
		StringBuilder html = new StringBuilder();
		String bg = getString(footer, "backgroundColor", "#222");
		String color = getString(footer, "textColor", "white");

		html.append("<footer style=\"background:").append(bg).append("; color:").append(color)
				.append("; padding:40px;\">");

		// Logo & Slogan
		if (footer.containsKey("logo")) {
			// logo must be a map here with text (default "LOGO") and slogan, unlike other
			// renderers where logo is a string.
			Map<String, Object> logo = (Map<String, Object>) footer.get("logo");
			html.append("<div style=\"margin-bottom:20px;\">").append("<h2>").append(getString(logo, "text", "LOGO"))
					.append("</h2>").append("<p>").append(getString(logo, "slogan", ""))
					.append("</p>")

					.append("</div>");
		}

		// Link Columns
		if (footer.containsKey("linkColumns")) {
			List<Map<String, Object>> columns = (List<Map<String, Object>>) footer.get("linkColumns");
			html.append("<div style=\"display:flex; gap:40px; flex-wrap:wrap;\">");

			for (Map<String, Object> col : columns) {
				html.append("<div class=\"link-col\">");
				String title = getString(col, "title", "");
				// Columns without a String title leave out the h4 instead of writing an empty one.
				if (!title.isEmpty()) {
					html.append("<h4>").append(title).append("</h4>");
				}

				if (col.containsKey("links")) {
					List<Map<String, Object>> links = (List<Map<String, Object>>) col.get("links");
					for (Map<String, Object> link : links) {
						html.append("<p><a href=\"").append(getString(link, "href", "#"))
								.append("\" style=\"color:inherit;\">").append(getString(link, "label", ""))
								.append("</a></p>");
					}
				}

				html.append("</div>");
			}

			html.append("</div>");
		}

		// Social Icons
		if (footer.containsKey("socialIcons")) {
			List<Map<String, Object>> icons = (List<Map<String, Object>>) footer.get("socialIcons");
			html.append("<div class=\"social-icons\" style=\"margin-top:20px;\">");

			for (Map<String, Object> icon : icons) {
				// Social entries pick their emoji from the icon key, not from platform as in the
				// other footers.
				String label = getString(icon, "icon", "");
				String emoji = getIconEmoji(label);
				html.append("<a href=\"").append(getString(icon, "href", "#"))
						.append("\" style=\"margin-right:10px; color:inherit;\">").append(emoji).append("</a>");
			}

			html.append("</div>");
		}

		// Copyright
		if (footer.containsKey("copyright")) {
			html.append("<p style=\"margin-top:20px; font-size:12px;\">").append(getString(footer, "copyright", ""))
					.append("</p>");
		}

		html.append("</footer>");
		return html.toString();
	}

	/**
	 * Two-panel contact section with inline colours. The left panel has a heading, description and
	 * an optional styled CTA link; the right panel has contact details and social icons. Either
	 * panel is left out when its key is absent.
	 */
	private static String renderContactSection(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();

		// Colours and font default to white background, black text and sans-serif.
		String bg = getString(section, "background", "#fff");
		String color = getString(section, "textColor", "#000");
		String font = getString(section, "fontFamily", "sans-serif");
		html.append("<section style=\"background:").append(bg).append("; color:").append(color)
				.append("; font-family:").append(font).append("; padding:40px;\">");

		html.append("<div style=\"display:flex; gap:40px; flex-wrap:wrap;\">");

		// LEFT PANEL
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
				Map<String, Object> btn = (Map<String, Object>) left.get("ctaButton");
				// ctaButton must carry a style map: getString reads it directly and would throw
				// NullPointerException on null.
				Map<String, Object> style = (Map<String, Object>) btn.get("style");

				html.append("<a href=\"").append(getString(btn, "action", "#"))
						.append("\" style=\"display:inline-block; padding:10px 20px; background:")
						.append(getString(style, "backgroundColor", "#000")).append("; color:")
						.append(getString(style, "textColor", "#fff")).append("; font-weight:")
						.append(getString(style, "fontWeight", "normal"))
						.append("; text-decoration:none; border-radius:4px; margin-top:10px;\">")
						.append(getString(btn, "label", "Click")).append("</a>");
			}

			html.append("</div>");
		}

		// RIGHT PANEL
		if (section.containsKey("right")) {
			Map<String, Object> right = (Map<String, Object>) section.get("right");
			html.append("<div style=\"flex:1; min-width:300px;\">");

			// Contact Details
			if (right.containsKey("contactDetails")) {
				Map<String, Object> details = (Map<String, Object>) right.get("contactDetails");

				if (details.containsKey("email")) {
					Map<String, Object> email = (Map<String, Object>) details.get("email");
					// Email and phone share one pattern: a bold label defaulting to Email or
					// Phone, then a link with the given href, colour (default #00aaff) and value.
					html.append("<p><strong>").append(getString(email, "label", "Email")).append(":</strong> ")
							.append("<a href=\"").append(getString(email, "href", "#")).append("\" style=\"color:")
							.append(getString(email, "color", "#00aaff")).append(";\">")
							.append(getString(email, "value", "")).append("</a></p>");
				}

				if (details.containsKey("phone")) {
					Map<String, Object> phone = (Map<String, Object>) details.get("phone");
					html.append("<p><strong>").append(getString(phone, "label", "Phone")).append(":</strong> ")
							.append("<a href=\"").append(getString(phone, "href", "#")).append("\" style=\"color:")
							.append(getString(phone, "color", "#00aaff")).append(";\">")
							.append(getString(phone, "value", "")).append("</a></p>");
				}

				if (details.containsKey("address")) {
					Map<String, Object> addr = (Map<String, Object>) details.get("address");
					html.append("<p><strong>").append(getString(addr, "label", "Address")).append(":</strong><br/>");

					// address.lines must be a list of strings; each line is followed by a line
					// break.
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
					// The emoji is chosen from each entry's icon key.
					String icon = getString(s, "icon", "");
					String emoji = getIconEmoji(icon);
					html.append("<a href=\"").append(getString(s, "href", "#"))
							.append("\" style=\"margin-right:10px; color:inherit;\">").append(emoji).append("</a>");
				}

				html.append("</div>");
			}

			html.append("</div>"); // end right
		}

		html.append("</div>"); // end flex
		html.append("</section>");
		return html.toString();
	}

	/**
	 * How-to article: a title, a hook, then one approach block per entry of the content map,
	 * headed by the formatted key, and an optional conclusion with recap and cta.
	 */
	private static String renderHowToBlogPost(Map<String, Object> blog) {
		StringBuilder html = new StringBuilder();
		html.append("<article class=\"how-to-post\" style=\"padding:30px; font-family:sans-serif;\">");

		// Title
		html.append("<h1>").append(getString(blog, "title", "How to Do Something")).append("</h1>");

		// Hook
		html.append("<p class=\"hook\" style=\"font-style:italic; margin-bottom:20px;\">")
				.append(getString(blog, "hook", "")).append("</p>");

		// Approaches
		if (blog.containsKey("content")) {
			// content must be a map of approach name to text; its iteration order sets the order
			// of the approach blocks.
			Map<String, Object> content = (Map<String, Object>) blog.get("content");
			html.append("<section class=\"how-to-content\">");
			for (Map.Entry<String, Object> entry : content.entrySet()) {
				// E.g. content {"firstApproach":"Start small"} renders a block headed "First
				// Approach"; values are printed through toString.
				html.append("<div class=\"approach\">").append("<h3>").append(formatKey(entry.getKey())).append("</h3>")
						.append("<p>").append(entry.getValue()).append("</p>").append("</div>");
			}
			html.append("</section>");
		}

		// Conclusion
		if (blog.containsKey("conclusion")) {
			// conclusion must be a map; recap gets a bold Summary prefix and cta is shown in
			// italics.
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
	 * Blog list with a header, optional cards and an optional CTA link. Each card shows an image
	 * only when it is a non-empty String, then category, title, description and an author, date
	 * and read-time line joined by bullets.
	 */
	private static String renderBlogListSection(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"blog-list-section\" style=\"padding: 40px; font-family: sans-serif;\">");

		// Header
		html.append("<div class=\"section-header\" style=\"margin-bottom: 30px;\">");
		html.append("<h2>").append(getString(section, "title", "Blog List")).append("</h2>");
		html.append("<p>").append(getString(section, "subtitle", "")).append("</p>");
		html.append("</div>");

		// Blog Cards
		if (section.containsKey("blogs")) {
			// blogs must be a list of maps when present.
			List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
			html.append("<div class=\"blog-grid\" style=\"display: flex; flex-wrap: wrap; gap: 20px;\">");

			for (Map<String, Object> blog : blogs) {
				html.append("<div class=\"blog-card\" style=\"border: 1px solid #ccc; padding: 20px; width: 300px;\">");

				String img = getString(blog, "image", "");
				if (!img.isEmpty()) {
					html.append("<img src=\"").append(img)
							.append("\" alt=\"blog thumbnail\" style=\"width: 100%; height: auto; margin-bottom: 10px;\"/>");
				}

				html.append("<p style=\"color: gray; font-size: 14px;\">").append(getString(blog, "category", ""))
						.append("</p>");
				html.append("<h3>").append(getString(blog, "title", "")).append("</h3>");
				html.append("<p>").append(getString(blog, "description", "")).append("</p>");
				// Missing author, date or readTime print as empty, so the bullets still appear
				// between empty parts.
				html.append("<p style=\"font-size: 13px; margin-top: 10px; color: #666;\">By <strong>")
						.append(getString(blog, "author", "")).append("</strong> • ").append(getString(blog, "date", ""))
						.append(" • ").append(getString(blog, "readTime", "")).append("</p>");
				html.append("</div>");
			}

			html.append("</div>");
		}

		// Call to Action
		if (section.containsKey("cta")) {
			// The CTA link defaults to "#" with the text "Read More".
			Map<String, Object> cta = (Map<String, Object>) section.get("cta");
			html.append("<div class=\"section-cta\" style=\"margin-top: 30px;\">");
			html.append("<a href=\"").append(getString(cta, "link", "#"))
					.append("\" style=\"padding: 10px 20px; background: black; color: white; text-decoration: none;\">")
					.append(getString(cta, "text", "Read More")).append("</a>");
			html.append("</div>");
		}

		html.append("</section>");
		return html.toString();
	}

	/**
	 * Blog preview section: an optional uppercase label, a heading defaulting to "Our Blogs",
	 * subtext, optional cards and an optional view-all link.
	 */
	private static String renderBlogPreviewSection(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"blog-preview-section\" style=\"padding: 40px; font-family: sans-serif;\">");

		// Label
		String sectionLabel = getString(section, "sectionLabel", "");
		// The label paragraph is left out when sectionLabel is missing or empty.
		if (!sectionLabel.isEmpty()) {
			html.append("<p style=\"text-transform: uppercase; font-size: 13px; color: gray;\">").append(sectionLabel)
					.append("</p>");
		}

		// Heading
		html.append("<h2>").append(getString(section, "heading", "Our Blogs")).append("</h2>");
		html.append("<p>").append(getString(section, "subtext", "")).append("</p>");

		// Blog Cards
		if (section.containsKey("blogs")) {
			List<Map<String, Object>> blogs = (List<Map<String, Object>>) section.get("blogs");
			html.append(
					"<div class=\"blog-preview-grid\" style=\"display: flex; gap: 30px; flex-wrap: wrap; margin-top: 30px;\">");
			for (Map<String, Object> blog : blogs) {
				html.append("<div class=\"blog-card\" style=\"width: 300px; border: 1px solid #eee; padding: 16px;\">");

				String image = getString(blog, "image", "");
				if (!image.isEmpty()) {
					html.append("<img src=\"").append(image)
							.append("\" alt=\"blog\" style=\"width: 100%; height: auto; margin-bottom: 12px;\"/>");
				}

				html.append("<p style=\"font-size: 13px; color: gray;\">").append(getString(blog, "category", ""))
						.append(" • ").append(getString(blog, "readTime", "")).append("</p>");
				html.append("<h3>").append(getString(blog, "title", "")).append("</h3>");
				html.append("<p>").append(getString(blog, "excerpt", "")).append("</p>");
				// Each card's link text is always "Read more"; only its href comes from
				// readMoreLink, default "#".
				html.append("<a href=\"").append(getString(blog, "readMoreLink", "#"))
						.append("\" style=\"color: blue; text-decoration: underline;\">Read more</a>");
				html.append("</div>");
			}
			html.append("</div>");
		}

		// View All
		if (section.containsKey("viewAll")) {
			// viewAll must be a map with link and text; text defaults to "View all".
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

	private static String renderBlogHomePage(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<div class=\"blog-home-page\" style=\"font-family: sans-serif; padding: 40px;\">");

		// Logo
		String logo = getString(data, "logo", "Logo");
		// The logo is a String shown as a large h1, default "Logo".
		html.append("<h1 style=\"font-size: 32px; font-weight: bold;\">").append(logo).append("</h1>");

		// Nav
		if (data.containsKey("navMenu")) {
			// navMenu must be a list of strings; every item links to "#".
			List<String> navItems = (List<String>) data.get("navMenu");
			html.append(
					"<nav style=\"margin-top: 10px; margin-bottom: 30px;\"><ul style=\"display: flex; gap: 20px; list-style: none; padding: 0;\">");
			for (String item : navItems) {
				html.append("<li><a href=\"#\" style=\"text-decoration: none; color: black;\">").append(item)
						.append("</a></li>");
			}
			html.append("</ul></nav>");
		}

		// Top bar icons
		if (data.containsKey("topBarIcons")) {
			List<String> icons = (List<String>) data.get("topBarIcons");
			html.append("<div class=\"top-bar-icons\" style=\"margin-bottom: 30px;\">");
			for (String icon : icons) {
				// Top bar icons are strings mapped to emoji through getIconEmoji.
				String emoji = getIconEmoji(icon);
				html.append("<span style=\"margin-right: 10px;\">").append(emoji).append("</span>");
			}
			html.append("</div>");
		}

		// Hero section
		if (data.containsKey("heroSection")) {
			// The hero block is a map with label, title, excerpt, author and date, all defaulting
			// to empty.
			Map<String, Object> hero = (Map<String, Object>) data.get("heroSection");
			html.append("<div class=\"hero-section\" style=\"margin-bottom: 40px;\">");
			html.append("<p style=\"font-size: 12px; text-transform: uppercase; color: gray;\">")
					.append(getString(hero, "label", "")).append("</p>");
			html.append("<h2>").append(getString(hero, "title", "")).append("</h2>");
			html.append("<p>").append(getString(hero, "excerpt", "")).append("</p>");
			html.append("<p style=\"color: gray; font-size: 13px;\">By ").append(getString(hero, "author", ""))
					.append(" • ").append(getString(hero, "date", "")).append("</p>");
			html.append("</div>");
		}

		// Editor's pick
		if (data.containsKey("editorPick")) {
			// Editor's picks are map entries with an image and a title, shown side by side in a
			// flex row.
			List<Map<String, Object>> picks = (List<Map<String, Object>>) data.get("editorPick");
			html.append("<div class=\"editor-pick\"><h3>Editor's Pick</h3><div style=\"display: flex; gap: 20px;\">");
			for (Map<String, Object> post : picks) {
				html.append("<div class=\"pick-card\">");
				html.append("<img src=\"").append(getString(post, "image", ""))
						.append("\" alt=\"thumb\" style=\"width: 200px; height: auto;\"/>");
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
				html.append(
						"<div class=\"trend-item\" style=\"margin-bottom: 15px; display: flex; align-items: center; gap: 10px;\">");
				html.append("<img src=\"").append(getString(t, "image", ""))
						.append("\" alt=\"trend\" style=\"width: 60px; height: 60px; object-fit: cover;\"/>");
				// getString only accepts String values, so rank must be given as text, e.g. "2"; a
				// missing or numeric rank prints 1.
				html.append("<span>").append(getString(t, "rank", "1")).append(".</span>");
				html.append("<span>").append(getString(t, "title", "")).append("</span>");
				html.append("</div>");
			}
			html.append("</div>");
		}

		html.append("</div>");
		return html.toString();
	}

// Private helpers that render blog, article, template library and hero page sections
// into HTML strings.


    // === Blog Page ===
    private static String renderBlogPage(Map<String, Object> data) {
        // Blog page in three optional parts: a header with logo, menu and icon row, a hero area
        // with a main post and featured posts, and a post grid.
        StringBuilder html = new StringBuilder();

        html.append("<div class=\"blog-page\" style=\"font-family: sans-serif; padding: 40px;\">");

        // Header Section
        if (data.containsKey("header")) {
            Map<String, Object> header = (Map<String, Object>) data.get("header");

            html.append("<header style=\"display: flex; justify-content: space-between; align-items: center; margin-bottom: 40px;\">");
            html.append("<h1>").append(getString(header, "logo", "Logo")).append("</h1>");

            // menu must be a list of strings; each becomes a link to "#".
            if (header.containsKey("menu")) {
                List<String> menu = (List<String>) header.get("menu");
                html.append("<nav><ul style=\"display: flex; gap: 20px; list-style: none; padding: 0;\">");
                for (String item : menu) {
                    html.append("<li><a href=\"#\" style=\"text-decoration: none; color: black;\">").append(item).append("</a></li>");
                }
                html.append("</ul></nav>");
            }

            html.append("<div style=\"display: flex; gap: 10px;\">");
            // Social icons and actions are both lists of strings and both turn into emoji spans in
            // the same row.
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

            // The main post takes two flex shares and the featured column one, so the main post
            // gets two thirds of the width.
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
            // postGrid must be a list of maps with image and title; the grid fills columns of at
            // least 220px.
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
        // Blog card section with an optional heading map (title default "My Blog" and description)
        // and an optional posts list of cards.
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
            // posts must be a list of maps; each card shows image, date and category, title,
            // description and a CTA link.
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
                // The CTA href is always "#"; only its text comes from the data, default "Read
                // More".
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

    /**
     * Grid of linked thumbnail cards. columns sets the CSS grid column count, default 3, e.g. 4
     * gives repeat(4, 1fr); cards defaults to an empty list.
     */
    private static String renderBlogThumbnailGrid(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        String title = getString(data, "title", "Blog Grid");
        // The cast is to Integer, so a Long or Double columns value throws ClassCastException.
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
            // The image and the title both link to the card's link, default "#"; the title doubles
            // as the image alt text.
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

    /**
     * Flexible blog section: an optional centered header, a grid of cards from whichever list key
     * is present, and an optional view-all link. Many optional keys are tolerated so several data
     * shapes fit one renderer.
     */
    private static String renderBlogSection(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();

        // === Section Wrapper ===
        html.append("<section class=\"blog-section\" style=\"padding: 40px; font-family: sans-serif;\">");

        // === Label, Breadcrumb and Heading (optional) ===
        if (section.containsKey("sectionLabel") || section.containsKey("title") || section.containsKey("heading")) {
            // The header div is written when sectionLabel, title or heading exists; breadcrumb and
            // subtext appear only inside it.
            html.append("<div style=\"text-align:center; margin-bottom: 30px;\">");

            if (section.containsKey("sectionLabel")) {
                html.append("<p style=\"color:gray; font-size: 14px;\">").append(section.get("sectionLabel")).append("</p>");
            }
            if (section.containsKey("breadcrumb")) {
                html.append("<p style=\"color:gray; font-size: 14px;\">").append(section.get("breadcrumb")).append("</p>");
            }

            if (section.containsKey("heading")) {
                Object headingObj = section.get("heading");
                // A heading map gives a title with a highlighted span and a description; any other
                // heading value is printed as the h2 text.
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
                // title is used only when there is no heading key.
                html.append("<h2>").append(section.get("title")).append("</h2>");
            }

            if (section.containsKey("subtext")) {
                html.append("<p>").append(section.get("subtext")).append("</p>");
            }

            html.append("</div>");
        }

        // === Blog/Article Cards ===
        List<Map<String, Object>> posts = null;
        // Card list key priority: blogs, then articles, then posts; only the first present key is
        // used.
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
                // description falls back to excerpt, so either key name works for the card text.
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
                // The date line appears when either value is non-empty, joined by one space.
                if (!date.isEmpty() || !readTime.isEmpty()) {
                    html.append("<p style=\"font-size:12px; color:gray;\">").append(date).append(" ").append(readTime).append("</p>");
                }
                // cta text and readMoreLink each add their own link, so a post can show two links.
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
            // viewAll is preferred over cta; getOrDefault returns viewAll whenever that key
            // exists, and the chosen value must be a map.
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

    /**
     * Article page: a header with title and subtitle, an optional cover image, optional author
     * info, a published-date line, typed content blocks and an optional sidebar of categories and
     * tags.
     */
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
        // The cover image is skipped for a missing or empty coverImage.
        if (!coverImage.isEmpty()) {
            html.append("<img src=\"").append(coverImage).append("\" alt=\"cover\" style=\"width:100%; border-radius:8px; margin-bottom:30px;\"/>");
        }

        // === Author Info ===
        if (articlePage.containsKey("author")) {
            // author must be a map with avatar, name and role.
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
                // Blocks are rendered by type: heading, paragraph or image; other or missing types
                // are skipped.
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
                        // The figcaption is added only for a non-empty caption.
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

            // categories and tags are lists of strings, each optional inside the sidebar.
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

    /**
     * Template library page: a header, a search input with a placeholder, optional category
     * buttons and an optional grid of template cards.
     */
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
            // categories must be a list of strings; each becomes a button.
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
            // Each template card shows its icon value as an image URL, then title, description and
            // category.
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

        // style and background default to fresh empty maps, so all the lookups below fall back to
        // their defaults.
        Map<String, Object> style = (Map<String, Object>) header.getOrDefault("style", new HashMap<>());
        String font = getString(style, "font", "sans-serif");
        String primaryColor = getString(style, "primaryColor", "#000");
        String accentColor = getString(style, "accentColor", "#ccc");
        String alignment = getString(style, "alignment", "left");

        Map<String, Object> background = (Map<String, Object>) header.getOrDefault("background", new HashMap<>());
        String topBg = getString(background, "top", "");
        String bottomBg = getString(background, "bottom", "");

        // Alignment, font and primary colour become inline styles on the section, defaulting to
        // left, sans-serif and #000.
        html.append("<section class=\"blog-header\" style=\"")
                .append("text-align:").append(alignment).append("; ")
                .append("font-family:").append(font).append("; ")
                .append("color:").append(primaryColor).append("; ")
                .append("padding: 40px 20px; ").append("position: relative;\">");

        // Top Background Decoration
        if (!topBg.isEmpty()) {
            // Decoration images are absolutely positioned behind the content with z-index -1, and
            // the section's position: relative anchors them.
            html.append("<img src=\"").append(topBg)
                    .append("\" class=\"bg-top\" style=\"position:absolute; top:0; left:0; width:100%; z-index:-1;\" />");
        }

        // Date
        if (header.containsKey("date")) {
            // The date uses the accent colour, default #ccc; date, title and subtitle are each
            // written only when their key exists.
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
        // layout defaults to centered and is lowercased; "two-column" uses renderTwoColumnHeroV2
        // and every other value uses the centered renderer.
        String layout = getString(section, "layout", "centered").toLowerCase();

        switch (layout) {
            case "two-column":
                return renderTwoColumnHeroV2(section);
            case "centered":
            default:
                return renderCenteredHeroSection(section);
        }
    }


    /**
     * Inline-styled centered hero. heading and description, when present, must be maps whose text
     * and style keys have defaults; buttons must be a list of maps.
     */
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
            // heading is cast to a map, so a plain string heading throws ClassCastException here.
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
                // Only style "outlined" adds a border, in borderColor default #000; the colours
                // still default to a black background and white text.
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
            // The optional image takes all its sizing and colour from the image map, e.g. width
            // 100% and height auto by default.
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
        // Two-column hero where leftColumn holds heading, subheading, buttons and partners, and
        // rightColumn holds an illustration and caption. Both columns are read by direct cast, so
        // both keys must be present as maps.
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
                // Every occurrence of the highlight text is wrapped in mark, e.g. text "Build
                // faster apps" with highlight "faster" gives "Build <mark>faster</mark> apps".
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
                // Outlined buttons get a transparent background and a 1px border in borderColor;
                // other styles use backgroundColor and no border.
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
            // partners.logos must be a list of maps; each logo's name becomes its alt text.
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

            // The illustration's style attribute is built only when a style map exists; otherwise
            // the img gets an empty style.
            StringBuilder style = new StringBuilder();
            if (styleMap != null) {
                style.append("border-radius:").append(getString(styleMap, "borderRadius", "0")).append("; ");
                style.append("background:").append(getString(styleMap, "backgroundColor", "#fff")).append("; ");
                style.append("padding:").append(getString(styleMap, "padding", "0")).append(";");
            }

            html.append("<img src=\"").append(getString(illus, "src", "")).append("\" alt=\"")
                    .append(getString(illus, "alt", "")).append("\" style=\"").append(style).append("\" />");
        }
        // The caption is a map with a text key, centered under the illustration.
        if (right.containsKey("caption")) {
            Map<String, Object> cap = (Map<String, Object>) right.get("caption");
            html.append("<p style=\"text-align:center; margin-top:10px; font-size:14px; color:#555;\">")
                    .append(getString(cap, "text", "")).append("</p>");
        }
        html.append("</div>");

        html.append("</section>"); // end feature-section

        // OPTIONAL decorations
        if (section.containsKey("decorations")) {
            // Decorations and the scroll indicator are appended after the closing section tag, so
            // they are siblings of the section rather than children.
            List<Map<String, Object>> shapes = (List<Map<String, Object>>) section.get("decorations");
            for (Map<String, Object> shape : shapes) {
                html.append("<div class=\"decoration ").append(getString(shape, "style", "circle"))
                        .append("\" style=\"background:").append(getString(shape, "color", "#ccc")).append(";\"></div>");
            }
        }

        // OPTIONAL scrollIndicator
        if (section.containsKey("scrollIndicator")) {
            // The position value, default bottom-left, is used as a second CSS class on the
            // indicator.
            Map<String, Object> si = (Map<String, Object>) section.get("scrollIndicator");
            html.append("<div class=\"scroll-indicator ")
                    .append(getString(si, "position", "bottom-left")).append("\">↓</div>");
        }

        return html.toString();
    }

    private static String renderTwoColumnHeroSection(Map<String, Object> section) {
        // Flex two-column hero. leftColumn defaults to an empty map so the left div is always
        // present; heading and description here are plain strings, and buttons go through
        // renderButtons.
        String bg = getString(section, "background", "#fff");
        String font = getString(section, "fontFamily", "sans-serif");
        Map<String, Object> left = (Map<String, Object>) section.getOrDefault("leftColumn", Map.of());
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
        // buttons may be a list or a map with items, as renderButtons accepts both.
        if (left.containsKey("buttons"))
            html.append(renderButtons(left.get("buttons")));
        html.append("</div>");

        // Right column
        html.append("<div style=\"flex:1; min-width:300px;\">");
        // The right column renders an image only when rightColumn exists with type image, ignoring
        // case; otherwise the right div stays empty.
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
        // Hero with a left column (logo, label, title map) and a right column of cards, each card
        // with an optional title, image and buttons.
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"hero-left-cards\">");
        html.append("<div class=\"hero-container\">");

        if (section.containsKey("leftColumn")) {
            Map<String, Object> left = (Map<String, Object>) section.get("leftColumn");
            html.append("<div class=\"hero-left\">");
            // logo must be a map with src and alt; missing values print as null.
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
            // rightColumn must contain a cards list; it is iterated without a null check.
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
                        // Card buttons default to class btn and href "#"; the label prints as null
                        // when missing.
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
        // Centered hero with optional left and right artwork images around a heading and one CTA
        // link.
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
            // The CTA always gets class btn-teal; its label comes from map.get, so a missing label
            // prints null.
            html.append("<a href=\"").append(getString(btn, "action", "#"))
                    .append("\" class=\"btn-teal\">").append(btn.get("label")).append("</a>");
        }

        html.append("</section>");
        return html.toString();
    }

    private static String renderSubSectionCentered(Map<String, Object> section) {
        // Minimal centered block with an optional title and description, each printed through
        // toString when its key exists.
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
     * Two shapes: with a cards key, a grid of cards each with a fixed five-star row, a quote and
     * an optional author; without it, a single testimonial with an optional logo, a quote (empty
     * when absent) and an optional author. theme, default light, is added to the section class.
     */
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

                // A missing quote prints null inside the card paragraph.
                html.append("<p>").append(card.get("quote")).append("</p>");

                if (card.containsKey("author")) {
                    Map<String, Object> author = (Map<String, Object>) card.get("author");
                    html.append("<div class=\"author\">");
                    // The avatar image is added only when the author map has an image key; the
                    // name doubles as its alt text.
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

            // getOrDefault gives "" only when quote is absent.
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

    /**
     * Client testimonial section: an optional background image and logo, a title, cards of
     * testimonials with avatar, quote, name and star rating, then optional CTA and contact info.
     */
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
                // Stars are a prefix of five star characters: a numeric rating is truncated and
                // clamped to 0..5, e.g. 3.7 gives three stars, 7 gives five, -2 none, and a
                // non-numeric rating none.
                html.append("<span class=\"stars\">").append("★★★★★".substring(0, t.get("rating") instanceof Number ? Math.max(0, Math.min(5, ((Number) t.get("rating")).intValue())) : 0))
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

        // title is required in the sense that it is always printed; a missing one prints null.
        html.append("<h2 class=\"landing-title\">").append(data.get("title")).append("</h2>");

        if (data.containsKey("description")) {
            html.append("<p class=\"landing-description\">")
                    .append(data.get("description")).append("</p>");
        }

        if (data.containsKey("testimonials")) {
            List<Map<String, Object>> testimonials = (List<Map<String, Object>>) data.get("testimonials");

            html.append("<div class=\"testimonial-grid\">");
            for (Map<String, Object> t : testimonials) {
                // Only a Boolean true adds the highlight class to a testimonial box.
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
     * FAQ section with an optional title, subtitle, question list and a CTA block holding its own
     * title, subtitle and an optional button.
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
            List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
            html.append("<div class=\"faq-list\" style=\"max-width: 700px; margin:auto;\">");

            // Each question map supplies question and answer through map.get, so missing ones
            // print null.
            for (Map<String, Object> qa : questions) {
                html.append("<div class=\"faq-item\" style=\"margin-bottom: 20px;\">")
                    .append("<h4 style=\"margin-bottom: 8px;\">").append(qa.get("question")).append("</h4>")
                    .append("<p style=\"color: #555;\">").append(qa.get("answer")).append("</p>")
                    .append("</div>");
            }

            html.append("</div>");
        }

        if (section.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) section.get("cta");
            html.append("<div class=\"faq-cta\" style=\"text-align:center; margin-top:40px;\">")
                .append("<h3>").append(cta.get("title")).append("</h3>")
                .append("<p>").append(cta.get("subtitle")).append("</p>");

            // The CTA button is a map with link and label; without it only the CTA texts are
            // shown.
            if (cta.containsKey("button")) {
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
     * Two-column FAQ grid with a title defaulting to "FAQs", a description, the questions and an
     * optional contact link.
     */
    private static String renderFaqTwoColumn(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-two-column\" style=\"font-family: sans-serif; padding: 40px;\">");

        html.append("<h2 style=\"text-align:center;\">").append(getString(section, "title", "FAQs")).append("</h2>");
        html.append("<p style=\"text-align:center; max-width:700px; margin: 0 auto 30px; color: gray;\">")
            .append(getString(section, "description", "")).append("</p>");

        // questions is required here: it is iterated without a null check, unlike in
        // renderFaqSection.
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
            Map<String, Object> cta = (Map<String, Object>) section.get("cta");
            // The CTA link defaults to "#" and the label to "Contact".
            html.append("<div style=\"text-align:center; margin-top:40px;\">")
                .append("<a href=\"").append(getString(cta, "link", "#"))
                .append("\" style=\"background:black; color:white; padding:10px 20px; border-radius:4px; text-decoration:none;\">")
                .append(getString(cta, "label", "Contact")).append("</a>")
                .append("</div>");
        }

        html.append("</section>");
        return html.toString();
    }

    /**
     * Illustrated FAQ: a title, an optional search box, an optional illustration image and a
     * required question list.
     */
    private static String renderFaqIllustrated(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"faq-illustrated\" style=\"font-family:sans-serif; padding: 40px; max-width: 1000px; margin: auto;\">");

        html.append("<h2 style=\"text-align:center; margin-bottom: 20px;\">").append(getString(section, "title", "FAQs")).append("</h2>");

        if (section.containsKey("searchPlaceholder")) {
            html.append("<div style=\"text-align:center; margin-bottom:30px;\">")
                .append("<input type=\"text\" placeholder=\"").append(section.get("searchPlaceholder"))
                .append("\" style=\"padding:10px 16px; width:60%; max-width:400px; border:1px solid #ccc; border-radius:6px;\"/>")
                .append("</div>");
        }

        if (section.containsKey("illustration")) {
            html.append("<div style=\"text-align:center; margin-bottom:30px;\">")
                .append("<img src=\"").append(section.get("illustration"))
                .append("\" alt=\"FAQ Illustration\" style=\"max-width:300px;\"/>")
                .append("</div>");
        }

        // questions must be present; a missing list makes the loop throw NullPointerException.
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
     * Three-part dashboard: an optional sidebar menu, an optional main column of titled blocks and
     * an optional right panel of titled text sections.
     */
    private static String renderDashboardLayout(Map<String, Object> section) {
        StringBuilder html = new StringBuilder();
        html.append("<div class=\"dashboard-layout\" style=\"display: flex; font-family: sans-serif;\">");

        if (section.containsKey("sidebar")) {
            Map<String, Object> sidebar = (Map<String, Object>) section.get("sidebar");
            List<String> items = (List<String>) sidebar.get("items");
            // activeIndex must be an Integer when present; the item at that zero-based index is
            // shown bold and blue, e.g. 1 highlights the second item, and an index out of range
            // highlights none.
            int active = (Integer) sidebar.getOrDefault("activeIndex", 0);

            html.append("<aside class=\"sidebar\" style=\"width: 200px; padding: 20px; background: #f0f0f0;\">")
                .append("<ul style=\"list-style:none; padding:0;\">");

            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                boolean isActive = (i == active);
                html.append("<li style=\"margin-bottom: 10px;\">")
                    .append("<a href=\"#\" style=\"text-decoration:none; color:")
                    .append(isActive ? "blue" : "#333")
                    .append("; font-weight:").append(isActive ? "bold" : "normal")
                    .append(";\">").append(item).append("</a></li>");
            }

            html.append("</ul></aside>");
        }

        if (section.containsKey("mainContent")) {
            // mainContent is a list of maps; only each item's title is rendered.
            List<Map<String, Object>> main = (List<Map<String, Object>>) section.get("mainContent");
            html.append("<main class=\"main-content\" style=\"flex: 1; padding: 20px;\">");

            for (Map<String, Object> item : main) {
                html.append("<div class=\"content-block\" style=\"margin-bottom: 20px;\">")
                    .append("<h3>").append(item.get("title")).append("</h3>")
                    .append("</div>");
            }

            html.append("</main>");
        }

        if (section.containsKey("rightPanel")) {
            Map<String, Object> right = (Map<String, Object>) section.get("rightPanel");
            // rightPanel.sections is required when rightPanel exists; each block shows a title and
            // text.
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
     * E-commerce FAQ grid: a title defaulting to "FAQs", then one column per category with its
     * question strings as bullets.
     */
    private static String renderEcommerceFAQs(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();
        html.append("<section class=\"ecommerce-faqs\" style=\"font-family:sans-serif; padding:40px;\">");

        html.append("<h2 style=\"text-align:center; margin-bottom:30px;\">")
            .append(getString(data, "title", "FAQs")).append("</h2>");

        // categories is required, and each category needs a questions list of strings.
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

    /**
     * Logo cloud with a heading defaulting to "Trusted by companies" and one image per logo.
     */
    private static String renderLogoCloud(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"logo-cloud\" style=\"padding: 40px; font-family: sans-serif; text-align: center;\">");

        String heading = getString(data, "heading", "Trusted by companies");
        html.append("<h2 style=\"margin-bottom: 30px;\">").append(heading).append("</h2>");

        // logos is required; it is iterated without a null check.
        List<Map<String, Object>> logos = (List<Map<String, Object>>) data.get("logos");

        html.append("<div class=\"logo-grid\" style=\"display: flex; flex-wrap: wrap; gap: 30px; justify-content: center; align-items: center;\">");

        for (Map<String, Object> logo : logos) {
            String src = getString(logo, "src", "");
            // alt defaults to "Logo" when missing.
            String alt = getString(logo, "alt", "Logo");
            html.append("<img src=\"").append(src).append("\" alt=\"").append(alt)
                .append("\" style=\"height: 40px; max-width: 120px; object-fit: contain;\"/>");
        }

        html.append("</div>");
        html.append("</section>");

        return html.toString();
    }
    
    /**
     * Logo showcase: theme, default "default", becomes an extra class; each logo shows an image
     * and its name, and an optional CTA follows.
     */
    private static String renderLogoShowcase(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        String theme = getString(data, "theme", "default");
        html.append("<section class=\"logo-showcase ").append(theme).append("\" style=\"padding: 40px; text-align: center; font-family: sans-serif;\">");

        // logos is required; it is iterated without a null check.
        List<Map<String, Object>> logos = (List<Map<String, Object>>) data.get("logos");

        html.append("<div class=\"logo-grid\" style=\"display: flex; flex-wrap: wrap; gap: 30px; justify-content: center; align-items: center;\">");

        for (Map<String, Object> logo : logos) {
            html.append("<div class=\"logo-item\" style=\"text-align:center;\">");
            html.append("<img src=\"").append(getString(logo, "src", "")).append("\" alt=\"")
                .append(getString(logo, "alt", "")).append("\" style=\"height: 60px; object-fit: contain;\"/>");
            html.append("<p style=\"margin-top: 8px; font-size: 14px; color: #444;\">")
                .append(getString(logo, "name", "")).append("</p>");
            html.append("</div>");
        }

        html.append("</div>");

        if (data.containsKey("cta")) {
            Map<String, Object> cta = (Map<String, Object>) data.get("cta");
            html.append("<div class=\"cta-button\" style=\"margin-top: 30px;\">");
            html.append("<a href=\"").append(getString(cta, "link", "#")).append("\" style=\"text-decoration: none; background: #000; color: #fff; padding: 10px 20px; border-radius: 4px;\">")
                .append(getString(cta, "label", "Learn More"))
                .append("</a>");
            html.append("</div>");
        }

        html.append("</section>");

        return html.toString();
    }

    private static String renderBrandGuideline(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"brand-guideline\" style=\"font-family: sans-serif; padding: 40px;\">");

        // Project Info
        Map<String, Object> project = (Map<String, Object>) data.get("project");
        // Brand guideline sheet. project, logo, colors and typography are all required: each is
        // cast and read without a null check, and getString would throw on a missing map.
        html.append("<div class=\"project-info\" style=\"margin-bottom: 30px;\">")
            .append("<h2 style=\"margin-bottom: 10px;\">").append(getString(project, "name", "")).append("</h2>")
            .append("<p><strong>Designer:</strong> ").append(getString(project, "designer", "")).append("</p>")
            .append("<p><strong>Client:</strong> ").append(getString(project, "client", "")).append("</p>")
            .append("<p><strong>Website:</strong> <a href=\"").append(getString(project, "website", "#")).append("\">")
            .append(getString(project, "website", "")).append("</a></p>")
            .append("<p><strong>Logo Date:</strong> ").append(getString(project, "logoDate", "")).append("</p>")
            .append("</div>");

        // Logo Section
        Map<String, Object> logo = (Map<String, Object>) data.get("logo");
        html.append("<div class=\"logo-section\" style=\"margin-bottom: 30px;\">")
            .append("<h3>Logo Variants</h3>");
        html.append("<p>Primary Logo:</p><img src=\"").append(getString(logo, "primary", ""))
            .append("\" alt=\"Primary Logo\" style=\"height: 60px;\"/><br/><br/>");
        html.append("<p>Icon Logo:</p><img src=\"").append(getString(logo, "icon", ""))
            .append("\" alt=\"Icon Logo\" style=\"height: 40px;\"/><br/><br/>");

        List<String> mono = (List<String>) logo.get("monochrome");
        // Monochrome variants render only when exactly two URLs are given: the first as the black
        // logo and the second on a grey background as the white logo.
        if (mono != null && mono.size() == 2) {
            html.append("<p>Monochrome Logos:</p>")
                .append("<img src=\"").append(mono.get(0)).append("\" alt=\"Black Logo\" style=\"height: 40px; margin-right: 20px;\"/>")
                .append("<img src=\"").append(mono.get(1)).append("\" alt=\"White Logo\" style=\"height: 40px; background: #ccc; padding: 4px;\"/><br/><br/>");
        }

        // logo.social must be a map with square and round image URLs.
        Map<String, Object> social = (Map<String, Object>) logo.get("social");
        html.append("<p>Social Logos:</p>")
            .append("<img src=\"").append(getString(social, "square", "")).append("\" alt=\"Social Square\" style=\"height: 40px; margin-right: 10px;\"/>")
            .append("<img src=\"").append(getString(social, "round", "")).append("\" alt=\"Social Round\" style=\"height: 40px;\"/>")
            .append("</div>");

        // Colors
        List<Map<String, Object>> colors = (List<Map<String, Object>>) data.get("colors");
        html.append("<div class=\"brand-colors\" style=\"margin-bottom: 30px;\">")
            .append("<h3>Brand Colors</h3>")
            .append("<div style=\"display: flex; gap: 20px; flex-wrap: wrap;\">");

        // Each colour shows a swatch in its hex value (default #000), its name and its usage.
        for (Map<String, Object> color : colors) {
            String hex = getString(color, "hex", "#000");
            html.append("<div style=\"width: 120px; text-align: center;\">")
                .append("<div style=\"background: ").append(hex).append("; height: 40px; border: 1px solid #ccc;\"></div>")
                .append("<p style=\"margin: 4px 0 0; font-size: 14px;\">").append(getString(color, "name", "")).append("</p>")
                .append("<p style=\"font-size: 12px; color: #666;\">").append(getString(color, "usage", "")).append("</p>")
                .append("</div>");
        }

        html.append("</div></div>");

        // Typography
        Map<String, Object> typography = (Map<String, Object>) data.get("typography");
        html.append("<div class=\"typography-section\">")
            .append("<h3>Typography</h3>");

        // typography needs headline and body maps, each with fontFamily and weight joined by " -
        // ".
        Map<String, Object> headline = (Map<String, Object>) typography.get("headline");
        html.append("<p><strong>Headline:</strong> ").append(getString(headline, "fontFamily", "")).append(" - ")
            .append(getString(headline, "weight", "")).append("</p>");

        Map<String, Object> body = (Map<String, Object>) typography.get("body");
        html.append("<p><strong>Body:</strong> ").append(getString(body, "fontFamily", "")).append(" - ")
            .append(getString(body, "weight", "")).append("</p>");

        html.append("</div></section>");

        return html.toString();
    }
    
    /**
     * Grid of logo cards from a list of maps, each showing title, category and style; the heading
     * text "Logo Grid" is fixed.
     */
    private static String renderLogoGrid(List<Map<String, Object>> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"logo-grid-section\" style=\"padding: 40px; font-family: sans-serif;\">")
            .append("<h2 style=\"text-align: center; margin-bottom: 30px;\">Logo Grid</h2>")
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
     * Logo guidelines document: a header with template name, created-in tool and date, then one
     * block per section with extra fields for sections titled Cover or Typography.
     */
    private static String renderLogoGuidelines(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"logo-guidelines\" style=\"padding: 40px; font-family: sans-serif;\">");

        // Header
        html.append("<h2 style=\"text-align:center;\">").append(getString(data, "templateName", "Logo Guidelines")).append("</h2>")
            .append("<p style=\"text-align:center; margin-bottom: 30px;\">Created in ")
            .append(getString(data, "createdIn", "")).append(" \u2022 ").append(getString(data, "date", "")).append("</p>");

        // Sections
        List<Map<String, Object>> sections = (List<Map<String, Object>>) data.get("sections");
        // A missing sections list just renders the header.
        if (sections != null) {
            for (Map<String, Object> section : sections) {
                html.append("<div class=\"guideline-section\" style=\"margin-bottom: 30px;\">")
                    .append("<h3>").append(getString(section, "title", "")).append("</h3>")
                    .append("<p>").append(getString(section, "description", "")).append("</p>");

                // If this is Cover section, handle special fields
                if ("Cover".equalsIgnoreCase(getString(section, "title", "")) && section.containsKey("content")) {
                    // Only a section titled "Cover", ignoring case, with a content map gets the
                    // version, title and subtitle box.
                    Map<String, Object> content = (Map<String, Object>) section.get("content");
                    html.append("<div class=\"cover-info\" style=\"margin-top: 10px; padding: 10px; border-left: 3px solid #000;\">")
                        .append("<p><strong>Version:</strong> ").append(getString(content, "version", "")).append("</p>")
                        .append("<h4>").append(getString(content, "title", "")).append("</h4>")
                        .append("<p>").append(getString(content, "subtitle", "")).append("</p>")
                        .append("</div>");
                }

                // Typography section with a font block
                if ("Typography".equalsIgnoreCase(getString(section, "title", "")) && section.containsKey("font")) {
                    // Only a section titled "Typography", ignoring case, with a font map gets a
                    // sample "Aa" set in that font plus its name and usage.
                    Map<String, Object> font = (Map<String, Object>) section.get("font");
                    html.append("<div class=\"font-preview\" style=\"font-family: ").append(getString(font, "name", "")).append("; font-size: 24px; margin-top: 10px;\">Aa</div>")
                        .append("<p style=\"font-size: 14px; color: #666;\"><strong>")
                        .append(getString(font, "name", "")).append("</strong> - ")
                        .append(getString(font, "usage", "")).append("</p>");
                }

                html.append("</div>");
            }
        }

        html.append("</section>");

        return html.toString();
    }
    
    /**
     * Team section with a title defaulting to "Our Team", a description, an optional member grid
     * and an optional button.
     */
    private static String renderTeamSection(Map<String, Object> data) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"team-section\" style=\"padding: 40px; text-align: center; font-family: sans-serif;\">");

        // Title
        html.append("<h2>").append(getString(data, "title", "Our Team")).append("</h2>");

        // Description
        html.append("<p style=\"max-width: 600px; margin: 10px auto 30px;\">")
            .append(getString(data, "description", ""))
            .append("</p>");

        // Team Members
        List<Map<String, Object>> members = (List<Map<String, Object>>) data.get("members");
        // The grid is left out when members is missing or empty.
        if (members != null && !members.isEmpty()) {
            html.append("<div class=\"team-grid\" style=\"display: flex; flex-wrap: wrap; justify-content: center; gap: 30px;\">");

            for (Map<String, Object> member : members) {
                html.append("<div class=\"team-member\" style=\"width: 220px; text-align: center;\">")
                    .append("<img src=\"").append(getString(member, "image", "")).append("\" ")
                    .append("alt=\"").append(getString(member, "name", "")).append("\" ")
                    .append("style=\"width: 100%; border-radius: 8px;\">")
                    .append("<h4 style=\"margin: 10px 0 5px;\">").append(getString(member, "name", "")).append("</h4>")
                    .append("<p style=\"color: gray; font-size: 14px; margin-bottom: 10px;\">")
                    .append(getString(member, "role", "")).append("</p>");

                List<String> socials = (List<String>) member.get("socials");
                if (socials != null && !socials.isEmpty()) {
                    html.append("<div class=\"team-socials\" style=\"display: flex; justify-content: center; gap: 10px;\">");
                    for (String social : socials) {
                        // Each social name is reused as a class suffix, a tooltip and a brand icon
                        // class, e.g. "twitter" gives fab fa-twitter; the links point to "#".
                        html.append("<a href=\"#\" class=\"social-icon ").append(social).append("\" ")
                            .append("title=\"").append(social).append("\" ")
                            .append("style=\"text-decoration: none; font-size: 16px;\">")
                            .append("<i class=\"fab fa-").append(social).append("\"></i></a>");
                    }
                    html.append("</div>");
                }

                html.append("</div>");
            }

            html.append("</div>");
        }

        // Optional Button
        if (data.containsKey("button")) {
            // The button map supplies link and label through map.get, so missing ones print null.
            Map<String, Object> button = (Map<String, Object>) data.get("button");
            html.append("<div class=\"team-cta\" style=\"margin-top: 30px;\">")
                .append("<a href=\"").append(button.get("link"))
                .append("\" class=\"btn btn-primary\" style=\"padding: 10px 20px; background: black; color: white; text-decoration: none; border-radius: 4px;\">")
                .append(button.get("label")).append("</a></div>");
        }

        html.append("</section>");

        return html.toString();
    }
    

	/**
	 * Team template with several variations, each with its own layout class, title, optional
	 * highlighted member and member grid.
	 */
	private static String renderTeamSectionTemplate(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();

		// Section Title
		String title = getString(data, "title", "Team");
		html.append("<section class=\"team-section-template\" style=\"padding: 40px; font-family: sans-serif;\">")
				.append("<h2 style=\"text-align: center;\">").append(title).append("</h2>");

		List<Map<String, Object>> variations = (List<Map<String, Object>>) data.get("variations");
		if (variations != null) {
			for (Map<String, Object> variation : variations) {
				// layout defaults to grid and is used as a CSS class on the variation block.
				String layout = getString(variation, "layout", "grid");

				String sectionTitle = getString(variation, "sectionTitle", "");
				html.append("<div class=\"team-variation ").append(layout).append("\" style=\"margin-top: 40px;\">")
						.append("<h3 style=\"text-align: center;\">").append(sectionTitle).append("</h3>");

				// Handle highlighted member
				if ("highlighted-center".equals(layout)) {
					Map<String, Object> highlighted = (Map<String, Object>) variation.get("highlightedMember");
					if (highlighted != null) {
						html.append("<div class=\"highlighted-member\" style=\"text-align: center; margin-bottom: 30px;\">")
								.append("<img src=\"").append(highlighted.get("image")).append("\" alt=\"")
								.append(highlighted.get("name"))
								.append("\" style=\"width: 160px; border-radius: 50%;\">").append("<h4>")
								.append(highlighted.get("name")).append("</h4>").append("<p>")
								.append(highlighted.get("role")).append("</p>")
								.append("<p style=\"max-width: 500px; margin: 0 auto;\">")
								.append(highlighted.get("bio")).append("</p>");

						// Highlighted socials are strings turned into icon links pointing to "#".
						List<String> socials = (List<String>) highlighted.get("socials");
						if (socials != null) {
							html.append("<div class=\"highlighted-socials\" style=\"margin-top: 10px;\">");
							for (String soc : socials) {
								html.append("<a href=\"#\" style=\"margin: 0 5px;\">")
										.append("<i class=\"fab fa-").append(soc).append("\"></i></a>");
							}
							html.append("</div>");
						}
						html.append("</div>");
					}
				}

				// Members
				List<Map<String, Object>> members = (List<Map<String, Object>>) variation.get("members");
				// The member grid is skipped for a missing or empty members list.
				if (members != null && !members.isEmpty()) {
					html.append(
							"<div class=\"team-grid\" style=\"display: flex; flex-wrap: wrap; justify-content: center; gap: 30px;\">");
					for (Map<String, Object> member : members) {
						html.append("<div class=\"team-card\" style=\"width: 200px; text-align: center;\">")
								.append("<img src=\"").append(member.get("image")).append("\" alt=\"")
								.append(member.get("name"))
								.append("\" style=\"width: 100%; border-radius: 8px;\">").append("<h4>")
								.append(member.get("name")).append("</h4>")
								.append("<p style=\"color: gray; font-size: 14px;\">").append(member.get("role"))
								.append("</p>").append("</div>");
					}
					html.append("</div>");
				}

				html.append("</div>");
			}
		}

		html.append("</section>");
		return html.toString();
	}

	/**
	 * Team slider: a title and subtitle, then one block per member with photo, name, role, bio,
	 * optional social links and an optional profile link.
	 */
	private static String renderTeamSlider(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		String title = getString(data, "title", "Our Team");
		String subtitle = getString(data, "subtitle", "");

		html.append("<section class=\"team-slider-section\">").append("<h2>").append(title).append("</h2>")
				.append("<p>").append(subtitle).append("</p>").append("<div class=\"team-slider\">");

		List<Map<String, Object>> members = (List<Map<String, Object>>) data.get("members");
		if (members != null) {
			for (Map<String, Object> member : members) {
				html.append("<div class=\"team-member\">").append("<img src=\"").append(member.get("photo"))
						.append("\" alt=\"").append(member.get("name")).append("\" />").append("<h4>")
						.append(member.get("name")).append("</h4>").append("<p>").append(member.get("role"))
						.append("</p>").append("<p>").append(member.get("bio")).append("</p>");

				// Social entries here are maps with platform and link; link defaults to "#" and
				// opens in a new tab.
				List<Map<String, Object>> socials = (List<Map<String, Object>>) member.get("socials");
				if (socials != null) {
					html.append("<div class=\"social-icons\">");
					for (Map<String, Object> soc : socials) {
						String platform = getString(soc, "platform", "");
						String link = getString(soc, "link", "#");
						html.append("<a href=\"").append(link).append("\" target=\"_blank\">")
								.append("<i class=\"fab fa-").append(platform).append("\"></i></a>");
					}
					html.append("</div>");
				}

				// The profile link is added only for a non-empty String profileLink.
				String profileLink = getString(member, "profileLink", "");
				if (!profileLink.isEmpty()) {
					html.append("<div><a href=\"").append(profileLink)
							.append("\" class=\"profile-link\">View Profile</a></div>");
				}

				html.append("</div>"); // close team-member
			}
		}

		html.append("</div></section>"); // close team-slider and section
		return html.toString();
	}

	private static String renderSmartHeader(Map<String, Object> node) {
		// Chooses a header layout by key presence: buttons first, then navMenu or icons; anything
		// else renders its children inside a header with class navbar-1.
		if (node.containsKey("buttons")) {
			return renderHeaderWithButtons(node); // 👈 Header with CTA buttons
		} else if (node.containsKey("navMenu") || node.containsKey("icons")) {
			return renderCustomHeader(node); // 👈 Site header / top navbar
		} else {
			return wrapTag("header", "navbar-1", node);
		}
	}

	private static String renderSmartHeroSection(Map<String, Object> node) {
		// Layout choice in order: a heading with an empty layout or one containing "centered"
		// gives the centered hero; a layout containing "left-text-right-cards" gives the card
		// layout; a leftColumn key gives the flex two-column hero; "two-column" in the layout or a
		// rightImage key gives renderHeroTwoColumn. E.g.
		// {"layout":"two-column","rightImage":{...}} without leftColumn reaches
		// renderHeroTwoColumn.
		String layout = getString(node, "layout", "").toLowerCase();

		if ((layout.contains("centered") || layout.equals("")) && node.containsKey("heading")) {
			return renderHeroCenteredSection(node); // centered layout
		} else if (layout.contains("left-text-right-cards")) {
			return renderHeroLeftCards(node); // left/right layout
		} else if (node.containsKey("leftColumn")) {
			return renderTwoColumnHeroSection(node); // left and right column objects
		} else if (layout.contains("two-column") || node.containsKey("rightImage") || node.containsKey("leftColumn")) {
			return renderHeroTwoColumn(node); // two-column layout
		} else {
			// No known shape: the node's children are rendered inside a section with class
			// hero-section.
			return wrapTag("section", "hero-section", node);
		}
	}

	/**
	 * Two-column hero: heading is optional, but subheading, ctaButtons and rightImage are read
	 * without null checks and must be present.
	 */
	private static String renderHeroTwoColumn(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"hero-section\">");

		// Left Column
		html.append("<div class=\"hero-left\">");

		Map<String, Object> heading = (Map<String, Object>) data.get("heading");
		if (heading != null) html.append("<h1 class=\"").append(heading.get("class")).append("\">").append(heading.get("text"))
				.append("</h1>");

		Map<String, Object> subheading = (Map<String, Object>) data.get("subheading");
		// subheading is a map with class and text, both printed through map.get.
		html.append("<p class=\"").append(subheading.get("class")).append("\">")
				.append(subheading.get("text")).append("</p>");

		List<Map<String, Object>> ctaButtons = (List<Map<String, Object>>) data.get("ctaButtons");
		html.append("<div class=\"hero-buttons\">");
		for (Map<String, Object> btn : ctaButtons) {
			html.append("<button class=\"").append(btn.get("class")).append("\">").append(btn.get("label"))
					.append("</button>");
		}
		html.append("</div></div>"); // close hero-left

		// Right Column
		Map<String, Object> image = (Map<String, Object>) data.get("rightImage");
		// The right image copies class, src and alt from the rightImage map.
		html.append("<div class=\"hero-right\">").append("<img class=\"").append(image.get("class"))
				.append("\" src=\"").append(image.get("src")).append("\" alt=\"").append(image.get("alt"))
				.append("\">").append("</div>");

		html.append("</section>");
		return html.toString();
	}

	/**
	 * Centered section with optional tagline, heading, description, buttons and image, each
	 * element followed by a newline character.
	 */
	private static String renderCenteredSectionWithImage(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();

		html.append("<section class=\"hero-centered\">\n");

		// Tagline
		Map<String, Object> tagline = (Map<String, Object>) data.get("tagline");
		if (tagline != null) {
			html.append("<p class=\"hero-label\">").append(tagline.get("text")).append("</p>\n");
		}

		// Heading
		Map<String, Object> heading = (Map<String, Object>) data.get("heading");
		if (heading != null) {
			html.append("<h2 class=\"hero-heading\">").append(heading.get("text")).append("</h2>\n");
		}

		// Description
		Map<String, Object> desc = (Map<String, Object>) data.get("description");
		if (desc != null) {
			html.append("<p class=\"hero-description\">").append(desc.get("text")).append("</p>\n");
		}

		// Buttons
		List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.get("buttons");
		if (buttons != null && !buttons.isEmpty()) {
			html.append("<div class=\"hero-buttons\">\n");
			for (Map<String, Object> btn : buttons) {
				// label and style are cast to String, so non-String values throw
				// ClassCastException; only style "filled", ignoring case, gives btn-filled, and a
				// missing style gives btn-outlined.
				String label = (String) btn.get("label");
				String style = (String) btn.get("style");
				String cssClass = "filled".equalsIgnoreCase(style) ? "btn-filled" : "btn-outlined";
				html.append("<a href=\"#\" class=\"").append(cssClass).append("\">").append(label).append("</a>\n");
			}
			html.append("</div>\n");
		}

		// Hero Image
		Map<String, Object> image = (Map<String, Object>) data.get("image");
		// The image height goes into an inline style; a missing height prints null.
		if (image != null) {
			html.append("<img class=\"hero-image\" src=\"").append(image.get("src")).append("\" alt=\"")
					.append(image.get("alt")).append("\" style=\"height:").append(image.get("height")).append(";\"/>\n");
		}

		html.append("</section>\n");
		return html.toString();
	}

	/**
	 * Same as getList for the children key: the list through an unchecked cast, or an immutable
	 * empty list.
	 */
	private static List<Map<String, Object>> getChildren(Map<String, Object> node) {
		Object children = node.get("children");
		if (children instanceof List) {
			return (List<Map<String, Object>>) children;
		}
		return Collections.emptyList();
	}

	/**
	 * Fallback feature layout: an img child becomes the feature image with alt default "Feature
	 * Image", and a div child becomes feature-content whose h2, p and ul children get fixed
	 * classes. Classes given in the data are not used here.
	 */
	private static String renderFeatureSection(Map<String, Object> node) {
		StringBuilder sb = new StringBuilder();
		sb.append("<section class=\"feature-section\">");

		List<Map<String, Object>> children = getChildren(node);
		for (Map<String, Object> child : children) {
			String type = getString(child, "type", "");

			if ("img".equalsIgnoreCase(type)) {
				sb.append("<img class=\"feature-image\" src=\"").append(getString(child, "src", "")).append("\" alt=\"")
						.append(getString(child, "alt", "Feature Image")).append("\" />");
			} else if ("div".equalsIgnoreCase(type)) {
				sb.append("<div class=\"feature-content\">");

				List<Map<String, Object>> divChildren = getChildren(child);
				for (Map<String, Object> inner : divChildren) {
					String innerType = getString(inner, "type", "");

					if ("h2".equalsIgnoreCase(innerType)) {
						sb.append("<h2 class=\"feature-title\">").append(getString(inner, "content", ""))
								.append("</h2>");
					} else if ("p".equalsIgnoreCase(innerType)) {
						sb.append("<p class=\"feature-description\">").append(getString(inner, "content", ""))
								.append("</p>");
					} else if ("ul".equalsIgnoreCase(innerType)) {
						sb.append("<ul class=\"feature-list\">");
						// ul children list their content as items; a ul without children gives an
						// empty list.
						List<Map<String, Object>> items = getChildren(inner);
						for (Map<String, Object> li : items) {
							sb.append("<li>").append(getString(li, "content", "")).append("</li>");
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

	private static String renderHeroCenteredHeadingSplit(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"hero-centered\">");

		// Render heading with textParts
		Map<String, Object> heading = (Map<String, Object>) section.get("heading");
		// Each text part becomes a span followed by a space, e.g. parts
		// [{"text":"Build"},{"text":"fast","class":"accent"}] give a span with empty class around
		// Build, a space, then a span with class accent around fast.
		if (heading != null && heading.containsKey("textParts")) {
			html.append("<h1 class=\"hero-heading\">");
			List<Map<String, Object>> parts = (List<Map<String, Object>>) heading.get("textParts");
			for (Map<String, Object> part : parts) {
				// text and class are cast to String, so non-String values throw
				// ClassCastException; absent keys default to "".
				String text = (String) part.getOrDefault("text", "");
				String spanClass = (String) part.getOrDefault("class", "");
				html.append("<span class=\"").append(spanClass).append("\">").append(text).append("</span> ");
			}
			html.append("</h1>");
		}

		// Render description
		Map<String, Object> description = (Map<String, Object>) section.get("description");
		if (description != null) {
			html.append("<p class=\"hero-description\">").append(description.get("text")).append("</p>");
		}

		html.append("</section>");
		return html.toString();
	}

	/**
	 * Header with a logo image, nav links and CTA buttons. logo, navLinks with an items list, and
	 * buttons are all read by direct cast without null checks, so all must be present.
	 */
	private static String renderHeaderWithButtons(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<header class=\"navbar-1\">");

		// Logo
		Map<String, Object> logo = (Map<String, Object>) data.get("logo");
		html.append("<div class=\"logo-1\"><img src=\"").append(logo.get("src")).append("\" alt=\"")
				.append(logo.get("alt")).append("\"></div>");

		// Navigation links
		Map<String, Object> navLinks = (Map<String, Object>) data.get("navLinks");
		List<Map<String, Object>> items = (List<Map<String, Object>>) navLinks.get("items");
		html.append("<ul class=\"nav-1\">");
		for (Map<String, Object> item : items) {
			html.append("<li><a href=\"").append(item.get("href")).append("\">").append(item.get("label"))
					.append("</a></li>");
		}
		html.append("</ul>");

		// CTA Buttons
		html.append("<div class=\"hero-buttons\">");
		List<Map<String, Object>> buttons = (List<Map<String, Object>>) data.get("buttons");
		for (Map<String, Object> btn : buttons) {
			html.append("<button class=\"").append(btn.get("class")).append("\">").append(btn.get("label"))
					.append("</button>");
		}
		html.append("</div>");

		html.append("</header>");
		return html.toString();
	}

	/**
	 * Site header with optional logo text, site info, nav links and icon symbols, each part
	 * written only when its key exists.
	 */
	private static String renderCustomHeader(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();

		html.append("<header class=\"mega-navbar\">");

		if (data.containsKey("logo")) {
			Map<String, Object> logo = (Map<String, Object>) data.get("logo");
			html.append("<div class=\"logo-1\">").append(logo.get("text")).append("</div>");
		}

		if (data.containsKey("siteInfo")) {
			Map<String, Object> site = (Map<String, Object>) data.get("siteInfo");
			html.append("<div class=\"site-info\">");
			html.append("<h2>").append(site.get("title")).append("</h2>");
			html.append("<p>").append(site.get("description")).append("</p>");
			html.append("</div>");
		}

		if (data.containsKey("navMenu")) {
			Map<String, Object> nav = (Map<String, Object>) data.get("navMenu");
			List<Map<String, Object>> links = (List<Map<String, Object>>) nav.get("links");
			html.append("<ul class=\"nav-1\">");
			for (Map<String, Object> link : links) {
				// active and dropdown each need a Boolean true; string values leave them false.
				boolean isActive = Boolean.TRUE.equals(link.get("active"));
				boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));
				// label is cast to String and href defaults to "#" only when absent.
				String label = (String) link.get("label");
				String href = (String) link.getOrDefault("href", "#");

				// A dropdown link gets a fixed sample panel with one column; the link's own data
				// supplies only its href and label.
				if (isDropdown) {
					html.append("<li class=\"dropdown\"><a href=\"").append(href).append("\">").append(label)
							.append("</a><div class=\"dropdown-content\"><div class=\"dropdown-columns\">")
							.append("<div class=\"column\"><h4>Menu</h4><ul><li><span>📦</span><strong>Dropdown</strong><p>Sample</p></li></ul></div>")
							.append("</div></div></li>");
				} else {
					// An active link gets inline white-on-teal colours; others get no style
					// attribute.
					html.append("<li><a href=\"").append(href).append("\"")
							.append(isActive ? " style=\"color:#ffffff; background:#00acc1;\"" : "").append(">")
							.append(label).append("</a></li>");
				}
			}
			html.append("</ul>");
		}

		if (data.containsKey("icons")) {
			html.append("<div class=\"navbar-actions\">");
			// Each icon map's symbol is shown as text in a span, followed by a space.
			List<Map<String, Object>> icons = (List<Map<String, Object>>) data.get("icons");
			for (Map<String, Object> icon : icons) {
				html.append("<span>").append(icon.get("symbol")).append("</span> ");
			}
			html.append("</div>");
		}

		html.append("</header>");
		return html.toString();
	}

	/**
	 * Team showcase grouped by team: a title and subtitle, then one block per group with its name
	 * and a member grid. groups and each group's members are required lists.
	 */
	private static String renderTeamShowcase(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"team-showcase\">");

		html.append("<h2>").append(data.get("title")).append("</h2>");
		html.append("<p class=\"subtitle\">").append(data.get("subtitle")).append("</p>");

		List<Map<String, Object>> groups = (List<Map<String, Object>>) data.get("groups");
		for (Map<String, Object> group : groups) {
			html.append("<div class=\"group\">");
			html.append("<h3>").append(group.get("groupName")).append("</h3>");
			html.append("<div class=\"member-grid\">");

			List<Map<String, Object>> members = (List<Map<String, Object>>) group.get("members");
			for (Map<String, Object> member : members) {
				html.append("<div class=\"member\">");
				html.append("<img src=\"").append(member.get("image")).append("\" alt=\"").append(member.get("name"))
						.append("\"/>");
				html.append("<div class=\"name\">").append(member.get("name")).append("</div>");
				html.append("<div class=\"role\">").append(member.get("role")).append("</div>");
				html.append("</div>");
			}

			html.append("</div></div>");
		}

		html.append("</section>");
		return html.toString();
	}

	private static String formatKey(String key) {
		// Splits camel case with a space, capitalizes the first character and turns hyphens into
		// spaces, e.g. "firstApproach" gives "First Approach" and "step-one" gives "Step one". An
		// empty key throws StringIndexOutOfBoundsException at the substring call.
		key = key.replaceAll("([a-z])([A-Z])", "$1 $2");
		key = key.substring(0, 1).toUpperCase() + key.substring(1);
		return key.replace("-", " ");
	}

	private static String getIconEmoji(String label) {
		// Checks run in a fixed order and the first match wins, so "Instagram-profile" matches
		// instagram before profile. "x" must match exactly, so names like "xing" get the fallback
		// emoji; a null label throws NullPointerException at toLowerCase.
		label = label.toLowerCase();
		if (label.contains("facebook"))
			return "📘";
		if (label.contains("instagram"))
			return "📷";
		if (label.equals("x"))
			return "𝕏";
		if (label.contains("search"))
			return "🔍";
		if (label.contains("profile"))
			return "👤";
		if (label.contains("twitter"))
			return "🐦";
		if (label.contains("linkedin"))
			return "🔗";
		if (label.contains("youtube"))
			return "\u25b6\ufe0f";
		return "📦";
	}

	private static void appendStyle(StringBuilder style, String key, Object value) {
		// A null value adds nothing, so callers can pass map.get results directly; each
		// declaration ends with "; ", e.g. ("padding", "10px") gives "padding:10px; ".
		if (value != null) {
			style.append(key).append(":").append(value).append("; ");
		}
	}

	private static String getWidgetIcon(String widget) {
		// Matches by lowercased substring in order: search, then recent, then newsletter, with the
		// fallback emoji for any other widget name.
		widget = widget.toLowerCase();
		if (widget.contains("search"))
			return "🔍";
		if (widget.contains("recent"))
			return "📝";
		if (widget.contains("newsletter"))
			return "📬";
		return "📦";
	}

	private static String getString(Map<String, Object> map, String key, String defaultValue) {
		// String-only lookup with a caller-supplied default, used by most renderers; numbers,
		// booleans and maps fall back to the default, e.g. {"columns":3} read with getString gives
		// the default rather than "3". The map itself must not be null.
		Object val = map.get(key);
		return (val instanceof String) ? (String) val : defaultValue;
	}
}
