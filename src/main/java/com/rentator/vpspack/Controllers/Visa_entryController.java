/*
 * Exposes Visa_entry records over REST by passing each request straight to Visa_entryService for
 * create, update by id, paged and full listing, lookup by id and delete by id. The handlers keep
 * no state of their own and share only the injected service. Validation, missing ids and storage
 * errors are therefore handled by the service, and its results or exceptions reach the client
 * unchanged.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Visa_entry;
import com.rentator.vpspack.Services.Visa_entryService;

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
 * The class prefix is joined to each method path, so a save is POST /Visa_entry/Visa_entry and a
 * lookup is GET /Visa_entry/Visa_entry/5.
 */
@RequestMapping("/Visa_entry")
@CrossOrigin("*")
@RestController
public class Visa_entryController {

	@Autowired
	private Visa_entryService Service;

	@Value("${projectPath}")
	private String projectPath;

	// Save Data
	@PostMapping("/Visa_entry")
	public Visa_entry Savedata(@RequestBody Visa_entry data) {
		Visa_entry save = Service.Savedata(data);
		System.out.println("data saved..." + save);
		return save;
	}

	// Update Data
	@PutMapping("/Visa_entry/{id}")
	public Visa_entry update(@RequestBody Visa_entry data, @PathVariable Integer id) {
		Visa_entry update = Service.update(data, id);
		System.out.println("data update..." + update);
		return update;
	}

	// Get All -Pagination
	@GetMapping("/Visa_entry/getall/page")
	public Page<Visa_entry> getall(@RequestParam(value = "page", required = false, defaultValue = "0") Integer page,
			@RequestParam(value = "size", required = false, defaultValue = "20") Integer size) {
		// Paging is zero-based, so page=2&size=10 asks for rows 20 to 29. A negative page or a
		// size under 1 makes PageRequest.of throw IllegalArgumentException.
		Pageable paging = PageRequest.of(page, size);
		return Service.getAllWithPagination(paging);
	}

	// Get Data
	@GetMapping("/Visa_entry")
	public List<Visa_entry> getdetails() {
		return Service.getdetails();
	}

	// Get Data
	@GetMapping("/token/Visa_entry")
	public List<Visa_entry> getallwithoutsec() {
		// This makes the same service call as getdetails, so /Visa_entry/token/Visa_entry returns
		// the same list as /Visa_entry/Visa_entry.
		return Service.getdetails();
	}

	// Get Data By Id
	@GetMapping("/Visa_entry/{id}")
	public Visa_entry getdetailsbyId(@PathVariable Integer id) {
		return Service.getdetailsbyId(id);
	}

	// Delete By Id
	@DeleteMapping("/Visa_entry/{id}")
	public ResponseEntity<?> delete_by_id(@PathVariable Integer id) {
		Service.delete_by_id(id);
		// This response is built only after delete_by_id returns; if the service throws, the 200
		// Deleted body is never sent.
		return new ResponseEntity<Object>(new EntityResponse("Deleted"), HttpStatus.OK);
	}
}
