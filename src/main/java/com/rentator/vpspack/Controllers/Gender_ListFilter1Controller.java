/*
 * Two parameterless GET endpoints under /token/Gender_ListFilter1 return lists from
 * Gender_ListFilter1Service unchanged. Unlike the Gender controller, this class carries no
 * cross-origin annotation.
 */
package com.rentator.vpspack.Controllers;

import com.rentator.vpspack.Entity.Gender_ListFilter1;
import com.rentator.vpspack.Services.Gender_ListFilter1Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/token/Gender_ListFilter1")
@RestController
public class Gender_ListFilter1Controller {
	@Autowired
	private Gender_ListFilter1Service Service;

	@GetMapping("/Gender_ListFilter1")
	public List<Gender_ListFilter1> getlist(){
		return Service.getlistbuilder();
	}

	/**
	 * Differs from getlist only in calling the service's param variant; its path ends in 11.
	 */
	@GetMapping("/Gender_ListFilter11")
	public List<Gender_ListFilter1>  getlistwithparam(){
		return Service.getlistbuilderparam();
	}
}
