/*
 * Carries a push through Intents and Bundles as a Parcelable: the inherited title and content plus
 * this class's navigation, url, id and labels. writeToParcel and the Parcel constructor must keep
 * the same field order, and CREATOR is what Android uses to rebuild the object.
 */
package com.soltetec.newstar.provider.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.notification.NotificationMessage;
import com.soltetec.newstar.provider.navigation.NuggetNavigationMessage;

import java.util.List;

/**
 * A pushed notification of the app: title and content to show, and where a tap leads.
 */
public class NuggetNotificationMessage extends NotificationMessage {
    public NuggetNavigationMessage navigationMessage;
    public String url;
    public String id;
    public List<String> labels;

    public NuggetNotificationMessage() {
    }

    protected NuggetNotificationMessage(Parcel in) {
        title = in.readString();
        content = in.readString();
        // The nested Parcelable needs its own class loader to be rebuilt; a null that was written
        // comes back as null.
        navigationMessage = in.readParcelable(NuggetNavigationMessage.class.getClassLoader());
        url = in.readString();
        id = in.readString();
        // A null list written by writeStringList comes back as null, not as an empty list.
        labels = in.createStringArrayList();
    }

    /**
     * One notification per pushed item: the same item replaces its earlier notification.
     */
    @Override
    public int getId() {
        // String.hashCode gives the same number for the same id; for example, "123" always gives
        // 48690, so a repeat push replaces the earlier notification. Every message without an id
        // shares the value 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeParcelable(navigationMessage, flags);
        dest.writeString(url);
        dest.writeString(id);
        dest.writeStringList(labels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NuggetNotificationMessage> CREATOR = new Creator<NuggetNotificationMessage>() {
        @Override
        public NuggetNotificationMessage createFromParcel(Parcel in) {
            return new NuggetNotificationMessage(in);
        }

        @Override
        public NuggetNotificationMessage[] newArray(int size) {
            return new NuggetNotificationMessage[size];
        }
    };
}
