/*
 * Abstract type that adds no members to BaselineProfileLoader, so subclasses inherit its behavior
 * unchanged.
 */
package unnamed;

public abstract class ProtoWriterBase extends BaselineProfileLoader {}
