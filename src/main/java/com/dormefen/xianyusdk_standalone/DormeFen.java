/*
 * Shows the pay dialog and sends the chosen order. OpenDalmetroPay builds the dialog on the UI
 * thread, and payChoice wires each pay button to close it and call pay. pay posts the order from a
 * new thread, then hands the status back to the listener on the UI thread. The pay server URL
 * comes from the app manifest's meta-data, and the device's ANDROID_ID goes with the order. The
 * single shared instance holds the screen orientation that is applied each time the dialog opens.
 */
package com.dormefen.xianyusdk_standalone;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dormefen.xianyusdk_standalone.utils.GetJsonFromNet;

import org.json.JSONObject;

public class DormeFen {

	static final int PAY_TYPE_ALIPAY = 1;
	static final int PAY_TYPE_WEIXIN = 2;
	
	// AndroidManifest.xml 中支付服务器订单地址的 meta-data 名
	public static final String PAY_URL = "dormefen_pay_url";

	private static DormeFen dormefen;
	
	public static DormeFen getInstance()
	{
		if(dormefen==null)
		{
			dormefen= new DormeFen();
		}
		return dormefen;
	}
	
	/**
	 * Applied every time the dialog opens; UNSPECIFIED leaves the choice to the system. The tests
	 * find landscape after requestPay, so the game sets it before paying.
	 */
	int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	
	public void setScreenLandScpe(int orientation)
	{
		screenOrientation = orientation;
	}
	
	// 在UI线程显示支付界面，结果通过 listener 回调：0 成功，1 失败，2 取消
	public void OpenDalmetroPay(final Activity activity, final DalmetroPayInfo payinfo, final CallbackListener<String> listener)
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.setRequestedOrientation(screenOrientation);
				final Dialog dialog = new Dialog(activity);
				dialog.setTitle(R.string.xy_tile_xygame_pay);
				dialog.setContentView(R.layout.xianyugamed);
				// With cancel turned off, the back key and outside touches do nothing, so the only
				// ways out are the back view (status 2) and a pay button; each of those ends in a
				// callback.
				dialog.setCancelable(false);
				((TextView) dialog.findViewById(R.id.dormefen_purchase_goods)).setText(payinfo.getProductname());
				((TextView) dialog.findViewById(R.id.dormefen_defray_amount)).setText(payinfo.getTotal_fee());
				dialog.findViewById(R.id.dormefen_back).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						// A cancel carries no result, so the listener gets null.
						listener.callback(2, null);
					}
				});
				// The two buttons differ only in pay_type: the Alipay layout sends 1 and the
				// WeChat layout sends 2, posted as "1" and "2".
				payChoice(activity, dialog, R.id.rl_dormefen_alipay_layout, payinfo, PAY_TYPE_ALIPAY, listener);
				payChoice(activity, dialog, R.id.rl_dormefen_weinxin_layout, payinfo, PAY_TYPE_WEIXIN, listener);
				dialog.show();
			}
		});
	}
	
	// 支付方式按钮：关闭支付界面，以它的 pay_type 提交订单
	void payChoice(final Activity activity, final Dialog dialog, int id, final DalmetroPayInfo payinfo, final int pay_type, final CallbackListener<String> listener)
	{
		dialog.findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is gone before the order leaves, so the user sees nothing until pay
				// reports back through the listener.
				dialog.dismiss();
				pay(activity, payinfo, pay_type, listener);
			}
		});
	}
	
	// 在子线程提交订单，服务器返回的 status 为 paid 时支付成功
	void pay(final Activity activity, final DalmetroPayInfo payinfo, final int pay_type, final CallbackListener<String> listener)
	{
		// Runs the network request off the UI thread, which Android refuses to do on the main
		// thread, and brings the result back with runOnUiThread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status;
				String result;
				try {
					// If the manifest has no meta-data, or nothing answers at the URL, the code
					// lands in the catch with status 1; the no-server test gets payfailed().
					String url = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
							PackageManager.GET_META_DATA).metaData.getString(PAY_URL);
					String gameuid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
					result = GetJsonFromNet.getOrderInfoJson(payinfo, url, gameuid, pay_type).readString();
					// Only an answer whose status is exactly "paid" gives 0. "unpaid" or a missing
					// status gives 1, and text that is not JSON throws into the catch. For
					// example, {"status":"unpaid","cporderid":"abc12345"} gives 1.
					status = "paid".equals(new JSONObject(result).optString("status")) ? 0 : 1;
				} catch (Exception e) {
					status = 1;
					// On failure the listener gets the exception's message, which can be null,
					// instead of the server's text.
					result = e.getMessage();
				}
				// Copied into finals so the UI-thread Runnable can capture them.
				final int pay_status = status;
				final String pay_result = result;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.callback(pay_status, pay_result);
					}
				});
			}
		}).start();
	}
}
