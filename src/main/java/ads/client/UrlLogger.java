/*
 * Formats signal maps into strings and sends each one through the executor when this instance was
 * sampled in; every string is also written to the debug log.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class UrlLogger {

    public final Executor executor;

    public final boolean enabled;

    public final Map<String, String> params;

    public final PingSender logger;

    public final UrlFormatter formatter;

    public UrlLogger(Executor executor, PingSender sender, UrlFormatter formatter) {
        String endpoint = (String) LoggingFlags.endpoint.value();
        this.params = new HashMap();
        this.executor = executor;
        this.logger = sender;
        Flag<Boolean> overrideEnabled = Flags.loggingOverrideEnabled;
        FlagRegistry registry = FlagRegistry.instance;
        boolean sampled;
        // Sampling is decided once per instance: when the override flag is on, its value is used
        // directly.
        if (registry.reader.get(overrideEnabled).booleanValue()) {
            Flag<Boolean> overrideValue = Flags.loggingOverrideValue;
            sampled = registry.reader.get(overrideValue).booleanValue();
        } else {
            // Otherwise a random draw is compared with the sample rate; with a rate of 0.25, a
            // draw of 0.2 enables this logger and a draw of 0.3 does not.
            sampled = SharedState.instance.random.nextFloat() <= (Double) LoggingFlags.sampleRate.value();
        }
        this.enabled=sampled;
        this.formatter=formatter;
    }

    public final void logSignals(Map<String, String> map) {
        String string = this.formatter.format(map);
        if(this.enabled){
            this.executor.execute(new util.CallbackRunnable(this,string));
        }
        // Debug logging runs whether or not sampling enabled sending.
        logging.AdLog.debug(string);
    }
}
