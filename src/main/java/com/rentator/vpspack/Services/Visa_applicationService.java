/*
 * Manages visa applications for the logged-in user: saving, paging, listing, fetching, deleting
 * and updating. Each application can point to eight reference records (entry type, duration,
 * processing, gender, referrer, nationality, supplier, agent). Both save paths look up each set id
 * in its own service and copy the display name into the application. Ownership is checked in
 * getdetailsbyId, which update and delete_by_id reuse, and every method asks getUser for the
 * current user again.
 */
package com.rentator.vpspack.Services;

import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;
import com.rentator.vpspack.Entity.Visa_application;
import com.rentator.vpspack.Repository.Visa_applicationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class Visa_applicationService {

/**
 * this service class for visa_application entity 
 * 
 */
	@Autowired
	private Visa_applicationRepository Repository;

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
	
	@Autowired
	private GenderService genderserv ;
	
	@Autowired
	private ReferrerService referrerserv ;
	
	@Autowired
	private NationalityService nationalityserv ;
	
	@Autowired
	private SupplierService supplierserv ;
	
	@Autowired
	private AgentService agentserv ;
	

	/**
	 * Each name is looked up only when its id is present; a null id leaves the incoming name
	 * untouched. Entry type, duration and processing are resolved through those services'
	 * getdetailsbyId. That call throws NoSuchElementException unless the current user created the
	 * referenced record, and in that case the application is not saved.
	 */
	public Visa_application Savedata(Visa_application data) {
		
		if(data.getVisa_entry_type()!=null) {
			data.setVisa_entry_typename(visa_entry_typeserv.getdetailsbyId(data.getVisa_entry_type()).getName());
		}
		
		if(data.getVisa_duration()!=null) {
			data.setVisa_durationname(visa_durationserv.getdetailsbyId(data.getVisa_duration()).getName());
		}
		
		if(data.getVisa_processing()!=null) {
			data.setVisa_processingname(visa_processingserv.getdetailsbyId(data.getVisa_processing()).getName());
		}
		
		if(data.getGender()!=null) {
			data.setGendername(genderserv.getdetailsbyId(data.getGender()).getName());
		}
		
		if(data.getReferrer()!=null) {
			data.setReferrername(referrerserv.getdetailsbyId(data.getReferrer()).getName());
		}
		
		if(data.getNationality()!=null) {
			data.setNationalityname(nationalityserv.getdetailsbyId(data.getNationality()).getName());
		}
		
		if(data.getSupplier()!=null) {
			data.setSuppliername(supplierserv.getdetailsbyId(data.getSupplier()).getName());
		}
		
		if(data.getAgent()!=null) {
			data.setAgentname(agentserv.getdetailsbyId(data.getAgent()).getName());
		}
	
		
		// The audit fields and account id are always overwritten from the current user, so any
		// values the client sends are dropped. The createdBy set here is what later ownership
		// checks in getdetailsbyId compare against.
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		return Repository.save(data);
	}

	/**
	 * Passes the current user's id to the repository query together with the requested page and
	 * sort.
	 */
	public Page<Visa_application> getAllWithPagination(Pageable page) {

		return Repository.findAll(page, getUser().getUserId());
	}

	public List<Visa_application> getdetails() {
		// looks up the realm of the logged-in user; the result is not used
		realmService.findByUserId(getUser().getUserId());
		return Repository.findAll(getUser().getUserId());
	}

	public Visa_application getdetailsbyId(Integer id) {
		// Optional.get throws NoSuchElementException both for an unknown id and for a record
		// created by someone else, so callers cannot tell the two cases apart.
		return Repository.findById(id).filter(own -> getUser().getUserId().equals(own.getCreatedBy())).get();

	}

	public void delete_by_id(Integer id) {
		Repository.delete(getdetailsbyId(id));
	}

	/**
	 * Copies every listed field from data, nulls included, so a field left out of the payload is
	 * overwritten with null. createdBy and accountId are kept from the stored row.
	 */
	public Visa_application update(Visa_application data, Integer id) {

		Visa_application old = getdetailsbyId(id);

		old.setName(data.getName());
		old.setDescription(data.getDescription());
		old.setActive(data.isActive());
		old.setVisa_entry_type(data.getVisa_entry_type());
		// Names are recomputed from the new ids, and a null id clears the stored name. For
		// example, changing visa_duration from 3 to null sets both visa_duration and
		// visa_durationname to null.
		old.setVisa_entry_typename(data.getVisa_entry_type() == null ? null : visa_entry_typeserv.getdetailsbyId(data.getVisa_entry_type()).getName());
		old.setVisa_duration(data.getVisa_duration());
		old.setVisa_durationname(data.getVisa_duration() == null ? null : visa_durationserv.getdetailsbyId(data.getVisa_duration()).getName());
		old.setVisa_processing(data.getVisa_processing());
		old.setVisa_processingname(data.getVisa_processing() == null ? null : visa_processingserv.getdetailsbyId(data.getVisa_processing()).getName());
		old.setTravel_start_date(data.getTravel_start_date());
		old.setTravel_end_date(data.getTravel_end_date());
		old.setPassport_number(data.getPassport_number());
		old.setPassport_issue_date(data.getPassport_issue_date());
		old.setPassport_expiry_date(data.getPassport_expiry_date());
		old.setEmail(data.getEmail());
		old.setPhone_number(data.getPhone_number());
		old.setBirth_place(data.getBirth_place());
		old.setDate_of_birth(data.getDate_of_birth());
		old.setGender(data.getGender());
		old.setGendername(data.getGender() == null ? null : genderserv.getdetailsbyId(data.getGender()).getName());
		old.setProfession(data.getProfession());
		old.setVisa_cost(data.getVisa_cost());
		old.setReferrer(data.getReferrer());
		old.setReferrername(data.getReferrer() == null ? null : referrerserv.getdetailsbyId(data.getReferrer()).getName());
		old.setNationality(data.getNationality());
		old.setNationalityname(data.getNationality() == null ? null : nationalityserv.getdetailsbyId(data.getNationality()).getName());
		old.setSupplier(data.getSupplier());
		old.setSuppliername(data.getSupplier() == null ? null : supplierserv.getdetailsbyId(data.getSupplier()).getName());
		old.setAgent(data.getAgent());
		old.setAgentname(data.getAgent() == null ? null : agentserv.getdetailsbyId(data.getAgent()).getName());
		old.setUpdatedBy(getUser().getUserId());

		return Repository.save(old);
	}

	public AppUser getUser() {

		return userService.getLoggedInUser();
	}

}
