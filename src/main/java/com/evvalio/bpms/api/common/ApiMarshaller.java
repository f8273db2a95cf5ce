package com.evvalio.bpms.api.common;

import java.io.OutputStream;

/**
 * bpms5 Api整合
 *
 */
public interface ApiMarshaller {
	/**
	 * 把java对象转换字符串
	 * @param o java对象
	 * @param os 转换后输出流
	 */
	public abstract void marshaller(Object o,OutputStream os);
	
	/**
	 * 字符串转java对象
	 * @param s 字符串
	 * @param clazz 目标java类型
	 * @return java对象
	 */
	public abstract <T> T unmarshaller(String s,Class<T> clazz);
}
