// Stand-in for OneStore's parsed payment response (com.skplanet.dodo.pdu): the result code, the
// transaction id, the receipt and the products.
package com.skplanet.dodo.pdu;

import java.util.ArrayList;
import java.util.List;

public class Response {

	public Result result;

	public static class Result {
		public String code;
		public String txid;
		public String receipt;
		public List<Product> product = new ArrayList<Product>();
	}

	public static class Product {
		public String id;
		public String kind;
	}

	@Override
	public String toString() {
		if (result == null) {
			return "Response{}";
		}
		StringBuilder sb = new StringBuilder("Response{code=" + result.code + ", txid=" + result.txid + ", receipt=" + result.receipt + ", product=[");
		for (Product p : result.product) {
			sb.append("{id=").append(p.id).append(", kind=").append(p.kind).append("}");
		}
		return sb.append("]}").toString();
	}
}
