/*
 * Answers GET requests under /token/Visa_duration_ListFilter1 with visa duration filter lists.
 * Each handler forwards to the injected service and returns its list as the response body, with no
 * request input.
 */
package com.rentator.vpspack.Controllers.VisaApplications;

import com.rentator.vpspack.Entity.Visa_duration_ListFilter1;
import com.rentator.vpspack.Services.Visa_duration_ListFilter1Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/token/Visa_duration_ListFilter1")
@RestController
public class TokenFreeVisa_duration_ListFilter1Controller {


    /**
     * Injected by Spring when the bean is created. The field is null if the class is constructed
     * directly.
     */
    @Autowired
	private Visa_duration_ListFilter1Service Service;

    /**
     * The full path is /token/Visa_duration_ListFilter1/Visa_duration_ListFilter1.
     */
    @GetMapping("/Visa_duration_ListFilter1")
	public List<Visa_duration_ListFilter1> getlist() {
		return Service.getlistbuilder();
	}

	/**
	 * The path ends in 11. The list depends only on the service call.
	 */
	@GetMapping("/Visa_duration_ListFilter11")
	public List<Visa_duration_ListFilter1> getlistwithparam() {
		return Service.getlistbuilderparam();
	}
}
