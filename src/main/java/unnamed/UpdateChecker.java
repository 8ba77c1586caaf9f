package unnamed;

import com.beanu.arad.a.a.*;
import com.google.gson.*;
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
		if (versionInfo.versionName.equals(a_3.c())) {
			callback.showToast("当前已是最新版本");
		} else {
			callback.onUpdateRequested(0);
		}
	}
}
