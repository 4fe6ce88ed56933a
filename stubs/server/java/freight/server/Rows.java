// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers the endpoints share to turn stored records into reply rows: copies without the
 * server's own keys, empty defaults for bean fields, place texts, place matching and paging.
 */
final class Rows {

	/** The page size of the paged lists (wlqy, zhida, ListWebNotice; hyxx and cyxx have their own). */
	static final int PAGE_SIZE = 10;

	private Rows() {
	}

	/** A copy of a record for a reply, without the owner's user id and the password. */
	static Map<String, Object> copy(Map<String, Object> record) {
		Map<String, Object> row = new LinkedHashMap<>(record);
		row.remove("user_id");
		row.remove("password");
		return row;
	}

	/** Puts "" under each of the keys the row lacks (bean String fields the screens show). */
	static Map<String, Object> defaults(Map<String, Object> row, String... keys) {
		for (String key : keys) {
			row.putIfAbsent(key, "");
		}
		return row;
	}

	/** A stored value as text, "" when absent. */
	static String text(Map<String, Object> record, String key) {
		Object value = record.get(key);
		return value == null ? "" : value.toString();
	}

	/** The first of the keys with a non-empty value, or "". */
	static String first(Map<String, Object> record, String... keys) {
		for (String key : keys) {
			if (!text(record, key).isEmpty()) {
				return text(record, key);
			}
		}
		return "";
	}

	/** The city of a place given by {@code <prefix>_province/_city/_area}, e.g. begin → begin_city. */
	static String city(Map<String, Object> record, String prefix) {
		return first(record, prefix + "_city", prefix + "_province", prefix + "_location");
	}

	/** The full place text, e.g. 广东广州天河区 (distinct parts), or {@code <prefix>_location}. */
	static String place(Map<String, Object> record, String prefix) {
		StringBuilder place = new StringBuilder();
		for (String part : new String[] {"_province", "_city", "_area"}) {
			String value = text(record, prefix + part);
			if (!value.isEmpty() && place.indexOf(value) < 0) {
				place.append(value);
			}
		}
		return place.length() == 0 ? text(record, prefix + "_location") : place.toString();
	}

	/** The company name of a user: company_name, then name, then the account name. */
	static String companyName(Map<String, Object> user) {
		return user == null ? "" : first(user, "company_name", "name", "username");
	}

	/**
	 * Whether a place query matches one of the values: an empty query (or "null") matches all;
	 * otherwise one value contains the other, ignoring a trailing 市.
	 */
	static boolean matches(String query, String... values) {
		String wanted = normalize(query);
		if (wanted.isEmpty()) {
			return true;
		}
		for (String value : values) {
			String have = normalize(value);
			if (!have.isEmpty() && (have.contains(wanted) || wanted.contains(have))) {
				return true;
			}
		}
		return false;
	}

	/** Page {@code index} (0-based) of the rows, {@link #PAGE_SIZE} a page. */
	static <T> List<T> page(List<T> rows, int index) {
		return page(rows, index, PAGE_SIZE);
	}

	/** Page {@code index} (0-based) of the rows, {@code size} a page. */
	static <T> List<T> page(List<T> rows, int index, int size) {
		int from = Math.max(index, 0) * size;
		if (from >= rows.size()) {
			return new ArrayList<>();
		}
		return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
	}

	/** The records in reverse order (newest first). */
	static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> record : records) {
			list.add(0, record);
		}
		return list;
	}

	/** A one-key payload. */
	static Map<String, Object> payload(String key, Object value) {
		Map<String, Object> payload = new LinkedHashMap<>();
		payload.put(key, value);
		return payload;
	}

	/** The empty payload of a call that only reports success. */
	static Map<String, Object> done() {
		return new LinkedHashMap<>();
	}

	private static String normalize(String value) {
		String text = value == null ? "" : value.trim();
		if (text.equals("null")) {
			return "";
		}
		return text.length() > 1 && text.endsWith("市") ? text.substring(0, text.length() - 1) : text;
	}
}
