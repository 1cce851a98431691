/*
 * Holds shared configuration strings as static fields for the rest of the program. Spring injects
 * the backend portal base URL, then the post-construct hook copies it into a static field and
 * fills the other non-final static fields with one blocking HTTP GET per key against that backend.
 * These fields are null until the hook has run, and a field whose lookup fails stays null, so
 * readers must run after the bean is created and must cope with nulls. The four final constants
 * are fixed in code and are not fetched.
 */
package com.rentator.utils;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class PortConstant {
	@Value("${BACKEND_PORTAL_DOMAIN}")
	private String backendPortalDomain; // Fetch the base URL from the properties file

	/**
	 * Compile-time String constants are inlined into the classes that use them, so changing one
	 * means recompiling those classes as well.
	 */
	public static final String FRONTEND_PORT_9191 = "30165";
	public static final String GITEA_PORT = "io";
	public static final String GITEA_IP_ADDRESS ="try.gitea";
	public static final String SUREVAULT_DEPLOYMENT_TYPE ="32";
	/**
	 * Assigned in initializeConstantsFromApi and null until it runs; being static, they belong to
	 * the class rather than to the bean instance.
	 */
	public static String BACKEND_PORTAL_DOMAIN;
	public static String FRONTEND_PORTAL_DOMAIN;
	public static String SUREOPS_DOMAIN;
	public static String JOBPRO_DOMAIN;
	public static String APP_BUILD_DOMAIN;
	public static String SURE_SERVE_DOMAIN;
	public static String SURE_SETU_DOMAIN;
	public  static String FARM_SCRIPT_RUNNER_DOMAIN;
	
	public static String DEPLOYMENT_TYPE;

	public  static String FARM_IP_ADDRESS_online;

	public static String CONTROL_CENTRE_PORT;
	public static String CONTROL_CENTRE_MASTER_PORT;
	public static String CONTROL_CENTRE_MASTER_IP;
	public static String LOCALHOST;
	public static String SUREOPS_LOCALHOST;
	public static String APPBUILD_LOCALHOST;
	public static String SURE_VAULT_DOMAIN;
	public static String GITEA_DOMAIN;
	public static String GITEA_USERNAME;

	public static String SITE_BUILDER;

	public static String LOCAL_HOST;

	public static String SUREOPS_NEW_DOMAIN;
	
	public static String PROTOCOL;
	
	/**
	 * One client with default settings is reused for every lookup. Its default error handler
	 * throws on 4xx and 5xx replies, and the catch in getUrlFromApi turns those into null.
	 */
	private final RestTemplate restTemplate = new RestTemplate();
	/**
	 * Inserted as a path segment in every lookup URL, so all values are requested for this one
	 * fixed type.
	 */
	private final String type = "dev";

	/**
	 * Runs once after injection and before the bean is used. The base domain is stored first
	 * because each later lookup builds its URL from it. Lookups run one after another, and a
	 * failing one leaves only its own field null.
	 */
	@PostConstruct
	public void initializeConstantsFromApi() {
	    if (backendPortalDomain != null) {
	        // Save the fetched URL into BACKEND_PORTAL_DOMAIN
	        BACKEND_PORTAL_DOMAIN = backendPortalDomain;
	        System.out.println("Fetched BACKEND_PORTAL_DOMAIN from properties file: " + backendPortalDomain);

	        // Use this saved value to fetch the other URLs
	        FRONTEND_PORTAL_DOMAIN = getUrlFromApi(backendPortalDomain, "Frontend_portal_domain");
	        System.out.println("FRONTEND_PORTAL_DOMAIN: " + FRONTEND_PORTAL_DOMAIN);

	        SUREOPS_DOMAIN = getUrlFromApi(backendPortalDomain, "SUREOPS_DOMAIN");
	        JOBPRO_DOMAIN = getUrlFromApi(backendPortalDomain, "JOBPRO_DOMAIN");
	        APP_BUILD_DOMAIN = getUrlFromApi(backendPortalDomain, "APP_BUILD_DOMAIN");
	        SURE_SERVE_DOMAIN = getUrlFromApi(backendPortalDomain, "SURE_SERVE_DOMAIN");
	        SURE_SETU_DOMAIN = getUrlFromApi(backendPortalDomain, "SURE_SETU_DOMAIN");
	        FARM_SCRIPT_RUNNER_DOMAIN = getUrlFromApi(backendPortalDomain, "FARM_SCRIPT_RUNNER_DOMAIN");
	        DEPLOYMENT_TYPE = getUrlFromApi(backendPortalDomain, "DEPLOYMENT_TYPE");
	        FARM_IP_ADDRESS_online = getUrlFromApi(backendPortalDomain, "FARM_IP_ADDRESS_online");
	        CONTROL_CENTRE_PORT = getUrlFromApi(backendPortalDomain, "CONTROL_CENTRE_PORT");
	        CONTROL_CENTRE_MASTER_PORT = getUrlFromApi(backendPortalDomain, "CONTROL_CENTRE_MASTER_PORT");
	        CONTROL_CENTRE_MASTER_IP = getUrlFromApi(backendPortalDomain, "CONTROL_CENTRE_MASTER_IP");
	        LOCALHOST = getUrlFromApi(backendPortalDomain, "Localhost");
	        SUREOPS_LOCALHOST = getUrlFromApi(backendPortalDomain, "SUREOPS_LOCALHOST");
	        APPBUILD_LOCALHOST = getUrlFromApi(backendPortalDomain, "APPBUILD_LOCALHOST");
	        SURE_VAULT_DOMAIN = getUrlFromApi(backendPortalDomain, "SURE_VAULT_DOMAIN");
	        GITEA_DOMAIN = getUrlFromApi(backendPortalDomain, "GITEA_DOMAIN");
	        GITEA_USERNAME = getUrlFromApi(backendPortalDomain, "GITEA_USERNAME");
	        PROTOCOL = getUrlFromApi(backendPortalDomain, "PROTOCOL");
	        LOCAL_HOST = getUrlFromApi(backendPortalDomain, "LOCAL_HOST");
	        SITE_BUILDER = getUrlFromApi(backendPortalDomain, "SITE_BUILDER");
	        SUREOPS_NEW_DOMAIN = getUrlFromApi(backendPortalDomain, "SUREOPS_NEW_DOMAIN");
	    } else {
	        // In this branch every fetched field stays null.
	        System.out.println("Error: BACKEND_PORTAL_DOMAIN could not be fetched.");
	    }
	}

	/**
	 * Returns the response body for one key, or null on any error. For domain D and key PROTOCOL,
	 * the request goes to D + "/token/HealthCheckup/DeploymentUrl/Deployment_url/dev/PROTOCOL".
	 * The domain is joined with no separator, so it should not end in a slash.
	 */
	private String getUrlFromApi(String backendPortalDomain, String serviceName) {
	    try {
	        // Build the API URL for each service
	        String baseUrl = backendPortalDomain + "/token/HealthCheckup/DeploymentUrl/Deployment_url/";
	        String url = baseUrl + type + "/" + serviceName;

	        // Fetch the URL from the backend API using RestTemplate
	        String response = restTemplate.getForObject(url, String.class);
	        System.out.println(serviceName + " : " + response);
	        return response;
	    } catch (Exception e) {
	        // Catching every Exception stops one bad key from aborting startup or the lookups that
	        // follow.
	        System.out.println("Error fetching URL for " + serviceName + ": " + e.getMessage());
	        return null;  // Return null in case of failure
	    }
	 }
}
