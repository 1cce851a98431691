package com.rentator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.rentator.utils.PortConstant;

import org.junit.jupiter.api.Test;

class StartupTest extends ApiTest {

	@Test
	void startsWithTheAddressesThatThePortalGives() {
		assertEquals("http://127.0.0.1:8099", PortConstant.BACKEND_PORTAL_DOMAIN);
		assertEquals("http://127.0.0.1:8099", PortConstant.SUREOPS_NEW_DOMAIN);
		assertEquals("http://127.0.0.1:8099", PortConstant.SUREOPS_DOMAIN);
		assertNull(PortConstant.GITEA_DOMAIN);
	}
}
