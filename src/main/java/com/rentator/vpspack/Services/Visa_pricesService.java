/*
 * Manages visa price records for the logged-in user, each tied to an entry type, a duration and a
 * processing option. Saving and updating resolve those ids through Visa_entryService,
 * Visa_durationService and Visa_processingService and store their names beside the ids. These
 * lookups use each service's owner-checked getdetailsbyId, so a price can only reference records
 * the same user created.
 */
package com.rentator.vpspack.Services;

import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.vpspack.Entity.Visa_prices;
import com.rentator.vpspack.Repository.Visa_pricesRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class Visa_pricesService {
/**
 * this service class for visa_prices entity 
 * 
 */
	@Autowired
	private Visa_pricesRepository Repository;

	@Autowired
	private AppUserServiceImpl userService;

	@Autowired
	private RealmService realmService;
	
	@Autowired
	private Visa_entryService visa_entry_typeserv ;
	
	@Autowired
	private Visa_durationService visa_durationserv ;
	
	@Autowired
	private Visa_processingService visa_processingserv ;
	

	/**
	 * A null reference id skips its lookup and keeps any name the caller supplied. A set id whose
	 * record is missing or owned by someone else throws NoSuchElementException, and nothing is
	 * saved.
	 */
	public Visa_prices Savedata(Visa_prices data) {
		
		
		if(data.getVisa_entry_type()!=null) {
			data.setVisa_entry_typename(visa_entry_typeserv.getdetailsbyId(data.getVisa_entry_type()).getName());
		}
		
		if(data.getVisa_duration()!=null) {
			data.setVisa_durationname(visa_durationserv.getdetailsbyId(data.getVisa_duration()).getName());
		}
		
		if(data.getVisa_processing()!=null) {
			data.setVisa_processingname(visa_processingserv.getdetailsbyId(data.getVisa_processing()).getName());
		}
		
		
		// Audit fields and account id are set last, from the current user, so they overwrite any
		// input values.
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		return Repository.save(data);
	}

	public Page<Visa_prices> getAllWithPagination(Pageable page) {

		return Repository.findAll(page, getUser().getUserId());
	}

	public List<Visa_prices> getdetails() {
		// looks up the realm of the logged-in user; the result is not used
		realmService.findByUserId(getUser().getUserId());
		return Repository.findAll(getUser().getUserId());
	}

	public Visa_prices getdetailsbyId(Integer id) {
		return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();

	}

	public void delete_by_id(Integer id) {
		Repository.delete(getdetailsbyId(id));
	}

	/**
	 * Re-resolves all three names from the new ids and clears a name when its id is null.
	 * total_price and cost are copied exactly as given. createdBy and accountId keep their stored
	 * values, and the lookups can throw just as in Savedata.
	 */
	public Visa_prices update(Visa_prices data, Integer id) {

		Visa_prices old = getdetailsbyId(id);

		old.setName(data.getName());
		old.setDescription(data.getDescription());
		old.setActive(data.isActive());
		old.setVisa_entry_type(data.getVisa_entry_type());
		old.setVisa_entry_typename(data.getVisa_entry_type() == null ? null : visa_entry_typeserv.getdetailsbyId(data.getVisa_entry_type()).getName());
		old.setVisa_duration(data.getVisa_duration());
		old.setVisa_durationname(data.getVisa_duration() == null ? null : visa_durationserv.getdetailsbyId(data.getVisa_duration()).getName());
		old.setVisa_processing(data.getVisa_processing());
		old.setVisa_processingname(data.getVisa_processing() == null ? null : visa_processingserv.getdetailsbyId(data.getVisa_processing()).getName());
		old.setTotal_price(data.getTotal_price());
		old.setCost(data.getCost());
		old.setUpdatedBy(getUser().getUserId());

		return Repository.save(old);
	}

	 
	public AppUser getUser() {

		return userService.getLoggedInUser();
	}

}
