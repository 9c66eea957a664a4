// Stand-in for the payments API (billing, payments/PaymentsApi): prices come from seed.json and every
// payment stays UNPAID — the payment page offers no way to pay and no contract is ever extended; not the
// real payment provider.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.http.body.AsyncHttpRequestBody;
import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.koushikdutta.async.http.server.AsyncHttpServerRequest;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;

/**
 * Price of a product for an app and a dealer: 200 with the price as text, 404 when the dealer has
 * no price list. Payment page for a Payment {app, userId, dealerId, serialNumber}: a small HTML page
 * that says the payment could not be completed and links to /payment/failure.
 */
public class PaymentsServer {

    private final ApiState state;
    private int paymentPages;

    PaymentsServer(ApiState state) {
        this.state = state;
    }

    void register(AsyncHttpServer server) {
        server.get("/payments/price/([^/]+)/(\\d+)", (request, response) -> price(request, response, "contract"));
        server.get("/payments/ignition-lock/price/([^/]+)/(\\d+)", (request, response) -> price(request, response, "ignition_lock"));
        server.post("/payments/payment", (request, response) -> paymentPage(request, response, "abonament"));
        server.post("/payments/ignition-lock/payment", (request, response) -> paymentPage(request, response, "pakiet blokady zapłonu"));
    }

    /** The number of payment pages handed out (none of them can end in a payment). */
    public synchronized int paymentPages() {
        return paymentPages;
    }

    private void price(AsyncHttpServerRequest request, AsyncHttpServerResponse response, String product) {
        int dealerId = Integer.parseInt(request.getMatcher().group(2));
        String price = state.price(dealerId, product);
        if (price == null) {
            response.code(404);
            response.send("text/plain", "no price list for dealer " + dealerId);
            return;
        }
        response.send("text/plain", price);
    }

    private void paymentPage(AsyncHttpServerRequest request, AsyncHttpServerResponse response, String product) {
        AsyncHttpRequestBody<?> body = request.getBody();
        JsonObject payment = body == null || body.get() == null
                ? new JsonObject() : JsonParser.parseString(body.get().toString()).getAsJsonObject();
        synchronized (this) {
            paymentPages++;
        }
        System.out.println("[standin] payment page for " + payment + " (unpaid)");
        response.send("text/html", page(product, ApiState.text(payment, "serialNumber")));
    }

    private static String page(String product, String serialNumber) {
        return "<!DOCTYPE html>\n<html lang=\"pl\"><head><meta charset=\"UTF-8\"><title>Płatność</title></head>\n"
                + "<body><h1>Płatność nie została zrealizowana</h1>\n"
                + "<p>Zakup: " + product + " dla lokalizatora " + serialNumber + ".</p>\n"
                + "<p>To środowisko testowe: płatności nie są przyjmowane, a umowa nie zostanie przedłużona.</p>\n"
                + "<p><a href=\"/payment/failure\">Powrót</a></p>\n"
                + "</body></html>\n";
    }
}
