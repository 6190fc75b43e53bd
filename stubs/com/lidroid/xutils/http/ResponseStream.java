// Stand-in for xUtils' ResponseStream, which no registry here serves: the answer's body, read as a UTF-8 string.
package com.lidroid.xutils.http;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ResponseStream {

	private final InputStream in;

	public ResponseStream(InputStream in) {
		this.in = in;
	}

	public String readString() throws IOException {
		try (InputStream stream = in) {
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
