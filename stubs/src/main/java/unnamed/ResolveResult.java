/* Stand-in for Compose's TypefaceResult: a resolved typeface, fixed or still able to change (async fonts). */
package unnamed;

public interface ResolveResult {
    Object getValue();
}
