// Stand-in for Play services' app set ID client (play-services-appset is not in this build): it
// holds the client that asks for the app set ID info.
package appset;

import com.google.android.gms.tasks.Task;

public class AppSetIdClient {
    public final Source client;

    public AppSetIdClient(Source client) {
        this.client = client;
    }

    public interface Source {
        Task getAppSetIdInfo();
    }
}
