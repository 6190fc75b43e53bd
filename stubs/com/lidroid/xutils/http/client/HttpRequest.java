// Stand-in for xUtils' HttpRequest, which no registry here serves: only its HttpMethod, with the method called.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	/**
	 * Only POST here; xUtils also has GET, PUT, DELETE and more.
	 */
	public enum HttpMethod {
		POST
	}
}
