/*
 * Repository for Visa_application, adding reads filtered by created_by to the inherited
 * JpaRepository operations keyed by Integer.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_application;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_application
*/
@Repository
public interface Visa_applicationRepository extends JpaRepository<Visa_application, Integer> {
    /**
     * Every visa_application row with the given created_by, returned as a full list of entities.
     */
    @Query(value = "select * from visa_application where  created_by=?1", nativeQuery = true)
    List<Visa_application> findAll(Long createdBy);

    /**
     * Returns one page of that filtered set; page size and offset come from the Pageable, and
     * createdBy fills ?1.
     */
    @Query(value = "select * from visa_application where  created_by=?1", nativeQuery = true)
    Page<Visa_application> findAll(Pageable pageable, Long createdBy);
}
