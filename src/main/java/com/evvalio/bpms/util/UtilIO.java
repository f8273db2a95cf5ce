package com.evvalio.bpms.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class UtilIO {

	/**
	 * Copies all of in to out and closes in (even on failure); out stays open. Returns the number
	 * of bytes copied.
	 */
	public static long copyAndCloseInput(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			long total = 0;
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				total += n;
			}
			return total;
		} finally {
			in.close();
		}
	}
}
