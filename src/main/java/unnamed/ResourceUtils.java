/*
 * Static helpers with no shared state. One group checks whether the TLS provider, queried through
 * ConscryptSupport and reflection into Conscrypt, is BoringSSL and a FIPS build. Another combines
 * hashes as (hash + seed) * multiplier and splices two ints between fixed text. Two closers choose
 * how to release a resource by its runtime type. Every failure inside the closers, checked
 * exceptions included, goes out through sneakyThrow, so callers need not declare them.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    
    /**
     * Mode 1 passes only when the provider is not BoringSSL. Every other mode value also accepts a
     * BoringSSL provider that reports a FIPS build.
     */
    public static boolean isFips(int n) {
        if (n != 1) {
            return isFipsBoringSsl(n);
        }
        return isNotBoringSsl(n);
    }
    
    public static final boolean isNotBoringSsl(final int n) {
        return !ConscryptSupport.isBoringSsl();
    }
    
    /**
     * Returns true when the provider is not BoringSSL. For BoringSSL it calls
     * Conscrypt.isBoringSslFIPSBuild reflectively and returns that answer.
     */
    public static final boolean isFipsBoringSsl(final int n) {
        final boolean boringSsl = ConscryptSupport.isBoringSsl();
        boolean b = true;
        if (boringSsl) {
            Boolean b2;
            try {
                b2 = (Boolean)Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", (Class<?>[])new Class[0]).invoke(null, new Object[0]);
            }
            catch (final Exception e) {
                // A missing class, an absent method or a failed invocation is logged and treated
                // as a non-FIPS build, so the result is false.
                ConscryptSupport.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                b2 = Boolean.FALSE;
            }
            if (!b2) {
                b = false;
            }
        }
        return b;
    }
    
    /**
     * Each hash helper is one step of a combining chain: add the value's hash, then multiply. For
     * example, hashString("a", 0, 31) gives (97 + 0) * 31 = 3007, and overflow wraps as normal int
     * arithmetic.
     */
    public static int hashFloat(final float n, final int n2, final int n3) {
        return (Float.hashCode(n) + n2) * n3;
    }
    
    public static int hashBoolean(final int n, final int n2, final boolean b) {
        return (Boolean.hashCode(b) + n) * n2;
    }
    
    public static int hashObject(final HashSource source, final int n, final int n2) {
        return (source.hashCode() + n) * n2;
    }
    
    public static int hashString(final String s, final int n, final int n2) {
        return (s.hashCode() + n) * n2;
    }
    
    /**
     * Builds s + i + s2 + j, so concatTwo(3, 4, "w", "x") yields "w3x4"; the ints come first in
     * the parameters but land after each string.
     */
    public static String concatTwo(final int i, final int j, final String s, final String s2) {
        return new StringBuilder(s).append(i).append(s2).append(j).toString();
    }
    
    public static String concatFive(final String s, final int i, final String s2, final int j, final String s3) {
        return new StringBuilder(s).append(i).append(s2).append(j).append(s3).toString();
    }
    
    /**
     * A non-null argument passes the first test and is closed through close(). A null matches none
     * of the instanceof tests and ends at CloseFallback.unsupported().
     */
    public static void closeResource(final AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            int n = 0;
            if (autoCloseable instanceof ExecutorService) {
                final ExecutorService executorService = (ExecutorService)autoCloseable;
                // The common pool is left alone, because its shutdown() has no effect.
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    // Waits in one-day slices until the executor reports termination, with no
                    // overall deadline.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        }
                        catch (final InterruptedException ex) {
                            // The first interrupt cancels running work with shutdownNow. Later
                            // interrupts are swallowed and the wait simply resumes.
                            if (n == 0) {
                                executorService.shutdownNow();
                                n = 1;
                            }
                        }
                    }
                    if (n != 0) {
                        // Restores the interrupt flag that awaitTermination consumed, so the
                        // caller still sees the interruption.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            else if (autoCloseable instanceof TypedArray) {
                ((TypedArray)autoCloseable).recycle();
            }
            else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever)autoCloseable).release();
            }
            else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm)autoCloseable).release();
            }
            else {
                CloseFallback.unsupported();
            }
        }
        catch (final Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only lets this catch block
            // end.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Returns quietly for null and hands any non-null value to NullCheckFailure.fail().
     */
    public static void throwIfNotNull(final Object o) {
        if (o == null) {
            return;
        }
        NullCheckFailure.fail();
    }
    
    /**
     * Same dispatch as closeResource, step for step.
     */
    public static void closeResourceChecked(final AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            int n = 0;
            if (autoCloseable instanceof ExecutorService) {
                final ExecutorService executorService = (ExecutorService)autoCloseable;
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        }
                        catch (final InterruptedException ex) {
                            if (n == 0) {
                                executorService.shutdownNow();
                                n = 1;
                            }
                        }
                    }
                    if (n != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            else if (autoCloseable instanceof TypedArray) {
                ((TypedArray)autoCloseable).recycle();
            }
            else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever)autoCloseable).release();
            }
            else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm)autoCloseable).release();
            }
            else {
                CloseFallback.unsupported();
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
