/*
 * Handles Gender records the same way for whichever user is logged in when each method runs.
 * Savedata sets the creator, updater and account id from that user, and the paged and full
 * listings are filtered by its id. Lookups, updates and deletes by id only succeed on rows whose
 * createdBy is the current user.
 */
package com.rentator.vpspack.Services;

import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.vpspack.Entity.Gender;
import com.rentator.vpspack.Repository.GenderRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class GenderService {
	
	@Autowired private GenderRepository Repository;
	@Autowired private AppUserServiceImpl userService;
	@Autowired private RealmService realmService;
	
	public Gender Savedata(Gender data) {
	   data.setUpdatedBy(getUser().getUserId());
	   data.setCreatedBy(getUser().getUserId());
	   data.setAccountId(getUser().getAccount().getAccount_id());
	   return Repository.save(data);
	}
	
	
	/**
	 * The repository query applies the paging together with the current user id. The Pageable is
	 * passed on unchanged.
	 */
	public Page<Gender> getAllWithPagination(Pageable page) {
	   return Repository.findAll(page,getUser().getUserId());
	}
	
	
	public List<Gender> getdetails(){
	   realmService.findByUserId(getUser().getUserId());
	   return Repository.findAll(getUser().getUserId());
	}
	
	public Gender getdetailsbyId(Integer id) {
	   return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();
	}
	
	public void delete_by_id(Integer id) {
	  Repository.delete(getdetailsbyId(id));
	}
	
	
	/**
	 * Loading through getdetailsbyId first means only a row the caller owns is modified. The
	 * loaded entity is the one saved, so its id and creator stay as they were.
	 */
	public Gender update(Gender data,Integer id) {
		    Gender old = getdetailsbyId(id);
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
