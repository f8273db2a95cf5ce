// Stand-in for the BPM server's OpenAPI endpoint, for local runs and tests.
// The real server is an engine that is not rebuilt here; this one only checks signatures and echoes.
package stubs.bpm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers every form POST (any path) on 127.0.0.1 the way the OpenAPI endpoint does, with its own
 * code; it shares only the wire protocol with the client:
 * <ul>
 * <li>The body is application/x-www-form-urlencoded in UTF-8. {@code access_key} must be the key
 * this server was started with and {@code sig_method} must be HmacMD5.</li>
 * <li>{@code sig} is the lower-case hex HmacMD5, keyed with the secret, of the form query
 * ({@code name=value}, both URL-encoded in UTF-8, joined by {@code &}) of the received parameters
 * sorted by name, without {@code sig} and without the names listed in {@code sig_ignore}.</li>
 * <li>{@code sig_ignore} (comma-separated names) is how the client says which parameters it left
 * out of the signature; it is itself signed, so a hop on the way can change those parameters but
 * can neither change the list nor touch any other parameter.</li>
 * </ul>
 * The answer is in the request's {@code format} (xml, else json): result "ok" with {@code data} =
 * the received {@code data} text (or the {@code cmd} when there is none), or, for an unknown key or
 * a wrong signature, HTTP 401 with result "error", errorCode "401" and a message. Timestamps are not
 * checked.
 */
public final class BpmServerStub implements AutoCloseable {

	private static final String AUTH_FAILED = "401";

	private final HttpServer server;
	private final String accessKey;
	private final String secret;

	private BpmServerStub(HttpServer server, String accessKey, String secret) {
		this.server = server;
		this.accessKey = accessKey;
		this.secret = secret;
	}

	/**
	 * Starts a server on 127.0.0.1; port 0 takes a free port (see {@link #getPort()}).
	 */
	public static BpmServerStub start(int port, String accessKey, String secret) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		final BpmServerStub stub = new BpmServerStub(server, accessKey, secret);
		server.createContext("/", exchange -> {
			try {
				stub.handle(exchange);
			} finally {
				exchange.close();
			}
		});
		server.start();
		return stub;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/**
	 * The endpoint address to give the client.
	 */
	public String getUrl() {
		return "http://127.0.0.1:" + getPort() + "/portal/openapi";
	}

	/**
	 * Stops at once.
	 */
	@Override
	public void close() {
		server.stop(0);
	}

	/**
	 * Arguments: port (8088), access key ("key"), secret ("secret"). Runs until killed.
	 */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
		String key = args.length > 1 ? args[1] : "key";
		String secret = args.length > 2 ? args[2] : "secret";
		BpmServerStub stub = start(port, key, secret);
		System.out.println("BPM server stand-in at " + stub.getUrl() + " (access key " + key + ")");
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = parseForm(read(exchange.getRequestBody()));
		boolean xml = "xml".equals(params.get("format"));
		if (!"POST".equals(exchange.getRequestMethod())) {
			reply(exchange, 405, xml, "error", "405", "POST only", null);
		} else if (accessKey == null || !accessKey.equals(params.get("access_key"))) {
			reply(exchange, 401, xml, "error", AUTH_FAILED, "unknown access key", null);
		} else if (!"HmacMD5".equals(params.get("sig_method"))) {
			reply(exchange, 401, xml, "error", AUTH_FAILED, "sig_method must be HmacMD5", null);
		} else if (!signatureMatches(params)) {
			reply(exchange, 401, xml, "error", AUTH_FAILED, "signature does not match", null);
		} else {
			String data = params.containsKey("data") ? params.get("data") : params.get("cmd");
			reply(exchange, 200, xml, "ok", null, null, data);
		}
	}

	private boolean signatureMatches(Map<String, String> params) {
		String sig = params.get("sig");
		if (sig == null) {
			return false;
		}
		Set<String> unsigned = new HashSet<String>();
		unsigned.add("sig");
		if (params.get("sig_ignore") != null) {
			unsigned.addAll(Arrays.asList(params.get("sig_ignore").split(",")));
		}
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
			if (!unsigned.contains(param.getKey())) {
				text.append(text.length() == 0 ? "" : "&").append(encode(param.getKey())).append('=')
						.append(encode(param.getValue()));
			}
		}
		try {
			Mac mac = Mac.getInstance("HmacMD5");
			mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
			StringBuilder hex = new StringBuilder();
			for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return MessageDigest.isEqual(hex.toString().getBytes(StandardCharsets.UTF_8),
					sig.toLowerCase().getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void reply(HttpExchange exchange, int status, boolean xml, String result, String errorCode,
			String msg, String data) throws IOException {
		StringBuilder body = new StringBuilder();
		if (xml) {
			body.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>");
			field(body, true, "result", result);
			field(body, true, "errorCode", errorCode);
			field(body, true, "msg", msg);
			field(body, true, "data", data);
			body.append("</response>");
		} else {
			body.append('{');
			field(body, false, "result", result);
			field(body, false, "errorCode", errorCode);
			field(body, false, "msg", msg);
			field(body, false, "data", data);
			body.append('}');
		}
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", (xml ? "text/xml" : "application/json") + ";charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/**
	 * Appends one string field; a null value is left out.
	 */
	private static void field(StringBuilder body, boolean xml, String name, String value) {
		if (value == null) {
			return;
		}
		if (xml) {
			String text = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			body.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
			return;
		}
		body.append(body.length() > 1 ? "," : "").append('"').append(name).append("\":\"");
		for (char c : value.toCharArray()) {
			if (c == '"' || c == '\\') {
				body.append('\\').append(c);
			} else if (c < 0x20) {
				body.append(String.format("\\u%04x", (int) c));
			} else {
				body.append(c);
			}
		}
		body.append('"');
	}

	private static Map<String, String> parseForm(String body) {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
		return params;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
