/*
 * Stand-in for Compose UI's API 34 helpers that make platform builders for text input.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class ApiBuilders {
    private ApiBuilders() {
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
