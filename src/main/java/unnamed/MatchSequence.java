/*
 * A sequence generated from a seed (kotlin's generateSequence): the seed function gives the first
 * value, next gives each following one, and the first null ends it. kind 2 is this generator.
 */
package unnamed;

public final class MatchSequence {
    public final ActionCallback seed;
    public final Action next;
    public final byte kind;

    public MatchSequence(ActionCallback seed, Action next, byte kind) {
        this.seed = seed;
        this.next = next;
        this.kind = kind;
    }
}
