/*
 * Visa_administration repository: CRUD keyed by Integer comes from JpaRepository, and two native
 * SQL queries return only rows whose created_by matches a given value.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_administration;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_administration
*/
@Repository
public interface Visa_administrationRepository extends JpaRepository<Visa_administration, Integer> {
    /**
     * Loads all matching visa_administration rows at once; SQL equality means a null createdBy
     * matches nothing.
     */
    @Query(value = "select * from visa_administration where  created_by=?1", nativeQuery = true)
    List<Visa_administration> findAll(Long createdBy);

    /**
     * Paged read; Spring Data appends the Pageable's limit and offset, while ?1 still binds
     * createdBy.
     */
    @Query(value = "select * from visa_administration where  created_by=?1", nativeQuery = true)
    Page<Visa_administration> findAll(Pageable pageable, Long createdBy);
}
