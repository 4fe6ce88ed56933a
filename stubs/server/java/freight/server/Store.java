// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The server's memory: tables of records (maps of the fields the app sent, plus {@code id}, the
 * owner's {@code user_id} and a {@code date}), the stored files, and the seed data loaded from
 * {@code freight/server/seed.json} on the class path. Tables: users (accounts with their company
 * profile; a company's id is its user id), lines, runLines, outlets, goods, cars, orders, contacts,
 * favorites, companyImages, feedback, banners, news, cities.
 */
final class Store {

	/** The path stored files are served under. */
	static final String FILES = "/files/";

	/** A placeholder picture the seed makes, used where a reply needs a picture the store lacks. */
	static final String BLANK = FILES + "blank.png";

	private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

	private final Map<String, Integer> lastIds = new HashMap<>();

	private final Map<String, byte[]> files = new HashMap<>();

	private int lastFile;

	/** The current app version (appVersion.aspx). */
	final String appVersion;

	private Store(JsonObject seed) {
		appVersion = seed.get("app_version").getAsString();
		for (Map.Entry<String, JsonElement> table : seed.getAsJsonObject("tables").entrySet()) {
			for (JsonElement record : table.getValue().getAsJsonArray()) {
				@SuppressWarnings("unchecked")
				Map<String, Object> map = (Map<String, Object>) toJava(record);
				rows(table.getKey()).add(map);
				int id = number(map.get("id"));
				lastIds.merge(table.getKey(), id, Math::max);
			}
		}
		for (JsonElement element : seed.getAsJsonArray("placeholders")) {
			JsonObject picture = element.getAsJsonObject();
			files.put(picture.get("name").getAsString(), placeholder(picture.get("width").getAsInt(),
					picture.get("height").getAsInt(), picture.get("color").getAsString()));
		}
	}

	/** Loads the seed data from the class path. */
	static Store load() {
		InputStream in = Store.class.getResourceAsStream("seed.json");
		if (in == null) {
			throw new IllegalStateException("freight/server/seed.json is not on the class path");
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new Store(JsonParser.parseReader(reader).getAsJsonObject());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Every record of a table, oldest first (the live list). */
	List<Map<String, Object>> all(String table) {
		return rows(table);
	}

	/** The records of a table whose owner is the given user, newest first. */
	List<Map<String, Object>> owned(String table, int userId) {
		List<Map<String, Object>> owned = new ArrayList<>();
		for (Map<String, Object> record : rows(table)) {
			if (number(record.get("user_id")) == userId) {
				owned.add(0, record);
			}
		}
		return owned;
	}

	/** The record with this id, or null. */
	Map<String, Object> find(String table, int id) {
		for (Map<String, Object> record : rows(table)) {
			if (number(record.get("id")) == id) {
				return record;
			}
		}
		return null;
	}

	/** The record with this id; refuses the call with the message when there is none. */
	Map<String, Object> get(String table, int id, String missing) {
		Map<String, Object> record = find(table, id);
		if (record == null) {
			throw new Refusal(missing);
		}
		return record;
	}

	/** The user with this id; refuses the call when there is none. */
	Map<String, Object> user(int id) {
		return get("users", id, "用户不存在");
	}

	/** Adds a record under the next id of its table, dated now unless it has a date. */
	Map<String, Object> insert(String table, Map<String, Object> record) {
		int id = lastIds.merge(table, 1, Integer::sum);
		record.put("id", id);
		record.putIfAbsent("date", now());
		rows(table).add(record);
		return record;
	}

	/**
	 * Saves a user's record: a new one when recordId is not positive, else the record with that id
	 * gets the fields (refused with the message when there is none).
	 */
	Map<String, Object> save(String table, int userId, int recordId, Map<String, Object> fields,
			String missing) {
		if (recordId <= 0) {
			fields.put("user_id", userId);
			return insert(table, fields);
		}
		Map<String, Object> record = get(table, recordId, missing);
		record.putAll(fields);
		return record;
	}

	/** Removes the record with this id; refuses the call with the message when there is none. */
	void remove(String table, int id, String missing) {
		rows(table).remove(get(table, id, missing));
	}

	/** Keeps an uploaded file and returns the path it is served under, e.g. {@code /files/3.png}. */
	String saveFile(Upload upload) {
		String name = ++lastFile + "." + upload.extension();
		files.put(name, upload.data);
		return FILES + name;
	}

	/** A stored file's bytes by name, or null. */
	byte[] file(String name) {
		return files.get(name);
	}

	/** The current time as {@code yyyy-MM-dd HH:mm:ss}. */
	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A stored value as an int (ids are Integers, sent values Strings), -1 when it is none. */
	static int number(Object value) {
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return Integer.parseInt(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private List<Map<String, Object>> rows(String table) {
		return tables.computeIfAbsent(table, k -> new ArrayList<>());
	}

	/** JSON seed values as plain Java: objects as maps, arrays as lists, whole numbers as Integers. */
	private static Object toJava(JsonElement element) {
		if (element.isJsonObject()) {
			Map<String, Object> map = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
				map.put(entry.getKey(), toJava(entry.getValue()));
			}
			return map;
		}
		if (element.isJsonArray()) {
			List<Object> list = new ArrayList<>();
			for (JsonElement item : (JsonArray) element) {
				list.add(toJava(item));
			}
			return list;
		}
		if (element.isJsonNull()) {
			return "";
		}
		JsonPrimitive primitive = element.getAsJsonPrimitive();
		if (primitive.isNumber()) {
			double value = primitive.getAsDouble();
			return value == Math.rint(value) ? (Object) (int) value : (Object) value;
		}
		return primitive.isBoolean() ? primitive.getAsBoolean() : primitive.getAsString();
	}

	/** A PNG of one colour (e.g. {@code #3f7fbf}), written by hand: 8-bit RGB, one IDAT chunk. */
	private static byte[] placeholder(int width, int height, String color) {
		int rgb = Integer.parseInt(color.substring(1), 16);
		byte[] raw = new byte[height * (1 + width * 3)];
		for (int y = 0, i = 0; y < height; y++) {
			raw[i++] = 0;
			for (int x = 0; x < width; x++) {
				raw[i++] = (byte) (rgb >> 16);
				raw[i++] = (byte) (rgb >> 8);
				raw[i++] = (byte) rgb;
			}
		}
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		writeInt(header, width);
		writeInt(header, height);
		header.write(8);
		header.write(2);
		header.write(0);
		header.write(0);
		header.write(0);
		ByteArrayOutputStream compressed = new ByteArrayOutputStream();
		try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
			deflater.write(raw);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
		chunk(png, "IHDR", header.toByteArray());
		chunk(png, "IDAT", compressed.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
		byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		writeInt(png, data.length);
		png.writeBytes(name);
		png.writeBytes(data);
		writeInt(png, (int) crc.getValue());
	}

	private static void writeInt(ByteArrayOutputStream out, int value) {
		out.write(value >>> 24);
		out.write(value >>> 16);
		out.write(value >>> 8);
		out.write(value);
	}
}
