// Stand-in for the ad SDK: a report sender
package ads.client;

public class ReportSender {
}
