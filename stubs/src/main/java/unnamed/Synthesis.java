/* Stand-in for Compose's FontSynthesis value class (which of weight and style may be faked). */
package unnamed;

public final class Synthesis {
    public final int value;

    public Synthesis(int value) {
        this.value = value;
    }
}
