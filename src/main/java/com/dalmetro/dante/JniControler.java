/*
 * Static bridge from native game code to the SDKManager singleton for setup, payment and exit; the
 * native methods carry login and payment results back.
 */
package com.dalmetro.dante;

import android.app.Activity;
import android.util.Log;

public class JniControler {
	
	public static void initSDK(Activity activity)
	{
		SDKManager.getInstance().initSDK((org.cocos2dx.lib.Cocos2dxActivity) activity);
	}
	
	public static void login()
	{
		// Login reports success at once on the calling thread; no SDK login runs.
		loginsuccess();
	}
	public static void requestPay(String name,int id,float money)
	{
		Log.e("Dante----------test", "请求参数"+name+id+money);
		SDKManager.getInstance().requestPay(name,id,money);
	}
	public static void exitgame()
	{
		SDKManager.getInstance().SendMessage(3);
	}
	
	public static native void paysuccess(int productId);
	
	public static native void payfailed();
	
	public static native void paycancel();
	
	public static native void loginsuccess();
}
