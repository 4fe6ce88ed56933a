package freight.server;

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
}
