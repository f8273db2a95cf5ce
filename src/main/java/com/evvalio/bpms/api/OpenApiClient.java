/*
 * Calls the open API over HTTP: exec turns each parameter value into a string, adds the timestamp,
 * command, format, access key and signature method, signs the whole set with the secret, and posts
 * it form-encoded to serverUrl. The typed exec overload then parses the response text with the
 * marshaller for this client's format and throws when an ApiResponse reports failure. The
 * converter table and the debug flag are static, so all clients share them. Per-instance settings
 * are fixed at construction and read on every call.
 */
package com.evvalio.bpms.api;

import com.evvalio.bpms.api.common.ApiMarshaller;
import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.bpms.api.common.ApiUtils;
import com.evvalio.bpms.api.common.MarshallerUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * OpenApi客户端
 *
 */
public class OpenApiClient {
	/**
	 * This name is sent as sig_method on every request.
	 */
	public static final String ALGORITHMHMAC__MD5 = "HmacMD5";

	public static final String ALGORITHM_HMAC = "HmacSHA1";

	/**
	 * 算法
	 */
	public static final String ALGORITHM_MD5 = "MD5";

	/**
	 * 输出为json格式
	 */
	public static final String FORMAT_JSON = "json";

	/**
	 * 输出为xml格式
	 */
	public static final String FORMAT_XML = "xml";

	/**
	 * 业务接口地址
	 */
	private String serverUrl;

	/**
	 * 授权时生成的AccessKey
	 */
	private String accessKey;

	/**
	 * 授权时生成的secret
	 */
	private String secret;

	/**
	 * 调用之参数格式参考 {@code MarshallerUtil#ARG_FORMAT}
	 */
	private String format = FORMAT_JSON;

	/**
	 * http连接超时时间，单位毫秒
	 */
	private int connectTimeout = 3000;

	/**
	 * http读取数据超时时间，单位毫秒
	 */
	private int readTimeout = 15000;

	/**
	 * Shared by all clients. getConvertor matches a value's class against these keys by
	 * assignability, so any Map implementation, such as a HashMap, finds MapConverter.
	 */
	private static Map<Class<?>, ApiConverter<?>> converterMap = new HashMap<Class<?>, ApiConverter<?>>();
	static {
		converterMap.put(Map.class, new MapConverter());
	}

	/**
	 * When set, every client prints the signature and full query to stdout before posting.
	 */
	private static boolean debug = false;

	/**
	 * 创建OpenApi客户端
	 * 
	 * @param serverUrl
	 *            bpm5.x服务器的访问地址
	 * @param accessKey
	 *            约定的访问外部系统的AkcessKey
	 * @param secret
	 *            约定的访问外部系统的秘钥
	 */
	public OpenApiClient(String serverUrl, String accessKey, String secret) {
		this.serverUrl = serverUrl;
		this.accessKey = accessKey;
		this.secret = secret;
	}

	/**
	 * 创建OpenApi客户端
	 * 
	 * @param serverUrl
	 *            bpm5.x服务器的访问地址
	 * @param accessKey
	 *            约定的访问外部系统的AkcessKey
	 * @param secret
	 *            约定的访问外部系统的秘钥
	 * @param format
	 *            内容格式,参考 {@code MarshallerUtil#ARG_FORMAT}
	 */
	public OpenApiClient(String serverUrl, String accessKey, String secret, String format) {
		this(serverUrl, accessKey, secret);
		this.format = format;
	}

	/**
	 * 创建OpenApi客户端
	 * 
	 * @param serverUrl
	 *            bpm5.x服务器的访问地址
	 * @param accessKey
	 *            约定的访问外部系统的基础信息
	 * @param secret
	 *            约定的访问外部系统的秘钥
	 * @param format
	 *            内容格式,参考 {@code MarshallerUtil#ARG_FORMAT}
	 * 
	 * @param connectTimeout
	 *            http连接超时时间，单位毫秒
	 * @param readTimeout
	 *            http读取数据超时时间，单位毫秒
	 * 
	 */
	public OpenApiClient(String serverUrl, String accessKey, String secret, String format, int connectTimeout,
			int readTimeout) {
		this(serverUrl, accessKey, secret, format);
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	/**
	 * 执行业务调用，返回String类型
	 * 
	 * @param cmd
	 *            调用方法
	 * @param params
	 *            参数
	 * @return 结果
	 */
	public String exec(String cmd, Map<String, Object> params) throws ApiException {
		return exec(cmd, params, Collections.<String>emptyList());
	}

	/**
	 * 执行业务调用，返回String类型
	 * 
	 * @param cmd
	 *            方法
	 * @param ignoreSign
	 *            忽略参与签名的参数名称
	 * @param params
	 *            请求中的参数
	 * @return 返回结果
	 * @throws ApiException
	 *             异常
	 */
	public String exec(String cmd, Map<String, Object> params, Collection<String> ignoreSign) throws ApiException {
		// Null params means only the reserved keys are sent. Entries whose value is null are
		// skipped entirely rather than sent as empty.
		Map<String, String> t = new HashMap<String, String>();
		if (params != null) {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				Class<?> type = entry.getValue() == null ? null : entry.getValue().getClass();
				// A registered converter is tried before the type checks below, so Map values go
				// through MapConverter rather than the generic JSON branch.
				ApiConverter convertor = type == null ? null : getConvertor(type);
				String key = entry.getKey();
				Object fieldValue = entry.getValue();
				if (fieldValue != null) {
					// 判断是否存在自定义转换其,如果存在,使用自定义转换器处理参数
					if (convertor != null) {
						String strParamValue = convertor.convert(fieldValue, MarshallerUtil.JSON);
						t.put(key, strParamValue);
					} else if (type.isAnnotationPresent(XmlRootElement.class) || type.isAnnotationPresent(XmlType.class)
							|| isCollectionOrArray(type) || Map.class.isAssignableFrom(type)) {
						// JAXB-annotated beans, collections and arrays are serialized as JSON,
						// regardless of this client's format setting.
						ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
						getMarshaller(OpenApiClient.FORMAT_JSON).marshaller(fieldValue, bos);
						try {
							t.put(key, bos.toString("utf-8"));
						} catch (UnsupportedEncodingException e) {
							throw new ApiException(e);
						}
					} else {
						// Any other value is sent as its toString, e.g. Integer 0 becomes "0".
						t.put(key, fieldValue.toString());
					}
				}
			}
		}
		// The reserved keys are put after the caller's entries, so a parameter with the same name,
		// such as "cmd", is overwritten.
		t.put("timestamp", Long.toString(System.currentTimeMillis()));
		t.put("cmd", cmd);
		t.put("format", format);
		t.put("access_key", accessKey);
		t.put("sig_method", ALGORITHMHMAC__MD5);
		// The signature covers every entry put so far, and ignoreSign is handed to makeSig. sig
		// itself is added only afterwards, so it is not part of its own input.
		String sig = ApiUtils.makeSig(t, secret, ignoreSign);
		t.put("sig", sig);
		// post
		String charset = "UTF-8";
		String ctype = "application/x-www-form-urlencoded;charset=" + charset;
		String query = ApiUtils.buildQuery(t, charset);
		if (debug) {
			System.out.println("sig:" + sig + " , query:" + query);
		}
		// If buildQuery returns null, an empty body is posted.
		byte[] content = new byte[0];
		if (query != null) {
			content = ApiUtils.convertBytes(query);
		}

		try {
			// No extra headers are sent. Any failure from connecting, writing or reading is
			// rethrown wrapped in ApiException.
			return doPost(serverUrl, ctype, content, connectTimeout, readTimeout, null);
		} catch (Exception e) {
			throw new ApiException(e);
		}

	}

	private static boolean isCollectionOrArray(Class<?> type) {
		return Collection.class.isAssignableFrom(type) || type.isArray();
	}

	/**
	 * 执行对象方式的调用，返回结果也自动转换为相应的方法，如果调用最终结果为异常，将抛出错误
	 *
	 * @param cmd
	 *            方法
	 * @param params
	 *            请求中的参数
	 * @param apiResponse
	 *            java类型
	 * @param <T>
	 *            返回类型
	 * @return 指定的泛型对象
	 */
	@SuppressWarnings("unchecked")
	public <T> T exec(String cmd, Map<String, Object> params, final Class<T> apiResponse) {
		// The typed overload declares no throws clause but lets ApiException propagate, which Java
		// only allows because ApiException is unchecked.
		String res = this.exec(cmd, params);
		// The response is parsed with the marshaller for this client's format, so an XML client
		// gets an XML parser here.
		ApiMarshaller apiMarshaller = getMarshaller(this.format);
		T t = apiMarshaller.unmarshaller(res, apiResponse);
		// Only results of type ApiResponse are checked. For them, a non-success result becomes an
		// ApiException carrying the server's error code and message, and any other type is
		// returned as parsed.
		if (t instanceof ApiResponse) {
			ApiResponse r = (ApiResponse) t;
			if (!r.isSuccess()) {
				throw new ApiException(r.getErrorCode(), r.getMsg());
			}
		}
		return t;
	}

	/**
	 * Subclasses can override this to change both the parameter encoding in exec and the response
	 * parsing.
	 */
	protected ApiMarshaller getMarshaller(String format) {
		return MarshallerUtil.getMarshaller(format);
	}

	/**
	 * 执行http请求
	 * 
	 * @param url
	 *            地址
	 * @param ctype
	 *            请求类型
	 * @param content
	 *            数据内容
	 * @param connectTimeout
	 *            链接超时
	 * @param readTimeout
	 *            响应超时
	 * @param headerMap
	 *            其它头部
	 * @return 响应内容
	 * @throws java.io.IOException
	 *             请求发送失败
	 */
	private static String doPost(String url, String ctype, byte[] content, int connectTimeout, int readTimeout,
			Map<String, String> headerMap) throws IOException {
		HttpURLConnection conn = null;
		OutputStream out = null;
		String rsp = null;

		try {
			try {
				conn = ApiUtils.getConnection(new URL(url), "POST", ctype, headerMap);
				// The timeouts are set before getOutputStream, which opens the connection. This
				// keeps them in effect for the connect and for the response read.
				conn.setConnectTimeout(connectTimeout);
				conn.setReadTimeout(readTimeout);
			} catch (IOException e) {
				throw e;
			}
			try {
				out = conn.getOutputStream();
				out.write(content);
				rsp = ApiUtils.getResponseAsString(conn);
			} catch (IOException e) {
				throw e;
			}

		} finally {
			// The stream is closed and the connection released even when writing or reading
			// throws. The original IOException still propagates.
			if (out != null) {
				out.close();
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		return rsp;
	}

	/**
	 * Returns the converter of the first registered key that is a supertype of fieldType, or null.
	 * With several matching keys the result would depend on HashMap iteration order.
	 */
	private static ApiConverter getConvertor(Class<?> fieldType) {
		for (Class<?> aClass : converterMap.keySet()) {
			if (aClass.isAssignableFrom(fieldType)) {
				return converterMap.get(aClass);
			}
		}
		return null;
	}

	public static void setDebug(boolean debug) {
		OpenApiClient.debug = debug;
	}
}
