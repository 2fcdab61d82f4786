/*
 * Stand-in for the Compose URL link annotation: tapping the linked text opens url.
 */
package unnamed;

public final class LinkSpan {
    public final String url;
    public final LinkStyle styles;

    public LinkSpan(String url, LinkStyle styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public String toString() {
        return "Url(" + url + ')';
    }
}
