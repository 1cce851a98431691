/*
 * Referrer persistence interface; Spring Data builds the implementation at runtime from
 * JpaRepository and the two query annotations.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Referrer;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: referrer
*/
@Repository
public interface ReferrerRepository extends JpaRepository<Referrer, Integer> {
    /**
     * Selects all referrer columns for rows whose created_by equals the argument, mapped back to
     * Referrer entities.
     */
    @Query(value = "select * from referrer where  created_by=?1", nativeQuery = true)
    List<Referrer> findAll(Long createdBy);

    /**
     * The Pageable bounds the result to one page; ?1 still refers to createdBy, not to the
     * Pageable.
     */
    @Query(value = "select * from referrer where  created_by=?1", nativeQuery = true)
    Page<Referrer> findAll(Pageable pageable, Long createdBy);
}
