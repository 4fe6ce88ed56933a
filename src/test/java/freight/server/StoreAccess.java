package freight.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Test access to the replacement server's store, for records the app has no call to create.
 */
public final class StoreAccess {

	private StoreAccess() {
	}

	/** Makes the user a logistics company (user_type 1) of the city. */
	public static void makeCompany(FreightServer server, int userId, String city) {
		synchronized (server.store) {
			server.store.user(userId).put("user_type", 1);
			server.store.user(userId).put("city", city);
		}
	}

	/** Gives the user a company picture of this name (the app stores them only by upload). */
	public static void addCompanyImage(FreightServer server, int userId, String name) {
		synchronized (server.store) {
			Map<String, Object> image = new HashMap<>();
			image.put("user_id", userId);
			image.put("name", name);
			image.put("url", Store.BLANK);
			server.store.insert("companyImages", image);
		}
	}
}
