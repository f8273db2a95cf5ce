/*
 * Converts string-keyed maps to JSON text and back, so that OpenApiClient can send a map-valued
 * request parameter as a single string.
 */
package com.evvalio.bpms.api;

import com.evvalio.bpms.api.common.MarshallerUtil;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * Map模型转换器
 *
 */
public class MapConverter implements ApiConverter<Map<String, Object>> {

	@Override
	public String convert(Map<String, Object> s, String format) {
		// The format argument is never read. Output is always JSON, written as UTF-8 bytes and
		// decoded back as UTF-8.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		MarshallerUtil.getMarshaller(MarshallerUtil.JSON).marshaller(s, os);
		try {
			return os.toString("utf-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Map<String, Object> unConvert(String str, String format) {
		return MarshallerUtil.getMarshaller(MarshallerUtil.JSON).unmarshaller(str, Map.class);
	}

	@Override
	public Class<Map> getObjectClass() {
		return Map.class;
	}

}
