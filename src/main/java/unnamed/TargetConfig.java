/*
 * Declares two config options, a target's name as a String and its class as a Class, each built
 * with a null third argument.
 */
package unnamed;

public interface TargetConfig extends ReadableConfig {
    public static final ConfigOption OPTION_TARGET_NAME = new ConfigOption("camerax.core.target.name", String.class, null);
    public static final ConfigOption OPTION_TARGET_CLASS = new ConfigOption("camerax.core.target.class", Class.class, null);
}
