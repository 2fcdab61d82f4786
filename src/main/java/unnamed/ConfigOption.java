/*
 * Config option key: an id, the class of its values and an optional extra token.
 */
package unnamed;

public final class ConfigOption implements Option {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ConfigOption(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
