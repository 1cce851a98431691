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
		       
		       ArrayList<Agent_ListFilter1> l = new ArrayList<>();
		       
		       for(Agent data :list) {
		    	    
		    	   boolean isactive = data.isActive();
		    	   
		    	   if(isactive) {
		    		   
		       Agent_ListFilter1 dummy = new Agent_ListFilter1(); 

		       dummy.setId(data.getId());
		       dummy.setName(data.getName());
		       
		       l.add(dummy);
		       
		    	   }}
		       
		       return l;
		       
	}
	
	public List<Agent_ListFilter1> getlistbuilderparam() {
		
		       List<Agent> list = Repository.findAll();
		       
		       ArrayList<Agent_ListFilter1> l = new ArrayList<>();
		       
		       for(Agent data :list) {
		    	   
		    	   boolean isactive = data.isActive();
		    	   
		    	   if(isactive) {
		    		   
		    		   Agent_ListFilter1 dummy = new Agent_ListFilter1(); 
		    		   
		    		   dummy.setId(data.getId());
		    		   dummy.setName(data.getName());
		       
		       l.add(dummy);
		       
		    	   }}
		       
		       return l;
		       
	  }
}
