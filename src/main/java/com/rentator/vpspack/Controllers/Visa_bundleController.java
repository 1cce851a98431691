/*
 * Maps REST calls under /Visa_bundle onto Visa_bundleService for Visa_bundle records: create,
 * update by id, paged and full listing, lookup by id, and delete. Handlers forward request data to
 * the service and return its result without change, so persistence and missing-record handling are
 * the service's job. Requests from any origin are accepted.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Visa_bundle;
import com.rentator.vpspack.Services.Visa_bundleService;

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

@RestController
@RequestMapping("/Visa_bundle")
@CrossOrigin(value = "*")
public class Visa_bundleController {
	@Autowired
	private Visa_bundleService Service;
	@Value("${projectPath}")
	private String projectPath;
	
	/**
	 * The full path is /Visa_bundle/Visa_bundle; the saved entity is printed to stdout through its
	 * toString and returned.
	 */
	@PostMapping("/Visa_bundle")
	public Visa_bundle Savedata(@RequestBody Visa_bundle data) {
		Visa_bundle save=Service.Savedata(data);
		System.out.println("data saved..."+save);
		return save;
		
	}
	/**
	 * The path id, not any id in the body, is what this handler passes to Service.update alongside
	 * the body.
	 */
	@PutMapping("/Visa_bundle/{id}")
	public  Visa_bundle update(@RequestBody Visa_bundle data,@PathVariable Integer id){
		Visa_bundle update=Service.update(data,id );
		System.out.println("data update..."+update);
		return update;
		
	}
	
	@GetMapping(value ="/Visa_bundle/getall/page")
	public Page<Visa_bundle> getall(@RequestParam(value="page",required = false, defaultValue = "0")Integer page, @RequestParam(value="size",required = false, defaultValue = "20")Integer size){
	     Pageable paging = PageRequest.of(page,size);
		return Service.getAllWithPagination(paging);
		
	}
	
	@GetMapping("/Visa_bundle")
	public List<Visa_bundle> getdetails(){
	return Service.getdetails();
	
	}
	
	/**
	 * Returns the same list as getdetails, at /Visa_bundle/token/Visa_bundle.
	 */
	@GetMapping("/token/Visa_bundle")
	public List<Visa_bundle> getallwithoutsec(){
		
		return Service.getdetails();
		
	}
	
	@GetMapping("/Visa_bundle/{id}")
	public Visa_bundle getdetailsbyId(@PathVariable Integer id){
		return Service.getdetailsbyId(id);
	}
	/**
	 * The Deleted body with status 200 is sent only when Service.delete_by_id returns without
	 * throwing.
	 */
	@DeleteMapping("/Visa_bundle/{id}")
	public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
		Service.delete_by_id(id);
		return new ResponseEntity<EntityResponse>(new EntityResponse("Deleted"),HttpStatus.OK);
	}
	
	
}
