// Stand-in for the ad SDK: a script number
package script;

public class ScriptNumber extends ScriptValue {
}
