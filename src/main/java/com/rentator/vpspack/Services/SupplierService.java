/*
 * Serves create, list, update and delete of Supplier records scoped to the logged-in user that
 * getUser returns. Savedata sets the creator, updater and account before saving, and listings pass
 * the user's id to the repository. Lookups, updates and deletes by id succeed only for rows whose
 * createdBy is that user.
 */
package com.rentator.vpspack.Services;

import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.vpspack.Entity.Supplier;
import com.rentator.vpspack.Repository.SupplierRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class SupplierService {
	
	@Autowired private SupplierRepository Repository;
	@Autowired private AppUserServiceImpl userService;
	@Autowired private RealmService realmService;
	
	/**
	 * The same user id is written to createdBy and updatedBy, and the account id comes from that
	 * user's account.
	 */
	public Supplier Savedata(Supplier data) {
	   data.setUpdatedBy(getUser().getUserId());
	   data.setCreatedBy(getUser().getUserId());
	   data.setAccountId(getUser().getAccount().getAccount_id());
	   return Repository.save(data);
	}
	
	
	public Page<Supplier> getAllWithPagination(Pageable page) {
	   return Repository.findAll(page,getUser().getUserId());
	}
	
	
	public List<Supplier> getdetails(){
	   realmService.findByUserId(getUser().getUserId());
	   return Repository.findAll(getUser().getUserId());
	}
	
	public Supplier getdetailsbyId(Integer id) {
	   return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();
	}
	
	public void delete_by_id(Integer id) {
	  Repository.delete(getdetailsbyId(id));
	}
	
	
	/**
	 * Only the name, description, active flag and updatedBy change. The row's other fields stay as
	 * they were stored.
	 */
	public Supplier update(Supplier data,Integer id) {
		    Supplier old = getdetailsbyId(id);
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
