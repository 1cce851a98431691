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
	
	public List<Visa_duration_ListFilter1> getlistbuilder(){
		
		List<Visa_duration> list =Repository.findAll();
		ArrayList<Visa_duration_ListFilter1> l= new ArrayList<Visa_duration_ListFilter1>();
		for(Visa_duration data:list) {
			
			boolean isactive =data.isActive();
			
			if(isactive == true) {
				Visa_duration_ListFilter1 dummy = new Visa_duration_ListFilter1();
				dummy.setId(data.getId());
				dummy.setName(data.getName());
				l.add(dummy);
			}
		}
		
		return l;	
	}
	
	public List<Visa_duration_ListFilter1> getlistbuilderparam(){
		
		List<Visa_duration> list =Repository.findAll();
		ArrayList<Visa_duration_ListFilter1> l= new ArrayList<Visa_duration_ListFilter1>();
		for(Visa_duration data:list) {
			
			boolean isactive =data.isActive();
			
			if(isactive == true) {
				Visa_duration_ListFilter1 dummy = new Visa_duration_ListFilter1();
				dummy.setId(data.getId());
				dummy.setName(data.getName());
				l.add(dummy);
			}
		}
		
		return l;	
	}

}
