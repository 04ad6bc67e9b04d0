// Stand-in for the ad SDK: a load error
package errors;

public class AdErrorInfo {
    public int code;
    public String message;
    public String domain;

    public Object toDetails() {
        return null;
    }
}
