/*
 * Produces id-and-name rows from active Referrer records for list filters. Records are read with
 * findAll and no user argument, so all users' referrers appear, and getlistbuilderparam returns
 * the same list as getlistbuilder.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Referrer;
import com.rentator.vpspack.Entity.Referrer_ListFilter1;
import com.rentator.vpspack.Repository.ReferrerRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Referrer_ListFilter1Service {

	@Autowired  private ReferrerRepository Repository;
	
	public List<Referrer_ListFilter1> getlistbuilder() {
		
		
		       List<Referrer> list = Repository.findAll();
		       
		       ArrayList<Referrer_ListFilter1> rows = new ArrayList<>();
		       
		       // Each active referrer adds one row and inactive ones add none. With no referrers
		       // the method returns an empty ArrayList.
		       for(Referrer data :list) {
		    	    
		    	   if(data.isActive()) {
		    		   
		       Referrer_ListFilter1 row = new Referrer_ListFilter1();

		       row.setId(data.getId());
		       row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	}
	
	/**
	 * Same filtering and copying as getlistbuilder, over a second full load of the table.
	 */
	public List<Referrer_ListFilter1> getlistbuilderparam() {
		
		       List<Referrer> list = Repository.findAll();
		       
		       ArrayList<Referrer_ListFilter1> rows = new ArrayList<>();
		       
		       for(Referrer data :list) {
		    	   
		    	   if(data.isActive()) {
		    		   
		    		   Referrer_ListFilter1 row = new Referrer_ListFilter1();
		    		   
		    		   row.setId(data.getId());
		    		   row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	  }
}
