/* The tile that shows our own camera feed in a call; the picture is mirrored for the front camera. */
package unnamed;

public final class MediaViews {
    private MediaViews() {
    }

    public static void player(Mutex2 feed, boolean frontCamera, Modifier2 modifier, boolean overlay, Composer composer,
            int changed, int defaults) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        Modifier tile = LayoutElement.append(base, "video", feed, frontCamera, overlay);
        Layouts.layout(composer, tile, new MeasurePolicy("Video", null, null, false), null);
    }
}
