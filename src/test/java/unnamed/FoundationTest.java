/*
 * Runs under Robolectric and checks three building blocks. SerialExecutor must run tasks one at a
 * time, in submission order, by handing single drains to a delegate executor.
 * CertificateChainCleaner must rebuild a presented certificate chain into leaf-to-root order, with
 * the root taken from a TrustedRoots lookup. ChainedComparator must order rows by the first
 * selector whose values differ.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules that later jobs rest on: serial execution, certificate paths and chained ordering. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoundationTest {

    @Test
    public void serialExecutorRunsTasksOneAtATimeInOrder() {
        ArrayDeque<Runnable> handedOn = new ArrayDeque<>();
        // The delegate only records what it is given, so the test decides when each handed-on
        // drain runs.
        Executor delegate = handedOn::add;
        SerialExecutor executor = new SerialExecutor(delegate);
        List<String> ran = new ArrayList<>();
        executor.execute(() -> {
            ran.add("first");
            // A task submitted while another runs waits for it instead of running inside it.
            executor.execute(() -> ran.add("nested"));
            ran.add("first done");
        });
        executor.execute(() -> ran.add("second"));
        // Only one drain is handed to the delegate at a time.
        assertEquals(1, handedOn.size());
        // Each polled drain may hand on another, so the loop runs until the delegate holds
        // nothing.
        while (!handedOn.isEmpty()) {
            handedOn.poll().run();
        }
        // "nested" comes last because "second" was queued before the first task ran. "nested" was
        // only added to the queue while that task was running.
        assertEquals(Arrays.asList("first", "first done", "second", "nested"), ran);
    }

    @Test
    public void serialExecutorTakesBackARejectedTask() {
        // This delegate refuses every task by throwing.
        SerialExecutor executor = new SerialExecutor(runnable -> {
            throw new java.util.concurrent.RejectedExecutionException("full");
        });
        assertThrows(java.util.concurrent.RejectedExecutionException.class, () -> executor.execute(() -> { }));
        // The test reads the executor's queue field directly. After a rejection, nothing may be
        // left in it.
        assertEquals(0, executor.queue.size());
    }

    private static List<X509Certificate> certificates() throws Exception {
        try (InputStream in = FoundationTest.class.getResourceAsStream("/certs/chain.pem")) {
            List<X509Certificate> list = new ArrayList<>();
            // Reads every certificate in the one PEM resource, in file order.
            for (Object cert : CertificateFactory.getInstance("X.509").generateCertificates(in)) {
                list.add((X509Certificate) cert);
            }
            return list; // root, intermediate, leaf, unrelated
        }
    }

    private static TrustedRoots trusting(X509Certificate root) {
        // The lookup compares names only. It returns the given root for any certificate whose
        // issuer is that root's subject, and null for the rest.
        return cert -> cert.getIssuerX500Principal().equals(root.getSubjectX500Principal()) ? root : null;
    }

    @Test
    public void certificateChainCleanerOrdersThePresentedChainTowardTheTrustedRoot() throws Exception {
        List<X509Certificate> certs = certificates();
        X509Certificate root = certs.get(0), intermediate = certs.get(1), leaf = certs.get(2), other = certs.get(3);
        CertificateChainCleaner cleaner = new CertificateChainCleaner(trusting(root));
        // The presented list includes the unrelated certificate, and the intermediate comes after
        // it. The expected result drops that certificate and appends the root, which was never
        // presented.
        List cleaned = cleaner.clean("leaf.test", Arrays.asList(leaf, other, intermediate));
        assertEquals(Arrays.asList(leaf, intermediate, root), cleaned);
    }

    @Test
    public void certificateChainCleanerRejectsAChainWithoutTrustedSigner() throws Exception {
        List<X509Certificate> certs = certificates();
        X509Certificate root = certs.get(0), intermediate = certs.get(1), leaf = certs.get(2), other = certs.get(3);
        // Trusting only the unrelated certificate, neither presented certificate leads to a root,
        // so cleaning must fail.
        CertificateChainCleaner cleaner = new CertificateChainCleaner(trusting(other));
        assertThrows(SSLPeerUnverifiedException.class, () -> cleaner.clean("leaf.test", Arrays.asList(leaf, intermediate)));
    }

    @Test
    public void chainedComparatorUsesTheFirstSelectorThatDiffers() {
        Action first = value -> ((String[]) value)[0];
        Action second = value -> ((String[]) value)[1];
        // The first selector reads column 0 of a row, the second column 1.
        ChainedComparator comparator = new ChainedComparator(new Action[]{first, second}, (byte) 0);
        List<String[]> rows = new ArrayList<>(Arrays.asList(
                new String[]{"b", "a"}, new String[]{"a", "z"}, new String[]{"a", "c"}, new String[]{null, "q"}));
        rows.sort(comparator);
        // The null in the first column sorts before "a". The two rows with "a" tie there, so
        // column 1 decides between them: "c" before "z".
        assertEquals("[null, q] [a, c] [a, z] [b, a]",
                rows.stream().map(Arrays::toString).reduce((x, y) -> x + " " + y).get());
        // Rows equal in every selected column compare as 0.
        assertEquals(0, comparator.compare(new String[]{"a", "b"}, new String[]{"a", "b"}));
    }
}
