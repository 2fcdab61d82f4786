/*
 * Where a scoped block's values go (a kotlinx FlowCollector): an Emitter under the name the
 * scoped block uses; it adds nothing.
 */
package unnamed;

public interface EmitTarget extends Emitter {
}
