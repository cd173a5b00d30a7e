// Stand-in for OneStore's response converter (com.skplanet.dodo.helper): parses a payment response's JSON.
package com.skplanet.dodo.helper;

import com.skplanet.dodo.pdu.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConverterFactory {

	public static Converter getConverter() {
		return new Converter();
	}

	public static class Converter {

		/** Null when the text is not a JSON object. */
		public Response fromJson(String json) {
			try {
				JSONObject o = new JSONObject(json);
				Response response = new Response();
				JSONObject r = o.optJSONObject("result");
				if (r != null) {
					response.result = new Response.Result();
					response.result.code = r.optString("code");
					response.result.txid = r.optString("txid");
					response.result.receipt = r.optString("receipt");
					JSONArray products = r.optJSONArray("product");
					for (int i = 0; products != null && i < products.length(); i++) {
						Response.Product p = new Response.Product();
						p.id = products.getJSONObject(i).optString("id");
						p.kind = products.getJSONObject(i).optString("kind");
						response.result.product.add(p);
					}
				}
				return response;
			} catch (JSONException e) {
				return null;
			}
		}
	}
}
