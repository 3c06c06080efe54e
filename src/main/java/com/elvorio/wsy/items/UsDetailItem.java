/*
 * Fills title and toUrl from one JSON object, with null for a key that is absent.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * 关于我们条目
 */
public class UsDetailItem {

	public String title;
	public String toUrl;

	public void setPropertys(JSONObject obj) {
		title = obj.optString("title", null);
		toUrl = obj.optString("toUrl", null);
	}
}
