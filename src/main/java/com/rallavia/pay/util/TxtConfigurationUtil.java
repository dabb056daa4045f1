package com.rallavia.pay.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads text settings files.
 */
public class TxtConfigurationUtil {

	/**
	 * The trimmed lines (UTF-8), without blank lines and '#' comment lines. Closes the stream.
	 */
	public static List<String> readTxtConfiguration(InputStream pInputStream) throws IOException {
		List<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(pInputStream, "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					lines.add(line);
				}
			}
		} finally {
			reader.close();
		}
		return lines;
	}

	/**
	 * The whole stream as UTF-8 text. Closes the stream.
	 */
	public static String readText(InputStream pInputStream) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = pInputStream.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return out.toString("UTF-8");
		} finally {
			pInputStream.close();
		}
	}
}
