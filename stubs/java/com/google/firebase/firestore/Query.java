// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore): whereEqualTo, orderBy, limit and get over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import stubs.FirebaseData;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final String path;
    private final List<Object[]> filters = new ArrayList<>();
    private final List<Object[]> orders = new ArrayList<>();
    private long limit = -1;

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.filters.addAll(filters);
        q.orders.addAll(orders);
        q.limit = limit;
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        Query q = copy();
        q.filters.add(new Object[]{field, FirebaseData.firestoreValue(value)});
        return q;
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orders.add(new Object[]{field, direction});
        return q;
    }

    /**
     * Any value is accepted here, so 0 gives no documents and a negative value means no limit,
     * while Firestore throws for a limit that is not positive.
     */
    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    public Task<QuerySnapshot> get() {
        synchronized (FirebaseData.class) {
            if (FirebaseFirestore.offline) return Tasks.forException(new IllegalStateException("Failed to get documents because the client is offline."));
            List<QueryDocumentSnapshot> result = new ArrayList<>();
            TreeMap<String, Map<String, Object>> docs = FirebaseData.collections.get(path);
            // documents come in id order; a document lacking an orderBy field is left out, as in Firestore
            if (docs != null) for (Map.Entry<String, Map<String, Object>> d : docs.entrySet()) {
                boolean match = true;
                // Plain equality, so a stored Long 1 does not match a Double 1.0, whereas
                // Firestore compares numbers by value across integers and doubles.
                for (Object[] f : filters) match &= Objects.equals(d.getValue().get((String) f[0]), f[1]);
                for (Object[] o : orders) match &= d.getValue().get((String) o[0]) != null;
                if (match) result.add(new QueryDocumentSnapshot(d.getKey(), (Map<String, Object>) FirebaseData.firestoreValue(d.getValue())));
            }
            Comparator<QueryDocumentSnapshot> order = (a, b) -> 0;
            for (Object[] o : orders) {
                Comparator<QueryDocumentSnapshot> c = Comparator.comparing(s -> (Comparable) s.get((String) o[0]));
                order = order.thenComparing(o[1] == Direction.DESCENDING ? c.reversed() : c);
            }
            result.sort(order);
            if (limit >= 0 && result.size() > limit) result = new ArrayList<>(result.subList(0, (int) limit));
            return Tasks.forResult(new QuerySnapshot(result));
        }
    }
}
