/*
 * Shows a new version's name and notes in an alert dialog whose update button hands the version's
 * url to an ACTION_VIEW intent. With cancelable false, back and outside taps leave it open.
 */
package com.zx.pingdupeixun2014021900002.base.support.update;

import android.app.*;
import android.content.*;
import android.net.*;

import com.zx.pingdupeixun2014021900002.R;
import com.zx.pingdupeixun2014021900002.entity.*;

public class UpdateDialog {

	public static void show(final Activity activity, FragmentManager fragmentManager, final VersionInfo versionInfo, boolean cancelable) {
		new AlertDialog.Builder(activity).setTitle(versionInfo.versionName).setMessage(versionInfo.notes).setCancelable(cancelable)
				.setPositiveButton(R.string.update, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.url)))).show();
	}
}
