// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the platform publishes and the app reads: banners (bannerImages), news (LatestNotice,
 * ListWebNotice, NoticeDetail), the app version (appVersion); and the user's feedback (feedBack).
 */
final class InfoEndpoints {

	private final Store store;

	InfoEndpoints(Store store) {
		this.store = store;
	}

	void addTo(Map<String, Endpoint> routes) {
		routes.put("bannerImages", this::bannerImages);
		routes.put("LatestNotice", this::latestNotice);
		routes.put("ListWebNotice", this::listWebNotice);
		routes.put("NoticeDetail", this::noticeDetail);
		routes.put("appVersion", p -> Rows.payload("version", store.appVersion));
		routes.put("feedBack", this::feedBack);
	}

	/** city, appType → items of HomeImgBean {url, company_id, title}. */
	private Map<String, Object> bannerImages(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> banner : store.all("banners")) {
			Map<String, Object> row = Rows.payload("url", p.url(banner.get("url")));
			row.put("company_id", Store.number(banner.get("company_id")));
			row.put("title", Rows.text(banner, "title"));
			items.add(row);
		}
		return Rows.payload("items", items);
	}

	/** → items: the newest article as one NewInformation object. */
	private Map<String, Object> latestNotice(Params p) {
		List<Map<String, Object>> news = newest();
		if (news.isEmpty()) {
			return Rows.payload("items", new ArrayList<>());
		}
		return Rows.payload("items", listRow(news.get(0)));
	}

	/** index (0-based page) → items of NewInformation, newest first. */
	private Map<String, Object> listWebNotice(Params p) {
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> article : Rows.page(newest(), p.getInt("index"))) {
			items.add(listRow(article));
		}
		return Rows.payload("items", items);
	}

	/** newsId → PublicNewsResBean {source, read_count, update_time, content, imgUrls[]}. */
	private Map<String, Object> noticeDetail(Params p) {
		Map<String, Object> article = store.get("news", p.getInt("newsId"), "文章不存在");
		Map<String, Object> reply = Rows.payload("title", Rows.text(article, "title"));
		for (String key : new String[] {"source", "read_count", "update_time", "content"}) {
			reply.put(key, Rows.text(article, key));
		}
		List<String> urls = new ArrayList<>();
		for (Object url : (List<?>) article.getOrDefault("imgUrls", new ArrayList<>())) {
			urls.add(p.url(url));
		}
		reply.put("imgUrls", urls);
		return reply;
	}

	/** id (user id), title, content: stored. */
	private Map<String, Object> feedBack(Params p) {
		Map<String, Object> feedback = Rows.payload("user_id", p.getInt("id"));
		feedback.put("title", p.get("title"));
		feedback.put("content", p.get("content"));
		store.insert("feedback", feedback);
		return Rows.done();
	}

	/** The articles by update_time, newest first. */
	private List<Map<String, Object>> newest() {
		List<Map<String, Object>> news = new ArrayList<>(store.all("news"));
		news.sort((a, b) -> Rows.text(b, "update_time").compareTo(Rows.text(a, "update_time")));
		return news;
	}

	/** An article for a list: NewInformation without imgUrls (a String there, never shown). */
	private static Map<String, Object> listRow(Map<String, Object> article) {
		Map<String, Object> row = Rows.copy(article);
		row.remove("imgUrls");
		row.remove("date");
		return Rows.defaults(row, "title", "source", "read_count", "update_time", "content");
	}
}
