/*
 * Maps REST calls under /Visa_duration onto Visa_durationService for Visa_duration records:
 * create, update by id, paged and full listing, lookup by id, and delete. Every handler hands its
 * body, id or paging values to the service and returns the result as given, so storage and
 * not-found behaviour are decided there. Calls are accepted from any origin.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Visa_duration;
import com.rentator.vpspack.Services.Visa_durationService;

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
@RequestMapping("/Visa_duration")
@CrossOrigin(value = "*")
public class Visa_durationController {
	@Autowired
	private Visa_durationService Service;
	@Value("${projectPath}")
	private String projectPath;
	
	/**
	 * The full path is /Visa_duration/Visa_duration; the saved entity from the service is printed
	 * to stdout through its toString and returned.
	 */
	@PostMapping("/Visa_duration")
	public Visa_duration Savedata(@RequestBody Visa_duration data) {
		Visa_duration save=Service.Savedata(data);
		System.out.println("data saved..."+save);
		return save;
		
	}
	/**
	 * Service.update receives the body and the path id separately; this handler never compares the
	 * path id with an id in the body.
	 */
	@PutMapping("/Visa_duration/{id}")
	public  Visa_duration update(@RequestBody Visa_duration data,@PathVariable Integer id){
		Visa_duration update=Service.update(data,id );
		System.out.println("data update..."+update);
		return update;
		
	}
	
	@GetMapping(value ="/Visa_duration/getall/page")
	public Page<Visa_duration> getall(@RequestParam(value="page",required = false, defaultValue = "0")Integer page, @RequestParam(value="size",required = false, defaultValue = "20")Integer size){
	     Pageable paging = PageRequest.of(page,size);
		return Service.getAllWithPagination(paging);
		
	}
	
	@GetMapping("/Visa_duration")
	public List<Visa_duration> getdetails(){
	return Service.getdetails();
	
	}
	
	/**
	 * Same result as getdetails, served at /Visa_duration/token/Visa_duration.
	 */
	@GetMapping("/token/Visa_duration")
	public List<Visa_duration> getallwithoutsec(){
		
		return Service.getdetails();
		
	}
	
	@GetMapping("/Visa_duration/{id}")
	public Visa_duration getdetailsbyId(@PathVariable Integer id){
		return Service.getdetailsbyId(id);
	}
	/**
	 * An exception from Service.delete_by_id propagates, so the 200 Deleted reply appears only
	 * after a normal return.
	 */
	@DeleteMapping("/Visa_duration/{id}")
	public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
		Service.delete_by_id(id);
		return new ResponseEntity<EntityResponse>(new EntityResponse("Deleted"),HttpStatus.OK);
	}
	
	
}
