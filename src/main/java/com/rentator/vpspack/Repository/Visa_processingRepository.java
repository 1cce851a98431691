/*
 * Visa_processing persistence interface combining inherited JpaRepository CRUD by Integer id with
 * two reads restricted to one created_by value.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_processing;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_processing
*/
@Repository
public interface Visa_processingRepository extends JpaRepository<Visa_processing, Integer> {
    /**
     * Selects all visa_processing rows whose created_by equals the argument; an unmatched or null
     * value yields an empty list.
     */
    @Query(value = "select * from visa_processing where  created_by=?1", nativeQuery = true)
    List<Visa_processing> findAll(Long createdBy);

    /**
     * Paged variant, where the Pageable supplies page size and offset and is excluded from ?1
     * numbering.
     */
    @Query(value = "select * from visa_processing where  created_by=?1", nativeQuery = true)
    Page<Visa_processing> findAll(Pageable pageable, Long createdBy);
}
