/*
 * Hand-run checks of the JSON round trip and of a full signed API call. main runs only the
 * serialization check; the photo upload check stays uncalled and needs a reachable server and a
 * local image file.
 */
package com.evvalio.bpms.api;

import com.evvalio.bpms.api.common.MarshallerUtil;
import com.evvalio.bpms.util.UtilIO;
import com.evvalio.sdk.service.model.ProcessInstance;
import com.evvalio.sdk.service.model.UploadFile;
import com.evvalio.sdk.service.response.StringResponse;
import com.evvalio.sdk.service.response.process.ProcessInstResponse;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class Test {

	public static void main(String[] args) throws IOException {
		testApiClient();
	}

	/**
	 * Serializes a response that wraps an empty process instance with fastjson, first to a String
	 * and then through an output stream. After that, a fixed JSON text is parsed into
	 * ProcessInstance through the JSON marshaller, which uses Jackson.
	 */
	private static void testApiClient() {
		ProcessInstance pi = new ProcessInstance();
		ProcessInstResponse inst = new ProcessInstResponse();
		inst.setData(pi);
		System.out.println(JSONObject.toJSONString(inst));
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Any failure of the stream write is swallowed, so this part prints nothing when it fails.
		try {
			JSONObject.writeJSONString(bos, Charset.forName("utf-8"), inst);
			System.out.println(bos.toString("utf-8"));
		} catch (Exception e) {
		}
		
		String json = "{\"IOBD\":\"\",\"IOC\":\"\",\"IOR\":\"\",\"IOS\":\"\",\"async\":false,\"controlState\":\"active\",\"createTime\":1514358937539,\"createUser\":\"admin\",\"createUserDeptId\":\"e82600d1-06e8-44f7-a5dc-a7676c0667d9\",\"createUserLocation\":\"示例集团//示例股份有限公司/信息中心/\",\"createUserOrgId\":\"8911e732-b42a-4556-853f-ad32761bcbee\",\"createUserRoleId\":\"a2466571-b615-42bb-86b4-b9c9c15d6730\",\"end\":false,\"endActivityId\":\"\",\"exception\":false,\"executeCostTime\":0,\"executeExpireTime\":0,\"existSubProcess\":false,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"id\":\"7d58c3f4-8b13-432f-8e9e-6b0c24b5d39d\",\"overtime\":false,\"parentProcessInstId\":\"\",\"parentTaskInstId\":\"\",\"process\":true,\"processBusinessKey\":\"9cf37b88-5abe-450b-a531-e890425787d2\",\"processDefId\":\"obj_5d4e43b1ef6d4111b4248715b665aabd\",\"processDefVerId\":\"obj_5d4e43b1ef6d4111b4248715b665aabd\",\"processGroupId\":\"obj_5db956e8d84643248a3cd9a163a977b8\",\"processProfileId\":\"\",\"remark\":\"\",\"remindTimes\":0,\"securityLayer\":0,\"start\":false,\"startActivityId\":\"\",\"startTaskInstId\":\"\",\"subInstType\":0,\"subProcess\":false,\"title\":\"web发起流程111111222345\"}";
		ProcessInstance parsed = MarshallerUtil.getMarshaller(MarshallerUtil.JSON).unmarshaller(json,ProcessInstance.class);
		System.out.println(parsed);
	}

	@SuppressWarnings("unused")
	private static void testSetPhoto() throws IOException {
		String apiServer = "http://localhost:8088/portal/openapi";
		String accessKey = "xxx";
		String secret = "t";
		
		String apiMethod = "portal.user.setphoto";
		Map<String, Object> param = new HashMap<String, Object>();

		// Reads the whole image into memory. copyAndCloseInput closes the file stream it was
		// given.
		byte[] content = null;
		File file = new File("/home/user/桌面/GC.png");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		UtilIO.copyAndCloseInput(new FileInputStream(file), bytes);
		content = bytes.toByteArray();


		UploadFile uploadFile = new UploadFile();
		uploadFile.setContent(content);
		uploadFile.setName("222222222.png");
		
		System.out.println(uploadFile);
		// The same UploadFile goes in under two keys. Each one is encoded separately by exec
		// according to its type, and the numeric x and y are sent as "0".
		param.put("data", uploadFile);
		param.put("uf",uploadFile);
		param.put("uid", "admin");
		param.put("x",0);
		param.put("y",0);


		OpenApiClient client = new OpenApiClient(apiServer, accessKey, secret);
		// Parses the reply into StringResponse, using the client's default JSON format.
		StringResponse r = client.exec(apiMethod, param, StringResponse.class);
		System.out.println(r.getMsg() + ":::" + r.getData() + ":::"+ r.getResult() + "::::" + r.getErrorCode());
	}
}
