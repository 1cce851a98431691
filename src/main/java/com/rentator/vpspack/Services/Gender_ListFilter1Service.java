/*
 * Builds id-and-name rows from Gender records for list filters and drops the inactive ones. The
 * records come from the repository's findAll with no user argument, and the two methods produce
 * identical lists.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Gender;
import com.rentator.vpspack.Entity.Gender_ListFilter1;
import com.rentator.vpspack.Repository.GenderRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Gender_ListFilter1Service {

	@Autowired  private GenderRepository Repository;
	
	public List<Gender_ListFilter1> getlistbuilder() {
		
		
		       List<Gender> list = Repository.findAll();
		       
		       ArrayList<Gender_ListFilter1> rows = new ArrayList<>();
		       
		       // The loop keeps the repository's order, and each active gender yields exactly one
		       // row. An empty table gives an empty list.
		       for(Gender data :list) {
		    	    
		    	   if(data.isActive()) {
		    		   
		       Gender_ListFilter1 row = new Gender_ListFilter1();

		       row.setId(data.getId());
		       row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	}
	
	/**
	 * Same result as getlistbuilder, built by the same filter-and-copy loop.
	 */
	public List<Gender_ListFilter1> getlistbuilderparam() {
		
		       List<Gender> list = Repository.findAll();
		       
		       ArrayList<Gender_ListFilter1> rows = new ArrayList<>();
		       
		       for(Gender data :list) {
		    	   
		    	   if(data.isActive()) {
		    		   
		    		   Gender_ListFilter1 row = new Gender_ListFilter1();
		    		   
		    		   row.setId(data.getId());
		    		   row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	  }
}
