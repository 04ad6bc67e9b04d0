// Stand-in for the ad SDK: adapter config
package services;

public class AdapterConfig {
}
