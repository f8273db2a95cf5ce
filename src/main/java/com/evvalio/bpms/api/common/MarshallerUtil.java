/*
 * Chooses a marshaller by format name and turns a value into UTF-8 text with it.
 */
package com.evvalio.bpms.api.common;

import java.io.ByteArrayOutputStream;

/**
 * bpms5 通用转换器
 *
 */
public class MarshallerUtil {
	
	public static final String ARG_FORMAT = "format";
	
	public static final String JSON = "json";
	
	public static final String XML = "xml";

	public static ApiMarshaller getMarshaller(String format) {
		// Only the exact string "xml" selects XML. null, "json" or any other value falls back to
		// JSON, and each call creates a new instance.
		if(XML.equals(format))
			return new JaxbXmlMarshaller();
		else
			return new JsonMarshaller();
	}
	
	public static String wrapReturn(Object value,String format) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ApiMarshaller marshaller = MarshallerUtil.getMarshaller(format);
		marshaller.marshaller(value, bos);
		try {
			return bos.toString("utf-8");
		} catch (Exception e) {
			// Falls back to the platform default charset if UTF-8 decoding throws.
			return bos.toString();
		}
	}
}
