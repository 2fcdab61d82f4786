/*
 * Tracks one touch gesture through reusable state objects held in currentState, which stateName
 * reports as idle, waiting or recognized. completeGesture and releaseFling share one pipeline. It
 * smooths the pointer position over the last three move samples in xTracker, keeps only the locked
 * axis component, adds it with the event time to the velocity estimator, and emits an event to the
 * host. releaseFling also averages the last three velocities in yTracker, which completeGesture
 * clears. Only completeGesture creates velocityTracker, so releaseFling needs it to have run
 * first.
 */
package unnamed;

public final class TouchGestureTracker implements GestureStateSource {

    public final GestureHost host;
    /**
     * Points at one of the cached state objects below, or is null before any transition.
     */
    public AppUtils currentState;

    public IdleState idleState;

    public TouchState touchState;

    public PendingState pendingState;

    public RecognizedState recognizedState;

    public FlingAnimation dragState;

    /**
     * Its data is the VelocityEstimator that both pipelines add points to.
     */
    public TaggedBuilder velocityTracker;
    /**
     * Three-slot ring of recent PointerSamples, plus the index of the next slot to overwrite once
     * the ring is full.
     */
    public final OffsetAccumulator xTracker;
    /**
     * Same ring layout, holding packed velocity longs instead of samples.
     */
    public final OffsetAccumulator yTracker;

    public TouchGestureTracker(GestureHost host) {
        this.host = host;
        OffsetAccumulator output = new OffsetAccumulator((byte) 3);
        output.history = new RingBuffer();
        this.xTracker = output;
        OffsetAccumulator output1 = new OffsetAccumulator((byte) 7);
        output1.history = new LongRingBuffer();
        this.yTracker = output1;
    }

    /**
     * Bit 4 of mask zeroes circularBytes, acting as a defaulted argument. The pending state and
     * drag animation are reused when present. A new FlingAnimation is built from the host
     * orientation only, while an existing one takes both the orientation and circularBytes.
     */
    public static void transitionToPending(TouchGestureTracker tracker, PointerSample pointerSample, long deadline, long circularBytes, int mask) {
        if ((mask & 4) != 0) {
            circularBytes = 0L;
        }
        GestureHost host = tracker.host;
        PendingState pendingState = tracker.pendingState;
        if (pendingState == null) {
            pendingState = new PendingState();
            pendingState.event = null;
            pendingState.deadline = Long.MAX_VALUE;
            pendingState.fired = false;
            tracker.pendingState = pendingState;
        }
        pendingState.event = pointerSample;
        pendingState.deadline = deadline;
        FlingAnimation flingAnimation = tracker.dragState;
        Axis orientation = host.orientation;
        if (flingAnimation == null) {
            tracker.dragState = new FlingAnimation(orientation);
        } else {
            flingAnimation.orientation = orientation;
            flingAnimation.value = circularBytes;
        }
        // fired is cleared on each entry, so a reused pending state starts unfired.
        pendingState.fired = false;
        tracker.currentState = pendingState;
    }

    public final void completeGesture(PointerSample upEvent, PointerSample originPos, AxisLock axisLock, long velocity) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new TaggedBuilder((byte) 28);
        }
        TaggedBuilder value = this.getVelocityTracker();
        GestureHost host = this.host;
        Axis orientation = host.orientation;
        OffsetAccumulator offsetAccumulator = this.xTracker;
        RingBuffer xHistory = (RingBuffer) offsetAccumulator.history;

        // The raw position is unpacked as x from the high 32 bits and y from the low 32; down and
        // up events use it as is.
        float x = Float.intBitsToFloat((int) (upEvent.position >> 32));
        float y = Float.intBitsToFloat((int) (upEvent.position & 0xffffffffL));
        // A down event starts a new gesture, so the ring and its write index are reset.
        if (ErrorMessages.isDown(upEvent)) {
            offsetAccumulator.index = 0;
            xHistory.clear();
        }

        // Smooth the position over the last three samples
        if (!ErrorMessages.isUp(upEvent) && !ErrorMessages.isDown(upEvent)) {
            // Once three samples are held, the slot at the index is overwritten and the index
            // wraps at 3: after a, b and c, a fourth sample d replaces a and the index moves to 1.
            if (xHistory.size == 3) {
                xHistory.set(offsetAccumulator.index++, upEvent);
            } else {
                xHistory.add(upEvent);
            }

            if (offsetAccumulator.index == 3) {
                offsetAccumulator.index = 0;
            }

            float sumX = 0.0F;
            float sumY = 0.0F;
            Object[] items = xHistory.items;
            int count = xHistory.size;

            for (int i = 0; i < count; i++) {
                sumX += Float.intBitsToFloat((int) (((PointerSample) items[i]).position >> 32));
            }

            // count is at least one here because a sample was just stored; samples with x of 10,
            // 12 and 14 give 12.
            x = sumX / count;
            items = xHistory.items;

            for (int i = 0; i < count; i++) {
                sumY += Float.intBitsToFloat((int) (((PointerSample) items[i]).position & 0xffffffffL));
            }

            y = sumY / xHistory.size;
        }

        // Repacks the smoothed x into the high half and y into the low half.
        long pos1 = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // Keep only the locked axis component of the position
        adjust: {
            if (orientation != null) {
                // Axis 1 takes x, axis 2 takes y, and any other value leaves the whole position
                // untouched. The chosen component goes into the x slot for a horizontal
                // orientation and the y slot otherwise, with the other set to 0. For example, axis
                // 2 with Horizontal and position (3, 8) gives (8, 0).
                int axis = axisLock.axis;
                float position;
                if (axis == 1) {
                    position = Float.intBitsToFloat((int) (pos1 >> 32));
                } else {
                    if (axis != 2) {
                        break adjust;
                    }
                    position = Float.intBitsToFloat((int) (pos1 & 0xffffffffL));
                }

                pos1 = orientation == Axis.Horizontal
                        ? (long) Float.floatToRawIntBits(position) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL
                        : (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(position) & 0xffffffffL;
            }
        }

        long timeStamp = upEvent.timestamp;
        ((VelocityEstimator) value.data).addPoint(timeStamp, pos1);

        // The displacement from originPos is projected on the host axis and scaled by the velocity
        // argument. A ReleaseEvent carrying it is emitted only when the host's drag predicate
        // returns true for RequestCheck(1).
        long accumulatedDisplacement = ErrorMessages.projectOnAxis(originPos, host.orientation, axisLock);
        long finalVelocity = DistanceCalc.scale(accumulatedDisplacement, velocity);
        if ((Boolean) host.dragPredicate.invoke(new RequestCheck(1))) {
            host.emit(new ReleaseEvent(finalVelocity));
        }

        // The velocity ring is emptied so that the next fling averages only new velocities.
        OffsetAccumulator velocityHistory = this.yTracker;
        velocityHistory.index = 0;
        ((LongRingBuffer) velocityHistory.history).size = 0;
    }

    @Override
    public final Axis orientation() {
        return this.host.orientation;
    }

    /**
     * IdleState reads idle unless dragging, then waiting. PendingState and TouchState read
     * waiting, and RecognizedState reads recognized. Anything else, including null, reads idle.
     */
    @Override
    public final String stateName() {
        AppUtils state = this.currentState;
        String result;
        if (state instanceof IdleState) {
            result = !((IdleState)state).dragging ? "idle" : "waiting";
        } else if (!(state instanceof PendingState) && !(state instanceof TouchState)) {
            if (state instanceof RecognizedState) {
                result = "recognized";
            } else {
                result = "idle";
            }
        } else {
            result = "waiting";
        }

        return result;
    }

    /**
     * Reuses one IdleState, resetting its phase to NotInitialized and clearing both flags each
     * time, whether it is new or reused.
     */
    public final void resetToIdle() {
        IdleState idleState = this.idleState;
        GesturePhase gesturePhase = GesturePhase.NotInitialized;
        if (idleState == null) {
            idleState = new IdleState();
            idleState.phase = gesturePhase;
            idleState.released = false;
            idleState.dragging = false;
            this.idleState = idleState;
        }

        idleState.phase = gesturePhase;
        idleState.released = false;
        idleState.dragging = false;
        this.currentState = idleState;
    }

    /**
     * Enters the cached TouchState, which is separate from pendingState, records the sample and
     * deadline, and zeroes the given animation's value.
     */
    public final void startPending(PointerSample pointSample, long deadline, FlingAnimation value) {
        TouchState pendingState;

        pendingState = this.touchState;
        if (pendingState == null) {
            pendingState = new TouchState();
            pendingState.event = null;
            pendingState.deadline = Long.MAX_VALUE;
            this.touchState = pendingState;
        }

        pendingState.event = pointSample;
        pendingState.deadline = deadline;
        value.value = 0L;
        this.currentState = pendingState;
    }

    public final TaggedBuilder getVelocityTracker() {
        TaggedBuilder velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            return velocityTracker;
        } else {
            BeatSlider.fail("Velocity Tracker not initialized.");
            return null;
        }
    }

    public final void releaseFling(PointerSample event, AxisLock axisLock, long val2) {
        long eventPos = event.position;

        GestureHost host = this.host;
        Axis orientation = host.orientation;
        VelocityThreshold threshold = VelocityDefaults.threshold;
        float currentVelocity;
        // Takes the velocity component along the host axis: y from the low 32 bits for Vertical,
        // and x from the high 32 bits otherwise, including a null orientation.
        if (orientation == Axis.Vertical) {
            currentVelocity = Float.intBitsToFloat((int) (val2 & 0xffffffffL));
        } else {
            currentVelocity = Float.intBitsToFloat((int) (val2 >> 32));
        }

        // A velocity of magnitude 2 or less is ignored entirely: no sample is recorded, no ring
        // changes and nothing is emitted.
        if (Math.abs(currentVelocity) > 2.0F) {
            TaggedBuilder tracker = this.getVelocityTracker();
            Axis it = host.orientation;
            OffsetAccumulator positionTracker = this.xTracker;
            RingBuffer positions = (RingBuffer) positionTracker.history;

            float avgX = Float.intBitsToFloat((int) (eventPos >> 32));
            float avgY = Float.intBitsToFloat((int) (eventPos & 0xffffffffL));

            if (ErrorMessages.isDown(event)) {
                positionTracker.index = 0;
                positions.clear();
            }

            // Smooth the position over the last three samples
            if (!ErrorMessages.isUp(event) && !ErrorMessages.isDown(event)) {
                if (positions.size == 3) {
                    positions.set(positionTracker.index++, event);
                } else {
                    positions.add(event);
                }

                if (positionTracker.index == 3) {
                    positionTracker.index = 0;
                }

                float sumX = 0.0F;
                float sumY = 0.0F;
                Object[] items = positions.items;
                int count = positions.size;

                for (int i = 0; i < count; ++i) {
                    sumX += Float.intBitsToFloat((int) (((PointerSample) items[i]).position >> 32));
                }

                avgX = sumX / count;
                items = positions.items;

                for (int i = 0; i < count; ++i) {
                    sumY += Float.intBitsToFloat((int) (((PointerSample) items[i]).position & 0xffffffffL));
                }

                avgY = sumY / positions.size;
            }

            long src = (long) Float.floatToRawIntBits(avgX) << 32 | Float.floatToRawIntBits(avgY) & 0xffffffffL;

            // Keep only the locked axis component of the position
            adjust: {
                if (it != null) {
                    int axis = axisLock.axis;
                    float axisContent;
                    if (axis == 1) {
                        axisContent = Float.intBitsToFloat((int) (src >> 32));
                    } else {
                        if (axis != 2) {
                            break adjust;
                        }
                        axisContent = Float.intBitsToFloat((int) (src & 0xffffffffL));
                    }
                    src = it == Axis.Horizontal
                            ? (long) Float.floatToRawIntBits(axisContent) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL
                            : (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(axisContent) & 0xffffffffL;
                }
            }

            long timeStamp = event.timestamp;
            ((VelocityEstimator) tracker.data).addPoint(timeStamp, src);

            // Smooth the velocity over the last three samples
            OffsetAccumulator velTracker = this.yTracker;
            LongRingBuffer velocities = (LongRingBuffer) velTracker.history;

            // The same three-slot overwrite as the position ring, applied to the packed velocity
            // val2.
            if (velocities.size == 3) {
                velocities.set(velTracker.index++, val2);
            } else {
                velocities.add(val2);
            }

            if (velTracker.index == 3) {
                velTracker.index = 0;
            }

            float avgVelX = 0.0F;
            float avgVelY = 0.0F;
            long[] velInfo = velocities.items;
            int velCount = velocities.size;

            // Each component is averaged separately; velocities with x of 3, 6 and 9 give 6.
            for (int i = 0; i < velCount; ++i) {
                avgVelX += Float.intBitsToFloat((int) (velInfo[i] >> 32));
            }

            int velCount1 = velocities.size;
            float finalVelocityX = avgVelX / velCount1;
            velInfo = velocities.items;

            for (int i = 0; i < velCount1; ++i) {
                avgVelY = Float.intBitsToFloat((int) (velInfo[i] & 0xffffffffL)) + avgVelY;
            }

            float finalVelocityY = avgVelY / velocities.size;

            // The averaged pair is repacked and sent to the host as a FlingEvent with true.
            long velocity = (long) Float.floatToRawIntBits(finalVelocityX) << 32 | Float.floatToRawIntBits(finalVelocityY) & 0xffffffffL;
            host.emit(new FlingEvent(velocity, true));
        }
    }
}
