// Stand-in for the ad SDK: a script value
package script;

public class ScriptValue {
    public double numberValue() {
        return 0;
    }
}
