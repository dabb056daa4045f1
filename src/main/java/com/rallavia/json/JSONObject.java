package com.rallavia.json;

import org.json.JSONException;

/**
 * JSON object of the pay SDK; hands on to Android's own org.json.
 */
public class JSONObject extends org.json.JSONObject {

	public JSONObject(String pJson) throws JSONException {
		super(pJson);
	}
}
