// Stand-in for the ad SDK: a task result
package tasks;

public class TaskResult {
}
