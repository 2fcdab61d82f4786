/*
 * Stand-in for one Compose font variation setting: an axis of a variable font with its value.
 */
package unnamed;

public interface AxisItem {
    String axisName();
}
