/*
 * check() sends act=version. onResult parses the reply into a VersionInfo kept for
 * getVersionInfo(), compares its versionCode with the installed app's, and then either calls
 * onUpdateRequested(0) or shows a toast through the callback.
 */
package unnamed;

import android.content.pm.*;

import com.google.gson.*;
import com.zx.pingdupeixun2014021900002.application.*;
import com.zx.pingdupeixun2014021900002.entity.*;

public class UpdateChecker implements HttpUtil.Callback {
	private final UpdateCheckCallback callback;
	private VersionInfo versionInfo;

	public UpdateChecker(UpdateCheckCallback callback) {
		this.callback = callback;
	}

	public void check() {
		HttpUtil.get(this, "act", "version");
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	@Override
	public void onResult(JsonElement result) {
		if (result == null) {
			callback.showToast("检查更新失败，请稍后再试");
			return;
		}
		versionInfo = new Gson().fromJson(result, VersionInfo.class);
		AppState app = AppState.getInstance();
		try {
			// Only a strictly higher code counts: a server code of 1 against an installed 1 gives
			// the up-to-date toast.
			if (versionInfo.versionCode > app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode) {
				callback.onUpdateRequested(0);
				return;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Looking up the app's own package is not expected to fail, so failure is treated as a
			// broken state.
			throw new IllegalStateException(e);
		}
		callback.showToast("当前已是最新版本");
	}
}
