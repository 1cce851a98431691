/*
 * Maps Nationality records to id-and-name rows for list filters, keeping only active records. The
 * data comes from an unfiltered findAll, so records of every user are included, and both methods
 * return the same rows.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Nationality;
import com.rentator.vpspack.Entity.Nationality_ListFilter1;
import com.rentator.vpspack.Repository.NationalityRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Nationality_ListFilter1Service {

	@Autowired  private NationalityRepository Repository;
	
	public List<Nationality_ListFilter1> getlistbuilder() {
		
		
		       List<Nationality> list = Repository.findAll();
		       
		       ArrayList<Nationality_ListFilter1> rows = new ArrayList<>();
		       
		       // Only the id and name are carried over. The other fields of each active
		       // nationality are not part of the row.
		       for(Nationality data :list) {
		    	    
		    	   if(data.isActive()) {
		    		   
		       Nationality_ListFilter1 row = new Nationality_ListFilter1();

		       row.setId(data.getId());
		       row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	}
	
	/**
	 * Repeats getlistbuilder step for step: an unfiltered load, then one row for each active
	 * record.
	 */
	public List<Nationality_ListFilter1> getlistbuilderparam() {
		
		       List<Nationality> list = Repository.findAll();
		       
		       ArrayList<Nationality_ListFilter1> rows = new ArrayList<>();
		       
		       for(Nationality data :list) {
		    	   
		    	   if(data.isActive()) {
		    		   
		    		   Nationality_ListFilter1 row = new Nationality_ListFilter1();
		    		   
		    		   row.setId(data.getId());
		    		   row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	  }
}
