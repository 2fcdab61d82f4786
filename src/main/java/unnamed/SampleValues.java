/*
 * Four shared SampleHolder constants, created once when the class is initialised: the int 4,
 * Defaults.value, Boolean.TRUE and the double 1.0.
 */
package unnamed;

public abstract class SampleValues {
    public static final SampleHolder intFour = new SampleHolder(4);
    public static final SampleHolder defaultConstant = new SampleHolder(Defaults.value);
    public static final SampleHolder trueConstant = new SampleHolder(Boolean.TRUE);
    public static final SampleHolder doubleOne = new SampleHolder(1.0);
}
