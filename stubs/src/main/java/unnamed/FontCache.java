/* Stand-in for the font state of an AndroidParagraphIntrinsics: the resolver and the chain of changeable results. */
package unnamed;

public final class FontCache {
    public final Object resolver;
    public ResultLink lastResult;

    public FontCache(Object resolver) {
        this.resolver = resolver;
    }
}
