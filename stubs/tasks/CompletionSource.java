// Stand-in for the ad SDK: a completion source
package tasks;

public class CompletionSource {
}
