/*
 * Handles REST calls under /SiteTree for SiteBuilder records and their HTML files. The CRUD and
 * listing handlers forward to SiteBuilderService and return its result unchanged. createHtmlFiles
 * passes a page-to-HTML map to the service. readFile checks the requested path against the Files
 * folder under projectPath before FileHelper reads it.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.Heplers.FileHelper;
import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.SiteBuilder;
import com.rentator.vpspack.Services.SiteBuilderService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/SiteTree")
@CrossOrigin(value = "*")
public class SiteBuilderController {
	@Autowired
	private SiteBuilderService Service;
	/**
	 * The base folder for readFile, which looks up files under
	 * projectPath/Files/<siteBuilderName>.
	 */
	@Value("${projectPath}")
	private String projectPath;
	@Autowired
	private FileHelper fileHelper;

	@PostMapping("/SiteTree")
	public SiteBuilder Savedata(@RequestBody SiteBuilder data) {
		SiteBuilder save = Service.Savedata(data);
		System.out.println("data saved..." + save);
		return save;

	}

	@PutMapping("/SiteTree/{id}")
	public SiteBuilder update(@RequestBody SiteBuilder data, @PathVariable Integer id) {
		SiteBuilder update = Service.update(data, id);
		System.out.println("data update..." + update);
		return update;

	}

	/**
	 * The defaults return the first 20 records; PageRequest.of throws on a negative page or on a
	 * size below 1.
	 */
	@GetMapping(value = "/SiteTree/getall/page")
	public Page<SiteBuilder> getall(@RequestParam(value = "page", required = false, defaultValue = "0") Integer page,
			@RequestParam(value = "size", required = false, defaultValue = "20") Integer size) {
		Pageable paging = PageRequest.of(page, size);
		return Service.getAllWithPagination(paging);

	}

	@GetMapping("/SiteTree")
	public List<SiteBuilder> getdetails() {
		return Service.getdetails();

	}

	@GetMapping("/token/SiteTree")
	public List<SiteBuilder> getallwithoutsec() {

		return Service.getdetails();

	}

	@GetMapping("/SiteTree/{id}")
	public SiteBuilder getdetailsbyId(@PathVariable Integer id) {
		return Service.getdetailsbyId(id);
	}

	@DeleteMapping("/SiteTree/{id}")
	public ResponseEntity<?> delete_by_id(@PathVariable Integer id) {
		Service.delete_by_id(id);
		return new ResponseEntity<EntityResponse>(new EntityResponse("Deleted"), HttpStatus.OK);
	}
	
	/**
	 * The body is a JSON object that maps string keys to string values; the service builds the
	 * whole response, including its status.
	 */
	@PostMapping("/SiteTree/createFile")
	public ResponseEntity<?> createHtmlFiles(@RequestParam String siteBuilderName, @RequestBody Map<String, String> pageHtmlMap) throws IOException{
		return Service.createHtmlFile(siteBuilderName, pageHtmlMap);
	}
	
	
	@GetMapping("/SiteTree/read")
	public ResponseEntity<?> readFile(@RequestParam String siteBuilderName, @RequestParam String filename) {
		String filesBase = projectPath + File.separator + "Files";
		String filepath = filesBase + File.separator + siteBuilderName;
		// Both folders are made absolute and normalized so that .. segments are resolved before
		// the prefix checks.
		Path filesDir = Paths.get(filesBase).toAbsolutePath().normalize();
		Path siteDir = Paths.get(filepath).toAbsolutePath().normalize();
		// Normalizing after resolve folds any ../ in filename; for example, filename ../x under
		// site shop becomes Files/x.
		Path target = siteDir.resolve(filename).normalize();
		// Returns 400 when the site folder lies outside Files or is Files itself, or when the
		// target lies outside the site folder or is that folder. With projectPath /app: site shop
		// with file index.html passes; site .. normalizes to /app and fails; an empty site gives
		// /app/Files and fails; file . gives the site folder and fails.
		if (!siteDir.startsWith(filesDir) || siteDir.equals(filesDir) || !target.startsWith(siteDir)
				|| target.equals(siteDir)) {
			return new ResponseEntity<EntityResponse>(new EntityResponse("Invalid file path"), HttpStatus.BAD_REQUEST);
		}
		// FileHelper receives the raw filepath and filename strings, not the normalized target.
		return fileHelper.readFile(filepath, filename);
	}
	

}
