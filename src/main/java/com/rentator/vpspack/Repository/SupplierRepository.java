/*
 * Spring Data interface for Supplier entities, adding two creator-scoped native reads to
 * JpaRepository's CRUD.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Supplier;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: supplier
*/
@Repository
public interface SupplierRepository extends JpaRepository<Supplier, Integer> {
    /**
     * Returns every supplier row whose created_by matches; the list is empty when nothing matches.
     */
    @Query(value = "select * from supplier where  created_by=?1", nativeQuery = true)
    List<Supplier> findAll(Long createdBy);

    /**
     * Same creator filter, paged; the Pageable is not counted, so createdBy binds to ?1.
     */
    @Query(value = "select * from supplier where  created_by=?1", nativeQuery = true)
    Page<Supplier> findAll(Pageable pageable, Long createdBy);
}
