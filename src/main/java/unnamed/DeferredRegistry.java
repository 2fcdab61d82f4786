/*
 * Resolve jobs by key: register keeps a job under its key while it runs, so a second resolve of
 * the same key awaits the job already running instead of the new one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DeferredRegistry {
    private static final Map<CacheKey, PendingJob> JOBS = new HashMap<>();

    private DeferredRegistry() {
    }

    public static synchronized Registration register(CacheKey key, PendingJob job) {
        PendingJob running = JOBS.get(key);
        if (running == null || !running.deferred.isActive()) {
            running = job;
            JOBS.put(key, job);
        } else {
            job.deferred.cancel(null);
        }
        return new Registration(key, running);
    }

    /** A job registered under a key. */
    public static final class Registration {
        public final CacheKey key;
        private final PendingJob job;

        Registration(CacheKey key, PendingJob job) {
            this.key = key;
            this.job = job;
        }

        public PendingJob deferred() {
            return job;
        }
    }
}
