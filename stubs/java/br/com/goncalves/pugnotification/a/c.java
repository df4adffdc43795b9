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

public class c {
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
        private final NotificationManager manager;
        private final Notification.Builder builder;
        private int id;

        Load(Context context) {
            this.context = context;
            manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "downloads");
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
            Notification.InboxStyle inbox = new Notification.InboxStyle().setBigContentTitle(title).setSummaryText(summary);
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
            return new Simple(this, builder.build());
        }
    }

    public static class Simple {
        private final Load load;
        private final Notification notification;

        Simple(Load load, Notification notification) {
            this.load = load;
            this.notification = notification;
        }

        public void a() {
            load.manager.notify(load.id, notification);
        }
    }
}
