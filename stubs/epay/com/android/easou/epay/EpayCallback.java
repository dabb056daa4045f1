// Stand-in for the Easou billing SDK (answers unpaid; no real billing).
package com.android.easou.epay;

/**
 * Answer of a pay.
 */
public interface EpayCallback {

	void onEpayBuyProductOK(String ordersId, String custom);

	void onEpayBuyProductFaild(String ordersId, String reason);
}
