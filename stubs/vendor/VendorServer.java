// Stand-in for the vendor server: answers from vendor-data.json, records agent applications.
package vendor;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;

public class VendorServer implements HttpHandler {
	public final JsonObject data;
	public final List<String> agents = new ArrayList<String>();

	public VendorServer(String dataFile) throws IOException {
		data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
	}

	public HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/3/mobile.do", this);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		new VendorServer("stubs/vendor/vendor-data.json").start(Integer.parseInt(args[0]));
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			query.put(pair.split("=")[0], URLDecoder.decode(pair.split("=")[1], StandardCharsets.UTF_8));
		}
		byte[] body = answer(query).toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	synchronized JsonElement answer(Map<String, String> query) {
		JsonArray merchants = data.getAsJsonArray("merchants").deepCopy();
		List<JsonElement> list = merchants.asList();
		JsonObject message = new JsonObject();
		switch (query.get("act")) {
		case "version":
			return data.get("version");
		case "nearby": // within 5 km, nearest first
			list.removeIf(merchant -> distanceKm(merchant, query) > 5);
			list.sort(Comparator.comparingDouble(merchant -> distanceKm(merchant, query)));
			return merchants;
		case "search":
			list.removeIf(merchant -> !name(merchant).contains(query.get("keyword")));
			return merchants;
		case "shake":
			message.addProperty("message", "推荐商家：" + name(list.get(new Random().nextInt(list.size()))));
			break;
		case "agent":
			agents.add(query.get("name") + " " + query.get("phone"));
			message.addProperty("message", "申请已收到，我们会尽快与" + query.get("name") + "联系");
		}
		return message;
	}

	static String name(JsonElement merchant) {
		return merchant.getAsJsonObject().get("name").getAsString();
	}

	static double distanceKm(JsonElement merchant, Map<String, String> query) {
		JsonObject point = merchant.getAsJsonObject();
		double lat = Double.parseDouble(query.get("lat"));
		double lon = Double.parseDouble(query.get("lon"));
		return 111.2 * Math.hypot((point.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat)), point.get("lat").getAsDouble() - lat);
	}
}
