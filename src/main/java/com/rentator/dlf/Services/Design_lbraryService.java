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
    public Design_lbrary Savedata(Design_lbrary data) {
		data.setUpdatedBy(getUser().getUserId());
		data.setCreatedBy(getUser().getUserId());
		data.setAccountId(getUser().getAccount().getAccount_id());
		Design_lbrary save = designLibraryRepository.save(data);
		return save;
	}
    public Page<Design_lbrary> getAllWithPagination(Pageable page){
		return  designLibraryRepository.findAll(page, getUser().getUserId());
	}
	
	public List<Design_lbrary> getdetails(){
		realmService.findByUserId(getUser().getUserId());
		List<Design_lbrary> all = designLibraryRepository.findAll(getUser().getUserId());
		return all;
	}
	public List<Design_lbrary> getAllDlfByhedId(Integer id){ 
		List<Design_lbrary> all = designLibraryRepository.getAllByhedId(getUser().getUserId(), id);
		return all;
	}
	public Design_lbrary getdetailsbyId(Integer id){
		return designLibraryRepository.findById(id).get();
	}
	
	public void delete_by_id(Integer id) {
		designLibraryRepository.deleteById(id);
		
	}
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
		
		Design_lbrary test = designLibraryRepository.save(old);
		return test;	
	}
	
    public String deleteByRange(Long startId, Long endId) {
        List<Design_lbrary> all = designLibraryRepository.deleteByIdRange(startId, endId);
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
		String generatedHtml = HtmlBuilder3.buildHtml(new ObjectMapper().readValue(htmljson, Object.class));
		// Fetch CSS from the design
		String css = design.getCss();
		// Combine HTML and CSS into the response
		String finalHtml = "<html><head><style>" + css + "</style></head><body>" + generatedHtml + "</body></html>";
		return finalHtml;
	}

	 public Design_lbrary getflflinerandom(String operationType, String fieldType) {
	        List<Design_lbrary> flf = designLibraryRepository.getallDlfLine(true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	        if (flf != null && !flf.isEmpty()) {
	            int randomIndex = ThreadLocalRandom.current().nextInt(flf.size());
	            return flf.get(randomIndex);
	        }
	        return null;
	    }
	   
	 public Design_lbrary getLinestraight(String operationType, String fieldType) {
	        Design_lbrary flf = designLibraryRepository.getallByFieldType(true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	        if (flf == null) {
	            return null;
	        }
	        return flf;
	    }
	 
	 public Design_lbrary getallByHeaderId(Integer hedaerid,String operationType, String fieldType) {
	        Design_lbrary flf = designLibraryRepository.getallByHeaderId(hedaerid,true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	        if (flf == null) {
	            return null;
	        }
	        return flf;
	    }
	 
	 public List<Design_lbrary> listOfTemplate(String operationType, String fieldType) {
	        List<Design_lbrary> flf = designLibraryRepository.getallDlfLine(true, operationType.toLowerCase().trim(), fieldType.toLowerCase().trim());
	        if (flf != null && !flf.isEmpty()) {
	            return flf;
	        }
	        return null;
	    }
	 
	 
	 public void  build() throws IOException {
		 
		 List<Design_lbrary> dls = designLibraryRepository.findAll();
		 int i=0;
		 for(Design_lbrary dl: dls) {
			 String name = dl.getName(); 
			 String javacode = dl.getJavacode(); 
			 // method name sits between "static String" and the "(" right after it
			 java.util.regex.Matcher method = java.util.regex.Pattern.compile("static String(\\s+\\w+)\\s*\\(").matcher(javacode == null ? "" : javacode);
			 if (!method.find()) continue;
			 String metod = method.group(1);
			 System.out.println(name+ " building start .... ");
			 String render="TYPE_RENDERERS.put(\""+name+"\", HtmlBuilder::"+metod+");";
			 buildfront2("//<TYPE_RENDER>", render);
			 buildfront2("//<METHOD_RENDER>", javacode);
			 i++;
			 System.out.println(name+ " build ");
			 System.out.println("total  build "+i);
		 }
		 
	 }
	
	 // Inserts front after the marker back in HtmlBuilder.java, unless an identical line is already there
	 public void buildfront2(String back,String front) throws IOException {
		 String fileName ="HtmlBuilder.java";
			StringBuilder frontend = new StringBuilder();
			String directoryName = projectPath + "/src/main/java/com/rentator/dlf/Builders";
			String filePath = directoryName + File.separator + fileName;
			System.out.println("routing path is "+filePath);
			int codefront=front.length();
			File file = null;
			 file = new File(filePath);
	            FileReader fr = null;
	            fr = new FileReader(file);
	            BufferedReader br = new BufferedReader(fr);
	            String line = "";
	            while ((line = br.readLine()) != null) {
	            	if(line.trim().equalsIgnoreCase(front.trim())) {
	            		front="";
	            	}
	                frontend.append(line + "\n");
	            }
	            if (frontend.indexOf(front.trim()) >= 0) {
	            	front = "";
	            }
	            fr.close();
	            br.close();
	            
	            System.out.println(frontend.length());
	            // insert frontend_code
	            int back_l = back.length();
	            int ord = StringUtils.ordinalIndexOf(frontend.toString(), back, 1);
	            front = frontend.substring(0, ord + back_l) + "\n" + front
	                    + "\n" + frontend.substring(ord + back_l, frontend.length());
	            String codee = front.substring(0, front.lastIndexOf("\n"));

	            File file1 = new File(filePath);
	            FileWriter fr1 = null;

	            fr1 = new FileWriter(file1.getAbsoluteFile());
	            BufferedWriter br1 = new BufferedWriter(fr1);

	            br1.write(codee.toString());
	            br1.close();
		 
	 }
    
    public AppUser getUser() {
    	AppUser user = userService.getLoggedInUser();
		return user;
	}
}
