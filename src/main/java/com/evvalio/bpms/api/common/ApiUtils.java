package com.evvalio.bpms.api.common;

import com.evvalio.bpms.api.ApiException;
import com.evvalio.bpms.util.UtilIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * Signing and HTTP helpers of the OpenApi client.
 */
public class ApiUtils {

	/**
	 * Parameter that lists, comma-separated, the names left out of the signature.
	 */
	public static final String SIG_IGNORE = "sig_ignore";

	private static final String UTF8 = "UTF-8";

	/**
	 * HmacMD5 of the parameters, keyed with secret (UTF-8), as lower-case hex. The signed text is
	 * the form query of the parameters sorted by name (name=value URL-encoded in UTF-8, joined by
	 * '&amp;'), without "sig", null values and the names in ignoreSign.
	 * <p>
	 * The server cannot know ignoreSign, so when a present parameter is skipped its name goes into
	 * params under {@link #SIG_IGNORE} (sorted, comma-separated), which is itself signed: the server
	 * leaves out exactly the names listed there, and nobody can extend that list on the way. This is
	 * why params must be modifiable when ignoreSign names one of its keys.
	 */
	public static String makeSig(Map<String, String> params, String secret, Collection<String> ignoreSign) {
		TreeSet<String> skipped = new TreeSet<String>();
		TreeMap<String, String> signed = new TreeMap<String, String>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String name = entry.getKey();
			if (name == null || entry.getValue() == null || "sig".equals(name) || SIG_IGNORE.equals(name)) {
				continue;
			}
			if (ignoreSign != null && ignoreSign.contains(name)) {
				skipped.add(name);
			} else {
				signed.put(name, entry.getValue());
			}
		}
		if (!skipped.isEmpty()) {
			StringBuilder names = new StringBuilder();
			for (String name : skipped) {
				names.append(names.length() == 0 ? "" : ",").append(name);
			}
			params.put(SIG_IGNORE, names.toString());
		}
		if (params.get(SIG_IGNORE) != null) {
			signed.put(SIG_IGNORE, params.get(SIG_IGNORE));
		}
		try {
			Mac mac = Mac.getInstance("HmacMD5");
			mac.init(new SecretKeySpec(convertBytes(secret), "HmacMD5"));
			return Hex.encodeHexString(mac.doFinal(convertBytes(buildQuery(signed, UTF8))));
		} catch (Exception e) {
			throw new ApiException(e);
		}
	}

	/**
	 * URL-encoded form of params (name=value joined by '&amp;', null values left out), or null
	 * when there is nothing to send.
	 */
	public static String buildQuery(Map<String, String> params, String charset) {
		if (params == null || params.isEmpty()) {
			return null;
		}
		StringBuilder query = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (entry.getKey() == null || entry.getValue() == null) {
					continue;
				}
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
						.append(URLEncoder.encode(entry.getValue(), charset));
			}
		} catch (UnsupportedEncodingException e) {
			throw new ApiException(e);
		}
		return query.length() == 0 ? null : query.toString();
	}

	/**
	 * UTF-8 bytes of s; an empty array for null.
	 */
	public static byte[] convertBytes(String s) {
		return s == null ? new byte[0] : s.getBytes(Charset.forName(UTF8));
	}

	/**
	 * Opens a connection for sending a body and reading the answer, with the given method,
	 * Content-Type and extra headers (may be null).
	 */
	public static HttpURLConnection getConnection(URL url, String method, String ctype, Map<String, String> headers)
			throws IOException {
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod(method);
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", ctype);
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
		}
		return conn;
	}

	/**
	 * The answer's body decoded in the charset of its Content-Type (UTF-8 when none). On an error
	 * status (400 and above) the error body is returned instead; IOException when there is none.
	 */
	public static String getResponseAsString(HttpURLConnection conn) throws IOException {
		int status = conn.getResponseCode();
		String charset = getCharset(conn.getContentType());
		if (status >= HttpURLConnection.HTTP_BAD_REQUEST) {
			InputStream error = conn.getErrorStream();
			if (error == null) {
				throw new IOException("HTTP " + status + " " + conn.getResponseMessage());
			}
			return read(error, charset);
		}
		return read(conn.getInputStream(), charset);
	}

	private static String getCharset(String ctype) {
		if (ctype != null) {
			for (String param : ctype.split(";")) {
				param = param.trim();
				if (param.regionMatches(true, 0, "charset=", 0, 8) && param.length() > 8) {
					return param.substring(8).replace("\"", "").trim();
				}
			}
		}
		return UTF8;
	}

	private static String read(InputStream in, String charset) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		UtilIO.copyAndCloseInput(in, out);
		return out.toString(charset);
	}
}
