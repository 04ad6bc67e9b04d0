/*
 * Injection factory whose switchKey decides what get() builds from the same ten providers. Key 0
 * builds a SignalComponent from eight of the providers plus a default player config and a new
 * Clock. Any other key casts each provider's value to a listener set and combines all ten into an
 * AdListenerBundle. Each call to get() constructs a new object.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import services.AdapterConfig;
import tasks.Clock;

public final class ServiceFactory implements InstanceFactory {
    /**
     * Fixed at construction; only the value 0 selects the SignalComponent branch in get().
     */
    public final int switchKey;
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AdRequestSource> adProvider;
    public final Provider<SdkVersionInfo> signalProvider;
    public final Provider<AdapterConfig> adapterProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<TrackingService> tvProvider;
    public final Provider<WorkMonitor> wmProvider;
    public final Provider<TaskQueue> poolProvider;
    public final Provider<EventLogger> logProvider;

    /**
     * Every branch stores each provider in the same field, so rewardedRefresh lands in wmProvider
     * and listenerProvider in logProvider whatever the variant.
     */
    public ServiceFactory(
            Provider contextProvider,
            Provider executorProvider,
            Provider adProvider,
            Provider signalProvider,
            Provider adapterProvider,
            Provider clockProvider,
            Provider tvProvider,
            Provider rewardedRefresh,
            Provider poolProvider,
            Provider listenerProvider,
            int variant) {
        switchKey=variant;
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
            // The context and signal providers are cast to ContextProvider and VersionInfoProvider
            // and read through their own getters, so for key 0 they must be of those types.
            case 0:{return new SignalComponent(((ContextProvider)this.contextProvider).getContext(), this.executorProvider.get(), this.adProvider.get(), ((VersionInfoProvider)this.signalProvider).getVersionInfo(), PlayerSupport.defaultConfig(), new Clock(3), this.tvProvider.get(), this.wmProvider.get(), this.poolProvider.get(), this.logProvider.get());}
            // The casts happen here rather than in the constructor, so a provider that yields the
            // wrong listener type fails with ClassCastException only when get() is called.
            default:{return new AdListenerBundle((ClickListenerSet)this.contextProvider.get(), (ImpressionListenerSet)this.executorProvider.get(), (LoadListenerSet)this.adProvider.get(), (OpenListenerSet)this.signalProvider.get(), (AdEventListenerSet)this.adapterProvider.get(), (AppEventListenerSet)this.clockProvider.get(), (RewardListenerSet)this.tvProvider.get(), (VideoListenerSet)this.wmProvider.get(), (MetadataListenerSet)this.poolProvider.get(), (PaidEventListenerSet)this.logProvider.get());}
        }
    }
}
