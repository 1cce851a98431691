/*
 * REST endpoints under /Dlf_header for creating, updating, paging, listing, fetching and deleting
 * header records. Each handler forwards to the injected Dlf_headerService and returns its result.
 * The controller adds only console output on save and update, the paging defaults and a fixed
 * Deleted message.
 */
package com.rentator.dlf.Controllers;

import com.rentator.dlf.Entity.Dlf_header;
import com.rentator.dlf.Services.Dlf_headerService;
import com.rentator.fnd.response.EntityResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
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

@RequestMapping("/Dlf_header")
@CrossOrigin(value ="*")
@RestController
public class Dlf_headerController {
@Autowired
private Dlf_headerService Service;

@PostMapping("/Dlf_header")
public Dlf_header Savedata(@RequestBody Dlf_header data) {
Dlf_header save= Service.Savedata(data);
// The stored record is printed through its Lombok toString, then returned as the service saved it.
System.out.println("data saved..."+save);
return save;
}

@PutMapping("/Dlf_header/{id}")
public Dlf_header update(@RequestBody Dlf_header data,@PathVariable Integer id) {
Dlf_header update = Service.update(data, id);
System.out.println("data update..."+update);
return update;
}

@GetMapping("/Dlf_header/getall/page")
public Page<Dlf_header> getall(@RequestParam(value = "page", required = false, defaultValue = "0") Integer page, @RequestParam(value = "size", required = false, defaultValue = "20") Integer size){
	// page defaults to 0 and size to 20; a negative page or a size under 1 makes PageRequest.of
	// throw IllegalArgumentException.
	Pageable paging = PageRequest.of(page, size);
return Service.getAllWithPagination(paging);
}

@GetMapping("/Dlf_header")
public List<Dlf_header> getdetails(){
return Service.getdetails();
}

@GetMapping("/token/Dlf_header")
public List<Dlf_header> getallwithoutsec(){
// Answers the same list as getdetails, under a path that starts with /token.
return Service.getdetails();
}

@GetMapping("/Dlf_header/{id}")
public Dlf_header getdetailsbyId(@PathVariable Integer id){
return Service.getdetailsbyId(id);
}

@DeleteMapping("/Dlf_header/{id}")
public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
Service.delete_by_id(id);
// 200 with Deleted is returned whenever the service call returns without throwing.
return new ResponseEntity<>(new EntityResponse("Deleted"), HttpStatus.OK);
}
}
