// Stand-in for the platform's realm service (part of sign-in, not rebuilt here):
// its callers look a user's realm up and use nothing of the answer.
package com.rentator.realm.Services;

import org.springframework.stereotype.Service;

@Service
public class RealmService {

	public void findByUserId(Long userId) {
	}
}
