package com.rallavia.pay.util;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET on a new thread.
 */
public class HttpContentUtil {

	/**
	 * Gets the answer on the request's thread: the body on HTTP 200 (error code 0), else null and
	 * the HTTP code, or -1 on an exception.
	 */
	public interface IOnHttpContentListener {
		void onGetHttpContent(Object pUserData, String pHttpContent, int pErrorCode);
	}

	/**
	 * Sends the request without waiting for its answer.
	 */
	public static void getHttpContentForThread(String pUrl) {
		getHttpContentForThread(pUrl, null, null);
	}

	public static void getHttpContentForThread(final String pUrl, final Object pUserData,
			final IOnHttpContentListener pListener) {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				String content = null;
				int errorCode;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(pUrl).openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					try {
						errorCode = connection.getResponseCode();
						if (errorCode == HttpURLConnection.HTTP_OK) {
							content = TxtConfigurationUtil.readText(connection.getInputStream()).trim();
							errorCode = 0;
						}
					} finally {
						connection.disconnect();
					}
				} catch (Exception e) {
					LogPaySdk.v("http error:" + pUrl + " " + e);
					content = null;
					errorCode = -1;
				}
				if (pListener != null) {
					pListener.onGetHttpContent(pUserData, content, errorCode);
				}
			}
		});
		thread.setName("KlwPaySdk-http");
		thread.start();
	}
}
