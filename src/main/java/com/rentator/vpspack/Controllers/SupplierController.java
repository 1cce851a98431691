/*
 * Maps REST calls under /Supplier onto SupplierService for Supplier records: create, update by id,
 * paged and full listing, lookup by id, and delete. Every handler hands its input to the service
 * and returns the result as is, so storage rules and missing-id behaviour belong to the service.
 * Any origin may call these endpoints.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Supplier;
import com.rentator.vpspack.Services.SupplierService;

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
@RequestMapping("/Supplier")
@CrossOrigin(value = "*")
public class SupplierController {
	@Autowired
	private SupplierService Service;
	@Value("${projectPath}")
	private String projectPath;
	
	/**
	 * The full path is /Supplier/Supplier; the saved entity is logged to stdout through its
	 * toString and then returned.
	 */
	@PostMapping("/Supplier")
	public Supplier Savedata(@RequestBody Supplier data) {
		Supplier save=Service.Savedata(data);
		System.out.println("data saved..."+save);
		return save;
		
	}
	/**
	 * The path id and the request body go to Service.update as separate arguments, and any id
	 * inside the body is not checked here.
	 */
	@PutMapping("/Supplier/{id}")
	public  Supplier update(@RequestBody Supplier data,@PathVariable Integer id){
		Supplier update=Service.update(data,id );
		System.out.println("data update..."+update);
		return update;
		
	}
	
	@GetMapping(value ="/Supplier/getall/page")
	public Page<Supplier> getall(@RequestParam(value="page",required = false, defaultValue = "0")Integer page, @RequestParam(value="size",required = false, defaultValue = "20")Integer size){
	     Pageable paging = PageRequest.of(page,size);
		return Service.getAllWithPagination(paging);
		
	}
	
	@GetMapping("/Supplier")
	public List<Supplier> getdetails(){
	return Service.getdetails();
	
	}
	
	/**
	 * Gives back the same list as getdetails, reachable at /Supplier/token/Supplier.
	 */
	@GetMapping("/token/Supplier")
	public List<Supplier> getallwithoutsec(){
		
		return Service.getdetails();
		
	}
	
	@GetMapping("/Supplier/{id}")
	public Supplier getdetailsbyId(@PathVariable Integer id){
		return Service.getdetailsbyId(id);
	}
	/**
	 * A failure inside Service.delete_by_id propagates as an exception; only a normal return
	 * produces the 200 Deleted reply.
	 */
	@DeleteMapping("/Supplier/{id}")
	public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
		Service.delete_by_id(id);
		return new ResponseEntity<EntityResponse>(new EntityResponse("Deleted"),HttpStatus.OK);
	}
	
	
}
