/*
 * SiteBuilder repository over the site_builder table, pairing inherited CRUD by Integer id with
 * reads limited to one creator.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.SiteBuilder;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: site_builder
*/
@Repository
public interface SiteBuilderRepository extends JpaRepository<SiteBuilder, Integer> {
    /**
     * Native query listing site_builder rows by created_by; a null createdBy returns an empty list
     * rather than all rows.
     */
    @Query(value = "select * from site_builder where  created_by=?1", nativeQuery = true)
    List<SiteBuilder> findAll(Long createdBy);

    /**
     * Paged form of the same filter, with page limit and offset taken from the Pageable.
     */
    @Query(value = "select * from site_builder where  created_by=?1", nativeQuery = true)
    Page<SiteBuilder> findAll(Pageable pageable, Long createdBy);
}
