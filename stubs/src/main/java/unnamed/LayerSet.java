/*
 * Stand-in for the Compose scatter set of graphics layers: the child layers a layer drew.
 */
package unnamed;

import java.util.LinkedHashSet;

public class LayerSet extends LinkedHashSet<RenderLayer> {
}
