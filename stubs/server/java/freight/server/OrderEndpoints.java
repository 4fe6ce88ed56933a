// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Orders (createOrder, myOrder, receiveOrder, cancelOrder) and the address book (addContact,
 * updateContact, getContacts, deleteContact). An order's status is 0 new, 1 accepted, 2 cancelled;
 * it belongs to its sender and to the company whose line carries it.
 */
final class OrderEndpoints {

	/** The String fields of OrderListBean and MyOrderBean. */
	private static final String[] ORDER_FIELDS = {"name", "goods_type", "count", "count_unit",
			"weight", "volume", "receive_company", "receive_contact", "receive_adress", "receive_area",
			"receive_phone", "receive_mobile", "send_company", "send_contact", "send_adress",
			"send_area", "send_phone", "send_mobile", "transport_type", "service_content", "line",
			"goods_name", "receive_name", "phone"};

	/** The String fields of ContactBean. */
	private static final String[] CONTACT_FIELDS = {"name", "company", "mobile", "phone", "qq",
			"province", "city", "area", "address"};

	private static final int CANCELLED = 2;

	private final Store store;

	OrderEndpoints(Store store) {
		this.store = store;
	}

	void addTo(Map<String, Endpoint> routes) {
		routes.put("createOrder", this::createOrder);
		routes.put("myOrder", this::myOrder);
		routes.put("receiveOrder", p -> setStatus(p, 1));
		routes.put("cancelOrder", p -> setStatus(p, CANCELLED));
		routes.put("addContact", this::addContact);
		routes.put("updateContact", this::updateContact);
		routes.put("getContacts", this::getContacts);
		routes.put("deleteContact", p -> {
			store.remove("contacts", p.getInt("id"), "联系人不存在");
			return Rows.done();
		});
	}

	/**
	 * id (sender's user id), line_id (the line it travels on; or company_id), line ("begin-end"),
	 * the OrderListBean fields → a new order with status 0. → id.
	 */
	private Map<String, Object> createOrder(Params p) {
		Map<String, Object> fields = p.fields("id", "user_id", "status", "date");
		Map<String, Object> line = store.find("lines", p.getInt("line_id"));
		if (line != null) {
			fields.put("company_id", Store.number(line.get("user_id")));
			fields.putIfAbsent("line", LineEndpoints.lineName(line));
		} else {
			fields.put("company_id", p.getInt("company_id"));
		}
		fields.put("status", 0);
		return Rows.payload("id", store.save("orders", p.getInt("id"), 0, fields, "").get("id"));
	}

	/**
	 * id (user id) → items: the orders the user sent and those on the user's company's lines
	 * (not cancelled), each with the OrderListBean and the MyOrderBean fields.
	 */
	private Map<String, Object> myOrder(Params p) {
		int userId = p.getInt("id");
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> order : Rows.newestFirst(store.all("orders"))) {
			if (Store.number(order.get("status")) != CANCELLED
					&& (Store.number(order.get("user_id")) == userId
					|| Store.number(order.get("company_id")) == userId)) {
				Map<String, Object> row = Rows.copy(order);
				row.put("status", Store.number(order.get("status")));
				if (Rows.text(order, "line").isEmpty()) {
					row.put("line", Rows.text(order, "send_area") + "-" + Rows.text(order, "receive_area"));
				}
				row.put("goods_name", Rows.text(order, "name"));
				row.put("receive_name", Rows.text(order, "receive_contact"));
				row.put("phone", Rows.first(order, "receive_mobile", "receive_phone"));
				items.add(Rows.defaults(row, ORDER_FIELDS));
			}
		}
		return Rows.payload("items", items);
	}

	/** id (order id): sets the status. */
	private Map<String, Object> setStatus(Params p, int status) {
		store.get("orders", p.getInt("id"), "订单不存在").put("status", status);
		return Rows.done();
	}

	/** id (user id), name, company, phone (the mobile number), address, province, city, area. */
	private Map<String, Object> addContact(Params p) {
		Map<String, Object> fields = p.fields("id", "contact_id", "user_id", "date");
		fields.putIfAbsent("mobile", p.get("phone"));
		return Rows.payload("contact_id", store.save("contacts", p.getInt("id"), 0, fields, "")
				.get("id"));
	}

	/** contact_id + the fields of addContact: edits that contact. */
	private Map<String, Object> updateContact(Params p) {
		Map<String, Object> contact = store.get("contacts", p.getInt("contact_id"), "联系人不存在");
		Map<String, Object> fields = p.fields("id", "contact_id", "user_id", "date");
		if (!p.has("mobile") && p.has("phone")) {
			fields.put("mobile", p.get("phone"));
		}
		contact.putAll(fields);
		return Rows.payload("contact_id", contact.get("id"));
	}

	/** id (user id) → items of ContactBean {contact_id, name, company, mobile, qq, ...}. */
	private Map<String, Object> getContacts(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> contact : store.owned("contacts", p.getInt("id"))) {
			Map<String, Object> row = Rows.payload("contact_id", contact.get("id"));
			row.putAll(Rows.copy(contact));
			row.remove("id");
			items.add(Rows.defaults(row, CONTACT_FIELDS));
		}
		return Rows.payload("items", items);
	}
}
