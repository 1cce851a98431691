/*
 * Creates, lists, updates and deletes Cost_sheet records on behalf of the logged-in user returned
 * by getUser. Savedata fills in the audit and account fields before saving, and the list queries
 * receive that user's id. Every by-id operation first loads the row through getdetailsbyId, which
 * rejects rows created by anyone else.
 */
package com.rentator.vpspack.Services;

import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.vpspack.Entity.Cost_sheet;
import com.rentator.vpspack.Repository.Cost_sheetRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class Cost_sheetService {
	
	@Autowired private Cost_sheetRepository Repository;
	@Autowired private AppUserServiceImpl userService;
	@Autowired private RealmService realmService;
	
	public Cost_sheet Savedata(Cost_sheet data) {
	   data.setUpdatedBy(getUser().getUserId());
	   data.setCreatedBy(getUser().getUserId());
	   data.setAccountId(getUser().getAccount().getAccount_id());
	   return Repository.save(data);
	}
	
	
	public Page<Cost_sheet> getAllWithPagination(Pageable page) {
	   return Repository.findAll(page,getUser().getUserId());
	}
	
	
	public List<Cost_sheet> getdetails(){
	   realmService.findByUserId(getUser().getUserId());
	   return Repository.findAll(getUser().getUserId());
	}
	
	public Cost_sheet getdetailsbyId(Integer id) {
	   return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();
	}
	
	/**
	 * The row is loaded first, so deleting a missing or foreign id fails inside getdetailsbyId
	 * before any delete call is made.
	 */
	public void delete_by_id(Integer id) {
	  Repository.delete(getdetailsbyId(id));
	}
	
	
	/**
	 * Name, description and active are copied with no null checks, so a request with a null name
	 * clears the stored name. createdBy and accountId keep their stored values.
	 */
	public Cost_sheet update(Cost_sheet data,Integer id) {
		    Cost_sheet old = getdetailsbyId(id);
		   	old.setName(data.getName());
		   	old.setDescription(data.getDescription());
		   	old.setActive(data.isActive());
			old.setUpdatedBy(getUser().getUserId());
		   	return Repository.save(old);
	}
	
	
	public AppUser getUser() {
	        return userService.getLoggedInUser();
	}

}
