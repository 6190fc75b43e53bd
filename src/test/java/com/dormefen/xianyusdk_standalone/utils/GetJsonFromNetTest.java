/*
 * Checks the order GetJsonFromNet posts, field by field, and that the server's answer text comes
 * back unchanged. It runs the local PayServer on a free port with a literal URL, without
 * Robolectric. The product name holds spaces and "&", and the Chinese text needs UTF-8, so the
 * equality also shows that each field is encoded and decoded whole.
 */
package com.dormefen.xianyusdk_standalone.utils;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import com.dormefen.xianyusdk_standalone.DalmetroPayInfo;

import org.junit.Test;

import payserver.PayServer;

public class GetJsonFromNetTest {

	@Test
	public void orderReachesTheServerAndItsAnswerComesBack() throws Exception {
		DalmetroPayInfo payinfo = new DalmetroPayInfo();
		payinfo.setGameid("g1");
		payinfo.setChannel_id("123");
		payinfo.setCporderid("abc12345");
		payinfo.setTotal_fee("6.0");
		payinfo.setProductname("金币 & 钻石");
		payinfo.setServerid("1");
		payinfo.setExtInfo("扩展字段");
		PayServer server = new PayServer();
		// Port 0 lets the system pick a free port; start returns the one actually bound.
		int port = server.start(0);
		try {
			String answer = GetJsonFromNet.getOrderInfoJson(payinfo, "http://127.0.0.1:" + port + "/order", "uid-9", 2).readString();

			// Map equality ignores order. The expected map shows productname sent as subject,
			// pay_type 2 sent as text, the uid argument sent as guid, and game_type "0" and
			// os_type "android" added by the sender.
			Map<String, String> expected = new LinkedHashMap<>();
			expected.put("pay_type", "2");
			expected.put("game_type", "0");
			expected.put("gameid", "g1");
			expected.put("channel_id", "123");
			expected.put("guid", "uid-9");
			expected.put("serverid", "1");
			expected.put("cporderid", "abc12345");
			expected.put("subject", "金币 & 钻石");
			expected.put("total_fee", "6.0");
			expected.put("extInfo", "扩展字段");
			expected.put("os_type", "android");
			assertEquals(expected, server.lastOrder);
			// The raw text of PayServer's default unpaid answer, which echoes the order's
			// cporderid.
			assertEquals("{\"status\":\"unpaid\",\"cporderid\":\"abc12345\"}", answer);
		} finally {
			server.stop();
		}
	}
}
