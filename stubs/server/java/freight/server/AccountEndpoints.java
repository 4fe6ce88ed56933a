// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Accounts and profiles: register, login, changePassword, getCompanyInfo (MemberInfoBean),
 * updateCompanyInfo, updateMemberInfo, updatePersonal, and the company pictures
 * (getCompanyImgs, uploadCompanyImage, deleteCompanyId). A company is a user with user_type 1 and
 * its profile fields live on the user record.
 */
final class AccountEndpoints {

	/** The String fields of MemberInfoBean, sent as "" when not stored. */
	private static final String[] MEMBER_FIELDS = {"company_name", "name", "owner", "province",
			"city", "area", "address", "zip_code", "phone", "mobile", "email", "qq", "describe",
			"license", "logo"};

	private final Store store;

	AccountEndpoints(Store store) {
		this.store = store;
	}

	void addTo(Map<String, Endpoint> routes) {
		routes.put("register", this::register);
		routes.put("login", this::login);
		routes.put("changePassword", this::changePassword);
		routes.put("getCompanyInfo", this::getCompanyInfo);
		routes.put("updateCompanyInfo", p -> updateProfile(p, true));
		routes.put("updateMemberInfo", p -> updateProfile(p, true));
		routes.put("updatePersonal", p -> updateProfile(p, false));
		routes.put("getCompanyImgs", this::getCompanyImgs);
		routes.put("uploadCompanyImage", this::uploadCompanyImage);
		routes.put("deleteCompanyId", this::deleteCompanyImage);
	}

	/** username, password → a new personal account (user_type 0); a taken name is refused. */
	private Map<String, Object> register(Params p) {
		String username = p.get("username");
		String password = p.get("password");
		if (username.isEmpty() || password.isEmpty()) {
			throw new Refusal("用户名或密码不能为空");
		}
		if (byName(username) != null) {
			throw new Refusal("用户名已存在");
		}
		Map<String, Object> user = Rows.payload("username", username);
		user.put("password", password);
		user.put("user_type", 0);
		user.put("service_type", new ArrayList<String>());
		user.put("service_content", new ArrayList<String>());
		return account(store.insert("users", user));
	}

	/** username, password → userId, user_type, user_name; a wrong name or password is refused. */
	private Map<String, Object> login(Params p) {
		Map<String, Object> user = byName(p.get("username"));
		if (user == null || !Rows.text(user, "password").equals(p.get("password"))) {
			throw new Refusal("用户名或密码错误");
		}
		return account(user);
	}

	/** id, old_password, password: a wrong old password is refused. */
	private Map<String, Object> changePassword(Params p) {
		Map<String, Object> user = store.user(p.getInt("id"));
		if (!Rows.text(user, "password").equals(p.get("old_password"))) {
			throw new Refusal("原密码错误");
		}
		user.put("password", p.get("password"));
		return Rows.done();
	}

	/** id → the user's profile as MemberInfoBean (top-level keys). */
	private Map<String, Object> getCompanyInfo(Params p) {
		Map<String, Object> row = Rows.defaults(Rows.copy(store.user(p.getInt("id"))), MEMBER_FIELDS);
		row.put("logo", p.url(row.get("logo")));
		row.putIfAbsent("service_type", new ArrayList<String>());
		row.putIfAbsent("service_content", new ArrayList<String>());
		return row;
	}

	/**
	 * id + profile fields (any MemberInfoBean field; service_type and service_content repeated
	 * or comma-separated; a file part such as {@code logo} is stored and its URL kept under its
	 * field name). For the company forms, {@code name} and {@code company_name} are kept equal.
	 */
	private Map<String, Object> updateProfile(Params p, boolean company) {
		Map<String, Object> user = store.user(p.getInt("id"));
		Map<String, Object> fields = p.fields("id", "username", "password", "user_type", "date");
		for (String key : new String[] {"service_type", "service_content"}) {
			if (p.has(key)) {
				fields.put(key, p.all(key));
			}
		}
		for (Upload upload : p.uploads()) {
			fields.put(upload.field, store.saveFile(upload));
		}
		if (company && fields.containsKey("company_name") && !fields.containsKey("name")) {
			fields.put("name", fields.get("company_name"));
		}
		if (company && fields.containsKey("name") && !fields.containsKey("company_name")) {
			fields.put("company_name", fields.get("name"));
		}
		user.putAll(fields);
		return Rows.done();
	}

	/** id (user id) → items of CompanyImageBean {img_id, url, name}. */
	private Map<String, Object> getCompanyImgs(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> image : store.owned("companyImages", p.getInt("id"))) {
			Map<String, Object> row = Rows.payload("img_id", image.get("id"));
			row.put("url", p.url(image.get("url")));
			row.put("name", Rows.text(image, "name"));
			items.add(row);
		}
		return Rows.payload("items", items);
	}

	/** Multipart: id (user id), type (the picture's kind, kept as its name), one file part. */
	private Map<String, Object> uploadCompanyImage(Params p) {
		Upload upload = p.upload();
		Map<String, Object> image = Rows.payload("user_id", p.getInt("id"));
		image.put("name", p.get("type"));
		image.put("url", store.saveFile(upload));
		store.insert("companyImages", image);
		Map<String, Object> reply = Rows.payload("img_id", image.get("id"));
		reply.put("url", p.url(image.get("url")));
		return reply;
	}

	/** id (user id), imgId: deletes one of the user's pictures. */
	private Map<String, Object> deleteCompanyImage(Params p) {
		store.remove("companyImages", p.getInt("imgId"), "图片不存在");
		return Rows.done();
	}

	private Map<String, Object> byName(String username) {
		for (Map<String, Object> user : store.all("users")) {
			if (Rows.text(user, "username").equals(username)) {
				return user;
			}
		}
		return null;
	}

	private static Map<String, Object> account(Map<String, Object> user) {
		Map<String, Object> reply = Rows.payload("userId", user.get("id"));
		reply.put("user_type", Store.number(user.get("user_type")));
		reply.put("user_name", Rows.text(user, "username"));
		return reply;
	}
}
