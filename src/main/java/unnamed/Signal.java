/*
 * One instruction fed to a Sink: a ResetSignal or a CollectSignal.
 */
package unnamed;

public abstract class Signal {
}
