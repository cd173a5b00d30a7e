/*
 * Robolectric tests of the payment flows. Google Play purchases run through PlayStoreStandIn or
 * PaidPlay, registered as the bound billing service. OneStore purchases run through an IapPlugin
 * subclass. Orders whose verification timed out are kept in Repository, and pay logs stored in the
 * settings are retried. The test server and IapPlugin are shared across tests, so tearDown
 * restores the plugin and store reachability after each one.
 */
package com.velmelio.mapi.api;

import static com.velmelio.mapi.TestSupport.GAME_ID;
import static com.velmelio.mapi.TestSupport.call;
import static com.velmelio.mapi.TestSupport.server;
import static com.velmelio.mapi.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.PlayStoreStandIn;
import com.skplanet.dodo.IapPlugin;
import com.skplanet.dodo.IapResponse;
import com.velmelio.mapi.TestSupport;
import com.velmelio.mapi.api.model.BackgroundPost;
import com.velmelio.mapi.api.model.PayType;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.MAPISettingUtils;
import com.velmelio.mapi.util.Purchase;
import com.velmelio.mapi.util.Repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/** Google Play as only a test may make it: it owns what pay() hands it, and consumes it. */
	static class PaidPlay extends PlayStoreStandIn {
		/**
		 * Maps purchase token to purchase JSON. An entry lives here from pay() until that token is
		 * consumed.
		 */
		final Map<String, String> owned = new ConcurrentHashMap<>();

		PaidPlay() {
			super(RuntimeEnvironment.getApplication());
		}

		String pay(String sku, String payload) {
			String token = UUID.randomUUID().toString();
			// Uses the keys Purchase reads: orderId, productId, developerPayload and
			// purchaseToken.
			String json = "{\"orderId\":\"GPA." + token + "\",\"productId\":\"" + sku + "\",\"developerPayload\":\""
					+ payload + "\",\"purchaseToken\":\"" + token + "\"}";
			owned.put(token, json);
			return json;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
			Bundle b = super.getPurchases(apiVersion, packageName, type, continuationToken);
			for (String json : owned.values()) {
				// One empty signature is added for each purchase, so the data and signature lists
				// stay paired by position.
				b.getStringArrayList("INAPP_PURCHASE_DATA_LIST").add(json);
				b.getStringArrayList("INAPP_DATA_SIGNATURE_LIST").add("");
			}
			return b;
		}

		@Override
		public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
			// Owned tokens consume with 0. Any other token is answered by the base class.
			return owned.remove(purchaseToken) != null ? 0 : super.consumePurchase(apiVersion, packageName, purchaseToken);
		}
	}

	/** OneStore as only a test may make it: every payment is made. */
	static class PaidOneStore extends IapPlugin {
		@Override
		public Object sendPaymentRequest(String appId, String productId, String price, String payload, String extras, RequestCallback cb) {
			String txid = "TX" + UUID.randomUUID();
			// Answers synchronously with code "0000", a new txid and a receipt built from it.
			cb.onResponse(new IapResponse("{\"result\":{\"code\":\"0000\",\"txid\":\"" + txid + "\",\"receipt\":\"receipt-"
					+ txid + "\",\"product\":[{\"id\":\"" + productId + "\",\"kind\":\"consumable\"}]}}"));
			return txid;
		}
	}

	private Activity activity;
	private Application app;
	private CommAPI api;

	@Before
	public void setUp() {
		activity = TestSupport.newActivity();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		// Puts back the default plugin and a reachable store, so a failure here can't leak into
		// the next test.
		IapPlugin.setPlugin(null);
		server().setStoreReachable(true);
	}

	private void init() {
		api = TestSupport.initApi(activity);
	}

	private static String payload() {
		return "payload-" + UUID.randomUUID();
	}

	/** Play's billing service as the device would offer it, for the intent BillingHelper binds by. */
	private void registerPlay(IBinder play) {
		// Any bindService for this intent then connects to the given binder.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlayStoreStandIn.bindIntent(),
				new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), play);
	}

	/** Starts a purchase and waits until the buy screen is launched or the callback answered. */
	private AtomicReference<ResultModel> startPurchase(String sku, String payload) {
		AtomicReference<ResultModel> got = new AtomicReference<>();
		api.doGooglePlayInAppBilling(activity, sku, payload, true, got::set);
		// The purchase ends either in a callback, for an error or an owned item, or in a launched
		// buy screen that still awaits its result.
		waitUntil(() -> got.get() != null || shadowOf(activity).getLastIntentSenderRequest() != null);
		return got;
	}

	/** The buy screen's result, handed on by the game's onActivityResult. */
	private ResultModel answer(AtomicReference<ResultModel> got, int resultCode, Intent data) {
		// The recorded request code is reused so handleOnActivityResult takes the result as its
		// own.
		api.handleOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, resultCode, data);
		waitUntil(() -> got.get() != null);
		return got.get();
	}

	@Test
	public void googlePlayUnpaidPurchaseGivesThePurchaseError() {
		init();
		// The base class's buy screen returns an unpaid result, which reaches the callback as 500
		// with an "Error purchasing: " message.
		registerPlay(new PlayStoreStandIn(app));
		AtomicReference<ResultModel> got = startPurchase("gem_100", payload());
		Intent buy = shadowOf(app).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(PlayStoreStandIn.BuyActivity.class, buy).setup().get();
		ResultModel r = answer(got, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		assertEquals(500, r.getStatusCode());
		assertTrue(r.getMsg(), r.getMsg().startsWith("Error purchasing: "));
	}

	@Test
	public void noBillingServiceGives10001AndAUsedPayloadIsRefused() {
		init();
		String payload = payload();
		// With no billing service bound, the call gives 10001. The same payload used a second time
		// gives 506.
		assertEquals(10001, call(cb -> api.doGooglePlayInAppBilling(activity, "gem_100", payload, false, cb)).getStatusCode());
		assertEquals(506, call(cb -> api.doGooglePlayInAppBilling(activity, "gem_100", payload, false, cb)).getStatusCode());
	}

	@Test
	public void googlePlayPaidPurchaseIsVerifiedAndAutoConsumed() {
		init();
		PaidPlay play = new PaidPlay();
		registerPlay(play);
		server().addProduct("gem_paid");
		// With auto-consume on, a verified purchase is also consumed. The wait below ends only
		// once PaidPlay has dropped the token.
		api.setGooglePayAutoConsume(true);
		String payload = payload();
		AtomicReference<ResultModel> got = startPurchase("gem_paid", payload);
		// This matches what the buy screen returns on payment: response code 0, the purchase JSON
		// and an empty signature.
		Intent paid = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", play.pay("gem_paid", payload))
				.putExtra("INAPP_DATA_SIGNATURE", "");
		ResultModel r = answer(got, Activity.RESULT_OK, paid);
		assertEquals("" + r, 0, r.getStatusCode());
		assertEquals("gem_paid", ((Purchase) r.getData()).getSku());
		waitUntil(play.owned::isEmpty);
	}

	@Test
	public void googleProductConsumeGoesThroughTheStartedHelper() {
		try {
			CommAPI.init(activity, ""); // drops the instance, so no helper has been started
		} catch (RuntimeException expected) {
		}
		init();
		// A purchase with every field null. Consuming it without a started helper gives -1 and the
		// message checked below.
		Purchase none = new Purchase();
		ResultModel noHelper = call(cb -> api.doGoogleProductConsume(none, cb));
		assertEquals(-1, noHelper.getStatusCode());
		assertEquals("Error consuming: IAPHelper cannot be null", noHelper.getMsg());

		PaidPlay play = new PaidPlay();
		registerPlay(play);
		server().addProduct("gem_owned");
		// The product is owned before the call, so billing answers at once with that purchase and
		// no buy screen is shown.
		play.pay("gem_owned", "earlier");
		ResultModel owned = call(cb -> api.doGooglePlayInAppBilling(activity, "gem_owned", payload(), false, cb));
		assertEquals("" + owned, 0, owned.getStatusCode());
		Purchase p = (Purchase) owned.getData();
		assertEquals(0, call(cb -> api.doGoogleProductConsume(p, cb)).getStatusCode());
		// The token was already consumed, so PaidPlay hands the call to the base class, and the
		// second consume fails with "Error while consuming: ".
		ResultModel again = call(cb -> api.doGoogleProductConsume(p, cb));
		assertEquals(-1, again.getStatusCode());
		assertTrue(again.getMsg(), again.getMsg().startsWith("Error while consuming: "));
	}

	@Test
	public void oneStoreUnpaidGivesTheFailureMessage() {
		init();
		// No plugin has been set, so the payment isn't made and the call fails with -1.
		ResultModel r = call(cb -> api.doOneStorePayment(activity, GAME_ID, "os_gem", "100", payload(), "", cb));
		assertEquals(-1, r.getStatusCode());
		assertEquals("Failed to request to purchase a item", r.getMsg());
	}

	@Test
	public void oneStorePaidPaymentIsVerified() {
		init();
		server().addProduct("os_gem");
		IapPlugin.setPlugin(new PaidOneStore());
		// the encrypted request carries a payload with '&', '=' and a non-ASCII letter intact
		String payload = payload() + "&item=gem ü";
		ResultModel r = call(cb -> api.doOneStorePayment(activity, GAME_ID, "os_gem", "100", payload, "", cb));
		assertEquals("" + r, 0, r.getStatusCode());
		// The server received the payload exactly as given, and no timed-out order was stored.
		assertEquals(payload, server().lastParams().get("payload"));
		assertNull(Repository.getVerifyTimeoutOrder(activity));
	}

	@Test
	public void checkUntreatedOrderReverifiesTheOrderAVerifyTimeoutStored() {
		init();
		server().addProduct("os_gem");
		IapPlugin.setPlugin(new PaidOneStore());
		// With nothing stored, the check gives 20011.
		assertEquals(20011, call(cb -> api.checkUntreatedOrder(cb)).getStatusCode());

		// With the store unreachable, verification gives 20001 and stores the order as a OneStore
		// order.
		server().setStoreReachable(false);
		ResultModel timeout = call(cb -> api.doOneStorePayment(activity, GAME_ID, "os_gem", "100", payload(), "", cb));
		server().setStoreReachable(true);
		assertEquals(20001, timeout.getStatusCode());
		assertEquals(PayType.OneStore, Repository.getVerifyTimeoutOrder(activity).getPayType());

		// The recheck verifies the stored order and then removes it.
		assertEquals(0, call(cb -> api.checkUntreatedOrder(cb)).getStatusCode());
		assertNull(Repository.getVerifyTimeoutOrder(activity));
	}

	/**
	 * A stored Google pay-verify post for the given product, starting at the given try count.
	 */
	private static BackgroundPost payLog(String sku, int tries) {
		HashMap<String, String> p = new HashMap<>();
		p.put("from", "google");
		p.put("productId", sku);
		p.put("payToken", UUID.randomUUID().toString());
		BackgroundPost post = new BackgroundPost();
		post.setId(UUID.randomUUID().toString());
		post.setUrl(new ApiUrls(false).getPayVerifyUrl());
		post.setParams(p);
		post.setTryCount(tries);
		return post;
	}

	@SuppressWarnings("unchecked")
	private ArrayList<BackgroundPost> storedPosts() {
		// Reads back the list kept under the background-post key, or null if it is missing or
		// can't be read.
		return (ArrayList<BackgroundPost>) MAPISettingUtils.readObject(activity, "__mapi_background_post");
	}

	@Test
	public void storedPayLogsAreRetriedOnTheNextAnswerAndDropped() {
		// Of the three stored posts, only the unknown product at try 0 should remain, now at try
		// 1. The known product is verified and dropped, and the unknown one that already had 10
		// tries is dropped as well.
		server().addProduct("gem_log");
		ArrayList<BackgroundPost> posts = new ArrayList<>();
		posts.add(payLog("gem_log", 0));
		posts.add(payLog("gem_unknown", 0));
		posts.add(payLog("gem_unknown", 10));
		MAPISettingUtils.saveObject(activity, "__mapi_background_post", posts);
		init(); // its config request is the next answer, which retries what is stored
		waitUntil(() -> storedPosts().size() == 1 && storedPosts().get(0).getTryCount() == 1);
		assertEquals(posts.get(1).getId(), storedPosts().get(0).getId());
	}
}
