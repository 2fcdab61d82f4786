/*
 * Stand-in for the AndroidX configuration callback: applies a configuration to a target.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationApplier {
    public void apply(ConfigurationTarget target, Configuration configuration) {
        target.configuration = new Configuration(configuration);
    }
}
