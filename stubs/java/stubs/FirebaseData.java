// Stand-in data of the Firebase services (Auth users, Firestore documents, Realtime Database tree):
// loads stubs/firebase.json and holds the in-memory stores that the com.google.firebase stand-ins use.
package stubs;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseData {
    public static final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(Date.class,
            (JsonSerializer<Date>) (d, t, c) -> { JsonObject o = new JsonObject(); o.addProperty("__date", d.toInstant().toString()); return o; }).create();
    /** Auth: sign-in token -> local user, and the signed-in user. */
    public static final Map<String, FirebaseUser> users = new HashMap<>();
    public static FirebaseUser currentUser;
    /** Firestore: collection path ("Community" or "Community/{id}/Upvote") -> document id -> fields. */
    public static final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    /** Realtime Database: the tree (maps ordered by key) and the value listeners (path, listener). */
    public static final TreeMap<String, Object> tree = new TreeMap<>();
    public static final List<Object[]> listeners = new ArrayList<>();

    public static synchronized void load() {
        users.clear(); currentUser = null; collections.clear(); tree.clear(); listeners.clear();
        LoginManager.userToken = null;
        FirebaseFirestore.getInstance().enableNetwork();
        try {
            // pictures ("/images/*.png") are served by the stand-in API server
            String json = new String(Files.readAllBytes(Paths.get("stubs/firebase.json")), StandardCharsets.UTF_8).replace("\"/images/", "\"" + ApiServer.start() + "/images/");
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                users.put(u.get("token").getAsString(), new FirebaseUser(u.get("uid").getAsString(), u.get("displayName").getAsString(),
                        u.get("email").getAsString(), u.get("photoUrl").getAsString()));
                if (LoginManager.userToken == null) LoginManager.userToken = u.get("token").getAsString();
            }
            for (Map.Entry<String, JsonElement> c : root.getAsJsonObject("firestore").entrySet()) {
                TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
                for (Map.Entry<String, JsonElement> d : c.getValue().getAsJsonObject().entrySet())
                    docs.put(d.getKey(), (Map<String, Object>) fromJson(d.getValue()));
                collections.put(c.getKey(), docs);
            }
            Object db = dbValue(fromJson(root.get("database")));
            if (db instanceof Map) tree.putAll((Map<String, Object>) db);
        } catch (Exception e) {
            throw new IllegalStateException("cannot load stubs/firebase.json", e);
        }
    }

    /** JSON -> HashMap / ArrayList / Long / Double / Boolean / String, and {"__date": ISO} -> Date. */
    public static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) list.add(fromJson(x));
            return list;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("__date")) return Date.from(Instant.parse(o.get("__date").getAsString()));
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> x : o.entrySet()) map.put(x.getKey(), fromJson(x.getValue()));
            return map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
    }

    /** A Firestore value as stored: deep copy, ints as Long, serverTimestamp() as the Date of the write, objects through Gson. */
    public static Object firestoreValue(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        // Every FieldValue becomes the current time, so delete() or increment() would also store a
        // Date here, whereas in Firestore they remove the field or add to it.
        if (v instanceof FieldValue) return new Date();
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> x : ((Map<?, ?>) v).entrySet()) map.put(String.valueOf(x.getKey()), firestoreValue(x.getValue()));
            return map;
        }
        if (v instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object x : (List<?>) v) list.add(firestoreValue(x));
            return list;
        }
        // Other objects are mapped by Gson from their fields, private ones included, ignoring
        // getters and Firestore annotations such as @Exclude or @PropertyName, which Firestore's
        // own mapping honours.
        return fromJson(gson.toJsonTree(v));
    }

    /** A Realtime Database node: maps ordered by key (lists keyed "0", "1", ...), no null or empty children. */
    public static Object dbValue(Object v) {
        if (v instanceof List) {
            TreeMap<String, Object> map = new TreeMap<>();
            List<?> l = (List<?>) v;
            for (int i = 0; i < l.size(); i++) map.put(String.valueOf(i), l.get(i));
            v = map;
        }
        if (v instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> x : ((Map<?, ?>) v).entrySet()) {
                Object c = dbValue(x.getValue());
                if (c != null) map.put(String.valueOf(x.getKey()), c);
            }
            return map.isEmpty() ? null : map;
        }
        Object f = firestoreValue(v);
        return f instanceof Map || f instanceof List || f instanceof Date ? dbValue(f instanceof Date ? ((Date) f).getTime() : f) : f;
    }
}
