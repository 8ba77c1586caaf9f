/*
 * Writes debug messages to logcat under the fixed tag pingdupeixun.
 */
package unnamed;

import android.util.*;

public class LogUtil {

	public static void log(String message) {
		Log.d("pingdupeixun", message);
	}
}
