/*
 * Data access for Cost_sheet entities: inherited JpaRepository methods by Integer key, and two
 * queries scoped to one creator.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Cost_sheet;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: cost_sheet
*/
@Repository
public interface Cost_sheetRepository extends JpaRepository<Cost_sheet, Integer> {
    /**
     * Raw SQL returns each cost_sheet row with created_by equal to the given value, or an empty
     * list if none match.
     */
    @Query(value = "select * from cost_sheet where  created_by=?1", nativeQuery = true)
    List<Cost_sheet> findAll(Long createdBy);

    /**
     * Spring Data applies the Pageable's page size and offset to this SQL; createdBy remains
     * parameter one.
     */
    @Query(value = "select * from cost_sheet where  created_by=?1", nativeQuery = true)
    Page<Cost_sheet> findAll(Pageable pageable, Long createdBy);
}
