// Stand-in for the platform's user service (sign-in is not rebuilt here):
// the signed-in user is the one that the settings signin.user-id and signin.account-id name.
package com.rentator.users.service1;

import com.rentator.users.entity1.Account;
import com.rentator.users.entity1.AppUser;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AppUserServiceImpl {
	@Value("${signin.user-id}")
	private Long userId;
	@Value("${signin.account-id}")
	private Long accountId;

	public AppUser getLoggedInUser() {
		Account account = new Account();
		account.setAccount_id(accountId);
		AppUser user = new AppUser();
		user.setUserId(userId);
		user.setAccount(account);
		return user;
	}
}
