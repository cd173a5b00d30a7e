/*
 * Stand-in for the game's server ("gameGate"), which the SDK reaches through ApiUrls. Not the real
 * server: a small in-process HTTP server on 127.0.0.1 that keeps accounts, questions, payloads and
 * orders in memory and answers every call from what the request carries.
 */
package gamegate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves each call under /gameGate/ on the daemon threads of a cached pool. handle strips the
 * prefix, params rebuilds the request's parameters, and answer picks a reply by path while holding
 * this object's lock, so all maps, sets and the id counter change one request at a time. A Refusal
 * or any other exception becomes a JSON reply of statusCode, msg and data with HTTP 200, while an
 * unknown path or a missing image gets 404. start must run first: it makes the RSA key pair whose
 * public half getConfig hands out and whose private half decrypts _encodeContent_ posts.
 */
public class GameGateServer {

	/** Parameters CommAPI URL-encodes itself, so they arrive encoded once more than the rest. */
	private static final Set<String> ENCODED = new HashSet<>(Arrays.asList("gameId", "gameUserId", "version",
			"devUniqueId", "ver", "action", "existUId", "email", "uid", "userId", "level", "serverType", "username",
			"fbId", "type", "content", "imgData", "sign", "questionId", "timestamp"));
	/**
	 * Served as raw bytes outside answer, so it gets no JSON envelope and does not update
	 * lastParams; addQuestion builds each question's imgUrl from it.
	 */
	private static final String IMAGE_PATH = "/app/question/image";

	/**
	 * handle turns the code into the statusCode of an HTTP 200 reply whose data is left out.
	 */
	private static class Refusal extends Exception {
		final int code;

		Refusal(int code) {
			super("error " + code);
			this.code = code;
		}
	}

	private static class User {
		final String id;
		/**
		 * Drawn once per User, so a repeated login, bind or sign-in of the same account returns
		 * the same token.
		 */
		final String token = UUID.randomUUID().toString();
		final Set<String> roles = new HashSet<>();
		String openType;
		String email;
		String pwd;
		String fbId;
		boolean activated;

		User(String id, String openType) {
			this.id = id;
			this.openType = openType;
		}

		/**
		 * Callers pass 0 when the user was just created and 1 when an existing user is answered.
		 */
		JSONObject json(int isCreate) throws Exception {
			return new JSONObject().put("id", id).put("token", token).put("openType", openType).put("isCreate", isCreate);
		}
	}

	/**
	 * status is 0 when asked, 1 once serviceReply answers and 2 once closed; a closed question
	 * refuses replies and a second close with 510. A removed question stays in the map but is
	 * hidden from every lookup.
	 */
	private static class Question {
		long id;
		String userId;
		int type;
		String content;
		String imgUrl;
		byte[] image;
		long createTime;
		int status;
		boolean removed;
		final List<JSONObject> replies = new ArrayList<>();

		/**
		 * Only serviceReply marks a reply unread, and getQuestionReplyList clears the mark.
		 */
		boolean unread() {
			return replies.stream().anyMatch(r -> r.optBoolean("unread"));
		}
	}

	private final int port;
	private HttpServer server;
	private KeyPair keys;
	/**
	 * One counter for users, questions and replies, so their ids never collide; the first id
	 * handed out is 10001.
	 */
	private long nextId = 10000;
	/**
	 * When false, addPayLog refuses with 20001, but only after its other checks pass.
	 */
	private boolean storeReachable = true;
	private final Map<String, User> users = new HashMap<>();
	private final Map<String, User> byEmail = new HashMap<>();
	private final Map<String, User> byDevice = new HashMap<>();
	/**
	 * Keyed "provider:uid", for example "google:123".
	 */
	private final Map<String, User> bySignIn = new HashMap<>();
	private final Map<String, User> byFacebookId = new HashMap<>();
	/**
	 * Keeps insertion order, which the question list reverses to put the newest first.
	 */
	private final Map<Long, Question> questions = new LinkedHashMap<>();
	/**
	 * Every payload checkPayloadEnable has accepted, so each is accepted once.
	 */
	private final Set<String> payloads = new HashSet<>();
	private final Set<String> orders = new HashSet<>();
	private final Set<String> products = new HashSet<>();
	private Map<String, String> lastParams = new HashMap<>();

	public GameGateServer(int port) {
		this.port = port;
	}

	/**
	 * The key pair is new on each start, so a client must fetch getConfig again after a restart; a
	 * 1024-bit key gives 128-byte blocks in decrypt.
	 */
	public void start() {
		try {
			KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
			gen.initialize(1024);
			keys = gen.generateKeyPair();
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		server.createContext("/gameGate/", this::handle);
		// Daemon threads, so a running server does not keep the JVM alive.
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "gamegate");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void addProduct(String productId) {
		products.add(productId);
	}

	public synchronized void setStoreReachable(boolean reachable) {
		storeReachable = reachable;
	}

	/** The parameters of the last request, decoded as the server read them. */
	public synchronized Map<String, String> lastParams() {
		return lastParams;
	}

	private void handle(HttpExchange ex) throws IOException {
		// For example "/gameGate/app/common/login" gives "/app/common/login".
		String path = ex.getRequestURI().getPath().substring("/gameGate".length());
		int code = 200;
		String type = "application/json; charset=utf-8";
		byte[] body;
		try {
			Map<String, String> p = params(ex);
			if (path.equals(IMAGE_PATH)) {
				body = image(p.get("id"));
				type = "application/octet-stream";
			} else {
				JSONObject answer = answer(path, p);
				body = answer == null ? null : answer.toString().getBytes(UTF_8);
			}
		} catch (Refusal r) {
			body = result(r.code, null).toString().getBytes(UTF_8);
		} catch (Exception e) {
			// Bad numbers, bad Base64 or failed decryption end here as statusCode 500 with the
			// exception text as data.
			body = result(500, e.toString()).toString().getBytes(UTF_8);
		}
		// A null body means answer knew no such path or image found no question image.
		if (body == null) {
			code = 404;
			body = result(500, "no such path").toString().getBytes(UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	/** The request's parameters as CommAPI put them, whether posted plain or as _encodeContent_. */
	private Map<String, String> params(HttpExchange ex) throws Exception {
		String query = ex.getRequestURI().getRawQuery();
		Map<String, String> p = parse(query == null ? "" : query);
		// GET requests return here, so their ENCODED names stay decoded only once.
		if (!"POST".equals(ex.getRequestMethod())) {
			return p;
		}
		p.putAll(parse(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
		if (p.containsKey("_encodeContent_")) {
			p = parse(decrypt(p.get("_encodeContent_")));
		}
		for (String k : ENCODED) {
			p.computeIfPresent(k, (key, v) -> URLDecoder.decode(v, UTF_8));
		}
		return p;
	}

	/** A form body or query, k=v joined by &, each part form-decoded. */
	private static Map<String, String> parse(String s) {
		// A part with no '=' or with an empty name is dropped, so an empty string gives an empty
		// map; a repeated name keeps its last value.
		Map<String, String> p = new HashMap<>();
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
		return p;
	}

	/** Undoes RsaUtil.encryptRsa: Base64, then RSA blocks of the modulus length. */
	private String decrypt(String content) throws Exception {
		byte[] data = Base64.getDecoder().decode(content);
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
		// Rounds the modulus bits up to whole bytes: 1024 bits give 128, so 256 decoded bytes are
		// decrypted as two blocks whose plain text is joined.
		int block = (((RSAKey) keys.getPrivate()).getModulus().bitLength() + 7) / 8;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int off = 0; off < data.length; off += block) {
			out.writeBytes(cipher.doFinal(data, off, Math.min(block, data.length - off)));
		}
		return out.toString(UTF_8);
	}

	private static JSONObject result(int statusCode, Object data) {
		try {
			// org.json drops a key put with a null value, so a null data leaves "data" out of the
			// reply.
			return new JSONObject().put("statusCode", statusCode).put("msg", statusCode == 0 ? "success" : "error " + statusCode)
					.put("data", data);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONObject ok(Object data) {
		return result(0, data);
	}

	/**
	 * A missing or empty parameter is refused with 500.
	 */
	private static String need(Map<String, String> p, String name) throws Refusal {
		String v = p.get(name);
		if (v == null || v.isEmpty()) {
			throw new Refusal(500);
		}
		return v;
	}

	private synchronized byte[] image(String id) {
		// A non-numeric id throws, and handle answers 500; a question without an image gives null
		// and so 404.
		Question q = id == null ? null : questions.get(Long.parseLong(id));
		return q == null || q.removed ? null : q.image;
	}

	private synchronized JSONObject answer(String path, Map<String, String> p) throws Exception {
		// Recorded before the path is checked, so unknown paths also set it.
		lastParams = p;
		switch (path) {
		case "/app/common/getConfig":
			// dat is the public key in its X.509 encoding, Base64 text; a client needs it before
			// it can post _encodeContent_.
			return ok(new JSONObject().put("encrypt", true)
					.put("dat", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())));
		// A new account is not activated, so login refuses it with 504 until activate runs; an
		// email already taken gives 501.
		case "/app/common/register": {
			String email = need(p, "email");
			if (byEmail.containsKey(email)) {
				throw new Refusal(501);
			}
			User u = newUser("draviza");
			u.email = email;
			u.pwd = need(p, "password");
			byEmail.put(email, u);
			return ok(u.json(0));
		}
		// Needs only a known email, not the password.
		case "/app/common/activate":
			emailUser(p).activated = true;
			return ok(null);
		case "/app/common/login": {
			User u = emailUser(p);
			// Every user in byEmail got a password from register or bindUser, so pwd is not null
			// here; the password is checked before activation, so a wrong password gives 503 even
			// on an inactive account.
			if (!u.pwd.equals(need(p, "password"))) {
				throw new Refusal(503);
			}
			if (!u.activated) {
				throw new Refusal(504);
			}
			return ok(u.json(1));
		}
		case "/app/common/deviceLogin": {
			// The first login of a device creates a guest with isCreate 0; later logins of that
			// device return the same guest with isCreate 1.
			String device = need(p, "devUniqueId");
			User u = byDevice.get(device);
			if (u != null) {
				return ok(u.json(1));
			}
			u = newUser("devicelogin");
			byDevice.put(device, u);
			return ok(u.json(0));
		}
		case "/app/common/getUser":
			return ok(user(p, "uid").json(1));
		case "/app/common/bindUser": {
			User guest = user(p, "existUId");
			String email = need(p, "email");
			String pwd = need(p, "password");
			// newAccount turns the guest itself into an email account, keeping its id and token
			// and marking it activated; any other action answers the existing email account after
			// its password check and leaves the guest as it is.
			if ("newAccount".equals(p.get("action"))) {
				if (byEmail.containsKey(email)) {
					throw new Refusal(501);
				}
				guest.openType = "draviza";
				guest.email = email;
				guest.pwd = pwd;
				guest.activated = true;
				byEmail.put(email, guest);
				// Drops the device entry that points at this guest, so that device's next
				// deviceLogin creates a new guest.
				byDevice.values().remove(guest);
				return ok(guest.json(1));
			}
			User u = emailUser(p);
			if (!u.pwd.equals(pwd)) {
				throw new Refusal(503);
			}
			return ok(u.json(1));
		}
		case "/app/common/resetPassword":
		case "/app/common/sendAccountActivationEmail":
			emailUser(p);
			return ok(null);
		case "/app/common/createRole": {
			User u = user(p, "userId");
			String role = need(p, "gameUserId");
			// The role is added only when create is "1"; a role added twice is kept once.
			if ("1".equals(p.get("create"))) {
				u.roles.add(role);
			}
			return ok(null);
		}
		case "/app/common/doFacebookLogin":
			return signIn("facebook", p);
		case "/app/common/doGooglePlusLogin":
			return signIn("google", p);
		case "/app/common/checkFacebook": {
			User u = user(p, "userId");
			String fbId = need(p, "fbId");
			User owner = byFacebookId.get(fbId);
			// -1 when another user owns this Facebook id, -2 when this user already has a
			// different one; the same pair again succeeds.
			if (owner != null && owner != u) {
				throw new Refusal(-1);
			}
			if (u.fbId != null && !u.fbId.equals(fbId)) {
				throw new Refusal(-2);
			}
			u.fbId = fbId;
			byFacebookId.put(fbId, u);
			return ok(null);
		}
		case "/app/question/addQuestion": {
			String userId = need(p, "userId");
			String type = need(p, "type");
			String content = need(p, "content");
			// The sign is the MD5 of the decoded values joined by @, for example md5("10001@2@hi")
			// for user 10001, type 2, content "hi".
			checkSign(p, userId + "@" + type + "@" + content);
			Question q = new Question();
			q.id = ++nextId;
			q.userId = userId;
			q.type = Integer.parseInt(type);
			q.content = content;
			q.createTime = System.currentTimeMillis();
			String img = p.get("imgData");
			if (img != null && !img.isEmpty()) {
				// The MIME decoder accepts Base64 broken into lines.
				q.image = Base64.getMimeDecoder().decode(img);
				q.imgUrl = "http://127.0.0.1:" + port + "/gameGate" + IMAGE_PATH + "?id=" + q.id;
			}
			questions.put(q.id, q);
			return ok(null);
		}
		case "/app/question/getQuestionList":
		case "/app/question/getUnReadQuestionCount": {
			String userId = need(p, "userId");
			// Both calls sign only userId@gameId.
			checkSign(p, userId + "@" + need(p, "gameId"));
			List<Question> mine = new ArrayList<>();
			for (Question q : questions.values()) {
				if (!q.removed && q.userId.equals(userId)) {
					// Inserting at the front reverses insertion order, so the newest question
					// comes first.
					mine.add(0, q);
				}
			}
			if (path.endsWith("getUnReadQuestionCount")) {
				// Counts questions with at least one unread reply, not the replies themselves.
				return ok(mine.stream().filter(Question::unread).count());
			}
			JSONArray list = new JSONArray();
			for (Question q : mine) {
				list.put(new JSONObject().put("id", q.id).put("content", q.content).put("imgUrl", q.imgUrl)
						.put("createTime", q.createTime).put("title", "").put("status", q.status)
						.put("userId", q.userId).put("type", q.type).put("unreadReply", q.unread() ? 1 : 0));
			}
			return ok(list);
		}
		case "/app/question/removeQuestion":
			question(p, "").removed = true;
			return ok(null);
		case "/app/question/closeQuestion": {
			Question q = question(p, "");
			if (q.status == 2) {
				throw new Refusal(510);
			}
			q.status = 2;
			return ok(null);
		}
		case "/app/question/addQuestionReply": {
			String content = need(p, "content");
			// The sign here also covers the reply text: md5("userId@gameId@questionId@content").
			Question q = question(p, "@" + content);
			if (q.status == 2) {
				throw new Refusal(510);
			}
			User u = users.get(q.userId);
			// A player's reply has fromUser 1, the owner's email as userName (or "" when there is
			// none) and no unread mark.
			addReply(q, content, q.userId, u == null || u.email == null ? "" : u.email, 1);
			return ok(null);
		}
		case "/app/question/getQuestionReplyList": {
			JSONArray list = new JSONArray();
			for (JSONObject r : question(p, "").replies) {
				// The copy drops unread, since a null put removes it; each stored reply is then
				// marked read, so the unread count falls once the list is fetched.
				list.put(new JSONObject(r.toString()).put("unread", null));
				r.put("unread", false);
			}
			return ok(list);
		}
		// Needs no userId or sign; the reply is marked unread and the question becomes status 1.
		case "/app/question/serviceReply": {
			String content = need(p, "content");
			Question q = questions.get(Long.parseLong(need(p, "questionId")));
			if (q == null || q.removed) {
				throw new Refusal(509);
			}
			if (q.status == 2) {
				throw new Refusal(510);
			}
			addReply(q, content, "", "Customer Service", 0).put("unread", true);
			q.status = 1;
			return ok(null);
		}
		case "/app/common/checkPayloadEnable": {
			// payload is not in ENCODED, so it is decoded here; a payload seen before is refused
			// with 506.
			String payload = URLDecoder.decode(need(p, "payload"), UTF_8);
			long timestamp = Long.parseLong(need(p, "timestamp"));
			if (!payloads.add(payload)) {
				throw new Refusal(506);
			}
			return ok(new JSONObject().put("timestamp", timestamp).put("serverTime", System.currentTimeMillis()));
		}
		case "/app/common/addPayLog": {
			// Checks run in this order: source (500), product added through addProduct (507),
			// repeated order (508), store reachable (20001).
			if (!need(p, "from").matches("google|onestore")) {
				throw new Refusal(500);
			}
			if (!products.contains(p.get("productId"))) {
				throw new Refusal(507);
			}
			String order = p.get("orderId");
			// An empty order or the text "null" counts as no order, so such calls are never
			// recorded or refused as repeats.
			boolean hasOrder = order != null && !order.isEmpty() && !order.equals("null");
			if (hasOrder && orders.contains(order)) {
				throw new Refusal(508);
			}
			if (!storeReachable) {
				throw new Refusal(20001);
			}
			// Recorded only after every check passes, so a refused call can be retried with the
			// same order id.
			if (hasOrder) {
				orders.add(order);
			}
			return ok(null);
		}
		// Null makes handle answer 404.
		default:
			return null;
		}
	}

	private User newUser(String openType) {
		User u = new User(String.valueOf(++nextId), openType);
		users.put(u.id, u);
		return u;
	}

	private User user(Map<String, String> p, String name) throws Refusal {
		User u = users.get(need(p, name));
		if (u == null) {
			throw new Refusal(511);
		}
		return u;
	}

	private User emailUser(Map<String, String> p) throws Refusal {
		User u = byEmail.get(need(p, "email"));
		if (u == null) {
			throw new Refusal(502);
		}
		return u;
	}

	private JSONObject signIn(String provider, Map<String, String> p) throws Exception {
		String uid = need(p, "uid");
		User u = bySignIn.get(provider + ":" + uid);
		// A Facebook id linked through checkFacebook signs in as the user who linked it.
		if (u == null && provider.equals("facebook")) {
			u = byFacebookId.get(uid);
		}
		if (u != null) {
			return ok(u.json(1));
		}
		u = newUser(provider);
		bySignIn.put(provider + ":" + uid, u);
		if (provider.equals("facebook")) {
			u.fbId = uid;
			byFacebookId.put(uid, u);
		}
		return ok(u.json(0));
	}

	private static void checkSign(Map<String, String> p, String signed) throws Exception {
		// Hex digits of the digest are lowercase, but the compare ignores case; a missing sign
		// gives 505.
		byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(UTF_8));
		StringBuilder hex = new StringBuilder();
		for (byte b : md5) {
			hex.append(String.format("%02x", b));
		}
		if (!hex.toString().equalsIgnoreCase(p.get("sign"))) {
			throw new Refusal(505);
		}
	}

	/** The player's question named by questionId, after checking sign = md5(userId@gameId@questionId + rest). */
	private Question question(Map<String, String> p, String rest) throws Exception {
		String userId = need(p, "userId");
		String id = need(p, "questionId");
		checkSign(p, userId + "@" + need(p, "gameId") + "@" + id + rest);
		Question q = questions.get(Long.parseLong(id));
		// A missing or removed question, or one owned by another user, gives 509.
		if (q == null || q.removed || !q.userId.equals(userId)) {
			throw new Refusal(509);
		}
		return q;
	}

	/**
	 * Returns the stored reply, so serviceReply's added unread mark is kept in the question.
	 */
	private JSONObject addReply(Question q, String content, String userId, String userName, int fromUser) throws Exception {
		JSONObject r = new JSONObject().put("id", ++nextId).put("questionId", q.id).put("content", content)
				.put("userId", userId).put("createTime", System.currentTimeMillis()).put("userName", userName)
				.put("fromUser", fromUser);
		q.replies.add(r);
		return r;
	}
}
