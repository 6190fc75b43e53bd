/*
 * Builds a POST request from a DalmetroPayInfo order plus the caller's user id and payment type,
 * sends it synchronously to the given URL with the xUtils HttpUtils client, and hands back the raw
 * server response stream.
 */
package com.dormefen.xianyusdk_standalone.utils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dormefen.xianyusdk_standalone.DalmetroPayInfo;

public class GetJsonFromNet {
	
	// 以POST同步提交订单参数，返回服务器响应流
	public static ResponseStream getOrderInfoJson(DalmetroPayInfo dalmetro_payinfo,String url, String gameuid, final int pay_type) throws Exception {
		RequestParams params = new RequestParams();
		
		// The int payment type travels as its decimal string, so 2 is sent as "2".
		params.addBodyParameter("pay_type", String.valueOf(pay_type));
		// game_type here and os_type below are fixed; every other field comes from the order or
		// the arguments.
		params.addBodyParameter("game_type", "0");
		params.addBodyParameter("gameid", dalmetro_payinfo.getGameid());
		params.addBodyParameter("channel_id", dalmetro_payinfo.getChannel_id());
		params.addBodyParameter("guid", gameuid);// 游戏中标识用户的唯一标识
		params.addBodyParameter("serverid", dalmetro_payinfo.getServerid());
		params.addBodyParameter("cporderid", dalmetro_payinfo.getCporderid());
		params.addBodyParameter("subject", dalmetro_payinfo.getProductname());
		params.addBodyParameter("total_fee", dalmetro_payinfo.getTotal_fee());
		params.addBodyParameter("extInfo", dalmetro_payinfo.getExtInfo());	
		params.addBodyParameter("os_type", "android");
		
		HttpUtils httpUtils = new HttpUtils();
		
		// The calling thread blocks until the server answers, and nothing here catches errors, so
		// any request failure reaches the caller as an exception.
		return  httpUtils.sendSync(HttpRequest.HttpMethod.POST, url, params);
	}

}
