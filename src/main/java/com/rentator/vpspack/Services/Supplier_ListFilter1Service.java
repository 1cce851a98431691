/*
 * Turns stored suppliers into light id-and-name rows for list filters, keeping only the active
 * ones. Both public methods run the same scan over the repository's no-argument findAll and return
 * a new list on each call.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Supplier;
import com.rentator.vpspack.Entity.Supplier_ListFilter1;
import com.rentator.vpspack.Repository.SupplierRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Supplier_ListFilter1Service {
/**
 * this service class for list filter of supplier entity
 * 
 */
	@Autowired
	private SupplierRepository Repository;
	
	/**
	 * Rows keep the order the repository returns them in. Inactive suppliers are skipped, so an
	 * empty or all-inactive table gives an empty list, never null.
	 */
	public List<Supplier_ListFilter1> getlistbuilder(){
		
		List<Supplier> list =Repository.findAll();
		ArrayList<Supplier_ListFilter1> rows= new ArrayList<Supplier_ListFilter1>();
		for(Supplier data:list) {
			
			if(data.isActive()) {
				Supplier_ListFilter1 row = new Supplier_ListFilter1();
				row.setId(data.getId());
				row.setName(data.getName());
				rows.add(row);
			}
		}
		
		return rows;
	}
	
	/**
	 * Builds exactly the same rows as getlistbuilder with the identical loop, and takes no
	 * parameters.
	 */
	public List<Supplier_ListFilter1> getlistbuilderparam(){
		
		List<Supplier> list =Repository.findAll();
		ArrayList<Supplier_ListFilter1> rows= new ArrayList<Supplier_ListFilter1>();
		for(Supplier data:list) {
			
			if(data.isActive()) {
				Supplier_ListFilter1 row = new Supplier_ListFilter1();
				row.setId(data.getId());
				row.setName(data.getName());
				rows.add(row);
			}
		}
		
		return rows;
	}

}
