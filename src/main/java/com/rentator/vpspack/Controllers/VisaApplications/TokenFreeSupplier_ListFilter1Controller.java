/*
 * Answers GET requests under /token/Supplier_ListFilter1 with supplier filter lists. Each handler
 * delegates to the injected service and writes the returned list to the response body.
 */
package com.rentator.vpspack.Controllers.VisaApplications;

import com.rentator.vpspack.Entity.Supplier_ListFilter1;
import com.rentator.vpspack.Services.Supplier_ListFilter1Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/token/Supplier_ListFilter1")
@RestController
public class TokenFreeSupplier_ListFilter1Controller {

	
    /**
     * Injected by Spring. Both handlers fail with a NullPointerException if the class is used
     * outside the container.
     */
    @Autowired
	private Supplier_ListFilter1Service Service;

    /**
     * The full path is /token/Supplier_ListFilter1/Supplier_ListFilter1.
     */
    @GetMapping("/Supplier_ListFilter1")
	public List<Supplier_ListFilter1> getlist() {
		return Service.getlistbuilder();
	}

	/**
	 * This handler takes no parameters from the request.
	 */
	@GetMapping("/Supplier_ListFilter11")
	public List<Supplier_ListFilter1> getlistwithparam() {
		return Service.getlistbuilderparam();
	}
}
