// Stand-in for the ad SDK: a load error
package errors;

public class LoadError {
    public int code;
    public String message;
    public String domain;

    public Object toParcel() {
        return null;
    }
}
