package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the notification-compat builder under the name the app uses: build() hands its
 * fields on to android.app.Notification.Builder.
 */
public class NotificationBuilder {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;
    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    public Notification notification = new Notification();
    public int priority;
    public CharSequence contentTitle, contentText, subText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Sets one of Notification's FLAG_ bits. */
    public void setOption(int flag) {
        notification.flags |= flag;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    /** Cuts overly long text, as the compat builder does. */
    public static CharSequence fromText(CharSequence text) {
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setDefaults(notification.defaults)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
