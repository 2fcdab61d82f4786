/*
 * Stand-in for the CameraX use case registry: every use case config built so far; OPTION_MAX_IMAGES
 * is the option of a use case's image count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UseCases {
    /** The most images a use case's image reader holds at once (an Integer). */
    public static final ConfigOption OPTION_MAX_IMAGES = new ConfigOption("camerax.core.maxImages", Integer.class, null);
    public static final List<Object> REGISTERED = Collections.synchronizedList(new ArrayList<>());

    private UseCases() {
    }

    public static void register(Object useCase) {
        REGISTERED.add(useCase);
    }
}
