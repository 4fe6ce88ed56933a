// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Logistics lines, run lines and outlets. Public: the direct lines of a city (zhida), lines from
 * one city to another (xianlu), a line's detail with its company's outlets (lineDetail), outlets
 * between two places (web). The owner's: lines (getLineList, publishLine, deleteLine), run lines
 * (getProvinceLineList, deleteProvinceLine), outlets (getOrgInfoList, publishOrigin,
 * publishDestination, deleteOrgInfo).
 */
final class LineEndpoints {

	/** The String fields of LogLineBean. */
	private static final String[] LINE_FIELDS = {"begin_province", "begin_city", "begin_area",
			"end_province", "end_city", "end_area", "reach_time", "time_unit", "transport_type",
			"heavy_price", "light_price", "weight_unit", "service_content", "lowest_price"};

	/** The String fields of RunLineBean. */
	private static final String[] RUN_LINE_FIELDS = {"transport_type", "time", "province",
			"weight_price", "weight_price_type", "light_price", "light_price_type", "lowest_price",
			"service_content", "time_type"};

	/** The String fields of BranchBean and the outlet forms. */
	private static final String[] OUTLET_FIELDS = {"org_type", "name", "adress", "address", "owner",
			"province", "city", "area", "phone", "mobile"};

	private final Store store;

	LineEndpoints(Store store) {
		this.store = store;
	}

	void addTo(Map<String, Endpoint> routes) {
		routes.put("zhida", this::zhida);
		routes.put("xianlu", this::xianlu);
		routes.put("lineDetail", this::lineDetail);
		routes.put("web", this::web);
		routes.put("getLineList", p -> owned("lines", p, LINE_FIELDS));
		routes.put("publishLine", p -> publish("lines", "line_id", "线路不存在", p, Map.of()));
		routes.put("deleteLine", p -> delete("lines", "线路不存在", p));
		routes.put("getProvinceLineList", p -> owned("runLines", p, RUN_LINE_FIELDS));
		routes.put("deleteProvinceLine", p -> delete("runLines", "线路不存在", p));
		routes.put("getOrgInfoList", this::getOrgInfoList);
		routes.put("publishOrigin", p -> publish("outlets", "org_id", "网点不存在", p,
				Map.of("org_type", "0")));
		routes.put("publishDestination", p -> publish("outlets", "org_id", "网点不存在", p,
				Map.of("org_type", "1")));
		routes.put("deleteOrgInfo", p -> delete("outlets", "网点不存在", p));
	}

	/** A line's name, "begin-end" by city. */
	static String lineName(Map<String, Object> line) {
		return Rows.city(line, "begin") + "-" + Rows.city(line, "end");
	}

	/** A line's time in transit with its unit, e.g. 2天. */
	static String reachTime(Map<String, Object> line) {
		return Rows.text(line, "reach_time") + Rows.text(line, "time_unit");
	}

	/**
	 * A line as the public lists show it: {id, begin_place, end_place, begin_location,
	 * end_location, heavy_price, light_price, name (company), reach_time, transport_type, service,
	 * owner, phone, mobile, company_id, description}.
	 */
	static Map<String, Object> lineRow(Store store, Map<String, Object> line) {
		Map<String, Object> company = store.find("users", Store.number(line.get("user_id")));
		Map<String, Object> row = Rows.payload("id", line.get("id"));
		row.put("begin_place", Rows.city(line, "begin"));
		row.put("end_place", Rows.city(line, "end"));
		row.put("begin_location", Rows.place(line, "begin"));
		row.put("end_location", Rows.place(line, "end"));
		row.put("heavy_price", Rows.text(line, "heavy_price"));
		row.put("light_price", Rows.text(line, "light_price"));
		row.put("name", Rows.companyName(company));
		row.put("reach_time", reachTime(line));
		row.put("transport_type", Rows.text(line, "transport_type"));
		row.put("service", Rows.text(line, "service_content"));
		for (String key : new String[] {"owner", "phone", "mobile"}) {
			row.put(key, company == null ? "" : Rows.text(company, key));
		}
		row.put("company_id", Store.number(line.get("user_id")));
		row.put("description", lineName(line));
		return row;
	}

	/** city, index → items: page index of the lines starting or ending in the city. */
	private Map<String, Object> zhida(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> line : Rows.newestFirst(store.all("lines"))) {
			if (Rows.matches(p.get("city"), Rows.city(line, "begin"), Rows.city(line, "end"))) {
				items.add(lineRow(store, line));
			}
		}
		return Rows.payload("items", Rows.page(items, p.getInt("index")));
	}

	/** send_city, get_city → items: the lines from one place to the other. */
	private Map<String, Object> xianlu(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> line : Rows.newestFirst(store.all("lines"))) {
			if (Rows.matches(p.get("send_city"), Rows.place(line, "begin"))
					&& Rows.matches(p.get("get_city"), Rows.place(line, "end"))) {
				items.add(lineRow(store, line));
			}
		}
		return Rows.payload("items", items);
	}

	/**
	 * id (line id) → the line row plus start_orgs / dest_orgs: its company's origin outlets in
	 * the line's start city and destination outlets in its end city.
	 */
	private Map<String, Object> lineDetail(Params p) {
		Map<String, Object> line = store.get("lines", p.getInt("id"), "线路不存在");
		Map<String, Object> reply = lineRow(store, line);
		List<Map<String, Object>> start = new ArrayList<>();
		List<Map<String, Object>> dest = new ArrayList<>();
		for (Map<String, Object> outlet : Rows.newestFirst(store.owned("outlets",
				Store.number(line.get("user_id"))))) {
			Map<String, Object> row = Rows.payload("id", outlet.get("id"));
			row.put("name", Rows.text(outlet, "name"));
			row.put("address", Rows.first(outlet, "address", "adress"));
			for (String key : new String[] {"owner", "mobile", "phone"}) {
				row.put(key, Rows.text(outlet, key));
			}
			putCoordinates(row, outlet);
			if (serves(outlet, line, "0")) {
				start.add(row);
			} else if (serves(outlet, line, "1")) {
				dest.add(row);
			}
		}
		reply.put("start_orgs", start);
		reply.put("dest_orgs", dest);
		return reply;
	}

	/**
	 * begin_location, end_location, type ("0" origin outlets, "1" destination outlets) → items
	 * {line_id, name, address, org_name}: the outlets of that kind serving each matching line.
	 */
	private Map<String, Object> web(Params p) {
		String type = p.get("type").equals("1") ? "1" : "0";
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> line : Rows.newestFirst(store.all("lines"))) {
			if (!Rows.matches(p.get("begin_location"), Rows.place(line, "begin"))
					|| !Rows.matches(p.get("end_location"), Rows.place(line, "end"))) {
				continue;
			}
			int companyId = Store.number(line.get("user_id"));
			for (Map<String, Object> outlet : Rows.newestFirst(store.owned("outlets", companyId))) {
				if (serves(outlet, line, type)) {
					Map<String, Object> row = Rows.payload("line_id", line.get("id"));
					row.put("name", Rows.text(outlet, "name"));
					row.put("address", Rows.first(outlet, "address", "adress"));
					row.put("org_name", Rows.companyName(store.find("users", companyId)));
					items.add(row);
				}
			}
		}
		return Rows.payload("items", items);
	}

	/** id (user id) → items of BranchBean (adress and address both, numeric coordinates). */
	private Map<String, Object> getOrgInfoList(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> outlet : store.owned("outlets", p.getInt("id"))) {
			Map<String, Object> row = Rows.defaults(Rows.copy(outlet), OUTLET_FIELDS);
			row.put("adress", Rows.first(outlet, "adress", "address"));
			row.put("address", Rows.first(outlet, "address", "adress"));
			putCoordinates(row, outlet);
			items.add(row);
		}
		return Rows.payload("items", items);
	}

	/** id (user id) → items: the user's records of a table, newest first, String fields filled. */
	private Map<String, Object> owned(String table, Params p, String[] fields) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> record : store.owned(table, p.getInt("id"))) {
			items.add(Rows.defaults(Rows.copy(record), fields));
		}
		return Rows.payload("items", items);
	}

	/**
	 * id (user id) + the record's fields → a new record; with {@code <idKey>} (the record's id)
	 * the user's record is edited instead. Fixed fields (org_type) are set by the endpoint.
	 * Replies with the record's {@code id}.
	 */
	private Map<String, Object> publish(String table, String idKey, String missing, Params p,
			Map<String, Object> fixed) {
		Map<String, Object> fields = p.fields("id", idKey, "user_id", "date");
		fields.putAll(fixed);
		return Rows.payload("id", store.save(table, p.getInt("id"), p.getInt(idKey), fields, missing)
				.get("id"));
	}

	/** id (the record's id): deletes it. */
	private Map<String, Object> delete(String table, String missing, Params p) {
		store.remove(table, p.getInt("id"), missing);
		return Rows.done();
	}

	/**
	 * Whether an outlet of the line's company is of the kind ("0" origin, "1" destination) and
	 * lies in the line's start (origin) or end (destination) city; an outlet without a city serves
	 * every line of its company.
	 */
	private static boolean serves(Map<String, Object> outlet, Map<String, Object> line, String type) {
		String city = Rows.text(outlet, "city");
		return Rows.text(outlet, "org_type").equals(type) && (city.isEmpty()
				|| Rows.matches(city, Rows.city(line, type.equals("0") ? "begin" : "end")));
	}

	/**
	 * Puts latitude and longitude as numbers: the outlet's own, else its city's (seed cities),
	 * else 0.
	 */
	private void putCoordinates(Map<String, Object> row, Map<String, Object> outlet) {
		Map<String, Object> city = null;
		for (Map<String, Object> known : store.all("cities")) {
			if (!Rows.text(outlet, "city").isEmpty()
					&& Rows.matches(Rows.text(outlet, "city"), Rows.text(known, "name"))) {
				city = known;
			}
		}
		for (String key : new String[] {"latitude", "longitude"}) {
			double value;
			try {
				value = Double.parseDouble(Rows.text(outlet, key));
			} catch (NumberFormatException e) {
				value = city == null ? 0 : Double.parseDouble(Rows.text(city, key));
			}
			row.put(key, value);
		}
	}
}
