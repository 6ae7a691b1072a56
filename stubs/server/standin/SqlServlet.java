// Stand-in server: the ServerSvlt of the restaurant's server (/server/ServerSvlt for the shop database,
// /serverandroid/ServerSvlt for the cloud members). Reads the app's form post (State, base64 Ssql), splits Ssql into
// statements at "|" and runs them in one transaction on its H2 database. State 6 answers the rows of the last query as
// a JSON array (keys = column names, dates as yyyyMMdd'T'HH:mm:ss), or "]" when there are none; State 7 answers
// "richado". A failed statement rolls the whole post back and answers HTTP 500 with the error text.
// The T-SQL the app sends that H2 cannot run (the android_data_sync batches, IF [NOT] EXISTS … BEGIN … END, the key
// procedures) is carried out here with the same effect on the same tables.
package standin;

import com.google.gson.stream.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SqlServlet implements HttpHandler {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyyMMdd'T'HH:mm:ss");
    private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
    private static final String LITERAL = "'((?:[^']|'')*)'";

    // T-SQL block around the statements: BEGIN … END
    private static final Pattern BLOCK = Pattern.compile("BEGIN\\s+(.*)\\s+END", FLAGS);
    // IF [NOT] EXISTS (query) BEGIN statement END
    private static final Pattern IF_EXISTS = Pattern.compile(
            "\\s*IF\\s+(NOT\\s+)?EXISTS\\s*\\((\\s*SELECT\\s.*?)\\)\\s*BEGIN\\s+(.*?);?\\s+END\\s*;?\\s*", FLAGS);
    // DataSyncSql.checkSyncSql: drop duplicate rows, then store the table's checksum or flag the table as changed
    private static final Pattern CHECK_SYNC = Pattern.compile(
            "(DELETE\\s+FROM\\s+android_data_sync\\s+WHERE\\s[^;]*);\\s*DECLARE\\s+@checksum\\s+BIGINT\\s*;"
                    + "\\s*IF\\s+NOT\\s+EXISTS\\s*\\(\\s*SELECT\\s+\\*\\s+FROM\\s+android_data_sync\\s+WHERE\\s+table_name\\s*=\\s*"
                    + LITERAL + "\\s*\\)\\s*BEGIN\\s+SELECT\\s+@checksum\\s*=\\s*sum\\s*\\(\\s*cast\\s*\\(\\s*checksum\\s*\\(\\s*\\*\\s*\\)"
                    + "\\s+AS\\s+BIGINT\\s*\\)\\s*\\)\\s+FROM\\s+(\\w+)\\s*;.*?\\bIF\\s+(ISNULL\\s*\\(\\s*@checksum\\s*,\\s*0\\s*\\))?"
                    + ".*\\bEND\\s*", FLAGS);
    // exec prc_AADBPRK_android_001 'key', n: the next n numbers of a key; answers the last as prk
    private static final Pattern PRK = Pattern.compile(
            "exec\\s+prc_AADBPRK_android_001\\s+" + LITERAL + "\\s*,\\s*(\\d+)\\s*", FLAGS);
    // call prc_AADBPRK_001('table', n): the same for the cloud; answers table_key
    private static final Pattern TABLE_KEY = Pattern.compile(
            "call\\s+prc_AADBPRK_001\\s*\\(\\s*" + LITERAL + "\\s*,\\s*(\\d+)\\s*\\)\\s*", FLAGS);

    private final Connection db;

    SqlServlet(Connection db) {
        this.db = db;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String state = form.get("State");
        String sql = new String(Base64.getMimeDecoder().decode(form.getOrDefault("Ssql", "")), StandardCharsets.UTF_8);
        int status = 200;
        String answer;
        if (!"6".equals(state) && !"7".equals(state)) {
            status = 400;
            answer = "unknown State " + state;
        } else {
            synchronized (db) {
                try {
                    String rows = "]";
                    for (String statement : sql.split("\\|")) {
                        if (!statement.isBlank()) {
                            String result = run(statement.trim());
                            if (result != null) {
                                rows = result;
                            }
                        }
                    }
                    db.commit();
                    answer = "6".equals(state) ? rows : "richado";
                } catch (SQLException | RuntimeException e) {
                    rollback();
                    status = 500;
                    answer = String.valueOf(e.getMessage());
                }
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 && "6".equals(state) ? "application/json;charset=UTF-8" : "text/plain;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void rollback() {
        try {
            db.rollback();
        } catch (SQLException ignored) {
            // the connection is gone; the next post fails on it as well
        }
    }

    /** Runs one statement; returns its rows as JSON when it is a query, else null. */
    private String run(String statement) throws SQLException {
        Matcher m;
        if ((m = CHECK_SYNC.matcher(statement)).matches()) {
            checkSync(m.group(1), unquote(m.group(2)), m.group(3), m.group(4) != null);
            return null;
        }
        if ((m = PRK.matcher(statement)).matches()) {
            return nextKey("aadbprk", "bcbh", "prk", unquote(m.group(1)), Integer.parseInt(m.group(2)));
        }
        if ((m = TABLE_KEY.matcher(statement)).matches()) {
            return nextKey("aadbprk", "table_name", "table_key", unquote(m.group(1)), Integer.parseInt(m.group(2)));
        }
        if (statement.regionMatches(true, 0, "IF", 0, 2) || statement.regionMatches(true, 0, "BEGIN", 0, 5)) {
            runIfExists(statement);
            return null;
        }
        try (Statement st = db.createStatement()) {
            if (st.execute(statement)) {
                return json(st.getResultSet());
            }
            return null;
        }
    }

    /** IF [NOT] EXISTS (query) BEGIN statement END, one after another, inside an optional BEGIN … END. */
    private void runIfExists(String statement) throws SQLException {
        Matcher block = BLOCK.matcher(statement);
        String text = block.matches() ? block.group(1) : statement;
        Matcher m = IF_EXISTS.matcher(text);
        int at = 0;
        while (at < text.length()) {
            m.region(at, text.length());
            if (!m.lookingAt()) {
                throw new SQLException("statement not supported by the stand-in server: " + statement);
            }
            boolean exists;
            try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(m.group(2))) {
                exists = rs.next();
            }
            if (exists == (m.group(1) == null)) {
                try (Statement st = db.createStatement()) {
                    st.execute(m.group(3));
                }
            }
            at = m.end();
        }
    }

    /**
     * DataSyncSql.checkSyncSql: after dropping duplicate rows, a table not yet listed in android_data_sync is added with
     * its checksum and is_update '0'; a listed one whose checksum changed gets the new checksum and is_update '1'.
     * The checksum is the sum of the rows' checksums over all their columns, null for an empty table: compared as 0
     * where the batch wraps the sums in ISNULL, else, like SQL Server's != against null, never a change.
     */
    private void checkSync(String dedupe, String name, String table, boolean nullAsZero) throws SQLException {
        try (Statement st = db.createStatement()) {
            st.execute(dedupe);
        }
        Long checksum = null;
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + table)) {
            int columns = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                int row = 1;
                for (int i = 1; i <= columns; i++) {
                    Object value = rs.getObject(i);
                    row = 31 * row + (value == null ? 0 : value.toString().hashCode());
                }
                checksum = (checksum == null ? 0 : checksum) + row;
            }
        }
        Long stored = null;
        boolean listed;
        try (PreparedStatement ps = db.prepareStatement("SELECT checksum FROM android_data_sync WHERE table_name = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                listed = rs.next();
                if (listed) {
                    stored = rs.getObject(1, Long.class);
                }
            }
        }
        if (!listed) {
            try (PreparedStatement ps = db.prepareStatement(
                    "INSERT INTO android_data_sync (table_name, checksum, is_update) VALUES (?, ?, '0')")) {
                ps.setString(1, name);
                ps.setObject(2, checksum, Types.BIGINT);
                ps.executeUpdate();
            }
        } else if (nullAsZero ? (checksum == null ? 0L : checksum) != (stored == null ? 0L : stored)
                : checksum != null && stored != null && !checksum.equals(stored)) {
            try (PreparedStatement ps = db.prepareStatement(
                    "UPDATE android_data_sync SET is_update = '1', checksum = ? WHERE table_name = ?")) {
                ps.setObject(1, checksum, Types.BIGINT);
                ps.setString(2, name);
                ps.executeUpdate();
            }
        }
    }

    /** The key procedures: adds n to the key's last number (starting from 0) and answers the new number. */
    private String nextKey(String table, String nameColumn, String keyColumn, String name, int n) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(
                "UPDATE " + table + " SET " + keyColumn + " = " + keyColumn + " + ? WHERE " + nameColumn + " = ?")) {
            ps.setInt(1, n);
            ps.setString(2, name);
            if (ps.executeUpdate() == 0) {
                try (PreparedStatement insert = db.prepareStatement(
                        "INSERT INTO " + table + " (" + nameColumn + ", " + keyColumn + ") VALUES (?, ?)")) {
                    insert.setString(1, name);
                    insert.setInt(2, n);
                    insert.executeUpdate();
                }
            }
        }
        try (PreparedStatement ps = db.prepareStatement(
                "SELECT " + keyColumn + " FROM " + table + " WHERE " + nameColumn + " = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return json(rs);
            }
        }
    }

    private static String unquote(String literal) {
        return literal.replace("''", "'");
    }

    private static String json(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        StringWriter text = new StringWriter();
        try (JsonWriter out = new JsonWriter(text)) {
            out.setSerializeNulls(true);
            out.beginArray();
            boolean any = false;
            while (rs.next()) {
                any = true;
                out.beginObject();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    out.name(md.getColumnLabel(i));
                    Object value;
                    switch (md.getColumnType(i)) {
                        case Types.TIMESTAMP:
                            value = rs.getObject(i, LocalDateTime.class);
                            break;
                        case Types.TIMESTAMP_WITH_TIMEZONE:
                            OffsetDateTime offset = rs.getObject(i, OffsetDateTime.class);
                            value = offset == null ? null : offset.toLocalDateTime();
                            break;
                        case Types.DATE:
                            LocalDate date = rs.getObject(i, LocalDate.class);
                            value = date == null ? null : date.atStartOfDay();
                            break;
                        case Types.TIME:
                            // SQL Server's datetime puts a time of day on 1900-01-01
                            LocalTime time = rs.getObject(i, LocalTime.class);
                            value = time == null ? null : time.atDate(LocalDate.of(1900, 1, 1));
                            break;
                        default:
                            value = rs.getObject(i);
                    }
                    if (value == null) {
                        out.nullValue();
                    } else if (value instanceof LocalDateTime) {
                        out.value(((LocalDateTime) value).format(DATE_TIME));
                    } else if (value instanceof BigDecimal) {
                        out.jsonValue(((BigDecimal) value).toPlainString());
                    } else if (value instanceof Number) {
                        out.value((Number) value);
                    } else if (value instanceof Boolean) {
                        out.value((Boolean) value);
                    } else {
                        out.value(value.toString());
                    }
                }
                out.endObject();
            }
            out.endArray();
            return any ? text.toString() : "]";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
