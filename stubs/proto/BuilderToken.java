// Stand-in for the ad SDK: protobuf builder token
package proto;

public class BuilderToken {
}
