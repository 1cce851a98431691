/*
 * Visa_status repository; Spring Data implements it at runtime from JpaRepository and the two
 * created_by queries below.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_status;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_status
*/
@Repository
public interface Visa_statusRepository extends JpaRepository<Visa_status, Integer> {
    /**
     * Returns every visa_status row with the given created_by, loading the whole result at once.
     */
    @Query(value = "select * from visa_status where  created_by=?1", nativeQuery = true)
    List<Visa_status> findAll(Long createdBy);

    /**
     * One page of the same rows; Spring Data adds limit and offset from the Pageable, and
     * createdBy binds to ?1.
     */
    @Query(value = "select * from visa_status where  created_by=?1", nativeQuery = true)
    Page<Visa_status> findAll(Pageable pageable, Long createdBy);
}
