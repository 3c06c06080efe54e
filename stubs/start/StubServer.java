/*
 * Stand-in for the app's server (the mall back end under YAChatManage/), which can't be had here.
 * It listens on 127.0.0.1 only and answers what the app calls:
 *   clientAPI/getAboutUsList?platformId=P  each platform's links, read from a data file
 *   clientAPI/checkQRCodeUrl?platformId=&kind=&idx=  a PNG QR code made from those values
 *   resources/...  the files under stubs/resources
 * The app's hosts stay as written: its HTTP requests reach this server through the JVM's proxy settings.
 * Run alone: java StubServer PORT [DATA_FILE]
 */
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvorio.wsy.GlobalConst;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StubServer {

	final File dataFile;
	final File resources;

	StubServer(File dataFile, File resources) {
		this.dataFile = dataFile;
		this.resources = resources;
	}

	static HttpServer start(int port, File dataFile, File resources) throws IOException {
		StubServer stub = new StubServer(dataFile, resources);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", stub::handle);
		server.start();
		return server;
	}

	void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		File file = new File(resources, path.replaceFirst("^.*?/resources/", ""));
		int code = 200;
		String type;
		byte[] body;
		try {
			if (path.endsWith("/clientAPI/getAboutUsList")) {
				type = "application/json;charset=UTF-8";
				body = aboutUs(query.get("platformId")).toJSONString().getBytes(StandardCharsets.UTF_8);
			} else if (path.endsWith("/clientAPI/checkQRCodeUrl") && query.containsKey("idx")) {
				type = "image/png";
				body = qrCode("platformId=" + query.get("platformId") + "&kind=" + query.get("kind") + "&idx=" + query.get("idx"));
			} else if (path.contains("/resources/") && file.isFile()) {
				type = Files.probeContentType(file.toPath());
				body = Files.readAllBytes(file.toPath());
			} else {
				code = 404;
				type = "text/plain";
				body = "not found".getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			code = 500;
			type = "text/plain";
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		System.out.println("server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
		exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The data file maps each platform id to its links: {"42":[{"title":...,"toUrl":...}]}. */
	JSONObject aboutUs(String platformId) throws IOException {
		JSONObject reply = new JSONObject();
		JSONArray links = JSONObject.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
				.getJSONArray(platformId == null ? "" : platformId);
		if (platformId == null || platformId.isEmpty()) {
			reply.put("result", GlobalConst.RESULT_ERROR_PARAM);
			reply.put("msg", "缺少参数 platformId");
		} else if (links == null) {
			reply.put("result", GlobalConst.RESULT_ERROR_BUCUNZAI);
			reply.put("msg", "平台 " + platformId + " 不存在");
		} else {
			reply.put("result", GlobalConst.RESULT_OK);
			reply.put("aboutUsList", links);
		}
		return reply;
	}

	static byte[] qrCode(String text) throws Exception {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < matrix.getWidth(); x++)
			for (int y = 0; y < matrix.getHeight(); y++)
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<>();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return map;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/aboutus.json"), new File("stubs/resources"));
		System.out.println("server: listening on 127.0.0.1:" + server.getAddress().getPort());
	}
}
