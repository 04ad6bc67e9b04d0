// Stand-in for the ad SDK: a completion listener
package tasks;

public interface CompletionListener {
    void unregister(TaskResult result);
}
