package app.auth.proto;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableRegistry {
    public final ConcurrentHashMap<ReferenceKey, List<Throwable>> suppressedExceptions = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
