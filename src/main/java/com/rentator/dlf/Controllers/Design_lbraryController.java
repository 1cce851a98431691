/*
 * REST endpoints under /Design_lbrary for saving, listing, looking up and deleting design-library
 * records, for serving one as an HTML preview, and for building HTML from posted JSON. Every
 * handler forwards to the injected Design_lbraryService, except buildHtml, which calls HtmlService
 * statically. The controller adds only paging defaults, fixed success messages and console output.
 * Lookups by template type and UI type take both as required query parameters.
 */
package com.rentator.dlf.Controllers;

import com.rentator.dlf.Entity.Design_lbrary;
import com.rentator.dlf.Services.Design_lbraryService;
import com.rentator.dlf.Services.HtmlService;
import com.rentator.fnd.response.EntityResponse;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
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

@RequestMapping("/Design_lbrary")
@CrossOrigin(value ="*")
@RestController
public class Design_lbraryController {
@Autowired
private Design_lbraryService Service;

@PostMapping("/Design_lbrary")
public Design_lbrary Savedata(@RequestBody Design_lbrary data) {
// The record the service returns is printed to standard output and then returned, so the caller
// sees what was stored.
Design_lbrary save= Service.Savedata(data);
System.out.println("data saved..."+save);
return save;
}

@PutMapping("/Design_lbrary/{id}")
public Design_lbrary update(@RequestBody Design_lbrary data,@PathVariable Integer id) {
Design_lbrary update = Service.update(data, id);
System.out.println("data update..."+update);
return update;
}

@GetMapping("/Design_lbrary/getall/page")
public Page<Design_lbrary> getall(@RequestParam(value = "page", required = false, defaultValue = "0") Integer page, @RequestParam(value = "size", required = false, defaultValue = "20") Integer size){
	// Missing parameters default to page 0 and size 20; PageRequest.of rejects a negative page or
	// a size below 1 with IllegalArgumentException.
	Pageable paging = PageRequest.of(page, size);
return Service.getAllWithPagination(paging);
}

@GetMapping("/Design_lbrary")
public List<Design_lbrary> getdetails(){
return Service.getdetails();
}

/**
 * Answers the same list as getdetails, under a second path that starts with /token.
 */
@GetMapping("/token/Design_lbrary")
public List<Design_lbrary> getallwithoutsec(){
return Service.getdetails();
}

@GetMapping("/Design_lbrary/{id}")
public Design_lbrary getdetailsbyId(@PathVariable Integer id){
return Service.getdetailsbyId(id);
}

@DeleteMapping("/Design_lbrary/{id}")
public ResponseEntity<?> delete_by_id(@PathVariable Integer id){
// Answers 200 with the message Deleted whenever the service returns; a failure surfaces as the
// service's exception instead.
Service.delete_by_id(id);
return new ResponseEntity<>(new EntityResponse("Deleted"), HttpStatus.OK);
}

@GetMapping("/Design_lbrary/header/{id}")
public List<Design_lbrary> getAllDlfByhedId(@PathVariable Integer id){
return Service.getAllDlfByhedId(id);
}

@DeleteMapping("/Design_lbrary/range")
public String deleteByRange(@RequestParam Long startId, @RequestParam Long endId){
// Both bounds are required, and the service's text, such as "2 Deleted", is the whole plain-text
// answer.
return Service.deleteByRange(startId, endId);
}

@GetMapping(value = "/Design_lbrary/preview/{id}", produces = MediaType.TEXT_HTML_VALUE)
public String generatePreviewHtml(@PathVariable Integer id) throws IOException {
return Service.generatePreviewHtml(id);
}

@GetMapping("/Design_lbrary/random")
public Design_lbrary getLinerandom(@RequestParam String templatetype, @RequestParam String uitype){
return Service.getLinerandom(templatetype, uitype);
}

@GetMapping("/Design_lbrary/straight")
public Design_lbrary getLinestraight(@RequestParam String templatetype, @RequestParam String uitype){
return Service.getLinestraight(templatetype, uitype);
}

@GetMapping("/Design_lbrary/header/{id}/template")
public Design_lbrary getallByHeaderId(@PathVariable Integer id, @RequestParam String templatetype, @RequestParam String uitype){
// All three values are passed on, and the service answers a single record.
return Service.getallByHeaderId(id, templatetype, uitype);
}

@GetMapping("/Design_lbrary/templates")
public List<Design_lbrary> listOfTemplate(@RequestParam String templatetype, @RequestParam String uitype){
return Service.listOfTemplate(templatetype, uitype);
}

@PostMapping("/Design_lbrary/build")
public ResponseEntity<?> build() throws IOException {
// The endpoint takes no body and does all its work in the service; an IOException from the service
// propagates instead of the Built message.
Service.build();
return new ResponseEntity<>(new EntityResponse("Built"), HttpStatus.OK);
}

@PostMapping("/Design_lbrary/buildHtml")
public String buildHtml(@RequestBody Object node){
// The body is bound as a plain Object, so any JSON shape reaches HtmlService.buildHtml.
return HtmlService.buildHtml(node);
}
}
