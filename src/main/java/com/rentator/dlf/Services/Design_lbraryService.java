/*
 * Manages design-library records for the logged-in user and turns them into output. Saves stamp
 * creator, updater and account from the current user, and lists filter by creator id. Lookups
 * lowercase and trim type strings before querying active designs, returning one at random, the
 * first match or all matches. build() copies each design's Java source, plus a renderer
 * registration line, into HtmlBuilder.java under projectPath through insertAfterMarker, which
 * rewrites the whole file on every call.
 */
package com.rentator.dlf.Services;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rentator.OpenAi.Services.HtmlBuilder3;
import com.rentator.dlf.Entity.Design_lbrary;
import com.rentator.dlf.Repository.Design_lbraryRepository;
import com.rentator.realm.Services.RealmService;
import com.rentator.users.entity1.AppUser;
import com.rentator.users.service1.AppUserServiceImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class Design_lbraryService {
	// Root of the project whose HtmlBuilder source gets rewritten by build()
	@Value("${projectPath}")
	private String projectPath;
@Autowired
private Design_lbraryRepository designLibraryRepository;
	
	 @Autowired
	 private AppUserServiceImpl userService;
	 
	 @Autowired
	 private RealmService realmService;
    /**
     * Sets both createdBy and updatedBy to the current user, so saving an entity with an existing
     * id also overwrites its creator.
     */
    public Design_lbrary Savedata(Design_lbrary data) {
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		return designLibraryRepository.save(data);
	}
    public Page<Design_lbrary> getAllWithPagination(Pageable page){
		return  designLibraryRepository.findAll(page, getUser().getUserId());
	}
	
	public List<Design_lbrary> getdetails(){
		realmService.findByUserId(getUser().getUserId());
		return designLibraryRepository.findAll(getUser().getUserId());
	}
	public List<Design_lbrary> getAllDlfByhedId(Integer id){ 
		return designLibraryRepository.getAllByhedId(getUser().getUserId(), id);
	}
	/**
	 * Throws NoSuchElementException when no row has this id.
	 */
	public Design_lbrary getdetailsbyId(Integer id){
		return designLibraryRepository.findById(id).get();
	}
	
	public void delete_by_id(Integer id) {
		designLibraryRepository.deleteById(id);
		
	}
	/**
	 * Copies every editable field except hedaer_id, createdBy and accountId, which keep their
	 * stored values; throws NoSuchElementException if the id is unknown.
	 */
	public Design_lbrary update (Design_lbrary data,Integer id) {
		Design_lbrary old =designLibraryRepository.findById(id).get();
		old.setName(data.getName());
		old.setDescription(data.getDescription());
		old.setActive(data.isActive());
		old.setHtmljson(data.getHtmljson());
		old.setCss(data.getCss());
		old.setJavacode(data.getJavacode());
		old.setTemplatetype(data.getTemplatetype());
		old.setUitype(data.getUitype());
		old.setTyperender(data.getTyperender());
		old.setHtml(data.getHtml());
		old.setUpdatedBy(getUser().getUserId());
		
		return designLibraryRepository.save(old);
	}
	
    /**
     * Loads all rows with ids from startId to endId inclusive and deletes them one at a time,
     * returning the count, e.g. "3 Deleted" for ids 5 to 7 when all exist.
     */
    public String deleteByRange(Long startId, Long endId) {
        List<Design_lbrary> all = designLibraryRepository.findByIdRange(startId, endId);
        int i=0;
        for (Design_lbrary design_lbrary : all) {
        	designLibraryRepository.delete(design_lbrary);
        	System.out.println(design_lbrary.getId()+" deleted "+i);
        	i++;
        }
        return i+" Deleted";
    }
	
    
	public String generatePreviewHtml(Integer designId) throws IOException {
		// Fetch design by ID
		Design_lbrary design = designLibraryRepository.findById(designId)
				.orElseThrow(() -> new RuntimeException("Design not found with ID: " + designId));
		// Extract HTML JSON and CSS
		String htmljson = design.getHtmljson();
		// htmljson is parsed into plain maps and lists before HtmlBuilder3 renders it; malformed
		// JSON throws a Jackson exception, which is an IOException.
		String generatedHtml = HtmlBuilder3.buildHtml(new ObjectMapper().readValue(htmljson, Object.class));
		// Fetch CSS from the design
		String css = design.getCss();
		// Combine HTML and CSS into the response
		return "<html><head><style>" + css + "</style></head><body>" + generatedHtml + "</body></html>";
	}

	 /**
	  * Picks uniformly among active designs whose template type equals operationType and whose UI
	  * type starts with fieldType; returns null when none match.
	  */
	 public Design_lbrary getLinerandom(String operationType, String fieldType) {
	        List<Design_lbrary> designs = designLibraryRepository.getallDlfLine(true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	        if (designs != null && !designs.isEmpty()) {
	            int randomIndex = ThreadLocalRandom.current().nextInt(designs.size());
	            return designs.get(randomIndex);
	        }
	        return null;
	    }
	   
	 /**
	  * Returns the first active exact match rather than a random one.
	  */
	 public Design_lbrary getLinestraight(String operationType, String fieldType) {
	        return designLibraryRepository.getallByFieldType(true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	    }
	 
	 public Design_lbrary getallByHeaderId(Integer headerId,String operationType, String fieldType) {
	        return designLibraryRepository.getallByHeaderId(headerId,true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	    }
	 
	 /**
	  * Returns null rather than an empty list when nothing matches, so callers must check for
	  * null.
	  */
	 public List<Design_lbrary> listOfTemplate(String operationType, String fieldType) {
	        List<Design_lbrary> designs = designLibraryRepository.getallDlfLine(true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	        if (designs != null && !designs.isEmpty()) {
	            return designs;
	        }
	        return null;
	    }
	 
	 
	 /**
	  * Takes every design regardless of owner or active flag, skipping those without a "static
	  * String name(" method. The registration line goes in before the method body, and each insert
	  * rereads the file, so the second insert sees the first.
	  */
	 public void  build() throws IOException {
		 
		 List<Design_lbrary> designs = designLibraryRepository.findAll();
		 int i=0;
		 for(Design_lbrary design: designs) {
			 String name = design.getName();
			 String javacode = design.getJavacode();
			 // method name sits between "static String" and the "(" right after it
			 java.util.regex.Matcher methodMatcher = java.util.regex.Pattern.compile("static String(\\s+\\w+)\\s*\\(").matcher(javacode == null ? "" : javacode);
			 if (!methodMatcher.find()) continue;
			 String methodName = methodMatcher.group(1);
			 System.out.println(name+ " building start .... ");
			 // Registers the method under the design name, e.g. TYPE_RENDERERS.put("card",
			 // HtmlBuilder:: renderCard);
			 String render="TYPE_RENDERERS.put(\""+name+"\", HtmlBuilder::"+methodName+");";
			 insertAfterMarker("//<TYPE_RENDER>", render);
			 insertAfterMarker("//<METHOD_RENDER>", javacode);
			 i++;
			 System.out.println(name+ " build ");
			 System.out.println("total  build "+i);
		 }
		 
	 }
	
	 // Inserts code after the marker in HtmlBuilder.java, unless an identical line is already there
	 public void insertAfterMarker(String marker,String code) throws IOException {
		 // The file is read fully into memory, then rewritten from scratch with the code placed
		 // right after the first occurrence of marker.
		 String fileName ="HtmlBuilder.java";
			StringBuilder source = new StringBuilder();
			String directoryName = projectPath + "/src/main/java/com/rentator/dlf/Builders";
			String filePath = directoryName + File.separator + fileName;
			System.out.println("routing path is "+filePath);
			File file = new File(filePath);
	            FileReader fr = new FileReader(file);
	            BufferedReader br = new BufferedReader(fr);
	            String line = "";
	            while ((line = br.readLine()) != null) {
	            	// If an existing line equals the code ignoring case and surrounding spaces, or
	            	// the trimmed code appears anywhere in the file, the code text is emptied so
	            	// the same block is not inserted twice.
	            	if(line.trim().equalsIgnoreCase(code.trim())) {
	            		code="";
	            	}
	                source.append(line + "\n");
	            }
	            if (source.indexOf(code.trim()) >= 0) {
	            	code = "";
	            }
	            fr.close();
	            br.close();
	            
	            System.out.println(source.length());
	            // insert the code after the marker
	            int markerLength = marker.length();
	            int markerIndex = StringUtils.ordinalIndexOf(source.toString(), marker, 1);
	            code = source.substring(0, markerIndex + markerLength) + "\n" + code
	                    + "\n" + source.substring(markerIndex + markerLength, source.length());
	            // Each read line got a "\n" appended, so the text ends with one; cutting at the
	            // last "\n" keeps the file from gaining a trailing newline on every run.
	            String updated = code.substring(0, code.lastIndexOf("\n"));

	            FileWriter fr1 = new FileWriter(file.getAbsoluteFile());
	            BufferedWriter br1 = new BufferedWriter(fr1);

	            br1.write(updated);
	            br1.close();
		 
	 }
    
    /**
     * Looks the user up on every call; Savedata makes three lookups.
     */
    public AppUser getUser() {
    	return userService.getLoggedInUser();
	}
}
