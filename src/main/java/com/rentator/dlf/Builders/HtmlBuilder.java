package com.rentator.dlf.Builders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class HtmlBuilder {

	public static final Map<String, Function<Map<String, Object>, String>> TYPE_RENDERERS = new HashMap<>();

	
	static {
    TYPE_RENDERERS.put("header", HtmlBuilder::renderHeader);
	TYPE_RENDERERS.put(" Testimonial Section 6", HtmlBuilder::renderTestimonialSection);
	TYPE_RENDERERS.put(" Testimonial Section 7", HtmlBuilder::renderTestimonialSection);
	TYPE_RENDERERS.put(" css", HtmlBuilder::renderFeatureSection2);
	TYPE_RENDERERS.put(" body1", HtmlBuilder::renderFeatureGridContentSection);
	TYPE_RENDERERS.put(" imagegrid", HtmlBuilder::renderFeatureImageGrid);
	TYPE_RENDERERS.put(" Blog Posts 5", HtmlBuilder::renderPerfectBlogPost);
	TYPE_RENDERERS.put(" Blog Posts 4", HtmlBuilder::renderListPost);
	TYPE_RENDERERS.put(" Blog Posts 3", HtmlBuilder::renderClassicListPost);
	TYPE_RENDERERS.put(" Blog Posts 2", HtmlBuilder::renderBlogTemplate);
	TYPE_RENDERERS.put(" Blog Posts 1", HtmlBuilder::renderHowToBlogPost);

	
	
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
	TYPE_RENDERERS.put(" Pricing Sections1", HtmlBuilder::renderPricingSection);
	TYPE_RENDERERS.put(" Testimonial Section2", HtmlBuilder::renderTestimonialGrid);
	TYPE_RENDERERS.put("Testimonial Section 1", HtmlBuilder::renderSimpleTestimonialSection);
	TYPE_RENDERERS.put("Testimonial ", HtmlBuilder::renderTestimonialSection);
	TYPE_RENDERERS.put(" callToAction 1", HtmlBuilder::renderCtaSection);
	TYPE_RENDERERS.put("TestimonialSection Client 2" , HtmlBuilder::renderClientTestimonialStructured);
	TYPE_RENDERERS.put("TestimonialSection Client 1", HtmlBuilder::renderClientTestimonialSection);
	TYPE_RENDERERS.put("Team 5", HtmlBuilder::renderTeamShowcase);
	TYPE_RENDERERS.put("Team 4", HtmlBuilder::renderTeamGridSection);
	TYPE_RENDERERS.put("Team 3", HtmlBuilder::renderTeamSlider);
	TYPE_RENDERERS.put("Team 2", HtmlBuilder::renderTeamSectionTemplate);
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
	TYPE_RENDERERS.put("Feature",HtmlBuilder::renderFeatureListSection );
	TYPE_RENDERERS.put("Feature 3",HtmlBuilder::renderImageLeftFeatureSection );
	TYPE_RENDERERS.put("Feature 2", HtmlBuilder::renderCenteredHero);
	TYPE_RENDERERS.put(" Feature 1",HtmlBuilder::renderFeatureSection);
	TYPE_RENDERERS.put("FAQ 5" ,HtmlBuilder::renderEcommerceFAQ );
	TYPE_RENDERERS.put("FAQ 4" ,HtmlBuilder::renderDashboardLayout );
	TYPE_RENDERERS.put("FAQ 3" ,HtmlBuilder::renderFAQIllustrated );
	TYPE_RENDERERS.put("FAQ 2" ,HtmlBuilder::renderFAQTwoColumn );
	TYPE_RENDERERS.put("FAQ 1" ,HtmlBuilder::renderFAQSection );


	TYPE_RENDERERS.put("Navbar 5", HtmlBuilder::renderNavbarWithImageLogo);
	TYPE_RENDERERS.put("Navbar 4", HtmlBuilder::renderSimpleNavbar);
	TYPE_RENDERERS.put("Navbar 3", HtmlBuilder::renderMegaNavbar);
	TYPE_RENDERERS.put("Navbar 2", HtmlBuilder::renderNavBarFromJson);

	TYPE_RENDERERS.put("Navbar 1", HtmlBuilder::renderSimpleHeader);


	TYPE_RENDERERS.put("Logo 5" ,HtmlBuilder::renderLogoGuidelines);
	TYPE_RENDERERS.put("Logo 4" ,HtmlBuilder::renderLogoGrid);
	TYPE_RENDERERS.put("Logo 3" ,HtmlBuilder::renderBrandGuideline);
	TYPE_RENDERERS.put("Logo 2" ,HtmlBuilder::renderLogoShowcaseSection);
	TYPE_RENDERERS.put("Logo 1" ,HtmlBuilder::renderLogoCloud);



	TYPE_RENDERERS.put("HeroHeader5", HtmlBuilder::renderHeroWithArtwork);
	
	TYPE_RENDERERS.put(" HeroHeader4", HtmlBuilder::renderLeftTextRightCardsHero);
	
	TYPE_RENDERERS.put(" HeroHeader3", HtmlBuilder::renderAdvancedHeroSection);
	
	TYPE_RENDERERS.put(" HeroHeader2", HtmlBuilder::renderCenteredHeroSection);
	
	
	TYPE_RENDERERS.put(" HeroHeader1", HtmlBuilder::renderHeroTwoColumnSection);
	
	
	
	TYPE_RENDERERS.put("Header 5", HtmlBuilder::renderWebliumHeaderAndHero);
	TYPE_RENDERERS.put("Header 4", HtmlBuilder::renderMegaNavbar);
	TYPE_RENDERERS.put("Header 3", HtmlBuilder::renderHeroSplitHeadingSection);
	TYPE_RENDERERS.put("Header 2", HtmlBuilder::renderHeroSectionCentered);
	TYPE_RENDERERS.put("Header", HtmlBuilder::renderHeroSection);


	TYPE_RENDERERS.put("Blog Header  5",HtmlBuilder::renderBlogHeader );
	TYPE_RENDERERS.put("Blog Header  4",HtmlBuilder::renderTemplateLibrary );
	TYPE_RENDERERS.put("Blog Header  3",HtmlBuilder::renderBlogSection2 );
	TYPE_RENDERERS.put("Blog Header  2",HtmlBuilder::renderBlogSection2 );
	TYPE_RENDERERS.put("Blog Header 1",HtmlBuilder::renderBlogThumbnailGrid );

    
	}
	private static String renderHeader(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		String clazz = getString(data, "class", "mega-navbar");
		html.append("<header class=\"").append(escapeHtml(clazz)).append("\">");

		List<Map<String, Object>> children = getChildren(data);
		for (Map<String, Object> child : children) {
			String type = getString(child, "type", "");

			switch (type) {
			case "nav":
				html.append(renderNavBar(child));
				break;

			case "button":
				html.append(wrapTag("button", getString(child, "class"), getText(child, "content", "")));
				break;
			case "div":
				html.append(wrapTag("div", getString(child, "class"), getText(child, "content", "")));
				break;
			default:
			}
		}

		html.append("</header>");
		return html.toString();
	}


	private static String wrapTag(String tag, String clazz, String content) {
		StringBuilder html = new StringBuilder();
		html.append("<").append(tag);
		if (clazz != null && !clazz.isEmpty()) {
			html.append(" class=\"").append(escapeHtml(clazz)).append("\"");
		}
		html.append(">").append(content != null ? escapeHtml(content) : "").append("</").append(tag).append(">");
		return html.toString();
	}

	private static String escapeHtml(Object value) {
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

	private static String getText(Map<String, Object> data, String key, String defaultValue) {
		if (data == null || key == null) {
			return defaultValue;
		}
		Object value = data.get(key);
		return value instanceof String ? (String) value : defaultValue;
	}

	private static String renderNavBar(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		String clazz = getString(data, "class", "nav-1");
		html.append("<nav class=\"").append(escapeHtml(clazz)).append("\"><ul>");

		List<Map<String, Object>> children = getChildren(data);
		for (Map<String, Object> item : children) {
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
	
	public static String renderTestimonialSection() {
        StringBuilder html = new StringBuilder();

        // Main Testimonial Section
        html.append("<section class=\"testimonial-section\">");
        html.append("<h2 class=\"testimonial-heading\">Customer Testimonials</h2>");
        html.append("<p class=\"testimonial-subtitle\">What our clients are saying about us</p>");

        // Testimonials Grid
        html.append("<div class=\"testimonial-grid\">");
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
    
    
    private static String renderTestimonialSection(Map<String, Object> sectionData) {
        StringBuilder html = new StringBuilder();

        html.append("<section class=\"testimonial-section\">");
        html.append("<h2 class=\"testimonial-heading\">Customer Testimonials</h2>");
        html.append("<p class=\"testimonial-subtitle\">What our clients are saying about us</p>");
        html.append("<div class=\"testimonial-grid\">");

        // Extract cards (third child inside root's children[2] children)
        List<Map<String, Object>> cards = new ArrayList<>();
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

            List<Map<String, Object>> cardChildren = (List<Map<String, Object>>) card.get("children");
            for (Map<String, Object> child : cardChildren) {
                String type = (String) child.get("type");
                switch (type) {
                    case "div":
                        String divClass = (String) child.get("class");
                        if ("stars".equals(divClass)) {
                            html.append("<div class=\"stars\">").append(escapeHtml(child.get("content"))).append("</div>");
                        } else if ("author".equals(divClass)) {
                            html.append("<div class=\"author\">");
                            List<Map<String, Object>> authorChildren = (List<Map<String, Object>>) child.get("children");
                            for (Map<String, Object> authorChild : authorChildren) {
                                String authorType = (String) authorChild.get("type");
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



}
