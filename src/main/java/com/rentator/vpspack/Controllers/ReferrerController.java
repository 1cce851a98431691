/*
 * Maps REST calls under /Referrer onto ReferrerService for Referrer records: create, update by id,
 * paged and full listing, lookup by id, and delete. Each handler passes its body, path id or
 * paging values to the service and returns what the service gives back, so persistence and
 * not-found handling happen there. Requests are accepted from any origin.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Referrer;
import com.rentator.vpspack.Services.ReferrerService;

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
@RequestMapping("/Referrer")
@CrossOrigin(value = "*")
public class ReferrerController {
	@Autowired
	private ReferrerService Service;
	@Value("${projectPath}")
	private String projectPath;
	
	/**
	 * The full path is /Referrer/Referrer; the saved entity is printed to stdout through its
	 * toString before being returned.
	 */
	@PostMapping("/Referrer")
	public Referrer Savedata(@RequestBody Referrer data) {
		Referrer save=Service.Savedata(data);
		System.out.println("data saved..."+save);
		return save;
		
	}
	/**
	 * The id comes from the path, not from the body, and Service.update decides how the two are
	 * combined.
	 */
	@PutMapping("/Referrer/{id}")
	public  Referrer update(@RequestBody Referrer data,@PathVariable Integer id){
		Referrer update=Service.update(data,id );
		System.out.println("data update..."+update);
		return update;
		
	}
	
	@GetMapping(value ="/Referrer/getall/page")
	public Page<Referrer> getall(@RequestParam(value="page",required = false, defaultValue = "0")Integer page, @RequestParam(value="size",required = false, defaultValue = "20")Integer size){
	     // PageRequest.of throws IllegalArgumentException when page is below 0 or size is below 1;
	     // with page=2 and size=20 the request covers rows 40 to 59.
	     Pageable paging = PageRequest.of(page,size);
		return Service.getAllWithPagination(paging);
		
	}
	
	@GetMapping("/Referrer")
	public List<Referrer> getdetails(){
	return Service.getdetails();
	
	}
	
	/**
	 * Returns the same list as getdetails, served at /Referrer/token/Referrer.
	 */
	@GetMapping("/token/Referrer")
	public List<Referrer> getallwithoutsec(){
		
		return Service.getdetails();
		
	}
	
	@GetMapping("/Referrer/{id}")
	public Referrer getdetailsbyId(@PathVariable Integer id){
		return Service.getdetailsbyId(id);
	}
	/**
	 * If Service.delete_by_id throws, the exception propagates and no Deleted body is sent;
	 * otherwise the response is always 200.
	 */
	@DeleteMapping("/Referrer/{id}")
	public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
		Service.delete_by_id(id);
		return new ResponseEntity<EntityResponse>(new EntityResponse("Deleted"),HttpStatus.OK);
	}
	
	
}
