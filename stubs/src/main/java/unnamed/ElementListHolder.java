/*
 * Stand-in for an AndroidX navigation graph as its iterator sees it: the destinations it holds,
 * in an ElementList.
 */
package unnamed;

public class ElementListHolder {
    public final ElementList items = new ElementList();
}
