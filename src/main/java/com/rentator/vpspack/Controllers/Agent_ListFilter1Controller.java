/*
 * Two GET endpoints under /Agent_ListFilter1 return lists from Agent_ListFilter1Service unchanged.
 * Neither takes request parameters, and the class has no cross-origin annotation.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.vpspack.Entity.Agent_ListFilter1;
import com.rentator.vpspack.Services.Agent_ListFilter1Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/Agent_ListFilter1")
@RestController
public class Agent_ListFilter1Controller {
	@Autowired
	private Agent_ListFilter1Service Service;

	@GetMapping("/Agent_ListFilter1")
	public List<Agent_ListFilter1> getlist(){
		return Service.getlistbuilder();
	}

	/**
	 * Differs from getlist only in calling the service's param variant; its path ends in 11.
	 */
	@GetMapping("/Agent_ListFilter11")
	public List<Agent_ListFilter1>  getlistwithparam(){
		return Service.getlistbuilderparam();
	}
}
