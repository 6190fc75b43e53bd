/*
 * Drives JniControler's login, exit and pay jobs against a real AppActivity under Robolectric.
 * ShadowJniControler records each callback in place of the C++ side. Before each test, start
 * clears that record and fixes ANDROID_ID to "device-1", so every order carries that guid. Tests
 * that need a pay server start PayServer on the manifest's port, and stopServer tears it down. Pay
 * answers come back via a worker thread and runOnUiThread, so awaitCallback pumps the main looper
 * until a callback lands.
 */
package com.dalmetro.dante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Map;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.dormefen.dante.xy.R;
import com.dormefen.xianyusdk_standalone.DormeFen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payserver.PayServer;

// The game's jobs through JniControler, with AppActivity started as the game starts it.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniControler.class)
public class JniControlerTest {

	AppActivity activity;
	PayServer server;

	@Before
	public void start() {
		// received is static and shared by every test, so it is emptied first and each list holds
		// only that test's callbacks.
		ShadowJniControler.received.clear();
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		activity = Robolectric.setupActivity(AppActivity.class);
	}

	@After
	public void stopServer() {
		// Stays null in tests that start no server, such as payBackCancels and
		// payWithNoServerFails.
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * Reads the port from the same meta-data DormeFen reads, so PayServer listens exactly where
	 * the order is sent; Uri gives -1 if the URL names no port.
	 */
	static int payPort() throws PackageManager.NameNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		return Uri.parse(app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
				.metaData.getString(DormeFen.PAY_URL)).getPort();
	}

	// Runs the main looper until the game has received a callback, as the pay answer comes from another thread.
	static void awaitCallback() throws InterruptedException {
		// Up to 200 rounds of 25 ms, about 5 s. It stops early once any callback is recorded. On
		// timeout it returns quietly and leaves the failure to the assertions that follow.
		for (int i = 0; i < 200 && ShadowJniControler.received.isEmpty(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Called on the main thread, where runOnUiThread runs at once, so the pay dialog already
	 * exists when getLatestDialog is read.
	 */
	Dialog openPay(String name, int id, float money) {
		JniControler.requestPay(name, id, money);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startSetsTheSdkUpWithTheGameActivity() {
		// initSDK, called from AppActivity.onCreate, leaves the activity in SDKManager's shared
		// instance.
		assertSame(activity, SDKManager.getInstance().activity);
	}

	@Test
	public void loginAndLoginMessageReachTheGame() {
		JniControler.login();
		// Message 2 posts to the main looper and reaches the game as a second loginsuccess(), but
		// only after idle().
		SDKManager.getInstance().SendMessage(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("loginsuccess()", "loginsuccess()"), ShadowJniControler.received);
	}

	@Test
	public void exitAsksAndOnlyConfirmFinishes() {
		// The confirm dialog appears only after the main looper runs. Cancel must leave the game
		// running; a second exitgame and its confirm button must finish it.
		JniControler.exitgame();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出游戏？", shadowOf(dialog).getTitle().toString());
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		JniControler.exitgame();
		shadowOf(Looper.getMainLooper()).idle();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payAgainstTheUnpaidServerFails() throws Exception {
		server = new PayServer();
		server.start(payPort());
		// The default PayServer answers unpaid, so this path must end in payfailed() and a failure
		// toast.
		Dialog pay = openPay("金币", 7, 6.0f);
		assertEquals("金币", ((TextView) pay.findViewById(R.id.dormefen_purchase_goods)).getText().toString());
		assertEquals("6.0", ((TextView) pay.findViewById(R.id.dormefen_defray_amount)).getText().toString());
		// Opening the dialog applies DormeFen's stored orientation, which the game has set to
		// landscape.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		// The WeChat button must send pay_type "2", checked against the server's last order below.
		pay.findViewById(R.id.rl_dormefen_weinxin_layout).performClick();
		awaitCallback();
		// Picking a pay method closes the dialog before the answer arrives.
		assertFalse(pay.isShowing());
		assertEquals(Arrays.asList("payfailed()"), ShadowJniControler.received);
		assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
		assertEquals("device-1", server.lastOrder.get("guid"));
		assertEquals("2", server.lastOrder.get("pay_type"));
	}

	@Test
	public void payAnsweredPaidSucceedsWithTheProduct() throws Exception {
		// Answers every order paid, to reach DormeFen's status-0 branch.
		server = new PayServer() {
			@Override
			protected String answer(Map<String, String> order) {
				return "{\"status\":\"paid\"}";
			}
		};
		server.start(payPort());
		// Success must report the requested id 7 back through paysuccess, and Alipay sends
		// pay_type "1".
		openPay("金币", 7, 6.0f).findViewById(R.id.rl_dormefen_alipay_layout).performClick();
		awaitCallback();
		assertEquals(Arrays.asList("paysuccess(7)"), ShadowJniControler.received);
		assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("1", server.lastOrder.get("pay_type"));
	}

	@Test
	public void payBackCancels() {
		Dialog pay = openPay("金币", 7, 6.0f);
		// No looper idling is needed here, because the back view's click calls the listener
		// directly on the main thread.
		pay.findViewById(R.id.dormefen_back).performClick();
		assertFalse(pay.isShowing());
		assertEquals(Arrays.asList("paycancel()"), ShadowJniControler.received);
		assertEquals("支付取消！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payWithNoServerFails() throws Exception {
		// Nothing listens on the pay port, so the request throws and the exception path reports
		// failure.
		openPay("金币", 7, 6.0f).findViewById(R.id.rl_dormefen_alipay_layout).performClick();
		awaitCallback();
		assertEquals(Arrays.asList("payfailed()"), ShadowJniControler.received);
		assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
	}
}
