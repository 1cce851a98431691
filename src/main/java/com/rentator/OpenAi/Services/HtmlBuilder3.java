package com.rentator.OpenAi.Services;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class HtmlBuilder3 {

/**
 * Converts a parsed node tree into HTML, dispatching each section or typed node to its renderer.
 */
public static String buildHtml(Object node) {
    if (node instanceof Map) {
        Map<String, Object> map = (Map<String, Object>) node;

        // --- Handle top-level section maps ---
        if (!map.containsKey("type") && !map.containsKey("tag")) {
            StringBuilder html = new StringBuilder();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String section = entry.getKey();
                Object content = entry.getValue();
                // Special-case for teamSlider
                if ("teamSlider".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderTeamSlider((Map<String, Object>) content));
                } else if ("teamSectionTemplate".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderTeamSectionTemplate((Map<String, Object>) content));
                } else if ("teamSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderTeamSection((Map<String, Object>) content));
                } else if ("logoGuidelines".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderLogoGuidelines((Map<String, Object>) content));
                } else if ("logoGrid".equalsIgnoreCase(section) && content instanceof List) {
                    html.append(renderLogoGrid((List<Object>) content));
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
                    Map<String, Object> hero = (Map<String, Object>) content;
                    // --- Begin local renderHeroSection logic ---
                    if ("centered".equalsIgnoreCase(getString(hero, "layout", "")) && hero.containsKey("artwork")) {
                        html.append(renderHeroCenteredWithArt(hero));
                    } else if ("left-text-right-cards".equalsIgnoreCase(getString(hero, "layout", ""))) {
                        // Two-column text/cards
                        html.append(renderHeroLeftCards(hero));
                    } else {
                        String layout = getString(hero, "layout", "").toLowerCase();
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
                    html.append(renderBlogPage((Map<String, Object>) content));
                } else if ("blogPreviewSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderBlogPreviewSection((Map<String, Object>) content));
                } else if ("blogHomePage".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderBlogHomePage((Map<String, Object>) content));
                } else if ("blogListSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderBlogListSection((Map<String, Object>) content));
                } else if ("ContactSection".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderContactSection((Map<String, Object>) content));
                } else if ("Navbar".equalsIgnoreCase(section) && content instanceof Map) {
                    html.append(renderNavbarBlock((Map<String, Object>) content));
                } else if ("Footer".equalsIgnoreCase(section) && content instanceof Map) {
                    Map<String, Object> footer = (Map<String, Object>) content;
                    // Column/topBar/bottom format
                    if (footer.containsKey("columns") || footer.containsKey("topBar") || footer.containsKey("bottom")) {
                        html.append(renderMdBootstrapFooter(footer));
                        // Compact footer, triggered by linkColumns/socialIcons
                    } else if (footer.containsKey("linkColumns") || footer.containsKey("socialIcons")) {
                        html.append(renderCompactFooter(footer));
                    } else {
                        html.append(renderFooterBlock(footer));
                    }
                } else { // all other sections
                    if ("how-to-blog-post".equalsIgnoreCase(getString(map, "type", ""))) {
                        html.append(renderHowToBlogPost(map));
                        return html.toString();
                    }
                    // Special-case for blogThumbnailGrid
                    else if ("blogThumbnailGrid".equalsIgnoreCase(section) && content instanceof Map) {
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
                        html.append("<section class=\"").append(section.toLowerCase().replace(" ", "-")).append("\">");
                        html.append(buildHtml(content));
                        html.append("</section>");
                    }
                }
            }
            return html.toString();
        }

        // --- Single typed nodes ---
        String type = getString(map, "type", "");
        if (TYPE_RENDERERS.containsKey(type.toLowerCase())) {
            return TYPE_RENDERERS.get(type.toLowerCase()).apply(map);
        }

        return renderFromMap(map);

    } else if (node instanceof List) {
        return renderFromList((List<Object>) node);
    } else if (node != null) {
        return node.toString();
    }
    return "";
}

private static final Map<String, String> TYPE_TAG_MAP = new java.util.HashMap<>();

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
 private static final Map<String, Function<Map<String, Object>, String>> TYPE_RENDERERS = new HashMap<>();

    // Keys are lowercase: buildHtml looks them up with the lowercased node type
    static {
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
        TYPE_RENDERERS.put("pricingsection", HtmlBuilder3::renderTogglePricingSection);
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
        TYPE_RENDERERS.put("herosection", HtmlBuilder3::renderHeroCenteredHeadingSplit);
        TYPE_RENDERERS.put("header", HtmlBuilder3::renderSmartHeader);
        TYPE_RENDERERS.put("centered-section-with-image", HtmlBuilder3::renderCenteredSectionWithImage);
        TYPE_RENDERERS.put("header section", HtmlBuilder3::renderHeaderSection);
        TYPE_RENDERERS.put("herosection", HtmlBuilder3::renderSmartHeroSection);
        TYPE_RENDERERS.put("hero-section", HtmlBuilder3::renderSmartHeroSection);

        TYPE_RENDERERS.put("page", node -> buildHtml(node.get("children")));
        TYPE_RENDERERS.put("heading", node -> "<h1 class=\"hero-heading\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</h1>");
        TYPE_RENDERERS.put("paragraph", node -> "<p class=\"hero-paragraph\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</p>");
        TYPE_RENDERERS.put("button-group", node -> wrapTag("div", "button-group", node));
        TYPE_RENDERERS.put("image-grid", node -> wrapTag("div", "image-grid", node));
        TYPE_RENDERERS.put("image-tile", node -> "<div class=\"image-tile\" ref=\"" + get(node, "ref") + "\"><img src=\"" + get(node, "content") + "\" alt=\"image\"/></div>");
        TYPE_RENDERERS.put("logo", node -> "<div class=\"logo-1\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</div>");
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
        TYPE_RENDERERS.put("link", node -> "");
        TYPE_RENDERERS.put("button", node -> "<button class=\"join-btn\" ref=\"" + get(node, "ref") + "\">" + get(node, "content") + "</button>");
    }

}
