package com.rentator.OpenAi.Services;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class Script_Making {

	// Reads the project record that the backend portal answered: element 0 is the project's name
	public List<String> callforproject(Object project) {
		Map<String, Object> record = (Map<String, Object>) project;
		List<String> list = new ArrayList<>();
		list.add(String.valueOf(record.get("projectName")));
		return list;
	}
}
