/*
 * Manages dlf_header records for the logged-in user: saves stamp creator, updater and account from
 * the current user, lists are limited to rows that user created, and updates copy selected fields
 * onto the stored row.
 */
package com.rentator.dlf.Services;

import com.rentator.dlf.Entity.Dlf_header;
import com.rentator.dlf.Repository.Dlf_headerRepository;
import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class Dlf_headerService {
@Autowired
private Dlf_headerRepository Repository;
	
	 @Autowired
	 private AppUserServiceImpl userService;
	 
	 @Autowired
	 private RealmService realmService;
    /**
     * createdBy is reset to the current user on every save, including saves of an existing id.
     */
    public Dlf_header Savedata(Dlf_header data) {
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		return Repository.save(data);
	}
    public Page<Dlf_header> getAllWithPagination(Pageable page){
		return  Repository.findAll(page, getUser().getUserId());
	}
	
	public List<Dlf_header> getdetails(){
		realmService.findByUserId(getUser().getUserId());
		return Repository.findAll(getUser().getUserId());
	}
	
	public Dlf_header getdetailsbyId(Integer id){
		// Throws NoSuchElementException when the id does not exist.
		return Repository.findById(id).get();
	}
	
	public void delete_by_id(Integer id) {
		Repository.deleteById(id);
		
	}
	/**
	 * Only name, description, active, type and techstack are copied; createdBy and accountId keep
	 * their stored values.
	 */
	public Dlf_header update (Dlf_header data,Integer id) {
		Dlf_header old =Repository.findById(id).get();
		old.setName(data.getName());
		old.setDescription(data.getDescription());
		old.setActive(data.isActive());
		old.setType(data.getType());
		old.setTechstack(data.getTechstack());
		old.setUpdatedBy(getUser().getUserId());

		return Repository.save(old);
	}
    public AppUser getUser() {
    	return userService.getLoggedInUser();
	}
}
