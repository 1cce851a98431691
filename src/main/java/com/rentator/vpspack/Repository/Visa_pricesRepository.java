/*
 * Repository for the Visa_prices entity: JpaRepository handles save, lookup and delete by Integer
 * id, and two queries return prices from a single creator.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Visa_prices;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: visa_prices
*/
@Repository
public interface Visa_pricesRepository extends JpaRepository<Visa_prices, Integer> {
    /**
     * Native SQL loading every visa_prices row with matching created_by into a list; an unmatched
     * value gives an empty list.
     */
    @Query(value = "select * from visa_prices where  created_by=?1", nativeQuery = true)
    List<Visa_prices> findAll(Long createdBy);

    /**
     * Paged version; Spring Data applies the Pageable's limit and offset and binds createdBy to
     * ?1.
     */
    @Query(value = "select * from visa_prices where  created_by=?1", nativeQuery = true)
    Page<Visa_prices> findAll(Pageable pageable, Long createdBy);
}
