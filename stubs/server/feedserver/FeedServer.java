// Stand-in for the app's web server (main._site, which can't be had): a small HTTP server on this
// machine over an in-memory H2 database in MySQL mode, seeded from an SQL file. The app reaches it
// through the JVM's http.proxyHost/http.proxyPort, so its URLs stay as written.
//   GET .../live.php         rows of table live, as a JSON array of objects
//   GET .../ad.php           rows of table ad
//   GET .../read.php?name=D  rows of table result whose name is D
//   GET .../?q=SQL           the app's own SQL: a query answers its rows, any other statement []
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class FeedServer {
	private static int databases;
	private final HttpServer http;
	private final Connection db;

	/** Starts on a free loopback port with a new database seeded from the SQL file. */
	public FeedServer(String seedFile) throws IOException, SQLException {
		db = DriverManager.getConnection("jdbc:h2:mem:feed" + (++databases)
				+ ";MODE=MySQL;DATABASE_TO_LOWER=TRUE;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
		try (Statement s = db.createStatement()) {
			s.execute(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public Connection getDatabase() {
		return db;
	}

	/** Makes this JVM's HTTP requests go to this server. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(getPort()));
	}

	public void stop() throws SQLException {
		http.stop(0);
		db.close();
	}

	private static String parameter(String rawQuery, String name) {
		if (rawQuery == null)
			return null;
		for (String pair : rawQuery.split("&")) {
			if (pair.startsWith(name + "="))
				return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
		}
		return null;
	}

	private void handle(HttpExchange ex) throws IOException {
		int status = 200;
		String body;
		try {
			String path = ex.getRequestURI().getPath();
			String page = path.substring(path.lastIndexOf('/') + 1);
			String query = ex.getRequestURI().getRawQuery();
			synchronized (db) {
				if (page.equals("live.php") || page.equals("ad.php")) {
					try (PreparedStatement p = db.prepareStatement("SELECT * FROM " + page.replace(".php", ""))) {
						body = json(p.executeQuery());
					}
				} else if (page.equals("read.php") && parameter(query, "name") != null) {
					try (PreparedStatement p = db.prepareStatement("SELECT * FROM result WHERE name = ?")) {
						p.setString(1, parameter(query, "name"));
						body = json(p.executeQuery());
					}
				} else if (page.isEmpty() && parameter(query, "q") != null) {
					try (Statement s = db.createStatement()) {
						body = s.execute(parameter(query, "q")) ? json(s.getResultSet()) : "[]";
					}
				} else {
					status = 404;
					body = "Not found";
				}
			}
		} catch (SQLException e) {
			status = 500;
			body = e.getMessage();
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The rows as a JSON array of objects: text columns as strings, numbers as numbers. */
	static String json(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		StringBuilder sb = new StringBuilder("[");
		while (rs.next()) {
			sb.append(sb.length() > 1 ? ",{" : "{");
			for (int c = 1; c <= md.getColumnCount(); c++) {
				Object v = rs.getObject(c);
				sb.append(c > 1 ? "," : "").append(quote(md.getColumnLabel(c))).append(':');
				sb.append(v == null ? "null" : v instanceof Number ? v.toString() : quote(v.toString()));
			}
			sb.append('}');
		}
		return sb.append(']').toString();
	}

	private static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\')
				sb.append('\\').append(ch);
			else if (ch < 0x20)
				sb.append(String.format("\\u%04x", (int) ch));
			else
				sb.append(ch);
		}
		return sb.append('"').toString();
	}
}
