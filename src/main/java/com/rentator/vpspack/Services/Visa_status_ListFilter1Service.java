/*
 * Turns Visa_status records into id-and-name rows for filter lists. Both public methods load every
 * record with the repository's findAll, keep only the active ones in the order returned, and
 * return a new ArrayList of Visa_status_ListFilter1 rows, so the two currently give identical
 * results.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Visa_status;
import com.rentator.vpspack.Entity.Visa_status_ListFilter1;
import com.rentator.vpspack.Repository.Visa_statusRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Visa_status_ListFilter1Service {

    @Autowired
    private Visa_statusRepository Repository;

   

    public List<Visa_status_ListFilter1> getlistbuilder()
{
    List<Visa_status> list = Repository.findAll();
    ArrayList<Visa_status_ListFilter1> rows = new ArrayList<>();
    for (Visa_status data : list) {
       // Inactive statuses are left out, so having no records or none active gives an empty list
       // rather than null.
       if(data.isActive())
       {
        Visa_status_ListFilter1 row = new Visa_status_ListFilter1();
        row.setId(data.getId());
        row.setName(data.getName());
        rows.add(row);
       }
      
    }
    return rows;

}

public List<Visa_status_ListFilter1> getlistbuilderparam()
{
    List<Visa_status> list = Repository.findAll();
    ArrayList<Visa_status_ListFilter1> rows = new ArrayList<>();
    for (Visa_status data : list) {
       if(data.isActive())
       {
        Visa_status_ListFilter1 row = new Visa_status_ListFilter1();
        row.setId(data.getId());
        row.setName(data.getName());
        rows.add(row);
       }
      
    }
    return rows;

}

    

     
    
}
