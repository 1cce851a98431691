/*
 * Visa_duration repository offering JpaRepository CRUD by Integer id and two reads confined to one
 * created_by value.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_duration;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_duration
*/
@Repository
public interface Visa_durationRepository extends JpaRepository<Visa_duration, Integer> {
    /**
     * Native query returning each visa_duration row with the given created_by, unpaged and loaded
     * in full.
     */
    @Query(value = "select * from visa_duration where  created_by=?1", nativeQuery = true)
    List<Visa_duration> findAll(Long createdBy);

    /**
     * Same query paged by Spring Data, which adds limit and offset from the Pageable; createdBy
     * still binds to ?1.
     */
    @Query(value = "select * from visa_duration where  created_by=?1", nativeQuery = true)
    Page<Visa_duration> findAll(Pageable pageable, Long createdBy);
}
