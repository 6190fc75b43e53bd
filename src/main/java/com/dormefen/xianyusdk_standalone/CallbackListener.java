/*
 * Callback that takes a pay status code and a result whose type the caller picks; DormeFen uses it
 * with String.
 */
package com.dormefen.xianyusdk_standalone;

// 支付结果回调：0 成功，1 失败，2 取消
public interface CallbackListener<T> {
	
	void callback(int status, T result);
}
