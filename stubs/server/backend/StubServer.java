// Stand-in for the app's backend server, which this project doesn't have: a small HTTP server
// over the JDK's com.sun.net.httpserver, its state in memory, seeded from stubs/server/seed.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * One POST path per ApiService method; each takes and answers JSON. Every call but the user load
 * answers {"response":false,"message":...} when its token is wrong.
 */
public class StubServer {
    private static final String SEED = "stubs/server/seed.json";
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JSONObject state;
    private int nextId = 1;

    /**
     * Starts on a free port of 127.0.0.1.
     */
    public StubServer() throws IOException, JSONException {
        state = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
        JSONArray users = state.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            addLists(users.getJSONObject(i));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The base URL the app's RetroClient.BASE_URL takes, ending with "/".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            reply = answer(path, new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            reply = refuse("Bad request: " + e.getMessage());
        }
        byte[] bytes = (reply == null ? "" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, JSONObject body) throws JSONException {
        if (path.equals("user_details")) {
            return userDetails(body);
        }
        JSONObject user = findUser("token", body.optString("token"));
        if (user == null || (body.has("uniqueId") && !user.getString("uniqueId").equals(body.optString("uniqueId")))) {
            return refuse("Invalid token, please sign in again");
        }
        switch (path) {
            case "credit_history":
                return ok("").put("data", user.getJSONArray("credits"));
            case "friend_list":
                return ok("").put("data", friendsOf(user));
            case "gift_cards":
                return ok("").put("giftcard", state.getJSONArray("giftcard"));
            case "gift_card_history":
                return ok("").put("data", user.getJSONArray("history"));
            case "more_apps":
                return ok("").put("data", state.getJSONArray("moreApps"));
            case "task_credit":
                return credit(user, body.getString("tagId"));
            case "app_install":
                return appInstall(user, body.getString("packageName"));
            case "friend_code":
                return friendCode(user, body.getString("friendCode"));
            case "rise_ticket":
                return riseTicket(user, body.getString("message"));
            default:
                return null;
        }
    }

    /**
     * Knows the user by mobile number and makes a new one on first sight.
     */
    private JSONObject userDetails(JSONObject body) throws JSONException {
        String mobileNumber = body.getString("mobileNumber");
        JSONObject user = findUser("mobileNumber", mobileNumber);
        if (user == null) {
            user = new JSONObject()
                    .put("mobileNumber", mobileNumber)
                    .put("uniqueId", "BV" + (200000 + random.nextInt(800000)))
                    .put("token", UUID.randomUUID().toString())
                    .put("userInvitationCode", newInvitationCode())
                    .put("balance", 0)
                    .put("photoUrl", "")
                    .put("date_created", now());
            state.getJSONArray("users").put(addLists(user));
        }
        user.put("deviceId", body.optString("deviceId"));
        JSONObject shown = new JSONObject();
        for (String key : new String[]{"uniqueId", "token", "userInvitationCode", "balance", "photoUrl"}) {
            shown.put(key, user.get(key));
        }
        return ok("").put("user", shown).put("settings", state.getJSONObject("settings"));
    }

    private String newInvitationCode() throws JSONException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        return findUser("userInvitationCode", code.toString()) == null ? code.toString() : newInvitationCode();
    }

    /**
     * Adds the task's credit from the task table and a credit history row.
     */
    private JSONObject credit(JSONObject user, String tagId) throws JSONException {
        JSONObject task = state.getJSONObject("tasks").optJSONObject(tagId);
        if (task == null) {
            return refuse("Unknown task");
        }
        int credit = task.getInt("credit");
        user.put("balance", user.getInt("balance") + credit);
        user.getJSONArray("credits").put(new JSONObject()
                .put("id", nextId++)
                .put("uniqueId", user.getString("uniqueId"))
                .put("tagId", tagId)
                .put("tagName", task.getString("name"))
                .put("tagCredit", credit)
                .put("date", now()));
        return ok("You got " + credit + " Credits").put("balance", String.valueOf(user.getInt("balance")));
    }

    private JSONObject appInstall(JSONObject user, String packageName) throws JSONException {
        JSONArray installs = user.getJSONArray("installs");
        for (int i = 0; i < installs.length(); i++) {
            if (installs.getString(i).equals(packageName)) {
                return refuse("This application was already credited");
            }
        }
        installs.put(packageName);
        return credit(user, "install");
    }

    /**
     * Links the user to the owner of the code, once; not to themselves or to an unknown code.
     */
    private JSONObject friendCode(JSONObject user, String code) throws JSONException {
        JSONObject parent = findUser("userInvitationCode", code);
        if (user.has("parentCode")) {
            return refuse("You have already entered a friend code");
        } else if (parent == null) {
            return refuse("This invitation code is not valid");
        } else if (parent == user) {
            return refuse("You can't enter your own invitation code");
        }
        user.put("parentCode", code);
        return ok("You are now linked to your friend " + code);
    }

    private JSONArray friendsOf(JSONObject user) throws JSONException {
        JSONArray friends = new JSONArray();
        JSONArray users = state.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject other = users.getJSONObject(i);
            if (user.getString("userInvitationCode").equals(other.optString("parentCode"))) {
                friends.put(new JSONObject()
                        .put("userInvitationCode", other.getString("userInvitationCode"))
                        .put("date_created", other.getString("date_created")));
            }
        }
        return friends;
    }

    private JSONObject riseTicket(JSONObject user, String message) throws JSONException {
        if (message.trim().isEmpty()) {
            return refuse("Please write your problem");
        }
        int ticketId = nextId++;
        user.getJSONArray("tickets").put(new JSONObject().put("id", ticketId).put("message", message).put("date", now()));
        return ok("Your ticket #" + ticketId + " is raised; we will answer you soon.");
    }

    /**
     * The lists a user gathers: credits, voucher history, credited packages and tickets.
     */
    private static JSONObject addLists(JSONObject user) throws JSONException {
        for (String key : new String[]{"credits", "history", "installs", "tickets"}) {
            if (!user.has(key)) {
                user.put(key, new JSONArray());
            }
        }
        return user;
    }

    private JSONObject findUser(String key, String value) throws JSONException {
        JSONArray users = state.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (value.equals(user.optString(key, null))) {
                return user;
            }
        }
        return null;
    }

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("response", true).put("message", message);
    }

    private static JSONObject refuse(String message) {
        try {
            return new JSONObject().put("response", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
