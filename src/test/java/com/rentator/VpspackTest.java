/*
 * Drives the visa CRUD controllers through MockMvc, and each check finds its own row by id, not by
 * position or count. The cases cover audit fields taken from the signed-in user and refusal of
 * another user's records. They also cover active-only list filters, names copied from referenced
 * records on save, routes under /token, and the site builder's update and file writing. Output
 * capture is on so the last case can see the start-container line that the portal server prints.
 */
package com.rentator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.rentator.vpspack.Entity.Visa_status;
import com.rentator.vpspack.Repository.Visa_statusRepository;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;

@ExtendWith(OutputCaptureExtension.class)
class VpspackTest extends ApiTest {

	/**
	 * Used to store a row directly, with a creator other than the signed-in user.
	 */
	@Autowired
	private Visa_statusRepository statuses;

	@Test
	void masterDataCrud() throws Exception {
		// The body carries no audit fields; creator, updater and account come out as 7, 7 and 3,
		// the ids of the signed-in user and account.
		String saved = postJson("/Agent/Agent", "{\"name\":\"Ann\",\"description\":\"first\",\"active\":true}")
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.createdBy").value(7))
				.andExpect(jsonPath("$.updatedBy").value(7))
				.andExpect(jsonPath("$.accountId").value(3))
				.andReturn().getResponse().getContentAsString();
		int id = JsonPath.read(saved, "$.id");
		// Filter by the new id, e.g. id 12 gives $[?(@.id == 12)].name; substring(1) drops the $
		// so the same filter can follow $.content in the page result.
		String byId = "$[?(@.id == " + id + ")].name";

		mvc.perform(get("/Agent/Agent/" + id)).andExpect(jsonPath("$.description").value("first"));
		mvc.perform(get("/Agent/Agent")).andExpect(jsonPath(byId).value("Ann"));
		mvc.perform(get("/Agent/Agent/getall/page?page=0&size=1000"))
				.andExpect(jsonPath("$.content" + byId.substring(1)).value("Ann"));
		// With no page parameters the page size is 20.
		mvc.perform(get("/Agent/Agent/getall/page")).andExpect(jsonPath("$.size").value(20));

		// PUT replaces the whole record: description, not sent, is gone afterwards and active
		// reads false.
		mvc.perform(put("/Agent/Agent/" + id).contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"Bob\"}"))
				.andExpect(jsonPath("$.name").value("Bob"))
				.andExpect(jsonPath("$.description").doesNotExist())
				.andExpect(jsonPath("$.active").value(false));

		// Delete answers with a message body, and the row then drops out of the list.
		mvc.perform(delete("/Agent/Agent/" + id)).andExpect(jsonPath("$.message").value("Deleted"));
		mvc.perform(get("/Agent/Agent")).andExpect(jsonPath(byId).doesNotExist());
	}

	@Test
	void anotherUsersRecordIsNeitherReadNorChangedNorDeleted() throws Exception {
		// Created by user 8, so the row belongs to someone other than the signed-in user 7.
		Visa_status other = new Visa_status();
		other.setName("Theirs");
		other.setCreatedBy(8L);
		int id = statuses.save(other).getId();

		// Each refused request surfaces as an exception thrown out of perform, not as an error
		// status.
		assertThrows(Exception.class, () -> mvc.perform(get("/Visa_status/Visa_status/" + id)));
		assertThrows(Exception.class, () -> mvc.perform(put("/Visa_status/Visa_status/" + id)
				.contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"Mine\"}")));
		assertThrows(Exception.class, () -> mvc.perform(delete("/Visa_status/Visa_status/" + id)));
		// The stored name is still Theirs, so the refused update changed nothing.
		assertEquals("Theirs", statuses.findById(id).get().getName());
	}

	@Test
	void listFilterListsOnlyActiveRecordsWithIdAndName() throws Exception {
		// One active and one inactive row, so the test can show that the filter leaves the
		// inactive one out.
		int active = save("/Nationality/Nationality", "{\"name\":\"Indian\",\"active\":true}");
		int inactive = save("/Nationality/Nationality", "{\"name\":\"Omani\",\"active\":false}");

		// The list filter returns only active rows and only their id and name, so no element
		// carries active.
		mvc.perform(get("/Nationality_ListFilter1/Nationality_ListFilter1"))
				.andExpect(jsonPath("$[?(@.id == " + active + ")].name").value("Indian"))
				.andExpect(jsonPath("$[?(@.id == " + inactive + ")]").doesNotExist())
				.andExpect(jsonPath("$[0].active").doesNotExist());
	}

	@Test
	void saveFillsEachNameFromTheRecordItsIdPointsAt() throws Exception {
		// One referenced record of each kind, which the application then points at by id.
		int entry = save("/Visa_entry/Visa_entry", "{\"name\":\"Single\"}");
		int duration = save("/Visa_duration/Visa_duration", "{\"name\":\"30 days\"}");
		int processing = save("/Visa_processing/Visa_processing", "{\"name\":\"Express\"}");
		int gender = save("/Gender/Gender", "{\"name\":\"Female\"}");
		int referrer = save("/Referrer/Referrer", "{\"name\":\"Web\"}");
		int nationality = save("/Nationality/Nationality", "{\"name\":\"Kenyan\"}");
		int supplier = save("/Supplier/Supplier", "{\"name\":\"Embassy\"}");
		int agent = save("/Agent/Agent", "{\"name\":\"Carl\"}");
		int visaStatus = save("/Visa_status/Visa_status", "{\"name\":\"Approved\"}");

		// The string is left open so it can be closed with } on save or extended with
		// passport_number on update.
		String application = "{\"visa_entry_type\":" + entry + ",\"visa_duration\":" + duration
				+ ",\"visa_processing\":" + processing + ",\"gender\":" + gender + ",\"referrer\":" + referrer
				+ ",\"nationality\":" + nationality + ",\"supplier\":" + supplier + ",\"agent\":" + agent;
		// Each id field gets a matching name field, the field name with name appended, e.g.
		// visa_entry_type gives visa_entry_typename, filled from the record that the id points at.
		int applicationId = JsonPath.read(postJson("/Visa_application/Visa_application", application + "}")
				.andExpect(jsonPath("$.visa_entry_typename").value("Single"))
				.andExpect(jsonPath("$.visa_durationname").value("30 days"))
				.andExpect(jsonPath("$.visa_processingname").value("Express"))
				.andExpect(jsonPath("$.gendername").value("Female"))
				.andExpect(jsonPath("$.referrername").value("Web"))
				.andExpect(jsonPath("$.nationalityname").value("Kenyan"))
				.andExpect(jsonPath("$.suppliername").value("Embassy"))
				.andExpect(jsonPath("$.agentname").value("Carl")).andReturn().getResponse().getContentAsString(), "$.id");
		int other = save("/Visa_entry/Visa_entry", "{\"name\":\"Double\"}");
		// Only the entry id changes: with entry 5 and other 14, type":5, becomes type":14,, and
		// the trailing comma stops a longer id such as 51 from matching. The name follows the new
		// id and the others stay.
		mvc.perform(put("/Visa_application/Visa_application/" + applicationId).contentType(MediaType.APPLICATION_JSON)
				.content(application.replace("type\":" + entry + ",", "type\":" + other + ",") + ",\"passport_number\":\"A0123\"}"))
				.andExpect(jsonPath("$.visa_entry_typename").value("Double"))
				.andExpect(jsonPath("$.agentname").value("Carl"))
				.andExpect(jsonPath("$.passport_number").value("A0123"));

		String price = "{\"visa_entry_type\":" + entry + ",\"visa_duration\":" + duration
				+ ",\"visa_processing\":" + processing + ",\"total_price\":\"120\"}";
		// Prices fill the same three names on save and refresh the entry name on update.
		int priceId = JsonPath.read(postJson("/Visa_prices/Visa_prices", price)
				.andExpect(jsonPath("$.visa_entry_typename").value("Single"))
				.andExpect(jsonPath("$.visa_durationname").value("30 days"))
				.andExpect(jsonPath("$.visa_processingname").value("Express")).andReturn().getResponse().getContentAsString(), "$.id");
		mvc.perform(put("/Visa_prices/Visa_prices/" + priceId).contentType(MediaType.APPLICATION_JSON)
				.content(price.replace("type\":" + entry + ",", "type\":" + other + ",")))
				.andExpect(jsonPath("$.visa_entry_typename").value("Double"));

		int administration = save("/Visa_administration/Visa_administration",
				"{\"nationality\":" + nationality + ",\"visa_status\":" + visaStatus + ",\"emails\":\"a@b.c\"}");
		// Reading the record back shows the names were stored with it.
		mvc.perform(get("/Visa_administration/Visa_administration/" + administration))
				.andExpect(jsonPath("$.nationalityname").value("Kenyan"))
				.andExpect(jsonPath("$.visa_statusname").value("Approved"));
		// The update sends only nationality, so visa_status and its name are gone: names are set
		// from the request, not kept from the stored row.
		mvc.perform(put("/Visa_administration/Visa_administration/" + administration).contentType(MediaType.APPLICATION_JSON)
				.content("{\"nationality\":" + nationality + "}"))
				.andExpect(jsonPath("$.nationalityname").value("Kenyan"))
				.andExpect(jsonPath("$.visa_statusname").doesNotExist());
	}

	@Test
	void tokenFreeVisaApplicationRoutes() throws Exception {
		// Saved as active so that the token list filter below includes it.
		int entry = save("/Visa_entry/Visa_entry", "{\"name\":\"Multiple\",\"active\":true}");
		int id = save("/token/Visa_application/Visa_application", "{\"name\":\"Trip\",\"visa_entry_type\":" + entry + "}");

		mvc.perform(get("/token/Visa_application/Visa_application/" + id))
				.andExpect(jsonPath("$.visa_entry_typename").value("Multiple"));
		// The token list path repeats token after the controller prefix.
		mvc.perform(get("/token/Visa_application/token/Visa_application"))
				.andExpect(jsonPath("$[?(@.id == " + id + ")].name").value("Trip"));
		mvc.perform(get("/token/Visa_entry_ListFilter1/Visa_entry_ListFilter1"))
				.andExpect(jsonPath("$[?(@.id == " + entry + ")].name").value("Multiple"));
	}

	@Test
	void siteBuilderUpdateKeepsWhatTheRequestLeavesNull() throws Exception {
		// Every field is set so the update can show which ones survive.
		int id = save("/SiteTree/SiteTree",
				"{\"name\":\"Shop\",\"description\":\"d\",\"model\":\"m1\",\"prompt\":\"p\",\"active\":true}");

		// Unlike the Agent update, the fields that the body leaves out keep their stored values.
		mvc.perform(put("/SiteTree/SiteTree/" + id).contentType(MediaType.APPLICATION_JSON).content("{\"model\":\"m2\",\"active\":true}"))
				.andExpect(jsonPath("$.model").value("m2"))
				.andExpect(jsonPath("$.name").value("Shop"))
				.andExpect(jsonPath("$.description").value("d"))
				.andExpect(jsonPath("$.prompt").value("p"))
				.andExpect(jsonPath("$.active").value(true));
	}

	@Test
	void siteBuilderWritesOneFileAPageAndAsksSureOpsToStartIt(CapturedOutput output) throws Exception {
		// The name is normalised before use: " Visa  Site! " gives the folder visa_site_. The
		// message counts the pages and ends with two spaces.
		postJson("/SiteTree/SiteTree/createFile?siteBuilderName= Visa  Site! ", "{\"Home\":\"<h1>Hi</h1>\",\"About Us\":\"<p>About</p>\"}")
				.andExpect(status().isCreated())
				.andExpect(jsonPath("$.message").value("2 files created  "));

		Path folder = Paths.get("target/test-project/Files/visa_site_");
		String index = Files.readString(folder.resolve("index.html"));
		// Home is written as index.html inside a full HTML document, while other pages are written
		// exactly as sent.
		assertTrue(index.startsWith("<!DOCTYPE html>") && index.contains("<h1>Hi</h1>") && index.endsWith("</html>"), index);
		assertEquals("<p>About</p>", Files.readString(folder.resolve("about_us.html")));
		// The portal server prints this line for each start-container request, with the path after
		// its prefix and the query, so it shows the request named the new folder.
		assertTrue(output.getOut().contains("start container 182 with folderName=visa_site_"));

		mvc.perform(get("/SiteTree/SiteTree/read?siteBuilderName=visa_site_&filename=about_us.html"))
				.andExpect(content().string("<p>About</p>"));
		// A filename that climbs out of the site folder is refused with 400 and a message, while a
		// missing file inside the folder gives 404.
		mvc.perform(get("/SiteTree/SiteTree/read?siteBuilderName=visa_site_&filename=../../../pom.xml"))
				.andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.message").value("Invalid file path"));
		mvc.perform(get("/SiteTree/SiteTree/read?siteBuilderName=visa_site_&filename=none.html"))
				.andExpect(status().isNotFound());

		// A page key containing ../ is refused as well, and no file is written outside the site
		// folder.
		postJson("/SiteTree/SiteTree/createFile?siteBuilderName=visa_site_", "{\"../../escaped\":\"<p>Out</p>\"}")
				.andExpect(status().isBadRequest());
		assertFalse(Files.exists(Paths.get("target/test-project/escaped.html")));
	}
}
