/*
 * Waits for a hard shake, then asks the server for a message and returns it to the caller as the
 * "message" extra with RESULT_OK. The accelerometer listener is registered only between onResume
 * and onPause, and the asking flag stops further shakes from sending a second request while one is
 * out.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.app.*;
import android.content.*;
import android.hardware.*;
import android.os.*;
import android.widget.*;

import com.google.gson.*;
import com.zx.pingdupeixun2014021900002.R;

import unnamed.*;

public class MoreShakeActivity extends Activity implements SensorEventListener, HttpUtil.Callback {
	private SensorManager sensorManager;
	private boolean asking;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text_activity);
		((TextView) findViewById(R.id.more_text)).setText(R.string.more_shake);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// The magnitude includes gravity, so it is about 9.8 at rest, and the threshold is 2g,
		// about 19.6. For example, values 25, 0, 9.8 give sqrt(625 + 96.04) ≈ 26.9, which triggers
		// a request.
		if (!asking && Math.sqrt(x * x + y * y + z * z) > 2 * SensorManager.GRAVITY_EARTH) {
			asking = true;
			HttpUtil.get(this, "act", "shake");
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onResult(JsonElement result) {
		// Cleared before the null check, so after a failed request the next shake tries again.
		asking = false;
		if (result == null) {
			MessageUtil.showToast(this, "获取消息失败，请再摇一次");
			return;
		}
		// The caller decides how to show the returned message.
		setResult(RESULT_OK, new Intent().putExtra("message", result.getAsJsonObject().get("message").getAsString()));
		finish();
	}
}
