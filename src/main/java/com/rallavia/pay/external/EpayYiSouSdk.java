package com.rallavia.pay.external;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.android.easou.epay.EpayCallback;
import com.android.easou.epay.EpaySdk;
import com.rallavia.pay.PaySdkManager;
import com.rallavia.pay.external.vo.Vo_YiSou;
import com.rallavia.pay.util.LogPaySdk;
import com.rallavia.pay.util.TxtConfigurationUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 以搜支付
 */
public class EpayYiSouSdk {

	private PaySdkManager mPaySdkManager;
	private Activity mActivity;
	private Handler mHandler;
	private Vo_YiSou mVoYiSou;

	private int mInitResult = 0;

	private Map<String, Runnable> mTimeOutRunnableMap = new HashMap<String, Runnable>();

	/**
	 * Constructor 构造函数
	 * 
	 * @param pPaySdkManager
	 */
	public EpayYiSouSdk(PaySdkManager pPaySdkManager) {
		mPaySdkManager = pPaySdkManager;
		mActivity = mPaySdkManager.getActivity();
		mHandler = new Handler();
		mVoYiSou = readYiSouInfo(mActivity);
	}

	/**
	 * 支付
	 * 
	 * @param pPropId
	 *            道具id
	 * @param pSmsContent
	 *            短信内容
	 * @param pFeenum
	 *            商品价格
	 * @param pExtData
	 *            透传数据
	 * @param pLocalPayId
	 *            本地id
	 */
	public void pay(final String pPropId, final String pSmsContent, final float pFeenum, final String pExtData,
			final String pLocalPayId) {
		try {
			// 20秒超时
			postTimeOutRunable(pPropId, pLocalPayId);
			String appfeeid = mVoYiSou.getAppFeeid(pFeenum);
			if (appfeeid == null || appfeeid.length() < 4 || appfeeid.startsWith("-")) {
				// 支付失败
				mPaySdkManager.getPayResultManager().setPayFail(pPropId, pLocalPayId, 1002);
			} else {
				Random random = new Random();
				final long orderNo = System.currentTimeMillis() + random.nextInt(10) + random.nextInt(10)
						+ random.nextInt(10) + random.nextInt(10);
				final HashMap<String, String> payInfoMap = new HashMap<String, String>();
				payInfoMap.put("partnerId", mVoYiSou.getPartnerId());
				payInfoMap.put("key", mVoYiSou.getKey());
				payInfoMap.put("appFeeId", appfeeid);
				payInfoMap.put("money", Math.round(pFeenum * 100.0f) + "");
				payInfoMap.put("tradeId", pExtData);
				payInfoMap.put("appId", mVoYiSou.getAppId());
				payInfoMap.put("qn", mVoYiSou.getQn());
				payInfoMap.put("tradeName", pFeenum + "元道具");
				// 开启线程，执行支付
				Thread thread = new Thread(new Runnable() {
					public void run() {
						try {
							// 通知服务器 支付
							mPaySdkManager.getNetworkServer().sendPay(301, pPropId,
									pFeenum, pExtData, orderNo + "");
							// 初始化
							if (mInitResult != 100) {
								// 初始化
								try {
									mInitResult = EpaySdk.getInstance().init(mActivity, mVoYiSou.getPartnerId());
								} catch (Exception e) {
								}
							}
							LogPaySdk.v("mInitResult:" + mInitResult);
							if (mInitResult != 100) {
								LogPaySdk.v("EpayYiSouSdk:初始化失败！");
								// 移除返回
								if (removeTimeOutCallbacks(pLocalPayId)) {
									// 支付失败
									mPaySdkManager.getPayResultManager().setPayFail(pPropId, pLocalPayId,
											1001);
								}
								// 初始化失败
								return;
							}
							EpaySdk.getInstance().pay(mActivity, payInfoMap, new EpayCallback() {
								public void onEpayBuyProductOK(String ordersId, String custom) {
									LogPaySdk.v("EpayYiSouSdk:支付成功！");
									// 移除返回
									if (removeTimeOutCallbacks(pLocalPayId)) {
										// 通知服务器 成功
										mPaySdkManager.getNetworkServer().sendFee(301,
												pPropId, pFeenum, pExtData, orderNo + "");
										// 支付成功
										mPaySdkManager.getPayResultManager().setPayOk(pPropId, pLocalPayId);
									}
								}

								public void onEpayBuyProductFaild(String ordersId, String reason) {
									LogPaySdk.v("EpayYiSouSdk:支付失败！" + reason);
									// 移除返回
									if (removeTimeOutCallbacks(pLocalPayId)) {
										// 支付失败
										mPaySdkManager.getPayResultManager().setPayFail(pPropId, pLocalPayId,
												1002);
									}
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
							// 移除返回
							if (removeTimeOutCallbacks(pLocalPayId)) {
								// 支付成功
								mPaySdkManager.getPayResultManager().setPayOk();
							}
						}
					}
				});
				thread.setName("EpaySdk-pay");
				thread.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// 移除返回
			if (removeTimeOutCallbacks(pLocalPayId)) {
				// 支付成功
				mPaySdkManager.getPayResultManager().setPayOk();
			}
		}
	}

	/**
	 * 投递超时任务
	 * 
	 * @param pPropId
	 *            道具
	 * @param pLocalPayId
	 *            本地id
	 */
	private void postTimeOutRunable(final String pPropId, final String pLocalPayId) {
		Runnable timeOutRunnable = new Runnable() {
			@Override
			public void run() {
				LogPaySdk.v("EpayYiSouSdk:TimeOut");
				// 移除返回
				if (removeTimeOutCallbacks(pLocalPayId)) {
					// 支付成功
					mPaySdkManager.getPayResultManager().setPayOk(pPropId, pLocalPayId);
				}
			}
		};
		mTimeOutRunnableMap.put(pLocalPayId, timeOutRunnable);
		mHandler.postDelayed(timeOutRunnable, 20000);
	}

	/**
	 * 移除超时任务 如果移除成功说明 还没超时
	 * 
	 * @param pLocalPayId
	 *            本地id
	 * 
	 * @return
	 */
	private boolean removeTimeOutCallbacks(String pLocalPayId) {
		boolean result = false;
		Runnable timeOutRunnable = mTimeOutRunnableMap.get(pLocalPayId);
		if (timeOutRunnable != null) {
			result = true;
			mTimeOutRunnableMap.remove(pLocalPayId);
			mHandler.removeCallbacks(timeOutRunnable);
		}
		return result;
	}

	/**
	 * 读取以搜配置信息
	 * 
	 * @param pContext
	 * @return
	 */
	private Vo_YiSou readYiSouInfo(Context pContext) {
		Vo_YiSou result = null;
		try {
			InputStream is = pContext.getAssets().open("YisouPay.info");
			List<String> list = TxtConfigurationUtil.readTxtConfiguration(is);
			if (list != null) {
				result = new Vo_YiSou(list);
			}
		} catch (Exception e) {

		}
		return result;
	}
}
