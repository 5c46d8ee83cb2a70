// Stand-in for a shrinker-merged class (filed under AppCompat, not part of it) whose fields a..g are
// used by several roles. Device-link SDK roles written here:
//  - y3_2(kind): the platform lifecycle: f holds the servers that follow it, m() / n() mark it started / stopped;
//  - y3_2(context, pool): the services an app hosts, read from its services XML by l(parser, packageName):
//    b the <service> entries, c the <dial> entries (as ServiceDefinition, sid from the "sid" attribute).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.XmlResourceParser;

import app.core.ServiceDefinition;
import app.device.rpc.ServiceDescription2;
import manager.DeviceManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class y3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public volatile boolean started;

    public y3_2() {
    }

    public y3_2(int kind) {
        this.f = new HashSet<Object>();
    }

    public y3_2(Context context, DeviceManager pool) {
        this.a = context;
        this.b = new ArrayList<ServiceDefinition>();
        this.c = new ArrayList<ServiceDefinition>();
        this.d = pool;
    }

    public final void m() {
        started = true;
    }

    public final void n() {
        started = false;
    }

    public final void l(XmlResourceParser parser, String packageName) throws Exception {
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if ("service".equals(tag) || "dial".equals(tag)) {
                ServiceDescription2 description = new ServiceDescription2();
                description.sid = parser.getAttributeValue(null, "sid");
                ServiceDefinition definition = new ServiceDefinition(description, packageName, packageName);
                ((List<ServiceDefinition>) ("service".equals(tag) ? b : c)).add(definition);
            }
        }
    }
}
