/*
 * Stand-in for a Compose drag detector state: the drag has been recognised and is in progress.
 */
package unnamed;

public final class RecognizedState extends AppUtils {
}
