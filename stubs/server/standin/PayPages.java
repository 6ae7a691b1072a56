// Stand-in server: the pay service at PaySet's address (fwqdz), not rebuilt. The QR pages register the order and hand
// out a page whose image is the stand-in's QR picture; the pay-code calls (micropay, barpay) register the order as
// waiting for the customer; every query answers the order's state, which stays unpaid until test code calls
// StandIn.setPaid (no HTTP route pays an order). A paid Alipay order answers its state, '*' and the electronic
// consumption card it was paid with, a new card for each order; a paid WeChat order answers SUCCESS alone. Unknown
// orders answer ORDERNOTEXIST.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PayPages implements HttpHandler {
    static final String[] PATHS = {
            "/yst/pay/native_dynamic_qrcode.php", "/dl/sys/demo/native_dynamic_qrcode.php", "/aipay/f2fpay/qrpay.php",
            "/yst/pay/micropay_call.php", "/bs/wxzf/micropay_call.php", "/aipay/f2fpay/barpay.php",
            "/yst/pay/order_query.php", "/bs/wxzf/order_query.php", "/aipay/f2fpay/query.php"};

    /** Order number → its state as the pay service words it. */
    private final Map<String, String> orders = new LinkedHashMap<>();
    /** The number of electronic consumption cards handed to paid Alipay orders so far. */
    private int cards;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        boolean alipay = path.startsWith("/aipay/");
        String orderNo = params.get(alipay ? "out_trade_no" : "orderid");
        String answer;
        synchronized (orders) {
            if (path.endsWith("qrcode.php") || path.endsWith("qrpay.php")) {
                orders.put(orderNo, alipay ? "WAIT_BUYER_PAY" : "NOTPAY");
                String host = exchange.getRequestHeaders().getFirst("Host");
                answer = "<html><body><img src=\"http://" + host + "/pay/qr.png\"></body></html>";
            } else if (path.endsWith("micropay_call.php") || path.endsWith("barpay.php")) {
                orders.put(orderNo, alipay ? "WAIT_BUYER_PAY" : "USERPAYING");
                answer = orders.get(orderNo);
            } else {
                answer = orders.getOrDefault(orderNo, "ORDERNOTEXIST");
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void setPaid(String orderNo) {
        synchronized (orders) {
            orders.put(orderNo, "WAIT_BUYER_PAY".equals(orders.get(orderNo))
                    ? "TRADE_SUCCESS*" + String.format("88%014d", ++cards) : "SUCCESS");
        }
    }

    List<String> orders() {
        synchronized (orders) {
            return new ArrayList<>(orders.keySet());
        }
    }
}
