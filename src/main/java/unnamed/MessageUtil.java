/*
 * Shows short toasts and keeps one progress dialog in a static field, so dismissProgress closes
 * whichever was shown last.
 */
package unnamed;

import android.app.*;
import android.content.*;
import android.widget.*;

public class MessageUtil {
	private static ProgressDialog progressDialog;

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showProgress(Context context, String message) {
		progressDialog = ProgressDialog.show(context, null, message);
	}

	public static void dismissProgress() {
		// Does nothing when no dialog is held; clearing the field makes a repeat call do nothing
		// too.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
