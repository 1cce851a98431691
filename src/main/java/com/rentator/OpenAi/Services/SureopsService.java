/*
 * Writes a project's generated pages to disk. createHtmlFiles fetches the project over HTTP and
 * takes its name from the first item returned by scriptMaking.callforproject. Each page is then
 * saved under projectPath/projId/index/projectName. GET serves both remote calls.
 */
package com.rentator.OpenAi.Services;

import com.rentator.Heplers.FileHelper;
import com.rentator.utils.PortConstant;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class SureopsService {

	@Value("${projectPath}")
	private String projectPath;

	@Autowired
	private FileHelper fileHelper;

	@Autowired
	private Script_Making scriptMaking;

	public void createHtmlFiles(Integer projId, Map<String, String> pageHtmlMap) throws IOException {

		String projectUrl = PortConstant.BACKEND_PORTAL_DOMAIN + "/token/fnd1/callingsureops/getproject/" + projId;
		Object project = GET(projectUrl).getBody();
		List<String> list = scriptMaking.callforproject(project);
		// An empty list from callforproject makes get(0) throw IndexOutOfBoundsException.
		String projectName = list.get(0);
		String folderPath = projectPath + File.separator + projId + File.separator + "index" + File.separator
				+ projectName;
		int i = 0;
		String startindex = "<!DOCTYPE html>\n"
				+ "<html>\n"
				+ "<head>\n"
				+ "  <title>Welcome</title>\n"
				+ "</head>\n"
				+ "<body>\n";

		String endindex = "</body>\n"
				+ "</html>";
		for (Map.Entry<String, String> entry : pageHtmlMap.entrySet()) {
			// E.g. the key " About  Us " becomes "About_Us.html", which is written as
			// "about_us.html".
			String pageName = entry.getKey().trim().replaceAll("\\s+", "_") + ".html";
			String htmlContent = entry.getValue();

			// Only the home page is wrapped in the document shell and renamed index.html; other
			// pages are written as the fragments supplied.
			if (pageName.equalsIgnoreCase("home.html")) {
				pageName = "index.html";
				htmlContent = startindex +" "+"\n"+ htmlContent+ endindex;
			}

			fileHelper.createFile(folderPath, pageName.toLowerCase(), htmlContent);
			i++;
			System.out.println(i + " file created ");
		}
	}

	public Long getUpdatedPort(Long webid) {
		String url = PortConstant.SUREOPS_DOMAIN + "/sureops/resource/port";
		// The body is parsed with Long.valueOf on its string form; a non-numeric body throws
		// NumberFormatException.
		return Long.valueOf(GET(url).getBody().toString());
	}

	public ResponseEntity<Object> GET(String url) {
		RestTemplate restTemplate = new RestTemplate();
		// With RestTemplate's default error handler, 4xx and 5xx responses throw an exception
		// instead of returning.
		return restTemplate.getForEntity(url, Object.class);
	}

}
