// Stand-in for the ad SDK: a task tracker
package api;

import java.util.Set;
import tasks.CompletionSource;

public class TaskTracker {
    public Set<CompletionSource> pendingSources;
}
