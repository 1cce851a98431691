/*
 * Exposes HTML generation and project-file endpoints under /OpenAi, open to any origin. Each
 * handler passes its request to a renderer, builder or service and answers that result unchanged.
 * HtmlRenderer and the builders are called statically, while HtmlGeneratorService and
 * SureopsService are injected. Only createFile builds a response of its own.
 */
package com.rentator.OpenAi.Controllers;

import com.rentator.OpenAi.Models.HtmlRequest;
import com.rentator.OpenAi.Renders.HtmlRenderer;
import com.rentator.OpenAi.Services.HtmlBuilder2;
import com.rentator.OpenAi.Services.HtmlBuilder4;
import com.rentator.OpenAi.Services.HtmlBuilder5;
import com.rentator.OpenAi.Services.HtmlGeneratorService;
import com.rentator.OpenAi.Services.SureopsService;
import com.rentator.fnd.response.EntityResponse;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/OpenAi")
@CrossOrigin(value ="*")
@RestController
public class OpenAiController {
@Autowired
private HtmlGeneratorService htmlGeneratorService;

@Autowired
private SureopsService sureopsService;

@PostMapping("/render")
public String render(@RequestBody HtmlRequest request) {
return HtmlRenderer.render(request.getSectionType(), request.getJsonStructure());
}

@PostMapping("/generateHtmlFromJson")
public String generateHtmlFromJson(@RequestBody String jsonBody) {
return htmlGeneratorService.generateHtmlFromJson(jsonBody);
}

@PostMapping("/HtmlBuilder2/buildHtml")
public String buildHtml2(@RequestBody Object node) {
return HtmlBuilder2.buildHtml(node);
}

@PostMapping("/HtmlBuilder4/buildHtml")
public String buildHtml4(@RequestBody Object node) {
return HtmlBuilder4.buildHtml(node);
}

@PostMapping("/HtmlBuilder5/buildHtml")
public String buildHtml5(@RequestBody Object node) {
return HtmlBuilder5.buildHtml(node);
}

@PostMapping("/createFile")
public ResponseEntity<?> createHtmlFiles(@RequestParam Integer projId, @RequestBody Map<String, String> pageHtmlMap) throws IOException {
sureopsService.createHtmlFiles(projId, pageHtmlMap);
// The count comes from the map's size, not from the service: three page entries answer "3 files
// created" with 201 once createHtmlFiles returns. An IOException from the service propagates
// instead.
return new ResponseEntity<>(new EntityResponse(pageHtmlMap.size() + " files created"), HttpStatus.CREATED);
}

@GetMapping("/port/{webid}")
public Long getUpdatedPort(@PathVariable Long webid) {
// webid is a path segment bound to Long, so a non-numeric segment fails binding before the service
// is called.
return sureopsService.getUpdatedPort(webid);
}
}
