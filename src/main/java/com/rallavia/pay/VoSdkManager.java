package com.rallavia.pay;

import android.content.Context;

import com.rallavia.json.JSONObject;
import com.rallavia.pay.data.SdkCodeData;
import com.rallavia.pay.util.LogPaySdk;
import com.rallavia.pay.vo.Vo_Sdk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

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
				content = readAsset(pContext, "sdk_code.json");
			}
			mVoSdk = new Vo_Sdk(new JSONObject(content));
		} catch (Exception e) {
			throw new IllegalStateException("SDK code not readable", e);
		}
	}

	// Reads a whole asset as UTF-8 text
	private static String readAsset(Context pContext, String pName) throws Exception {
		InputStream is = pContext.getAssets().open(pName);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = is.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return out.toString("UTF-8");
		} finally {
			is.close();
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
