// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend replacement server: answers {@code /api/<name>.aspx} with the JSON envelope
 * {@code {"repcode":1,"error_msg":""}} plus the payload keys (or {@code repcode} 0 and the message
 * when a call is refused), always with HTTP 200, and serves stored pictures under
 * {@code /files/<name>}. Run it with {@code --port N} (default 8080), or in-process with
 * {@link #start(int)}.
 */
public final class FreightServer {

	private final HttpServer server;

	final Store store = Store.load();

	private final Map<String, Endpoint> routes = new HashMap<>();

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

	private FreightServer(int port) throws IOException {
		new AccountEndpoints(store).addTo(routes);
		new InfoEndpoints(store).addTo(routes);
		new CompanyEndpoints(store).addTo(routes);
		new LineEndpoints(store).addTo(routes);
		new OfferEndpoints(store).addTo(routes);
		new OrderEndpoints(store).addTo(routes);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", this::answer);
		server.createContext(Store.FILES, this::serveFile);
		server.start();
	}

	/** Starts a server on the port (0 = a free port) with a fresh store loaded from the seed. */
	public static FreightServer start(int port) {
		try {
			return new FreightServer(port);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The port the server listens on. */
	public int port() {
		return server.getAddress().getPort();
	}

	/** The API base URL, {@code http://127.0.0.1:<port>/api/}. */
	public String baseUrl() {
		return "http://127.0.0.1:" + port() + "/api/";
	}

	/** Stops the server. */
	public void stop() {
		server.stop(0);
	}

	/** Serves until killed: {@code --port N} (default 8080); prints the base URL. */
	public static void main(String[] args) {
		int port = 8080;
		for (int i = 0; i + 1 < args.length; i++) {
			if (args[i].equals("--port")) {
				port = Integer.parseInt(args[i + 1]);
			}
		}
		System.out.println(start(port).baseUrl());
	}

	private void answer(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring("/api/".length());
		Endpoint endpoint = name.endsWith(".aspx")
				? routes.get(name.substring(0, name.length() - ".aspx".length())) : null;
		Map<String, Object> reply = new LinkedHashMap<>();
		try {
			Params params = Params.read(exchange);
			if (endpoint == null) {
				throw new Refusal("unknown endpoint");
			}
			Map<String, Object> payload;
			synchronized (store) {
				payload = endpoint.call(params);
			}
			reply.put("repcode", 1);
			reply.put("error_msg", "");
			reply.putAll(payload);
		} catch (Refusal refusal) {
			reply.put("repcode", 0);
			reply.put("error_msg", refusal.getMessage());
		}
		send(exchange, 200, "application/json; charset=utf-8",
				gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
	}

	private void serveFile(HttpExchange exchange) throws IOException {
		exchange.getRequestBody().readAllBytes();
		String name = exchange.getRequestURI().getPath().substring(Store.FILES.length());
		byte[] data;
		synchronized (store) {
			data = store.file(name);
		}
		if (data == null) {
			send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
		} else {
			send(exchange, 200, name.endsWith(".png") ? "image/png"
					: name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
					: "application/octet-stream", data);
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body)
			throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
		exchange.close();
	}
}
