// Stand-in for the arad library, which no registry serves: called members only.
package com.beanu.arad.a.a;

import android.app.*;

public class a_3 {

	/** The running app's version name. */
	public static String c() {
		Application app = ActivityThread.currentApplication();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}
}
