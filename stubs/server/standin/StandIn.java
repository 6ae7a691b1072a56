// Stand-in for the restaurant's server, which cannot be had here: an HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver) that answers the app's SQL posts from two H2 databases — the shop (MSSQLServer mode, built
// from db/shop-schema.sql and db/shop-seed.sql) and the cloud members (MySQL mode, db/cloud-*.sql) — serves the images
// and rolling message under www/server/, and plays the pay service (PayPages); beside it the receipt printer (Printer).
// Tests start it in-process with start(port) and read the databases and the printer file; by hand it runs with
// main [httpPort=2233] [printerPort=9100] [printerFile=target/stand-in-printer.bin], from the project folder.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StandIn {
    private static final Path HOME = Paths.get("stubs", "server");
    private static final AtomicInteger COUNT = new AtomicInteger();

    /** The HTTP port: the app's server address is 127.0.0.1:port. */
    public final int port;
    /** The printer's TCP port on 127.0.0.1. */
    public final int printerPort;
    /** Where the printer keeps the bytes it receives. */
    public final Path printerFile;
    /** Connections of the tests to the shop and cloud databases (auto-commit). */
    public final Connection shop;
    public final Connection cloud;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Printer printer;
    private final PayPages pay = new PayPages();
    private final Map<String, byte[]> served = new ConcurrentHashMap<>();
    private final Connection shopServed;
    private final Connection cloudServed;

    /** Starts on the given HTTP port (0 = a free one), with the printer on a free port writing to a new temp file. */
    public static StandIn start(int port) throws Exception {
        return start(port, 0);
    }

    /** Starts on the given HTTP and printer ports (0 = a free one), the printer writing to a new temp file. */
    public static StandIn start(int port, int printerPort) throws Exception {
        return new StandIn(port, printerPort, Files.createTempFile("stand-in-printer", ".bin"));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2233;
        int printerPort = args.length > 1 ? Integer.parseInt(args[1]) : 9100;
        Path file = Paths.get(args.length > 2 ? args[2] : "target/stand-in-printer.bin");
        Files.createDirectories(file.toAbsolutePath().getParent());
        StandIn server = new StandIn(port, printerPort, file);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port + "/server/ServerSvlt; printer on 127.0.0.1:"
                + server.printerPort + " writing to " + file.toAbsolutePath());
    }

    private StandIn(int port, int printerPort, Path printerFile) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        printer = new Printer(printerPort, printerFile);
        this.printerPort = printer.socket.getLocalPort();
        this.printerFile = printerFile;

        int n = COUNT.incrementAndGet();
        String options = ";DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1";
        shopServed = open("jdbc:h2:mem:stand-in-shop-" + n + ";MODE=MSSQLServer" + options);
        cloudServed = open("jdbc:h2:mem:stand-in-cloud-" + n + ";MODE=MySQL" + options);
        seed();
        shop = open("jdbc:h2:mem:stand-in-shop-" + n);
        shop.setAutoCommit(true);
        cloud = open("jdbc:h2:mem:stand-in-cloud-" + n);
        cloud.setAutoCommit(true);

        http.createContext("/server/ServerSvlt", new SqlServlet(shopServed));
        http.createContext("/serverandroid/ServerSvlt", new SqlServlet(cloudServed));
        for (String path : PayPages.PATHS) {
            http.createContext(path, pay);
        }
        http.createContext("/", this::serveFile);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
    }

    /** Creates both databases from the schema and seed files and points the shop's pay and cloud settings here. */
    private void seed() throws IOException, SQLException {
        load(shopServed, "shop-schema.sql", "shop-seed.sql");
        load(cloudServed, "cloud-schema.sql", "cloud-seed.sql");
        String address = "127.0.0.1:" + this.port;
        try (PreparedStatement paySet = shopServed.prepareStatement("UPDATE payset SET fwqdz = ?");
             PreparedStatement wxfwqdz = shopServed.prepareStatement("UPDATE wxfwqdz SET sip = ?")) {
            paySet.setString(1, address);
            paySet.executeUpdate();
            wxfwqdz.setString(1, address);
            wxfwqdz.executeUpdate();
        }
        shopServed.commit();
    }

    /** Puts both databases back to their seed and serves the files under www/ again (for tests sharing one stand-in). */
    public void reset() throws IOException, SQLException {
        synchronized (shopServed) {
            synchronized (cloudServed) {
                for (Connection db : new Connection[]{shopServed, cloudServed}) {
                    try (Statement st = db.createStatement()) {
                        st.execute("DROP ALL OBJECTS");
                    }
                }
                seed();
            }
        }
        served.clear();
    }

    /** Serves the given bytes at the path in place of its file under www/. */
    public void serve(String path, byte[] bytes) {
        served.put(path, bytes);
    }

    private static Connection open(String url) throws SQLException {
        JdbcDataSource source = new JdbcDataSource();
        source.setURL(url);
        Connection connection = source.getConnection();
        connection.setAutoCommit(false);
        return connection;
    }

    private static void load(Connection db, String... files) throws IOException, SQLException {
        for (String file : files) {
            try (Reader reader = Files.newBufferedReader(HOME.resolve("db").resolve(file), StandardCharsets.UTF_8)) {
                RunScript.execute(db, reader);
            }
        }
        db.commit();
    }

    /** The files under www/: /server/food_images/…, /server/welcome_images/…, /server/message.txt, /server/logo.png, /pay/qr.png. */
    private void serveFile(HttpExchange exchange) throws IOException {
        Path root = HOME.resolve("www").toAbsolutePath().normalize();
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        byte[] bytes = served.get(exchange.getRequestURI().getPath());
        if (bytes == null && (!file.startsWith(root) || !Files.isRegularFile(file))) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (bytes == null) {
            bytes = Files.readAllBytes(file);
        }
        exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "text/plain");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Marks a pay order paid: its next query answers SUCCESS (an Alipay order: TRADE_SUCCESS*its card). */
    public void setPaid(String orderNo) {
        pay.setPaid(orderNo);
    }

    /** The order numbers the pay service has been given, oldest first. */
    public List<String> payOrders() {
        return pay.orders();
    }

    public List<Map<String, Object>> shopQuery(String sql, Object... params) throws SQLException {
        return query(shop, sql, params);
    }

    public List<Map<String, Object>> cloudQuery(String sql, Object... params) throws SQLException {
        return query(cloud, sql, params);
    }

    /** Rows of a query, each a map from column label to value. */
    private static List<Map<String, Object>> query(Connection db, String sql, Object... params) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int i = 1; i <= columns; i++) {
                        row.put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    public void stop() throws Exception {
        http.stop(0);
        executor.shutdownNow();
        printer.close();
        for (Connection db : new Connection[]{shop, cloud}) {
            try (Statement st = db.createStatement()) {
                st.execute("SHUTDOWN");
            }
        }
        shopServed.close();
        cloudServed.close();
        shop.close();
        cloud.close();
    }
}
