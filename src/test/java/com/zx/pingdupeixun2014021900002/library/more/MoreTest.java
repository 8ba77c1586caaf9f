/*
 * Robolectric tests that drive the More screen through HomeIntentActivity against a local
 * VendorServer loaded from vendor-data.json. Each test taps views, follows started intents into
 * new activities, and waits for HttpUtil's background answers by sleeping and draining the main
 * looper. Before each test AppState.server is pointed at the local port, so every app request goes
 * there; after each test the server stops.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.*;
import java.util.*;
import java.util.function.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.hardware.*;
import android.location.*;
import android.os.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import com.baidu.mapapi.map.*;
import com.google.gson.*;
import com.google.zxing.*;
import com.sun.net.httpserver.*;
import com.zx.pingdupeixun2014021900002.R;
import com.zx.pingdupeixun2014021900002.application.*;
import com.zx.pingdupeixun2014021900002.base.common.*;
import com.zx.pingdupeixun2014021900002.entity.*;

import vendor.*;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
	/**
	 * Expected help address. It names a fixed host, not the local server, so the help page's URL
	 * does not come from AppState.server.
	 */
	static final String FAQ = "http://www.vendor.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=2014021900002";
	VendorServer vendor;
	HttpServer http;
	Activity home;

	@Before
	public void start() throws Exception {
		vendor = new VendorServer("stubs/vendor/vendor-data.json");
		// Port 0 lets the system pick a free port, which is read back on the next line.
		http = vendor.start(0);
		AppState.getInstance().server = "http://127.0.0.1:" + http.getAddress().getPort() + "/3/mobile.do";
		home = Robolectric.buildActivity(HomeIntentActivity.class).setup().get();
	}

	@After
	public void stop() {
		http.stop(0);
	}

	void restart(String config) {
		// Replaces only the config; the server address and data stay. A new home activity is built
		// so its fragment reads the new flags.
		AppState.getInstance().config = new AppConfig(JsonParser.parseString(config).getAsJsonObject());
		home = Robolectric.buildActivity(HomeIntentActivity.class).setup().get();
	}

	/** Taps the view; creates the screen that it starts. */
	<T extends Activity> T open(Activity activity, int id, Class<T> expected) {
		click(activity, id);
		// Every call here taps a view of home, so the started intent is read from home's shadow.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static TextView view(Activity activity, int id) {
		return activity.findViewById(id);
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 400 rounds of 25 ms, about ten seconds, each running the main-looper tasks
		// HttpUtil posted. The final assert fails the test if the condition never held.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	static void waitForToast(String text) throws InterruptedException {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Hands the result to the More screen; the text of the message screen, if one opens. */
	String returnResult(Activity finished) {
		// Delivers the finished screen's result to home as onActivityResult would receive it. A
		// screen finished without setResult reports RESULT_CANCELED with no intent.
		shadowOf(home).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		Intent intent = shadowOf(home).getNextStartedActivity();
		return intent == null ? null : view(Robolectric.buildActivity(MoreMessageShowActivity.class, intent).setup().get(), R.id.more_text).getText().toString();
	}

	/** The README's start. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startsIntoTheMoreScreen() throws Exception {
		// The version line shows the installed versionName, 1.0. The screen's text goes to
		// standard output and its pixels to target/more-screen.png.
		assertEquals("更多", view(home, R.id.title_text).getText());
		assertEquals("当前版本：1.0", view(home, R.id.more_version).getText());
		View screen = home.getWindow().getDecorView();
		System.out.println("[screen] " + shadowOf(screen).innerText());
		// The NATIVE graphics mode set on this test is what makes draw() produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/more-screen.png"));
	}

	@Test
	public void slotsFollowTheConfig() {
		// Slot texts follow the config. With the bundled config.json, slot 3 reads 代理加盟 (agent
		// join). With only help and shop on, slot 2 reads 帮助 (help) and slot 3 reads 申请成为代理商
		// (apply to be an agent).
		assertEquals("代理加盟", view(home, R.id.textView_3).getText());
		restart("{module_help: true, module_shop: true, main_style: ''}");
		assertEquals("帮助", view(home, R.id.textView_2).getText());
		assertEquals("申请成为代理商", view(home, R.id.textView_3).getText());
	}

	@Test
	public void slotsOpenTheirTargets() {
		// With the bundled config, the help slot opens another HomeIntentActivity whose fragment
		// is titled 帮助 and loads FAQ in its web view.
		Activity faq = open(home, R.id.textView_4, HomeIntentActivity.class);
		assertEquals("帮助", view(faq, R.id.title_text).getText());
		WebView webView = faq.findViewById(R.id.webview);
		assertEquals(FAQ, shadowOf(webView).getLastLoadedUrl());
		// Robolectric's WebView loads nothing, so the test calls the chrome client's progress hook
		// itself with 100.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, faq.findViewById(R.id.progressbar).getVisibility());
		Activity contactUs = open(home, R.id.textView_2, MoreContactUsActivity.class);
		assertEquals(home.getString(R.string.more_contact_us), view(contactUs, R.id.more_text).getText().toString());
	}

	@Test
	public void fixedHelpAndBackButton() {
		// With the bundled config, the back button shows and finishes home. With main_style
		// 'default' and no modules it is hidden, and slot 4 opens ProgressWebViewActivity on the
		// same FAQ address.
		click(home, R.id.back_button);
		assertTrue(home.isFinishing());
		restart("{main_style: 'default'}");
		assertEquals(View.GONE, home.findViewById(R.id.back_button).getVisibility());
		Activity page = open(home, R.id.textView_4, ProgressWebViewActivity.class);
		assertEquals(FAQ, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void scannedTextIsShown() {
		Activity capture = open(home, R.id.more_scan_relativelayout, CaptureActivity.class);
		// The scan screen's content is a vertical form: child 0 is the text field and child 1 is
		// the OK button.
		ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
		((TextView) form.getChildAt(0)).setText("hello 123");
		form.getChildAt(1).performClick();
		// The typed text comes back as the scan result and appears on the message screen.
		assertEquals("hello 123", returnResult(capture));
		capture = open(home, R.id.more_scan_relativelayout, CaptureActivity.class);
		// Finishing without a result must open no message screen.
		capture.finish();
		assertNull(returnResult(capture));
	}

	@Test
	public void shakeShowsTheServersMessage() throws Exception {
		SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
		// Robolectric has no accelerometer by default, so one is added before the shake screen
		// registers its listener in onResume.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		Activity shake = open(home, R.id.more_shake_relativelayout, MoreShakeActivity.class);
		// Values 25, 0, 9.8 give a magnitude near 26.9, above the 2g threshold of about 19.6, so
		// one request goes out.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 25, 0, 9.8f }).setTimestamp(1).build());
		waitFor(shake::isFinishing);
		// The reply is 推荐商家： (recommended merchant) followed by a randomly picked name, so only
		// the prefix is checked.
		assertTrue(returnResult(shake).startsWith("推荐商家："));
	}

	@Test
	public void agentApplicationIsSent() throws Exception {
		Activity agent = open(home, R.id.textView_3, MoreAgentActivity.class);
		view(agent, R.id.more_agent_name).setText("张三");
		// The phone is still empty, so only the toast appears and nothing is sent.
		click(agent, R.id.more_agent_submit);
		assertEquals("请填写姓名和电话", ShadowToast.getTextOfLatestToast());
		view(agent, R.id.more_agent_phone).setText("138");
		click(agent, R.id.more_agent_submit);
		waitForToast("申请已收到，我们会尽快与张三联系");
		// The server recorded exactly one application, as name and phone joined by a space.
		assertEquals(List.of("张三 138"), vendor.agents);
	}

	@Test
	public void searchListsTheMatches() throws Exception {
		Activity search = open(home, R.id.more_search_relativelayout, MoreSearchActivity.class);
		click(search, R.id.more_search_button);
		assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
		view(search, R.id.more_search_keyword).setText("学校");
		click(search, R.id.more_search_button);
		ListView list = search.findViewById(R.id.more_search_list);
		// Expects exactly two merchant names in the data containing 学校, the second being 平度会计学校.
		waitFor(() -> list.getCount() == 2);
		assertEquals("平度会计学校", list.getItemAtPosition(1));
	}

	@Test
	public void updateCheck() throws Exception {
		// Slot 1 checks for updates. The first reply has versionName 1.1 and a higher code than
		// installed, so a dialog titled 1.1 opens. With the server's code set to 1, the up-to-date
		// toast shows. With the server stopped, the failure toast shows.
		click(home, R.id.textView_1);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		assertEquals("1.1", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		// Edits the server's data object in place; the next version request returns it directly.
		vendor.data.getAsJsonObject("version").addProperty("versionCode", 1);
		click(home, R.id.textView_1);
		waitForToast("当前已是最新版本");
		http.stop(0);
		click(home, R.id.textView_1);
		waitForToast("检查更新失败，请稍后再试");
	}

	MoreNearbyActivity locate() {
		MoreNearbyActivity nearby = open(home, R.id.more_nearby_relativelayout, MoreNearbyActivity.class);
		// Grants the permission by hand: 0 is PERMISSION_GRANTED, which starts LocationClient.
		nearby.onRequestPermissionsResult(0, null, new int[] { 0 });
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(36.785);
		here.setLongitude(119.965);
		// LocationClient asked LocationManager for one GPS fix, so this simulated location reaches
		// NearbyLocationListener.
		shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		return nearby;
	}

	@Test
	public void nearbyMerchantsAreOnTheMap() throws Exception {
		MoreNearbyActivity nearby = locate();
		// Two overlays: the my-location overlay added at creation, then the merchant overlay once
		// the reply arrives.
		waitFor(() -> nearby.mapView.getOverlays().size() == 2);
		// Expects the map centred on the fix in microdegrees, allowing 1 for the int cast.
		assertEquals(36785000, nearby.mapView.getController().center.latitudeE6, 1);
		List<OverlayItem> items = ((NearbyOverlay) nearby.mapView.getOverlays().get(1)).items;
		// Expects three merchants within 5 km in the data, nearest first, the first being 平度培训中心.
		assertEquals(3, items.size());
		assertEquals("平度培训中心", items.get(0).title);
		http.stop(0);
		// A second nearby screen, with the server stopped, must end in the failure toast.
		locate();
		waitForToast("获取附近商家失败，请稍后再试");
	}
}
