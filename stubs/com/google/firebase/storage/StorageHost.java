package com.google.firebase.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for Firebase Storage's download host: serves FirebaseStorage's folder over HTTP on the
 * loopback address, so that system property api.base.url can point at it.
 */
public final class StorageHost implements HttpHandler {

	/**
	 * Starts a host on a free loopback port and returns its base URL.
	 */
	public static String start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new StorageHost());
		server.start();
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
	}

	@Override
	public final void handle(HttpExchange exchange) throws IOException {
		File file = new File(FirebaseStorage.folder(), exchange.getRequestURI().getPath());
		boolean found = file.isFile();
		byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
		exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

}
