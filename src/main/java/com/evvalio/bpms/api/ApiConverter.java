package com.evvalio.bpms.api;

/**
 * bpms5 模型转换器
 *
 */
public interface ApiConverter<S> {
	/**
	 * 转换java对象成字符串
	 * @param s  java对象
	 * @param format  json or xml
	 * @return  字符串
	 */
	public abstract String convert(S s, String format);

	/**
	 * 转换字符串成java对象
	 * @param str  字符串
	 * @param format  json or xml
	 * @return java对象
	 */
	public abstract S unConvert(String str, String format);

	/**
	 * Returns the Java type this converter handles, as a raw class.
	 */
	public abstract Class getObjectClass();
}
