/*
 * Builds a lightweight id-and-name list from the Visa_processing records for use as filter
 * options. Both public methods read every record through the repository's findAll, drop the
 * inactive ones, and copy id and name into new Visa_processing_ListFilter1 rows, so they currently
 * return the same list.
 */
package com.rentator.vpspack.Services;

import com.rentator.vpspack.Entity.Visa_processing;
import com.rentator.vpspack.Entity.Visa_processing_ListFilter1;
import com.rentator.vpspack.Repository.Visa_processingRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Visa_processing_ListFilter1Service {

    @Autowired
    private Visa_processingRepository Repository;

   

    public List<Visa_processing_ListFilter1> getlistbuilder()
{
    List<Visa_processing> list = Repository.findAll();
    ArrayList<Visa_processing_ListFilter1> rows = new ArrayList<>();
    for (Visa_processing data : list) {
       // Inactive records are skipped, so an empty table or one with no active records yields an
       // empty list, never null.
       if(data.isActive())
       {
        Visa_processing_ListFilter1 row = new Visa_processing_ListFilter1();
        row.setId(data.getId());
        row.setName(data.getName());
        rows.add(row);
       }
      
    }
    return rows;

}

public List<Visa_processing_ListFilter1> getlistbuilderparam()
{
    List<Visa_processing> list = Repository.findAll();
    ArrayList<Visa_processing_ListFilter1> rows = new ArrayList<>();
    for (Visa_processing data : list) {
       if(data.isActive())
       {
        Visa_processing_ListFilter1 row = new Visa_processing_ListFilter1();
        row.setId(data.getId());
        row.setName(data.getName());
        rows.add(row);
       }
      
    }
    return rows;

}

    

     
    
}
