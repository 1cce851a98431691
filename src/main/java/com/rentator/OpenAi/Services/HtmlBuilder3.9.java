package com.rentator.OpenAi.Services;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HtmlBuilder3 {

	private static String renderTeamSectionTemplate(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();

		// Section Title
		String title = getString(data, "title", "Team");
		html.append("<section class=\"team-section-template\" style=\"padding: 40px; font-family: sans-serif;\">")
				.append("<h2 style=\"text-align: center;\">").append(title).append("</h2>");

		List<Map<String, Object>> variations = (List<Map<String, Object>>) data.get("variations");
		if (variations != null) {
			for (Map<String, Object> variation : variations) {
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
		if (node.containsKey("buttons")) {
			return renderHeaderWithButtons(node); // 👈 Header with CTA buttons
		} else if (node.containsKey("navMenu") || node.containsKey("icons")) {
			return renderCustomHeader(node); // 👈 Site header / top navbar
		} else {
			return wrapTag("header", "navbar-1", node);
		}
	}

	private static String renderSmartHeroSection(Map<String, Object> node) {
		String layout = getString(node, "layout", "").toLowerCase();

		if ((layout.contains("centered") || layout.equals("")) && node.containsKey("heading")) {
			return renderHeroCenteredSection(node); // centered layout
		} else if (layout.contains("left-text-right-cards")) {
			return renderHeroLeftCards(node); // left/right layout
		} else if (layout.contains("two-column") || node.containsKey("rightImage") || node.containsKey("leftColumn")) {
			return renderHeroTwoColumn(node); // two-column layout
		} else {
			return wrapTag("section", "hero-section", node);
		}
	}

	private static String renderHeroTwoColumn(Map<String, Object> data) {
		StringBuilder html = new StringBuilder();
		html.append("<section class=\"hero-section\">");

		// Left Column
		html.append("<div class=\"hero-left\">");

		Map<String, Object> heading = (Map<String, Object>) data.get("heading");
		html.append("<h1 class=\"").append(heading.get("class")).append("\">").append(heading.get("text"))
				.append("</h1>");

		Map<String, Object> subheading = (Map<String, Object>) data.get("subheading");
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
		html.append("<div class=\"hero-right\">").append("<img class=\"").append(image.get("class"))
				.append("\" src=\"").append(image.get("src")).append("\" alt=\"").append(image.get("alt"))
				.append("\">").append("</div>");

		html.append("</section>");
		return html.toString();
	}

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
				String label = (String) btn.get("label");
				String style = (String) btn.get("style");
				String cssClass = "filled".equalsIgnoreCase(style) ? "btn-filled" : "btn-outlined";
				html.append("<a href=\"#\" class=\"").append(cssClass).append("\">").append(label).append("</a>\n");
			}
			html.append("</div>\n");
		}

		// Hero Image
		Map<String, Object> image = (Map<String, Object>) data.get("image");
		if (image != null) {
			html.append("<img class=\"hero-image\" src=\"").append(image.get("src")).append("\" alt=\"")
					.append(image.get("alt")).append("\" style=\"height:").append(image.get("height")).append(";\"/>\n");
		}

		html.append("</section>\n");
		return html.toString();
	}

	private static List<Map<String, Object>> getChildren(Map<String, Object> node) {
		Object children = node.get("children");
		if (children instanceof List) {
			return (List<Map<String, Object>>) children;
		}
		return Collections.emptyList();
	}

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
		if (heading != null && heading.containsKey("textParts")) {
			html.append("<h1 class=\"hero-heading\">");
			List<Map<String, Object>> parts = (List<Map<String, Object>>) heading.get("textParts");
			for (Map<String, Object> part : parts) {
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
				boolean isActive = Boolean.TRUE.equals(link.get("active"));
				boolean isDropdown = Boolean.TRUE.equals(link.get("dropdown"));
				String label = (String) link.get("label");
				String href = (String) link.getOrDefault("href", "#");

				if (isDropdown) {
					html.append("<li class=\"dropdown\"><a href=\"").append(href).append("\">").append(label)
							.append("</a><div class=\"dropdown-content\"><div class=\"dropdown-columns\">")
							.append("<div class=\"column\"><h4>Menu</h4><ul><li><span>📦</span><strong>Dropdown</strong><p>Sample</p></li></ul></div>")
							.append("</div></div></li>");
				} else {
					html.append("<li><a href=\"").append(href).append("\"")
							.append(isActive ? " style=\"color:#ffffff; background:#00acc1;\"" : "").append(">")
							.append(label).append("</a></li>");
				}
			}
			html.append("</ul>");
		}

		if (data.containsKey("icons")) {
			html.append("<div class=\"navbar-actions\">");
			List<Map<String, Object>> icons = (List<Map<String, Object>>) data.get("icons");
			for (Map<String, Object> icon : icons) {
				html.append("<span>").append(icon.get("symbol")).append("</span> ");
			}
			html.append("</div>");
		}

		html.append("</header>");
		return html.toString();
	}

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
		key = key.replaceAll("([a-z])([A-Z])", "$1 $2");
		key = key.substring(0, 1).toUpperCase() + key.substring(1);
		return key.replace("-", " ");
	}

	private static String getIconEmoji(String label) {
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
		if (value != null) {
			style.append(key).append(":").append(value).append("; ");
		}
	}

	private static String getWidgetIcon(String widget) {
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
		Object val = map.get(key);
		return (val instanceof String) ? (String) val : defaultValue;
	}
}
