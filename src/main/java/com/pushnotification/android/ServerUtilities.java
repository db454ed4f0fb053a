/*
 * Posts one registration to the push server as a URL-encoded form and reports whether the server
 * answered HTTP 200. A product code set through settingProductCode is sent with every later
 * register call on the same instance. The server address comes from a string resource, read
 * through the Context given at construction.
 */
package com.pushnotification.android;

import android.content.Context;

import com.brabelor.cheermeup.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import unnamed.Logger;

/**
 * Sends registrations to the push server named by R.string.push_server_url. Blocks on network I/O,
 * so it must not be called on the UI thread.
 */
public class ServerUtilities {

	Context context;
	/**
	 * Starts empty, so a caller that never sets it still sends productCode with an empty value.
	 */
	String productCode = "";

	public ServerUtilities(Context context) {
		this.context = context;
	}

	public void settingProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Returns true when the server accepted the registration.
	 */
	public boolean register(String name, String email, String regId) {
		try {
			String body = "name=" + URLEncoder.encode(name, "UTF-8") + "&email="
					+ URLEncoder.encode(email, "UTF-8") + "&regId=" + URLEncoder.encode(regId, "UTF-8")
					+ "&productCode=" + URLEncoder.encode(productCode, "UTF-8");
			HttpURLConnection connection = (HttpURLConnection) new URL(
					context.getString(R.string.push_server_url)).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			int status = connection.getResponseCode();
			connection.disconnect();
			// Only 200 counts, so a 201 returns false just as an I/O failure does.
			return status == HttpURLConnection.HTTP_OK;
		} catch (IOException e) {
			// Timeouts and unreachable hosts arrive here as IOException, so callers only ever see
			// false.
			Logger.error("ServerUtilities", "register failed: " + e);
			return false;
		}
	}
}
