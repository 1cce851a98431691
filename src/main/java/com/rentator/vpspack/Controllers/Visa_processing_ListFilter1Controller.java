/*
 * Offers two GET lists under /Visa_processing_ListFilter1, handing each directly to
 * Visa_processing_ListFilter1Service. Unlike the CRUD controllers, it sets no cross-origin rule.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.vpspack.Entity.Visa_processing_ListFilter1;
import com.rentator.vpspack.Services.Visa_processing_ListFilter1Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/Visa_processing_ListFilter1")
@RestController
public class Visa_processing_ListFilter1Controller {

	@Autowired
	private Visa_processing_ListFilter1Service Service;

	// Get Data
	@GetMapping("/Visa_processing_ListFilter1")
	public List<Visa_processing_ListFilter1> getlist() {
		// The handler takes no input, so every call makes the same request to the service.
		return Service.getlistbuilder();
	}

	// Get Data from the param list builder
	@GetMapping("/Visa_processing_ListFilter11")
	public List<Visa_processing_ListFilter1> getlistwithparam() {
		// This is the same as getlist except that it calls getlistbuilderparam; no request values
		// reach it.
		return Service.getlistbuilderparam();
	}

}
