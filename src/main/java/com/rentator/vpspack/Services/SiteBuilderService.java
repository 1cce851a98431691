/*
 * Manages SiteBuilder records with the same owner-checked methods as the other record services,
 * and also publishes sites. createHtmlFile writes one HTML file per map entry into
 * projectPath/Files/<site name> through FileHelper. It then calls a remote container-start
 * endpoint with that folder name, using a new RestTemplate. update copies only the non-null
 * request fields onto the stored row.
 */
package com.rentator.vpspack.Services;

import com.rentator.Heplers.FileHelper;
import com.rentator.fnd.response.EntityResponse;
import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.utils.PortConstant;
import com.rentator.utils.RentaTorUtils;
import com.rentator.vpspack.Entity.SiteBuilder;
import com.rentator.vpspack.Repository.SiteBuilderRepository;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class SiteBuilderService {

	@Autowired
	private SiteBuilderRepository Repository;
	@Autowired
	private AppUserServiceImpl userService;
	@Autowired
	private RealmService realmService;
	@Autowired
	private FileHelper fileHelper;
	@Value("${projectPath}")
	private String projectPath;

	public SiteBuilder Savedata(SiteBuilder data) {
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		return Repository.save(data);
	}

	public Page<SiteBuilder> getAllWithPagination(Pageable page) {
		return Repository.findAll(page, getUser().getUserId());
	}

	public List<SiteBuilder> getdetails() {
		realmService.findByUserId(getUser().getUserId());
		return Repository.findAll(getUser().getUserId());
	}

	public SiteBuilder getdetailsbyId(Integer id) {
		return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();
	}

	public void delete_by_id(Integer id) {
		Repository.delete(getdetailsbyId(id));
	}

	/**
	 * Example: data with a null name and description "New" leaves the name unchanged and replaces
	 * only the description. The active flag cannot be null, so it is copied whenever it differs,
	 * which has the same effect as always copying it.
	 */
	public SiteBuilder update(SiteBuilder data, Integer id) {
		SiteBuilder old = getdetailsbyId(id);
		if (data.getName() != null) {
			old.setName(data.getName());
		}
		if (data.getDescription() != null) {
			old.setDescription(data.getDescription());
		}

		if (data.getModel() != null) {
			old.setModel(data.getModel());
		}
		if (data.isActive() != old.isActive()) {
			old.setActive(data.isActive());
		}
		if (data.getPrompt() != null) {
			old.setPrompt(data.getPrompt());
		}

		old.setUpdatedBy(getUser().getUserId());
		return Repository.save(old);
	}

	public ResponseEntity<?> createHtmlFile(String siteBuilderName, Map<String, String> pageHtmlMap)  throws IOException {
		// The name is normalized by RentaTorUtils and lower-cased. That value is used both as the
		// folder name and as the folderName query parameter.
		siteBuilderName = RentaTorUtils.formatStringtoSql(siteBuilderName).toLowerCase();
		String folderPath = projectPath + File.separator + "Files" + File.separator + siteBuilderName;
		int i = 0;
		
		String startindex = "<!DOCTYPE html>\n" + "<html>\n" + "<head>\n" + "  <title>Welcome</title>\n" + "</head>\n"
				+ "<body>\n";
		String endindex = "</body>\n" + "</html>";
		
		for (Map.Entry<String, String> entry : pageHtmlMap.entrySet()) {
			// Example: key " About  Us " trims to "About  Us", the run of spaces becomes one
			// underscore, giving "About_Us.html", and the file is written as "about_us.html". Keys
			// such as "About Us" and "about us" end up with the same file name.
			String pageName = entry.getKey().trim().replaceAll("\\s+", "_") + ".html";
            String htmlContent = entry.getValue();
            // the home page becomes index.html wrapped in a full html document
            if(pageName.equalsIgnoreCase("home.html")) {
            	pageName="index.html";
            	htmlContent=startindex+" \n"+htmlContent+endindex;
            }
		    fileHelper.createFile(folderPath,pageName.toLowerCase(),htmlContent);
			// i counts the processed entries and feeds the response message. An empty map writes
			// nothing and reports 0 files.
			i++;
			System.out.println(i + " file created ");
		}
		// start the container that serves the generated folder
		String url= PortConstant.SUREOPS_NEW_DOMAIN+"/token/startContainer/182?folderName="+siteBuilderName;
		ResponseEntity<Object> get = GET(url);
		// Codes below 209, such as 200 or 201, count as deployed, and the result is only printed.
		// With RestTemplate's default error handler a 4xx or 5xx reply throws before this check.
		// The method returns 201 CREATED whether the deploy succeeded or not.
		if(get.getStatusCodeValue()<209) {
			System.out.println(" deplpoyed also");
			
		}
		else {
			System.out.println("not  deplpoyed ");
		}
		
		return new ResponseEntity<>(new EntityResponse(i + " files created  "),
				HttpStatus.CREATED);
	}

	public AppUser getUser() {
		return userService.getLoggedInUser();
	}
	
	public ResponseEntity<Object> GET(String url) {

		// A new RestTemplate with default settings is built on each call, and the response body is
		// read as a plain Object.
		RestTemplate restTemplate = new RestTemplate();
		return restTemplate.getForEntity(url, Object.class);
	}
	private HttpHeaders getHeaders() {
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json");
		headers.set("Accept", "application/json");
		return headers;
	}
	
	

}
