/*
 * Produces id-and-name rows of active visa durations for list filters. Both methods read every
 * duration through the repository's no-argument findAll, skip inactive ones and return a fresh
 * list in repository order.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Visa_duration;
import com.rentator.vpspack.Entity.Visa_duration_ListFilter1;
import com.rentator.vpspack.Repository.Visa_durationRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Visa_duration_ListFilter1Service {
/**
 * this service class for list filter of visa_duration entity
 * 
 */
	@Autowired
	private Visa_durationRepository Repository;
	
	/**
	 * A table that is empty or holds only inactive durations yields an empty list, never null.
	 */
	public List<Visa_duration_ListFilter1> getlistbuilder(){
		
		List<Visa_duration> list =Repository.findAll();
		ArrayList<Visa_duration_ListFilter1> rows= new ArrayList<Visa_duration_ListFilter1>();
		for(Visa_duration data:list) {
			
			if(data.isActive()) {
				Visa_duration_ListFilter1 row = new Visa_duration_ListFilter1();
				row.setId(data.getId());
				row.setName(data.getName());
				rows.add(row);
			}
		}
		
		return rows;
	}
	
	/**
	 * Returns the same rows as getlistbuilder, built by the identical loop, and takes no
	 * parameters.
	 */
	public List<Visa_duration_ListFilter1> getlistbuilderparam(){
		
		List<Visa_duration> list =Repository.findAll();
		ArrayList<Visa_duration_ListFilter1> rows= new ArrayList<Visa_duration_ListFilter1>();
		for(Visa_duration data:list) {
			
			if(data.isActive()) {
				Visa_duration_ListFilter1 row = new Visa_duration_ListFilter1();
				row.setId(data.getId());
				row.setName(data.getName());
				rows.add(row);
			}
		}
		
		return rows;
	}

}
