// Stand-in for the ad SDK: a web view bridge
package ads.client;

import android.view.View;
import java.util.concurrent.Executor;

public class WebViewBridge {
    public void addListener(Object listener, Executor executor) {
    }

    public void trackView(View view) {
    }
}
