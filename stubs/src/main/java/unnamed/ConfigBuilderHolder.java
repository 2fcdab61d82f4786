/*
 * Stand-in for a CameraX use case builder: the options it fills (kind 3: image analysis).
 */
package unnamed;

public final class ConfigBuilderHolder {
    public final ConfigBuilder2 configBuilder = ConfigBuilder2.create();
    public final byte kind;

    public ConfigBuilderHolder(byte kind) {
        this.kind = kind;
    }
}
