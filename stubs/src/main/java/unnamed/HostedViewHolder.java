/*
 * Stand-in for the Compose ViewFactoryHolder: the holder of one hosted Android view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class HostedViewHolder extends ViewHolderBase {
    public HostedViewHolder(Context context, View hostedView) {
        super(context, hostedView);
    }
}
