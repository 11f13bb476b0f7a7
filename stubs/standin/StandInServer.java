/*
 * Stand-in for the app's backend (https://app.example), which can't be had: a small local HTTP
 * server that answers the calls of app.network3.ApiService from a data file (stubs/standin/data.json
 * by default, or the path in the system property standin.data). Every answer is built from that
 * data and the request: the user is the one whose "token" matches the request's bearer token, the
 * data's anonymous user when the request has none; an unknown token gets 401. It binds 127.0.0.1 on
 * a free port and points the app at itself through the system property kukufm.api.base_url, which
 * ApiClient reads. Phone sign-in: send-OTP answers a verification id for an account's "phone" and
 * "country_code"; verify-OTP with that id and the account's "otp" answers the account's token.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class StandInServer implements AutoCloseable {
    public static final String BASE_URL_PROPERTY = "kukufm.api.base_url";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final HttpServer server;
    /** One line per request served: method, path, status. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the data file and sets kukufm.api.base_url to its address. */
    public static StandInServer start(Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        StandInServer standIn = new StandInServer(data);
        standIn.server.start();
        System.setProperty(BASE_URL_PROPERTY, standIn.baseUrl());
        return standIn;
    }

    public static Path defaultDataFile() {
        return Paths.get(System.getProperty("standin.data", "stubs/standin/data.json"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonElement body;
        JsonObject account = accountOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) {
            status = 401;
            body = error("Invalid token.");
        } else if (method.equals("GET") && path.equals("/api/v1/users/master-config/")) {
            body = masterConfig(account);
        } else if (method.equals("GET") && path.equals("/api/v1/users/me/")) {
            body = account.get("user_response");
        } else if (method.equals("GET") && path.equals("/api/v1/users/me/downloads/")) {
            body = downloads(account);
        } else if (method.equals("GET") && path.equals("/api/v1/home/feed/")) {
            body = homeFeedPage(exchange.getRequestURI().getQuery());
        } else if (method.equals("GET") && path.equals("/api/v1/coins/packs/")) {
            body = coinStore();
        } else if (method.equals("GET") && path.equals("/api/v1/coins/wallet/purchases/")) {
            body = walletHistory(account, "wallet_purchases");
        } else if (method.equals("GET") && path.equals("/api/v1/coins/wallet/usage/")) {
            body = walletHistory(account, "wallet_usage");
        } else if (method.equals("GET") && path.startsWith("/api/v1/coins/packs/") && coinPack(path) != null) {
            body = coinPack(path);
        } else if (method.equals("GET") && path.equals("/api/v1/premium/plans/")) {
            body = premiumPlans();
        } else if (method.equals("POST") && path.equals("/api/v1/users/me/settings/")) {
            JsonElement settings = requestJson(exchange);
            account.getAsJsonObject("user_response").add("settings_data", settings);
            body = account.get("user_response");
        } else if (method.equals("GET") && path.matches("/api/v2/shows/[^/]+/")) {
            JsonObject show = showOf(path.split("/")[4]);
            status = show == null ? 404 : 200;
            body = show == null ? error("Show not found.") : showDetails(show);
        } else if (method.equals("GET") && path.matches("/api/v1/shows/\\d+/episodes/")) {
            JsonObject show = showOf(path.split("/")[4]);
            status = show == null ? 404 : 200;
            body = show == null ? error("Show not found.") : showEpisodes(show);
        } else if (method.equals("GET") && path.equals("/api/v1/search/")) {
            body = searchResults(exchange.getRequestURI().getRawQuery());
        } else if (method.equals("POST") && path.equals("/api/v1/auth/otp/send/")) {
            JsonObject request = requestJson(exchange).getAsJsonObject();
            JsonObject phoneAccount = accountOfPhone(request);
            if (phoneAccount == null) {
                status = 400;
                body = error("No account with this phone number.");
            } else {
                JsonObject sent = new JsonObject();
                sent.addProperty("verification_id", verificationId(phoneAccount));
                body = sent;
            }
        } else if (method.equals("POST") && path.equals("/api/v1/auth/otp/verify/")) {
            JsonObject request = requestJson(exchange).getAsJsonObject();
            JsonObject phoneAccount = accountOfPhone(request);
            if (phoneAccount == null || !request.has("otp") || request.get("otp").isJsonNull()
                    || !verificationId(phoneAccount).equals(stringOf(request, "verification_id"))
                    || !phoneAccount.get("otp").getAsString().equals(request.get("otp").getAsString())) {
                status = 400;
                body = error("The OTP is not valid.");
            } else {
                JsonObject verified = new JsonObject();
                verified.add("token", phoneAccount.get("token"));
                verified.add("user", phoneAccount.getAsJsonObject("user_response").get("user"));
                body = verified;
            }
        } else {
            status = 404;
            body = error("Not found: " + method + " " + path);
        }
        requests.add(method + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement requestJson(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
    }

    /** The data's account whose token the request bears; the anonymous one without a token; null for an unknown token. */
    private JsonObject accountOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return data.getAsJsonObject("anonymous");
        }
        String token = authorization.substring("Bearer ".length()).trim();
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (token.equals(account.getAsJsonObject().get("token").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** The data's account with the request's phone number (login_token) and country code; null if none. */
    private JsonObject accountOfPhone(JsonObject request) {
        String phone = stringOf(request, "login_token");
        String countryCode = stringOf(request, "country_code");
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.has("phone") && account.get("phone").getAsString().equals(phone)
                    && account.get("country_code").getAsString().equals(countryCode)) {
                return account;
            }
        }
        return null;
    }

    /** The verification id the send-OTP answer gives for an account, which verify-OTP must bring back. */
    private static String verificationId(JsonObject account) {
        return "standin-" + account.get("country_code").getAsString() + account.get("phone").getAsString();
    }

    private static String stringOf(JsonObject request, String key) {
        return request.has(key) && !request.get(key).isJsonNull() ? request.get(key).getAsString() : null;
    }

    /** MasterConfig: the data's config with the account's user response and its own parts. */
    private JsonObject masterConfig(JsonObject account) {
        JsonObject answer = new JsonObject();
        answer.add("config", data.get("config"));
        answer.add("user_response", account.get("user_response"));
        for (String part : new String[] {"free_trial_response", "campaign_data", "show_udc_questions"}) {
            if (account.has(part)) {
                answer.add(part, account.get(part));
            }
        }
        return answer;
    }

    /**
     * HomeFeedResponse: the data's home_feed sections on pages of home_feed_page_size (the page
     * query, from 1), with has_more while sections remain.
     */
    private JsonObject homeFeedPage(String query) {
        int page = 1;
        if (query != null) {
            for (String param : query.split("&")) {
                if (param.startsWith("page=")) {
                    page = Math.max(1, Integer.parseInt(param.substring("page=".length())));
                }
            }
        }
        JsonObject feed = data.getAsJsonObject("home_feed");
        JsonArray sections = feed.getAsJsonArray("sections");
        int size = feed.get("page_size").getAsInt();
        JsonArray pageSections = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sections.size(), page * size); i++) {
            pageSections.add(sections.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("sections", pageSections);
        answer.addProperty("has_more", page * size < sections.size());
        return answer;
    }

    /** The data's show (an entry of "shows") whose slug or id is key; null when none is. */
    private JsonObject showOf(String key) {
        for (JsonElement entry : data.getAsJsonArray("shows")) {
            JsonObject show = entry.getAsJsonObject().getAsJsonObject("show");
            if (key.equals(show.get("slug").getAsString()) || key.equals(show.get("id").getAsString())) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /** ShowDetailsResponse: the show and the shows recommended with it. */
    private static JsonObject showDetails(JsonObject entry) {
        JsonObject answer = new JsonObject();
        answer.add("show", entry.get("show"));
        if (entry.has("recommended-for-you")) {
            answer.add("recommended-for-you", entry.get("recommended-for-you"));
        }
        return answer;
    }

    /** EpisodesForShowResponse: the show with all its episodes, on one page, and the unlocks it allows today. */
    private static JsonObject showEpisodes(JsonObject entry) {
        JsonObject answer = new JsonObject();
        answer.add("show", entry.get("show"));
        answer.add("episodes", entry.get("episodes"));
        if (entry.has("unlocking_frequency_today")) {
            answer.add("unlocking_frequency_today", entry.get("unlocking_frequency_today"));
        }
        return answer;
    }

    /**
     * SearchGridResultsResponse: the data's shows (type "show") and home feed sections (type
     * "collection") whose title holds the query parameter "query", ignoring case; none for a blank query.
     */
    private JsonObject searchResults(String rawQuery) {
        String query = "";
        if (rawQuery != null) {
            for (String param : rawQuery.split("&")) {
                if (param.startsWith("query=")) {
                    query = URLDecoder.decode(param.substring("query=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        if (!needle.isEmpty()) {
            for (JsonElement entry : data.getAsJsonArray("shows")) {
                addSearchResult(items, entry.getAsJsonObject().getAsJsonObject("show"), "show", needle);
            }
            for (JsonElement section : data.getAsJsonObject("home_feed").getAsJsonArray("sections")) {
                addSearchResult(items, section.getAsJsonObject(), "collection", needle);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("query", query);
        answer.add("items", items);
        return answer;
    }

    private static void addSearchResult(JsonArray items, JsonObject source, String type, String needle) {
        if (!source.get("title").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
            return;
        }
        JsonObject item = new JsonObject();
        item.add("id", source.get("id"));
        item.add("slug", source.get("slug"));
        item.add("title", source.get("title"));
        item.addProperty("type", type);
        items.add(item);
    }

    /** PackSectionResponse: the data's coin_packs. */
    private JsonObject coinStore() {
        JsonObject answer = new JsonObject();
        answer.add("packs", data.getAsJsonArray("coin_packs"));
        return answer;
    }

    /** SubscriptionPlansResponse: the data's premium_plans. */
    private JsonObject premiumPlans() {
        JsonObject answer = new JsonObject();
        answer.add("data", data.getAsJsonArray("premium_plans"));
        return answer;
    }

    /** WalletHistoryResponse: the account's transactions under the given part (none when it has no such part), on one page. */
    private JsonObject walletHistory(JsonObject account, String part) {
        JsonObject answer = new JsonObject();
        answer.add("transactions", account.has(part) ? account.getAsJsonArray(part) : new JsonArray());
        answer.addProperty("has_more", false);
        return answer;
    }

    /** DownloadedItemsResponse: the shows whose slugs the account's downloads list. */
    private JsonObject downloads(JsonObject account) {
        JsonArray shows = new JsonArray();
        if (account.has("downloads")) {
            for (JsonElement slug : account.getAsJsonArray("downloads")) {
                shows.add(showOf(slug.getAsString()).get("show"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("shows", shows);
        return answer;
    }

    /** Pack: the data's coin pack whose id the path /api/v1/coins/packs/{id}/ names; null for none. */
    private JsonObject coinPack(String path) {
        String id = path.substring("/api/v1/coins/packs/".length()).replace("/", "");
        for (JsonElement pack : data.getAsJsonArray("coin_packs")) {
            if (pack.getAsJsonObject().get("id").getAsString().equals(id)) {
                return pack.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_message", message);
        return error;
    }

    /** Runs the server alone: java standin.StandInServer [data.json]; prints its address. */
    public static void main(String[] args) throws IOException {
        StandInServer standIn = start(args.length > 0 ? Paths.get(args[0]) : defaultDataFile());
        System.out.println("Stand-in server at " + standIn.baseUrl());
    }
}
