/*
 * Wraps Google Play's in-app billing service, bound in startSetup, for three operations: querying
 * owned items, consuming a purchase and running a purchase flow. Before an operation starts,
 * flagStartAsync reserves the single asyncOperation slot. Query and consume then run on their own
 * worker thread and post their listener to the main looper. The purchase flow starts an Activity
 * and keeps the slot until handleActivityResult reads the outcome. Purchase data is checked with
 * verify against the public key, and every outcome reaches the caller as a BillingResult carrying
 * either a Play response code or one of the helper's negative codes.
 */
package com.velmelio.mapi.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Google Play in-app billing (API 3) through Play's billing service: setup, inventory, purchase
 * flow and consumption. Listeners are called on the main thread; one async operation at a time.
 */
public class BillingHelper {

	/**
	 * Response codes from Play's billing service: 0 is OK and 3 means billing is unavailable.
	 */
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	/**
	 * The helper's own codes are negative, so they never equal a code Play returns.
	 */
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_MISSING_TOKEN = -1007;

	public static final String ITEM_TYPE_INAPP = "inapp";
	/**
	 * Keys of the Bundles and Intent extras that Play's billing service returns.
	 */
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
	public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
	public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
	public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

	private static final String TAG = "BillingHelper";
	/**
	 * Every call to the service asks for this API version.
	 */
	private static final int API_VERSION = 3;

	public interface SetupFinishedListener {
		void onSetupFinished(BillingResult result);
	}

	public interface InventoryFinishedListener {
		void onQueryInventoryFinished(BillingResult result, Inventory inventory);
	}

	public interface ConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, BillingResult result);
	}

	public interface PurchaseFinishedListener {
		void onPurchaseFinished(BillingResult result, Purchase purchase);
	}

	/** Thrown when an async operation is started while another one runs. */
	public static class BillingException extends Exception {
		public BillingException(String message) {
			super(message);
		}
	}

	private final Context context;
	private final String publicKey;
	/**
	 * Bound to the main looper, so listener calls posted from worker threads run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean debug = false;
	private IInAppBillingService service;
	/**
	 * The name of the running operation, or null when none runs; only the two synchronized flag
	 * methods read or write it.
	 */
	private String asyncOperation;
	/**
	 * Set by launchPurchaseFlow and read once by handleActivityResult to match the Activity result
	 * to the pending flow.
	 */
	private int purchaseRequestCode;
	private PurchaseFinishedListener purchaseListener;

	/** base64PublicKey: the app's Play licence key; purchases are checked against it when it is given. */
	public BillingHelper(Context ctx, String base64PublicKey) {
		// The application context lives beyond any one Activity, so the service binding is not
		// tied to the screen that created the helper.
		this.context = ctx.getApplicationContext();
		this.publicKey = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		debug = enable;
	}

	private void logDebug(String msg) {
		if (debug) {
			Log.d(TAG, msg);
		}
	}

	/**
	 * Binding is asynchronous: the listener is called later from onServiceConnected, or at once if
	 * bindService refuses. The other operations use the bound service, so they belong after setup
	 * has reported success.
	 */
	public void startSetup(final SetupFinishedListener listener) {
		ServiceConnection conn = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				// A null binder, or one that cannot become the interface, is reported as billing
				// unavailable.
				service = binder == null ? null : IInAppBillingService.Stub.asInterface(binder);
				if (service == null) {
					listener.onSetupFinished(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
					return;
				}
				try {
					int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
					logDebug("isBillingSupported: " + response);
					// Any nonzero code from isBillingSupported passes through as the result's
					// response.
					listener.onSetupFinished(new BillingResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Setup successful." : "Billing v3 not supported."));
				} catch (RemoteException e) {
					listener.onSetupFinished(new BillingResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// Cleared on disconnect; consumeAsync then reports billing unavailable instead of
				// calling the service.
				service = null;
			}
		};
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Naming Play's package makes the intent explicit, which bindService requires on newer
		// Android versions.
		intent.setPackage("com.android.vending");
		if (!context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
			listener.onSetupFinished(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
		}
	}

	/**
	 * Allows one operation at a time. For example, calling consume while queryInventory runs
	 * throws "Can't start consume because queryInventory is in progress."
	 */
	private synchronized void flagStartAsync(String operation) throws BillingException {
		if (asyncOperation != null) {
			throw new BillingException("Can't start " + operation + " because " + asyncOperation + " is in progress.");
		}
		asyncOperation = operation;
	}

	private synchronized void flagEndAsync() {
		asyncOperation = null;
	}

	/**
	 * A missing bundle or a missing RESPONSE_CODE counts as OK (0). A present value may be any
	 * Number type and is read with intValue.
	 */
	private static int responseCode(Bundle b) {
		Object code = b == null ? null : b.get(RESPONSE_CODE);
		return code == null ? BILLING_RESPONSE_RESULT_OK : ((Number) code).intValue();
	}

	/**
	 * With no public key, every purchase passes. Otherwise this is an SHA1withRSA check of the
	 * JSON's UTF-8 bytes against the Base64-decoded signature. Any exception, such as a bad key,
	 * bad Base64 or a null signature, makes it false.
	 */
	private boolean verify(String json, String signature) {
		if (TextUtils.isEmpty(publicKey)) {
			return true;
		}
		try {
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(RsaUtil.parsePublicKey(publicKey));
			sig.update(json.getBytes(StandardCharsets.UTF_8));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Runs getPurchases on a new thread and gathers each verified purchase into an Inventory keyed
	 * by sku. The listener always gets the Inventory, even when the result is a failure.
	 */
	public void queryInventoryAsync(final InventoryFinishedListener listener) throws BillingException {
		flagStartAsync("queryInventory");
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Inventory inv = new Inventory();
				BillingResult result;
				try {
					Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, null);
					int response = responseCode(owned);
					result = new BillingResult(response, "Inventory refreshed.");
					if (response == BILLING_RESPONSE_RESULT_OK) {
						ArrayList<String> data = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
						ArrayList<String> sigs = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
						// Data and signature lists are paired by index. The first failed signature
						// stops the loop, so purchases added before it stay in the inventory while
						// the result becomes a verification failure.
						for (int i = 0; i < data.size(); i++) {
							if (!verify(data.get(i), sigs.get(i))) {
								result = new BillingResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for an owned purchase.");
								break;
							}
							inv.addPurchase(new Purchase(ITEM_TYPE_INAPP, data.get(i), sigs.get(i)));
						}
					}
				} catch (RemoteException e) {
					result = new BillingResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
				} catch (Exception e) {
					result = new BillingResult(IABHELPER_BAD_RESPONSE, "Bad inventory response: " + e.getMessage());
				}
				final BillingResult r = result;
				// The slot is freed before the post, so the listener can start the next operation
				// at once.
				flagEndAsync();
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onQueryInventoryFinished(r, inv);
					}
				});
			}
		}).start();
	}

	/**
	 * Consumes on a new thread and posts the result to the main thread together with the purchase
	 * it was given.
	 */
	public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) throws BillingException {
		flagStartAsync("consume");
		new Thread(new Runnable() {
			@Override
			public void run() {
				BillingResult result;
				try {
					// The token is checked before the service, so a purchase without a token
					// reports the missing token even when the service is gone.
					if (TextUtils.isEmpty(purchase.getToken())) {
						result = new BillingResult(IABHELPER_MISSING_TOKEN, "Purchase has no token: " + purchase.getSku());
					} else if (service == null) {
						result = new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
					} else {
						int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.getToken());
						result = new BillingResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Consumed " + purchase.getSku() : "Error consuming " + purchase.getSku());
					}
				} catch (RemoteException e) {
					result = new BillingResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming " + purchase.getSku());
				}
				final BillingResult r = result;
				flagEndAsync();
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onConsumeFinished(purchase, r);
					}
				});
			}
		}).start();
	}

	/**
	 * Runs on the calling thread. Any failure frees the slot and calls the listener directly. On
	 * success the slot stays taken until handleActivityResult, so no other operation can start
	 * while Play's buy screen is open.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, PurchaseFinishedListener listener, String payload) throws BillingException {
		flagStartAsync("launchPurchaseFlow");
		try {
			Bundle buy = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
			int response = responseCode(buy);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				flagEndAsync();
				listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item " + sku), null);
				return;
			}
			PendingIntent pendingIntent = buy.getParcelable(RESPONSE_BUY_INTENT);
			// Stored before the Activity starts, so the result can be matched however soon it
			// arrives.
			purchaseRequestCode = requestCode;
			purchaseListener = listener;
			logDebug("Launching buy intent for " + sku + ", request code " + requestCode);
			// The outcome arrives in the host Activity's onActivityResult, which must pass it to
			// handleActivityResult.
			act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			flagEndAsync();
			listener.onPurchaseFinished(new BillingResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
		} catch (RemoteException e) {
			flagEndAsync();
			listener.onPurchaseFinished(new BillingResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
		}
	}

	/** Reads the purchase flow's result; the host's onActivityResult hands it on. */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for other request codes, or arriving when no flow is pending, are left alone.
		if (requestCode != purchaseRequestCode || purchaseListener == null) {
			return;
		}
		PurchaseFinishedListener listener = purchaseListener;
		// The listener is cleared and the slot freed before any callback, so a repeated result is
		// ignored and the listener may start a consume straight away.
		purchaseListener = null;
		flagEndAsync();
		if (data == null) {
			listener.onPurchaseFinished(new BillingResult(IABHELPER_BAD_RESPONSE, "Null data in purchase result"), null);
			return;
		}
		int response = responseCode(data.getExtras());
		logDebug("Purchase result: " + resultCode + ", response " + response);
		// Example: the user backs out, so resultCode is RESULT_CANCELED and the extras carry no
		// RESPONSE_CODE. responseCode reads 0, which is replaced with IABHELPER_USER_CANCELLED
		// (-1005).
		if (resultCode != Activity.RESULT_OK || response != BILLING_RESPONSE_RESULT_OK) {
			if (response == BILLING_RESPONSE_RESULT_OK) {
				response = IABHELPER_USER_CANCELLED;
			}
			listener.onPurchaseFinished(new BillingResult(response, "Purchase not completed"), null);
			return;
		}
		String json = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
		String signature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
		if (json == null || !verify(json, signature)) {
			listener.onPurchaseFinished(new BillingResult(IABHELPER_VERIFICATION_FAILED, "Purchase data missing or signature verification failed"), null);
			return;
		}
		Purchase purchase;
		try {
			// Purchase parses the JSON, and bad JSON is reported as a bad response.
			purchase = new Purchase(ITEM_TYPE_INAPP, json, signature);
		} catch (JSONException e) {
			listener.onPurchaseFinished(new BillingResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
			return;
		}
		listener.onPurchaseFinished(new BillingResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
	}
}
