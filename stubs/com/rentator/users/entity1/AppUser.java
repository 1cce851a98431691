// Stand-in for the platform's user service (sign-in is not rebuilt here): the signed-in user.
package com.rentator.users.entity1;

import lombok.Data;

@Data
public class AppUser {
	private Long userId;
	private Account account;
}
