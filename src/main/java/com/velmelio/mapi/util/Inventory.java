package com.velmelio.mapi.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases Google Play reports as owned, by sku.
 */
public class Inventory {

	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	void addPurchase(Purchase p) {
		purchases.put(p.getSku(), p);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
