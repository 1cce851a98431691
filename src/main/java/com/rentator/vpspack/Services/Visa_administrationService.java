/*
 * Creates, reads, updates and deletes visa administration records for the logged-in user, whom
 * every method fetches again through getUser. Saving and updating copy the display names of the
 * linked visa status and nationality into the record, so the stored row holds both the ids and
 * their names. Single-record reads, updates and deletes all go through getdetailsbyId, which only
 * yields records the current user created.
 */
package com.rentator.vpspack.Services;

import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.vpspack.Entity.Visa_administration;
import com.rentator.vpspack.Repository.Visa_administrationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class Visa_administrationService {
/**
 * this service class for visa_administration entity
 * 
 */
	@Autowired
	private Visa_administrationRepository Repository;

	@Autowired
	private AppUserServiceImpl userService;

	@Autowired
	private RealmService realmService;
	

	@Autowired
	private Visa_statusService visa_statusserv;
	
	@Autowired
	private NationalityService nationalityserv;
	

	/**
	 * A name is filled only when its reference id is set; a null id leaves whatever name the
	 * caller sent. Creator and updater are both stamped with the current user, and the account id
	 * comes from that user's account, overriding any input values.
	 */
	public Visa_administration Savedata(Visa_administration data) {
		
		if(data.getVisa_status()!=null) {
			data.setVisa_statusname(visa_statusserv.getdetailsbyId(data.getVisa_status()).getName());
		}
		
		if(data.getNationality()!=null) {
			data.setNationalityname(nationalityserv.getdetailsbyId(data.getNationality()).getName());
		}
		
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		return Repository.save(data);
	}

	public Page<Visa_administration> getAllWithPagination(Pageable page) {

		return Repository.findAll(page, getUser().getUserId());
	}

	public List<Visa_administration> getdetails() {
		// looks up the realm of the logged-in user; the result is not used
		realmService.findByUserId(getUser().getUserId());
		return Repository.findAll(getUser().getUserId());
	}

	/**
	 * Throws NoSuchElementException when no record has this id or when another user created it, so
	 * delete_by_id and update fail the same way in both cases.
	 */
	public Visa_administration getdetailsbyId(Integer id) {
		return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();

	}

	public void delete_by_id(Integer id) {
		Repository.delete(getdetailsbyId(id));
	}

	/**
	 * Changes only the listed fields, while createdBy and accountId stay as stored. A null status
	 * or nationality clears the matching name instead of keeping the old one.
	 */
	public Visa_administration update(Visa_administration data, Integer id) {

		Visa_administration old = getdetailsbyId(id);

		old.setName(data.getName());
		old.setDescription(data.getDescription());
		old.setActive(data.isActive());
		old.setEmails(data.getEmails());
		old.setVisa_status(data.getVisa_status());
		old.setVisa_statusname(data.getVisa_status() == null ? null : visa_statusserv.getdetailsbyId(data.getVisa_status()).getName());
		old.setNationality(data.getNationality());
		old.setNationalityname(data.getNationality() == null ? null : nationalityserv.getdetailsbyId(data.getNationality()).getName());
		old.setUpdatedBy(getUser().getUserId());

		return Repository.save(old);
	}


	public AppUser getUser() {

		return userService.getLoggedInUser();
	}

}
