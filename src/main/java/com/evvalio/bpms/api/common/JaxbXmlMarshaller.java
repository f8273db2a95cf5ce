package com.evvalio.bpms.api.common;

import java.io.OutputStream;
import java.io.StringReader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

/**
 * bpms5 Xml转换, through JAXB with one cached JAXBContext per class. Output is UTF-8; reading binds
 * the document's root to the asked class whatever the root element is named.
 */
public class JaxbXmlMarshaller implements ApiMarshaller {

	private static final ConcurrentMap<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<Class<?>, JAXBContext>();

	private static JAXBContext getContext(Class<?> clazz) throws JAXBException {
		JAXBContext context = contexts.get(clazz);
		if (context == null) {
			context = JAXBContext.newInstance(clazz);
			contexts.putIfAbsent(clazz, context);
		}
		return context;
	}

	@Override
	public void marshaller(Object o, OutputStream os) {
		try {
			Marshaller marshaller = getContext(o.getClass()).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.marshal(o, os);
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public <T> T unmarshaller(String s, Class<T> clazz) {
		try {
			return getContext(clazz).createUnmarshaller().unmarshal(new StreamSource(new StringReader(s)), clazz)
					.getValue();
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}
	}
}
