/*
 * Spring Data repository for dlf_header rows, with native queries that list the headers one
 * creator made, either whole or page by page.
 */
package com.rentator.dlf.Repository;

import com.rentator.dlf.Entity.Dlf_header;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface Dlf_headerRepository extends JpaRepository<Dlf_header, Integer> {
	 @Query(value="select * from dlf_header where  created_by=?1",nativeQuery=true )
	  List<Dlf_header> findAll(Long createdBy);
	  
	  /**
	   * ?1 binds createdBy, since the Pageable is not counted as a query parameter.
	   */
	  @Query(value="select * from dlf_header where  created_by=?1",nativeQuery=true )
	  Page<Dlf_header> findAll(Pageable pageable,Long createdBy); 
}
