// Stand-in for the platform's user service (sign-in is not rebuilt here): the account a user belongs to.
package com.rentator.users.entity1;

import lombok.Data;

@Data
public class Account {
	private Long account_id;
}
