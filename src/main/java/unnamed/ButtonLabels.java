/*
 * The labels of the call screen's text buttons: "Open settings" under the incoming call hint and
 * "Settings" under the recording notice.
 */
package unnamed;

public final class ButtonLabels {
    public static final ComposableBlock INCOMING_LABEL = new ComposableBlock(-1570226213, false, new ContentLambdas((byte) 24));
    public static final ComposableBlock NOTICE_LABEL = new ComposableBlock(1047719306, false, new ContentLambdas((byte) 25));

    private ButtonLabels() {
    }
}
