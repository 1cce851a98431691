package com.rentator.OpenAi.Services;

import java.util.List;
import java.util.Map;

public class HtmlBuilder3 {
	private static String renderMdBootstrapFooter(Map<String, Object> footer) {
		StringBuilder html = new StringBuilder();
		String theme = getString(footer, "theme", "light");

		html.append("<footer class=\"footer-mdb ").append(theme).append("\">");

		// Top Bar (optional)
		if (footer.containsKey("topBar")) {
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

		// Columns Section
		if (footer.containsKey("columns")) {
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

	private static String renderContactSection(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();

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
			Map<String, Object> content = (Map<String, Object>) blog.get("content");
			html.append("<section class=\"how-to-content\">");
			for (Map.Entry<String, Object> entry : content.entrySet()) {
				html.append("<div class=\"approach\">").append("<h3>").append(formatKey(entry.getKey())).append("</h3>")
						.append("<p>").append(entry.getValue()).append("</p>").append("</div>");
			}
			html.append("</section>");
		}

		// Conclusion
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
				html.append("<p style=\"font-size: 13px; margin-top: 10px; color: #666;\">By <strong>")
						.append(getString(blog, "author", "")).append("</strong> • ").append(getString(blog, "date", ""))
						.append(" • ").append(getString(blog, "readTime", "")).append("</p>");
				html.append("</div>");
			}

			html.append("</div>");
		}

		// Call to Action
		if (section.containsKey("cta")) {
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

	private static String renderBlogPreviewSection(Map<String, Object> section) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"blog-preview-section\" style=\"padding: 40px; font-family: sans-serif;\">");

		// Label
		String sectionLabel = getString(section, "sectionLabel", "");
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
				html.append("<a href=\"").append(getString(blog, "readMoreLink", "#"))
						.append("\" style=\"color: blue; text-decoration: underline;\">Read more</a>");
				html.append("</div>");
			}
			html.append("</div>");
		}

		// View All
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

	private static String renderBlogHomePage(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<div class=\"blog-home-page\" style=\"font-family: sans-serif; padding: 40px;\">");

		// Logo
		String logo = getString(data, "logo", "Logo");
		html.append("<h1 style=\"font-size: 32px; font-weight: bold;\">").append(logo).append("</h1>");

		// Nav
		if (data.containsKey("navMenu")) {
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
				String emoji = getIconEmoji(icon);
				html.append("<span style=\"margin-right: 10px;\">").append(emoji).append("</span>");
			}
			html.append("</div>");
		}

		// Hero section
		if (data.containsKey("heroSection")) {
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
				html.append("<span>").append(getString(t, "rank", "1")).append(".</span>");
				html.append("<span>").append(getString(t, "title", "")).append("</span>");
				html.append("</div>");
			}
			html.append("</div>");
		}

		html.append("</div>");
		return html.toString();
	}

}
