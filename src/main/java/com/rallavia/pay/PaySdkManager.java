package com.rallavia.pay;

import android.app.Activity;

import com.rallavia.pay.external.EpayYiSouSdk;
import com.rallavia.pay.net.NetworkServer;
import com.rallavia.pay.vo.Vo_PropSmsInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the parts of the pay SDK for one activity. Built on the main thread.
 */
public class PaySdkManager {

	private static final AtomicInteger mPayCount = new AtomicInteger();

	private final Activity mActivity;
	private final VoSdkManager mVoSdkManager;
	private final PayFeeMaxManager mPayFeeMaxManager;
	private final PayResultManager mPayResultManager;
	private final NetworkServer mNetworkServer;
	private final EpayYiSouSdk mEpayYiSouSdk;

	public PaySdkManager(Activity pActivity) {
		mActivity = pActivity;
		mVoSdkManager = new VoSdkManager(pActivity);
		mPayFeeMaxManager = new PayFeeMaxManager(pActivity);
		mPayResultManager = new PayResultManager();
		mNetworkServer = new NetworkServer(this);
		mEpayYiSouSdk = new EpayYiSouSdk(this);
	}

	/**
	 * Start: code check and update, init, pay interval and fee max from the server.
	 */
	public void start() {
		mNetworkServer.initSdkCode();
		mNetworkServer.sendInit();
		mNetworkServer.getPayInterval();
		mNetworkServer.getPayFeeMax();
	}

	/**
	 * Pays the price shown for the product through the Easou channel.
	 */
	public void pay(String pPropId, float pPrice, PayResultManager.IOnPayResultListener pListener) {
		Vo_PropSmsInfo info = mVoSdkManager.getVoSdk().getVoPropSmsInfo(pPropId);
		// Local pay id, unique in the process
		String localPayId = System.currentTimeMillis() + "-" + mPayCount.incrementAndGet();
		mPayResultManager.addPay(pPropId, localPayId, pListener);
		mEpayYiSouSdk.pay(pPropId, info.getSmsContent(), pPrice, localPayId, localPayId);
	}

	public Activity getActivity() {
		return mActivity;
	}

	public VoSdkManager getVoSdkManager() {
		return mVoSdkManager;
	}

	public PayFeeMaxManager getPayFeeMaxManager() {
		return mPayFeeMaxManager;
	}

	public PayResultManager getPayResultManager() {
		return mPayResultManager;
	}

	public NetworkServer getNetworkServer() {
		return mNetworkServer;
	}
}
