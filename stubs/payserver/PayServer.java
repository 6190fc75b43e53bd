// Stand-in for the pay server, which can't be had: a small HTTP server on this machine that takes the
// order POST, keeps the last order's fields and answers every order unpaid, as JSON in the form DormeFen reads.
package payserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class PayServer {

	private HttpServer server;

	public volatile Map<String, String> lastOrder;

	// Listens on 127.0.0.1 at the port given (0: any free one) and returns the port.
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	// The answer to an order: always unpaid here.
	protected String answer(Map<String, String> order) {
		return "{\"status\":\"unpaid\",\"cporderid\":" + JSONObject.quote(order.get("cporderid")) + "}";
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> order = new LinkedHashMap<>();
		try (InputStream in = exchange.getRequestBody()) {
			for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] field = pair.split("=", 2);
				order.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
						field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
			}
		}
		lastOrder = order;
		byte[] body = answer(order).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
