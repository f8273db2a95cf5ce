// Example run against the stand-in: start BpmServerStub (8088 key secret) first, then run this.
package stubs.bpm;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.evvalio.bpms.api.OpenApiClient;
import com.evvalio.sdk.service.model.UploadFile;
import com.evvalio.sdk.service.response.StringResponse;

/**
 * Calls the stand-in once with a Map and an UploadFile parameter and reads a typed answer.
 * Arguments: server URL, access key, secret (defaults match the stand-in's).
 */
public class BpmClientExample {

	public static void main(String[] args) {
		String url = args.length > 0 ? args[0] : "http://127.0.0.1:8088/portal/openapi";
		OpenApiClient client = new OpenApiClient(url, args.length > 1 ? args[1] : "key",
				args.length > 2 ? args[2] : "secret");

		UploadFile photo = new UploadFile();
		photo.setName("photo.png");
		photo.setContent("not really a png".getBytes(StandardCharsets.UTF_8));
		Map<String, Object> where = new HashMap<String, Object>();
		where.put("uid", "admin");
		where.put("x", 0);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("data", photo); // sent as JSON, like any JAXB model
		params.put("where", where); // sent as JSON by MapConverter
		StringResponse r = client.exec("portal.user.setphoto", params, StringResponse.class);
		System.out.println("result: " + r.getResult());
		System.out.println("data:   " + r.getData());
	}
}
