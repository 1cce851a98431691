/*
 * Exposes Visa_status records through REST handlers that each make one call to Visa_statusService:
 * save, update by id, a paged list, a full list on two paths, lookup by id and delete by id. The
 * injected service is the only shared collaborator, and nothing is validated here. Whatever the
 * service returns or throws goes back to the client as is.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Visa_status;
import com.rentator.vpspack.Services.Visa_statusService;

import java.util.List;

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

/**
 * Method paths sit under this prefix, for example DELETE /Visa_status/Visa_status/3 for
 * delete_by_id with id 3. Cross-origin calls are accepted from any origin.
 */
@RequestMapping("/Visa_status")
@CrossOrigin("*")
@RestController
public class Visa_statusController {

	@Autowired
	private Visa_statusService Service;

	/**
	 * This field is filled from the projectPath property when the bean is built, so that key must
	 * be configured.
	 */
	@Value("${projectPath}")
	private String projectPath;

	// Save Data
	@PostMapping("/Visa_status")
	public Visa_status Savedata(@RequestBody Visa_status data) {
		Visa_status save = Service.Savedata(data);
		System.out.println("data saved..." + save);
		return save;
	}

	// Update Data
	@PutMapping("/Visa_status/{id}")
	public Visa_status update(@RequestBody Visa_status data, @PathVariable Integer id) {
		// The path id and the JSON body are passed together, leaving the service to reconcile them
		// when they differ.
		Visa_status update = Service.update(data, id);
		System.out.println("data update..." + update);
		return update;
	}

	// Get All -Pagination
	@GetMapping("/Visa_status/getall/page")
	public Page<Visa_status> getall(@RequestParam(value = "page", required = false, defaultValue = "0") Integer page,
			@RequestParam(value = "size", required = false, defaultValue = "20") Integer size) {
		// page=0&size=20 (the defaults) covers rows 0 to 19 and page=3 covers rows 60 to 79. A
		// negative page or a zero size makes PageRequest.of throw.
		Pageable paging = PageRequest.of(page, size);
		return Service.getAllWithPagination(paging);
	}

	// Get Data
	@GetMapping("/Visa_status")
	public List<Visa_status> getdetails() {
		return Service.getdetails();
	}

	// Get Data
	@GetMapping("/token/Visa_status")
	public List<Visa_status> getallwithoutsec() {
		// This uses the same call as getdetails, so both paths return the same list.
		return Service.getdetails();
	}

	// Get Data By Id
	@GetMapping("/Visa_status/{id}")
	public Visa_status getdetailsbyId(@PathVariable Integer id) {
		return Service.getdetailsbyId(id);
	}

	// Delete By Id
	@DeleteMapping("/Visa_status/{id}")
	public ResponseEntity<?> delete_by_id(@PathVariable Integer id) {
		Service.delete_by_id(id);
		// The fixed Deleted message and 200 status are sent only if delete_by_id returns without
		// throwing.
		return new ResponseEntity<Object>(new EntityResponse("Deleted"), HttpStatus.OK);
	}
}
