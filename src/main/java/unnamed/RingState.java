/*
 * The ring of the current epoch: the epoch in which it started and the epoch in which it was
 * answered, each null until that happens.
 */
package unnamed;

public final class RingState {
    /** The epoch in which the ring started; cleared once it has been dealt with. */
    public Integer startEpoch;
    /** The epoch in which the ring was answered. */
    public Integer endEpoch;
}
