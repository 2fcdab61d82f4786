package unnamed;

public interface TargetConfig extends ReadableConfig {
    public static final tq OPTION_TARGET_NAME = new tq("camerax.core.target.name", String.class, null);
    public static final tq OPTION_TARGET_CLASS = new tq("camerax.core.target.class", Class.class, null);
}
