/*
 * Drives the payment SDK and an exit dialog for a Cocos2dx activity through one lazily created
 * shared instance. initSDK must run before requestPay, showToast or exitGame, since they use the
 * stored activity. Each payment result comes back through the SDK callback, and SendMessage codes
 * 1 to 3 run login, login success or the exit dialog on the main thread.
 */
package com.dalmetro.dante;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dormefen.xianyusdk_standalone.CallbackListener;
import com.dormefen.xianyusdk_standalone.DormeFen;
import com.dormefen.xianyusdk_standalone.DalmetroPayInfo;

import java.security.SecureRandom;
import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKManager{

	public static SDKManager sdkmanager;
	
	public static SDKManager getInstance()
	{
		if(sdkmanager==null)
		{
			sdkmanager= new SDKManager();
		}
		return sdkmanager;
	}
	
	Cocos2dxActivity activity;
	
	/**
	 * Kept in a field so the pay callback can report which product succeeded; a second requestPay
	 * before the first callback overwrites it.
	 */
	int product_id;
	
	int openUid;

    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread;
     * unknown codes are ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				login();
				break;
			case 2:
				JniControler.loginsuccess();
				break;
			case 3:
				exitGame();
				break;
			default:
				break;
			}
		}
		
	};
	
    public void SendMessage(int what)
    {
		Message msg = new Message();
		msg.what = what;
		handler.sendMessage(msg);
    }
    
	public void initSDK(Cocos2dxActivity _activity)
	{
		activity =_activity;
		
		DormeFen.getInstance().setScreenLandScpe(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		
	}
	
	public void login()
	{
	}
	
	public void requestPay(String name,int id,float money)
	{
		product_id = id;
		DalmetroPayInfo payinfo = new DalmetroPayInfo();
		
		payinfo.setGameid("YOUR_GAME_ID");//游戏ID
		payinfo.setChannel_id("123");//渠道ID
		payinfo.setCporderid(getRandomString(8));//合作商交易号
		// The float amount becomes its decimal string, e.g. 6.0f gives "6.0".
		payinfo.setTotal_fee(money+"");
		payinfo.setProductname(name);//商品名称
		payinfo.setServerid("1");//服务器ID
		payinfo.setExtInfo("扩展字段");//扩展字段
		
		DormeFen.getInstance().OpenDalmetroPay(activity,payinfo, new CallbackListener<String>() {

			@Override
			public void callback(int status, String result) {
				// Statuses other than 0, 1 and 2 produce no toast and no native call.
				if (status == 0) {
					showToast("支付成功！");
					JniControler.paysuccess(product_id);
				}else if(status == 1){
					showToast("支付失败！");
					JniControler.payfailed();
				}else if (status == 2) {
					showToast("支付取消！");
					JniControler.paycancel();
				}
			}
		});
		
		
	}
	/**
	 * Each of the length characters is drawn uniformly from 26 lowercase letters and 10 digits, so
	 * length 8 gives 36^8 possible values; length 0 returns an empty string.
	 */
	public String getRandomString(int length){ 
		   String str="abcdefghijklmnopqrstuvwxyz0123456789"; 
		   Random random=new SecureRandom();
		   StringBuffer sb=new StringBuffer(); 
		   for(int i=0;i<length;i++){ 
		      int number=random.nextInt(str.length());
		      sb.append(str.charAt(number)); 
		   } 
		   Log.e("cporder_id",sb.toString());
		   return sb.toString(); 
		} 
	
	public void exitGame()
	{
		// The dialog is built on the UI thread; confirming finishes the activity, cancelling only
		// dismisses the dialog.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {						
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle("确定退出游戏？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮

						public void onClick(DialogInterface dialog, int whichButton) {
								
							dialog.dismiss();
							activity.finish();
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
						public void onClick(DialogInterface dialog, int whichButton) {//响应事件
							dialog.dismiss();
						}
					});
					AlertDialog alertDialog = builder.create();
					alertDialog.show();
			}
		});
	}
	
	void showToast(String message)
	{
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
