/*
 * Uses a bare Notification as scratch storage for the icon, view and flags. build copies these,
 * with the category and priority, into a platform Notification.Builder.
 */
package notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Collects the notification's icon, view, flags, category and priority, and builds it with
 * Notification.Builder on the given channel.
 */
public class NotificationBuilder {

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public String category;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Sets or clears bits in the flags mask: true ORs the given bit in, and false masks it out.
     * Other bits are left as they are.
     */
    public void setFlag(int flag, boolean on) {
        if (on) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public Notification build() {
        // The channel id is passed only from API 26, where the two-argument constructor exists;
        // older versions use the constructor without a channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        Notification built = builder.setSmallIcon(notification.icon).setContent(notification.contentView)
                .setCategory(category).setPriority(priority).build();
        // The builder is never given these flags, so they are ORed onto the built notification
        // afterwards.
        built.flags |= notification.flags;
        return built;
    }
}
