package com.lanbevo;

import freight.server.FreightServer;

/**
 * Starts the backend replacement server once for the test JVM and points the app at it.
 */
public final class TestServer {

	private static FreightServer server;

	public static synchronized FreightServer start() {
		if (server == null) {
			server = FreightServer.start(0);
		}
		System.setProperty("lanbevo.api.url", server.baseUrl());
		return server;
	}
}
