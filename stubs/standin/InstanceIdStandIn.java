package standin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google's instance-ID service (Google Play services on the device and Firebase's
 * servers, which can't be had here), installed by Robolectric, the app's host here
 * (robolectric.properties: shadows=standin.InstanceIdStandIn). FirebaseInstanceId.getInstance()
 * needs no Firebase project, and getInstanceId() hands out this app instance's ID and a
 * registration token made on this machine: the same pair for every call in one run.
 */
@Implements(FirebaseInstanceId.class)
public class InstanceIdStandIn {
    private static FirebaseInstanceId instance;
    private static InstanceIdResult result;

    /** The library's own constructor, which all others end in: it builds nothing here. */
    @Implementation
    protected void __constructor__(FirebaseApp app, @ClassName("com.google.firebase.iid.zzao") Object metadata,
                                   Executor tasks, Executor fetches, Subscriber subscriber, UserAgentPublisher publisher,
                                   HeartBeatInfo heartBeatInfo, FirebaseInstallationsApi installations) {
    }

    @Implementation
    public static synchronized FirebaseInstanceId getInstance() {
        // The library uses the default FirebaseApp and throws while none is set up; this needs no
        // app and passes null everywhere.
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseInstanceId.class,
                    ClassParameter.from(FirebaseApp.class, null),
                    ClassParameter.from(ReflectionHelpers.loadClass(InstanceIdStandIn.class.getClassLoader(), "com.google.firebase.iid.zzao"), null),
                    ClassParameter.from(Executor.class, null), ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Subscriber.class, null),
                    ClassParameter.from(UserAgentPublisher.class, null), ClassParameter.from(HeartBeatInfo.class, null),
                    ClassParameter.from(FirebaseInstallationsApi.class, null));
        }
        return instance;
    }

    @Implementation
    public Task<InstanceIdResult> getInstanceId() {
        synchronized (InstanceIdStandIn.class) {
            if (result == null) {
                String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                String token = id + ":" + UUID.randomUUID().toString().replace("-", "");
                result = new InstanceIdResult() {
                    @Override
                    public String getId() {
                        return id;
                    }

                    @Override
                    public String getToken() {
                        return token;
                    }
                };
            }
            // Already complete; the library's task may wait for a server.
            return Tasks.forResult(result);
        }
    }
}
