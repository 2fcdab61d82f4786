/*
 * Supplies delays for an Owner from a pipeline, gated by enabled: when off, computeDelayNanos
 * returns 0 and awaitDelay wraps 0.
 */
package unnamed

class GatedDelayStage(
    val pipeline: Pipeline,
    var enabled: Boolean,
) : Owner {
    override fun computeDelayNanos(
        nanos: Long,
        count: Int,
        timeNanos: Long
    ): Long =
        if (enabled && !pipeline.delegate.isBusy()) {
            // The time is projected and adjusted, consumed by the delegate, then adjusted and
            // unprojected back; a busy delegate yields 0 instead.
            pipeline.unproject(pipeline.adjust(pipeline.delegate.consume(pipeline.adjust(pipeline.project(timeNanos)))))
        } else {
            0L
        }

    override suspend fun awaitDelay(nanos: Long, delayNanos: Long): PackedValue {
        var value = 0L
        if (enabled) {
            // While the pipeline is already in progress, driving is skipped and 0 is combined.
            if (!pipeline.inProgress) {
                value = pipeline.drive(delayNanos).packed
            }
            value = PackedValue.combine(delayNanos, value)
        }
        return PackedValue(value)
    }
}
