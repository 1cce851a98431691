/*
 * Posts JSON to the OpenAi endpoints and checks the HTML that comes back: the renderer that
 * sectionType selects, nodes styled by their ref, and three builders that turn a JSON tree into
 * markup. The builder cases also fix how text and attribute values are escaped, how unsafe link
 * targets are replaced and how each element is closed. Two cases go beyond HTML. createFile writes
 * pages into a folder under target/test-project. The port endpoint must give a higher number on
 * each call.
 */
package com.rentator;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class OpenAiTest extends ApiTest {

	@Test
	void renderPicksTheSectionRenderer() throws Exception {
		// A capitalised sectionType still reaches the header renderer, which puts title in h1 and
		// subtitle in p; containsString allows for whatever follows that opening markup.
		postJson("/OpenAi/render", "{\"sectionType\":\"Header\",\"jsonStructure\":{\"title\":\"Visas\",\"subtitle\":\"Fast\"}}")
				.andExpect(content().string(containsString("<header class='hero-header'><h1>Visas</h1><p>Fast</p>")));
		// A type with no renderer gives an empty placeholder div, and the exact match shows
		// nothing else is written for an empty jsonStructure.
		postJson("/OpenAi/render", "{\"sectionType\":\"banner\",\"jsonStructure\":{}}")
				.andExpect(content().string("<div class='unknown-section'></div>"));
	}

	@Test
	void generateHtmlFromJsonStylesEachNodeByItsRef() throws Exception {
		// The ref, not the node type, picks the inline style; the pattern accepts both orders of
		// the two declarations, so the test passes whichever order they are written in.
		postJson("/OpenAi/generateHtmlFromJson",
				"{\"type\":\"page\",\"children\":[{\"type\":\"heading\",\"ref\":\"hero-paragraph\",\"content\":\"Apply\"}]}")
				.andExpect(content().string(org.hamcrest.Matchers.matchesPattern(
						"<h1 style=\"(margin: 20px auto; max-width: 600px;|max-width: 600px; margin: 20px auto;)\">Apply</h1>")));
	}

	@Test
	void buildersTurnAJsonTreeIntoHtml() throws Exception {
		// HtmlBuilder2 maps the navbar type to a nav tag and copies class across as an attribute.
		postJson("/OpenAi/HtmlBuilder2/buildHtml", "{\"type\":\"navbar\",\"class\":\"top\",\"content\":\"Menu\"}")
				.andExpect(content().string(containsString("<nav class=\"top\">Menu")));
		// HtmlBuilder4 renders each logoGrid entry's title as an h3 with a fixed inline style.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"logoGrid\":[{\"title\":\"Acme\",\"category\":\"Travel\"}]}")
				.andExpect(content().string(containsString("<h3 style=\"margin: 0 0 10px; font-size: 16px;\">Acme</h3>")));
		// In HtmlBuilder5 the top-level key names the tag, here button, and text becomes its
		// content.
		postJson("/OpenAi/HtmlBuilder5/buildHtml", "{\"button\":{\"class\":\"cta\",\"text\":\"Go\"}}")
				.andExpect(content().string(containsString("<button class=\"cta\">Go")));
	}

	@Test
	void buildersEscapeTheDataAndCloseEachElement() throws Exception {
		// An empty menu still opens a ul right after the logo div.
		postJson("/OpenAi/HtmlBuilder2/buildHtml", "{\"type\":\"navbar\",\"menu\":[],\"logo\":\"Visa\"}")
				.andExpect(content().string(org.hamcrest.Matchers.startsWith("<nav><div class=\"logo\">Visa</div><ul")));
		// Exact match: the quote in title becomes &quot;, onclick is left out entirely, content is
		// escaped instead of parsed as markup, a relative href is kept, and the child a is closed
		// inside the div.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"type\":\"div\",\"title\":\"a\\\"b\",\"onclick\":\"go()\",\"content\":\"<i>Hi</i>\","
				+ "\"children\":[{\"type\":\"a\",\"href\":\"/visa\",\"content\":\"Go\"}]}")
				.andExpect(content().string("<div title=\"a&quot;b\">&lt;i&gt;Hi&lt;/i&gt;<a href=\"/visa\">Go</a></div>"));
		// A javascript: href is replaced by # and the label is escaped.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"Navbar\":{\"Links\":[{\"href\":\"javascript:go()\",\"label\":\"<b>Home</b>\"}]}}")
				.andExpect(content().string(containsString("<li><a href=\"#\">&lt;b&gt;Home&lt;/b&gt;</a></li>")));
		// HtmlBuilder5 keeps onclick but escapes its value: go('"') comes out with &#39; for each
		// single quote and &quot; for the double one; a null title adds no attribute, and
		// description is added as an escaped p inside the link.
		postJson("/OpenAi/HtmlBuilder5/buildHtml", "{\"a\":{\"href\":\"javascript:go()\",\"onclick\":\"go('\\\"')\",\"text\":\"<b>T</b>\","
				+ "\"title\":null,\"description\":\"d<i>\"}}")
				.andExpect(content().string("<a href=\"#\" onclick=\"go(&#39;&quot;&#39;)\">&lt;b&gt;T&lt;/b&gt;<p>d&lt;i&gt;</p></a>"));
	}

	@Test
	void eachSectionShapeReachesItsRenderer() throws Exception {
		// Each case sends one section shape, keyed either by type or by a top-level name, and
		// checks one mark of its renderer.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"type\":\"pricingSection\",\"header\":{\"title\":\"Plans\"}}")
				.andExpect(content().string(containsString("<h2>Plans</h2>")));
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"type\":\"heroSection\",\"heading\":{\"textParts\":[{\"text\":\"Fast \"},{\"text\":\"visas\",\"class\":\"hl\"}]}}")
				.andExpect(content().string(containsString("<span class=\"hl\">visas</span>")));
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"type\":\"hero-section\",\"leftColumn\":{\"heading\":\"Apply\"}}")
				.andExpect(content().string(containsString(">Apply</h1>")));
		// A rating of 4.5 gives four stars, so the fraction is dropped, and a testimonial with no
		// rating must not break the section.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"ClientTestimonialSection\":{\"testimonials\":[{\"name\":\"Ann\",\"rating\":4.5},{\"name\":\"Bo\"}]}}")
				.andExpect(content().string(containsString("<span class=\"stars\">★★★★</span>")));
		// A card with no feature list still gets an empty ul after the price.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"type\":\"pricingSectionDark\",\"cards\":[{\"price\":\"$9\"}]}")
				.andExpect(content().string(containsString("<h3 class=\"price\">$9</h3><ul></ul>")));
		// Only the status is checked: an empty right column must render without error.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"HeroSection\":{\"layout\":\"two-column\",\"rightColumn\":{}}}")
				.andExpect(status().isOk());
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"type\":\"section-centered-card-grid\",\"heading\":{\"text\":\"Why us\"}}")
				.andExpect(content().string(containsString("<h2 class=\"hero-heading\">Why us</h2>")));
		// A javascript: embedUrl is replaced by # in the map iframe.
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"type\":\"contactPage\",\"sections\":[{\"type\":\"map\",\"embedUrl\":\"javascript:go()\"}]}")
				.andExpect(content().string(containsString("<iframe class=\"contact-map\" src=\"#\"")));
	}

	@Test
	void createFileWritesUnderTheProjectThatThePortalNames() throws Exception {
		// Home is written inside a full page, while any other key is lowercased with spaces as
		// underscores, e.g. Contact Us becomes contact_us.html, and its content is written as
		// sent.
		postJson("/OpenAi/createFile?projId=1", "{\"Home\":\"<h1>Visa portal</h1>\",\"Contact Us\":\"<p>Call</p>\"}")
				.andExpect(status().isCreated());

		// visa_portal is not in the request; it comes from the project that projId 1 resolves to.
		Path folder = Paths.get("target/test-project/1/index/visa_portal");
		assertTrue(Files.readString(folder.resolve("index.html")).contains("<body>\n \n<h1>Visa portal</h1></body>"));
		assertEquals("<p>Call</p>", Files.readString(folder.resolve("contact_us.html")));
	}

	@Test
	void portAnswersTheNextPortOfTheStandIn() throws Exception {
		// Two calls in a row must give different ports: the second strictly higher than the first,
		// and the first at least 9100.
		long first = Long.parseLong(mvc.perform(get("/OpenAi/port/5")).andReturn().getResponse().getContentAsString());
		long second = Long.parseLong(mvc.perform(get("/OpenAi/port/5")).andReturn().getResponse().getContentAsString());
		assertTrue(first >= 9100 && second > first, first + " " + second);
	}
}
