/*
 * Exposes save, update, paged listing, full listing, lookup by id and delete for visa applications
 * under /token/Visa_application. CrossOrigin("*") lets browsers call every handler from any
 * origin. Each handler passes its bound input straight to the injected Visa_applicationService and
 * returns the result, so the controller checks nothing beyond Spring's own argument binding.
 */
package com.rentator.vpspack.Controllers.VisaApplications;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Visa_application;
import com.rentator.vpspack.Services.Visa_applicationService;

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

@RequestMapping("/token/Visa_application")
@CrossOrigin("*")
@RestController
public class TokenFreeVisa_applicationController{
	/**
	 * Filled by Spring field injection. Every handler calls it.
	 */
	@Autowired
	private Visa_applicationService  Service; 

	/**
	 * Resolved from the projectPath property when the bean is created. An unresolvable placeholder
	 * stops the application context from starting.
	 */
	@Value("${projectPath}")
	private String projectPath;
	/**
	 * Full path is POST /token/Visa_application/Visa_application. The request body is bound to a
	 * Visa_application, and the entity the service returns is echoed back.
	 */
	@PostMapping("/Visa_application")
	public Visa_application Savedata(@RequestBody Visa_application data) {
		Visa_application save = Service.Savedata(data);
		// Prints the entity's toString to standard output, not to a logger.
		System.out.println("data saved..." + save);
		return save;

	}
	/**
	 * The id comes from the path and the fields from the body. A non-integer id fails binding with
	 * a 400 before the service runs, and how the two are reconciled is up to Service.update.
	 */
	@PutMapping("/Visa_application/{id}")
	public Visa_application update(@RequestBody Visa_application data,@PathVariable Integer id) 
	{
		Visa_application update = Service.update(data,id);
		System.out.println("data update..." + update);	
		return update;
	}
	/**
	 * Pages are zero-based: the defaults give page 0 with 20 rows, and page=2&size=20 asks for
	 * rows 40 to 59. PageRequest.of throws IllegalArgumentException for a page below 0 or a size
	 * below 1.
	 */
	@GetMapping("/Visa_application/getall/page")
	public Page<Visa_application> getall(@RequestParam(value = "page",required = false, defaultValue = "0") Integer page,
			@RequestParam(value = "size",required = false, defaultValue = "20") Integer size) {
		Pageable paging = PageRequest.of(page, size);
		return Service.getAllWithPagination(paging);
	}

	@GetMapping("/Visa_application")
	public List<Visa_application> getdetails(){

		return Service.getdetails();
	}
	/**
	 * The class prefix is added, so this maps to /token/Visa_application/token/Visa_application.
	 * It returns the same list as getdetails.
	 */
	@GetMapping("/token/Visa_application")
	public List<Visa_application> getallwithoutsec(){

		return Service.getdetails();
	}
	@GetMapping("/Visa_application/{id}")
	public Visa_application getdetailsbyId(@PathVariable Integer id){

		return Service.getdetailsbyId(id);

	}
	/**
	 * Responds 200 with an EntityResponse saying Deleted only once the service returns. An
	 * exception from the service propagates instead.
	 */
	@DeleteMapping("/Visa_application/{id}")
	public  ResponseEntity<?> delete_by_id(@PathVariable Integer id)
	{			
		Service.delete_by_id(id);
		return new ResponseEntity<>(new EntityResponse("Deleted"), HttpStatus.OK);
	}
}
