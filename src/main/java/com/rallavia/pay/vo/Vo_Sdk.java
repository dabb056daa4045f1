/*
 * Parses SDK code JSON into its version number, a forced-update flag and a map from product id to
 * Vo_PropSmsInfo. getVoPropSmsInfo looks products up in that map.
 */
package com.rallavia.pay.vo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK code: its version and the products with their SMS pay data.
 */
public class Vo_Sdk {

	private final int mVersion;
	private final boolean mForcedUpdating;
	private final Map<String, Vo_PropSmsInfo> mPropSmsInfoMap = new HashMap<String, Vo_PropSmsInfo>();

	public Vo_Sdk(JSONObject pJson) throws JSONException {
		mVersion = pJson.getInt("version");
		mForcedUpdating = pJson.getBoolean("forcedUpdating");
		JSONArray props = pJson.getJSONArray("props");
		for (int i = 0; i < props.length(); i++) {
			Vo_PropSmsInfo info = new Vo_PropSmsInfo(props.getJSONObject(i));
			// Entries are keyed by propId, so a later product with the same id replaces an earlier
			// one. One bad entry aborts the whole parse with JSONException.
			mPropSmsInfoMap.put(info.getPropId(), info);
		}
	}

	public int getVersion() {
		return mVersion;
	}

	public boolean isForcedUpdating() {
		return mForcedUpdating;
	}

	/**
	 * The product's entry, null if absent.
	 */
	public Vo_PropSmsInfo getVoPropSmsInfo(String pPropId) {
		return mPropSmsInfoMap.get(pPropId);
	}
}
