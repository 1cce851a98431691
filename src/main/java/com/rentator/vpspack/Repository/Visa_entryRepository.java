/*
 * Spring Data repository for Visa_entry entities, with inherited CRUD and two native queries
 * filtered on created_by.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_entry;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_entry
*/
@Repository
public interface Visa_entryRepository extends JpaRepository<Visa_entry, Integer> {
    /**
     * Returns all visa_entry rows whose created_by matches the argument; null matches nothing in
     * SQL.
     */
    @Query(value = "select * from visa_entry where  created_by=?1", nativeQuery = true)
    List<Visa_entry> findAll(Long createdBy);

    /**
     * Paginated form; the Pageable sets page and size, and createdBy is the first bound parameter.
     */
    @Query(value = "select * from visa_entry where  created_by=?1", nativeQuery = true)
    Page<Visa_entry> findAll(Pageable pageable, Long createdBy);
}
