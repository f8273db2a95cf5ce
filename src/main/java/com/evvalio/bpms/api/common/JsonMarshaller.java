/*
 * Writes objects as UTF-8 JSON with fastjson and reads JSON into typed objects with a Jackson
 * ObjectMapper that is built on first use. Any failure in either direction is rethrown as a
 * RuntimeException that wraps the cause.
 */
package com.evvalio.bpms.api.common;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * bpmn5 Json转换
 *
 */
public class JsonMarshaller implements ApiMarshaller {

	/**
	 * Shared by all instances. It is built on the first read and reused after that.
	 */
	private static ObjectMapper objectMapper;

	@Override
	public void marshaller(Object o, OutputStream os) {
		try {
			JSONObject.writeJSONString(os, Charset.forName("utf-8"), o);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The JAXB introspector is inserted ahead of Jackson's own annotation handling in both the
	 * serialization and the deserialization configuration. This way JAXB annotations on target
	 * classes decide how JSON properties map to fields.
	 */
	private static ObjectMapper getObjectMapper() throws IOException {
		if (objectMapper == null) {
			ObjectMapper mapper = new ObjectMapper();
			// Force JAXB annotations to be used when converting
			// to/from JSON
			AnnotationIntrospector introspector = new JaxbAnnotationIntrospector(mapper.getTypeFactory());
			SerializationConfig serializationConfig = mapper.getSerializationConfig();
			serializationConfig = serializationConfig.without(SerializationFeature.WRAP_ROOT_VALUE)
					.with(SerializationFeature.INDENT_OUTPUT).withPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, null))
					.withPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_EMPTY, null))
					.withInsertedAnnotationIntrospector(introspector);
			mapper.setConfig(serializationConfig);
			mapper.setConfig(mapper.getDeserializationConfig().withInsertedAnnotationIntrospector(introspector));
			objectMapper = mapper;
		}
		return objectMapper;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T unmarshaller(String s, Class<T> clazz) {
		try {
			return getObjectMapper().readValue(s, clazz);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Overload for generic targets such as parameterized collections, which a plain Class cannot
	 * describe. It is not part of ApiMarshaller, so callers must hold a JsonMarshaller.
	 */
	public <T> T unmarshaller(String s, JavaType javaType) {
		try {
			return getObjectMapper().readValue(s, javaType);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
