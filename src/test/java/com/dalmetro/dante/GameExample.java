/*
 * Walks the game through login, one Alipay payment and exit, and only prints what it sees.
 * PayServer listens on the port named in the manifest's pay URL, so DormeFen's order reaches it;
 * it answers unpaid, so the payment ends in payfailed(). Work posted to the main looper only runs
 * when the test idles it, so each such step is followed by idle() or awaitCallback.
 */
package com.dalmetro.dante;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;

import com.dormefen.dante.xy.R;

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

// The start: hosts the game under Robolectric with the pay server stand-in and calls JniControler
// as the game's C++ would, printing each toast, dialog title and native callback it sees.
// Run alone: mvn -q test -Dtest=GameExample
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniControler.class)
public class GameExample {

	@Test
	public void play() throws Exception {
		PayServer server = new PayServer();
		server.start(JniControlerTest.payPort());
		// Set before the activity starts, so this is the guid the order carries.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);

		JniControler.login();
		System.out.println("callback: " + ShadowJniControler.received);

		// Cleared so the next print shows only the pay callback, not the login one.
		ShadowJniControler.received.clear();
		JniControler.requestPay("金币礼包", 1, 6.0f);
		Dialog pay = ShadowDialog.getLatestDialog();
		System.out.println("dialog: " + shadowOf(pay).getTitle());
		System.out.println("pressing 支付宝");
		pay.findViewById(R.id.rl_dormefen_alipay_layout).performClick();
		// The answer comes back via a worker thread; this pumps the main looper for up to about 5
		// s until the callback lands.
		JniControlerTest.awaitCallback();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("callback: " + ShadowJniControler.received);

		JniControler.exitgame();
		// exitgame's dialog is posted to the main looper, so it exists only after idling.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(exit).getTitle());
		System.out.println("pressing 确定");
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the confirm click's work run, so isFinishing reflects it.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("game finishing: " + activity.isFinishing());
		server.stop();
	}
}
