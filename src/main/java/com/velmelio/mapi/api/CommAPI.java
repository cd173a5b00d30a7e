/*
 * Acts as the single entry point of a game SDK. It logs players in and binds accounts against an
 * HTTP backend, signs in through Facebook and Google, runs Google Play and OneStore purchases with
 * server-side receipt checks, and serves a support-question feature and analytics hooks. init(ctx,
 * gameId) must run before getInstance, and the host activity must pass its onActivityResult calls
 * to handleOnActivityResult so the Facebook, billing and Google sign-in callbacks fire. Almost
 * every backend call goes through appendDeviceInfo and AQueryManager.postRequest, and its answer
 * becomes a ResultModel that is handed to a RequestCallback. Login state, remembered credentials,
 * ids, the public key and queued log posts persist through MAPISettingUtils under the "__mapi_"
 * keys, so they survive restarts.
 */
package com.velmelio.mapi.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.AQUtility;
import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velmelio.mapi.api.model.BackgroundPost;
import com.velmelio.mapi.api.model.FacebookAccount;
import com.velmelio.mapi.api.model.FacebookInvitableFriend;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.PayType;
import com.velmelio.mapi.api.model.Question;
import com.velmelio.mapi.api.model.QuestionReply;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.api.model.SaveUser;
import com.velmelio.mapi.api.model.VerifyTimeoutOrderData;
import com.velmelio.mapi.util.BillingHelper;
import com.velmelio.mapi.util.BillingResult;
import com.velmelio.mapi.util.Base64Codec;
import com.velmelio.mapi.util.ByteEncoder;
import com.velmelio.mapi.util.DeviceInfo;
import com.velmelio.mapi.util.IabBroadcastReceiver;
import com.velmelio.mapi.util.Inventory;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.MAPISettingUtils;
import com.velmelio.mapi.util.Md5Util;
import com.velmelio.mapi.util.Purchase;
import com.velmelio.mapi.util.Repository;
import com.igaworks.IgawCommon;
import com.igaworks.liveops.IgawLiveOps;
import com.igaworks.liveops.livepopup.LiveOpsDeepLinkEventListener;
import com.igaworks.liveops.livepopup.LiveOpsPopupResourceEventListener;
import com.skplanet.dodo.IapPlugin;
import com.skplanet.dodo.IapResponse;
import com.skplanet.dodo.helper.ConverterFactory;
import com.skplanet.dodo.pdu.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is kept in the static instance field. Instance fields such as mHelper,
 * callbackManager and mGoogleApiClient are shared by every call, so starting a new flow of the
 * same kind replaces the handles of the previous one.
 */
public class CommAPI {

    /**
     * Keys for MAPISettingUtils. LOGIN_USER, SAVE_USER, SAVE_GUEST_USER and SAVE_BACKGROUND_POST
     * hold serialized objects through saveObject/readObject. The rest hold plain strings through
     * setSetting/getSetting, and SAVE_USER_REMEMBER holds "1" or "0".
     */
    private static final String LOGIN_USER = "__mapi_login_user";
    private static final String SAVE_SERVER_ID = "__mapi_server_id";
    private static final String SAVE_ROLE_ID = "__mapi_role_id";
    private static final String SAVE_GAME_ID = "__mapi_game_id";
    private static final String SAVE_PUBKEY = "__mapi_save_pubkey";
    private static final String SAVE_USER = "__mapi_user";
    private static final String SAVE_GUEST_USER = "__mapi_guest_user";
    private static final String SAVE_USER_REMEMBER = "__mapi_user_remember";
    private static final String SAVE_BACKGROUND_POST = "__mapi_background_post";

    /**
     * Sent as the "ver" parameter by appendDeviceInfo on every request that calls it.
     */
    public final static String sdkVersion = "tw_1";

    /**
     * Read each time a request URL is built, so openTestSever only affects requests started after
     * it runs.
     */
    private static ApiUrls uriAPI = new ApiUrls(false);
    /**
     * Graph field names, used both to build the "fields" parameter and to read keys from Graph
     * JSON responses.
     */
    private final static String ID = "id";
    private final static String NAME = "name";
    private final static String PICTURE = "picture";
    /**
     * Set by setDebug. When true, each new BillingHelper gets debug logging switched on.
     */
    private static boolean debug = false;
    /**
     * These three flags are only stored here and exposed through their static getters and setters.
     * No method in this class reads them.
     */
    private static  boolean guestEnable = true;
    private static  boolean protocolAgreementEnable = true;
    private static  boolean dravizaEnable = true;

    /**
     * Restored from settings in init and updated by setServerIdAndGameID. appendDeviceInfo sends
     * serverId and gameUserId only when both are non-empty.
     */
    private static String serverId = "";
    private static String gameUserId = "";
    /**
     * Filled from AppsFlyerLib in init and sent with every request as "appsFlyerId". It stays ""
     * if init has not run.
     */
    private static String appsFlyerId = "";
    private static boolean oneClickLoginEnable = false;

    /**
     * Set only by configProtocolURL and null until it is called.
     */
    private String privacyUrl;
    private String serviceUrl;

    /**
     * Receives the end of a launchPurchaseFlow. It keeps the original request's activity, sku,
     * payload, autoConsume flag and callback, so the consume and verify steps that follow still
     * report to the same caller.
     */
    class PurchaseListener implements BillingHelper.PurchaseFinishedListener {
        private Activity activity;
        private String sku;
        private String payload;
        private boolean autoConsume;
        private RequestCallback callback;
        public PurchaseListener(Activity activity, String sku,String payload,boolean autoConsume, RequestCallback callback) {
            this.activity = activity;
            this.sku = sku;
            this.payload = payload;
            this.autoConsume = autoConsume;
            this.callback = callback;
        }

        @Override
        public void onPurchaseFinished(BillingResult result, Purchase purchase) {
            LogHelper.trace("Purchase finished: " + result + ", purchase: " + purchase);

            // If mHelper has been cleared meanwhile, this returns without invoking the callback.
            if (mHelper == null) return;

            // Both a billing failure and a failed payload check reach the caller as status 500
            // through inAppBillingError.
            if (result.isFailure()) {
                inAppBillingError(callback,"Error purchasing: " + result);
                return;
            }
            else if (!verifyDeveloperPayload(purchase)) {
                inAppBillingError(callback,"Error purchasing. Authenticity verification failed.");
                return;
            }

            LogHelper.trace("Purchase successful.");
            // Only a purchase of the SKU this listener was created for goes on to consume and
            // verify. Any other SKU ends here with no callback.
            if (purchase.getSku().equals(sku)) {
                LogHelper.trace("Purchase is gas. Starting gas consumption.");
                try {
                    // Consumption needs both the instance-wide googlePayAutoConsume and this
                    // call's autoConsume. Server verification starts right after consumeAsync is
                    // queued and does not wait for the consume to finish.
                    if(googlePayAutoConsume && autoConsume) {
                        GasConsumeCallback consumeCallback = new GasConsumeCallback(this.activity, this.sku, this.payload, this.autoConsume, this.callback);
                        mHelper.consumeAsync(purchase, consumeCallback);
                    }
                    verifyGooglePayResult(purchase,callback);
                } catch (BillingHelper.BillingException e) {
                    inAppBillingError(callback,"Error consuming gas. Another async operation in progress.");
                    return;
                }
            }
        }
    }

    /**
     * Reset to false at the start of each doGooglePlayInAppBilling. InventoryQueryCallback sets it
     * to true when it consumes an already-owned item, which tells GasConsumeCallback to launch a
     * new purchase once that consume finishes.
     */
    private boolean needToGooglePlayInBilling = false;
    /**
     * Defaults to false, so nothing is auto-consumed until setGooglePayAutoConsume(true), whatever
     * autoConsume a purchase call passes.
     */
    private boolean googlePayAutoConsume = false;
    /**
     * Created anew by each doGooglePlayInAppBilling. doGoogleProductConsume and
     * handleOnActivityResult need it, so they do nothing useful before the first purchase call.
     */
    private BillingHelper mHelper;
    /**
     * Server clock minus local clock in milliseconds, set by checkPayloadEnable. Example: local
     * timestamp 1000 and serverTime 1600 give 600, so a log queued at local time 5000 gets logTime
     * 5600.
     */
    private long differenceOfTime = 0;
    /**
     * Replaced, and registered on the purchasing activity, each time billing setup succeeds.
     */
    private static IabBroadcastReceiver mBroadcastReceiver;

    /**
     * Intent action names published for other SDK components. This class does not use them itself.
     */
    public final static String ACTION_MAPI_LOGIN = "com.velmelio.mapi.api.ACTION_MAPI_LOGIN";
    public final static String ACTION_MAPI_LOGIN_MODE_SELECT = "com.velmelio.mapi.api.ACTION_MAPI_LOGIN_MODE_SELECT";
    /**
     * MAPI_LOGIN_RC and MAPI_LOGIN_MODE_SELECT_RC are passed to startActivityForResult by the
     * login launchers. handleOnActivityResult dispatches only the billing, Google sign-in and
     * three Facebook codes.
     */
    public static final int MAPI_LOGIN_RC = 19870;
    public static final int MAPI_LOGIN_MODE_SELECT_RC = 19871;
    public static final int MAPI_GOOGLE_PLUS_LOGIN_RC = 19872;
    public static final int MAPI_IN_APP_BILLING_RC = 10001;
    /**
     * handleOnActivityResult forwards these three codes unchanged to the Facebook CallbackManager.
     */
    public static final int MAPI_FACEBOOK_LOGIN_RC = 64206;
    public static final int MAPI_FACEBOOK_SHARE_RC = 64207;
    public static final int MAPI_FACEBOOK_INVITE_RC = 64210;
    private static CommAPI instance;

    /**
     * googlePlusLoginCb and googleApiActivity are set when the Google client connects in
     * doGooglePlusLogin. They are read later in handleOnActivityResult, which is how the sign-in
     * result finds its caller.
     */
    private RequestCallback googlePlusLoginCb;
    private Activity googleApiActivity;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Shared by the share, login, bind and invite flows. Login and bind create a new one each
     * time, while share and invite reuse an existing one.
     */
    private CallbackManager callbackManager;
    private ProfileTracker profileTracker;

    /**
     * Every settings read and write in this class goes through ContextHolder.getContext(), so
     * storing the context here is what makes the persisted state reachable.
     */
    private CommAPI(Context ctx){
        ContextHolder.setContext(ctx);
    }

    /**
     * The first call creates the singleton. Later calls only refresh the stored context, so one
     * instance survives for the life of the process.
     */
    private static CommAPI init(Context ctx) {
        if (instance == null) {
            instance = new CommAPI(ctx);
        } else {
            ContextHolder.setContext(ctx);
        }

        return instance;
    }

    /**
     * Chooses the "development" or "release" mode string that doOneStorePayment passes to
     * IapPlugin.getPlugin.
     */
    private static boolean oneStoreInDeveloperMode = false;

    /**
     * Order matters: the gameId is stored and the AppsFlyer and Facebook SDKs are initialized
     * before the empty check. So init(ctx, "") still saves "" as the game id, then clears the
     * instance and throws.
     */
    public static CommAPI init(Context ctx, String gameId){


        CommAPI.init(ctx);
        MAPISettingUtils.setSetting(ContextHolder.getContext(),SAVE_GAME_ID,gameId);

        appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(ctx);
        System.out.println("appsFlyerId:" + appsFlyerId);

        // Restores the ids from the last setServerIdAndGameID call, so requests sent before the
        // game sets them again still carry them.
        serverId = MAPISettingUtils.getSetting(ContextHolder.getContext(),SAVE_SERVER_ID,"");
        gameUserId = MAPISettingUtils.getSetting(ContextHolder.getContext(),SAVE_ROLE_ID,"");
        FacebookSdk.sdkInitialize(ctx);
        AppEventsLogger.activateApp(ctx);
        // The static logger used by logAchievedLevelEvent and the other event loggers is only
        // created here.
        logger = AppEventsLogger.newLogger(ctx);

        if(gameId.isEmpty()){
            instance = null;
            throw new RuntimeException("gameId is empty!!");
        }

        // With a saved key, encryption is switched on at once. Without one, loadConfigData fetches
        // the encrypt flag and key asynchronously and saves the key, so later inits skip the
        // config request.
        String savePubkey = MAPISettingUtils.getSetting(ContextHolder.getContext(),SAVE_PUBKEY,"");
        if(savePubkey.isEmpty()){
            instance.loadConfigData();
        }else {
            instance.settingPublicKey(savePubkey);
        }
        return instance;
    }

    public String getGameId(){
        // Read from settings on every call. It returns "" when no game id was stored, which is the
        // case the login methods reject.
        String id = MAPISettingUtils.getSetting(ContextHolder.getContext(), SAVE_GAME_ID, "");
        LogHelper.trace("GameID:" + id);
        return id;
    }

    /**
     * Takes the privacy URL first and the service URL second, the reverse of the field order.
     */
    public void configProtocolURL(String privacyUrl,String serviceUrl){
        this.serviceUrl = serviceUrl;
        this.privacyUrl = privacyUrl;
    }

    public String getPrivacyUrl(){
        return this.privacyUrl;
    };

    public String getServiceUrl(){
        return this.serviceUrl;
    };


    public static void openTestSever(){
        // Swaps the URL set for all later requests. It has no effect on requests already in
        // flight.
        uriAPI = new ApiUrls(true);
    }

    /**
     * The value passed as roleId is stored under SAVE_ROLE_ID and becomes gameUserId. Both values
     * persist, so init restores them on the next launch. ContextHolder must already hold a
     * context, so init has to run first.
     */
    public static void setServerIdAndGameID(String serverId,String roleId){
        MAPISettingUtils.setSetting(ContextHolder.getContext(), SAVE_SERVER_ID, serverId);
        MAPISettingUtils.setSetting(ContextHolder.getContext(), SAVE_ROLE_ID, roleId);
        CommAPI.gameUserId = roleId;
        CommAPI.serverId = serverId;
    }

    public static CommAPI getInstance() {
        // Throws until init has created the instance, and again after init rejected an empty
        // gameId.
        if(instance == null){
            throw new RuntimeException("You should init API first !!");
        }
        return instance;
    }

    public static void setDebug(boolean debug) {
        // Also switches LogHelper output, so trace logging follows the same flag.
        LogHelper.setOpen(debug);
        CommAPI.debug = debug;
    }

    public static void setGuestEnable(boolean guestEnable){
        CommAPI.guestEnable = guestEnable;
    }

    // 登录方式选择
    public void doUserLoginModeSelect(Activity activity) {
        try {
            // The activity class is looked up by name at runtime. If it is absent, the
            // ClassNotFoundException is caught and logged and nothing is started. Its result comes
            // back with MAPI_LOGIN_MODE_SELECT_RC.
            Class<?> cls = Class.forName("com.velmelio.mapi.ui.MAPILoginModeSelectActivity");
            Intent intent = new Intent(activity, cls);
            activity.startActivityForResult(intent, MAPI_LOGIN_MODE_SELECT_RC);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.trace("exception happened:" + e.getMessage());
        }
    }

    // 登录
    public void doUserLogin(Activity activity) {
        try {
            // Same reflective launch as the mode-select screen, with MAPI_LOGIN_RC as the request
            // code.
            Class<?> cls = Class.forName("com.velmelio.mapi.ui.MAPILoginActivity");
            Intent intent = new Intent(activity, cls);
            activity.startActivityForResult(intent, MAPI_LOGIN_RC);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.trace("exception happened:" + e.getMessage());
        }
    }

    // 问题反馈
    public void doUserQuestion(Activity activity) {
        try {
            // Started with startActivity, so no result comes back to the caller.
            Class<?> cls = Class.forName("com.velmelio.mapi.ui.MAPIQuestionActivity");
            Intent intent = new Intent(activity, cls);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.trace("exception happened:" + e.getMessage());
        }
    }

    /*
     * 用户登录的相关处理
     */
    public boolean isUserRemember(){
        // Defaults to "1", so remembering is on until setUserRemember(false) stores "0".
        String rem = MAPISettingUtils.getSetting(ContextHolder.getContext(),SAVE_USER_REMEMBER,"1");
        return rem.equals("1");
    }

    public void setUserRemember(boolean remember){
        String rem = remember ? "1" : "0";
        MAPISettingUtils.setSetting(ContextHolder.getContext(),SAVE_USER_REMEMBER,rem);
    }

    public SaveUser getRememberUser(){
        // Returns null when nothing is stored or after clearRememberUser saved null.
        return (SaveUser)MAPISettingUtils.readObject(ContextHolder.getContext(), SAVE_USER);
    }

    private void setRememberUser(SaveUser user){
        MAPISettingUtils.saveObject(ContextHolder.getContext(), SAVE_USER, user);
    }

    public void clearRememberUser(){
        // Saving null is how every clear in this class removes a stored object.
        MAPISettingUtils.saveObject(ContextHolder.getContext(), SAVE_USER,null);
    }

    public MAPIUser getLoginUser(){
        // Null until a login succeeds or after clearLoginUser. The question APIs and Facebook
        // binding refuse to proceed when it is null.
        return (MAPIUser)MAPISettingUtils.readObject(ContextHolder.getContext(),LOGIN_USER);
    }
    /**
     * Reads the same SAVE_USER entry as getRememberUser.
     */
    public SaveUser getLoginSaveUser(){
        return (SaveUser)MAPISettingUtils.readObject(ContextHolder.getContext(),SAVE_USER);
    }

    private void setLoginUser(MAPIUser user){
        MAPISettingUtils.saveObject(ContextHolder.getContext(),LOGIN_USER,user);
    }

    public void clearLoginUser(){
        MAPISettingUtils.saveObject(ContextHolder.getContext(),LOGIN_USER,null);
    }

    /**
     * optString yields "" for missing keys and isCreate defaults to 1. Callers treat isCreate == 0
     * as a newly created account and then send the registration event. Example:
     * {"id":"7","token":"t"} gives openType "" and isCreate 1.
     */
    private MAPIUser jsonDataToMAPIUser(JSONObject json){
        String token = json.optString("token");
        String openType = json.optString("openType");
        String id = json.optString("id");
        int isCreate = json.optInt("isCreate",1);
        MAPIUser u = new MAPIUser();
        u.setToken(token);
        u.setOpenType(openType);
        u.setId(id);
        u.setIsCreate(isCreate);
        return u;
    }

    /*
    绑定操作
     */
    public void doBindUser(boolean isCreate,String uid,String account,String password,RequestCallback callback){

        // Copied into a final local so the anonymous response handler can reach it.
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();

        // Asks the server to bind to a new account when isCreate is true, otherwise to an existing
        // one.
        String act = "existAccount";
        if(isCreate){
            act = "newAccount";
        }

        // The MD5 hex digest contains only hex characters, so it is put without URL encoding.
        String pwdEncode = Md5Util.md5Hex(password);

        String req = uriAPI.getBindUserUrl();

        Map<String,String> param = new HashMap<String,String>();
        // Device fields go in first. The keys put afterwards are distinct from them.
        appendDeviceInfo(param);

        try {
            param.put("action", URLEncoder.encode(act, "utf-8"));
            param.put("existUId", URLEncoder.encode(uid, "utf-8"));
            param.put("email",URLEncoder.encode(account,"utf-8"));
            param.put("password",pwdEncode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The request runs asynchronously, and the response handler fills the shared result and
        // invokes the callback once.
        AQueryManager.getInstance().postRequest(req, param, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }
            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                if(json != null){
                    // Non-200 HTTP responses and null JSON both become 999. A non-zero server
                    // statusCode is passed through with the server's msg.
                    if(status.getCode() == 200){

                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        if(statusCode == 0){
                            JSONObject data = json.optJSONObject("data");
                            if(data != null){
                                MAPIUser user = jsonDataToMAPIUser(data);
                                setLoginUser(user);
                                result.setData(user);

                                //记录用户名和密码
                                SaveUser su = new SaveUser();
                                su.setEmail(account);
                                su.setPwd(password);
                                setRememberUser(su);

                            }else{
                                // A success code with no "data" object is turned into 999 so
                                // callers never see status 0 without a user.
                                result.setStatusCode(999);
                            }

                        }
                    }else{
                        result.setStatusCode(999);
                    }
                }else{
                    result.setStatusCode(999);
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /*
    普通登录
     */
    public void doUserLogin(String email, String password, RequestCallback callback) {
        // callback is invoked without a null check on this branch, so callers must pass one.
        if(TextUtils.isEmpty(getGameId())){
            ResultModel result = new ResultModel();
            result.setFailCode();
            result.setMsg("you should set gameId first");
            callback.callback(result);
        }else {
            final RequestCallback cb = callback;
            final ResultModel result = new ResultModel();

            String pwdEncode = Md5Util.md5Hex(password);
            String req = uriAPI.getUserLoginUrl();
            Map<String, String> p = new HashMap<String, String>();
            appendDeviceInfo(p);
            try {
                p.put("email", URLEncoder.encode(email, "utf-8"));
                p.put("password", pwdEncode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The remembered user is written before the request is sent, so it is stored even if
            // the login then fails. When remembering is off, both the guest user and the
            // remembered user are cleared instead.
            if (isUserRemember()) {
                SaveUser saveUser = new SaveUser();
                saveUser.setEmail(email);
                saveUser.setPwd(password);
                setRememberUser(saveUser);
            } else {
                clearGuestUser();
                clearRememberUser();
            }

            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status) {
                    if (json != null) {
                        if (status.getCode() == 200) {
                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);
                            if (statusCode == 0) {
                                JSONObject data = json.optJSONObject("data");
                                if (data != null) {
                                    // On success the user is saved as the login user, which the
                                    // question and binding APIs later read.
                                    MAPIUser user = jsonDataToMAPIUser(data);
                                    result.setData(user);
                                    setLoginUser(user);
                                    SaveUser saveUser = new SaveUser();
                                    saveUser.setEmail(email);
                                    saveUser.setPwd(password);
                                    // Re-checks the flag at response time, since it may have
                                    // changed while the request was in flight.
                                    if (isUserRemember()) {
                                        setRememberUser(saveUser);
                                    }
                                } else {
                                    result.setStatusCode(999);
                                }
                            } else {
                                result.setStatusCode(statusCode);
                            }

                        } else {
                            result.setStatusCode(999);
                        }
                    } else {
                        result.setStatusCode(999);
                    }
                    if (cb != null) {
                        cb.callback(result);
                    }
                }
            });
        }
    }

    /**
     * Unlike login, this performs no game id check and does not save a login user. On success it
     * only stores the credentials as the remembered user and sends the registration event.
     */
    public void doUserRegister(String email, String password, RequestCallback callback) {
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();

        String pwdEncode = Md5Util.md5Hex(password);
        String req = uriAPI.getRegisterUrl();
        Map<String,String> p = new HashMap<String,String>();
        appendDeviceInfo(p);
        try {
            p.put("email",URLEncoder.encode(email,"utf-8"));
            // URL-encoding the hex digest leaves it unchanged.
            p.put("password",URLEncoder.encode(pwdEncode,"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }
            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                if(json != null){
                    if(status.getCode() == 200){

                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        if(statusCode == 0){
                            JSONObject data = json.optJSONObject("data");
                            // A success code with no "data" object leaves status 0 and no data.
                            if(data != null){
                                MAPIUser user = jsonDataToMAPIUser(data);
                                AppsFlyerLib.getInstance().trackEvent(ContextHolder.getContext(), "af_complete_registration", null);
                                result.setData(user);

                                SaveUser saveUser = new SaveUser();
                                saveUser.setEmail(email);
                                saveUser.setPwd(password);
                                setRememberUser(saveUser);
                            }

                        }else{
                            result.setStatusCode(statusCode);
                        }

                    }else{
                        result.setStatusCode(999);
                    }
                }else{
                    result.setStatusCode(999);
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /*
    登录角色
     */

    public void doRequestRoleLogin(String userId, String gameUserId, String level, RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();

        Map<String,String> p = new HashMap<String,String>();
        // appendDeviceInfo may already have put the static gameUserId. The put below replaces it
        // with this call's argument.
        appendDeviceInfo(p);
        try {
            p.put("userId",URLEncoder.encode(userId,"utf-8"));
            p.put("level",URLEncoder.encode(level,"utf-8"));
            p.put("gameUserId",URLEncoder.encode(gameUserId,"utf-8"));
            // Role login and role creation post to the same URL. "create" set to "0" or "1" tells
            // them apart.
            p.put("create","0");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String req = uriAPI.getRoleLoginUrl();
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status){

                // Unlike most handlers here, failures report the raw HTTP code rather than 999.
                // Example: an HTTP 500 with a JSON body yields statusCode 500.
                LogHelper.trace("json=" + json + " , status=" + status.getCode());
                if(json != null){
                    if(status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);

                    }else{
                        result.setStatusCode(status.getCode());
                    }
                }else{
                    result.setStatusCode(status.getCode());
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /*
    创建角色
     */
    public void doRequestRoleCreate(String userId, String gameUserId, RequestCallback callback){

        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();

        Map<String,String> p = new HashMap<String,String>();
        appendDeviceInfo(p);
        try {
            p.put("userId",URLEncoder.encode(userId,"utf-8"));
            p.put("gameUserId",URLEncoder.encode(gameUserId,"utf-8"));
            // Same endpoint as doRequestRoleLogin, with create set to "1" and no level.
            p.put("create","1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String req = uriAPI.getRoleLoginUrl();
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status){

                // Failures pass through the HTTP code, the same way role login does.
                LogHelper.trace("json=" + json + " , status=" + status.getMessage());
                if(json != null){
                    if(status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);

                    }else{
                        result.setStatusCode(status.getCode());
                    }
                }else{
                    result.setStatusCode(status.getCode());
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /*
    验证用户
     */
    public void doRequestUser(String userId,RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();

        String req = uriAPI.getRequestUserUrl();
        Map<String,String> p = new HashMap<String,String>();
        // Checks a user id against the server. On success the user is returned but not saved as
        // the login user.
        appendDeviceInfo(p);
        try {
            p.put("uid",URLEncoder.encode(userId,"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AQueryManager.getInstance().postRequest(req,p,new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                if(json != null){
                    if(status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        if(statusCode == 0){
                            JSONObject data = json.optJSONObject("data");
                            if(data != null){
                                MAPIUser user = jsonDataToMAPIUser(data);
                                result.setData(user);
                            }

                        }else{
                            result.setStatusCode(statusCode);
                        }

                    }else{
                        result.setStatusCode(999);
                    }
                }else{
                    result.setStatusCode(999);
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /*
    发送激活邮件
     */
    public void doSendAccountActivationEmail(String userName, RequestCallback callback){
        // The userName argument is sent in the "email" field.
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        String req = uriAPI.getActivationEmailUrl();
        Map<String,String> p = new HashMap<String,String>();
        appendDeviceInfo(p);
        try {
            p.put("email",URLEncoder.encode(userName,"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }
            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                if(json != null){
                    if(status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                    }else{
                        result.setStatusCode(999);
                    }
                }else{
                    result.setStatusCode(999);
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /*
    重置密码
     */
    public void doResetPassword(String email,RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();

        String req = uriAPI.getResetPasswordUrl();
        Map<String,String> p = new HashMap<String, String>();
        appendDeviceInfo(p);
        try {
            p.put("email",URLEncoder.encode(email,"utf-8"));
            // Sends the server type reported by the current ApiUrls, so the value changes after
            // openTestSever.
            p.put("serverType",URLEncoder.encode(uriAPI.getServerType(),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse((JSONObject) object, status);
            }

            private void handleResponse(JSONObject json, AjaxStatus status){
                if(json != null){
                    if(status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);

                    }else{
                        result.setStatusCode(999);
                    }
                }else{
                    result.setStatusCode(999);
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /*
    设备自动登录
     */
    public void doDeviceLogin(RequestCallback callback){
        // Logs in with device fields only. On success the user becomes the login user, and the
        // remembered email user is cleared so the device account replaces it.
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();

        String req = uriAPI.getDeviceLoginUrl();
        HashMap<String,String> p = new HashMap<String, String>();
        appendDeviceInfo(p);
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                if (json != null) {
                    if(status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        if(statusCode == 0){
                            JSONObject data = json.optJSONObject("data");
                            if(data != null){
                                MAPIUser user = jsonDataToMAPIUser(data);
                                // isCreate == 0 marks a newly created account, which is counted
                                // once as a registration.
                                if(user.getIsCreate() == 0){
                                    AppsFlyerLib.getInstance().trackEvent(ContextHolder.getContext(), "af_complete_registration", null);
                                }
                                result.setData(user);
                                setLoginUser(user);
                                MAPISettingUtils.saveObject(ContextHolder.getContext(), SAVE_USER, null);
                            }
                        }else{
                            result.setStatusCode(statusCode);
                        }
                    }else{
                        result.setStatusCode(999);
                    }
                }else{
                    result.setStatusCode(999);
                }
                if(cb != null){
                    cb.callback(result);
                }
            }
        });
    }

    /**
     * Clears the stored guest user by saving null.
     */
    private void clearGuestUser(){
        MAPISettingUtils.saveObject(ContextHolder.getContext(),SAVE_GUEST_USER,null);
    }

    /*
    Facebook登录成功处理
     */
    private void handleFacebookLoginSuccessReq(final Bundle b, RequestCallback callback){
        // This Facebook login path starts from the Bundle built by getFacebookData.
        final RequestCallback cb = callback;

        // A null bundle returns without invoking the callback, so the caller gets no result.
        if (b == null) {
            LogHelper.trace("can't get facebook account information");
            return;
        }

        String req = uriAPI.getFacebookLoginUrl();
        Map<String,String> p = new HashMap<String, String>();

        appendDeviceInfo(p);
        try {
            // fbId is always encoded. Missing name and email are sent as "". If encoding failed,
            // the raw name would be put instead.
            p.put("uid",URLEncoder.encode(b.getString("fbId"), "utf-8"));
            p.put("username", URLEncoder.encode(b.getString("name") == null ? "" : b.getString("name"), "utf-8"));
            p.put("email", URLEncoder.encode(b.getString("email") == null ? "" : b.getString("email"), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            p.put("username", b.getString("name"));
        }
        LogHelper.trace("uid:" + b.getString("fbId") + ", username:" + b.getString("name") + " ,email:" + b.getString("email"));
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                // A new result is built for each response. Unlike the email login, the user is
                // saved whenever "data" is present, even if statusCode is non-zero.
                ResultModel result = new ResultModel();
                if (json != null) {
                    if (status.getCode() == 200) {

                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            MAPIUser user = jsonDataToMAPIUser(data);
                            if(user.getIsCreate() == 0){
                                AppsFlyerLib.getInstance().trackEvent(ContextHolder.getContext(), "af_complete_registration", null);
                            }
                            // Copies the Facebook id from the Graph bundle onto the user before it
                            // is returned and stored.
                            user.setFacebookId(b.getString("fbId"));
                            result.setData(user);
                            setLoginUser(user); //登录成功后，自动保存登录账号信息
                        }

                    } else {
                        // Failures here carry the HTTP status code instead of 999.
                        result.setStatusCode(status.getCode());
                    }
                } else {
                    result.setStatusCode(status.getCode());
                }
                // Called without a null check, so callers must pass a callback.
                cb.callback(result);
            }
        });

    }

    /**
     * Posts the Facebook id and name straight from a Profile, without URL encoding and without an
     * email field. On a 200 response the user is stored whenever data is present.
     */
    private void hangleFacebookLoginSuccessReq(Profile profile,RequestCallback callback){

        String req = uriAPI.getFacebookLoginUrl();
        Map<String,String> p = new HashMap<String, String>();
        p.put("uid",profile.getId());
        p.put("username",profile.getName());
        LogHelper.trace("uid:" + profile.getId() + ", username:" + profile.getName());
        appendDeviceInfo(p);
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                ResultModel result = new ResultModel();
                if (json != null) {
                    if (status.getCode() == 200) {
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);

                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {

                            MAPIUser user = jsonDataToMAPIUser(data);
                            result.setData(user);
                            setLoginUser(user); //登录成功后，自动保存登录账号信息

                        }

                    } else {
                        result.setStatusCode(999);
                    }
                } else {
                    result.setStatusCode(999);
                }
                callback.callback(result);
            }
        });
    }
    /*
    分享链接内容
     */
    public void doFacebookShare(Activity activity ,String title, String description, String imageUrl, String contentUrl, RequestCallback callback){
        // Reuses an existing callbackManager so handleOnActivityResult can route the share result.
        // Results are success, 40002 for cancel, or the fail code with the SDK message.
        final RequestCallback cb = callback;
        if(callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        ShareDialog shareDialog = new ShareDialog(activity);
        final ResultModel result = new ResultModel();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result shareResult) {
                LogHelper.trace("facebook share success");
                result.setSuccessCode();
                result.setMsg("facebook share success");
                if(cb != null){
                    cb.callback(result);
                }
            }

            @Override
            public void onCancel() {
                LogHelper.trace("facebook share cancel");
                result.setStatusCode(40002);
                result.setMsg("facebook share cancel");
                if(cb != null){
                    cb.callback(result);
                }
            }

            @Override
            public void onError(FacebookException e) {
                LogHelper.trace("facebook share error, error:" + e);
                result.setFailCode();
                result.setMsg("facebook share error:" + e.getMessage());
                if(cb != null){
                    cb.callback(result);
                }
            }
        });

        // Empty title, description or URLs are left unset instead of being set to "".
        ShareLinkContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
        if(!TextUtils.isEmpty(title)){
            linkContentBuilder.setContentTitle(title);
        }
        if(!TextUtils.isEmpty(description)){
            linkContentBuilder.setContentDescription(description);
        }
        if(!TextUtils.isEmpty(imageUrl)){
            linkContentBuilder.setImageUrl(Uri.parse(imageUrl));
        }
        if(!TextUtils.isEmpty(contentUrl)){
            linkContentBuilder.setContentUrl(Uri.parse(contentUrl));
        }
        ShareLinkContent linkContent = linkContentBuilder.build();
        // When the dialog cannot show this content, nothing is shown and no callback is invoked.
        if(shareDialog.canShow(linkContent)){
            shareDialog.show(linkContent);
        }
    }



    /*
    Facebook logout
     */
    public void doFacebookLogout(){
        LoginManager loginManager = LoginManager.getInstance();
        // Only clears the Facebook SDK session. The SDK's own login user stays stored.
        loginManager.logOut();
    }

    /*
    Facebook login
     */
    public void doFacebookLogin(final Activity activity, final RequestCallback callback) {

        // A fresh manager is created on every call, so handleOnActivityResult delivers to the
        // callback registered by the latest login.
        callbackManager = CallbackManager.Factory.create();
        LogHelper.trace("=== doFacebookLogin");
        if(TextUtils.isEmpty(getGameId())){
            ResultModel result = new ResultModel();
            result.setFailCode();
            result.setMsg("you should set gameId first");
            callback.callback(result);
        } else {
            LoginManager loginManager = LoginManager.getInstance();
            // The previous Facebook session is ended before asking again for the email and
            // user_friends read permissions.
            loginManager.logOut();
            loginManager.logInWithReadPermissions(activity, Arrays.asList("email", "user_friends"));
            // Reads the token after logOut. When one is present, its Graph details go to the
            // backend at once, besides the onSuccess path registered below.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            LogHelper.trace("=== accessToken:" + accessToken);
            if (accessToken != null) {
                getFacebookDetailInfo(accessToken, callback);
            }

            LogHelper.trace("=== try login manager");
            // The callback is registered after the login UI is started. It still receives the
            // result because that result arrives later through handleOnActivityResult.
            loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
            loginManager.setLoginBehavior(LoginBehavior.SSO_WITH_FALLBACK);
            loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {

                    LogHelper.trace("=== facebook login success");
                    LogHelper.trace("RecentlyGrantedPermissions:" + loginResult.getRecentlyGrantedPermissions());

                    getFacebookDetailInfo(loginResult.getAccessToken(), callback);
                }

                @Override
                public void onCancel() {
                    LogHelper.trace("=== facebook login cancel");
                    if (callback != null) {
                        ResultModel r = new ResultModel();
                        // 590 means cancel and 591 means error. The Google sign-in failure path
                        // also uses 591.
                        r.setStatusCode(590);
                        r.setMsg("login cancel");
                        callback.callback(r);
                    }
                }

                @Override
                public void onError(FacebookException error) {
                    LogHelper.trace("=== facebook login error:" + error);
                    if (callback != null) {
                        ResultModel r = new ResultModel();
                        r.setStatusCode(591);
                        r.setMsg("login error:" + error.getMessage());
                        callback.callback(r);
                    }
                }
            });
        }
    }

    /*
    绑定Facebook
     */
    public void doBindFacebook(final Activity activity, final RequestCallback callback) {
        // Links the logged-in account to a Facebook id. It needs both a game id and a saved login
        // user.
        LogHelper.trace("=== requestBindFacebook");
        if(TextUtils.isEmpty(getGameId())){
            ResultModel result = new ResultModel();
            result.setFailCode();
            result.setData(null);
            result.setMsg("you should set gameId first");
            callback.callback(result);
        }else{
            if (getLoginUser() == null) {
                ResultModel result = new ResultModel();
                result.setFailCode();
                result.setData(null);
                result.setMsg("you should login first");
                callback.callback(result);
            } else {
                LoginManager loginManager = LoginManager.getInstance();
                try {
                    // Logs out only when the Facebook app package is installed and enabled. If the
                    // package is absent, NameNotFoundException is caught and no logout happens.
                    if(activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled){
                        loginManager.logOut();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                LogHelper.trace("=== accessToken:" + accessToken);
                // With a valid token and a loaded profile, the bind request is sent directly and
                // the login UI is skipped.
                if(accessToken != null && !accessToken.isExpired()){
                    Profile profile = Profile.getCurrentProfile();
                    String userId = accessToken.getUserId();
                    LogHelper.trace("=== profile:" + profile + ", userId:" + userId);
                    if(profile != null){
                        FacebookAccount account = new FacebookAccount();
                        account.setFacebookId(profile.getId());
                        account.setName(profile.getName());
                        account.setPictureUrl(profile.getProfilePictureUri(50, 50).toString());

                        bindFacebookInviteInfo(account,callback);

                        return;
                    }
                }

                loginManager.logInWithReadPermissions(activity, Arrays.asList("email", "user_friends"));
                // Created after the login UI is started. It still receives the result through
                // handleOnActivityResult.
                callbackManager = CallbackManager.Factory.create();

                LogHelper.trace("=== try login manager");
                loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
                loginManager.setLoginBehavior(LoginBehavior.SSO_WITH_FALLBACK);
                loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        LogHelper.trace("=== facebook bind success");

                        // The profile may not be loaded yet right after login. The tracker waits
                        // for the first profile change, binds if the new profile is non-null, and
                        // then stops. If that profile is null, no callback is invoked.
                        if (Profile.getCurrentProfile() == null) {

                            LogHelper.trace("=== start profile tracker");
                            profileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {

                                    if (currentProfile != null) {

                                        FacebookAccount account = new FacebookAccount();
                                        account.setFacebookId(currentProfile.getId());
                                        account.setName(currentProfile.getName());
                                        account.setPictureUrl(currentProfile.getProfilePictureUri(50, 50).toString());

                                        bindFacebookInviteInfo(account,callback);
                                    }
                                    profileTracker.stopTracking();
                                }
                            };
                        } else {
                            Profile profile = Profile.getCurrentProfile();

                            FacebookAccount account = new FacebookAccount();
                            account.setFacebookId(profile.getId());
                            account.setName(profile.getName());
                            account.setPictureUrl(profile.getProfilePictureUri(50, 50).toString());

                            bindFacebookInviteInfo(account,callback);

                        }
                    }

                    @Override
                    public void onCancel() {
                        LogHelper.trace("=== facebook bind cancel");
                        if (callback != null) {
                            ResultModel r = new ResultModel();
                            r.setStatusCode(590);
                            r.setMsg("login cancel");
                            callback.callback(r);
                        }
                    }

                    @Override
                    public void onError(FacebookException error) {
                        LogHelper.trace("=== facebook bind error:" + error);
                        if (callback != null) {
                            ResultModel r = new ResultModel();
                            r.setStatusCode(591);
                            r.setMsg("bind error:" + error.getMessage());
                            callback.callback(r);
                        }
                    }
                });
            }
        }
    }

    /**
     * getLoginUser() must be non-null here, which doBindFacebook checks first. On a 200 response,
     * server code 0 maps to success, -1 to 30002, -2 to 30001 and anything else to the fail code.
     * Example: -1 becomes 30002, with the account attached.
     */
    private void bindFacebookInviteInfo(final FacebookAccount account,final RequestCallback callback) {
        final ResultModel result = new ResultModel();

        String req = uriAPI.getBindFacebookUrl();
        Map<String,String> p = new HashMap<String,String>();
        appendDeviceInfo(p);
        try {
            p.put("userId",URLEncoder.encode(getLoginUser().getId(),"utf-8"));
            p.put("fbId",URLEncoder.encode(account.getFacebookId(),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url, (JSONObject) object, status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status) {

                LogHelper.trace("json=" + json + " , status=" + status.getCode());
                if (json != null) {
                    // Read before the HTTP check, so a non-200 response that carries JSON reports
                    // the server's statusCode and msg.
                    int statusCode = json.optInt("statusCode");
                    String msg = json.optString("msg");

                    if (status.getCode() == 200) {
                        switch (statusCode){
                            case 0:
                                result.setSuccessCode();
                                break;
                            case -1:
                                result.setStatusCode(30002);
                                break;
                            case -2:
                                result.setStatusCode(30001);
                                break;
                            default:
                                result.setFailCode();
                                break;
                        }
                        result.setData(account);
                        result.setMsg(msg);
                    } else {
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                    }
                } else {
                    result.setStatusCode(status.getCode());
                }
                if (callback != null) {
                    callback.callback(result);
                }
            }
        });
    }


    /*
    邀请朋友
     */
    public void doFacebookInvite(Activity activity,String message ,ArrayList<String> inviteIds, final RequestCallback callback){
        // Reuses an existing callbackManager so handleOnActivityResult can route the dialog
        // result.
        if(callbackManager == null){
            callbackManager = CallbackManager.Factory.create();
        }
        GameRequestDialog gameRequestDialog = new GameRequestDialog(activity);
        gameRequestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                result.getRequestId();

                ResultModel r = new ResultModel();
                r.setSuccessCode();
                callback.callback(r);
            }

            @Override
            public void onCancel() {
                ResultModel r = new ResultModel();
                r.setFailCode();
                r.setMsg("onCancel");
                callback.callback(r);
            }

            @Override
            public void onError(FacebookException e) {
                ResultModel r = new ResultModel();
                r.setFailCode();
                r.setMsg(e.getMessage());
                callback.callback(r);
            }
        });

        // Joins ids with a trailing comma. Example: ["a","b"] gives "a,b,".
        StringBuilder sb = new StringBuilder();
        for(String id: inviteIds){
            sb.append(id + ",");
        }

        GameRequestContent content = new GameRequestContent.Builder()
                .setMessage(message)
                .setTo(sb.toString()).build();
        gameRequestDialog.show(content);
    }

    public void getFacebookInviteRequest(final RequestCallback callback){
        // With no current Facebook token, the fail code is returned and no Graph call is made.
        AccessToken token = AccessToken.getCurrentAccessToken();
        if(token == null){
            ResultModel r = new ResultModel();
            r.setFailCode();
            r.setMsg("Facebook没有绑定");
            if(callback != null){
                callback.callback(r);
            }
            return;
        }
        GraphRequest.Callback cb = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                LogHelper.trace("getFacebookInviteRequest：" + response.toString());
                ResultModel r = new ResultModel();
                int code = 0;
                try {
                    // Uses the HTTP code of the Graph connection. Anything other than 200 returns
                    // that code with the Graph error message.
                    code = response.getConnection().getResponseCode();
                    if(code != 200){
                        r.setStatusCode(response.getConnection().getResponseCode());
                        r.setMsg(response.getError().getErrorMessage());
                        if(callback != null){
                            callback.callback(r);
                        }
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    r.setFailCode();
                    r.setMsg(response.getError().getErrorMessage());
                    if(callback != null){
                        callback.callback(r);
                    }
                    return;
                }
                // Collects each distinct sender id once. Example: two requests from sender X and
                // one from Y give [X, Y]. Only the sender list is returned, and an empty or
                // missing "data" array still reports success with an empty list.
                List<String> ids = new ArrayList<String>();
                List<String> senders = new ArrayList<String>();
                JSONObject dataJson = response.getJSONObject();
                JSONArray jsonArray = dataJson.optJSONArray("data");
                if(jsonArray != null && jsonArray.length() >= 1){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // An entry missing "from" or "id" throws a JSONException, is skipped,
                            // and the loop goes on.
                            JSONObject o = jsonArray.getJSONObject(i).getJSONObject("from");
                            String fromId = o.getString("id");
                            if(!senders.contains(fromId)){
                                senders.add(fromId);
                            }
                            ids.add(jsonArray.getJSONObject(i).getString("id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    r.setSuccessCode();
                    r.setData(senders);
                    if(callback != null){
                        callback.callback(r);
                    }
                }else{
                    r.setSuccessCode();
                    r.setData(senders);
                    if(callback != null){
                        callback.callback(r);
                    }
                }
            }
        };

        Bundle params = new Bundle();
        Set<String> permissions = new HashSet<String>();
        permissions.addAll(Arrays.asList(new String[] {
                ID, NAME
        }));
        params.putString("fields", TextUtils.join(",", permissions));
        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                "me/apprequests", null, HttpMethod.GET, cb);
        request.executeAsync();

    }

    public void clearFacebookInviteRequest(String requestId){
        // Deletes one app request by its id. The response is only printed, and no callback is
        // invoked.
        GraphRequest deleteRequest = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                requestId,
                null,
                HttpMethod.DELETE,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        System.out.println("deleteRequestResult:" + response.toString());
                    }
                }
        );
        deleteRequest.executeAsync();
    }

    private void getFacebookInviteResult(String requestId){
        // Fetches one request object by id. The response is only printed.
        GraphRequest deleteRequest = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                requestId,
                null,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        System.out.println("requestResult:" + response.toString());
                        JSONObject result = response.getJSONObject();

                    }
                }
        );
        deleteRequest.executeAsync();
    }


    /*
    请求可邀请的朋友
     */
    public void getFacebookInvitableFriends(int count,final RequestCallback callback){
        // Without a token, the fail code is returned at once.
        AccessToken token = AccessToken.getCurrentAccessToken();
        if(token == null){
            LogHelper.trace("facebook access token is null");
            ResultModel r = new ResultModel();
            r.setFailCode();
            r.setMsg("Facebook没有绑定");
            if(callback != null){
                callback.callback(r);
            }
            return;
        }
        Bundle params = new Bundle();
        Set<String> permissions = new HashSet<String>();
        permissions.addAll(Arrays.asList(new String[]{
                ID, NAME, PICTURE
        }));
        params.putString("fields", TextUtils.join(",", permissions));
        // The limit caps the number of friends Graph returns. Example: count 20 sends limit "20".
        params.putString("limit",String.valueOf(count));
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "me/invitable_friends",
                null,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        LogHelper.trace("response:" + response.toString());
                        ResultModel r = new ResultModel();
                        int code = 0;
                        try {
                            code = response.getConnection().getResponseCode();
                            if(code != 200){
                                r.setStatusCode(response.getConnection().getResponseCode());
                                r.setMsg(response.getError().getErrorMessage());
                                if(callback != null){
                                    callback.callback(r);
                                }
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            r.setFailCode();
                            r.setMsg(response.getError().getErrorMessage());
                            if(callback != null){
                                callback.callback(r);
                            }
                            return;
                        }

                        List<FacebookInvitableFriend> friends = new ArrayList<FacebookInvitableFriend>();
                        JSONObject dataJson = response.getJSONObject();
                        JSONArray jsonArray = dataJson.optJSONArray("data");
                        if(jsonArray != null && jsonArray.length() >= 1){
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    // The entry's id is stored as the invite token. Entries
                                    // missing id, name or picture.data.url are skipped.
                                    String inviteId = jsonArray.getJSONObject(i).getString(ID);
                                    String name = jsonArray.getJSONObject(i).getString(NAME);
                                    String avatar = jsonArray.getJSONObject(i).getJSONObject(PICTURE).getJSONObject("data").getString("url");

                                    FacebookInvitableFriend f = new FacebookInvitableFriend();
                                    f.setInviteToken(inviteId);
                                    f.setName(name);
                                    f.setPictureUrl(avatar);

                                    friends.add(f);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            r.setData(friends);
                            r.setSuccessCode();
                            if(callback != null){
                                callback.callback(r);
                            }
                        }else{
                            // An empty result still counts as success, with an empty list and an
                            // explanatory message.
                            r.setSuccessCode();
                            r.setData(friends);
                            r.setMsg("invitable friends is null");
                            if(callback != null){
                                callback.callback(r);
                            }
                        }
                    }
                }
        );
        request.setParameters(params);
        request.executeAsync();
        LogHelper.trace("GraphRequest start: invitable_friends");
    }

    /**
     * Requests the listed profile fields for the given token. The parsed bundle, null if the
     * object is null or unparseable, goes to handleFacebookLoginSuccessReq.
     */
    private void getFacebookDetailInfo(AccessToken accessToken,final RequestCallback cb){
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        handleFacebookLoginSuccessReq(getFacebookData(object),cb);
                    }
                }
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, first_name, name, last_name, email, gender, birthday, location");
        request.setParameters(parameters);
        request.executeAsync();
    }
    /**
     * Same Graph request without location. It maps the bundle to a FacebookAccount that uses the
     * 200x150 picture URL, or reports the fail code when the bundle is null.
     */
    private void getFacebookBindingDetailInfo(AccessToken accessToken,final RequestCallback cb){
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        Bundle b = getFacebookData(object);
                        ResultModel model = new ResultModel();
                        if (b == null) {
                            model.setFailCode();
                            model.setMsg("无法获取Facebook账号信息");
                            if (cb != null) {
                                cb.callback(model);
                            }

                        } else {
                            FacebookAccount account = new FacebookAccount();
                            account.setFacebookId(b.getString("fbId"));
                            account.setName(b.getString("name"));
                            account.setPictureUrl(b.getString("profile_pic"));
                            model.setSuccessCode();
                            model.setData(account);
                            if (cb != null) {
                                cb.callback(model);
                            }
                        }
                    }
                }
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, first_name, name, last_name, email, gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Returns null when the object is null, lacks "id", or a field has the wrong type. Optional
     * fields are copied only when present. Example: {"id":"5","name":"A"} gives fbId "5", name "A"
     * and a picture URL for id 5.
     */
    private Bundle getFacebookData(JSONObject object) {

        Bundle bundle = null;
        if (object != null) {
            try {
                Bundle data = new Bundle();

                String id = object.getString("id");
                try {
                    URL profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");
                    LogHelper.trace("profile_pic" + profile_pic);
                    data.putString("profile_pic", profile_pic.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
                data.putString("fbId", id);
                if (object.has("first_name"))
                    data.putString("first_name", object.getString("first_name"));
                if (object.has("name"))
                    data.putString("name", object.getString("name"));
                if (object.has("last_name"))
                    data.putString("last_name", object.getString("last_name"));
                if (object.has("email"))
                    data.putString("email", object.getString("email"));
                if (object.has("gender"))
                    data.putString("gender", object.getString("gender"));
                if (object.has("birthday"))
                    data.putString("birthday", object.getString("birthday"));
                // "location" is an object, so only its "name" is copied. A location without a name
                // makes the whole bundle null.
                if (object.has("location"))
                    data.putString("location", object.getJSONObject("location").getString("name"));
                bundle = data;

            } catch (JSONException e) {
                LogHelper.trace("Error parsing JSON");
            }
        }

        return bundle;
    }

    /*
    Google plus logout
     */
    public void doGooglePlusLogout(final Activity activity){
        // A new client is built just to sign out, and signOut runs once it connects. No callback
        // reports completion.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        mGoogleApiClient.connect();
        mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {

                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        });
    }

    /*
    Google plus login
     */

    public void doGooglePlusLogin(final Activity activity, final RequestCallback callback){
        // A missing game id is reported directly to the callback, which must be non-null.
        if(TextUtils.isEmpty(getGameId())){
            ResultModel result = new ResultModel();
            result.setFailCode();
            result.setMsg("you should set gameId first");
            callback.callback(result);
        }else {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            mGoogleApiClient.connect();
            mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {

                    // Signing out first makes the account chooser appear again instead of reusing
                    // the last account.
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                    // Stored for handleOnActivityResult, which delivers the sign-in result under
                    // MAPI_GOOGLE_PLUS_LOGIN_RC.
                    googlePlusLoginCb = callback;
                    googleApiActivity = activity;

                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build();
                    // mGoogleApiClient now points to this new client. handleOnActivityResult later
                    // disconnects this one.
                    mGoogleApiClient = new GoogleApiClient.Builder(activity)
                            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                            .build();
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                    activity.startActivityForResult(signInIntent, MAPI_GOOGLE_PLUS_LOGIN_RC);
                }

                @Override
                public void onConnectionSuspended(int i) {

                }
            });
        }

    }

    /**
     * Sends the Google account id, plus display name and email as "" when absent. On success the
     * user is saved and a new account sends the registration event.
     */
    private void handleGooglePlusSuccessReq(GoogleSignInAccount acct, RequestCallback callback){
        final RequestCallback cb = callback;
        String req = uriAPI.getGoogleLoginUrl();
        Map<String,String> p = new HashMap<String,String>();
        appendDeviceInfo(p);

        try {
            p.put("uid",URLEncoder.encode(acct.getId(),"utf-8"));
            p.put("username",URLEncoder.encode(acct.getDisplayName() == null ? "" : acct.getDisplayName(),"utf-8"));
            p.put("email",URLEncoder.encode(acct.getEmail() == null ? "" : acct.getEmail(),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }



        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }

            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                ResultModel result = new ResultModel();
                if(json != null){
                    if(status.getCode() == 200){

                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        if(statusCode == 0){
                            JSONObject data = json.optJSONObject("data");
                            if(data != null){
                                MAPIUser user = jsonDataToMAPIUser(data);
                                if(user.getIsCreate() == 0){
                                    AppsFlyerLib.getInstance().trackEvent(ContextHolder.getContext(), "af_complete_registration", null);
                                }
                                result.setData(user);
                                setLoginUser(user); //登录成功后，自动保存登录账号信息


                            }

                        }else{
                            result.setStatusCode(statusCode);
                        }

                    }else{
                        result.setStatusCode(999);
                    }
                }else{
                    result.setStatusCode(999);
                }
                // Called without a null check, and handleOnActivityResult only calls this method
                // with a non-null callback.
                cb.callback(result);
            }
        });
    }



    /**
     * 处理Activity的回调结果
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case MAPI_FACEBOOK_INVITE_RC:
            case MAPI_FACEBOOK_LOGIN_RC:
            case MAPI_FACEBOOK_SHARE_RC:
                if (callbackManager != null) {
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case MAPI_IN_APP_BILLING_RC:
                if (mHelper != null) {
                    mHelper.handleActivityResult(requestCode, resultCode, data);
                }
                break;
            case MAPI_GOOGLE_PLUS_LOGIN_RC:

                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

                LogHelper.trace("handleSignInResult:" + result.isSuccess());

                if (result.isSuccess()) {

                    GoogleSignInAccount acct = result.getSignInAccount();

                    String personName = acct.getDisplayName();
                    String personEmail = acct.getEmail();
                    String personId = acct.getId();

                    LogHelper.trace("## mFullName:" + personName + ", mEmail:" + personEmail + ", UID:" + personId);
                    // The result is delivered only if doGooglePlusLogin stored a callback when its
                    // client connected.
                    if (googlePlusLoginCb != null) {
                        handleGooglePlusSuccessReq(acct, googlePlusLoginCb);
                    }
                } else {
                    LogHelper.trace("result.getStatus():" + result.getStatus());
                    LogHelper.trace("result.getStatus() statusCode:" + result.getStatus().getStatusCode());
                    LogHelper.trace("result.getStatus() statusMessage:" + result.getStatus().getStatusMessage());
                    if (googlePlusLoginCb != null) {
                        ResultModel r = new ResultModel();
                        // A failed sign-in reports 591 with the Google status message.
                        r.setStatusCode(591);
                        r.setMsg(result.getStatus().getStatusMessage());

                        googlePlusLoginCb.callback(r);
                    }
                }

                // Disconnects the client built in onConnected once the result has been handled.
                if (mGoogleApiClient != null && googleApiActivity != null) {
                    mGoogleApiClient.disconnect();
                }
                break;

        }
    }

    /*
    Google Play内购
    activity:调用inAppBilling的界面
    sku:商品id
    payload:商品透传数据
    autoConsume:是否自动消耗商品
     */
    public void doGooglePlayInAppBilling(final Activity activity, final String sku, final String payload, final boolean autoConsume, final RequestCallback callback){

        // checkPayloadEnable makes a blocking network request, so it runs on a worker thread. The
        // billing setup is then posted back through AQUtility.post.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //payload校验
                ResultModel model = checkPayloadEnable(payload);
                // A rejected payload is reported from the worker thread, without a null check on
                // callback.
                if(model.getStatusCode() != 0){
                    callback.callback(model);
                }else{
                    AQUtility.post(new Runnable(){
                        @Override
                        public void run() {
                            needToGooglePlayInBilling = false;
                            // A new helper for every purchase call, so doGoogleProductConsume and
                            // handleOnActivityResult use the one from the latest call.
                            mHelper = new BillingHelper(activity,null);
                            if(debug){
                                mHelper.enableDebugLogging(true);
                            }
                            LogHelper.trace("Starting setup.");
                            mHelper.startSetup(new BillingHelper.SetupFinishedListener() {
                                @Override
                                public void onSetupFinished(BillingResult result) {
                                    LogHelper.trace("Setup finished. result:" + result);
                                    ResultModel model;

                                    if (!result.isSuccess()) {
                                        // Billing unavailable on the device is reported as 10001.
                                        // Other setup failures are reported as 500.
                                        if(result.getResponse() == BillingHelper.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE){
                                            model = new ResultModel();
                                            model.setStatusCode(10001);
                                            if(callback != null){
                                                callback.callback(model);
                                            }
                                        }else{
                                            inAppBillingError(callback,"Problem setting up in-app billing: " + result);
                                        }
                                        return;
                                    }

                                    if (mHelper == null) return;

                                    InventoryQueryCallback inventoryQueryCallback = new InventoryQueryCallback(activity,sku,payload,autoConsume,callback);

                                    // Each purchases-updated broadcast queries the inventory again
                                    // with the same callback, so a purchase completed outside the
                                    // app is picked up.
                                    mBroadcastReceiver = new IabBroadcastReceiver(new IabBroadcastReceiver.BroadcastListener(){
                                        @Override
                                        public void onBroadcastReceived() {
                                            LogHelper.trace("Received broadcast notification. Querying inventory.");
                                            try {
                                                mHelper.queryInventoryAsync(inventoryQueryCallback);
                                            } catch (BillingHelper.BillingException e) {
                                                inAppBillingError(callback,"Error querying inventory. Another async operation in progress.");
                                            }
                                        }
                                    });

                                    IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                                    activity.registerReceiver(mBroadcastReceiver, broadcastFilter);

                                    try {
                                        // The inventory result decides between verifying,
                                        // consuming or launching a new purchase.
                                        mHelper.queryInventoryAsync(inventoryQueryCallback);
                                    } catch (BillingHelper.BillingException e) {
                                        inAppBillingError(callback,"Error querying inventory. Another async operation in progress.");
                                    }
                                }
                            });

                        }
                    });
                }
            }
        }).start();

    }

    /**
     * For callers that did not auto-consume. It needs the mHelper left by an earlier purchase
     * call, and reports the fail code when there is none.
     */
    public void doGoogleProductConsume(Purchase purchase,RequestCallback callback){
        if (mHelper == null){
            if(callback != null){
                ResultModel result = new ResultModel();
                result.setFailCode();
                result.setMsg("Error consuming: IAPHelper cannot be null");
                callback.callback(result);
            }
            return;
        }
        try {
            ConsumeCallback consumeCallback = new ConsumeCallback(callback);
            mHelper.consumeAsync(purchase,consumeCallback);
        }catch (BillingHelper.BillingException e){
            if(callback != null){
                ResultModel result = new ResultModel();
                result.setFailCode();
                result.setMsg("Error consuming. Another async operation in progress.");
                callback.callback(result);
            }
        }
    }

    /**
     * Reports the consume outcome to the caller of doGoogleProductConsume.
     */
    class ConsumeCallback implements BillingHelper.ConsumeFinishedListener {
        private RequestCallback callback;
        public ConsumeCallback(RequestCallback callback){
            this.callback = callback;
        }

        @Override
        public void onConsumeFinished(Purchase purchase, BillingResult result) {
            LogHelper.trace("Consumption finished. Purchase: " + purchase + ", result: " + result);

            String errorMsg = null;
            // A billing failure overwrites the null-helper message. A successful result with no
            // helper still reports the fail code.
            if (mHelper == null) {
                errorMsg = "Error while consuming:IabHelper cannot be null";
            }
            if (result.isSuccess()) {
                LogHelper.trace("Consumption successful. Provisioning.");
            }
            else {
                errorMsg = "Error while consuming: " + result;
            }
            LogHelper.trace("End consumption flow.");
            if(callback != null){
                ResultModel r = new ResultModel();
                if(errorMsg == null){
                    r.setSuccessCode();
                }else{
                    r.setFailCode();
                    r.setMsg(errorMsg);
                }
                callback.callback(r);
            }
        }
    }

    /**
     * Finishes the auto-consume of a purchase. If InventoryQueryCallback flagged that the consumed
     * item was owned beforehand, it then launches the purchase of the same SKU.
     */
    class GasConsumeCallback implements BillingHelper.ConsumeFinishedListener {
        private Activity activity;
        private String sku;
        private String payload;
        private boolean autoConsume;
        private RequestCallback callback;
        public GasConsumeCallback(Activity activity,String sku,String payload,boolean autoConsume,RequestCallback callback){
            this.activity = activity;
            this.sku = sku;
            this.payload = payload;
            this.autoConsume = autoConsume;
            this.callback = callback;
        }

        @Override
        public void onConsumeFinished(Purchase purchase, BillingResult result) {
            LogHelper.trace("Consumption finished. Purchase: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isSuccess()) {
                LogHelper.trace("Consumption successful. Provisioning.");
            }
            else {
                // A failed consume is reported as 500, and the method still goes on to the
                // relaunch check below.
                inAppBillingError(callback,"Error while consuming: " + result);
            }
            LogHelper.trace("End consumption flow.");
            // True only on the owned-item path. On the normal PurchaseListener path it stays false
            // from the reset at setup.
            if(needToGooglePlayInBilling){
                try {
                    PurchaseListener purchaseListener = new PurchaseListener(activity,sku,payload,autoConsume,callback);
                    mHelper.launchPurchaseFlow(activity, sku, MAPI_IN_APP_BILLING_RC,purchaseListener,payload);
                } catch (BillingHelper.BillingException e) {
                    inAppBillingError(callback,"Error launching purchase flow. Another async operation in progress.");
                    return;
                }

            }
        }
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    class InventoryQueryCallback implements BillingHelper.InventoryFinishedListener {
        /**
         * Holds the purchase request while the inventory query runs, so the follow-up purchase,
         * consume or verify goes to the same caller.
         */
        private Activity activity;
        private String sku;
        private String payload;
        private boolean autoConsume;
        private RequestCallback callback;
        public InventoryQueryCallback(Activity activity,String sku,String payload,boolean autoConsume, RequestCallback callback){
            this.activity = activity;
            this.sku = sku;
            this.payload = payload;
            this.autoConsume = autoConsume;
            this.callback = callback;
        }

        @Override
        public void onQueryInventoryFinished(BillingResult result,
                                             Inventory inventory) {
            LogHelper.trace("Query inventory finished.");
            // Returns without invoking the callback.
            if (mHelper == null){
                ResultModel r = new ResultModel();
                r.setFailCode();
                r.setMsg("IabHelper can't null");
                return;
            }
            if (result.isFailure()) {
                inAppBillingError(callback,"Failed to query inventory: " + result);
                return;
            }
            LogHelper.trace("Query inventory was successful.");

            // Do we have the purchase we are interested in?
            Purchase purchase = inventory.getPurchase(sku);
            // Owned purchase: with autoConsume and googlePayAutoConsume both set, it is consumed
            // and then bought again. With either flag off, the owned purchase is verified. With no
            // owned purchase, the purchase flow is launched and PurchaseListener takes over.
            if (purchase != null && verifyDeveloperPayload(purchase)) {
                if(autoConsume){
                    if(googlePayAutoConsume){
                        needToGooglePlayInBilling = true;
                        try {
                            GasConsumeCallback consumeFinishedListener = new GasConsumeCallback(this.activity,this.sku,this.payload,this.autoConsume,this.callback);
                            mHelper.consumeAsync(purchase, consumeFinishedListener);
                        } catch (BillingHelper.BillingException e) {
                            inAppBillingError(callback,"Error consuming. Another async operation in progress.");
                            return;
                        }
                    }else{
                        LogHelper.trace("==>Inventory's Purchase<==");
                        verifyGooglePayResult(purchase,callback);
                    }
                }else{
                    LogHelper.trace("Robin-purchase:" + purchase.toString() + ", sku:" + sku);
                    verifyGooglePayResult(purchase,callback);
                }
            }else{
                LogHelper.trace("==>launchPurchaseFlow");
                try {
                    PurchaseListener purchaseListener = new PurchaseListener(this.activity,this.sku,this.payload,this.autoConsume,this.callback);
                    mHelper.launchPurchaseFlow(activity, sku, MAPI_IN_APP_BILLING_RC,purchaseListener,payload);
                } catch (BillingHelper.BillingException e) {
                    inAppBillingError(callback,"Error launching purchase flow. Another async operation in progress.");
                    return;
                }
            }
        }
    }

    /**
     * Every billing error reaches the caller as status 500 with the given text, and is logged.
     */
    private void inAppBillingError(RequestCallback callback,String toastMsg){
        LogHelper.trace("**** in app billing Error: " + toastMsg);
        if(callback != null){
            ResultModel r = new ResultModel();
            r.setStatusCode(500);
            r.setMsg(toastMsg);

            callback.callback(r);
        }
    }

    /** Accepts the developer payload of every purchase. **/
    boolean verifyDeveloperPayload(Purchase p) {
        return true;
    }

    /**
     * 验证Google内购支付记录
     */
    private void verifyGooglePayResult(final Purchase purchase,final RequestCallback callback){

        // uid is "" when nobody is logged in.
        MAPIUser user = getLoginUser();
        String uid = "";
        if(user != null){
            uid = user.getId();
        }
        HashMap<String,String> p = new HashMap<String,String>();

        p.put("uid",uid);
        // The purchase's original JSON is sent through ByteEncoder, while its other fields go as
        // plain values.
        p.put("jsonContent", ByteEncoder.encode(purchase.getOriginalJson().getBytes(),false));
        p.put("orderId",purchase.getOrderId());
        p.put("productId",purchase.getSku());
        p.put("productType",purchase.getItemType());
        p.put("payload",purchase.getDeveloperPayload());
        p.put("payToken",purchase.getToken());
        p.put("signature",purchase.getSignature());
        p.put("from","google");
        // Device fields are added after the purchase fields and use distinct keys.
        appendDeviceInfo(p);

        String req = uriAPI.getPayVerifyUrl();
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }
            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                LogHelper.trace("Google验证结果：" + json);
                ResultModel result = new ResultModel();
                // The purchase is attached on every outcome, so the caller can consume it once
                // verification succeeds.
                result.setData(purchase);
                // Verified means both JSON and HTTP 200. 20002 means verification failed and 20001
                // a timeout. Other server codes pass through with msg, and transport failures
                // carry the HTTP code and message.
                if(json != null && status.getCode() == 200){
                    int statusCode = json.optInt("statusCode");
                    String msg = json.optString("msg");

                    if(statusCode == 0){
                        result.setSuccessCode();
                        if (callback != null) {
                            callback.callback(result);
                        }


                    }else if(statusCode == 20002){
                        result.setStatusCode(20002);
                        result.setMsg("google pay verify fail");
                        if (callback != null) {
                            callback.callback(result);
                        }


                    }else if(statusCode == 20001){
                        result.setStatusCode(20001);
                        result.setMsg("google pay verify timeout");
                        callback.callback(result);
                    }else{
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        callback.callback(result);
                    }
                }else{
                    result.setStatusCode(status.getCode());
                    result.setMsg(status.getMessage());
                    callback.callback(result);
                }
            }
        });
    }

    /**
     * 验证OneStore内购支付记录
     */
    private void verifyOneStorePayResult(final Response response,final String payload,final RequestCallback callback){

        // uid is "" when nobody is logged in.
        MAPIUser user = getLoginUser();
        String uid = "";
        if(user != null){
            uid = user.getId();
        }
        String productId = "";
        String productType = "";
        // Only the first product of the response is reported. With no products, productId and
        // productType stay "".
        if(response != null && response.result != null){
            List<Response.Product> products = response.result.product;
            if(products.size() > 0){
                Response.Product product = products.get(0);
                productId = product.id;
                productType = product.kind;
            }
        }

        final HashMap<String,String> p = new HashMap<String,String>();

        p.put("uid",uid);
        // The OneStore transaction id becomes orderId and the receipt is sent Base64-encoded.
        p.put("orderId",response.result.txid);
        p.put("jsonContent",Base64Codec.encode(response.result.receipt.getBytes()));
        p.put("productId",productId);
        p.put("productType",productType);
        p.put("payload",payload);
        p.put("from","onestore");
        p.put("ver","3");
        appendDeviceInfo(p);

        final String req = uriAPI.getPayVerifyUrl();
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }
            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                LogHelper.trace("OneStore验证结果：" + json);
                ResultModel result = new ResultModel();
                result.setData(response);
                // Same code mapping as the Google verification, with the OneStore response
                // attached as data.
                if(json != null && status.getCode() == 200){
                    int statusCode = json.optInt("statusCode");
                    String msg = json.optString("msg");

                    if(statusCode == 0){
                        result.setSuccessCode();
                        if(callback != null){
                            callback.callback(result);
                        }

                    }else if(statusCode == 20002){
                        result.setStatusCode(20002);
                        result.setMsg("onestore verify fail");
                        if(callback != null){
                            callback.callback(result);
                        }

                    }else if(statusCode == 20001){
                        result.setStatusCode(20001);
                        result.setMsg("verify timeout");

                        // On a 20001 timeout, the URL and full params are saved so
                        // checkUntreatedOrder can post them again later.
                        VerifyTimeoutOrderData timeoutData = new VerifyTimeoutOrderData();
                        timeoutData.setCreateTime(System.currentTimeMillis());
                        timeoutData.setVerifyUrl(url);
                        timeoutData.setParams(p);
                        timeoutData.setPayType(PayType.OneStore);
                        Repository.saveVerifyTimeoutOrder(ContextHolder.getContext(),timeoutData);

                        if(callback != null){
                            callback.callback(result);
                        }
                    }else{
                        result.setStatusCode(statusCode);
                        result.setMsg(msg);
                        if(callback != null){
                            callback.callback(result);
                        }
                    }
                }else{

                    // A transport failure or non-200 response is saved for retry in the same way
                    // before the HTTP code is reported.
                    VerifyTimeoutOrderData timeoutData = new VerifyTimeoutOrderData();
                    timeoutData.setCreateTime(System.currentTimeMillis());
                    timeoutData.setVerifyUrl(url);
                    timeoutData.setParams(p);
                    timeoutData.setPayType(PayType.OneStore);
                    Repository.saveVerifyTimeoutOrder(ContextHolder.getContext(),timeoutData);

                    result.setStatusCode(status.getCode());
                    result.setMsg(status.getMessage());
                    if(callback != null) {
                        callback.callback(result);
                    }
                }
            }
        });

    }

    /*
    再次验证支付订单
     */
    public void checkUntreatedOrder(final RequestCallback callback){
        // Reposts the saved URL and params of an order whose verification timed out. With none
        // saved, it reports 20011 through a callback that must be non-null.
        ResultModel result = new ResultModel();
        final VerifyTimeoutOrderData untreated = Repository.getVerifyTimeoutOrder(ContextHolder.getContext());
        if (untreated == null){
            result.setStatusCode(20011);
            callback.callback(result);
        }else{

            AQueryManager.getInstance().postRequest(untreated.getVerifyUrl(), untreated.getParams(), new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url,(JSONObject)object,status);
                }
                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    LogHelper.trace("验证超时订单的支付结果：" + json);
                    ResultModel result = new ResultModel();
                    if(json != null && status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        String msg = json.optString("msg");
                        switch (statusCode){
                            case 0:
                                result.setSuccessCode();
                                // Only a confirmed success removes the saved order. Failure and
                                // timeout keep it for another call.
                                Repository.clearVerifyTimeoutOrderData(ContextHolder.getContext());
                                break;
                            case 20002:
                                result.setStatusCode(20002);
                                result.setMsg("verify fail");
                                break;
                            case 20001:
                                result.setStatusCode(20001);
                                result.setMsg("verify timeout");
                                break;
                            default:
                                result.setStatusCode(statusCode);
                                result.setMsg(msg);
                                break;
                        }
                        // For Google orders, a Purchase is rebuilt from the saved params so the
                        // caller can consume it. OneStore orders are only logged.
                        if(untreated.getPayType() == PayType.GOOGLE){
                            Purchase p = new Purchase();
                            p.setItemType(untreated.getParams().get("productType"));
                            p.setSku(untreated.getParams().get("productId"));
                            p.setToken(untreated.getParams().get("payToken"));
                            result.setData(p);
                        }else if(untreated.getPayType() == PayType.OneStore){
                            LogHelper.trace("txid:" + untreated.getParams().get("orderId"));
                            LogHelper.trace("receipt:" + untreated.getParams().get("jsonContent"));
                        }
                        if(callback != null){
                            callback.callback(result);
                        }

                    }else{
                        if(untreated.getPayType() == PayType.GOOGLE){
                            Purchase p = new Purchase();
                            p.setItemType(untreated.getParams().get("productType"));
                            p.setSku(untreated.getParams().get("productId"));
                            p.setToken(untreated.getParams().get("payToken"));
                            result.setData(p);
                        }else if(untreated.getPayType() == PayType.OneStore){
                            LogHelper.trace("txid:" + untreated.getParams().get("orderId"));
                            LogHelper.trace("receipt:" + untreated.getParams().get("jsonContent"));
                        }
                        result.setStatusCode(status.getCode());
                        result.setMsg(status.getMessage());
                        if(callback != null) {
                            callback.callback(result);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the same purchase fields as Google verification, without orderId and with Base64
     * JSON, and hands them to postAddPayLogReq.
     */
    private void processAddPayLogReq(final Purchase purchase){
        MAPIUser user = getLoginUser();
        String uid = "";
        if(user != null){
            uid = user.getId();
        }
        HashMap<String,String> p = new HashMap<String,String>();
        p.put("uid",uid);
        p.put("jsonContent",Base64Codec.encode(purchase.getOriginalJson().getBytes()));
        p.put("productId",purchase.getSku());
        p.put("productType",purchase.getItemType());
        p.put("payload",purchase.getDeveloperPayload());
        p.put("payToken",purchase.getToken());
        p.put("signature",purchase.getSignature());
        p.put("from","google");
        appendDeviceInfo(p);

        postAddPayLogReq(p);
    }

    /**
     * Posts the pay log. On transport failure or non-200, it stamps logTime with the
     * server-adjusted clock and queues the params as a BackgroundPost under a random UUID for
     * processBackgroundPost. Success is not reported anywhere.
     */
    private void postAddPayLogReq(final HashMap<String,String>p){
        String req = uriAPI.getPayVerifyUrl();
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }
            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                boolean logSave = json != null && status.getCode() == 200;
                if(!logSave){
                    // Example: now 5000 with differenceOfTime 600 gives logTime "5600".
                    p.put("logTime",System.currentTimeMillis()+differenceOfTime+"");
                    BackgroundPost bgp = new BackgroundPost();
                    bgp.setId(UUID.randomUUID().toString());
                    bgp.setUrl(url);
                    bgp.setParams(p);
                    bgp.setCreateTime(System.currentTimeMillis());
                    CommAPI.addBackgrounPost(bgp);
                }
            }
        });
    }

    public void onDestroy(){
        // Only set once doOneStorePayment has run.
        if(iapPlugin != null){
            iapPlugin.exit();
        }
    }

    public static boolean isGuestEnable() {
        return guestEnable;
    }

    /*
    用户自定义AppsFlylyer上的数据记录
     */

    public static void appsFlyerStartTracking(Application application, String key){
        // IMEI and Android ID collection are disabled before startTracking, so the tracking
        // session starts with these settings in place.
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setCollectAndroidID(false);
        AppsFlyerLib.getInstance().startTracking(application,key);
    }
    public static void appsFlyerTrackEvent(Context activity, String eventName, Map<String, Object> eventsValues){
        AppsFlyerLib.getInstance().trackEvent(activity,eventName,eventsValues);
    }

    /**
     * Passes straight through to AdWordsConversionReporter.
     */
    public static void adWordsConversionReporter_reportWithConversionId(Context activity,
                                                                        String conversionId, String conversionLabel, String conversionValue,
                                                                        boolean isRepeatable) {
        AdWordsConversionReporter.reportWithConversionId(activity, conversionId, conversionLabel, conversionValue, isRepeatable);
    }

    /**
     * Blocking network call, so callers run it off the main thread. Status 0 allows the payment.
     * The server echoes "timestamp" and adds "serverTime", and their difference updates
     * differenceOfTime. Transport failures give 999.
     */
    private ResultModel checkPayloadEnable(String payload){
        String req = uriAPI.getCheckPayloadUrl();
        Map<String,String> p = new HashMap<String,String>();

        try {
            p.put("payload",URLEncoder.encode(payload,"utf-8"));
            p.put("timestamp",URLEncoder.encode(System.currentTimeMillis()+"","utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        appendDeviceInfo(p);
        AQueryManager.ApiResult apiResult = AQueryManager.getInstance().requestSync(req,p);
        ResultModel result = new ResultModel();
        JSONObject json = apiResult.result;
        if(json != null){
            if(apiResult.status.getCode() == 200){
                int statusCode = json.optInt("statusCode");
                String msg = json.optString("msg");

                result.setStatusCode(statusCode);
                result.setMsg(msg);
                if(statusCode == 0){
                    JSONObject data = json.optJSONObject("data");
                    if(data != null){
                        long localTime = data.optLong("timestamp");
                        long serverTime = data.optLong("serverTime");
                        // Example: echoed timestamp 1000 and serverTime 1600 set differenceOfTime
                        // to 600.
                        differenceOfTime = serverTime - localTime;
                    }
                }
            }else{
                result.setStatusCode(999);
            }
        }else{
            result.setStatusCode(999);
        }
        return result;
    }

    public static boolean isProtocolAgreementEnable() {
        return protocolAgreementEnable;
    }

    public static void setProtocolAgreementEnable(boolean protocolAgreementEnable) {
        CommAPI.protocolAgreementEnable = protocolAgreementEnable;
    }

    /**
     * Adds the fields common to every request: game id, optional server and role ids, OS, app
     * version, device fields, AppsFlyer id and SDK version. Callers' own puts that come later
     * replace same-named keys.
     */
    private void appendDeviceInfo(Map<String,String> p){
        try {
            p.put("gameId",URLEncoder.encode(getGameId(),"utf-8"));

            // The ids go in only as a pair. Example: serverId "s1" with an empty gameUserId sends
            // neither.
            if(!serverId.isEmpty() && !gameUserId.isEmpty()){
                p.put("serverId",serverId);
                p.put("gameUserId",URLEncoder.encode(gameUserId,"utf-8"));
            }

            p.put("os", "android");
            p.put("version",URLEncoder.encode(DeviceInfo.getAppVersion(ContextHolder.getContext()),"utf-8"));
            p.put("brand", DeviceInfo.getBrand());
            p.put("model", DeviceInfo.getModel());
            p.put("serial", DeviceInfo.getSerial());
            p.put("devUniqueId",URLEncoder.encode(DeviceInfo.getDeviceUniqueId(ContextHolder.getContext()),"utf-8"));
            p.put("appsFlyerId",appsFlyerId);
            p.put("ver",URLEncoder.encode(sdkVersion,"utf-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Instance-wide switch that each purchase's autoConsume flag is combined with.
     */
    public void setGooglePayAutoConsume(boolean autoConsume){
        this.googlePayAutoConsume = autoConsume;
    }
    public boolean isGooglePayAutoConsume(){
        return this.googlePayAutoConsume;
    }

    /**
     * Thin wrappers over the IGAWorks SDK, each logging its call first.
     */
    public static void IgawCommon_startApplication(Activity activity) {
        LogHelper.trace("### IgawCommon_startApplication");
        IgawCommon.startApplication(activity);
    }

    public static void IgawCommon_startSession(Activity activity) {
        LogHelper.trace("### IgawCommon_startSession");
        IgawCommon.startSession(activity);
    }

    public static void IgawCommon_endSession() {
        LogHelper.trace("### IgawCommon_endSession");
        IgawCommon.endSession();
    }

    public static void igawLiveOps_initialize(Context ctx) {
        // Sets the IGAWorks user id to "user" followed by the device unique id before LiveOps
        // initializes.
        IgawCommon.setUserId("user" + DeviceInfo.getDeviceUniqueId(ctx));
        IgawLiveOps.initialize(ctx);
    }

    public static void igawLiveOps_resume(Context ctx) {
        IgawLiveOps.resume(ctx);
    }

    public static void igawLiveOps_requestPopupResource(final Activity activity) {
        // Enables the service, requests popup resources, and when they arrive shows the popup for
        // the space key in showSp.
        IgawLiveOps.enableService(activity, true);
        IgawLiveOps.requestPopupResource(activity, new LiveOpsPopupResourceEventListener() {
            public void onReceiveResource(boolean isReceived) {
                LogHelper.trace("igawLiveOps receive, isReceive:" + isReceived);
                try {
                    String showSp = "test";
                    LogHelper.trace("showSDKPopshowSDKPopshowSDKPop:" + showSp);
                    // Shows the popup only while the activity is not finishing.
                    if (!activity.isFinishing()) {
                        IgawLiveOps.showPopUp(activity, showSp, new LiveOpsDeepLinkEventListener() {

                            @Override
                            public void onReceiveDeeplinkData(String deeplinkData) {
                                LogHelper.trace("LiveOpsPopUp DeepLinkData:" + deeplinkData);
                            }

                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * Only stored and returned here.
     */
    public static boolean isDravizaEnable() {
        return dravizaEnable;
    }

    public static void setDravizaEnable(boolean dravizaEnable) {
        CommAPI.dravizaEnable = dravizaEnable;
    }

    public void doAddQuestion(int type, String content, String imgData, RequestCallback callback) {
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        // All question APIs need a saved login user with a non-empty id, and otherwise report the
        // fail code.
        MAPIUser u = getLoginUser();
        if(u != null && !TextUtils.isEmpty(u.getId())){
            String userId = u.getId();
            // The server checks sign against these fields. Example: userId "42", type 1 and
            // content "hi" sign the string "42@1@hi".
            String sign = Md5Util.md5Hex(userId + "@" + type + "@" + content);
            String req = uriAPI.getAddQuestionUrl();
            Map<String,String> p = new HashMap<String,String>();
            appendDeviceInfo(p);
            try {
                p.put("type",URLEncoder.encode(type + "","utf-8"));
                p.put("content",URLEncoder.encode(content == null ? "" : content,"utf-8"));
                p.put("imgData", URLEncoder.encode(imgData == null ? "" : imgData, "utf-8"));
                p.put("userId",URLEncoder.encode(userId,"utf-8"));
                p.put("sign",URLEncoder.encode(sign,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    if(json != null){
                        if(status.getCode() == 200){

                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);

                        }else{
                            result.setStatusCode(999);
                        }
                    }else{
                        result.setStatusCode(999);
                    }
                    if(cb != null){
                        cb.callback(result);
                    }
                }
            });
        }else{
            result.setFailCode();
            result.setMsg("you must login first");
            if(cb != null){
                cb.callback(result);
            }
        }
    }

    /*
        获取问题反馈列表
     */
    public void doGetQuestionList(RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        MAPIUser u = getLoginUser();
        if(u != null && !TextUtils.isEmpty(u.getId())){
            String userId = u.getId();
            // List requests sign userId@gameId. Example: "42@g1".
            String sign = Md5Util.md5Hex(userId + "@" + getGameId());
            String req = uriAPI.getQuestionListUrl();
            Map<String,String> p = new HashMap<String,String>();
            appendDeviceInfo(p);
            try {
                p.put("userId",URLEncoder.encode(userId,"utf-8"));
                p.put("sign",URLEncoder.encode(sign,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    if(json != null){
                        if(status.getCode() == 200){

                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);
                            if(statusCode == 0){
                                List<Question> questionList = new ArrayList<Question>();
                                JSONArray dataList = json.optJSONArray("data");
                                // A missing "data" array gives success with an empty list.
                                if(dataList != null){
                                    for (int i = 0; i < dataList.length(); i++) {
                                        // optJSONObject returns null for a non-object entry.
                                        JSONObject o = dataList.optJSONObject(i);
                                        long id = o.optLong("id");
                                        String content = o.optString("content");
                                        String imgUrl = o.optString("imgUrl");
                                        long createTime = o.optLong("createTime");
                                        String title = o.optString("title");
                                        int questionStatus = o.optInt("status");
                                        String userId = o.optString("userId");
                                        int type = o.optInt("type");
                                        int unreadReply = o.optInt("unreadReply");

                                        Question que = new Question();
                                        que.setId(id);
                                        que.setContent(content);
                                        que.setImgUrl(imgUrl);
                                        que.setCreateTime(createTime);
                                        que.setTitle(title);
                                        que.setStatus(questionStatus);
                                        que.setUserId(userId);
                                        que.setType(type);
                                        que.setUnreadReply(unreadReply);
                                        questionList.add(que);
                                    }
                                }
                                result.setData(questionList);
                            }

                        }else{
                            result.setStatusCode(999);
                        }
                    }else{
                        result.setStatusCode(999);
                    }
                    if(cb != null){
                        cb.callback(result);
                    }
                }
            });
        }else{
            result.setFailCode();
            result.setMsg("you must login first");
            if(cb != null){
                cb.callback(result);
            }
        }
    }

    /*
    获取未读问题数量
     */
    public void doGetUnReadQuestionCount(RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        MAPIUser u = getLoginUser();
        if(u != null && !TextUtils.isEmpty(u.getId())){
            String userId = u.getId();
            String sign = Md5Util.md5Hex(userId + "@" + getGameId());
            String req = uriAPI.getUnreadQuestionCountUrl();
            Map<String,String> p = new HashMap<String,String>();
            appendDeviceInfo(p);
            try {
                p.put("userId",URLEncoder.encode(userId,"utf-8"));
                p.put("sign",URLEncoder.encode(sign,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    if(json != null){
                        if(status.getCode() == 200){

                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);
                            if(statusCode == 0){
                                // "data" is a plain integer here, and it defaults to 0 when
                                // absent.
                                int unreadCount = json.optInt("data");
                                result.setData(unreadCount);
                            }

                        }else{
                            result.setStatusCode(999);
                        }
                    }else{
                        result.setStatusCode(999);
                    }
                    if(cb != null){
                        cb.callback(result);
                    }
                }
            });
        }else{
            result.setFailCode();
            result.setMsg("you must login first");
            if(cb != null){
                cb.callback(result);
            }
        }
    }

    /*
        移除问题
     */
    public void doRemoveQuestion(long questionId,RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        MAPIUser u = getLoginUser();
        if(u != null && !TextUtils.isEmpty(u.getId())){
            String userId = u.getId();
            // Example: userId "42", game "g1" and question 7 sign "42@g1@7".
            String sign = Md5Util.md5Hex(userId + "@" + getGameId() + "@" + questionId);
            String req = uriAPI.getRemoveQuestionUrl();
            Map<String,String> p = new HashMap<String,String>();
            appendDeviceInfo(p);
            try {
                p.put("questionId", URLEncoder.encode(questionId+"","utf-8"));
                p.put("userId",URLEncoder.encode(userId,"utf-8"));
                p.put("sign",URLEncoder.encode(sign,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    if(json != null){
                        if(status.getCode() == 200){

                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);

                        }else{
                            result.setStatusCode(999);
                        }
                    }else{
                        result.setStatusCode(999);
                    }

                    if(cb != null){
                        cb.callback(result);
                    }

                }
            });
        }else{
            result.setFailCode();
            result.setMsg("you must login first");
            if(cb != null){
                cb.callback(result);
            }
        }
    }

    /*
    关闭问题
     */
    public void doCloseQuestion(long questionId,RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        MAPIUser u = getLoginUser();
        if(u != null && !TextUtils.isEmpty(u.getId())){
            String userId = u.getId();
            // Signed the same way as removal. Example: "42@g1@7".
            String sign = Md5Util.md5Hex(userId + "@" + getGameId() + "@" + questionId);
            String req = uriAPI.getCloseQuestionUrl();
            Map<String,String> p = new HashMap<String,String>();
            appendDeviceInfo(p);
            try {
                p.put("questionId", URLEncoder.encode(questionId+"","utf-8"));
                p.put("userId",URLEncoder.encode(userId,"utf-8"));
                p.put("sign",URLEncoder.encode(sign,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    if(json != null){
                        if(status.getCode() == 200){

                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);

                        }else{
                            result.setStatusCode(999);
                        }
                    }else{
                        result.setStatusCode(999);
                    }

                    if(cb != null){
                        cb.callback(result);
                    }

                }
            });
        }else{
            result.setFailCode();
            result.setMsg("you must login first");
            if(cb != null){
                cb.callback(result);
            }
        }
    }

    /*
    添加问题回复
     */

    public void doAddQuestionReply(long questionId,String content,RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        MAPIUser u = getLoginUser();
        if(u != null && !TextUtils.isEmpty(u.getId())){
            String userId = u.getId();
            // The reply text is part of the signature. Example: "42@g1@7@thanks".
            String sign = Md5Util.md5Hex(userId + "@" + getGameId() + "@" + questionId + "@" + content);
            String req = uriAPI.getAddQuestionReplyUrl();
            Map<String,String> p = new HashMap<String,String>();
            appendDeviceInfo(p);
            try {
                p.put("questionId", URLEncoder.encode(questionId+"","utf-8"));
                p.put("content", URLEncoder.encode(content,"utf-8"));
                p.put("userId",URLEncoder.encode(userId,"utf-8"));
                p.put("sign",URLEncoder.encode(sign,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    if(json != null){
                        if(status.getCode() == 200){

                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);
                            if(statusCode == 0){
                                JSONObject data = json.optJSONObject("data");
                                if(data != null){
                                }
                            }

                        }else{
                            result.setStatusCode(999);
                        }
                    }else{
                        result.setStatusCode(999);
                    }

                    if(cb != null){
                        cb.callback(result);
                    }
                }
            });
        }else{
            result.setFailCode();
            result.setMsg("you must login first");
            if(cb != null){
                cb.callback(result);
            }
        }
    }

    /*
    获取问题回复
     */
    public void doGetQuestionReplyList(long questionId,RequestCallback callback){
        final RequestCallback cb = callback;
        final ResultModel result = new ResultModel();
        MAPIUser u = getLoginUser();
        if(u != null && !TextUtils.isEmpty(u.getId())){
            String userId = u.getId();
            // Signed as userId@gameId@questionId.
            String sign = Md5Util.md5Hex(userId + "@" + getGameId() + "@" + questionId);
            String req = uriAPI.getQuestionReplyListUrl();
            Map<String,String> p = new HashMap<String,String>();

            appendDeviceInfo(p);
            try {
                p.put("questionId", URLEncoder.encode(questionId+"","utf-8"));
                p.put("userId",URLEncoder.encode(userId,"utf-8"));
                p.put("sign",URLEncoder.encode(sign,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
                @Override
                public void callback(String url, Object object, AjaxStatus status) {
                    handleResponse(url, (JSONObject) object, status);
                }

                private void handleResponse(String url, JSONObject json, AjaxStatus status){
                    if(json != null){
                        if(status.getCode() == 200){

                            int statusCode = json.optInt("statusCode");
                            String msg = json.optString("msg");
                            result.setStatusCode(statusCode);
                            result.setMsg(msg);
                            if(statusCode == 0){
                                List<QuestionReply> replyList = new ArrayList<QuestionReply>();
                                JSONArray dataList = json.optJSONArray("data");
                                if(dataList != null){
                                    for (int i = 0; i < dataList.length(); i++) {
                                        JSONObject o = dataList.optJSONObject(i);
                                        long id = o.optLong("id");
                                        long questionId = o.optLong("questionId");
                                        String content = o.optString("content");
                                        String userId = o.optString("userId");
                                        long createTime = o.optLong("createTime");
                                        String userName = o.optString("userName");
                                        int fromUser = o.optInt("fromUser");
                                        QuestionReply reply = new QuestionReply();
                                        reply.setId(id);
                                        reply.setQuestionId(questionId);
                                        reply.setContent(content);
                                        reply.setCreateTime(createTime);
                                        reply.setUserId(userId);
                                        reply.setUserName(userName);
                                        reply.setFromUser(fromUser);
                                        replyList.add(reply);
                                    }
                                }
                                result.setData(replyList);
                            }

                        }else{
                            result.setStatusCode(999);
                        }
                    }else{
                        result.setStatusCode(999);
                    }
                    if(cb != null){
                        cb.callback(result);
                    }
                }
            });
        }else{
            result.setFailCode();
            result.setMsg("you must login first");
            if(cb != null){
                cb.callback(result);
            }
        }
    }

    /**
     * Every queue helper is static synchronized and works on a freshly read copy of the stored
     * list. A change is visible only after the whole list is saved back.
     */
    private static synchronized ArrayList<BackgroundPost> getBackgrounPost(){
        ArrayList<BackgroundPost> list = (ArrayList<BackgroundPost>) MAPISettingUtils.readObject(ContextHolder.getContext(),SAVE_BACKGROUND_POST);
        if(list == null){
            list = new ArrayList<BackgroundPost>();
        }
        return list;
    }

    /**
     * Finds the stored entry by id, removes it and saves the list. An unknown id leaves the list
     * unchanged.
     */
    private static synchronized void removeBackgrounPost(BackgroundPost post){
        if(post != null) {
            ArrayList<BackgroundPost> list = getBackgrounPost();
            BackgroundPost p = null;
            for (BackgroundPost bp : list) {
                if (bp.getId().equals(post.getId())) {
                    p = bp;
                    break;
                }
            }
            if (p != null) {
                list.remove(p);
            }
            MAPISettingUtils.saveObject(ContextHolder.getContext(), SAVE_BACKGROUND_POST, list);
        }
    }

    /**
     * Copies only tryCount onto the stored entry with the same id. An unknown id is not added.
     */
    private static synchronized void saveBackgrounPost(BackgroundPost post){
        if(post != null){
            ArrayList<BackgroundPost> list = getBackgrounPost();
            BackgroundPost p = null;
            for (BackgroundPost bp:list){
                if(bp.getId().equals(post.getId())){
                    p = bp;
                    break;
                }
            }
            if(p != null){
                p.setTryCount(post.getTryCount());
            }
            MAPISettingUtils.saveObject(ContextHolder.getContext(),SAVE_BACKGROUND_POST,list);
        }
    }

    /**
     * An entry whose id is already queued is not added again.
     */
    private static synchronized void addBackgrounPost(BackgroundPost post){
        if(post != null){
            ArrayList<BackgroundPost> list = getBackgrounPost();
            BackgroundPost p = null;
            for (BackgroundPost bp:list){
                if(bp.getId().equals(post.getId())){
                    p = bp;
                    break;
                }
            }
            if(p == null){
                list.add(post);
            }
            MAPISettingUtils.saveObject(ContextHolder.getContext(),SAVE_BACKGROUND_POST,list);
        }
    }

    /*
    处理没有成功提交到服务器的log数据
     */
    public static void processBackgroundPost(){
        // requestSync blocks, so the queue is drained on a worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // The loop walks its own snapshot, while removals and saves work on freshly
                    // read copies, so the loop's list is never modified during iteration.
                    ArrayList<BackgroundPost> failed = getBackgrounPost();
                    LogHelper.trace("## BackgroundPost list:" + failed.size());
                    for (BackgroundPost post : failed) {
                        AQueryManager.ApiResult apiResult = AQueryManager.getInstance().requestSync(post.getUrl(), post.getParams());
                        ResultModel result = new ResultModel();
                        JSONObject json = apiResult.result;
                        boolean success = false;
                        if(json != null){
                            if(apiResult.status.getCode() == 200){
                                int statusCode = json.optInt("statusCode");
                                String msg = json.optString("msg");
                                result.setStatusCode(statusCode);
                                result.setMsg(msg);
                                if(statusCode == 0){
                                    success = true;
                                }
                            }else{
                                result.setStatusCode(999);
                            }
                        }else{
                            result.setStatusCode(999);
                        }
                        if(!success){
                            post.setTryCount(post.getTryCount() + 1);
                            // An entry is dropped after its eleventh failed attempt. tryCount
                            // reaches 10 and is saved, and the next failure makes it 11 and
                            // removes it.
                            if(post.getTryCount() > 10){
                                removeBackgrounPost(post);
                                continue;
                            }
                            saveBackgrounPost(post);
                        }else{
                            removeBackgrounPost(post);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    LogHelper.e("error:" + e.getMessage());
                }
            }
        }).start();
    }

    private void loadConfigData(){
        // reqTime makes every config URL distinct. This request sends no device fields.
        String req = uriAPI.getConfigUrl() + "?reqTime=" + System.currentTimeMillis();
        LogHelper.trace("### req config:" + req);
        HashMap<String,String> p = new HashMap<String,String>();
        AQueryManager.getInstance().postRequest(req, p, new AjaxCallback() {
            @Override
            public void callback(String url, Object object, AjaxStatus status) {
                handleResponse(url,(JSONObject)object,status);
            }
            private void handleResponse(String url, JSONObject json, AjaxStatus status){
                if(json != null){
                    if(status.getCode() == 200){
                        int statusCode = json.optInt("statusCode");
                        if(statusCode == 0){
                            JSONObject data = json.optJSONObject("data");
                            // The server's encrypt flag and key from "dat" are applied now, but
                            // only the key is saved. Later inits use settingPublicKey, which
                            // always switches encryption on.
                            boolean isEncrypt = data.optBoolean("encrypt");
                            String key = data.optString("dat");
                            AQueryManager.getInstance().setEncrypt(isEncrypt);
                            AQueryManager.getInstance().setPublicKey(key);
                            MAPISettingUtils.setSetting(ContextHolder.getContext(),SAVE_PUBKEY,key);
                        }
                    }
                }
            }
        });
    }
    /**
     * Forces encryption on with the saved key, whatever flag the server sent earlier.
     */
    private void settingPublicKey(String key){
        AQueryManager.getInstance().setEncrypt(true);
        AQueryManager.getInstance().setPublicKey(key);
    }

    /**
     * Created by doOneStorePayment and shut down in onDestroy.
     */
    private IapPlugin iapPlugin;

    /**
     * Checks the payload on a worker thread, then starts the OneStore payment on the main thread.
     * A successful response goes to verifyOneStorePayResult, and any other outcome reports the
     * fail code.
     */
    public void doOneStorePayment(final Activity activity,final String gameId, final String productName, final String price, final String payload, final String Extras, final RequestCallback callback ){

        new Thread(new Runnable() {
            @Override
            public void run() {

                //payload校验
                ResultModel model = checkPayloadEnable(payload);
                if(model.getStatusCode() != 0){
                    callback.callback(model);
                }else {

                    AQUtility.post(new Runnable() {
                        @Override
                        public void run() {
                            // oneStoreInDeveloperMode picks the plugin mode for this payment.
                            iapPlugin = IapPlugin.getPlugin(activity, oneStoreInDeveloperMode ? "development" : "release");
                            Object request = iapPlugin.sendPaymentRequest(gameId, productName, price, payload, Extras, new IapPlugin.RequestCallback() {
                                @Override
                                public void onResponse(IapResponse iapResponse) {
                                    LogHelper.trace("===== onResponse:" + iapResponse);
                                    String message = null; // if it is null, means success
                                    if (iapResponse == null || iapResponse.getContentLength() <= 0L) {
                                        message = "response data is null";
                                    }

                                    final Response response = ConverterFactory.getConverter().fromJson(iapResponse.getContentToString());
                                    if (response == null) {
                                        message = "invalid response data";
                                    }

                                    StringBuffer buffer = new StringBuffer("onResponse() \n");
                                    buffer.append("From:" + iapResponse.getContentToString()).append("\n").append("To:" + response.toString());
                                    LogHelper.trace(buffer.toString());

                                    // Any result code other than "0000" counts as failure and
                                    // replaces earlier messages. Only a null message leads to
                                    // server verification.
                                    if (!response.result.code.equals("0000")) {
                                        message = "Failed to request to purchase a item";
                                    }

                                    //支付返回处理
                                    ResultModel result = new ResultModel();
                                    if (message == null) {
                                        verifyOneStorePayResult(response, payload, callback);
                                    } else {
                                        result.setFailCode();
                                        result.setMsg(message);
                                        if (callback != null) {
                                            callback.callback(result);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String errorIdentifier, String code, String message) {
                                    if (callback != null) {
                                        ResultModel result = new ResultModel();
                                        result.setFailCode();
                                        result.setMsg("error, identifier:" + errorIdentifier + " code:" + code + " msg:" + message);
                                        callback.callback(result);
                                    }
                                }
                            });
                            LogHelper.trace("===== req:" + String.valueOf(request));
                        }
                    });

                }
            }
        }).start();
    }

    /**
     * Builds a OneStore pay log from the first product and the Base64 of the response's toString,
     * then queues or posts it like the Google log.
     */
    private void processAddPayLogReq_OneStore(final Response response, final String payload) {

        MAPIUser user = getLoginUser();
        String uid = "";
        if (user != null) {
            uid = user.getId();
        }
        String productId = "";
        String productType = "";
        if (response != null && response.result != null) {
            List<Response.Product> products = response.result.product;
            if (products.size() > 0) {
                Response.Product product = products.get(0);
                productId = product.id;
                productType = product.kind;
            }
        }

        HashMap<String, String> p = new HashMap<String, String>();

        p.put("uid", uid);
        if (response != null) {
            p.put("jsonContent", Base64Codec.encode(response.toString().getBytes()));
        }
        p.put("productId", productId);
        p.put("productType", productType);
        p.put("payload", payload);
        p.put("from", "onestore");
        p.put("ver", "3");
        appendDeviceInfo(p);

        postAddPayLogReq(p);
    }

    /**
     * Takes effect at the next doOneStorePayment, when the plugin is fetched.
     */
    public static void setOneStoreInDeveloperMode(boolean oneStoreInDeveloperMode) {
        CommAPI.oneStoreInDeveloperMode = oneStoreInDeveloperMode;
    }

    /**
     * Created in init. The log methods below need init to have run first.
     */
    private static AppEventsLogger logger;
    /**
     * 记录玩家达到的等级
     */
    public void logAchievedLevelEvent(String level) {
        Bundle bundle = new Bundle();
        // Sends the level under the fb_level key with the level-achieved event.
        bundle.putString("fb_level", level);
        logger.logEvent("fb_mobile_level_achieved", bundle);
    }

    /**
     * 记录玩家流失时的等级
     */
    public void logLosingLevelEvent(String level) {
        Bundle bundle = new Bundle();
        // Sends a custom event with the level under PARAM_LOSING_LEVEL.
        bundle.putString("PARAM_LOSING_LEVEL", level);
        logger.logEvent("流失等级", bundle);
    }

    /**
     * 记录完成新手引导
     */
    public void logCompletedTutorialEvent() {
        Bundle bundle = new Bundle();
        // Marks the tutorial completion event as successful with fb_success set to 1.
        bundle.putInt("fb_success", 1);
        logger.logEvent("fb_mobile_tutorial_completion", bundle);
    }

}
