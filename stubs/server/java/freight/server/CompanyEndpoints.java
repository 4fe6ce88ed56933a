// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Logistics companies (users with user_type 1): recommendations (tjwl), the paged list (wlqy),
 * keyword search (wlqySearch), company detail with contacts, pictures and lines (wandian), and the
 * user's favourite companies (addFavrioute, deleteFavrioute, getFavrioutes).
 */
final class CompanyEndpoints {

	private final Store store;

	CompanyEndpoints(Store store) {
		this.store = store;
	}

	void addTo(Map<String, Endpoint> routes) {
		routes.put("tjwl", p -> Rows.payload("items", companyRows(p.get("city"), "")));
		routes.put("wlqy", p -> Rows.payload("items",
				Rows.page(companyRows(p.get("city"), ""), p.getInt("index"))));
		routes.put("wlqySearch", p -> Rows.payload("items", companyRows("", p.get("key_word"))));
		routes.put("wandian", this::wandian);
		routes.put("addFavrioute", this::addFavourite);
		routes.put("deleteFavrioute", this::deleteFavourite);
		routes.put("getFavrioutes", this::getFavourites);
	}

	/**
	 * Companies in a city (their own city or a line starting or ending there) whose name or
	 * lines contain the keyword, as rows {id, name, line, transport_type, reach_time, city}.
	 */
	private List<Map<String, Object>> companyRows(String city, String keyword) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> company : store.all("users")) {
			if (Store.number(company.get("user_type")) != 1) {
				continue;
			}
			List<Map<String, Object>> lines = lines(company);
			boolean inCity = Rows.matches(city, Rows.text(company, "city"));
			StringBuilder lineText = new StringBuilder();
			for (Map<String, Object> line : lines) {
				inCity |= Rows.matches(city, Rows.city(line, "begin"), Rows.city(line, "end"));
				lineText.append(LineEndpoints.lineName(line)).append(' ');
			}
			if (!inCity || !Rows.matches(keyword, Rows.companyName(company), lineText.toString())) {
				continue;
			}
			Map<String, Object> row = Rows.payload("id", company.get("id"));
			row.put("name", Rows.companyName(company));
			row.put("city", Rows.text(company, "city"));
			Map<String, Object> main = lines.isEmpty() ? Map.of() : lines.get(0);
			row.put("line", lines.isEmpty() ? "" : LineEndpoints.lineName(main));
			row.put("transport_type", Rows.text(main, "transport_type"));
			row.put("reach_time", LineEndpoints.reachTime(main));
			rows.add(row);
		}
		return rows;
	}

	/**
	 * id (company id) → the company detail: name, address, mobile, queryPhone, owner, phone,
	 * imgs (its pictures), describe, description (its lines), items (its lines).
	 */
	private Map<String, Object> wandian(Params p) {
		Map<String, Object> company = store.get("users", p.getInt("id"), "企业不存在");
		Map<String, Object> reply = Rows.payload("id", company.get("id"));
		reply.put("name", Rows.companyName(company));
		reply.put("company_name", Rows.companyName(company));
		for (String key : new String[] {"address", "mobile", "queryPhone", "owner", "phone", "city",
				"describe"}) {
			reply.put(key, Rows.text(company, key));
		}
		List<String> imgs = new ArrayList<>();
		for (Map<String, Object> image : Rows.newestFirst(store.owned("companyImages",
				Store.number(company.get("id"))))) {
			imgs.add(p.url(image.get("url")));
		}
		reply.put("imgs", imgs);
		List<Map<String, Object>> items = new ArrayList<>();
		StringBuilder names = new StringBuilder();
		for (Map<String, Object> line : lines(company)) {
			items.add(LineEndpoints.lineRow(store, line));
			names.append(names.length() == 0 ? "" : " ").append(LineEndpoints.lineName(line));
		}
		reply.put("description", names.toString());
		reply.put("items", items);
		return reply;
	}

	/** user_Id, company_Id: adds the company to the user's favourites. */
	private Map<String, Object> addFavourite(Params p) {
		int userId = p.getInt("user_Id");
		int companyId = p.getInt("company_Id");
		if (favourite(userId, companyId) != null) {
			throw new Refusal("已经收藏过了");
		}
		Map<String, Object> favourite = Rows.payload("user_id", userId);
		favourite.put("company_id", companyId);
		store.insert("favorites", favourite);
		return Rows.done();
	}

	/** user_Id, company_Id: removes the company from the user's favourites. */
	private Map<String, Object> deleteFavourite(Params p) {
		Map<String, Object> favourite = favourite(p.getInt("user_Id"), p.getInt("company_Id"));
		if (favourite == null) {
			throw new Refusal("收藏不存在");
		}
		store.remove("favorites", Store.number(favourite.get("id")), "收藏不存在");
		return Rows.done();
	}

	/** id (user id) → items of ShouChangBean {company_id, name, city, owner, mobile, phone}. */
	private Map<String, Object> getFavourites(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> favourite : store.owned("favorites", p.getInt("id"))) {
			Map<String, Object> company = store.find("users", Store.number(favourite.get("company_id")));
			if (company != null) {
				Map<String, Object> row = Rows.payload("company_id", company.get("id"));
				row.put("name", Rows.companyName(company));
				for (String key : new String[] {"city", "owner", "mobile", "phone"}) {
					row.put(key, Rows.text(company, key));
				}
				items.add(row);
			}
		}
		return Rows.payload("items", items);
	}

	private Map<String, Object> favourite(int userId, int companyId) {
		for (Map<String, Object> favourite : store.owned("favorites", userId)) {
			if (Store.number(favourite.get("company_id")) == companyId) {
				return favourite;
			}
		}
		return null;
	}

	/** The company's lines, oldest first. */
	private List<Map<String, Object>> lines(Map<String, Object> company) {
		return Rows.newestFirst(store.owned("lines", Store.number(company.get("id"))));
	}
}
