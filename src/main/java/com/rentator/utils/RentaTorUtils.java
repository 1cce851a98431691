package com.rentator.utils;

public class RentaTorUtils {

	// A display name as an SQL-safe name: each run of other characters than letters, digits and _ becomes one _
	public static String formatStringtoSql(String name) {
		return name.trim().replaceAll("[^A-Za-z0-9_]+", "_");
	}
}
