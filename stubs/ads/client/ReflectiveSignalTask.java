// Stand-in for the ad SDK: reflective signal task
package ads.client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveSignalTask {
    public final SignalEnvironment environment;
    public final SignalBuilder signal;
    public Method method;

    public ReflectiveSignalTask(SignalEnvironment environment, String className, String methodName, SignalBuilder builder, int index, int signalId) {
        this.environment = environment;
        this.signal = builder;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;
}
