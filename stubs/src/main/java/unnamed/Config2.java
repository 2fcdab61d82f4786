/*
 * Stand-in for the AndroidX lifecycle that a component's owner exposes.
 */
package unnamed;

public abstract class Config2 {
}
