/*
 * Stand-in for the Compose TraversalDecision: what a tree visitor asks the traversal to do next.
 */
package unnamed;

public enum TraversalDecision {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
