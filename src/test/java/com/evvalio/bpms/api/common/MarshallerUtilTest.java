/*
 * Checks that MarshallerUtil serializes response objects to JSON and XML and reads them back,
 * verifying chosen properties in the text and the values after the round trip, including defaults
 * for fields never set.
 */
package com.evvalio.bpms.api.common;

import static org.junit.jupiter.api.Assertions.*;

import com.evvalio.sdk.service.model.ProcessInstance;
import com.evvalio.sdk.service.model.TaskInstance;
import com.evvalio.sdk.service.model.UserModel;
import com.evvalio.sdk.service.response.org.UserGetResponse;
import com.evvalio.sdk.service.response.process.ProcessInstResponse;
import com.evvalio.sdk.service.response.task.TaskInstGetResponse;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class MarshallerUtilTest {

	/**
	 * expected holds name, value pairs; each is checked as <name>value</name> in XML or
	 * "name":value in JSON.
	 */
	private static <T> T roundTrip(Object value, String format, String[] expected, Class<T> type) {
		String text = MarshallerUtil.wrapReturn(value, format);
		for (int i = 0; i < expected.length; i += 2) {
			String property = MarshallerUtil.XML.equals(format) ? "<" + expected[i] + ">" + expected[i + 1] + "</"
					+ expected[i] + ">" : "\"" + expected[i] + "\":" + expected[i + 1];
			assertTrue(text.contains(property), property + " in " + text);
		}
		// No success property may appear in the serialized text in either format.
		assertFalse(text.contains("success"), text);
		// Reads the text back with the same format's marshaller into the given response type.
		return MarshallerUtil.getMarshaller(format).unmarshaller(text, type);
	}

	@Test
	void responsesAndModelsRoundTripInJsonAndXml() {
		for (String f : new String[] { MarshallerUtil.JSON, MarshallerUtil.XML }) {
			boolean xml = MarshallerUtil.XML.equals(f);
			// XML values are bare text while JSON strings need quotes; numbers and booleans go
			// unquoted in both.
			String q = xml ? "" : "\"";

			UserModel user = new UserModel();
			user.setUid("admin");
			UserGetResponse userResponse = new UserGetResponse();
			userResponse.setData(user);
			userResponse.setResult("error");
			userResponse.setErrorCode("800");
			userResponse.setMsg("quota");
			// sessionTime is never set yet must serialize as 720, so the test expects 720 as the
			// model's default.
			UserGetResponse u = roundTrip(userResponse, f, new String[] { "uid", q + "admin" + q, "sessionTime", "720" },
					UserGetResponse.class);
			assertFalse(u.isSuccess());
			assertEquals("800", u.getErrorCode());
			assertEquals("quota", u.getMsg());
			assertEquals("admin", u.getData().getUid());
			// Unset string fields are expected back as "" rather than null.
			assertEquals("", u.getData().getUserName());
			assertEquals(720, u.getData().getSessionTime());

			TaskInstance task = new TaskInstance();
			task.setIOBD("b");
			task.setEAITask(true);
			task.setBeginTime(new Timestamp(5000));
			TaskInstGetResponse taskResponse = new TaskInstGetResponse();
			taskResponse.setData(task);
			// JSON names these properties iOBD and eAITask while XML keeps IOBD and EAITask.
			TaskInstance t = roundTrip(taskResponse, f, new String[] { xml ? "IOBD" : "iOBD", q + "b" + q,
					xml ? "EAITask" : "eAITask", "true", "beginTime", "5000" }, TaskInstGetResponse.class).getData();
			assertEquals("b", t.getIOBD());
			assertTrue(t.isEAITask());
			// Timestamps travel as epoch milliseconds, 5000 here.
			assertEquals(new Timestamp(5000), t.getBeginTime());
			assertEquals("", t.getClaimResourceId());

			ProcessInstance process = new ProcessInstance();
			process.setId("p1");
			process.setIOBD("x");
			process.setProcess(true);
			process.setCreateTime(new Timestamp(1514358937539L));
			ProcessInstResponse processResponse = new ProcessInstResponse();
			processResponse.setData(process);
			// IOR was never set and is expected as an empty value in both formats.
			ProcessInstResponse p = roundTrip(processResponse, f, new String[] { "IOBD", q + "x" + q, "IOR", q + q,
					"createTime", "1514358937539" }, ProcessInstResponse.class);
			assertTrue(p.isSuccess());
			assertEquals("p1", p.getData().getId());
			assertEquals("x", p.getData().getIOBD());
			assertTrue(p.getData().isProcess());
			assertEquals(new Timestamp(1514358937539L), p.getData().getCreateTime());
			assertEquals("", p.getData().getRemark());
		}
	}
}
