/*
 * Exposes REST endpoints for Nationality records, each one delegating to NationalityService and
 * returning the service result as the body. Because the class prefix matches the method paths,
 * full URLs read /Nationality/Nationality, /Nationality/Nationality/{id} and so on. Requests from
 * any origin are permitted.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Nationality;
import com.rentator.vpspack.Services.NationalityService;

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

@RequestMapping("/Nationality")
@CrossOrigin(value ="*")
@RestController
public class NationalityController {
@Autowired
private NationalityService Service;

@Value("${projectPath}")
private String projectPath;

/**
 * Passes the deserialized body to the service to save, prints the outcome and returns the saved
 * entity.
 */
@PostMapping("/Nationality")
public Nationality Savedata(@RequestBody Nationality data) {
Nationality save= Service.Savedata(data);
System.out.println("data saved..."+save);
return save;
}

/**
 * Hands the path id and the request body to the service, which decides how the stored record
 * changes.
 */
@PutMapping("/Nationality/{id}")
public Nationality update(@RequestBody Nationality data,@PathVariable Integer id) {
Nationality update = Service.update(data, id);
System.out.println("data update..."+update);
return update;
}

/**
 * Pages are numbered from 0. With no query parameters this requests page 0 with 20 rows, and
 * PageRequest.of throws IllegalArgumentException for a negative page or a size below 1.
 */
@GetMapping("/Nationality/getall/page")
public Page<Nationality> getall(@RequestParam(value = "page", required = false, defaultValue = "0") Integer page, @RequestParam(value = "size", required = false, defaultValue = "20") Integer size){
	Pageable paging = PageRequest.of(page, size);
return Service.getAllWithPagination(paging);
}

@GetMapping("/Nationality")
public List<Nationality> getdetails(){
return Service.getdetails();
}

/**
 * Makes the same service call as getdetails, exposed at /Nationality/token/Nationality.
 */
@GetMapping("/token/Nationality")
public List<Nationality> getallwithoutsec(){
return Service.getdetails();
}

@GetMapping("/Nationality/{id}")
public Nationality getdetailsbyId(@PathVariable Integer id){
return Service.getdetailsbyId(id);
}

/**
 * Always answers 200 with a Deleted message when the service returns normally; if the service
 * throws, the exception propagates instead.
 */
@DeleteMapping("/Nationality/{id}")
public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
Service.delete_by_id(id);
return new ResponseEntity<>(new EntityResponse("Deleted"), HttpStatus.OK);
}
}
