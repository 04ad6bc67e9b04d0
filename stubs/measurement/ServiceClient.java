// Stand-in for the ad SDK: a service client
package measurement;

public class ServiceClient {
}
