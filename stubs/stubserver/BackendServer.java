/*
 * Stand-in for the app's backend server: the /v2_0/... JSON API that HttpUtil posts to (plain and
 * "https@" calls alike), and the UpYun form-upload storage whose addresses that API hands out.
 * It runs on the JVM, listens on 127.0.0.1 only and keeps what the app sends in memory. What no job
 * creates (adverts, stations, column articles, version, service phone, scan products, pages) is read
 * from stubs/backend-data.json (path relative to the working directory), where "{base}" stands for
 * this server's own address.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer implements HttpHandler {

	private static final Map<Integer, BackendServer> RUNNING = new HashMap<Integer, BackendServer>();
	private static final String[] USER_KEYS = { "id", "token", "realName", "mobile", "upyunPhotoUrl", "sex", "birthday",
			"location", "signature", "school", "email", "certStatus", "certInfo", "noun", "noud" };
	private static final String[] BUCKETS = { "photo", "dynamic", "attach" };

	private final int port;
	private final HttpServer server;
	private final String base;
	private final JSONObject data, rules;
	private final Random random = new SecureRandom();
	private final String secret = "welder-upload-form";
	private final Map<Long, JSONObject> users = new LinkedHashMap<Long, JSONObject>();
	private final Map<Long, JSONObject> posts = new LinkedHashMap<Long, JSONObject>();
	private final List<JSONObject> comments = new ArrayList<JSONObject>(), records = new ArrayList<JSONObject>(),
			scans = new ArrayList<JSONObject>(), feedback = new ArrayList<JSONObject>(), shares = new ArrayList<JSONObject>();
	private final Map<String, JSONObject> codes = new HashMap<String, JSONObject>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private long nextId = 1000;
	/** The request being answered; requests are answered one at a time. */
	private Map<String, String> params;
	private JSONObject me;
	private boolean expired;
	private String failing;

	private BackendServer(int port) throws IOException {
		this.port = port;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		String text = new String(Files.readAllBytes(Paths.get(System.getProperty("backend.data", "stubs/backend-data.json"))),
				StandardCharsets.UTF_8);
		data = JSON.parseObject(text.replace("{base}", base));
		rules = data.getJSONObject("rules");
		for (Object o : data.getJSONArray("articles")) {
			JSONObject a = (JSONObject) o;
			a.fluentPut("id", nextId++).fluentPut("classType", 1).fluentPut("approved", true).fluentPut("userId", -1L)
					.fluentPut("likes", new JSONArray()).fluentPut("created", 0L);
			a.putIfAbsent("upyunUrlList", new JSONArray());
			posts.put(a.getLong("id"), a);
		}
		server.createContext("/", this);
		server.start();
	}

	/** Starts the server on the port, or returns the one already running there. */
	public static synchronized BackendServer start(int port) throws IOException {
		BackendServer s = RUNNING.get(port);
		if (s == null) {
			s = new BackendServer(port);
			RUNNING.put(port, s);
		}
		return s;
	}

	public void stop() {
		synchronized (BackendServer.class) {
			RUNNING.remove(port);
		}
		server.stop(0);
	}

	public static void main(String[] a) throws IOException {
		System.out.println("[BackendServer] listening on " + start(a.length > 0 ? Integer.parseInt(a[0]) : 18080).baseUrl());
	}

	// ---- test hooks ----

	public String baseUrl() {
		return base;
	}

	/** The last SMS code issued for the mobile, or null. */
	public synchronized String lastCode(String mobile) {
		JSONObject c = codes.get(mobile);
		return c == null ? null : c.getString("code");
	}

	/** Passes a post's review at once (the moderator's job). */
	public synchronized void approve(String communityId) {
		posts.get(toLong(communityId)).put("approved", true);
	}

	public synchronized JSONObject lastFeedback() {
		return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1);
	}

	public synchronized int shareCount(String communityId) {
		int n = 0;
		for (JSONObject s : shares) {
			n += s.getLongValue("communityId") == toLong(communityId) ? 1 : 0;
		}
		return n;
	}

	/** The next call to this API path answers a server error, as when the backend fails. */
	public synchronized void failNext(String path) {
		failing = path;
	}

	/** Sets the latest version's sequence that the version check compares with. */
	public synchronized void setVersion(int sequence) {
		data.getJSONObject("version").put("sequence", sequence);
	}

	// ---- transport ----

	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body = ex.getRequestBody().readAllBytes();
		int code = 200;
		String type = "application/json; charset=utf-8";
		Object out;
		synchronized (this) {
			try {
				if (path.startsWith("/upyun/") && "POST".equals(ex.getRequestMethod())) {
					out = upload(path.substring(7).replaceAll("/+$", ""), ex.getRequestHeaders().getFirst("Content-Type"), body);
					code = ((JSONObject) out).getIntValue("code");
				} else if (path.matches("/(upyun|img|qrcode|page|download)/.*")) {
					out = file(path);
					code = out == null ? 404 : 200;
					type = path.startsWith("/page/") ? "text/html; charset=utf-8" : URLConnection.guessContentTypeFromName(path);
				} else {
					params = form(ex.getRequestURI().getRawQuery());
					params.putAll(form(new String(body, StandardCharsets.UTF_8)));
					long uid = toLong(params.get("userunique"));
					me = users.get(uid);
					expired = uid > 0 && (me == null || !me.getString("token").equals(params.get("usertoken")));
					me = expired ? null : me;
					if (path.equals(failing)) {
						failing = null;
						throw new Fail(0, "服务器错误，请稍后再试");
					}
					out = api(path);
					if (out == null) {
						code = 404;
						out = env(5, "接口不存在", null);
					}
				}
			} catch (Fail f) {
				out = env(f.status, f.getMessage(), null);
			} catch (Exception e) {
				e.printStackTrace();
				out = env(0, "服务器错误，请稍后再试", null);
			}
		}
		byte[] bytes = out == null ? new byte[0] : out instanceof byte[] ? (byte[]) out
				: JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
		ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}

	private static Map<String, String> form(String s) throws IOException {
		Map<String, String> m = new HashMap<String, String>();
		for (String kv : s == null ? new String[0] : s.split("&")) {
			int i = kv.indexOf('=');
			if (!kv.isEmpty()) {
				m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? null : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
			}
		}
		return m;
	}

	private static JSONObject env(int status, String message, Object data) {
		return new JSONObject(true).fluentPut("status", status).fluentPut("message", message).fluentPut("data", data);
	}

	private static JSONObject ok(Object data) {
		return env(1, "", data);
	}

	private static class Fail extends RuntimeException {
		final int status;

		Fail(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	private static void need(boolean ok, String message) {
		if (!ok) {
			throw new Fail(5, message);
		}
	}

	private JSONObject login() {
		if (expired) {
			throw new Fail(4, "登录已失效，请重新登录");
		}
		need(me != null, "请先登录");
		return me;
	}

	private String param(String key) {
		String v = params.get(key);
		return v == null ? "" : v.trim();
	}

	private int num(String key, int def) {
		try {
			return Integer.parseInt(param(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private static long toLong(String v) {
		try {
			return Long.parseLong(v.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	// ---- the API ----

	private Object api(String path) {
		switch (path) {
		case "/v2_0/user/new/login": {
			JSONObject u = byMobile(param("mobile"));
			need(u != null, "该手机号尚未注册");
			need(u.getString("password").equalsIgnoreCase(param("password")), "手机号或密码错误");
			return ok(userJson(u, true));
		}
		case "/v2_0/user/check/exist":
			return ok(new JSONObject().fluentPut("isExist", byMobile(param("mobile")) != null));
		case "/v2_0/user/get/code": {
			String mobile = mobile();
			if ("0".equals(param("fromType"))) {
				need(byMobile(mobile) == null, "该手机号已注册");
			} else {
				need(byMobile(mobile) != null, "该手机号尚未注册");
			}
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(mobile, new JSONObject().fluentPut("code", code)
					.fluentPut("until", System.currentTimeMillis() + rules.getLongValue("codeMinutes") * 60000));
			System.out.println("[BackendServer] SMS to " + mobile + ": 您的验证码是：" + code);
			return ok(null);
		}
		case "/v2_0/user/check/code":
			checkCode(false);
			return ok(null);
		case "/v2_0/user/new/add": {
			String mobile = mobile();
			need(byMobile(mobile) == null, "该手机号已注册");
			need(!param("password").isEmpty(), "密码不能为空");
			checkCode(true);
			JSONObject u = new JSONObject().fluentPut("id", nextId++).fluentPut("token", UUID.randomUUID().toString().replace("-", ""))
					.fluentPut("realName", mobile).fluentPut("mobile", mobile).fluentPut("password", param("password"))
					.fluentPut("upyunPhotoUrl", "").fluentPut("sex", true).fluentPut("birthday", "").fluentPut("location", "全国")
					.fluentPut("signature", "").fluentPut("school", "").fluentPut("email", "").fluentPut("certStatus", 0)
					.fluentPut("certInfo", "未认证").fluentPut("noun", 0).fluentPut("noud", 0);
			users.put(u.getLong("id"), u);
			record(u, "integral", "注册奖励", rules.getIntValue("newUserIntegral"), 1, "");
			return ok(userJson(u, true));
		}
		case "/v2_0/user/change/new/password": {
			JSONObject u = byMobile(param("mobile"));
			need(u != null, "该手机号尚未注册");
			need(!param("password").isEmpty(), "密码不能为空");
			checkCode(true);
			u.put("password", param("password"));
			return ok(null);
		}
		case "/v2_0/user/get/basicinfo": {
			JSONObject u = users.get(toLong(params.get("userId")));
			need(u != null, "用户不存在");
			return ok(userJson(u, u == me));
		}
		case "/v2_0/user/change/userinfo": {
			JSONObject u = login();
			need(params.get("realName") == null || !param("realName").isEmpty(), "昵称不能为空");
			for (String k : new String[] { "realName", "location", "signature", "birthday", "school", "email" }) {
				if (params.get(k) != null) {
					u.put(k, param(k));
				}
			}
			if (params.get("sex") != null) {
				u.put("sex", "true".equals(param("sex")));
			}
			if (!param("upyunPhotoUrl").isEmpty()) {
				u.put("upyunPhotoUrl", abs("photo", param("upyunPhotoUrl")));
			}
			return ok(new JSONObject().fluentPut("upyunPhotoUrl", u.getString("upyunPhotoUrl")));
		}
		case "/v2_0/user/qrcode":
		case "/v2_0/user/generate/qrcode": {
			JSONObject u = login();
			if (path.contains("generate") || u.getString("qrContent") == null) {
				u.put("qrContent", "WELDER-" + u.get("id") + "-" + Integer.toHexString(random.nextInt()));
			}
			String content = u.getString("qrContent");
			return ok(new JSONObject().fluentPut("upyunUrl", base + "/qrcode/" + content + ".png").fluentPut("content", content));
		}
		case "/v2_0/user/get/userinfo": {
			JSONArray a = new JSONArray();
			for (String id : param("userIds").split(",")) {
				JSONObject u = users.get(toLong(id));
				if (u != null) {
					a.add(new JSONObject().fluentPut("userId", u.get("id")).fluentPut("realName", u.get("realName"))
							.fluentPut("upyunPhotoUrl", u.get("upyunPhotoUrl")));
				}
			}
			return ok(a);
		}
		case "/v2_0/community/forum/home/info": {
			int tab = num("tab", -1);
			return ok(rows(page(sorted(c -> inTab(c, tab)), "pageSize")));
		}
		case "/v2_0/search/community/key": {
			String key = param("key").toLowerCase();
			need(!key.isEmpty(), "请输入关键字");
			int tab = num("tab", -1) == 11 ? 5 : num("tab", -1) == 12 ? 4 : 7;
			return ok(rows(page(sorted(c -> inTab(c, tab)
					&& (c.getString("title") + "\n" + c.getString("content")).toLowerCase().contains(key)), "pageSize")));
		}
		case "/v2_0/community/forum/article/add": {
			JSONObject u = login();
			int type = num("type", 0), integral = type == 2 ? num("integral", 0) : 0;
			need(type == 1 || type == 2, "帖子类型错误");
			need(!param("content").isEmpty(), "内容不能为空");
			if (type == 2) {
				need(integral >= rules.getIntValue("lower") && integral <= rules.getIntValue("upper"),
						"悬赏分数在" + rules.get("lower") + "-" + rules.get("upper") + "积分之内");
				need(integral <= sum(u, "integral"), "悬赏积分不能超过用户现有积分");
			}
			JSONObject c = new JSONObject().fluentPut("id", nextId++).fluentPut("userId", u.get("id")).fluentPut("author", u.get("realName"))
					.fluentPut("title", param("title")).fluentPut("content", param("content")).fluentPut("type", 20 + type)
					.fluentPut("integral", integral).fluentPut("classType", 0).fluentPut("createTime", now())
					.fluentPut("created", System.currentTimeMillis()).fluentPut("likes", new JSONArray())
					.fluentPut("upyunUrlList", urls("dynamic", param("upyunUrls")));
			posts.put(c.getLong("id"), c);
			if (integral > 0) {
				record(u, "integral", "发布求助悬赏", -integral, 1, c.getString("id"));
			}
			return ok(new JSONObject().fluentPut("id", c.getString("id")).fluentPut("upyunUrlPrefix", domain("dynamic"))
					.fluentPut("createTime", c.get("createTime")));
		}
		case "/v2_0/community/forum/detail": {
			JSONObject c = post(), a = users.get(c.getLongValue("userId"));
			c.put("visitCount", c.getIntValue("visitCount") + 1);
			JSONArray likers = new JSONArray();
			for (Object id : c.getJSONArray("likes")) {
				JSONObject l = users.get(id);
				if (l != null) {
					likers.add(new JSONObject().fluentPut("id", l.get("id")).fluentPut("name", l.get("realName"))
							.fluentPut("upyunPhotoUrl", l.get("upyunPhotoUrl")));
				}
			}
			return ok(new JSONObject().fluentPut("id", c.getString("id")).fluentPut("title", c.get("title"))
					.fluentPut("content", c.get("content")).fluentPut("author", author(c))
					.fluentPut("photoUrl", a == null ? c.get("upyunUrl") : a.get("upyunPhotoUrl")).fluentPut("userId", a == null ? -1 : a.get("id"))
					.fluentPut("createTime", c.get("createTime")).fluentPut("integral", c.getIntValue("integral"))
					.fluentPut("status", approved(c) ? 1 : 0).fluentPut("isAccept", c.getBooleanValue("accepted"))
					.fluentPut("isAddLike", me == null || !c.getJSONArray("likes").contains(me.get("id")))
					.fluentPut("shareUrl", base + "/page/community/" + c.get("id")).fluentPut("commentCount", commentCount(c))
					.fluentPut("likeCount", c.getJSONArray("likes").size()).fluentPut("visitCount", c.get("visitCount"))
					.fluentPut("surplusIntegral", c.getBooleanValue("accepted") ? 0 : c.getIntValue("integral"))
					.fluentPut("upyunUrlList", c.get("upyunUrlList")).fluentPut("likeUserList", likers));
		}
		case "/v2_0/community/forum/comment/list": {
			long id = post().getLongValue("id");
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (JSONObject m : comments) {
				if (m.getLongValue("communityId") == id) {
					l.add(m);
				}
			}
			l.sort((x, y) -> Boolean.compare(y.getBooleanValue("adopt"), x.getBooleanValue("adopt")));
			JSONArray out = new JSONArray();
			for (JSONObject m : page(l, "PageSize")) {
				JSONObject u = users.get(m.getLongValue("userId"));
				out.add(new JSONObject().fluentPut("id", m.getString("id")).fluentPut("userId", u == null ? -1 : u.get("id"))
						.fluentPut("userName", u == null ? "" : u.get("realName")).fluentPut("content", m.get("content"))
						.fluentPut("createTime", m.get("createTime")).fluentPut("isAdopt", m.getBooleanValue("adopt"))
						.fluentPut("upyunUrl", u == null ? "" : u.get("upyunPhotoUrl")));
			}
			return ok(out);
		}
		case "/v2_0/community/forum/comment/add": {
			JSONObject u = login(), c = post();
			need(!param("content").isEmpty(), "评论内容不能为空");
			String content = param("content");
			if (!param("replyCommentId").isEmpty()) {
				JSONObject to = users.get(comment(param("replyCommentId")).getLongValue("userId"));
				content = "回复@" + (to == null ? "" : to.getString("realName")) + ":" + content;
			}
			JSONObject m = new JSONObject().fluentPut("id", nextId++).fluentPut("communityId", c.get("id")).fluentPut("userId", u.get("id"))
					.fluentPut("content", content).fluentPut("createTime", now());
			comments.add(m);
			return ok(new JSONObject().fluentPut("id", m.getString("id")).fluentPut("createTime", m.get("createTime"))
					.fluentPut("upyunUrl", u.get("upyunPhotoUrl")));
		}
		case "/v2_0/community/forum/comment/remove": {
			JSONObject u = login(), m = comment(param("commentId"));
			need(m.getLongValue("userId") == u.getLongValue("id"), "只能删除自己的评论");
			comments.remove(m);
			return ok(null);
		}
		case "/v2_0/community/forum/like/add": {
			JSONObject u = login(), c = post();
			need(!c.getJSONArray("likes").contains(u.get("id")), "您已经赞过了");
			c.getJSONArray("likes").add(u.get("id"));
			return ok(null);
		}
		case "/v2_0/community/forum/adopt/add": {
			JSONObject u = login(), m = comment(param("commentId")), c = posts.get(m.getLong("communityId"));
			JSONObject to = users.get(m.getLongValue("userId"));
			int integral = c.getIntValue("integral");
			need(c.getLongValue("userId") == u.getLongValue("id"), "只有楼主才能采纳答案");
			need(c.getIntValue("type") == 22 && integral > 0, "该帖子没有悬赏积分");
			need(approved(c), "帖子审核通过后才能采纳");
			need(!c.getBooleanValue("accepted"), "该帖子已经采纳过答案了");
			need(to != null && to != u, "不能采纳该回答");
			m.put("adopt", true);
			c.put("accepted", true);
			record(to, "integral", "回答被采纳", integral, 1, c.getString("id"));
			record(to, "prestige", "回答被采纳", rules.getIntValue("adoptPrestige"), 1, c.getString("id"));
			return ok(null).fluentPut("integral", integral);
		}
		case "/v2_0/community/forum/article/share":
			shares.add(new JSONObject().fluentPut("communityId", post().get("id")).fluentPut("userId", me == null ? 0 : me.get("id"))
					.fluentPut("shareSource", param("shareSource")).fluentPut("createTime", now()));
			return ok(null);
		case "/v2_0/community/forum/article/remove": {
			JSONObject u = login(), c = post();
			need(c.getLongValue("userId") == u.getLongValue("id"), "只能删除自己的帖子");
			need(!approved(c), "审核通过的帖子不能删除");
			posts.remove(c.getLong("id"));
			comments.removeIf(m -> m.getLongValue("communityId") == c.getLongValue("id"));
			if (c.getIntValue("integral") > 0) {
				record(u, "integral", "删除求助退还悬赏", c.getIntValue("integral"), 1, c.getString("id"));
			}
			return ok(null);
		}
		case "/v2_0/community/forum/article/mine/list": {
			long uid = login().getLongValue("id");
			int type = num("tab", 0) == 0 ? 21 : 22;
			return ok(new JSONObject().fluentPut("communityForumList", rows(page(sorted(c -> c.getIntValue("type") == type && (c.getLongValue("userId") == uid
					|| comments.stream().anyMatch(m -> m.getLongValue("communityId") == c.getLongValue("id") && m.getLongValue("userId") == uid))), "pageSize"))));
		}
		case "/v2_0/welder/mine/station/info": {
			JSONObject u = login(), r = rankOf(u);
			return ok(new JSONObject().fluentPut("userId", u.get("id")).fluentPut("realName", u.get("realName"))
					.fluentPut("upyunUrl", u.get("upyunPhotoUrl")).fluentPut("rank", r.get("rank")).fluentPut("stationName", r.get("stationName"))
					.fluentPut("integral", sum(u, "integral")).fluentPut("prestige", sum(u, "prestige"))
					.fluentPut("lower", rules.get("lower")).fluentPut("upper", rules.get("upper")));
		}
		case "/v2_0/welder/mine/qrcode/list":
		case "/v2_0/welder/mine/prestige/list":
		case "/v2_0/welder/mine/integral/list": {
			JSONObject u = login();
			String kind = path.contains("integral") ? "integral" : "prestige", from = param("fromDate"), to = param("toDate");
			List<JSONObject> l = new ArrayList<JSONObject>();
			int total = 0;
			for (JSONObject r : records) {
				String day = r.getString("createTime").substring(0, 10);
				if (u.get("id").equals(r.get("userId")) && r.getString("kind").equals(kind) && (!path.contains("qrcode") || r.getIntValue("type") == 0)
						&& (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
					l.add(0, r);
					total += r.getIntValue("amount");
				}
			}
			JSONArray rows = new JSONArray();
			for (JSONObject r : page(l, "pageSize")) {
				rows.add(new JSONObject().fluentPut("id", r.get("ref")).fluentPut("title", r.get("title")).fluentPut("type", r.get("type"))
						.fluentPut(kind + "Content", (r.getIntValue("amount") > 0 ? "+" : "") + r.get("amount")).fluentPut("createTime", r.get("createTime")));
			}
			return ok(new JSONObject().fluentPut(kind + "Total", total).fluentPut(kind + "List", rows));
		}
		case "/v2_0/welder/mine/qrcode/detail": {
			JSONObject u = login();
			for (JSONObject x : scans) {
				if (x.getString("id").equals(param("id")) && u.get("id").equals(x.get("userId"))) {
					return ok(data.getJSONObject("products").getJSONObject(x.getString("code")));
				}
			}
			throw new Fail(5, "记录不存在");
		}
		case "/v2_0/welder/station/action/info":
			return ok(new JSONObject().fluentPut("url", data.get("guideUrl")));
		case "/v2_0/notice/easemob/message/add":
			return ok(null);
		case "/v2_0/feedback/opinion/add":
			need(!param("content").isEmpty(), "请输入反馈内容");
			need(param("mobile").isEmpty() || param("mobile").matches("1\\d{10}"), "请输入正确的手机号码");
			feedback.add(new JSONObject().fluentPut("userId", me == null ? 0 : me.get("id")).fluentPut("content", param("content"))
					.fluentPut("mobile", param("mobile")).fluentPut("pictureUrls", urls("attach", param("pictureUrl"))).fluentPut("createTime", now()));
			return ok(null);
		case "/v2_0/welder/college/home/info":
			return ok(new JSONObject().fluentPut("stationName", me == null ? "" : rankOf(me).get("stationName"))
					.fluentPut("advert", data.getJSONArray("adverts")));
		case "/v2_0/welder/station/sort/list": {
			JSONObject r = me == null ? new JSONObject().fluentPut("stationName", "").fluentPut("rank", 0).fluentPut("prestige", 0) : rankOf(me);
			return ok(new JSONObject().fluentPut("stationName", r.get("stationName")).fluentPut("rank", r.get("rank"))
					.fluentPut("prestige", r.get("prestige")).fluentPut("url", data.get("guideUrl")).fluentPut("stationSortList", ranking()));
		}
		case "/v2_0/welder/qrcode/scan": {
			JSONObject u = login(), prod = data.getJSONObject("products").getJSONObject(param("content"));
			need(prod != null, "无法识别的二维码");
			for (JSONObject x : scans) {
				need(!x.getString("code").equals(param("content")), "该二维码已被扫描过");
			}
			JSONObject x = new JSONObject().fluentPut("id", nextId++).fluentPut("userId", u.get("id")).fluentPut("code", param("content"));
			scans.add(x);
			record(u, "prestige", "扫码：" + prod.get("name"), prod.getIntValue("prestige"), 0, x.getString("id"));
			record(u, "integral", "扫码：" + prod.get("name"), prod.getIntValue("integral"), 0, x.getString("id"));
			return env(1, "扫码成功，威望+" + prod.get("prestige") + "，积分+" + prod.get("integral"), null);
		}
		case "/v2_0/client/version/check": {
			JSONObject v = data.getJSONObject("version");
			boolean newer = v.getIntValue("sequence") > num("versionCode", num("versioncode", 0));
			return ok(new JSONObject().fluentPut("status", newer ? (v.getBooleanValue("force") ? 2 : 1) : 0)
					.fluentPut("description", v.get("description")).fluentPut("sequence", v.get("sequence")).fluentPut("download", v.get("download")));
		}
		case "/v2_0/client/service/about/phone":
			return ok(data.getJSONObject("service"));
		case "/v2_0/client/upyun/storage/list": {
			JSONArray a = new JSONArray();
			for (String b : BUCKETS) {
				a.add(new JSONObject().fluentPut("key", b).fluentPut("domainName", domain(b)).fluentPut("formEncryption", secret).fluentPut("bucket", b));
			}
			return ok(a);
		}
		default:
			return null;
		}
	}

	// ---- users, codes, records ----

	private JSONObject byMobile(String mobile) {
		for (JSONObject u : users.values()) {
			if (u.getString("mobile").equals(mobile)) {
				return u;
			}
		}
		return null;
	}

	private static JSONObject userJson(JSONObject u, boolean withToken) {
		JSONObject o = new JSONObject();
		for (String k : USER_KEYS) {
			if (withToken || !k.equals("token")) {
				o.put(k, u.get(k));
			}
		}
		return o;
	}

	private String mobile() {
		need(param("mobile").matches("1\\d{10}"), "请输入正确的手机号码");
		return param("mobile");
	}

	private void checkCode(boolean use) {
		JSONObject c = codes.get(param("mobile"));
		need(c != null && c.getString("code").equals(param("code")), "验证码错误");
		need(c.getLongValue("until") > System.currentTimeMillis(), "验证码已过期，请重新获取");
		if (use) {
			codes.remove(param("mobile"));
		}
	}

	private void record(JSONObject u, String kind, String title, int amount, int type, String ref) {
		records.add(new JSONObject().fluentPut("userId", u.get("id")).fluentPut("kind", kind).fluentPut("title", title)
				.fluentPut("amount", amount).fluentPut("type", type).fluentPut("ref", ref).fluentPut("createTime", now()));
	}

	private int sum(JSONObject u, String kind) {
		int n = 0;
		for (JSONObject r : records) {
			n += u.get("id").equals(r.get("userId")) && r.getString("kind").equals(kind) ? r.getIntValue("amount") : 0;
		}
		return n;
	}

	/** Everyone ranked by prestige: the data file's stations and the registered users. */
	private JSONArray ranking() {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (Object o : data.getJSONArray("stations")) {
			JSONObject s = (JSONObject) o;
			l.add(new JSONObject().fluentPut("realName", s.get("realName")).fluentPut("prestige", s.getIntValue("prestige")));
		}
		for (JSONObject u : users.values()) {
			l.add(new JSONObject().fluentPut("userId", u.get("id")).fluentPut("realName", u.get("realName")).fluentPut("prestige", sum(u, "prestige")));
		}
		l.sort((a, b) -> b.getIntValue("prestige") - a.getIntValue("prestige"));
		JSONArray a = new JSONArray();
		for (JSONObject r : l) {
			String level = "";
			for (Object o : data.getJSONArray("levels")) {
				level = r.getIntValue("prestige") >= ((JSONObject) o).getIntValue("prestige") ? ((JSONObject) o).getString("name") : level;
			}
			a.add(r.fluentPut("rank", a.size() + 1).fluentPut("stationName", level));
		}
		return a;
	}

	private JSONObject rankOf(JSONObject u) {
		for (Object o : ranking()) {
			if (u.get("id").equals(((JSONObject) o).get("userId"))) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	// ---- posts and articles ----

	private JSONObject post() {
		JSONObject c = posts.get(toLong(params.get("communityId")));
		need(c != null, "该帖子不存在或已被删除");
		return c;
	}

	private JSONObject comment(String id) {
		for (JSONObject m : comments) {
			if (m.getString("id").equals(id)) {
				return m;
			}
		}
		throw new Fail(5, "该评论不存在或已被删除");
	}

	/** Approved by a moderator, or "reviewSeconds" after it was written (never when negative). */
	private boolean approved(JSONObject c) {
		long review = rules.getLongValue("reviewSeconds");
		return c.getBooleanValue("approved") || review >= 0 && System.currentTimeMillis() - c.getLongValue("created") >= review * 1000;
	}

	private boolean inTab(JSONObject c, int tab) {
		boolean article = c.getIntValue("classType") == 1;
		switch (tab) {
		case 1:
		case 2:
			return c.getIntValue("type") == 20 + tab;
		case 3:
			return !article && c.getJSONArray("likes").size() >= rules.getIntValue("essenceLikes");
		case 4:
		case 5:
			return article && c.getIntValue("tab") == tab;
		case 7:
			return article;
		default:
			return true;
		}
	}

	/** Posts the caller may see (approved, or their own pending ones), newest first. */
	private List<JSONObject> sorted(Predicate<JSONObject> test) {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (JSONObject c : posts.values()) {
			if ((approved(c) || me != null && c.getLongValue("userId") == me.getLongValue("id")) && test.test(c)) {
				l.add(c);
			}
		}
		l.sort((a, b) -> {
			int t = b.getString("createTime").compareTo(a.getString("createTime"));
			return t != 0 ? t : Long.compare(b.getLongValue("id"), a.getLongValue("id"));
		});
		return l;
	}

	private <T> List<T> page(List<T> all, String sizeKey) {
		int size = Math.max(num(sizeKey, 20), 0), from = Math.max(num("page", 0), 0) * size;
		return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
	}

	private String author(JSONObject c) {
		JSONObject a = users.get(c.getLongValue("userId"));
		return a == null ? c.getString("author") : a.getString("realName");
	}

	private int commentCount(JSONObject c) {
		return (int) comments.stream().filter(m -> m.getLongValue("communityId") == c.getLongValue("id")).count();
	}

	/** One list row: the keys of both ForumInfo and ForumHomeInfo. */
	private JSONArray rows(List<JSONObject> list) {
		JSONArray out = new JSONArray();
		for (JSONObject c : list) {
			JSONObject a = users.get(c.getLongValue("userId"));
			JSONObject r = new JSONObject().fluentPut("id", c.getString("id")).fluentPut("title", c.get("title")).fluentPut("content", c.get("content"))
					.fluentPut("topic", c.get("content")).fluentPut("author", author(c)).fluentPut("realName", author(c))
					.fluentPut("createTime", c.get("createTime")).fluentPut("visitCount", c.getIntValue("visitCount"))
					.fluentPut("likeCount", c.getJSONArray("likes").size()).fluentPut("commentCount", commentCount(c))
					.fluentPut("type", c.getIntValue("type")).fluentPut("status", approved(c) ? 1 : 0).fluentPut("classType", c.get("classType"))
					.fluentPut("contentUrl", base + "/page/community/" + c.get("id")).fluentPut("sectorName", c.get("sectorName"))
					.fluentPut("isGood", inTab(c, 3)).fluentPut("upyunUrlList", c.get("upyunUrlList"))
					.fluentPut("upyunUrl", a == null ? c.get("upyunUrl") : a.get("upyunPhotoUrl"));
			if (a != null) {
				r.put("userInfo", new JSONObject().fluentPut("userId", a.get("id")).fluentPut("realName", a.get("realName"))
						.fluentPut("upyunPhotoUrl", a.get("upyunPhotoUrl")));
			}
			out.add(r);
		}
		return out;
	}

	// ---- upload storage, files, pages, images ----

	private String domain(String bucket) {
		return base + "/upyun/" + bucket;
	}

	private String abs(String bucket, String path) {
		return path.startsWith("http") ? path : domain(bucket) + path;
	}

	private JSONArray urls(String bucket, String csv) {
		JSONArray a = new JSONArray();
		for (String path : csv.split(",")) {
			if (!path.trim().isEmpty()) {
				a.add(abs(bucket, path.trim()));
			}
		}
		return a;
	}

	/** The UpYun form API: multipart policy (Base64 JSON), signature md5(policy&secret), file. */
	private JSONObject upload(String bucket, String type, byte[] body) {
		try {
			Map<String, byte[]> f = new HashMap<String, byte[]>();
			String text = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : text.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
				int h = part.indexOf("\r\n\r\n");
				Matcher m = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
				if (m.find()) {
					f.put(m.group(1), part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1));
				}
			}
			String policy = new String(f.getOrDefault("policy", new byte[0]), StandardCharsets.UTF_8);
			if (!md5(policy + "&" + secret).equalsIgnoreCase(new String(f.getOrDefault("signature", new byte[0]), StandardCharsets.UTF_8))) {
				return upyun(401, "signature not match");
			}
			JSONObject pol = JSON.parseObject(new String(Base64.getMimeDecoder().decode(policy), StandardCharsets.UTF_8));
			// Only the bucket and the expiration are checked from the policy here. UpYun also
			// enforces other policy conditions it supports, such as an allowed file type list or a
			// content length range, so an upload that UpYun would refuse for those reasons is
			// stored by this stub.
			if (!bucket.equals(pol.getString("bucket")) || pol.getLongValue("expiration") < System.currentTimeMillis() / 1000) {
				return upyun(403, "bucket not match or policy expired");
			}
			// The save-key is used as the stored path exactly as written. UpYun expands
			// placeholders in it, such as {year} or {random}, but this stub does not, so a key
			// containing them is stored under the literal braces and returned that way in "url".
			String key = pol.getString("save-key");
			if (key == null || !key.startsWith("/") || !f.containsKey("file")) {
				return upyun(400, "save-key or file missing");
			}
			files.put("/upyun/" + bucket + key, f.get("file"));
			return upyun(200, "ok").fluentPut("url", key);
		} catch (RuntimeException e) {
			return upyun(400, "bad request");
		}
	}

	private static JSONObject upyun(int code, String message) {
		return new JSONObject().fluentPut("code", code).fluentPut("message", message);
	}

	private static String md5(String s) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				b.append(String.format("%02x", x));
			}
			return b.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private byte[] file(String path) throws IOException {
		if (path.startsWith("/img/")) {
			return png(path.substring(5).replace(".png", ""));
		} else if (path.startsWith("/qrcode/")) {
			return qr(path.substring(8).replace(".png", ""));
		} else if (path.startsWith("/download/")) {
			return "stand-in update package".getBytes(StandardCharsets.UTF_8);
		} else if (path.startsWith("/page/community/")) {
			JSONObject c = posts.get(toLong(path.substring(16)));
			if (c == null) {
				return null;
			}
			StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(c.getString("title")))
					.append("</title></head><body><h3>").append(esc(c.getString("title"))).append("</h3><p>").append(esc(author(c)))
					.append(' ').append(c.get("createTime")).append("</p><p>").append(esc(c.getString("content")).replace("\n", "<br>")).append("</p>");
			for (Object u : c.getJSONArray("upyunUrlList")) {
				h.append("<img src=\"").append(esc(u.toString())).append("\" width=\"100%\">");
			}
			return h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
		} else if (path.startsWith("/page/")) {
			String html = data.getJSONObject("pages").getString(path.substring(6));
			return html == null ? null : html.getBytes(StandardCharsets.UTF_8);
		}
		return files.get(path);
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** A picture (advert, cover, avatar) in one solid colour, a different one per picture name. */
	private static byte[] png(String name) throws IOException {
		BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
		int rgb = (name.hashCode() * 0x9E3779B1) >>> 8;
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				img.setRGB(x, y, rgb);
			}
		}
		return png(img);
	}

	/** The user's code as a QR code that a scanner reads back. */
	private static byte[] qr(String content) throws IOException {
		BitMatrix m;
		try {
			m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 200, 200);
		} catch (WriterException e) {
			throw new IOException(e);
		}
		BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < m.getHeight(); y++) {
			for (int x = 0; x < m.getWidth(); x++) {
				img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
		}
		return png(img);
	}

	private static byte[] png(BufferedImage img) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
