// Stand-in for the app maker's push server, which can't be had: it takes the app's registration
// POSTs (form fields name, email, regId, productCode), keeps them in memory and answers 200, or
// 400 when regId is missing. Start it with: java stubs/pushserver/PushServer.java [port]
package pushserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushServer {

	public static final List<Map<String, String>> registrations = new ArrayList<>();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/register", PushServer::register);
		server.start();
		return server;
	}

	private static void register(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) {
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
			}
		}
		boolean ok = "POST".equals(exchange.getRequestMethod()) && !form.getOrDefault("regId", "").isEmpty();
		if (ok) {
			synchronized (registrations) {
				registrations.add(form);
			}
			System.out.println("registered " + form);
		}
		byte[] answer = (ok ? "registered" : "regId missing").getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(ok ? 200 : 400, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
		System.out.println("push server listening on localhost");
	}
}
