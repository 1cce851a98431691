/*
 * Writes UTF-8 text into a folder, creating the folder first and overwriting any file of the same
 * name. It also reads a file back as the body of a 200 response, or answers a 404 message when the
 * read fails for any reason.
 */
package com.rentator.Heplers;

import com.rentator.fnd.response.EntityResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.server.ResponseStatusException;

@Component
public class FileHelper {

	public void createFile(String folderPath, String fileName, String content) throws IOException {
		Path folder = Files.createDirectories(Paths.get(folderPath)).normalize();
		Path file = folder.resolve(fileName).normalize();
		// The normalized path must sit directly inside the folder: "../x.html" or "sub/x.html"
		// ends up with another parent and is rejected with 400.
		if (!folder.equals(file.getParent())) {
			throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Invalid file path");
		}
		Files.writeString(file, content, StandardCharsets.UTF_8);
	}

	public ResponseEntity<?> readFile(String folderPath, String fileName) {
		Path file = Paths.get(folderPath, fileName);
		try {
			return new ResponseEntity<>(Files.readString(file, StandardCharsets.UTF_8), HttpStatus.OK);
		} catch (IOException e) {
			return new ResponseEntity<>(new EntityResponse("File not found: " + fileName), HttpStatus.NOT_FOUND);
		}
	}
}
