/*
 * Checks that the XML adapters convert in both directions. DateAdapter and TsAdapter turn a date
 * or timestamp into its epoch milliseconds and back, and pass null through in both directions.
 * FileItemAdapter writes an UploadFile as its name, an @ and its encoded content. Holder sends a
 * map and a list of maps through MarshallerUtil XML to show MapAdapter and ListMapAdapter
 * round-trip them.
 */
package com.evvalio.sdk.adapter;

import static org.junit.jupiter.api.Assertions.*;

import com.evvalio.bpms.api.common.MarshallerUtil;
import com.evvalio.sdk.service.model.UploadFile;
import com.evvalio.sdk.service.util.FileItemAdapter;

import java.sql.Timestamp;
import java.util.*;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.junit.jupiter.api.Test;

class AdaptersTest {

	@XmlRootElement
	public static class Holder {
		@XmlJavaTypeAdapter(MapAdapter.class)
		public Map<String, Object> map;
		@XmlJavaTypeAdapter(ListMapAdapter.class)
		public List<Map<String, Object>> list;
	}

	@Test
	void adaptersConvertBothWays() throws Exception {
		assertEquals(Long.valueOf(0), new DateAdapter().marshal(new Date(0)));
		assertEquals(new Date(5), new DateAdapter().unmarshal(5L));
		assertNull(new DateAdapter().marshal(null));
		assertNull(new DateAdapter().unmarshal(null));
		assertEquals(Long.valueOf(7), new TsAdapter().marshal(new Timestamp(7)));
		assertEquals(new Timestamp(7), new TsAdapter().unmarshal(7L));
		assertNull(new TsAdapter().marshal(null));
		assertNull(new TsAdapter().unmarshal(null));

		UploadFile file = new UploadFile();
		file.setName("a.txt");
		file.setContent("hi".getBytes("UTF-8"));
		assertEquals("a.txt@aGk=", new FileItemAdapter().marshal(file));
		UploadFile back = new FileItemAdapter().unmarshal("b.txt@aGk=");
		assertEquals("b.txt", back.getName());
		assertArrayEquals("hi".getBytes("UTF-8"), back.getContent());
		// A name that itself holds the @ separator must come back whole after a round trip, so
		// unmarshal cannot split at the first @: here that would give "a".
		file.setName("a@b.txt");
		back = new FileItemAdapter().unmarshal(new FileItemAdapter().marshal(file));
		assertEquals("a@b.txt", back.getName());
		assertArrayEquals("hi".getBytes("UTF-8"), back.getContent());

		Holder holder = new Holder();
		holder.map = new HashMap<String, Object>();
		holder.map.put("s", "x");
		holder.map.put("n", 1);
		// The list holds a one-entry map and the same map as the field, with a String and an
		// Integer value, so the equality checks below also require the Integer type to survive
		// reading.
		holder.list = Arrays.asList(Collections.<String, Object>singletonMap("k", "v"), holder.map);
		String xml = MarshallerUtil.wrapReturn(holder, MarshallerUtil.XML);
		assertTrue(xml.contains("<entry><key>s</key>"), xml);
		Holder read = MarshallerUtil.getMarshaller(MarshallerUtil.XML).unmarshaller(xml, Holder.class);
		assertEquals(holder.map, read.map);
		assertEquals(holder.list, read.list);
	}
}
