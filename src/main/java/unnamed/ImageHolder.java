/* An image screen's text: the caption shown under the picture (e.g. under the QR code). */
package unnamed;

public final class ImageHolder {
    public final String caption;

    public ImageHolder(String caption) {
        this.caption = caption;
    }
}
