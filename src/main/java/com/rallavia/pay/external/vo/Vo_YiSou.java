package com.rallavia.pay.external.vo;

import com.rallavia.pay.util.FloatUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Easou channel settings: lines of name=value (partnerId, key, appId, qn, appFeeId.<price>).
 */
public class Vo_YiSou {

	private final Map<String, String> mValueMap = new HashMap<String, String>();

	public Vo_YiSou(List<String> pLines) {
		for (String line : pLines) {
			int index = line.indexOf('=');
			if (index > 0) {
				mValueMap.put(line.substring(0, index).trim(), line.substring(index + 1).trim());
			}
		}
	}

	public String getPartnerId() {
		return mValueMap.get("partnerId");
	}

	public String getKey() {
		return mValueMap.get("key");
	}

	public String getAppId() {
		return mValueMap.get("appId");
	}

	public String getQn() {
		return mValueMap.get("qn");
	}

	/**
	 * The fee id for the price, null when that price has none.
	 */
	public String getAppFeeid(float pFee) {
		return mValueMap.get("appFeeId." + FloatUtil.priceToString(pFee));
	}
}
