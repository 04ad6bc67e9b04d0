// Stand-in for the ad SDK: a script event value
package script;

import androidx.fragment.app.l0_2;

public class EventValue extends ScriptValue {
    public EventValue(l0_2 holder) {
    }
}
