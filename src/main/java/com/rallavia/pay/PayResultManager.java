package com.rallavia.pay;

import com.rallavia.pay.util.LogPaySdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers each local pay exactly once; later answers for it change nothing.
 */
public class PayResultManager {

	/**
	 * Gets the answer of a pay, on the answering thread.
	 */
	public interface IOnPayResultListener {
		void onPayResult(String pPropId, boolean pPaid);
	}

	// A pay not yet answered
	private static class Pay {
		final String mPropId;
		final IOnPayResultListener mListener;

		Pay(String pPropId, IOnPayResultListener pListener) {
			mPropId = pPropId;
			mListener = pListener;
		}
	}

	// Pays not yet answered, by local pay id, in the order added
	private final Map<String, Pay> mPayMap = new LinkedHashMap<String, Pay>();

	public synchronized void addPay(String pPropId, String pLocalPayId, IOnPayResultListener pListener) {
		mPayMap.put(pLocalPayId, new Pay(pPropId, pListener));
	}

	public void setPayOk(String pPropId, String pLocalPayId) {
		LogPaySdk.v("setPayOk:" + pPropId + " " + pLocalPayId);
		answer(takePay(pLocalPayId), true);
	}

	public void setPayFail(String pPropId, String pLocalPayId, int pCode) {
		LogPaySdk.v("setPayFail:" + pPropId + " " + pLocalPayId + " code:" + pCode);
		answer(takePay(pLocalPayId), false);
	}

	/**
	 * Answers the pending pay (the last one added and not yet answered) as paid.
	 */
	public void setPayOk() {
		LogPaySdk.v("setPayOk: pending pay");
		answer(takePay(null), true);
	}

	// Removes the pay (null: the last one added); null when already answered
	private synchronized Pay takePay(String pLocalPayId) {
		if (pLocalPayId == null) {
			for (String localPayId : mPayMap.keySet()) {
				pLocalPayId = localPayId;
			}
		}
		return pLocalPayId == null ? null : mPayMap.remove(pLocalPayId);
	}

	private void answer(Pay pPay, boolean pPaid) {
		if (pPay != null && pPay.mListener != null) {
			pPay.mListener.onPayResult(pPay.mPropId, pPaid);
		}
	}
}
