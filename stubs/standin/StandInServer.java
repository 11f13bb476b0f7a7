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
import com.google.gson.JsonPrimitive;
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
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer implements AutoCloseable {
    public static final String BASE_URL_PROPERTY = "kukufm.api.base_url";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final HttpServer server;
    /** One line per request served: method, path, status. A copy-on-write list, so that a reader may go over it while requests come in. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private StandInServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the data file and sets kukufm.api.base_url (and the messaging SDK's moengage.api.base_url) to its address. */
    public static StandInServer start(Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        StandInServer standIn = new StandInServer(data);
        standIn.server.start();
        System.setProperty(BASE_URL_PROPERTY, standIn.baseUrl());
        System.setProperty("moengage.api.base_url", standIn.baseUrl());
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
            body = myProfile(account);
        } else if (method.equals("GET") && path.equals("/api/v1/users/me/downloads/")) {
            body = downloads(account);
        } else if (method.equals("GET") && path.equals("/api/v1/users/me/library/")) {
            body = library(account);
        } else if (method.equals("GET") && path.startsWith("/api/v1/bulletins/") && bulletinOf(path) != null) {
            body = bulletinPage(bulletinOf(path), queryParam(exchange.getRequestURI().getRawQuery(), "page"));
        } else if (method.equals("GET") && path.equals("/api/v1/home/feed/")) {
            body = homeFeedPage(exchange.getRequestURI().getQuery());
        } else if (method.equals("GET") && path.matches("/api/v1/sections/[^/]+/")) {
            JsonObject section = sectionOf(path.split("/")[4]);
            status = section == null ? 404 : 200;
            body = section == null ? error("Section not found.") : sectionPage(section, queryParam(exchange.getRequestURI().getRawQuery(), "page"));
        } else if (method.equals("GET") && path.equals("/api/v1/coins/packs/")) {
            body = coinStore(account);
        } else if (method.equals("GET") && path.equals("/api/v1/coins/wallet/purchases/")) {
            body = walletHistory(account, "wallet_purchases");
        } else if (method.equals("GET") && path.equals("/api/v1/coins/wallet/usage/")) {
            body = walletHistory(account, "wallet_usage");
        } else if (method.equals("GET") && path.startsWith("/api/v1/coins/packs/") && coinPack(path) != null) {
            body = coinPack(path);
        } else if (method.equals("GET") && path.equals("/api/v1/coins/daily-reward/")) {
            body = dailyReward(account);
        } else if (method.equals("GET") && path.equals("/api/v1/partnership/")) {
            body = partnership(queryParam(exchange.getRequestURI().getRawQuery(), "link"));
            status = body == null ? 404 : 200;
            body = body == null ? error("No partnership.") : body;
        } else if (method.equals("GET") && path.equals("/api/v1/coins/referral/")) {
            status = account.has("coin_referral") ? 200 : 404;
            body = account.has("coin_referral") ? coinReferral(account, queryParam(exchange.getRequestURI().getRawQuery(), "show_id")) : error("No referral offer.");
        } else if (method.equals("GET") && path.equals("/api/v1/coins/referrals/")) {
            body = coinReferrals(account);
        } else if (method.equals("POST") && path.equals("/api/v1/payments/subscriptions/pause/")) {
            String planId = queryParam(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "plan_id");
            boolean premium = account.getAsJsonObject("user_response").getAsJsonObject("user").has("user_plan_details");
            status = premium ? 200 : 400;
            if (premium) {
                account.addProperty("paused_plan_id", planId);
            }
            body = premium ? new JsonObject() : error("No subscription to pause.");
        } else if (method.equals("GET") && path.equals("/api/v1/payments/dortarix/methods/")) {
            JsonObject methods = new JsonObject();
            methods.add("payment_methods", data.getAsJsonArray("dortarix_payment_methods"));
            body = methods;
        } else if (method.equals("POST") && path.equals("/api/v1/payments/dortarix/orders/")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject pack = coinPack("/api/v1/coins/packs/" + queryParam(form, "coin_pack_id") + "/");
            boolean anonymous = account == data.getAsJsonObject("anonymous");
            status = anonymous ? 403 : pack == null ? 404 : 200;
            body = anonymous ? error("Log in to buy coins.") : pack == null ? error("No such coin pack.") : dortarixOrder(account, pack);
        } else if (method.equals("POST") && path.matches("/api/v1/payments/dortarix/orders/[^/]+/status/")) {
            JsonObject order = dortarixOrderOf(account, path.split("/")[6]);
            status = order == null ? 404 : 200;
            body = order == null ? error("No such order.") : dortarixStatus(account, order,
                    queryParam(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "status"));
        } else if (method.equals("GET") && path.equals("/api/v1/payments/invoices/")) {
            body = invoices(account, null);
        } else if (method.equals("POST") && path.equals("/api/v1/payments/invoices/download/")) {
            body = invoices(account, queryParam(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "invoice_ids"));
        } else if (method.equals("POST") && path.equals("/api/v1/payments/invoices/email/")) {
            String ids = queryParam(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "invoice_ids");
            int count = invoices(account, ids).getAsJsonArray("items").size();
            JsonObject sent = new JsonObject();
            sent.addProperty("status", count > 0);
            sent.addProperty("message", count + " invoice(s) sent to " + account.getAsJsonObject("user_response").getAsJsonObject("user").get("email").getAsString());
            body = sent;
        } else if (method.equals("GET") && path.matches("/api/v1/payments/invoices/\\d+/file/") && invoiceFile(path.split("/")[5]) != null) {
            requests.add(method + " " + exchange.getRequestURI() + " -> 200");
            byte[] file = ("%PDF-1.4\n% Invoice " + invoiceFile(path.split("/")[5]).get("name").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        } else if (method.equals("GET") && path.equals("/api/v1/coins/festive-sale/")) {
            body = festiveSale();
        } else if (method.equals("GET") && path.equals("/api/v1/premium/plans/")) {
            body = premiumPlans();
        } else if (method.equals("POST") && path.equals("/api/v1/users/me/settings/")) {
            JsonElement settings = requestJson(exchange);
            account.getAsJsonObject("user_response").add("settings_data", settings);
            body = account.get("user_response");
        } else if (method.equals("GET") && path.matches("/api/v1/users/\\d+/")) {
            JsonObject profile = profileOf(account, Integer.parseInt(path.split("/")[4]));
            status = profile == null ? 404 : 200;
            body = profile == null ? error("User not found.") : profile;
        } else if (method.equals("GET") && path.matches("/api/v1/users/\\d+/(followers|following)/")) {
            int userId = Integer.parseInt(path.split("/")[4]);
            status = userOf(userId) == null ? 404 : 200;
            body = userOf(userId) == null ? error("User not found.") : userList(userId, path.split("/")[5].equals("followers"));
        } else if (path.matches("/api/v1/users/\\d+/follow/") && (method.equals("POST") || method.equals("DELETE"))) {
            int userId = Integer.parseInt(path.split("/")[4]);
            if (userOf(userId) == null || account == data.getAsJsonObject("anonymous")) {
                status = userOf(userId) == null ? 404 : 401;
                body = error(status == 404 ? "User not found." : "Sign in to follow.");
            } else {
                follow(account, userId, method.equals("POST"));
                body = new JsonObject();
            }
        } else if (method.equals("GET") && path.equals("/api/v1/gamification/activity-stats/")) {
            body = activityStats(account);
        } else if (method.equals("GET") && path.equals("/api/v1/gamification/points-history/")) {
            body = pointsHistory(account, queryParam(exchange.getRequestURI().getRawQuery(), "page"));
        } else if (method.equals("GET") && path.equals("/api/v1/gamification/league-leaderboard/")) {
            body = leagueLeaderboard(account);
        } else if (method.equals("POST") && path.matches("/api/v1/gamification/weekly-result/\\d+/seen/")) {
            // The week's result seen: the leaderboard tells of it no more.
            JsonObject result = account.getAsJsonObject("league_result");
            if (result != null && result.get("weekly_id").getAsString().equals(path.split("/")[5])) {
                account.remove("league_result");
            }
            body = new JsonObject();
        } else if (method.equals("GET") && path.matches("/api/v2/shows/[^/]+/")) {
            JsonObject show = showOf(path.split("/")[4]);
            status = show == null ? 404 : 200;
            body = show == null ? error("Show not found.") : showDetails(show);
            if (show != null && show.has("credits")) {
                body.getAsJsonObject().add("credits", credits(show, account));
            }
        } else if (method.equals("GET") && path.matches("/api/v1/shows/\\d+/episodes/")) {
            JsonObject show = showOf(path.split("/")[4]);
            status = show == null ? 404 : 200;
            body = show == null ? error("Show not found.") : showEpisodes(show);
        } else if (method.equals("GET") && path.matches("/api/v1/shows/\\d+/reviews/")) {
            JsonObject show = showOf(path.split("/")[4]);
            status = show == null ? 404 : 200;
            body = show == null ? error("Show not found.") : showReviews(show, queryParam(exchange.getRequestURI().getRawQuery(), "page"));
        } else if (method.equals("GET") && path.equals("/api/v1/cricket/live/")) {
            body = liveMatches();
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
        } else if (path.startsWith("/moe/v1/sdk/")) {
            String[] parts = path.split("/");
            JsonObject moeApp = moeAppOf(parts.length > 4 ? parts[4] : "");
            String op = parts.length > 5 ? parts[5] : "";
            if (moeApp == null) {
                status = 403;
                body = error("Account disabled: unknown app id.");
            } else if (method.equals("GET") && op.equals("config")) {
                body = moeApp.get("config");
            } else if (method.equals("POST") && (op.equals("device") || op.equals("report"))) {
                // A device's push token is kept once; reported events are added to the app's.
                JsonObject request = requestJson(exchange).getAsJsonObject();
                String key = op.equals("device") ? "push_tokens" : "events";
                if (!moeApp.has(key)) {
                    moeApp.add(key, new JsonArray());
                }
                JsonArray kept = moeApp.getAsJsonArray(key);
                if (op.equals("device") && !kept.contains(request.get("push_token"))) {
                    kept.add(request.get("push_token"));
                } else if (op.equals("report")) {
                    kept.addAll(request.getAsJsonArray("events"));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "success");
                answer.addProperty(key, kept.size());
                body = answer;
            } else {
                status = 404;
                body = error("Not found: " + method + " " + path);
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

    /** The messaging SDK's app of the data (moengage_apps) with this app id; null if none. */
    private JsonObject moeAppOf(String appId) {
        for (JsonElement app : data.getAsJsonArray("moengage_apps")) {
            if (app.getAsJsonObject().get("app_id").getAsString().equals(appId)) {
                return app.getAsJsonObject();
            }
        }
        return null;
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
        JsonObject config = data.getAsJsonObject("config").deepCopy();
        // An account's own settings (its "config") over the app's.
        if (account.has("config")) {
            account.getAsJsonObject("config").entrySet().forEach(entry -> config.add(entry.getKey(), entry.getValue()));
        }
        answer.add("config", config);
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
     * query, from 1), with has_more while sections remain, and the feed's filters (top_nav); with a
     * filter query, only the sections whose filters name it.
     */
    private JsonObject homeFeedPage(String query) {
        int page = 1;
        String filter = null;
        if (query != null) {
            for (String param : query.split("&")) {
                if (param.startsWith("page=")) {
                    page = Math.max(1, Integer.parseInt(param.substring("page=".length())));
                } else if (param.startsWith("filter=")) {
                    filter = URLDecoder.decode(param.substring("filter=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        JsonObject feed = data.getAsJsonObject("home_feed");
        JsonArray sections = new JsonArray();
        for (JsonElement section : feed.getAsJsonArray("sections")) {
            JsonArray filters = section.getAsJsonObject().getAsJsonArray("filters");
            if (filter == null || (filters != null && filters.contains(new JsonPrimitive(filter)))) {
                sections.add(section);
            }
        }
        int size = feed.get("page_size").getAsInt();
        JsonObject answer = new JsonObject();
        answer.add("sections", pageOf(sections, page, size));
        answer.addProperty("has_more", page * size < sections.size());
        answer.add("top_nav", feed.get("top_nav"));
        return answer;
    }

    /** The home feed's section whose slug is given; null when none is. */
    private JsonObject sectionOf(String slug) {
        for (JsonElement section : data.getAsJsonObject("home_feed").getAsJsonArray("sections")) {
            if (slug.equals(section.getAsJsonObject().get("slug").getAsString())) {
                return section.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * ContentListResponse: a section's shows on pages of home_feed.section_page_size (the page
     * query, from 1), has_more while shows remain, its filters and its banners.
     */
    private JsonObject sectionPage(JsonObject section, String pageParam) {
        int page = Math.max(1, pageNumber(pageParam));
        int size = data.getAsJsonObject("home_feed").get("section_page_size").getAsInt();
        JsonArray shows = section.has("shows") ? section.getAsJsonArray("shows") : new JsonArray();
        JsonObject answer = new JsonObject();
        answer.add("shows", pageOf(shows, page, size));
        answer.addProperty("has_more", page * size < shows.size());
        answer.add("filters", section.has("filters") ? section.get("filters") : new JsonArray());
        answer.add("banners", section.has("banners") ? section.get("banners") : new JsonArray());
        return answer;
    }

    /** The page query's number: 1 when the query gives none. */
    private static int pageNumber(String page) {
        return page == null ? 1 : Integer.parseInt(page);
    }

    /** Page [page] (from 1) of [items], [size] a page. */
    private static JsonArray pageOf(JsonArray items, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, items.size()); i++) {
            slice.add(items.get(i));
        }
        return slice;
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

    /** GetRatingsReviewResponse: a page (ten a page) of the show's "reviews", each with its writer's profile. */
    private JsonObject showReviews(JsonObject entry, String page) {
        JsonArray reviews = entry.has("reviews") ? entry.getAsJsonArray("reviews") : new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement each : pageOf(reviews, pageNumber(page), 10)) {
            JsonObject review = each.getAsJsonObject().deepCopy();
            review.add("profile", userOf(review.remove("user_id").getAsInt()).getAsJsonObject("user_response").get("user"));
            items.add(review);
        }
        JsonObject answer = new JsonObject();
        answer.add("raw_data", items);
        return answer;
    }

    /** The data's live matches; a stream_url given as a path is served by this server. */
    private JsonArray liveMatches() {
        JsonArray matches = data.has("live_matches") ? data.getAsJsonArray("live_matches").deepCopy() : new JsonArray();
        for (JsonElement match : matches) {
            JsonObject entry = match.getAsJsonObject();
            if (entry.has("stream_url") && entry.get("stream_url").getAsString().startsWith("/")) {
                entry.addProperty("stream_url", baseUrl() + entry.get("stream_url").getAsString());
            }
        }
        return matches;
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

    /** PackSectionResponse: the data's coin_packs, and the account's wallet: the coins of its purchases less those it used. */
    private JsonObject coinStore(JsonObject account) {
        JsonObject answer = new JsonObject();
        answer.add("packs", data.getAsJsonArray("coin_packs"));
        int coins = 0;
        for (String part : new String[] {"wallet_purchases", "wallet_usage"}) {
            if (account.has(part)) {
                for (JsonElement entry : account.getAsJsonArray(part)) {
                    coins += (part.equals("wallet_purchases") ? 1 : -1) * entry.getAsJsonObject().get("coins").getAsInt();
                }
            }
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("total_coins", coins);
        answer.add("wallet", wallet);
        return answer;
    }

    /** PartnershipData: the data's partnership whose name ends the partner's link (https://app.example/partnership/{name}); null for none. */
    private JsonObject partnership(String link) {
        String name = link == null ? "" : link.substring(link.lastIndexOf('/') + 1);
        for (JsonElement entry : data.getAsJsonArray("partnerships")) {
            if (name.equals(stringOf(entry.getAsJsonObject(), "name"))) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /** The decoded value of a query or form parameter; null when absent. */
    private static String queryParam(String raw, String name) {
        if (raw == null) {
            return null;
        }
        for (String param : raw.split("&")) {
            if (param.startsWith(name + "=")) {
                return URLDecoder.decode(param.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** CoinReferralResponse: the account's coin_referral offer, its link naming the show when one is given. */
    private static JsonObject coinReferral(JsonObject account, String showId) {
        JsonObject offer = account.getAsJsonObject("coin_referral");
        String code = offer.get("referral_code").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("referral_code", code);
        answer.addProperty("referral_link", "https://app.example/r/" + code + (showId == null ? "" : "?show_id=" + showId));
        answer.add("coins_per_referral", offer.get("coins_per_referral"));
        answer.add("share_message", offer.get("share_message"));
        return answer;
    }

    /** CoinReferralDetailsResponse: the users the account referred, and the coins per referral they earned. */
    private static JsonObject coinReferrals(JsonObject account) {
        JsonArray users = new JsonArray();
        int coins = 0;
        if (account.has("coin_referral")) {
            JsonObject offer = account.getAsJsonObject("coin_referral");
            users = offer.getAsJsonArray("referred_users");
            coins = users.size() * offer.get("coins_per_referral").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.add("referred_users", users);
        answer.addProperty("total_coins_earned", coins);
        answer.addProperty("has_more", false);
        return answer;
    }

    /**
     * InvoiceResponse: the account's invoices (those whose ids the comma-separated list names, when
     * given), each with its file's address on this server as download_link.
     */
    private JsonObject invoices(JsonObject account, String ids) {
        JsonArray items = new JsonArray();
        if (account.has("invoices")) {
            for (JsonElement element : account.getAsJsonArray("invoices")) {
                JsonObject invoice = element.getAsJsonObject().deepCopy();
                String id = invoice.get("id").getAsString();
                if (ids == null || java.util.Arrays.asList(ids.split(",")).contains(id)) {
                    invoice.addProperty("download_link", baseUrl() + "/api/v1/payments/invoices/" + id + "/file/");
                    items.add(invoice);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.addProperty("n_items", items.size());
        answer.addProperty("has_more", false);
        return answer;
    }

    /** The invoice with this id, of whichever account: its download link is the file's whole address, as the download manager fetches it without a token. */
    private JsonObject invoiceFile(String id) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().has("invoices")) {
                for (JsonElement invoice : account.getAsJsonObject().getAsJsonArray("invoices")) {
                    if (invoice.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return invoice.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** CoinFestiveSaleResponse: the data's coin_festive_sale, with the coin packs and shows it names by id and slug. */
    private JsonObject festiveSale() {
        JsonObject sale = data.getAsJsonObject("coin_festive_sale");
        JsonArray packs = new JsonArray();
        for (JsonElement id : sale.getAsJsonArray("pack_ids")) {
            packs.add(coinPack("/api/v1/coins/packs/" + id.getAsString() + "/"));
        }
        JsonArray shows = new JsonArray();
        for (JsonElement slug : sale.getAsJsonArray("show_slugs")) {
            shows.add(showOf(slug.getAsString()).get("show"));
        }
        JsonObject answer = new JsonObject();
        answer.add("title", sale.get("title"));
        answer.add("status_bar_color", sale.get("status_bar_color"));
        answer.add("packs", packs);
        answer.add("shows", shows);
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

    /** ShowListResponse: the shows whose slugs the account's library lists (none without one), on one page. */
    private JsonObject library(JsonObject account) {
        JsonArray shows = new JsonArray();
        if (account.has("library")) {
            for (JsonElement slug : account.getAsJsonArray("library")) {
                shows.add(showOf(slug.getAsString()).get("show"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("shows", shows);
        answer.addProperty("has_more", false);
        return answer;
    }

    /** The data's bulletin of the section whose slug the path /api/v1/bulletins/{slug}/ names; null for none. */
    private JsonObject bulletinOf(String path) {
        String slug = path.substring("/api/v1/bulletins/".length()).replace("/", "");
        JsonObject bulletins = data.getAsJsonObject("bulletins");
        return bulletins != null && bulletins.has(slug) ? bulletins.getAsJsonObject(slug) : null;
    }

    /** BulletinResponse: the bulletin, and the page's shows of those it names (page_size a page), with has_more. */
    private JsonObject bulletinPage(JsonObject entry, String page) {
        int pageNo = pageNumber(page);
        int size = entry.get("page_size").getAsInt();
        JsonArray slugs = entry.getAsJsonArray("shows");
        JsonArray shows = new JsonArray();
        for (JsonElement slug : pageOf(slugs, pageNo, size)) {
            shows.add(showOf(slug.getAsString()).get("show"));
        }
        JsonObject answer = new JsonObject();
        answer.add("bulletin", entry.get("bulletin"));
        answer.add("shows", shows);
        answer.addProperty("has_more", pageNo * size < slugs.size());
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

    /** A new order on the account for the coin pack, at the pack's price. */
    private static JsonObject dortarixOrder(JsonObject account, JsonObject pack) {
        if (!account.has("dortarix_orders")) {
            account.add("dortarix_orders", new JsonArray());
        }
        JsonArray orders = account.getAsJsonArray("dortarix_orders");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "dx-" + account.getAsJsonObject("user_response").getAsJsonObject("user").get("id").getAsString() + "-" + (orders.size() + 1));
        order.add("amount", pack.get("selling_price"));
        order.add("pack", pack);
        orders.add(order);
        return order;
    }

    /** The account's order with that id; null if it has none. */
    private static JsonObject dortarixOrderOf(JsonObject account, String orderId) {
        for (JsonElement order : account.has("dortarix_orders") ? account.getAsJsonArray("dortarix_orders") : new JsonArray()) {
            if (order.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * DortarixVerifyPaymentResponse: the stand-in has no gateway to ask, so the status the SDK ended
     * the transaction with stands for the gateway's; "charged" pays the order, and the first time adds
     * its pack's coins to the wallet.
     */
    private static JsonObject dortarixStatus(JsonObject account, JsonObject order, String status) {
        boolean paid = order.has("paid") || "charged".equals(status);
        JsonObject user = account.getAsJsonObject("user_response").getAsJsonObject("user");
        JsonObject wallet = user.has("wallet") ? user.getAsJsonObject("wallet") : new JsonObject();
        if (paid && !order.has("paid")) {
            order.addProperty("paid", true);
            JsonObject pack = order.getAsJsonObject("pack");
            double total = wallet.has("total_coins") ? wallet.get("total_coins").getAsDouble() : 0;
            wallet.addProperty("total_coins", total + pack.get("number_of_coins").getAsInt() + pack.get("free_coins").getAsInt());
            user.add("wallet", wallet);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_verified", paid);
        answer.addProperty("payment_status", status);
        answer.addProperty("message", paid ? "Coins added to your wallet" : "The payment was not completed (" + status + ")");
        answer.add("wallet", wallet);
        return answer;
    }

    /**
     * The day's check-in coins: an account with a "daily_reward" gets its "coins" added to its wallet
     * on its first call of the day (the day it was claimed is kept on the account), with the reward's
     * show and whether to offer its episode to unlock; every other call answers no popup.
     */
    private JsonObject dailyReward(JsonObject account) {
        JsonObject answer = new JsonObject();
        JsonObject reward = account.getAsJsonObject("daily_reward");
        String today = java.time.LocalDate.now().toString();
        if (reward == null || today.equals(stringOf(account, "daily_reward_claimed_on"))) {
            answer.addProperty("show_popup", false);
            return answer;
        }
        account.addProperty("daily_reward_claimed_on", today);
        int coins = reward.get("coins").getAsInt();
        JsonObject user = account.getAsJsonObject("user_response").getAsJsonObject("user");
        JsonObject wallet = user.has("wallet") ? user.getAsJsonObject("wallet") : new JsonObject();
        double total = wallet.has("total_coins") ? wallet.get("total_coins").getAsDouble() : 0;
        wallet.addProperty("total_coins", total + coins);
        user.add("wallet", wallet);
        JsonObject info = new JsonObject();
        info.addProperty("rewarded_coins", coins);
        info.add("wallet", wallet);
        info.add("show_unlock_episode_bottom_sheet", reward.get("show_unlock_episode_bottom_sheet"));
        JsonObject show = reward.has("show_slug") ? showOf(reward.get("show_slug").getAsString()) : null;
        if (show != null) {
            info.add("show_id", show.getAsJsonObject("show").get("id"));
            info.add("show_slug", show.getAsJsonObject("show").get("slug"));
            info.addProperty("heading", coins + " coins for today's check-in");
            info.addProperty("subheading", "Unlock the next episode of " + show.getAsJsonObject("show").get("title").getAsString());
        }
        answer.addProperty("show_popup", true);
        answer.add("promo_rewarded_coins_info", info);
        return answer;
    }

    /** The account's user response, its user with the follow counts that profileOf computes. */
    private JsonObject myProfile(JsonObject account) {
        JsonObject answer = account.getAsJsonObject("user_response").deepCopy();
        JsonObject user = answer.getAsJsonObject("user");
        if (user.has("id") && userOf(user.get("id").getAsInt()) != null) {
            answer.add("user", profileOf(account, user.get("id").getAsInt()).get("user"));
        }
        return answer;
    }

    /** The accounts that have activity stats, most K-points first: the league's ranks. */
    private List<JsonObject> leagueOrder() {
        List<JsonObject> players = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().has("activity_stats")) {
                players.add(element.getAsJsonObject());
            }
        }
        players.sort((a, b) -> Integer.compare(kPoints(b), kPoints(a)));
        return players;
    }

    private static int kPoints(JsonObject account) {
        return account.getAsJsonObject("activity_stats").get("k_points").getAsInt();
    }

    /** The account's activity stats with its rank in the league; empty for an account that doesn't play. */
    private JsonObject activityStats(JsonObject account) {
        if (!account.has("activity_stats")) {
            return new JsonObject();
        }
        JsonObject stats = account.getAsJsonObject("activity_stats").deepCopy();
        stats.addProperty("rank", leagueOrder().indexOf(account) + 1);
        return stats;
    }

    /** The league of the account's stats with every player's rank, name and points; no ranks for one that doesn't play. */
    private JsonObject leagueLeaderboard(JsonObject account) {
        JsonObject answer = new JsonObject();
        JsonArray ranks = new JsonArray();
        if (account.has("activity_stats")) {
            answer.add("league", account.getAsJsonObject("activity_stats").get("league"));
            List<JsonObject> players = leagueOrder();
            for (int i = 0; i < players.size(); i++) {
                JsonObject user = players.get(i).getAsJsonObject("user_response").getAsJsonObject("user");
                JsonObject rank = new JsonObject();
                rank.add("id", user.get("id"));
                rank.add("name", user.get("name"));
                rank.addProperty("rank", i + 1);
                rank.addProperty("n_points", kPoints(players.get(i)));
                ranks.add(rank);
            }
        }
        answer.add("ranks", ranks);
        // The result of the week the account's league ended, until it is seen: with the user's rank in it.
        if (account.has("league_result")) {
            JsonObject zone = account.getAsJsonObject("league_result").deepCopy();
            JsonObject user = account.getAsJsonObject("user_response").getAsJsonObject("user");
            JsonObject rank = zone.remove("rank").getAsJsonObject();
            rank.add("id", user.get("id"));
            rank.add("name", user.get("name"));
            rank.add("weekly_id", zone.get("weekly_id"));
            zone.add("rank", rank);
            answer.add("zone_data", zone);
        }
        return answer;
    }

    /** PointsHistoryResponse: page [page] (ten entries a page) of the account's points_history, with has_more. */
    private JsonObject pointsHistory(JsonObject account, String page) {
        int pageNo = pageNumber(page);
        JsonArray history = account.has("points_history") ? account.getAsJsonArray("points_history") : new JsonArray();
        JsonObject answer = new JsonObject();
        answer.add("items", pageOf(history, pageNo, 10));
        answer.addProperty("has_more", pageNo * 10 < history.size());
        return answer;
    }

    /** The users who follow [userId], or whom [userId] follows, as {"users": [...]}. */
    private JsonObject userList(int userId, boolean followers) {
        JsonArray users = new JsonArray();
        JsonArray following = followingOf(userOf(userId));
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            JsonObject user = account.getAsJsonObject("user_response").getAsJsonObject("user");
            boolean listed = followers
                    ? followingOf(account).contains(new com.google.gson.JsonPrimitive(userId))
                    : following.contains(user.get("id"));
            if (listed) {
                JsonObject entry = new JsonObject();
                entry.add("id", user.get("id"));
                entry.add("name", user.get("name"));
                users.add(entry);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("users", users);
        return answer;
    }

    /** The account whose user has [userId]; null if none. */
    private JsonObject userOf(int userId) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("user_response").getAsJsonObject("user");
            if (user.has("id") && user.get("id").getAsInt() == userId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Credits: the show's credited users (its "credits": id and role), each with their name and
     * whether the account follows them.
     */
    private JsonObject credits(JsonObject entry, JsonObject account) {
        JsonArray items = new JsonArray();
        JsonArray following = followingOf(account);
        for (JsonElement credit : entry.getAsJsonArray("credits")) {
            JsonObject item = credit.getAsJsonObject().deepCopy();
            int userId = item.get("id").getAsInt();
            item.add("name", userOf(userId).getAsJsonObject("user_response").getAsJsonObject("user").get("name"));
            item.addProperty("is_followed", following.contains(new com.google.gson.JsonPrimitive(userId)));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    /** The ids an account follows (its "following"), kept in the data while the server runs. */
    private static JsonArray followingOf(JsonObject account) {
        if (!account.has("following")) {
            account.add("following", new JsonArray());
        }
        return account.getAsJsonArray("following");
    }

    private static void follow(JsonObject account, int userId, boolean follow) {
        JsonArray following = followingOf(account);
        following.remove(new com.google.gson.JsonPrimitive(userId));
        if (follow) {
            following.add(userId);
        }
    }

    /**
     * A user's profile as the viewer [viewer] sees it: the user with the counts of followers and followings
     * computed from every account's "following", whether the viewer follows them, and whether it is the viewer.
     */
    private JsonObject profileOf(JsonObject viewer, int userId) {
        JsonObject owner = userOf(userId);
        if (owner == null) {
            return null;
        }
        JsonObject user = owner.getAsJsonObject("user_response").getAsJsonObject("user").deepCopy();
        int followers = 0;
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            if (followingOf(element.getAsJsonObject()).contains(new com.google.gson.JsonPrimitive(userId))) {
                followers++;
            }
        }
        user.addProperty("n_followers", followers);
        user.addProperty("n_followings", followingOf(owner).size());
        user.addProperty("is_followed", followingOf(viewer).contains(new com.google.gson.JsonPrimitive(userId)));
        user.addProperty("is_self", viewer == owner);
        JsonObject answer = new JsonObject();
        answer.add("user", user);
        return answer;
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
