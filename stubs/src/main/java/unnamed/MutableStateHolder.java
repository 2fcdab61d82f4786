/*
 * Stand-in for Compose mutable snapshot state as some bodies name it: a state whose value can be
 * read (getValue); SnapshotState is one.
 */
package unnamed;

public interface MutableStateHolder extends StateHolder {
}
