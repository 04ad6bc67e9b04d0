// Stand-in for the ad SDK: a script state
package script;

public class ScriptState {
    @Override
    public ScriptState clone() {
        return new ScriptState();
    }
}
