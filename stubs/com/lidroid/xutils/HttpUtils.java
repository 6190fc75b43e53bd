// Stand-in for the xUtils HTTP client, which no registry here serves: a synchronous request through the
// JDK's HttpURLConnection that sends the form-encoded body and throws when the request fails.
package com.lidroid.xutils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpUtils {

	/**
	 * Failure comes out as IOException here, where xUtils' sendSync throws its own HttpException.
	 */
	public ResponseStream sendSync(HttpRequest.HttpMethod method, String url, RequestParams params) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method.name());
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(params.getBody());
		}
		return new ResponseStream(connection.getInputStream());
	}
}
