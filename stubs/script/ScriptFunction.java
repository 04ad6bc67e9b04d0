// Stand-in for the ad SDK: a script function
package script;

import java.util.List;
import scripting.ScriptScope;

public interface ScriptFunction {
    ScriptValue invoke(ScriptScope scope, List<ScriptValue> args);
}
