// Stand-in for B4A's Firebase Cloud Messaging wrapper (the messaging server can't be had here): a message reaches
// the app as an intent whose extras are the message's data; topics are only recorded.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        public final java.util.List<String> subscribedTopics = new ArrayList<>();
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName;
        }

        @SuppressWarnings("deprecation")
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) return false;
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.data.Initialize();
            for (String key : extras.keySet()) message.data.Put(key, String.valueOf(extras.get(key)));
            ba.raiseEvent(this, eventName + "_messagearrived", message);
            return true;
        }

        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
        }
    }

    public static class RemoteMessageWrapper {
        private final Map data = new Map();

        public Map GetData() {
            return data;
        }
    }
}
