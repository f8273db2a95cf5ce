/*
 * Tests OpenApiClient against a local BPM server stub started fresh for each test: raw exec
 * returns the response body and signs every parameter unless it is named as ignored, and typed
 * exec converts parameter values, binds the answer to a response class and throws ApiException on
 * errors or I/O failure.
 */
package com.evvalio.bpms.api;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvalio.bpms.util.UtilIO;
import com.evvalio.sdk.service.model.UploadFile;
import com.evvalio.sdk.service.response.StringResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.bpm.BpmServerStub;

class OpenApiClientTest {
	private BpmServerStub server;

	@BeforeEach
	void start() throws IOException {
		// Port 0 lets the OS pick a free port; clients read the real address from getUrl.
		server = BpmServerStub.start(0, "key", "secret");
	}

	@AfterEach
	void stop() {
		server.close();
	}

	/**
	 * Wraps a value as the single "data" parameter.
	 */
	private static Map<String, Object> data(Object value) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("data", value);
		return params;
	}

	@Test
	void execReturnsTheBodyAndSignsAllButIgnoredParams() throws IOException {
		OpenApiClient client = new OpenApiClient(server.getUrl(), "key", "secret");
		JSONObject ok = JSON.parseObject(client.exec("demo.echo", data("hello")));
		assertEquals("ok", ok.getString("result"));
		assertEquals("hello", ok.getString("data"));

		// A hop on the way rewrites data=before into data=after.
		HttpServer hop = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The hop forwards each request body to the stub after the rewrite and relays the stub's
		// status and body back unchanged.
		hop.createContext("/", ex -> {
			ByteArrayOutputStream in = new ByteArrayOutputStream();
			UtilIO.copyAndCloseInput(ex.getRequestBody(), in);
			HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl()).openConnection();
			c.setDoOutput(true);
			c.getOutputStream().write(in.toString("UTF-8").replace("data=before", "data=after").getBytes("UTF-8"));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int status = c.getResponseCode();
			// Error statuses carry their body on the error stream, so that stream is copied for
			// 400 and above.
			UtilIO.copyAndCloseInput(status < 400 ? c.getInputStream() : c.getErrorStream(), out);
			ex.sendResponseHeaders(status, out.size());
			try (OutputStream body = ex.getResponseBody()) {
				out.writeTo(body);
			}
		});
		hop.start();
		try {
			OpenApiClient viaHop = new OpenApiClient("http://127.0.0.1:" + hop.getAddress().getPort(), "key", "secret");
			// "data" is left out of the signature here, so the rewritten value still passes and
			// the stub echoes "after".
			JSONObject ignored = JSON.parseObject(viaHop.exec("demo.echo", data("before"), Collections.singleton("data")));
			assertEquals("ok", ignored.getString("result"));
			assertEquals("after", ignored.getString("data"));
			JSONObject signed = JSON.parseObject(viaHop.exec("demo.echo", data("before")));
			// Without the ignore set, the rewritten data no longer matches the signature and the
			// stub refuses it.
			assertEquals("401", signed.getString("errorCode"));
		} finally {
			hop.stop(0);
		}

		// Right key but wrong secret; a null parameter map is accepted and raw exec still returns
		// the stub's error body rather than throwing.
		JSONObject wrong = JSON.parseObject(new OpenApiClient(server.getUrl(), "key", "guess").exec("demo.echo", null));
		assertEquals("error", wrong.getString("result"));
		assertEquals("401", wrong.getString("errorCode"));
		assertEquals("signature does not match", wrong.getString("msg"));
	}

	@Test
	void typedExecConvertsParamsBindsTheAnswerOrThrows() {
		OpenApiClient json = new OpenApiClient(server.getUrl(), "key", "secret");
		assertEquals("hi", json.exec("demo.echo", data("hi"), StringResponse.class).getData());

		OpenApiClient xml = new OpenApiClient(server.getUrl(), "key", "secret", OpenApiClient.FORMAT_XML);
		UploadFile file = new UploadFile();
		file.setName("a.txt");
		file.setContent("hi".getBytes());
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("a", 1);
		// Each pair is a data value and what the stub echoes back: maps, files and arrays arrive
		// as JSON text though the client uses XML format, and a null value is expected to echo the
		// method name.
		Object[][] cases = { { map, "{\"a\":1}" }, { file, "{\"content\":\"aGk=\",\"name\":\"a.txt\"}" },
				{ Arrays.asList("x", "y"), "[\"x\",\"y\"]" }, { new int[] { 1, 2 }, "[1,2]" }, { 0, "0" },
				{ null, "demo.echo" } };
		for (Object[] c : cases) {
			StringResponse r = xml.exec("demo.echo", data(c[0]), StringResponse.class);
			assertEquals("ok", r.getResult());
			assertEquals(c[1], r.getData());
		}

		// An unknown access key makes the typed call throw with the stub's error code and message.
		ApiException denied = assertThrows(ApiException.class, () -> new OpenApiClient(server.getUrl(), "nobody",
				"secret", OpenApiClient.FORMAT_XML).exec("demo.echo", data("hi"), StringResponse.class));
		assertEquals("401", denied.getErrorCode());
		assertEquals("unknown access key", denied.getMessage());

		// Closing the stub early turns the next call into a connection failure, surfaced as the
		// IOException cause.
		server.close();
		ApiException down = assertThrows(ApiException.class,
				() -> json.exec("demo.echo", data("hi"), StringResponse.class));
		assertTrue(down.getCause() instanceof IOException);
	}
}
