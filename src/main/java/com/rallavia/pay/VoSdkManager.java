package com.rallavia.pay;

import android.content.Context;

import com.rallavia.pay.data.SdkCodeData;
import com.rallavia.pay.util.LogPaySdk;
import com.rallavia.pay.util.TxtConfigurationUtil;
import com.rallavia.pay.vo.Vo_Sdk;

import org.json.JSONObject;

/**
 * Holds the current SDK code (products and prices): the saved code, else the default asset.
 */
public class VoSdkManager {

	private volatile Vo_Sdk mVoSdk;
	private volatile boolean mInitNetCodeResultOk;

	public VoSdkManager(Context pContext) {
		try {
			String content = SdkCodeData.getSdkCodeContent(pContext);
			if (content == null) {
				content = TxtConfigurationUtil.readText(pContext.getAssets().open("sdk_code.json"));
			}
			mVoSdk = new Vo_Sdk(new JSONObject(content));
		} catch (Exception e) {
			throw new IllegalStateException("SDK code not readable", e);
		}
	}

	public Vo_Sdk getVoSdk() {
		return mVoSdk;
	}

	public void setVoSdk(Vo_Sdk pVoSdk) {
		mVoSdk = pVoSdk;
	}

	public int getSdkCodeVersion() {
		return mVoSdk.getVersion();
	}

	/**
	 * Records that the start's code check has ended.
	 */
	public void setInitNetCodeResultOk() {
		mInitNetCodeResultOk = true;
		LogPaySdk.v("initNetCode ok, version:" + getSdkCodeVersion());
	}
}
