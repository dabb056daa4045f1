/*
 * Holds one product's SMS pay entry, read once from a JSON object: id, price, service phone, SMS
 * tag and content.
 */
package com.rallavia.pay.vo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One product of the SDK code.
 */
public class Vo_PropSmsInfo {

	private final String mPropId;
	private final float mPrice;
	private final String mServicesPhone;
	private final String mSmsTag;
	private final String mSmsContent;

	public Vo_PropSmsInfo(JSONObject pJson) throws JSONException {
		mPropId = pJson.getString("propId");
		// Every key is required; a missing one makes the getter throw JSONException. The price is
		// read as a double and narrowed to float, so 0.10 is held as its nearest float.
		mPrice = (float) pJson.getDouble("price");
		mServicesPhone = pJson.getString("servicesPhone");
		mSmsTag = pJson.getString("smsTag");
		mSmsContent = pJson.getString("smsContent");
	}

	public String getPropId() {
		return mPropId;
	}

	public float getPrice() {
		return mPrice;
	}

	public String getServicesPhone() {
		return mServicesPhone;
	}

	public String getSmsTag() {
		return mSmsTag;
	}

	public String getSmsContent() {
		return mSmsContent;
	}
}
