/*
 * Spring Data repository for design_lbrary rows, adding native SQL lookups by creator, header,
 * active flag, template type and UI type, and by an id range.
 */
package com.rentator.dlf.Repository;

import com.rentator.dlf.Entity.Design_lbrary;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface Design_lbraryRepository extends JpaRepository<Design_lbrary, Integer> {
	  @Query(value="select * from design_lbrary where  created_by=?1",nativeQuery=true )
	  List<Design_lbrary> findAll(Long createdBy);
	  
	  /**
	   * ?1 binds createdBy, because Spring Data leaves the Pageable out when numbering query
	   * parameters and uses it for paging.
	   */
	  @Query(value="select * from design_lbrary where  created_by=?1",nativeQuery=true )
	  Page<Design_lbrary> findAll(Pageable pageable,Long createdBy); 
	  
	  /**
	   * Both conditions must match; && serves as AND in these MySQL-style native queries.
	   */
	  @Query(value="select * from design_lbrary where  created_by=?1 && hedaer_id=?2 ",nativeQuery=true )
	  List<Design_lbrary> getAllByhedId(Long createdBy,Integer headerId); 
	  
	  /**
	   * Compares templatetype and uitype exactly, so with the service passing lowercased input
	   * only rows stored in lowercase match; limit 1 returns one match or null.
	   */
	  @Query(value="SELECT * from design_lbrary WHERE active=:active && templatetype=:templatetype && uitype=:fieldtype limit 1",nativeQuery=true )
	  Design_lbrary getallByFieldType(@Param("active") boolean active,@Param("templatetype") String templatetype, 
			  @Param("fieldtype") String fieldtype);
	  
	  /**
	   * Unlike the query above, uitype is compared case-insensitively, while templatetype still
	   * needs an exact match.
	   */
	  @Query(value="SELECT * from design_lbrary WHERE active=:active && hedaer_id=:hedaer_id  && templatetype=:templatetype AND LOWER(uitype) = LOWER(:fieldtype) limit 1",nativeQuery=true )
	  Design_lbrary getallByHeaderId(@Param("hedaer_id") Integer headerId, @Param("active") boolean active,  @Param("templatetype") String templatetype, 
			  @Param("fieldtype") String fieldtype);   
	  
	  /**
	   * Prefix match on uitype: fieldtype "text" matches "text", "textarea" and "TextBox".
	   */
	  @Query(value="SELECT * FROM design_lbrary WHERE active=:active &&   templatetype = :operation_type AND LOWER(uitype) LIKE CONCAT(LOWER(:fieldtype), '%')", nativeQuery = true)
	  List<Design_lbrary> getallDlfLine(@Param("active") boolean active, @Param("operation_type") String operation_type, 
			  @Param("fieldtype") String fieldtype);   
	  
	  /**
	   * BETWEEN is inclusive, so ids 5 to 7 return up to three rows.
	   */
	  @Query(value="select * from design_lbrary WHERE id BETWEEN :startId AND :endId",nativeQuery=true )
	  List<Design_lbrary> findByIdRange(@Param("startId") Long startId ,@Param("endId") Long endId);
	 
}
