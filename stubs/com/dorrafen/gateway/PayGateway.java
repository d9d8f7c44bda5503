/*
 * Stand-in for the billing (payment) gateway that the payment module (com.dorrafen.*) calls. It
 * listens on 127.0.0.1 only and answers the module's five actions (form POST, field "service") with
 * JSON, from its own small state: supported banks by card prefix (banks.txt beside this file), the
 * trades it was given, the SMS codes it issued (logged, nothing is sent) and the card details it
 * checked. Trades stay WAIT_BUYER_PAY unless markPaid is called.
 * Run from the project root: java -cp <classes>:<gson jar> com.dorrafen.gateway.PayGateway [port [tradeNo amount seller]]
 */
package com.dorrafen.gateway;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PayGateway implements HttpHandler {
	public static final String BANKS = "stubs/com/dorrafen/gateway/banks.txt";
	private final HttpServer server;
	/** prefix, bankName, bankCode, cardType, singleMaxAmount, dailyMaxAmount */
	private final List<String[]> banks = new ArrayList<>();
	private final Map<String, Map<String, Object>> trades = new HashMap<>();
	private final Map<String, String> codes = new HashMap<>();
	private final Map<String, String> checkedCards = new HashMap<>();
	private final Map<String, String> passwords = new HashMap<>();
	private final Random random = new Random();

	private PayGateway(int port) throws IOException {
		for (String line : Files.readAllLines(new File(BANKS).toPath(), StandardCharsets.UTF_8)) {
			if (!line.isBlank() && !line.startsWith("#")) {
				banks.add(line.trim().split("\\s+"));
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/gateway", this);
		server.start();
	}

	public static PayGateway start(int port) throws IOException {
		return new PayGateway(port);
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void addTrade(String tradeNo, String amount, String seller) {
		Map<String, Object> trade = new LinkedHashMap<>();
		trade.put("tradeNo", tradeNo);
		trade.put("tradeStatus", "WAIT_BUYER_PAY");
		trade.put("tradeAmount", amount);
		trade.put("sellerRealName", seller);
		trade.put("swapCurrency", "CNY");
		trade.put("swapAmount", amount);
		trade.put("rate", 1.0);
		trades.put(tradeNo, trade);
	}

	public synchronized void markPaid(String tradeNo) {
		trades.get(tradeNo).put("tradeStatus", "TRADE_FINISHED");
	}

	/** The last SMS code issued for a mobile. */
	public synchronized String codeFor(String mobile) {
		return codes.get(mobile);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		Map<String, Object> answer;
		synchronized (this) {
			answer = answer(params);
		}
		byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private Map<String, Object> answer(Map<String, String> p) {
		String service = String.valueOf(p.get("service"));
		String cardNo = p.get("cardNo");
		String mobile = String.valueOf(p.get("mobile"));
		Map<String, Object> trade = trades.get(p.get("tradeNo"));
		String[] bank = null;
		for (String[] b : banks) {
			if (bank == null && cardNo != null && cardNo.startsWith(b[0])) {
				bank = b;
			}
		}
		switch (service) {
		case "querySupportBank":
			List<Map<String, Object>> list = new ArrayList<>();
			for (String[] b : banks) {
				if (cardNo == null || b == bank) {
					Map<String, Object> entry = new LinkedHashMap<>();
					entry.put("bankName", b[1]);
					entry.put("bankCode", b[2]);
					entry.put("cardType", b[3]);
					entry.put("singleMaxAmount", b[4]);
					entry.put("dailyMaxAmount", b[5]);
					entry.put("smallIcon", "");
					list.add(entry);
				}
			}
			return result("EXECUTE_SUCCESS", null, list);
		case "validateBankCard":
			boolean credit = bank != null && !"DEBIT_CARD".equals(bank[3]);
			if (bank == null || isEmpty(p.get("holderName")) || isEmpty(p.get("certNo")) || !mobile.matches("\\d{11}")
					|| credit && !(String.valueOf(p.get("validDate")).matches("\\d{4}") && String.valueOf(p.get("cvv2")).matches("\\d{3,4}"))) {
				return result("VALIDATE_FAIL", "银行卡信息不符", null);
			}
			checkedCards.put(cardNo, p.get("holderName") + "|" + p.get("certNo") + "|" + mobile);
			return result("EXECUTE_SUCCESS", null, null);
		case "getVerifyCode":
			if (trade == null || !mobile.matches("\\d{11}")) {
				return result("PARAM_ERROR", "参数错误", null);
			}
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(mobile, code);
			System.out.println("[pay gateway] SMS code for " + mobile + ": " + code);
			return result("EXECUTE_SUCCESS", null, null);
		case "mobilePay":
			if (trade == null) {
				return result("TRADE_NOT_EXIST", "交易不存在", null);
			} else if (!String.valueOf(p.get("verifyCode")).equals(codes.get(mobile))) {
				return result("PAY_FAIL", "验证码错误", null);
			} else if (bank == null) {
				return result("PAY_FAIL", "不支持该银行卡", null);
			} else if (p.get("holderName") != null && !(p.get("holderName") + "|" + p.get("certNo") + "|" + mobile).equals(checkedCards.get(cardNo))) {
				return result("PAY_FAIL", "银行卡信息未验证", null);
			} else if (p.get("holderName") == null && passwords.containsKey(cardNo) && !passwords.get(cardNo).equals(p.get("password"))) {
				return result("PAY_FAIL", "支付密码错误", null);
			}
			if ("true".equals(p.get("openQuickPay"))) {
				passwords.put(cardNo, p.get("password"));
			}
			codes.remove(mobile);
			// Accepted; the trade itself stays unpaid until markPaid.
			return result("EXECUTE_SUCCESS", null, null);
		case "queryTradeInfo":
			if (trade == null) {
				return result("TRADE_NOT_EXIST", "交易不存在", null);
			}
			Map<String, Object> answer = result("EXECUTE_SUCCESS", null, null);
			answer.putAll(trade);
			return answer;
		}
		return result("UNKNOWN_SERVICE", "未知服务", null);
	}

	private static Map<String, Object> result(String resultCode, String resultMessage, List<Map<String, Object>> banks) {
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("resultCode", resultCode);
		if (resultMessage != null) {
			answer.put("resultMessage", resultMessage);
		}
		if (banks != null) {
			answer.put("banks", banks);
		}
		return answer;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static void main(String[] args) throws IOException {
		PayGateway gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 18091);
		if (args.length > 3) {
			gateway.addTrade(args[1], args[2], args[3]);
		}
		System.out.println("[pay gateway] listening on 127.0.0.1:" + gateway.server.getAddress().getPort());
	}
}
