/*
 * Runs the sample program's main with stdout captured and checks its three lines: the same
 * response printed twice, then a sample record parsed from JSON.
 */
package com.evvalio.bpms.api;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TestMainTest {

	@Test
	void mainPrintsTheResponseTwiceAndTheParsedSample() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Redirects stdout to a buffer; the finally restores it even if main throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			com.evvalio.bpms.api.Test.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// Splits on any line break so the check holds with either line separator.
		String[] lines = out.toString("UTF-8").split("\\R");
		assertEquals(3, lines.length);
		assertEquals(lines[0], lines[1]);
		JSONObject response = JSON.parseObject(lines[0]);
		assertEquals("ok", response.getString("result"));
		assertEquals("", response.getJSONObject("data").getString("IOBD"));
		// The serialized response must carry no success key; only result is checked.
		assertFalse(response.containsKey("success"));

		JSONObject parsed = JSON.parseObject(lines[2]);
		assertEquals("7d58c3f4-8b13-432f-8e9e-6b0c24b5d39d", parsed.getString("id"));
		assertEquals("web发起流程111111222345", parsed.getString("title"));
		assertEquals(1514358937539L, parsed.getLongValue("createTime"));
		assertEquals("示例集团//示例股份有限公司/信息中心/", parsed.getString("createUserLocation"));
		assertTrue(parsed.getBooleanValue("process"));
		assertEquals("", parsed.getString("IOBD"));
	}
}
