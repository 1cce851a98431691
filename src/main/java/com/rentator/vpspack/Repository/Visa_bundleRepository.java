/*
 * Visa_bundle data access built by Spring Data from JpaRepository plus two creator-filtered native
 * queries.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_bundle;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_bundle
*/
@Repository
public interface Visa_bundleRepository extends JpaRepository<Visa_bundle, Integer> {
    /**
     * Lists bundles whose created_by equals the argument; no match, including a null argument,
     * gives an empty list.
     */
    @Query(value = "select * from visa_bundle where  created_by=?1", nativeQuery = true)
    List<Visa_bundle> findAll(Long createdBy);

    /**
     * Paged variant; positional ?1 skips the Pageable and binds createdBy.
     */
    @Query(value = "select * from visa_bundle where  created_by=?1", nativeQuery = true)
    Page<Visa_bundle> findAll(Pageable pageable, Long createdBy);
}
