/*
 * Repository for Gender records that adds creator-filtered reads to the standard JpaRepository
 * operations.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Gender;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: gender
*/
@Repository
public interface GenderRepository extends JpaRepository<Gender, Integer> {
    /**
     * Lists gender rows with the given created_by value; because SQL NULL never equals anything, a
     * null argument yields no rows.
     */
    @Query(value = "select * from gender where  created_by=?1", nativeQuery = true)
    List<Gender> findAll(Long createdBy);

    /**
     * Same filter, one page at a time; the Pageable is skipped when numbering the ?1 placeholder.
     */
    @Query(value = "select * from gender where  created_by=?1", nativeQuery = true)
    Page<Gender> findAll(Pageable pageable, Long createdBy);
}
