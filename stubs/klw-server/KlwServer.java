// Stand-in for the game's pay server: plain HTTP on 127.0.0.1, answers from the data files
// in its data dir (sdk_code.json, values.properties).
package klwserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Pay server stand-in. Records every request as "path?query".
 */
public class KlwServer {

	private final File mDataDir;
	private final List<String> mQueries = new ArrayList<String>();
	private HttpServer mServer;

	public KlwServer(File pDataDir) {
		mDataDir = pDataDir;
	}

	public void start(int pPort) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", pPort), 0);
		mServer.createContext("/", new HttpHandler() {
			public void handle(HttpExchange pExchange) throws IOException {
				answer(pExchange);
			}
		});
		mServer.start();
	}

	public void stop() {
		if (mServer != null) {
			mServer.stop(0);
			mServer = null;
		}
	}

	/**
	 * A copy of the requests recorded so far.
	 */
	public List<String> getQueries() {
		synchronized (mQueries) {
			return new ArrayList<String>(mQueries);
		}
	}

	private void answer(HttpExchange pExchange) throws IOException {
		String path = pExchange.getRequestURI().getPath();
		String query = pExchange.getRequestURI().getQuery();
		String request = query == null ? path : path + "?" + query;
		synchronized (mQueries) {
			mQueries.add(request);
		}
		int code = 200;
		String body;
		if (path.equals("/klw/getSMSVersion")) {
			body = readValues().getProperty("smsVersion");
		} else if (path.equals("/klw/getSMSContent")) {
			body = new String(Files.readAllBytes(new File(mDataDir, "sdk_code.json").toPath()), StandardCharsets.UTF_8);
		} else if (path.equals("/klw/init") || path.equals("/klw/pay") || path.equals("/klw/fee")) {
			System.out.println("klw-server: " + request);
			body = "ok";
		} else if (path.equals("/klw/querySDKValue") && ("key=payInterval".equals(query) || "key=payFeeMax".equals(query))) {
			body = readValues().getProperty(query.substring("key=".length()));
		} else {
			code = 404;
			body = "not found";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		pExchange.sendResponseHeaders(code, bytes.length);
		OutputStream os = pExchange.getResponseBody();
		os.write(bytes);
		os.close();
	}

	// values.properties, read at each request
	private Properties readValues() throws IOException {
		Properties values = new Properties();
		InputStream is = new FileInputStream(new File(mDataDir, "values.properties"));
		try {
			values.load(new InputStreamReader(is, StandardCharsets.UTF_8));
		} finally {
			is.close();
		}
		return values;
	}

	/**
	 * Runs alone: args [port (18089)] [data dir (stubs/klw-server/data)].
	 */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
		File dataDir = new File(args.length > 1 ? args[1] : "stubs/klw-server/data");
		new KlwServer(dataDir).start(port);
		System.out.println("klw-server: http://127.0.0.1:" + port + "/klw/ (data " + dataDir.getAbsolutePath() + ")");
	}
}
