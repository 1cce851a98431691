package com.rentator;

import com.jayway.jsonpath.JsonPath;

import java.io.IOException;
import java.net.BindException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import portal.PortalStub;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * The program on a test database of its own, with the portal stand-in running before it starts.
 */
@SpringBootTest(properties = {
		"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/rentator_test?createDatabaseIfNotExist=true",
		"projectPath=target/test-project", "signin.user-id=7", "signin.account-id=3" })
@AutoConfigureMockMvc
public abstract class ApiTest {

	static {
		// Runs once at class load, before the Spring context starts, so the application finds the
		// portal on port 8099.
		try {
			PortalStub.start(8099, "stubs/portal/portal-data.properties");
		} catch (BindException running) {
			// a stand-in started by hand already answers
		} catch (IOException e) {
			// Any other I/O failure aborts class initialization, so every test fails at once.
			throw new IllegalStateException(e);
		}
	}

	@Autowired
	protected MockMvc mvc;

	protected ResultActions postJson(String url, String json) throws Exception {
		return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
	}

	// Saves a record and answers its id
	protected int save(String url, String json) throws Exception {
		// The response must carry a top-level "id". JsonPath hands it back as an Integer.
		return JsonPath.read(postJson(url, json).andReturn().getResponse().getContentAsString(), "$.id");
	}
}
