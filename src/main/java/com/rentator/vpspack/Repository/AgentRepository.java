/*
 * Spring Data repository giving CRUD on Agent by Integer id, plus lookups filtered by creator.
 */
package com.rentator.vpspack.Repository;

import com.rentator.vpspack.Entity.Agent;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/*
@table: agent
*/
@Repository
public interface AgentRepository extends JpaRepository<Agent, Integer> {
    /**
     * Native SQL returning all agent rows whose created_by equals the argument; null matches
     * nothing.
     */
    @Query(value = "select * from agent where  created_by=?1", nativeQuery = true)
    List<Agent> findAll(Long createdBy);

    /**
     * Paged variant: ?1 still binds createdBy, since the Pageable is not a bound parameter.
     */
    @Query(value = "select * from agent where  created_by=?1", nativeQuery = true)
    Page<Agent> findAll(Pageable pageable, Long createdBy);
}
