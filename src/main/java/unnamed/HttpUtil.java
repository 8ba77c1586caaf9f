/*
 * Builds the query from name/value pairs, appends it to AppState's server URL, and parses the
 * whole response body as one JSON element.
 */
package unnamed;

import java.io.*;
import java.net.*;

import android.os.*;

import com.google.gson.*;
import com.zx.pingdupeixun2014021900002.application.*;

/** Asks the vendor server off the main thread; the main thread gets the answer, null on a failure. */
public class HttpUtil {

	public interface Callback {
		void onResult(JsonElement result);
	}

	public static void get(Callback callback, String... parameters) {
		// Created on the calling thread but bound to the main looper, so callbacks always run on
		// the main thread.
		Handler handler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			JsonElement result = null;
			StringBuilder query = new StringBuilder();
			try {
				// Arguments alternate name and value: ("act", "search", "keyword", "学校") gives
				// ?act=search&keyword= followed by the UTF-8 percent-encoding. Names are not
				// encoded. An odd count throws inside the try and ends as a null result.
				for (int i = 0; i < parameters.length; i += 2) {
					query.append(i == 0 ? "?" : "&").append(parameters[i]).append("=").append(URLEncoder.encode(parameters[i + 1], "UTF-8"));
				}
				try (Reader reader = new InputStreamReader(new URL(AppState.getInstance().server + query).openStream(), "UTF-8")) {
					result = JsonParser.parseReader(reader);
				}
			} catch (Exception e) {
				// Any failure, whether a bad URL, a network error, an HTTP error status or
				// malformed JSON, is logged with the query built so far and leaves result null.
				LogUtil.log(query + ": " + e);
			}
			// Copied into an effectively final local so the posted lambda can capture it.
			JsonElement answer = result;
			handler.post(() -> callback.onResult(answer));
		}).start();
	}
}
