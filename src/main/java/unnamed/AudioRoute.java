/*
 * One place call audio can play: type uses the telecom endpoint numbers (1 earpiece, 2 bluetooth,
 * 3 wired headset, 4 speaker), id names the device and name is what the user sees.
 */
package unnamed;

import java.util.Objects;

public final class AudioRoute implements CallCommand {
    public static final int EARPIECE = 1;
    public static final int BLUETOOTH = 2;
    public static final int WIRED_HEADSET = 3;
    public static final int SPEAKER = 4;

    public final int type;
    public final int id;
    public final String name;

    public AudioRoute(int type, int id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioRoute && type == ((AudioRoute) other).type && id == ((AudioRoute) other).id
                && Objects.equals(name, ((AudioRoute) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id, name);
    }

    @Override
    public String toString() {
        return "AudioRoute(type=" + type + ", name=" + name + ")";
    }
}
