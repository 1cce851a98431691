/*
 * Turns Agent records into small id-and-name rows for list filters and keeps only the active ones.
 * Both methods call the repository's no-argument findAll, so the rows are not limited to the
 * logged-in user, and both return the same content.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Agent;
import com.rentator.vpspack.Entity.Agent_ListFilter1;
import com.rentator.vpspack.Repository.AgentRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Agent_ListFilter1Service {

	@Autowired  private AgentRepository Repository;
	
	public List<Agent_ListFilter1> getlistbuilder() {
		
		
		       List<Agent> list = Repository.findAll();
		       
		       ArrayList<Agent_ListFilter1> rows = new ArrayList<>();
		       
		       // Inactive agents are skipped. If there are no agents, or none is active, the
		       // result is an empty list, not null.
		       for(Agent data :list) {
		    	    
		    	   if(data.isActive()) {
		    		   
		       Agent_ListFilter1 row = new Agent_ListFilter1();

		       row.setId(data.getId());
		       row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	}
	
	/**
	 * Follows the same steps as getlistbuilder: each active record becomes one row, with only its
	 * id and name copied.
	 */
	public List<Agent_ListFilter1> getlistbuilderparam() {
		
		       List<Agent> list = Repository.findAll();
		       
		       ArrayList<Agent_ListFilter1> rows = new ArrayList<>();
		       
		       for(Agent data :list) {
		    	   
		    	   if(data.isActive()) {
		    		   
		    		   Agent_ListFilter1 row = new Agent_ListFilter1();
		    		   
		    		   row.setId(data.getId());
		    		   row.setName(data.getName());
		       
		       rows.add(row);
		       
		    	   }}
		       
		       return rows;
		       
	  }
}
