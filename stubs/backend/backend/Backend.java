/*
 * Runs every request through one synchronized handler that tries the routes in order. It answers
 * 404 when no route matches, and 400 with the exception text on a runtime error. Login puts a
 * random token into sessions against the tenant; later API calls find the tenant by that token,
 * and most also require the reservation or contract to belong to it. A bill payment is first
 * queued under a number counting up from 90001 and is applied only when its pay page is first
 * opened. Signatures are stored by contract id and mark the contract signed, and registrations
 * append a tenant.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on this machine,
 * on the JDK's own server. It keeps the tenants of stubs/backend/data.json in memory (logins,
 * payments, signatures and registrations change them until it stops) and serves the REST API of
 * app.api.ApiService under /api/, the payment pages, the contract and bill PDFs, the scanned bills
 * and the registration page. The REST API is reached through the backend.url property, the
 * contract and bill PDFs through contract.url and bill.url, the registration page through
 * registration.url, and the scanned bills' plain-http addresses as an HTTP proxy (http.proxyHost
 * and http.proxyPort).
 */
public class Backend {

    public static final int SUCCESS = 20000;
    public static final int REGISTERED = 20001;
    public static final int TOKEN_EXPIRED = 50008;
    public static final int REFUSED = 40001;

    public final JsonArray tenants;
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    public final Map<Integer, byte[]> signatures = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final Map<Integer, Runnable> payments = new HashMap<>();
    private int nextPayment = 90001;

    public Backend(Path data, int port) throws IOException {
        tenants = new JsonParser().parse(Files.readString(data)).getAsJsonObject().getAsJsonArray("tenants");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(Path.of(args.length > 1 ? args[1] : "stubs/backend/data.json"),
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String address = "http://127.0.0.1:" + backend.port();
        System.out.println("Backend stand-in at " + address + "; point the app at it with -Dbackend.url=" + address
                + "/api/ -Dregistration.url=" + address + "/registration -Dcontract.url=" + address + "/api/ -Dbill.url="
                + address + "/api/ -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + backend.port());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Matcher m;
            if (path.equals("/api/login")) {
                Map<String, String> form = form(body);
                JsonObject tenant = tenant(form.get("email"));
                JsonObject data = new JsonObject();
                if (tenant == null || !tenant.get("password").getAsString().equals(form.get("password"))) {
                    data.addProperty("message", "Wrong email or password");
                    json(exchange, result(REFUSED, data));
                    return;
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, tenant);
                data.addProperty("token", token);
                data.add("reservation_id", tenant.get("reservation_id"));
                json(exchange, result(SUCCESS, data));
            } else if (path.equals("/api/rememberPassword")) {
                boolean known = tenant(form(body).get("email")) != null;
                send(exchange, known ? 200 : 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if ((m = match("/api/reservation/([^/]+)/([^/]+)", path)) != null) {
                JsonObject tenant = session(m.group(1), m.group(2));
                json(exchange, tenant == null ? result(TOKEN_EXPIRED, null) : result(SUCCESS, tenant.get("customer")));
            } else if ((m = match("/api/bills/([^/]+)/([^/]+)", path)) != null) {
                JsonObject tenant = session(m.group(1), m.group(2));
                if (tenant == null) {
                    json(exchange, result(TOKEN_EXPIRED, null));
                } else if (tenant.getAsJsonArray("contracts").size() == 0) {
                    JsonObject answer = result(40004, null);
                    JsonObject error = new JsonObject();
                    error.addProperty("message", "No contracts for this reservation");
                    answer.add("error", error);
                    json(exchange, answer);
                } else {
                    json(exchange, result(SUCCESS, tenant.get("contracts")));
                }
            } else if ((m = match("/api/payBills/([^/]+)", path)) != null) {
                JsonObject tenant = sessions.get(m.group(1));
                if (tenant == null) {
                    send(exchange, 401, "text/plain", new byte[0]);
                    return;
                }
                JsonObject request = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                int payment = nextPayment++;
                payments.put(payment, () -> pay(tenant, request, payment));
                String base = "http://127.0.0.1:" + port() + "/payment/" + payment;
                send(exchange, 200, "text/html", ("<html><body><h1>Payment " + payment + "</h1><a href=\"" + base
                        + "/pay\">Pay</a> <a href=\"" + base + "/paymentko\">Cancel</a></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if ((m = match("/payment/(\\d+)/pay", path)) != null) {
                Runnable payment = payments.remove(Integer.parseInt(m.group(1)));
                if (payment == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                payment.run();
                exchange.getResponseHeaders().add("Location", "http://127.0.0.1:" + port() + "/payment/" + m.group(1) + "/paymentok");
                send(exchange, 303, "text/html", new byte[0]);
            } else if ((m = match("/api/uploadImage/([^/]+)", path)) != null) {
                JsonObject tenant = sessions.get(m.group(1));
                Map<String, byte[]> parts = multipart(type, body);
                JsonObject contract = tenant == null || !parts.containsKey("checklist_id") ? null
                        : contract(tenant, Integer.parseInt(text(parts, "checklist_id")));
                if (tenant == null) {
                    json(exchange, result(TOKEN_EXPIRED, null));
                } else if (contract == null || !parts.containsKey("imagen") || parts.get("imagen").length == 0) {
                    json(exchange, result(40000, null));
                } else {
                    signatures.put(contract.get("id").getAsInt(), parts.get("imagen"));
                    contract.addProperty("is_contract_signed", true);
                    json(exchange, result(SUCCESS, null));
                }
            } else if (path.equals("/api/customer")) {
                Map<String, byte[]> parts = multipart(type, body);
                JsonObject answer = new JsonObject();
                String missing = null;
                for (String required : new String[]{"last_name", "document_number", "scanned_passport", "payment_receipt"}) {
                    if (missing == null && (!parts.containsKey(required) || parts.get(required).length == 0)) {
                        missing = required;
                    }
                }
                if (missing != null) {
                    answer.addProperty("code", 40000);
                    answer.addProperty("message", "Missing " + missing);
                } else {
                    JsonObject customer = new JsonObject();
                    customer.addProperty("name", text(parts, "first_name"));
                    customer.addProperty("surname", text(parts, "last_name"));
                    customer.addProperty("identification", text(parts, "document_number"));
                    customer.addProperty("phone", text(parts, "phone"));
                    customer.addProperty("home_address", text(parts, "address_of_registration"));
                    customer.addProperty("home_city", text(parts, "city"));
                    register(null, null, customer);
                    answer.addProperty("code", REGISTERED);
                    answer.addProperty("message", "Registered");
                }
                json(exchange, answer);
            } else if ((m = match("/api/reservation/getContractSigned/token/([^/]+)/customer/(\\d+)/reservation/(\\d+)", path)) != null) {
                JsonObject tenant = sessions.get(m.group(1));
                JsonObject contract = tenant == null ? null : contract(tenant, Integer.parseInt(m.group(3)));
                if (contract == null || !contract.get("is_contract_signed").getAsBoolean()
                        || contract.get("customer_id").getAsInt() != Integer.parseInt(m.group(2))) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    contractPdf(exchange, "Signed contract ", contract, "Signed by the tenant");
                }
            } else if ((m = match("/api/contractTemplate/generateContract/([^/]+)/(\\d+)", path)) != null) {
                JsonObject tenant = sessions.get(m.group(1));
                JsonObject contract = tenant == null ? null : contract(tenant, Integer.parseInt(m.group(2)));
                if (contract == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    contractPdf(exchange, "Contract ", contract, "To be signed");
                }
            } else if ((m = match("/api/roomOwnerbill/desgloseFacturaPDF/([^/]+)/(\\d+)", path)) != null) {
                JsonObject tenant = sessions.get(m.group(1));
                JsonObject bill = tenant == null ? null : bill(tenant, "detail_id", m.group(2));
                if (bill == null || m.group(2).equals("0")) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    pdf(exchange, "Breakdown of bill " + bill.get("number"), bill.get("name").getAsString(),
                            "Amount " + bill.get("amount").getAsString(), "From " + bill.get("date_from").getAsString()
                                    + " to " + bill.get("date_to").getAsString());
                }
            } else if ((m = match("/scanned/([^/]+)", path)) != null) {
                JsonObject bill = null;
                for (JsonElement tenant : tenants) {
                    bill = bill == null ? bill(tenant.getAsJsonObject(), "scanned", exchange.getRequestURI().toString()) : bill;
                }
                if (bill == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    pdf(exchange, "Scanned bill " + bill.get("number"), bill.get("name").getAsString(), "Amount " + bill.get("amount").getAsString());
                }
            } else if (path.equals("/registration") && exchange.getRequestMethod().equals("POST")) {
                Map<String, byte[]> parts = multipart(type, body);
                if (text(parts, "email").isEmpty() || text(parts, "password").isEmpty() || !parts.containsKey("passport")) {
                    send(exchange, 400, "text/html", page("<p>Email, password and passport are required.</p>"));
                    return;
                }
                JsonObject customer = new JsonObject();
                customer.addProperty("name", text(parts, "name"));
                customer.addProperty("surname", text(parts, "surname"));
                customer.addProperty("email", text(parts, "email"));
                register(text(parts, "email"), text(parts, "password"), customer);
                exchange.getResponseHeaders().add("Location", "/registration/thanks");
                send(exchange, 303, "text/html", new byte[0]);
            } else if (path.equals("/registration")) {
                send(exchange, 200, "text/html", page("<form method=\"post\" enctype=\"multipart/form-data\" action=\"/registration\">"
                        + "<input name=\"name\"><input name=\"surname\"><input name=\"email\" type=\"email\">"
                        + "<input name=\"password\" type=\"password\"><input name=\"passport\" type=\"file\" accept=\"image/*\">"
                        + "<button type=\"submit\">Register</button></form>"));
            } else if (path.equals("/registration/thanks")) {
                send(exchange, 200, "text/html", page("<p>Thank you for registering.</p>"));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Marks every selected item paid under the payment's id. */
    private void pay(JsonObject tenant, JsonObject request, int payment) {
        for (JsonElement table : request.getAsJsonArray("data")) {
            for (JsonElement item : table.getAsJsonObject().getAsJsonArray("data")) {
                String name = item.getAsJsonObject().get("bill_table").getAsString();
                String id = item.getAsJsonObject().get("bill_id").getAsString();
                if (name.equals("customer_bill")) {
                    JsonObject bill = bill(tenant, "number", id);
                    bill.addProperty("id", payment);
                    bill.addProperty("status", 1);
                    continue;
                }
                String list = Map.of("customer_rent", "rents", "customer_repair", "repairs",
                        "customer_regularization", "regularizations").get(name);
                for (JsonElement contract : tenant.getAsJsonArray("contracts")) {
                    for (JsonElement entry : contract.getAsJsonObject().getAsJsonArray(list)) {
                        if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                            entry.getAsJsonObject().addProperty("payment_id", payment);
                        }
                    }
                }
            }
        }
    }

    private void register(String email, String password, JsonObject customer) {
        JsonObject tenant = new JsonObject();
        tenant.addProperty("email", email);
        tenant.addProperty("password", password);
        tenant.addProperty("reservation_id", 1000 + tenants.size());
        tenant.add("customer", customer);
        tenant.add("contracts", new JsonArray());
        tenants.add(tenant);
    }

    private JsonObject tenant(String email) {
        for (JsonElement tenant : tenants) {
            JsonElement known = tenant.getAsJsonObject().get("email");
            if (!known.isJsonNull() && known.getAsString().equals(email)) {
                return tenant.getAsJsonObject();
            }
        }
        return null;
    }

    /** The tenant of a live token, if that token's tenant holds the given reservation. */
    private JsonObject session(String token, String reservationId) {
        JsonObject tenant = sessions.get(token);
        return tenant != null && tenant.get("reservation_id").getAsString().equals(reservationId) ? tenant : null;
    }

    private static JsonObject contract(JsonObject tenant, int id) {
        for (JsonElement contract : tenant.getAsJsonArray("contracts")) {
            if (contract.getAsJsonObject().get("id").getAsInt() == id) {
                return contract.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bill whose field has the given value; "scanned" matches the end of its scanned file URL. */
    private static JsonObject bill(JsonObject tenant, String field, String value) {
        for (JsonElement contract : tenant.getAsJsonArray("contracts")) {
            for (JsonElement bill : contract.getAsJsonObject().getAsJsonArray("bills")) {
                JsonObject b = bill.getAsJsonObject();
                boolean found = field.equals("scanned")
                        ? b.has("scanned_file") && b.getAsJsonObject("scanned_file").get("scanned_bill").getAsString().endsWith(value)
                        : b.get(field).getAsString().equals(value);
                if (found) {
                    return b;
                }
            }
        }
        return null;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject result(int code, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.add("data", data);
        return result;
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The parts of a multipart/form-data body by name, each with its content. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name), StandardCharsets.UTF_8) : "";
    }

    private static byte[] page(String content) {
        return ("<html><body>" + content + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A contract's document: its title and id, flat, tenant and period, and the given last line. */
    private static void contractPdf(HttpExchange exchange, String title, JsonObject contract, String last) throws IOException {
        pdf(exchange, title + contract.get("id"), contract.get("flat_name").getAsString(), contract.get("customer_name").getAsString(),
                "From " + contract.get("date_from").getAsString() + " to " + contract.get("date_to").getAsString(), last);
    }

    private static void pdf(HttpExchange exchange, String... lines) throws IOException {
        send(exchange, 200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF that shows the given lines. */
    public static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") Tj 0 -22 Td");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
