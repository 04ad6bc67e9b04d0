// Stand-in for the ad SDK: a script scope
package scripting;

public class ScriptScope {
}
