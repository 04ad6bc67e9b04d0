package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import services.AdapterConfig;
import tasks.Clock;

/**
 * One factory type serves two products picked by the switch key.
 */
public final class ServiceFactory implements InstanceFactory {
    public final int switchKey;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<AdRequestSource> adProvider;
    public final ValueProvider<SdkVersionInfo> signalProvider;
    public final ValueProvider<AdapterConfig> adapterProvider;
    public final ValueProvider<Clock> clockProvider;
    public final ValueProvider<TrackingService> tvProvider;
    public final ValueProvider<WorkMonitor> wmProvider;
    public final ValueProvider<TaskQueue> poolProvider;
    public final ValueProvider<EventLogger> logProvider;

    public ServiceFactory(
            ValueProvider contextProvider,
            ValueProvider executorProvider,
            ValueProvider adProvider,
            ValueProvider signalProvider,
            ValueProvider adapterProvider,
            ValueProvider clockProvider,
            ValueProvider tvProvider,
            ValueProvider rewardedRefresh,
            ValueProvider poolProvider,
            ValueProvider listenerProvider,
            int variant) {
        switchKey=variant;
        // Both branches store the same assignments; the key matters only in get().
        switch(switchKey){
            case 1:{
                this.contextProvider = contextProvider;
                this.executorProvider = executorProvider;

                this.adProvider = adProvider;
                this.signalProvider = signalProvider;

                this.adapterProvider = adapterProvider;
                this.clockProvider = clockProvider;



                this.tvProvider = tvProvider;
                this.wmProvider = rewardedRefresh;

                this.poolProvider = poolProvider;
                this.logProvider = listenerProvider;
                return;
            }

            default:{this.contextProvider = contextProvider;
                this.executorProvider = executorProvider;

                this.adProvider = adProvider;
                this.signalProvider = signalProvider;

                this.adapterProvider = adapterProvider;
                this.clockProvider = clockProvider;



                this.tvProvider = tvProvider;
                this.wmProvider = rewardedRefresh;

                this.poolProvider = poolProvider;
                this.logProvider = listenerProvider;
                return;}
        }

    }

    @Override
    public final Object get() {
        switch(switchKey){
            // Key 0 builds a signal component with the default player config and a fresh Clock(3)
            // each call; the providers for these slots must implement the cast interfaces.
            case 0:{return new SignalComponent(((ContextProvider)this.contextProvider).getContext(), this.executorProvider.get(), this.adProvider.get(), ((VersionInfoProvider)this.signalProvider).getVersionInfo(), PlayerSupport.defaultConfig(), new Clock(3), this.tvProvider.get(), this.wmProvider.get(), this.poolProvider.get(), this.logProvider.get());}
            // Every other key treats all ten providers as listener sets in the fixed order shown;
            // mismatched wiring fails with a ClassCastException.
            default:{return new AdListenerBundle((ClickListenerSet)this.contextProvider.get(), (ImpressionListenerSet)this.executorProvider.get(), (LoadListenerSet)this.adProvider.get(), (OpenListenerSet)this.signalProvider.get(), (AdEventListenerSet)this.adapterProvider.get(), (AppEventListenerSet)this.clockProvider.get(), (RewardListenerSet)this.tvProvider.get(), (VideoListenerSet)this.wmProvider.get(), (MetadataListenerSet)this.poolProvider.get(), (PaidEventListenerSet)this.logProvider.get());}
        }
    }
}
