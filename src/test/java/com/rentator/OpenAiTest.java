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
		postJson("/OpenAi/render", "{\"sectionType\":\"Header\",\"jsonStructure\":{\"title\":\"Visas\",\"subtitle\":\"Fast\"}}")
				.andExpect(content().string(containsString("<header class='hero-header'><h1>Visas</h1><p>Fast</p>")));
		postJson("/OpenAi/render", "{\"sectionType\":\"banner\",\"jsonStructure\":{}}")
				.andExpect(content().string("<div class='unknown-section'></div>"));
	}

	@Test
	void generateHtmlFromJsonStylesEachNodeByItsRef() throws Exception {
		postJson("/OpenAi/generateHtmlFromJson",
				"{\"type\":\"page\",\"children\":[{\"type\":\"heading\",\"ref\":\"hero-paragraph\",\"content\":\"Apply\"}]}")
				.andExpect(content().string(org.hamcrest.Matchers.matchesPattern(
						"<h1 style=\"(margin: 20px auto; max-width: 600px;|max-width: 600px; margin: 20px auto;)\">Apply</h1>")));
	}

	@Test
	void buildersTurnAJsonTreeIntoHtml() throws Exception {
		postJson("/OpenAi/HtmlBuilder2/buildHtml", "{\"type\":\"navbar\",\"class\":\"top\",\"content\":\"Menu\"}")
				.andExpect(content().string(containsString("<nav class=\"top\">Menu")));
		postJson("/OpenAi/HtmlBuilder4/buildHtml", "{\"logoGrid\":[{\"title\":\"Acme\",\"category\":\"Travel\"}]}")
				.andExpect(content().string(containsString("<h3 style=\"margin: 0 0 10px; font-size: 16px;\">Acme</h3>")));
		postJson("/OpenAi/HtmlBuilder5/buildHtml", "{\"button\":{\"class\":\"cta\",\"text\":\"Go\"}}")
				.andExpect(content().string(containsString("<button class=\"cta\">Go")));
	}

	@Test
	void createFileWritesUnderTheProjectThatThePortalNames() throws Exception {
		postJson("/OpenAi/createFile?projId=1", "{\"Home\":\"<h1>Visa portal</h1>\",\"Contact Us\":\"<p>Call</p>\"}")
				.andExpect(status().isCreated());

		Path folder = Paths.get("target/test-project/1/index/visa_portal");
		assertTrue(Files.readString(folder.resolve("index.html")).contains("<body>\n \n<h1>Visa portal</h1></body>"));
		assertEquals("<p>Call</p>", Files.readString(folder.resolve("contact_us.html")));
	}

	@Test
	void portAnswersTheNextPortOfTheStandIn() throws Exception {
		long first = Long.parseLong(mvc.perform(get("/OpenAi/port/5")).andReturn().getResponse().getContentAsString());
		long second = Long.parseLong(mvc.perform(get("/OpenAi/port/5")).andReturn().getResponse().getContentAsString());
		assertTrue(first >= 9100 && second > first, first + " " + second);
	}
}
