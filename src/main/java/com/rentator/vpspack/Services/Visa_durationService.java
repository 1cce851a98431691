/*
 * Keeps visa duration records for the logged-in user and is the name source for the price and
 * application services, which call getdetailsbyId with a stored duration id. Saving stamps
 * creator, updater and account from the current user. Single-record access is limited to records
 * that user created.
 */
package com.rentator.vpspack.Services;

import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.vpspack.Entity.Visa_duration;
import com.rentator.vpspack.Repository.Visa_durationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class Visa_durationService {
/**
 * this service class for visa_duration entity 
 * 
 */
	@Autowired
	private Visa_durationRepository Repository;

	@Autowired
	private AppUserServiceImpl userService;

	@Autowired
	private RealmService realmService;
	

	

	/**
	 * Overwrites the audit fields and account id from the current user before saving, whatever the
	 * input carried.
	 */
	public Visa_duration Savedata(Visa_duration data) {
		
		
		
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		return Repository.save(data);
	}

	public Page<Visa_duration> getAllWithPagination(Pageable page) {

		return Repository.findAll(page, getUser().getUserId());
	}

	public List<Visa_duration> getdetails() {
		// looks up the realm of the logged-in user; the result is not used
		realmService.findByUserId(getUser().getUserId());
		return Repository.findAll(getUser().getUserId());
	}

	/**
	 * Throws NoSuchElementException for an unknown id or another user's record. Callers in other
	 * services that resolve a duration name fail the same way.
	 */
	public Visa_duration getdetailsbyId(Integer id) {
		return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();

	}

	public void delete_by_id(Integer id) {
		Repository.delete(getdetailsbyId(id));
	}

	/**
	 * Copies name, description and active only. Renaming a duration does not change the names
	 * already copied into price or application rows.
	 */
	public Visa_duration update(Visa_duration data, Integer id) {

		Visa_duration old = getdetailsbyId(id);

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
