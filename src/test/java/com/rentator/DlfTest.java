/*
 * Drives the Dlf_header and Design_lbrary endpoints through ApiTest's MockMvc on a shared test
 * database, using the repositories to plant or adjust rows directly. Rows from other runs may
 * remain, so the checks filter by the ids they saved, use a unique template type, or clear the
 * design table first.
 */
package com.rentator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.rentator.dlf.Entity.Design_lbrary;
import com.rentator.dlf.Entity.Dlf_header;
import com.rentator.dlf.Repository.Design_lbraryRepository;
import com.rentator.dlf.Repository.Dlf_headerRepository;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

class DlfTest extends ApiTest {

	@Autowired
	private Design_lbraryRepository designs;

	@Autowired
	private Dlf_headerRepository headers;

	@Test
	void headerCrud() throws Exception {
		int id = save("/Dlf_header/Dlf_header", "{\"name\":\"Landing\",\"type\":\"page\",\"techstack\":\"html\",\"active\":true}");
		Dlf_header stored = headers.findById(id).get();
		// Clearing updatedBy in the repository means the 7 expected after the PUT can only come
		// from the update, made as the user id 7 that ApiTest configures.
		stored.setUpdatedBy(null);
		headers.save(stored);

		mvc.perform(put("/Dlf_header/Dlf_header/" + id).contentType(MediaType.APPLICATION_JSON)
				.content("{\"name\":\"Landing\",\"type\":\"site\",\"techstack\":\"react\"}"))
				.andExpect(jsonPath("$.type").value("site"))
				.andExpect(jsonPath("$.techstack").value("react"))
				.andExpect(jsonPath("$.updatedBy").value(7));
		// The filter picks this id out of the whole list, so other headers don't matter.
		mvc.perform(get("/Dlf_header/Dlf_header")).andExpect(jsonPath("$[?(@.id == " + id + ")].type").value("site"));
		mvc.perform(delete("/Dlf_header/Dlf_header/" + id)).andExpect(jsonPath("$.message").value("Deleted"));
		// A page of 1000 keeps the absence check from being limited to the default 20 rows.
		mvc.perform(get("/Dlf_header/Dlf_header/getall/page?page=0&size=1000"))
				.andExpect(jsonPath("$.content[?(@.id == " + id + ")]").doesNotExist());
		mvc.perform(get("/Dlf_header/Dlf_header/getall/page")).andExpect(jsonPath("$.size").value(20));
	}

	@Test
	void designCrudAndLookUps() throws Exception {
		// A unique template type limits the type lookups below to this test's three designs.
		String type = "tpl" + System.nanoTime();
		int header = save("/Dlf_header/Dlf_header", "{\"name\":\"Nav\"}");
		String design = "{\"templatetype\":\"" + type + "\",\"hedaer_id\":" + header;
		int first = save("/Design_lbrary/Design_lbrary", design + ",\"uitype\":\"Navbar 1\",\"active\":true}");
		int second = save("/Design_lbrary/Design_lbrary", design + ",\"uitype\":\"Navbar 2\",\"active\":true}");
		int inactive = save("/Design_lbrary/Design_lbrary", design + ",\"uitype\":\"Navbar 3\",\"active\":false}");
		// The type is sent upper-case though it was saved lower-case, and the uitypes vary in
		// case, so "NAVBAR 2" finding "Navbar 2" shows that the lookups ignore case.
		String query = "?templatetype=" + type.toUpperCase() + "&uitype=";

		mvc.perform(put("/Design_lbrary/Design_lbrary/" + first).contentType(MediaType.APPLICATION_JSON)
				.content(design + ",\"uitype\":\"Navbar 1\",\"active\":true,\"name\":\"First\"}"))
				.andExpect(jsonPath("$.name").value("First"));
		mvc.perform(get("/Design_lbrary/Design_lbrary/" + first)).andExpect(jsonPath("$.name").value("First"));
		mvc.perform(get("/Design_lbrary/Design_lbrary/header/" + header)).andExpect(jsonPath("$.length()").value(3));
		mvc.perform(get("/Design_lbrary/Design_lbrary/straight" + query + "NAVBAR 2")).andExpect(jsonPath("$.id").value(second));
		mvc.perform(get("/Design_lbrary/Design_lbrary/header/" + header + "/template" + query + "navbar 1"))
				.andExpect(jsonPath("$.id").value(first));
		// The partial uitype "navbar" must match the two active designs and nothing else; the
		// inactive one, though counted in the header list above, is left out.
		mvc.perform(get("/Design_lbrary/Design_lbrary/templates" + query + "navbar"))
				.andExpect(jsonPath("$[*].id").value(org.hamcrest.Matchers.containsInAnyOrder(first, second)));
		mvc.perform(get("/Design_lbrary/Design_lbrary/random" + query + "navbar"))
				.andExpect(jsonPath("$.id").value(org.hamcrest.Matchers.oneOf(first, second)));
		// The only match is inactive, so the body comes back empty.
		mvc.perform(get("/Design_lbrary/Design_lbrary/straight" + query + "navbar 3")).andExpect(content().string(""));

		mvc.perform(delete("/Design_lbrary/Design_lbrary/" + second)).andExpect(jsonPath("$.message").value("Deleted"));
		// The inclusive range first..inactive spans three ids, but second is already gone, so 2
		// are counted, given no other row was saved between them.
		mvc.perform(delete("/Design_lbrary/Design_lbrary/range?startId=" + first + "&endId=" + inactive))
				.andExpect(content().string("2 Deleted"));
		mvc.perform(get("/Design_lbrary/Design_lbrary/header/" + header)).andExpect(jsonPath("$.length()").value(0));
	}

	@Test
	void previewRendersTheStoredJsonWithItsCss() throws Exception {
		// htmljson is JSON inside a JSON string, hence the double escaping; it decodes to one
		// logoGrid item titled Acme.
		int id = save("/Design_lbrary/Design_lbrary",
				"{\"htmljson\":\"{\\\"logoGrid\\\":[{\\\"title\\\":\\\"Acme\\\"}]}\",\"css\":\".logo-card{color:red}\"}");

		String html = mvc.perform(get("/Design_lbrary/Design_lbrary/preview/" + id))
				.andExpect(content().contentTypeCompatibleWith(MediaType.TEXT_HTML))
				.andReturn().getResponse().getContentAsString();
		// The stored css must sit in a style element in the head, before the logo-grid section.
		assertTrue(html.startsWith("<html><head><style>.logo-card{color:red}</style></head><body><section class=\"logo-grid-section\""), html);
		assertTrue(html.contains(">Acme</h3>") && html.endsWith("</body></html>"), html);
	}

	@Test
	void previewRendersEachNodeThroughTheRendererOfItsShape() throws Exception {
		// The design is saved through the repository, not the endpoint, so only htmljson is set.
		Design_lbrary design = new Design_lbrary();
		design.setHtmljson("[{\"type\":\"div\",\"onclick\":\"go()\",\"title\":\"a\\\"b\",\"content\":\"<i>\"},"
				+ "{\"type\":\"img\",\"src\":\"v.png\"},{\"type\":\"pricingSection\",\"header\":{\"title\":\"Plans\"}},"
				+ "{\"type\":\"how-to-blog-post\",\"title\":\"Apply\"},"
				+ "{\"type\":\"heroSection\",\"heading\":{\"textParts\":[{\"text\":\"Fast\",\"class\":\"hl\"}]}},"
				+ "{\"type\":\"hero-section\",\"leftColumn\":{\"heading\":\"Go\"}},"
				+ "{\"ClientTestimonialSection\":{\"testimonials\":[{\"name\":\"Ann\",\"rating\":4.5},{\"name\":\"Bo\"}]}}]");
		int id = designs.save(design).getId();

		String html = mvc.perform(get("/Design_lbrary/Design_lbrary/preview/" + id)).andReturn().getResponse().getContentAsString();
		// One fragment per shape: in the div, onclick is dropped and the quote and tag are
		// escaped; img gets an empty alt; the pricing title becomes h2; the blog post becomes an
		// article; text parts become classed spans; and the left-column heading becomes h1.
		for (String part : new String[] { "<div title=\"a&quot;b\">&lt;i&gt;</div><img src=\"v.png\" alt=\"\" />", "<h2>Plans</h2>",
				"<article class=\"how-to-post\"", "<span class=\"hl\">Fast</span>", ">Go</h1>", "★★★★<" }) {
			assertTrue(html.contains(part), part + " in " + html);
		}
	}

	@Test
	void buildWritesEachDesignAfterTheMarkersOnce() throws Exception {
		// Build edits the builder under projectPath, which ApiTest sets to target/test-project, so
		// only a copy changes.
		Path builder = Paths.get("target/test-project/src/main/java/com/rentator/dlf/Builders/HtmlBuilder.java");
		Files.createDirectories(builder.getParent());
		// Copying afresh discards whatever earlier builds wrote into the copy.
		Files.copy(Paths.get("src/main/java/com/rentator/dlf/Builders/HtmlBuilder.java"), builder,
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		designs.deleteAll();
		save("/Design_lbrary/Design_lbrary", "{\"name\":\"Test Field\",\"javacode\":\"private static String FOO = \\\"x\\\";\"}");
		// Its backslash sequences are JSON escapes, so the stored javacode holds real newlines,
		// tabs and quotes.
		String method = "private static String renderTestBanner(Map<String, Object> data) {\\n\\treturn \\\"<div>banner</div>\\\";\\n}";
		save("/Design_lbrary/Design_lbrary", "{\"name\":\"Test Banner\",\"javacode\":\"" + method + "\"}");

		mvc.perform(post("/Design_lbrary/Design_lbrary/build")).andExpect(jsonPath("$.message").value("Built"));
		// A second build must not insert the same lines again; the single-occurrence checks below
		// prove it.
		mvc.perform(post("/Design_lbrary/Design_lbrary/build"));

		String code = Files.readString(builder);
		assertStandsOnceAfter(code, "//<TYPE_RENDER>", "TYPE_RENDERERS.put(\"Test Banner\", HtmlBuilder:: renderTestBanner);");
		// Undoing the three escapes gives the exact text the server stored from the request.
		assertStandsOnceAfter(code, "//<METHOD_RENDER>", method.replace("\\\"", "\"").replace("\\n", "\n").replace("\\t", "\t"));
	}

	private static void assertStandsOnceAfter(String code, String marker, String line) {
		// A missing marker gives after = -1 + 15 = 14 for "//<TYPE_RENDER>", which fails the after
		// > length check.
		int after = code.indexOf(marker) + marker.length();
		// at equals lastIndexOf only when the line occurs once or not at all; when it is absent,
		// at is -1 and the substring below throws.
		int at = code.indexOf(line);
		assertTrue(after > marker.length() && at == code.lastIndexOf(line), line);
		// Only whitespace may separate the marker from the line.
		assertEquals("", code.substring(after, at).trim(), line);
	}

	@Test
	void buildHtmlRendersATypeThroughItsRegisteredRenderer() throws Exception {
		postJson("/Design_lbrary/Design_lbrary/buildHtml",
				"{\"type\":\"Navbar 5\",\"Navbar\":{\"class\":\"top\",\"Links\":[{\"label\":\"Home\"}]}}")
				.andExpect(content().string(org.hamcrest.Matchers.startsWith(
						"<nav class=\"top\"><ul class=\"nav-links\"><li><a href=\"#\">Home</a></li></ul>")));
		// Lower-case header renders as a plain header element with its children, while "Header"
		// below gets a hero section, so type names are case-sensitive.
		postJson("/Design_lbrary/Design_lbrary/buildHtml",
				"{\"type\":\"header\",\"class\":\"top\",\"children\":[{\"type\":\"button\",\"class\":\"b\",\"content\":\"Sign in\"}]}")
				.andExpect(content().string("<header class=\"top\"><button class=\"b\">Sign in</button></header>"));
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\"Header\"}")
				.andExpect(content().string(org.hamcrest.Matchers.startsWith("<section class=\"hero-section left-aligned\">")));
		// The javascript: href must become "#", and the label's tags must be escaped.
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\"Header 4\",\"logo\":{\"text\":\"V\"},"
				+ "\"navMenu\":{\"links\":[{\"href\":\"javascript:go()\",\"label\":\"<b>Home</b>\"}]}}")
				.andExpect(content().string(org.hamcrest.Matchers.startsWith("<nav class=\"mega-navbar\"><div class=\"logo-1\">V</div>"
						+ "<ul class=\"nav-1\"><li><a href=\"#\">&lt;b&gt;Home&lt;/b&gt;</a></li></ul>")));
	}

	@Test
	void buildHtmlClosesEachElementAndEscapesTheData() throws Exception {
		// Generic children map text to span, link to a, and img to a self-closed tag with an empty
		// alt; the quote in title becomes &quot;.
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\"div\",\"title\":\"a\\\"b\",\"children\":["
				+ "{\"type\":\"button\",\"class\":\"b\",\"content\":\"Go\"},{\"type\":\"text\",\"content\":\"<i>x</i>\"},"
				+ "{\"type\":\"link\",\"href\":\"/visa\",\"content\":\"Visa\"},{\"type\":\"img\",\"src\":\"v.png\"}]}")
				.andExpect(content().string("<div title=\"a&quot;b\"><button class=\"b\">Go</button><span>&lt;i&gt;x&lt;/i&gt;</span>"
						+ "<a href=\"/visa\">Visa</a><img src=\"v.png\" alt=\"\" /></div>"));
		// The type's leading space is sent as is; target and class survive, while the javascript:
		// href becomes "#".
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\" callToAction 1\",\"class\":\"cta\",\"children\":"
				+ "[{\"type\":\"a\",\"href\":\"javascript:go()\",\"target\":\"_blank\",\"class\":\"b\",\"content\":\"<b>Go</b>\"}]}")
				.andExpect(content().string("<section class=\"cta\"><a href=\"#\" target=\"_blank\" class=\"b\">&lt;b&gt;Go&lt;/b&gt;</a></section>"));
		// p and iframe get an empty class attribute, the quote in the div's class is escaped, and
		// the javascript: src becomes "#".
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\"Contact Sections 4\",\"children\":[{\"type\":\"div\",\"class\":\"c\\\"\",\"children\":"
				+ "[{\"type\":\"p\",\"content\":\"<i>Call</i>\"},{\"type\":\"iframe\",\"src\":\"javascript:go()\"}]}]}")
				.andExpect(content().string(containsString("<div class=\"c&quot;\"><p class=\"\">&lt;i&gt;Call&lt;/i&gt;</p><iframe class=\"\" src=\"#\"")));
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\" body1\",\"feature-section\":{\"children\":[{\"type\":\"grid\",\"children\":"
				+ "[{\"type\":\"image\",\"src\":\"v.png\",\"alt\":\"a\\\"b\"}]}]}}")
				.andExpect(content().string(containsString("<img src=\"v.png\" alt=\"a&quot;b\" />")));
		// Neither script nor a type holding attribute text becomes its own tag; both are rendered
		// as div.
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\"Contact Sections 4\",\"children\":[{\"type\":\"script\",\"children\":"
				+ "[{\"type\":\"img src=x onerror=go() x\",\"content\":\"go()\"}]}]}")
				.andExpect(content().string("<section class=\"contact-page\"><div class=\"\"><div class=\"\">go()</div></div></section>"));
		// The attribute key holding a quote and a tag is dropped, which leaves a bare div; menu
		// strings and button labels are escaped, and the action becomes "#".
		postJson("/Design_lbrary/Design_lbrary/buildHtml", "{\"type\":\"div\",\"x\\\"><b\":\"1\",\"buttons\":[{\"label\":\"<i>x</i>\","
				+ "\"action\":\"javascript:go()\"}],\"menu\":[\"<b>Visa</b>\"],\"children\":[{\"type\":\"script\",\"content\":\"go()\"}]}")
				.andExpect(content().string(allOf(startsWith("<div><ul class=\"nav-1\"><li><a href=\"#\">&lt;b&gt;Visa&lt;/b&gt;</a></li></ul>"),
						containsString("<a href=\"#\" style="), containsString(">&lt;i&gt;x&lt;/i&gt;</a>"), endsWith("<div>go()</div></div>"))));
	}
}
