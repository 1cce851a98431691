package com.rentator.OpenAi.Services;

import java.util.List;
import java.util.Map;

/**
 * Renders HTML fragments for testimonial, FAQ, dashboard, e-commerce, logo and brand
 * guideline sections from maps of section data.
 */
public class HtmlBuilder4 {



	private static String renderTestimonialLanding(Map<String, Object> data) {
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

	private static String renderDashboardLayout(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<div class=\"dashboard-layout\" style=\"display: flex; font-family: sans-serif;\">");

		// === Sidebar ===
		if (section.containsKey("sidebar")) {
			Map<String, Object> sidebar = (Map<String, Object>) section.get("sidebar");
			List<String> items = (List<String>) sidebar.get("items");
			int active = (int) sidebar.getOrDefault("activeIndex", 0);

			html.append("<aside class=\"sidebar\" style=\"width: 200px; padding: 20px; background: #f0f0f0;\">")
					.append("<ul style=\"list-style:none; padding:0;\">");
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
		StringBuilder html = new StringBuilder();
		String sectionClass = getString(data, "class", "logo-cloud");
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
							String content = getString(inner, "content", "");

							if ("h2".equals(innerType)) {
								html.append("<h2 style=\"margin-bottom: 30px;\">").append(content).append("</h2>");
							}

							if ("div".equals(innerType)) {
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

	private static String getOrDefaultImage(Object src) {
		String fallback = "/assets/images/placeholder.png";
		String s = (src == null) ? "" : src.toString().trim();
		return s.isEmpty() ? fallback : s;
	}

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



}
