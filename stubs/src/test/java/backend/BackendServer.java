// Stand-in for the app's backend API (https://api.service.example/api/ and https://clinic-portal.example/api/):
// a small in-process HTTP server on 127.0.0.1 with in-memory state seeded from backend/seed.json.
// Every answer is computed from that state and the request. Paths are served under /api/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String url;
    private final Random random = new Random();

    // state
    private JsonObject participant;
    private JsonObject appInfo;
    private int currentMilestone;
    private JsonArray milestones;
    private JsonArray messages;
    private JsonArray categories;
    private JsonArray documentTypes;
    private JsonArray documents;
    private JsonArray orders;
    private String noOrderMessage;
    private JsonObject pages;
    private final Map<Integer, String> slots = new LinkedHashMap<>();          // slot id -> StartDateTime (UTC)
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>();     // schedule id -> {SlotId, Month, MeetingId}
    private final Set<String> tokens = new HashSet<>();
    private final Set<String> submittedSurveys = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private String issuedCode;
    private int requestedMilestone;
    private JsonObject pushSettings;
    private int nextId = 100;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        seed();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- accessors for tests

    public synchronized String lastIssuedCode() { return issuedCode; }
    public synchronized String email() { return str(participant, "Email"); }
    public synchronized String mobile() { return str(participant, "Mobile"); }
    public synchronized String password() { return str(participant, "Password"); }
    public synchronized String state() { return str(participant, "State"); }
    public synchronized void setState(String state) { participant.addProperty("State", state); }
    public synchronized void setAndroidVersion(String version) { appInfo.addProperty("AndroidVersion", version); }
    public synchronized void setTimeoutPeriod(int period) { appInfo.addProperty("TimeoutPeriod", period); }
    public synchronized int unreadCount() { return unread(); }
    public synchronized int freeSlotCount() { return freeSlots().size(); }
    public synchronized int bookingCount() { return bookings.size(); }
    public synchronized String meetingId(int month) { return bookingFor(month) == null ? null : str(bookingFor(month).getValue(), "MeetingId"); }
    public synchronized JsonObject pushSettings() { return pushSettings; }
    public synchronized JsonObject participant() { return participant.deepCopy(); }
    public synchronized JsonArray documents() { return documents.deepCopy(); }
    public synchronized void clearPharmacies() { participant.add("Pharmacies", new JsonArray()); }
    public synchronized boolean isSubEventCompleted(String name) { return bool(subEvent(name), "IsCompleted"); }

    public synchronized void clearSubEventActions(String name) { subEvent(name).add("ActionsList", new JsonArray()); }

    public synchronized void setSubEventCompleted(String name, boolean completed) {
        JsonObject sub = subEvent(name);
        sub.addProperty("IsCompleted", completed);
        sub.addProperty("CompletedDate", completed ? date(0, "MM/dd/yyyy") : "");
        if (!completed) submittedSurveys.remove(name);
    }

    /** What the survey web page does when the participant submits it. */
    public synchronized void submitSurvey(String name) {
        submittedSurveys.add(name);
    }

    // ---------------------------------------------------------------- seed

    private void seed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", url);
        JsonObject s = (JsonObject) resolveDates(JsonParser.parseString(text));
        participant = s.getAsJsonObject("participant");
        appInfo = s.getAsJsonObject("appInfo");
        currentMilestone = s.get("currentMilestone").getAsInt();
        requestedMilestone = currentMilestone;
        milestones = s.getAsJsonArray("milestones");
        messages = s.getAsJsonArray("messages");
        categories = s.getAsJsonArray("categories");
        documentTypes = s.getAsJsonArray("documentTypes");
        documents = new JsonArray();
        for (JsonElement d : s.getAsJsonArray("documents")) {
            JsonObject doc = d.getAsJsonObject();
            String id = "seed" + (nextId++);
            files.put(id, PNG);
            doc.addProperty("FileName", url + "/api/files/" + id + "/" + str(doc, "FileName"));
            documents.add(doc);
        }
        orders = s.getAsJsonArray("orders");
        noOrderMessage = str(s, "noOrderMessage");
        pages = s.getAsJsonObject("pages");
        JsonObject sl = s.getAsJsonObject("slots");
        int id = sl.get("firstSlotId").getAsInt();
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (int i = 1; i <= sl.get("days").getAsInt(); i++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            int dow = c.get(Calendar.DAY_OF_WEEK);
            if (sl.get("skipWeekends").getAsBoolean() && (dow == Calendar.SATURDAY || dow == Calendar.SUNDAY)) continue;
            for (JsonElement t : sl.getAsJsonArray("timesUtc")) {
                slots.put(id++, day.format(c.getTime()) + " " + t.getAsString());
            }
        }
    }

    private static final Pattern DATE_TOKEN = Pattern.compile("\\{(date|dmy|time):([+-]\\d+)\\}");

    private JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolveDates(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE_TOKEN.matcher(e.getAsString());
            if (m.matches()) {
                int n = Integer.parseInt(m.group(2));
                switch (m.group(1)) {
                    case "date": return new JsonPrimitive(date(n, "MM/dd/yyyy"));
                    case "dmy": return new JsonPrimitive(date(n, "dd/MM/yyyy"));
                    default: return new JsonPrimitive(minutesFromNow(n));
                }
            }
        }
        return e;
    }

    private static String date(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    private static String minutesFromNow(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).format(c.getTime());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            Reply r;
            synchronized (this) {
                r = dispatch(ex, body);
            }
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.status, r.bytes.length == 0 ? -1 : r.bytes.length);
            if (r.bytes.length > 0) {
                OutputStream os = ex.getResponseBody();
                os.write(r.bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] b = GSON.toJson(result(false, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex, byte[] raw) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/api/")) return error(404, "Not found");
        path = path.substring(5);
        String[] seg = path.split("/");
        JsonObject body = parseBody(ex, raw);

        // ----- open endpoints
        switch (path) {
            case "auth/login": return json(login(body));
            case "auth/forgetpassword": return json(forgetPassword(body));
            case "auth/codecheck": return json(isSuccess(codeMatches(body))) ;
            case "profile/setuppassword": return json(setupPassword(body));
            case "app/info": return json(appInfo);
        }
        if (seg[0].equals("pages") && seg.length == 2 && pages.has(seg[1]) && ex.getRequestURI().getQuery() == null) {
            return html("<html><body>" + pages.get(seg[1]).getAsString() + "</body></html>");
        }
        if (seg[0].equals("survey") && seg.length >= 2) return survey(seg);
        if (seg[0].equals("files") && seg.length >= 2 && files.containsKey(seg[1])) {
            boolean pdf = path.toLowerCase(Locale.ROOT).endsWith(".pdf");
            return new Reply(200, pdf ? "application/pdf" : "image/png", files.get(seg[1]));
        }

        // ----- endpoints that need the Headerdata token
        String token = ex.getRequestHeaders().getFirst("Headerdata");
        if (token == null || !tokens.contains(token)) return error(401, "Unauthorized");

        if (seg[0].equals("pages") && seg.length >= 2) return json(result(true, null));  // close URLs: page + R.string.close
        if (seg[0].equals("messages") && seg.length == 4) return json(inbox(seg[1], seg[2], seg[3]));
        if (seg[0].equals("DocumentUpload") && seg.length == 2 && method.equals("POST")) return json(upload(ex, raw, seg[1]));
        switch (path) {
            case "profile": return json(profile());
            case "profile/update": return json(profileUpdate(body));
            case "profile/resetpassword": return json(changePassword(body));
            case "profile/pushnotification": pushSettings = body; return json(result(true, null));
            case "dashboard": return json(dashboard());
            case "event/action": return json(action(body));
            case "consultations/appointments": return json(appointments(body));
            case "consultations/reserve": return json(reserve(body));
            case "consultations/reschedule": return json(reschedule(body));
            case "consultations/cancel": return json(cancel(body));
            case "document/list": return json(documentList());
            case "lookup/DocumentType": return json(documentTypes);
            case "pharmacy/list": return json(pharmacyList());
            case "pharmacy/Add": return json(pharmacyAdd(body));
            case "pharmacy/Edit": return json(pharmacyEdit(body));
            case "order/list": return json(orderList());
            case "messages/read": return json(markRead(body));
            case "messages/conversation": return json(conversation(body));
            case "messages/send": return json(send(body));
            case "messages/category": {
                JsonObject o = new JsonObject();
                o.add("Categories", categories);
                return json(o);
            }
        }
        return error(404, "Not found");
    }

    // ---------------------------------------------------------------- auth

    private JsonObject login(JsonObject b) {
        String type = str(b, "AuthType");
        String user = str(b, "Username");
        boolean ok;
        if ("Facebook".equals(type) || "Google".equals(type)) {
            ok = user != null && user.equalsIgnoreCase(email()) && !isEmpty(str(b, "Token"));
        } else {
            ok = isUser(user) && password().equals(str(b, "Password"));
        }
        JsonObject o = new JsonObject();
        if (!ok) {
            o.add("OperationResult", result(false, "Form".equals(type) || type == null
                    ? "Invalid username or password." : "No account is registered for this e-mail."));
            return o;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        o.add("OperationResult", result(true, null));
        o.addProperty("TokenHeader", token);
        return o;
    }

    private JsonObject forgetPassword(JsonObject b) {
        if (!isUser(str(b, "UserName"))) return isSuccess(false);
        issuedCode = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        return isSuccess(true);
    }

    private boolean codeMatches(JsonObject b) {
        return isUser(str(b, "UserName")) && issuedCode != null && issuedCode.equals(str(b, "Code"));
    }

    private JsonObject setupPassword(JsonObject b) {
        String pw = str(b, "NewPassword");
        if (!codeMatches(b) || isEmpty(pw)) return isSuccess(false);
        participant.addProperty("Password", pw);
        issuedCode = null;
        return isSuccess(true);
    }

    private JsonObject changePassword(JsonObject b) {
        String pw = str(b, "NewPassword");
        if (!password().equals(str(b, "OldPassword")) || isEmpty(pw)) return isSuccess(false);
        participant.addProperty("Password", pw);
        return isSuccess(true);
    }

    private boolean isUser(String user) {
        if (user == null) return false;
        return user.equalsIgnoreCase(email()) || digits(user).equals(digits(mobile()));
    }

    // ---------------------------------------------------------------- profile and pharmacy

    private JsonObject profile() {
        JsonObject u = new JsonObject();
        u.addProperty("FullName", str(participant, "FirstName") + " " + str(participant, "LastName"));
        for (String k : new String[]{"Email", "DateOfBirth", "Mobile", "Group", "State", "GileadInfoRefNumber", "GileadNotes"}) {
            u.add(k, participant.get(k));
        }
        u.add("HomeAddress", participant.get("HomeAddress"));
        JsonObject active = activePharmacy();
        if (active != null) u.add("PharmacyAddress", active);
        JsonObject o = new JsonObject();
        o.add("OperationResult", result(true, null));
        o.add("ParticipantUser", u);
        return o;
    }

    private JsonObject profileUpdate(JsonObject b) {
        for (String k : new String[]{"FirstName", "LastName", "GileadInfoRefNumber", "GileadNotes"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) participant.add(k, b.get(k));
        }
        if (b.has("HomeAddress") && b.get("HomeAddress").isJsonObject()) {
            JsonObject home = participant.getAsJsonObject("HomeAddress");
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("HomeAddress").entrySet()) home.add(e.getKey(), e.getValue());
        }
        if (b.has("PharmacyAddress") && b.get("PharmacyAddress").isJsonObject()) {
            JsonObject p = b.getAsJsonObject("PharmacyAddress");
            if (activePharmacy() == null) addPharmacy(str(p, "Name"), str(p, "MobileNumber"));
            else editPharmacy(str(p, "Name"), str(p, "MobileNumber"));
        }
        JsonObject o = new JsonObject();
        o.add("OperationResult", result(true, null));
        return o;
    }

    private JsonObject activePharmacy() {
        for (JsonElement e : participant.getAsJsonArray("Pharmacies")) {
            if (bool(e.getAsJsonObject(), "IsActive")) return e.getAsJsonObject();
        }
        return null;
    }

    private void addPharmacy(String name, String mobile) {
        for (JsonElement e : participant.getAsJsonArray("Pharmacies")) e.getAsJsonObject().addProperty("IsActive", false);
        JsonObject p = new JsonObject();
        p.addProperty("Name", name);
        p.addProperty("MobileNumber", mobile);
        p.addProperty("IsActive", true);
        participant.getAsJsonArray("Pharmacies").add(p);
    }

    private void editPharmacy(String name, String mobile) {
        JsonObject p = activePharmacy();
        if (name != null) p.addProperty("Name", name);
        if (mobile != null) p.addProperty("MobileNumber", mobile);
    }

    private JsonObject pharmacyList() {
        JsonObject o = new JsonObject();
        o.add("OperationResult", result(true, null));
        o.add("Pharmacies", participant.getAsJsonArray("Pharmacies"));
        return o;
    }

    private JsonObject pharmacyAdd(JsonObject b) {
        if (isEmpty(str(b, "Name")) || isEmpty(str(b, "MobileNumber"))) return result(false, "Name and phone number are required.");
        addPharmacy(str(b, "Name"), str(b, "MobileNumber"));
        return result(true, null);
    }

    private JsonObject pharmacyEdit(JsonObject b) {
        if (activePharmacy() == null) return result(false, "There is no pharmacy to edit.");
        editPharmacy(str(b, "Name"), str(b, "MobileNumber"));
        return result(true, null);
    }

    // ---------------------------------------------------------------- dashboard

    private JsonObject dashboard() {
        JsonArray out = milestones.deepCopy();
        for (JsonElement m : out) {
            int month = m.getAsJsonObject().get("Month").getAsInt();
            for (JsonElement t : m.getAsJsonObject().getAsJsonArray("EventTypes")) {
                JsonObject type = t.getAsJsonObject();
                Set<String> done = new HashSet<>();
                for (JsonElement s : type.getAsJsonArray("SubEvents")) {
                    JsonObject sub = s.getAsJsonObject();
                    if ("Consultation".equals(str(type, "Type"))) consultation(sub, month);
                    else if (bool(sub, "IsCompleted")) sub.add("ActionsList", new JsonArray());
                    if (bool(sub, "IsCompleted")) done.add(str(sub, "Name"));
                }
                JsonArray kept = new JsonArray();
                for (JsonElement a : type.getAsJsonArray("ActionsList")) {
                    if (!done.contains(str(a.getAsJsonObject(), "ActionParameter"))) kept.add(a);
                }
                type.add("ActionsList", kept);
            }
        }
        JsonObject o = new JsonObject();
        o.add("OperationResult", result(true, null));
        o.addProperty("CurrentMilestone", currentMilestone);
        o.addProperty("CurrentStatus", state());
        o.addProperty("CurrentUnreadMsgs", unread());
        o.add("Milestones", out);
        return o;
    }

    /** A consultation sub-event shows SCHEDULE until its month has a booking, then MEET / RESCHEDULE / CANCEL. */
    private void consultation(JsonObject sub, int month) {
        JsonArray actions = new JsonArray();
        String due = str(sub, "DueDate");
        Map.Entry<String, JsonObject> booking = bookingFor(month);
        if (booking == null) {
            actions.add(action("SCHEDULE", String.valueOf(month), due, null));
        } else {
            String when = slots.get(booking.getValue().get("SlotId").getAsInt());
            sub.addProperty("Description", "Your consultation is on {{ActionDate}}");
            sub.addProperty("Description1", when);
            actions.add(action("MEET", str(booking.getValue(), "MeetingId"), due, null));
            actions.add(action("RESCHEDULE", booking.getKey(), due, null));
            actions.add(action("CANCEL", booking.getKey(), due, "Do you want to cancel this consultation?"));
        }
        sub.add("ActionsList", actions);
    }

    private static JsonObject action(String name, String parameter, String due, String confirm) {
        JsonObject a = new JsonObject();
        a.addProperty("ActionName", name);
        a.addProperty("ActionParameter", parameter);
        a.addProperty("Link", "");
        a.addProperty("CallbackUrl", "");
        a.addProperty("DueDate", due);
        if (confirm != null) {
            JsonObject c = new JsonObject();
            c.addProperty("ConfirmationText", confirm);
            c.addProperty("ConfirmationYes", "Yes");
            c.addProperty("ConfirmationNo", "No");
            a.add("Confirmation", c);
        }
        return a;
    }

    /** event/action: the action must be on the named sub-event (or event type); doing it completes that sub-event. */
    private JsonObject action(JsonObject b) {
        String name = str(b, "Action");
        String param = str(b, "ActionParameter");
        String event = str(b, "EventName");
        for (JsonElement m : milestones) {
            for (JsonElement t : m.getAsJsonObject().getAsJsonArray("EventTypes")) {
                JsonObject type = t.getAsJsonObject();
                for (JsonElement s : type.getAsJsonArray("SubEvents")) {
                    JsonObject sub = s.getAsJsonObject();
                    if (str(sub, "Name").equals(event) && !bool(sub, "IsCompleted") && hasAction(sub, name, param)) {
                        complete(sub);
                        return result(true, null);
                    }
                }
                if (str(type, "Name").equals(event) && hasAction(type, name, param)) {
                    JsonObject sub = subEventIn(type, param);
                    if (sub != null && bool(sub, "IsCompleted")) break;
                    if (sub != null) complete(sub);
                    return result(true, null);
                }
            }
        }
        return result(false, "This action is not available.");
    }

    private static boolean hasAction(JsonObject holder, String name, String param) {
        for (JsonElement a : holder.getAsJsonArray("ActionsList")) {
            JsonObject o = a.getAsJsonObject();
            if (str(o, "ActionName").equals(name) && String.valueOf(str(o, "ActionParameter")).equals(String.valueOf(param))) return true;
        }
        return false;
    }

    private static JsonObject subEventIn(JsonObject type, String name) {
        for (JsonElement s : type.getAsJsonArray("SubEvents")) {
            if (str(s.getAsJsonObject(), "Name").equals(name)) return s.getAsJsonObject();
        }
        return null;
    }

    private JsonObject subEvent(String name) {
        for (JsonElement m : milestones) {
            for (JsonElement t : m.getAsJsonObject().getAsJsonArray("EventTypes")) {
                JsonObject sub = subEventIn(t.getAsJsonObject(), name);
                if (sub != null) return sub;
            }
        }
        throw new IllegalArgumentException("No sub-event " + name);
    }

    private static void complete(JsonObject sub) {
        sub.addProperty("IsCompleted", true);
        sub.addProperty("CompletedDate", date(0, "MM/dd/yyyy"));
    }

    /** Survey web page (Link), its submit, and the CallbackUrl hit when the page is closed. */
    private Reply survey(String[] seg) {
        String name = seg[1];
        JsonObject sub = subEvent(name);
        if (seg.length == 2) {
            return html("<html><body><h1>" + name + "</h1><form action=\"" + url + "/api/survey/" + name
                    + "/submit\"><button type=\"submit\">Submit</button></form></body></html>");
        }
        if (seg[2].equals("submit")) {
            submittedSurveys.add(name);
            return html("<html><body>Thank you.</body></html>");
        }
        if (submittedSurveys.contains(name) || bool(sub, "IsCompleted")) {
            complete(sub);
            return json(result(true, null));
        }
        return json(result(false, "The survey was not submitted."));
    }

    // ---------------------------------------------------------------- consultations

    private List<Integer> freeSlots() {
        Set<Integer> taken = new HashSet<>();
        for (JsonObject b : bookings.values()) taken.add(b.get("SlotId").getAsInt());
        List<Integer> free = new ArrayList<>();
        for (Integer id : slots.keySet()) if (!taken.contains(id)) free.add(id);
        return free;
    }

    private Map.Entry<String, JsonObject> bookingFor(int month) {
        for (Map.Entry<String, JsonObject> e : bookings.entrySet()) {
            if (e.getValue().get("Month").getAsInt() == month) return e;
        }
        return null;
    }

    private JsonObject appointments(JsonObject b) {
        if (b.has("MileStone") && b.get("MileStone").getAsInt() > 0) requestedMilestone = b.get("MileStone").getAsInt();
        JsonArray list = new JsonArray();
        for (Integer id : freeSlots()) {
            JsonObject a = new JsonObject();
            a.addProperty("SlotId", String.valueOf(id));
            a.addProperty("StartDateTime", slots.get(id));
            list.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("Response", result(true, null));
        o.add("Appointments", list);
        return o;
    }

    private JsonObject reserve(JsonObject b) {
        Integer slot = toInt(str(b, "SlotId"));
        if (slot == null || !freeSlots().contains(slot) || bookingFor(requestedMilestone) != null) return isSuccess(false);
        JsonObject booking = new JsonObject();
        booking.addProperty("SlotId", slot);
        booking.addProperty("Month", requestedMilestone);
        booking.addProperty("MeetingId", String.valueOf(7000000000L + slot));
        bookings.put("SCH-" + (nextId++), booking);
        return isSuccess(true);
    }

    /** ReScheduleRequest: ScheduleId = the existing booking, RescheduleSlotId = the free slot to move to. */
    private JsonObject reschedule(JsonObject b) {
        String scheduleId = str(b, "ScheduleId");
        Integer slot = toInt(str(b, "RescheduleSlotId"));
        if (!bookings.containsKey(scheduleId) || slot == null || !freeSlots().contains(slot)) return isSuccess(false);
        bookings.get(scheduleId).addProperty("SlotId", slot);
        bookings.get(scheduleId).addProperty("MeetingId", String.valueOf(7000000000L + slot));
        return isSuccess(true);
    }

    private JsonObject cancel(JsonObject b) {
        return bookings.remove(str(b, "ScheduleId")) != null ? result(true, null) : result(false, "No such consultation.");
    }

    // ---------------------------------------------------------------- documents and orders

    private JsonObject documentList() {
        JsonObject o = new JsonObject();
        o.add("operationResult", result(true, null));
        o.add("DocumentFiles", documents);
        return o;
    }

    private JsonObject upload(HttpExchange ex, byte[] raw, String type) {
        String typeName = null;
        for (JsonElement e : documentTypes) {
            JsonObject t = e.getAsJsonObject();
            if (type.equalsIgnoreCase(str(t, "DocumentType"))) typeName = str(t, "DocumentType");
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (typeName == null || bi < 0) return isSuccess(false);
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        int part = s.indexOf("name=\"file\"");
        if (part < 0) return isSuccess(false);
        Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(s.substring(part, s.indexOf("\r\n", part)));
        String fileName = fn.find() ? fn.group(1) : "upload";
        int start = s.indexOf("\r\n\r\n", part) + 4;
        int end = s.indexOf("\r\n" + boundary, start);
        if (end < start) return isSuccess(false);
        String id = "doc" + (nextId++);
        files.put(id, Arrays.copyOfRange(raw, start, end));
        JsonObject doc = new JsonObject();
        doc.addProperty("DocumentType", typeName);
        doc.addProperty("FileName", url + "/api/files/" + id + "/" + fileName);
        documents.add(doc);
        for (JsonElement m : milestones) {
            for (JsonElement t : m.getAsJsonObject().getAsJsonArray("EventTypes")) {
                for (JsonElement sb : t.getAsJsonObject().getAsJsonArray("SubEvents")) {
                    if (hasAction(sb.getAsJsonObject(), "DOCUMENTUPLOAD", typeName)) complete(sb.getAsJsonObject());
                }
            }
        }
        return isSuccess(true);
    }

    private JsonObject orderList() {
        JsonObject o = new JsonObject();
        o.add("OperationResult", result(true, null));
        o.add("PrepkitOrder", orders);
        o.addProperty("DisplayMsg", orders.size() == 0 ? noOrderMessage : "");
        return o;
    }

    // ---------------------------------------------------------------- messages

    private static boolean fromOthers(JsonObject m) {
        return !"Self".equals(str(m, "SentBy"));
    }

    private int unread() {
        int n = 0;
        for (JsonElement e : messages) if (fromOthers(e.getAsJsonObject()) && !bool(e.getAsJsonObject(), "IsRead")) n++;
        return n;
    }

    private JsonObject findMessage(String id) {
        for (JsonElement e : messages) if (str(e.getAsJsonObject(), "MessageId").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> thread(String threadId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : messages) if (str(e.getAsJsonObject(), "ThreadId").equals(threadId)) list.add(e.getAsJsonObject());
        list.sort((x, y) -> Long.compare(order(x), order(y)));
        return list;
    }

    /** messages/{kind}/{pageSize}/{pageNumber}: one row per thread (its latest message), newest first. */
    private JsonObject inbox(String kind, String pageSize, String pageNumber) {
        String type = kind.equals("Notes") ? "Note" : kind.equals("Reminder") ? "Remainder" : kind.equals("Notification") ? "Notification" : null;
        int size = Math.max(1, Integer.parseInt(pageSize));
        int page = Math.max(1, Integer.parseInt(pageNumber));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (type != null && !type.equals(str(m, "MessageType"))) continue;
            String tid = str(m, "ThreadId");
            if (rows.containsKey(tid)) continue;
            List<JsonObject> t = thread(tid);
            JsonObject row = t.get(t.size() - 1).deepCopy();
            boolean read = true;
            for (JsonObject x : t) if (fromOthers(x) && !bool(x, "IsRead")) read = false;
            row.addProperty("IsRead", read);
            rows.put(tid, row);
        }
        List<JsonObject> all = new ArrayList<>(rows.values());
        all.sort((x, y) -> Long.compare(order(y), order(x)));
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) pageList.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("Messages", pageList);
        o.addProperty("PageSize", size);
        o.addProperty("PageNumber", page);
        o.addProperty("TotalPages", (all.size() + size - 1) / size);
        return o;
    }

    private JsonObject markRead(JsonObject b) {
        JsonObject m = findMessage(String.valueOf(str(b, "MessageID")));
        if (m == null) return result(false, "No such message.");
        for (JsonObject x : thread(str(m, "ThreadId"))) x.addProperty("IsRead", true);
        return result(true, null);
    }

    private JsonObject conversation(JsonObject b) {
        JsonObject m = findMessage(String.valueOf(str(b, "MessageID")));
        JsonArray list = new JsonArray();
        if (m != null) for (JsonObject x : thread(str(m, "ThreadId"))) list.add(x);
        JsonObject o = new JsonObject();
        o.add("Messages", list);
        o.addProperty("PageSize", list.size());
        o.addProperty("PageNumber", 1);
        o.addProperty("TotalPages", 1);
        return o;
    }

    /** messages/send serves both the thread reply (ThreadID, MessageDesc) and the new message (Category, Message). */
    private JsonObject send(JsonObject b) {
        if (b.has("MessageDesc")) {
            List<JsonObject> t = thread(String.valueOf(str(b, "ThreadID")));
            if (t.isEmpty() || isEmpty(str(b, "MessageDesc"))) return result(false, "No such conversation.");
            JsonObject first = t.get(0);
            addMessage(str(first, "ThreadId"), str(first, "MessageType"), str(first, "Subject"), str(first, "Category"),
                    str(b, "MessageDesc"), false);
            return result(true, null);
        }
        JsonObject o = new JsonObject();
        if (isEmpty(str(b, "Message"))) {
            o.addProperty("ResponseMessage", "Message is empty");
            return o;
        }
        String text = str(b, "Message");
        String category = isEmpty(str(b, "Category")) ? "General" : str(b, "Category");
        addMessage("T" + (nextId++), "Note", text.length() > 40 ? text.substring(0, 40) : text, category, text,
                b.has("IsUrgent") && b.get("IsUrgent").getAsBoolean());
        o.addProperty("ResponseMessage", "Success");
        return o;
    }

    private void addMessage(String threadId, String type, String subject, String category, String text, boolean urgent) {
        JsonObject m = new JsonObject();
        m.addProperty("MessageId", String.valueOf(nextId++));
        m.addProperty("ThreadId", threadId);
        m.addProperty("MessageType", type);
        m.addProperty("Subject", subject);
        m.addProperty("Category", category);
        m.addProperty("SenderName", str(participant, "FirstName") + " " + str(participant, "LastName"));
        m.addProperty("SentBy", "Self");
        m.addProperty("Message", text);
        m.addProperty("TimeStamp", minutesFromNow(0));
        m.addProperty("IsRead", true);
        m.addProperty("IsUrgent", urgent);
        messages.add(m);
    }

    /** Sort key: time stamp, then position in the store (later = newer within the same second). */
    private long order(JsonObject m) {
        long t;
        try {
            t = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).parse(str(m, "TimeStamp")).getTime();
        } catch (Exception e) {
            t = 0;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (str(messages.get(i).getAsJsonObject(), "MessageId").equals(str(m, "MessageId"))) return t * 10000 + i;
        }
        return t * 10000;
    }

    // ---------------------------------------------------------------- small helpers

    private static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static Reply json(JsonElement e) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String s) {
        return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String message) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(result(false, message)).getBytes(StandardCharsets.UTF_8));
    }

    /** OperationResult shape: {"IsSuccess": .., "ErrorMessage": ..}. */
    private static JsonObject result(boolean ok, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", ok);
        o.addProperty("ErrorMessage", ok ? "" : error);
        return o;
    }

    /** ForgetPasswordResponse / ScheduleBookResponse shape: {"IsSuccess": ..}. */
    private static JsonObject isSuccess(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", ok);
        return o;
    }

    private static JsonObject parseBody(HttpExchange ex, byte[] raw) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (raw.length == 0 || (ct != null && ct.startsWith("multipart/"))) return new JsonObject();
        JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String digits(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.isEmpty() ? "-" : d;
    }

    private static Integer toInt(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
