package com.evvalio.sdk.service.util;

import com.evvalio.sdk.service.model.UploadFile;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.codec.binary.Base64;

/**
 * FileItem的Adapter，用于在文件上传过程中对要上传的客户端文件进行序列化传输，格式为 文件名@Base64内容
 */
public class FileItemAdapter extends XmlAdapter<String, UploadFile> {

	/**
	 * A null name becomes the text null. Example: name a.txt with bytes hi gives a.txt@aGk=.
	 */
	@Override
	public String marshal(UploadFile uf) throws Exception {
		return uf.getName() + "@" + Base64.encodeBase64String(uf.getContent());
	}

	@Override
	public UploadFile unmarshal(String ufStr) throws Exception {
		// Splits at the last '@', since Base64 content has none and a name may; with no '@',
		// substring throws.
		int index = ufStr.lastIndexOf('@');
		String name = ufStr.substring(0, index);
		UploadFile uf = new UploadFile();
		uf.setName(name);
		uf.setContent(Base64.decodeBase64(ufStr.substring(index + 1)));
		return uf;
	}

}
