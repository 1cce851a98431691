package com.rentator.OpenAi.Services;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class HtmlBuilder4 {
    public static String buildHtml(Object node) {

        if (node instanceof Map) {

            Map<String, Object> map = (Map<String, Object>) node;

            // SECTION STRUCTURE
            if (!map.containsKey("type") && !map.containsKey("tag")) {
                StringBuilder html = new StringBuilder();

                for (Map.Entry<String, Object> entry : map.entrySet()) {

                    String sectionName = entry.getKey();
                    Object sectionContent = entry.getValue();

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
                    if ("logoGrid".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof List) {

                        html.append(renderLogoGrid(
                                (List<Object>) sectionContent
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

                    if ("HeroSection".equalsIgnoreCase(sectionName)
                            && sectionContent instanceof Map) {

                        Map<String, Object> heroMap = (Map<String, Object>) sectionContent;

                        // Hero layout detection
                        if ("centered".equalsIgnoreCase(getString(heroMap, "layout", ""))
                                && heroMap.containsKey("artwork")) {

                            html.append(renderHeroCenteredWithArt(heroMap));
                            continue;
                        }

                        if ("left-text-right-cards".equalsIgnoreCase(
                                getString(heroMap, "layout", ""))) {
                            html.append(renderHeroLeftCards(heroMap));
                            continue;
                        }

                        // Fallback hero logic
                        String layout = getString(heroMap, "layout", "").toLowerCase();

                        if (layout.equals("two-column") || heroMap.containsKey("leftColumn")) {
                            html.append(
                                    renderTwoColumnHeroSection(heroMap));
                            continue;
                        }

                        if (layout.equals("centered") || heroMap.containsKey("heading")) {
                            html.append(
                                    renderCenteredHeroSection(heroMap));
                            continue;
                        }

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
                    html.append(buildHtml(sectionContent));
                    html.append("</section>");
                }

                return html.toString();
            }

            // NODE STRUCTURE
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

        TYPE_RENDERERS.put("pricingsection", HtmlBuilder4::renderTogglePricingSection);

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

        TYPE_RENDERERS.put("herosection", HtmlBuilder4::renderSmartHeroSection);

        TYPE_RENDERERS.put("hero-section", HtmlBuilder4::renderSmartHeroSection);
        TYPE_RENDERERS.put("page", (node) ->
                buildHtml(node.get("children")));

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

        TYPE_RENDERERS.put("button-group", (node) ->
                wrapTag("div", "button-group", node)
        );

        TYPE_RENDERERS.put("image-grid", (node) ->
                wrapTag("div", "image-grid", node)
        );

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

        TYPE_RENDERERS.put("link", (node) -> "");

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
}
