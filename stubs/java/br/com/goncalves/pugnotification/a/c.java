/*
 * Stand-in for the notification library, which is not served under this name: builds and posts a
 * real Android notification with the given id, icons, title, message and inbox lines.
 */
package br.com.goncalves.pugnotification.a;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

public class c {
    private static final String CHANNEL = "downloads";
    private final Context context;

    private c(Context context) {
        this.context = context;
    }

    public static c a(Context context) {
        return new c(context);
    }

    public Load a() {
        return new Load(context);
    }

    public static class Load {
        private final Context context;
        private final Notification.Builder builder;
        private int id;

        Load(Context context) {
            this.context = context;
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads",
                        NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL);
            } else {
                builder = new Notification.Builder(context);
            }
        }

        public Load a(int id) {
            this.id = id;
            return this;
        }

        public Load c(int smallIconRes) {
            builder.setSmallIcon(smallIconRes);
            return this;
        }

        public Load d(int largeIconRes) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes));
            return this;
        }

        public Load b(int titleRes) {
            builder.setContentTitle(context.getString(titleRes));
            return this;
        }

        public Load a(String message) {
            builder.setContentText(message);
            return this;
        }

        public Load a(String[] lines, String title, String summary) {
            Notification.InboxStyle inbox = new Notification.InboxStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(summary);
            for (String line : lines) {
                inbox.addLine(line);
            }
            builder.setStyle(inbox);
            return this;
        }

        public Load e(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Simple a() {
            return new Simple(context, id, builder.build());
        }
    }

    public static class Simple {
        private final Context context;
        private final int id;
        private final Notification notification;

        Simple(Context context, int id, Notification notification) {
            this.context = context;
            this.id = id;
            this.notification = notification;
        }

        public void a() {
            context.getSystemService(NotificationManager.class).notify(id, notification);
        }
    }
}
