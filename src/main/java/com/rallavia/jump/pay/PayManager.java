package com.rallavia.jump.pay;

import android.os.Handler;
import android.os.Looper;

import com.rallavia.pay.KlwPaySdk;
import com.rallavia.pay.PayResultManager;

/**
 * Pays a product, at the price its dialog shows, through the pay SDK and hands the result to the
 * callback on the main thread.
 */
public class PayManager {

	public interface IOnPayCallback {
		void onPaySucceed(Vo_Pay pVoPay);

		void onPayFailed(Vo_Pay pVoPay);
	}

	public static void pay(final Vo_Pay pVoPay, final IOnPayCallback pCallback) {
		final Handler handler = new Handler(Looper.getMainLooper());
		KlwPaySdk.pay(pVoPay.getProductId(), pVoPay.getPrice(), new PayResultManager.IOnPayResultListener() {
			@Override
			public void onPayResult(String pPropId, final boolean pPaid) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (pPaid) {
							pCallback.onPaySucceed(pVoPay);
						} else {
							pCallback.onPayFailed(pVoPay);
						}
					}
				});
			}
		});
	}
}
