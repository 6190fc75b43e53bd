/*
 * Plain holder for one order's fields, all kept as strings. DormeFen shows the product name and
 * fee in the pay dialog. GetJsonFromNet posts every field to the pay server, as GetJsonFromNetTest
 * shows.
 */
package com.dormefen.xianyusdk_standalone;

public class DalmetroPayInfo {
	
	/**
	 * Posted under the same name, as are channel_id, cporderid, serverid and extInfo.
	 */
	private String gameid;
	private String channel_id;
	private String cporderid;
	/**
	 * Shown as text, unchanged, in the dialog; a requestPay with 6.0f shows "6.0" in the tests,
	 * and the same text is posted as total_fee.
	 */
	private String total_fee;
	/**
	 * Shown as the goods name in the pay dialog, and posted as the order's subject field rather
	 * than under its own name.
	 */
	private String productname;
	private String serverid;
	private String extInfo;
	
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public String getCporderid() {
		return cporderid;
	}
	public void setCporderid(String cporderid) {
		this.cporderid = cporderid;
	}
	public String getTotal_fee() {
		return total_fee;
	}
	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}
	public String getProductname() {
		return productname;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public String getServerid() {
		return serverid;
	}
	public void setServerid(String serverid) {
		this.serverid = serverid;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
}
