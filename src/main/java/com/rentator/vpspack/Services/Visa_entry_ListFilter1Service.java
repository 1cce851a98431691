/*
 * Lists active visa entry types as id-and-name rows for list filters. Both methods scan the
 * repository's no-argument findAll, drop inactive entries and return a new list in repository
 * order.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Visa_entry;
import com.rentator.vpspack.Entity.Visa_entry_ListFilter1;
import com.rentator.vpspack.Repository.Visa_entryRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Visa_entry_ListFilter1Service {
/**
 * this service class for list filter of visa_entry entity
 * 
 */

	@Autowired
	private Visa_entryRepository Repository;
	
	/**
	 * Inactive entries are skipped, and no matching rows means an empty, non-null list.
	 */
	public List<Visa_entry_ListFilter1> getlistbuilder(){
		
		List<Visa_entry> list =Repository.findAll();
		ArrayList<Visa_entry_ListFilter1> rows= new ArrayList<Visa_entry_ListFilter1>();
		for(Visa_entry data:list) {
			
			if(data.isActive()) {
				Visa_entry_ListFilter1 row = new Visa_entry_ListFilter1();
				row.setId(data.getId());
				row.setName(data.getName());
				rows.add(row);
			}
		}
		
		return rows;
	}
	
	/**
	 * Gives the same result as getlistbuilder, built by the identical loop.
	 */
	public List<Visa_entry_ListFilter1> getlistbuilderparam(){
		
		List<Visa_entry> list =Repository.findAll();
		ArrayList<Visa_entry_ListFilter1> rows= new ArrayList<Visa_entry_ListFilter1>();
		for(Visa_entry data:list) {
			
			if(data.isActive()) {
				Visa_entry_ListFilter1 row = new Visa_entry_ListFilter1();
				row.setId(data.getId());
				row.setName(data.getName());
				rows.add(row);
			}
		}
		
		return rows;
	}
}
