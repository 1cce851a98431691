/*
 * Exposes REST endpoints for Cost_sheet records and passes each call straight to
 * Cost_sheetService, sending its result back as the body. Both the class prefix and each method
 * path contain /Cost_sheet, giving paths such as /Cost_sheet/Cost_sheet/{id}. Any origin may call
 * them.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.fnd.response.EntityResponse;
import com.rentator.vpspack.Entity.Cost_sheet;
import com.rentator.vpspack.Services.Cost_sheetService;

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

@RequestMapping("/Cost_sheet")
@CrossOrigin(value ="*")
@RestController
public class Cost_sheetController {
@Autowired
private Cost_sheetService Service;

@Value("${projectPath}")
private String projectPath;

/**
 * Stores the JSON body through the service and returns the saved entity after printing it.
 */
@PostMapping("/Cost_sheet")
public Cost_sheet Savedata(@RequestBody Cost_sheet data) {
Cost_sheet save= Service.Savedata(data);
System.out.println("data saved..."+save);
return save;
}

/**
 * The path id and the body are passed separately; how they are merged is up to the service.
 */
@PutMapping("/Cost_sheet/{id}")
public Cost_sheet update(@RequestBody Cost_sheet data,@PathVariable Integer id) {
Cost_sheet update = Service.update(data, id);
System.out.println("data update..."+update);
return update;
}

/**
 * Pages are zero-based: with no parameters this asks for page 0 of 20 rows. PageRequest.of throws
 * IllegalArgumentException if the page is negative or the size is below 1.
 */
@GetMapping("/Cost_sheet/getall/page")
public Page<Cost_sheet> getall(@RequestParam(value = "page", required = false, defaultValue = "0") Integer page, @RequestParam(value = "size", required = false, defaultValue = "20") Integer size){
	Pageable paging = PageRequest.of(page, size);
return Service.getAllWithPagination(paging);
}

@GetMapping("/Cost_sheet")
public List<Cost_sheet> getdetails(){
return Service.getdetails();
}

/**
 * Makes the same call as getdetails, reached at /Cost_sheet/token/Cost_sheet.
 */
@GetMapping("/token/Cost_sheet")
public List<Cost_sheet> getallwithoutsec(){
return Service.getdetails();
}

@GetMapping("/Cost_sheet/{id}")
public Cost_sheet getdetailsbyId(@PathVariable Integer id){
return Service.getdetailsbyId(id);
}

/**
 * Returns 200 with a Deleted message whenever the service call completes; an exception from the
 * service propagates instead.
 */
@DeleteMapping("/Cost_sheet/{id}")
public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
Service.delete_by_id(id);
return new ResponseEntity<>(new EntityResponse("Deleted"), HttpStatus.OK);
}
}
