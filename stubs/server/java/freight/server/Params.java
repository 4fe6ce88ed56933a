// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters of one request: the query string, an application/x-www-form-urlencoded body and
 * the text parts of a multipart/form-data body merged into one map (UTF-8, on GET and POST alike),
 * plus the multipart file parts. Also builds absolute URLs for stored files from the Host header.
 */
final class Params {

	private final Map<String, List<String>> values = new LinkedHashMap<>();

	private final List<Upload> uploads = new ArrayList<>();

	private final String host;

	private Params(String host) {
		this.host = host;
	}

	/** Reads the query string and the body of the exchange. */
	static Params read(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		if (host == null) {
			host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
		}
		Params params = new Params(host);
		params.addEncoded(exchange.getRequestURI().getRawQuery());
		byte[] body;
		try (InputStream in = exchange.getRequestBody()) {
			body = in.readAllBytes();
		}
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
			params.addMultipart(body, boundary(type));
		} else if (body.length > 0) {
			params.addEncoded(new String(body, StandardCharsets.UTF_8));
		}
		return params;
	}

	/** The first value of a parameter, trimmed, or "" when absent. */
	String get(String name) {
		List<String> list = values.get(name);
		return list == null ? "" : list.get(0).trim();
	}

	/** Every value of a parameter (a repeated name, or one value split at commas). */
	List<String> all(String name) {
		List<String> list = values.get(name);
		if (list == null) {
			return new ArrayList<>();
		}
		if (list.size() == 1) {
			List<String> split = new ArrayList<>();
			for (String part : list.get(0).split(",")) {
				if (!part.trim().isEmpty()) {
					split.add(part.trim());
				}
			}
			return split;
		}
		return new ArrayList<>(list);
	}

	/** A parameter as an int, or -1 when it is absent or not a number. */
	int getInt(String name) {
		try {
			return Integer.parseInt(get(name));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** Whether the parameter was sent (under this name, possibly empty). */
	boolean has(String name) {
		return values.containsKey(name);
	}

	/** The text parameters as a record: one value as a String, a repeated name as a list. */
	Map<String, Object> fields(String... skip) {
		List<String> skipped = Arrays.asList(skip);
		Map<String, Object> fields = new LinkedHashMap<>();
		for (Map.Entry<String, List<String>> entry : values.entrySet()) {
			if (!skipped.contains(entry.getKey())) {
				List<String> list = entry.getValue();
				fields.put(entry.getKey(), list.size() == 1 ? list.get(0).trim() : new ArrayList<>(list));
			}
		}
		return fields;
	}

	/** The first uploaded file, or null. */
	Upload upload() {
		return uploads.isEmpty() ? null : uploads.get(0);
	}

	/** Every uploaded file, in request order. */
	List<Upload> uploads() {
		return uploads;
	}

	/** A stored path such as {@code /files/3.png} as an absolute URL on this server; others as they are. */
	String url(Object path) {
		String text = path == null ? "" : path.toString();
		return text.startsWith("/") ? "http://" + host + text : text;
	}

	private void add(String name, String value) {
		if (name.endsWith("[]")) {
			name = name.substring(0, name.length() - 2);
		}
		values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
	}

	private void addEncoded(String text) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			add(URLDecoder.decode(name, StandardCharsets.UTF_8),
					URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static String boundary(String contentType) {
		for (String part : contentType.split(";")) {
			String item = part.trim();
			if (item.toLowerCase().startsWith("boundary=")) {
				String value = item.substring("boundary=".length());
				return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
			}
		}
		return "";
	}

	/** Splits a multipart body at its boundary lines and reads each part's headers and content. */
	private void addMultipart(byte[] body, String boundary) {
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int partStart = start + delimiter.length;
			if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
				return;
			}
			partStart += 2;
			int next = indexOf(body, delimiter, partStart);
			if (next < 0) {
				return;
			}
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
			if (headerEnd >= 0 && headerEnd < next) {
				String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
				int contentEnd = next - 2;
				byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(contentEnd, headerEnd + 4));
				addPart(headers, content);
			}
			start = next;
		}
	}

	private void addPart(String headers, byte[] content) {
		String name = null;
		String fileName = null;
		for (String line : headers.split("\r\n")) {
			if (line.toLowerCase().startsWith("content-disposition:")) {
				name = attribute(line, "name");
				fileName = attribute(line, "filename");
			}
		}
		if (name == null) {
			return;
		}
		if (fileName != null) {
			uploads.add(new Upload(name, fileName, content));
		} else {
			add(name, new String(content, StandardCharsets.UTF_8));
		}
	}

	private static String attribute(String line, String key) {
		for (String part : line.split(";")) {
			String item = part.trim();
			if (item.startsWith(key + "=")) {
				String value = item.substring(key.length() + 1);
				return value.startsWith("\"") && value.length() > 1
						? value.substring(1, value.length() - 1) : value;
			}
		}
		return null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
