package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A file sent to or received from the server: its name and its bytes (base64 in JSON and XML).
 * FileItemAdapter gives the compact name@base64 form.
 */
@XmlRootElement
public class UploadFile {
	private String name;
	private byte[] content;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The array itself, not a copy.
	 */
	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
