// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Goods offers and truck offers. Public: the paged lists of a city (hyxx, cyxx) and the searches
 * (goodsSearch, carSearch). The owner's: lists (getGoodsList, getCarList), publish or edit
 * (publishGoods, publishCar), delete (deleteGoods, deleteCar) and pictures (uploadGoodsImage,
 * uploadCarImage).
 */
final class OfferEndpoints {

	/** The String fields of GoodsInformation. */
	private static final String[] GOODS_FIELDS = {"address", "count", "count_unit", "type",
			"begin_province", "begin_city", "begin_area", "end_province", "end_city", "end_area",
			"expired_date", "transport_type", "service_content", "goods_type", "weight_unit", "img",
			"weight", "volume", "contact_person", "phone", "mobile", "additional", "customer",
			"company", "name", "notice", "idid", "begin_location", "end_location"};

	/** The String fields of CarListBean. */
	private static final String[] CAR_FIELDS = {"begin_province", "begin_city", "begin_area",
			"end_province", "end_city", "end_area", "car_number", "type", "status", "weight", "length",
			"capacity", "contact_person", "phone", "expired_date", "mobile", "remark"};

	/**
	 * The page size of hyxx and cyxx: their screens offer load-more only from 25 list rows on
	 * (23 offers with the list's header and footer rows), so a full page must reach that.
	 */
	private static final int OFFER_PAGE_SIZE = 25;

	private final Store store;

	OfferEndpoints(Store store) {
		this.store = store;
	}

	void addTo(Map<String, Endpoint> routes) {
		routes.put("hyxx", this::hyxx);
		routes.put("goodsSearch", this::goodsSearch);
		routes.put("getGoodsList", this::getGoodsList);
		routes.put("publishGoods", this::publishGoods);
		routes.put("deleteGoods", p -> delete("goods", "货源不存在", p));
		routes.put("uploadGoodsImage", this::uploadGoodsImage);
		routes.put("cyxx", this::cyxx);
		routes.put("carSearch", this::carSearch);
		routes.put("getCarList", this::getCarList);
		routes.put("publishCar", this::publishCar);
		routes.put("deleteCar", p -> delete("cars", "车源不存在", p));
		routes.put("uploadCarImage", this::uploadCarImage);
	}

	/** city, index (0-based page) → items of GoodsInformation starting or ending in the city. */
	private Map<String, Object> hyxx(Params p) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> goods : Rows.newestFirst(store.all("goods"))) {
			if (Rows.matches(p.get("city"), Rows.city(goods, "begin"), Rows.city(goods, "end"))) {
				rows.add(goodsRow(goods, p));
			}
		}
		return Rows.payload("items", Rows.page(rows, p.getInt("index"), OFFER_PAGE_SIZE));
	}

	/** begin_location, end_location (may be empty), type (不限 = any) → items of GoodsInformation. */
	private Map<String, Object> goodsSearch(Params p) {
		String type = p.get("type").equals("不限") ? "" : p.get("type");
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> goods : Rows.newestFirst(store.all("goods"))) {
			Map<String, Object> row = goodsRow(goods, p);
			if (Rows.matches(p.get("begin_location"), Rows.text(row, "begin_location"))
					&& Rows.matches(p.get("end_location"), Rows.text(row, "end_location"))
					&& (type.isEmpty() || type.equals(Rows.text(goods, "type"))
					|| type.equals(Rows.text(goods, "goods_type")))) {
				items.add(row);
			}
		}
		return Rows.payload("items", items);
	}

	/** id (user id) → items: the user's goods offers. */
	private Map<String, Object> getGoodsList(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> goods : store.owned("goods", p.getInt("id"))) {
			items.add(goodsRow(goods, p));
		}
		return Rows.payload("items", items);
	}

	/** id (user id) + GoodsInformation fields; with goods_id, edits that offer. → id. */
	private Map<String, Object> publishGoods(Params p) {
		Map<String, Object> fields = p.fields("id", "goods_id", "user_id", "date", "img");
		return Rows.payload("id", store.save("goods", p.getInt("id"), p.getInt("goods_id"), fields,
				"货源不存在").get("id"));
	}

	/** Multipart: id (goods id), img (file), img_name → the offer's img. */
	private Map<String, Object> uploadGoodsImage(Params p) {
		Map<String, Object> goods = store.get("goods", p.getInt("id"), "货源不存在");
		goods.put("img", store.saveFile(p.upload()));
		goods.put("img_name", p.get("img_name"));
		return Rows.payload("img", p.url(goods.get("img")));
	}

	/** index, city → items of CarInformation starting or ending in the city, paged. */
	private Map<String, Object> cyxx(Params p) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> car : Rows.newestFirst(store.all("cars"))) {
			if (Rows.matches(p.get("city"), Rows.city(car, "begin"), Rows.city(car, "end"))) {
				rows.add(carInformation(car, p));
			}
		}
		return Rows.payload("items", Rows.page(rows, p.getInt("index"), OFFER_PAGE_SIZE));
	}

	/** begin_location, end_location, car_number → items of CarInformation. */
	private Map<String, Object> carSearch(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> car : Rows.newestFirst(store.all("cars"))) {
			if (Rows.matches(p.get("begin_location"), Rows.place(car, "begin"))
					&& Rows.matches(p.get("end_location"), Rows.place(car, "end"))
					&& Rows.text(car, "car_number").contains(p.get("car_number"))) {
				items.add(carInformation(car, p));
			}
		}
		return Rows.payload("items", items);
	}

	/** id (user id) → items of CarListBean. */
	private Map<String, Object> getCarList(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> car : store.owned("cars", p.getInt("id"))) {
			Map<String, Object> row = Rows.defaults(Rows.copy(car), CAR_FIELDS);
			List<String> imgs = new ArrayList<>();
			List<String> slots = slots(car);
			int last = slots.size() - 1;
			while (last >= 0 && slots.get(last).isEmpty()) {
				last--;
			}
			for (int i = 0; i <= last; i++) {
				imgs.add(p.url(slots.get(i).isEmpty() ? Store.BLANK : slots.get(i)));
			}
			row.put("imgs", imgs);
			items.add(row);
		}
		return Rows.payload("items", items);
	}

	/** id (user id) + CarListBean fields; with car_id, edits that offer. → id. */
	private Map<String, Object> publishCar(Params p) {
		Map<String, Object> fields = p.fields("id", "car_id", "user_id", "date", "imgs");
		if (p.getInt("car_id") <= 0) {
			fields.put("imgs", new ArrayList<>(Arrays.asList("", "", "", "")));
		}
		return Rows.payload("id", store.save("cars", p.getInt("id"), p.getInt("car_id"), fields,
				"车源不存在").get("id"));
	}

	/** Multipart: id (car id), img_type 1..4 (the picture slot), img (file), tpmc (its kind). */
	private Map<String, Object> uploadCarImage(Params p) {
		Map<String, Object> car = store.get("cars", p.getInt("id"), "车源不存在");
		List<String> slots = slots(car);
		slots.set(p.getInt("img_type") - 1, store.saveFile(p.upload()));
		car.put("imgs", slots);
		List<String> urls = new ArrayList<>();
		for (String img : slots) {
			urls.add(p.url(img));
		}
		return Rows.payload("imgs", urls);
	}

	/** id (the offer's id): deletes it. */
	private Map<String, Object> delete(String table, String missing, Params p) {
		store.remove(table, p.getInt("id"), missing);
		return Rows.done();
	}

	/** A goods offer as GoodsInformation: places, company and customer filled when not sent. */
	private Map<String, Object> goodsRow(Map<String, Object> goods, Params p) {
		Map<String, Object> row = Rows.defaults(Rows.copy(goods), GOODS_FIELDS);
		row.put("begin_location", Rows.place(goods, "begin"));
		row.put("end_location", Rows.place(goods, "end"));
		row.put("img", p.url(row.get("img")));
		if (Rows.text(row, "company").isEmpty()) {
			row.put("company", Rows.companyName(store.find("users", Store.number(goods.get("user_id")))));
		}
		if (Rows.text(row, "customer").isEmpty()) {
			row.put("customer", Rows.text(goods, "contact_person"));
		}
		return row;
	}

	/** A truck offer as CarInformation: pictures without gaps, owner's company, places as text. */
	private Map<String, Object> carInformation(Map<String, Object> car, Params p) {
		Map<String, Object> row = Rows.payload("id", car.get("id"));
		List<String> imgs = new ArrayList<>();
		for (String img : slots(car)) {
			if (!img.isEmpty()) {
				imgs.add(p.url(img));
			}
		}
		row.put("imgs", imgs);
		row.put("location", Rows.first(car, "location", "begin_city", "begin_province"));
		for (String key : new String[] {"type", "length", "capacity", "mobile", "phone",
				"expired_date"}) {
			row.put(key, Rows.text(car, key));
		}
		row.put("number", Rows.text(car, "car_number"));
		row.put("customer", Rows.text(car, "contact_person"));
		row.put("begin_location", Rows.place(car, "begin"));
		row.put("end_location", Rows.place(car, "end"));
		row.put("company", Rows.companyName(store.find("users", Store.number(car.get("user_id")))));
		return row;
	}

	/** The four picture slots of a truck offer ("" = empty). */
	private static List<String> slots(Map<String, Object> car) {
		List<String> slots = new ArrayList<>();
		Object stored = car.get("imgs");
		if (stored instanceof List) {
			for (Object img : (List<?>) stored) {
				slots.add(img == null ? "" : img.toString());
			}
		}
		while (slots.size() < 4) {
			slots.add("");
		}
		return slots;
	}
}
