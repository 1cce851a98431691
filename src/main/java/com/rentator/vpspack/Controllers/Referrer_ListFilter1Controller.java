/*
 * Serves two parameterless GET endpoints under /Referrer_ListFilter1 that return
 * Referrer_ListFilter1 lists exactly as Referrer_ListFilter1Service produces them.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.vpspack.Entity.Referrer_ListFilter1;
import com.rentator.vpspack.Services.Referrer_ListFilter1Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/Referrer_ListFilter1")

public class Referrer_ListFilter1Controller {
	@Autowired
	private Referrer_ListFilter1Service Service;

	
	
	@GetMapping("/Referrer_ListFilter1")
	public List<Referrer_ListFilter1> getlist() {
		return Service.getlistbuilder();
		
	}
	
	/**
	 * This endpoint reads nothing from the request, so any filtering takes place in
	 * getlistbuilderparam.
	 */
	@GetMapping("/Referrer_ListFilter11")
	public List<Referrer_ListFilter1> getlistwithparam() {
		return Service.getlistbuilderparam();
		
	}
	
	
}
