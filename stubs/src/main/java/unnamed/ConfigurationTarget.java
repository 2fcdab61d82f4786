/*
 * Stand-in for what a configuration is applied to: it keeps the last configuration it was given.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationTarget {
    public Configuration configuration;
}
