/*
 * Holds one in-app purchase. The JSON constructor parses order id, product id (kept as sku),
 * developer payload and purchase token, and keeps the raw JSON and signature unchanged beside
 * them. The no-argument constructor leaves every field null. Setters exist only for type, sku and
 * token.
 */
package com.velmelio.mapi.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Google Play purchase, read from the purchase data JSON that Play signs.
 */
public class Purchase {

	private String itemType;
	private String orderId;
	private String sku;
	private String developerPayload;
	private String token;
	private String originalJson;
	private String signature;

	public Purchase() {
	}

	public Purchase(String itemType, String json, String signature) throws JSONException {
		JSONObject o = new JSONObject(json);
		this.itemType = itemType;
		// optString gives an empty string for a missing key, so absent fields end up empty rather
		// than null. JSON that doesn't parse throws JSONException from the line above.
		this.orderId = o.optString("orderId");
		this.sku = o.optString("productId");
		this.developerPayload = o.optString("developerPayload");
		this.token = o.optString("purchaseToken");
		this.originalJson = json;
		this.signature = signature;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getOriginalJson() {
		return originalJson;
	}

	public String getSignature() {
		return signature;
	}

	@Override
	public String toString() {
		// Without parsed JSON, as after the no-argument constructor, the sku is shown instead.
		return "Purchase(" + itemType + "):" + (originalJson != null ? originalJson : sku);
	}
}
