// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the parameters of one
// request sent by HttpUtils.send. Only the members the app calls (and HttpUtils reads) are here.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Replacement for xUtils 2's RequestParams: query string parameters (always sent in the URL),
 * body parameters (a form body on POST, the URL on GET) and files (which make a POST body
 * multipart/form-data). Each list keeps the order the parameters were added in.
 */
public class RequestParams {
	private final List<Map.Entry<String, String>> queryStringParams = new ArrayList<>();
	private final List<Map.Entry<String, String>> bodyParams = new ArrayList<>();
	private final List<Map.Entry<String, File>> fileParams = new ArrayList<>();

	public void addQueryStringParameter(String name, String value) {
		queryStringParams.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
	}

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
	}

	public void addBodyParameter(String key, File file) {
		fileParams.add(new AbstractMap.SimpleImmutableEntry<>(key, file));
	}

	/** The query string parameters, each printed as name=value. */
	public List<Map.Entry<String, String>> getQueryStringParams() {
		return queryStringParams;
	}

	/** The text body parameters, each printed as name=value. */
	public List<Map.Entry<String, String>> getBodyParams() {
		return bodyParams;
	}

	/** The file body parameters. */
	public List<Map.Entry<String, File>> getFileParams() {
		return fileParams;
	}
}
