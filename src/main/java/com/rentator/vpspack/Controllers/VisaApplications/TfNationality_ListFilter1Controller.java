/*
 * Answers GET requests under /token/Nationality_ListFilter1 with nationality filter lists. Each
 * handler passes the request straight to the injected service and returns that service's list as
 * the response body.
 */
package com.rentator.vpspack.Controllers.VisaApplications;

import com.rentator.vpspack.Entity.Nationality_ListFilter1;
import com.rentator.vpspack.Services.Nationality_ListFilter1Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/token/Nationality_ListFilter1")
@RestController
public class TfNationality_ListFilter1Controller {

	
    @Autowired
	private Nationality_ListFilter1Service Service;
	/**
	 * The class prefix is added in front, so the full path is
	 * /token/Nationality_ListFilter1/Nationality_ListFilter1.
	 */
	@GetMapping("/Nationality_ListFilter1")
	public List<Nationality_ListFilter1> getlist(){

		return Service.getlistbuilder();
	}
	/**
	 * No request input is read, so the list depends only on the service call.
	 */
	@GetMapping("/Nationality_ListFilter11")
	public List<Nationality_ListFilter1> getlistwithparam(){

		return Service.getlistbuilderparam();
	}
}
