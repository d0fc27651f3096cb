// Stand-in for the B4A runtime's Timer: holds what it was initialized with (nothing here enables it).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    public BA ba;
    public String eventName;
    public long Interval;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName;
        this.Interval = interval;
    }
}
