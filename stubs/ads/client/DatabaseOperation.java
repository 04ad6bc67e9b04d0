// Stand-in for the ad SDK: a database operation
package ads.client;

public interface DatabaseOperation {
    Object insertOfflinePing(Object database);
}
