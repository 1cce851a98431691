/*
 * Nationality repository: JpaRepository gives save, find and delete by Integer id, and two native
 * queries restrict reads to a single created_by value.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Nationality;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: nationality
*/
@Repository
public interface NationalityRepository extends JpaRepository<Nationality, Integer> {
    /**
     * Unpaged read of every nationality row matching createdBy; the whole result is loaded at
     * once.
     */
    @Query(value = "select * from nationality where  created_by=?1", nativeQuery = true)
    List<Nationality> findAll(Long createdBy);

    /**
     * Paged read of the same rows; Spring Data adds the page limit and offset, and ?1 binds
     * createdBy.
     */
    @Query(value = "select * from nationality where  created_by=?1", nativeQuery = true)
    Page<Nationality> findAll(Pageable pageable, Long createdBy);
}
