package oblanex;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONStringer;

import common.Dependency;
import http.HttpSupport;
import http.RequestTemplate;
import internal.InstanceProvider;
import internal.ServiceConnector;
import logging.BundleUtils;
import model.JsonModel;
import model.LogContainer;
import model.LogEntry;
import remote.ServiceClient;
import serialize.LogSerializer;
import splitinstall.InstallErrorCodes;
import tasks.CompleteListener;
import tasks.CompletionSource;
import tasks.PendingTask;

// The kind field selects which of its roles an instance plays.
public final class MultiRoleTask implements InstanceProvider, CompleteListener, RequestTemplate {
    /**
     * Selects the role. In onResult, 1 uses a ServiceConnector and any other value uses a
     * ServiceClient.
     */
    public final int kind;
    /**
     * Both role fields are untyped. Each method casts them to its own role's types, so a
     * mismatched kind throws ClassCastException.
     */
    public Object firstRole;
    public Object secondRole;

    private void removeListener(){
        ServiceConnector first;
        first = (ServiceConnector) MultiRoleTask.this.firstRole;

        CompletionSource second = (CompletionSource) MultiRoleTask.this.secondRole;
        Object mutex = first.lock;

        // Removal happens under the connector's lock, the same object that guards pendingSources.
        synchronized (mutex) {
            first.pendingSources.remove(second);
        }
    }

    @Override
    public final Object get() {
        return new PackResultHolder((PackSession) ((InstanceProvider) MultiRoleTask.this.firstRole).get(), (PackageVersionCache) ((InstanceProvider) MultiRoleTask.this.secondRole).get());
    }

	@Override
	public final void logRequest(URL url, Map map) {
	    // Only runs at log level 2 or lower.
	    if (BundleUtils.logLevel <= 2) {
	        Objects.toString(url);
	        // Works on a copy, so masking never changes the caller's header map.
	        HashMap hashMap = new HashMap(map);
	        String str = (String) hashMap.get("App-Secret");
	        if (str != null) {
	            Class[] types = HttpSupport.classes;
	            // Mask all but the last 8 characters of the secret.
	            int maskedLength = str.length() - (str.length() < 8 ? 0 : 8);
	            // A 20-character secret becomes 12 asterisks plus its last 8 characters. A secret
	            // shorter than 8 characters is masked entirely.
	            char[] mask = new char[maskedLength];
	            Arrays.fill(mask, '*');
	            hashMap.put("App-Secret", new String(mask) + str.substring(maskedLength));
	        }
	        hashMap.toString();
	    }
	}

    @Override
    public final void onResult(PendingTask pendingTask) {
        switch (this.kind){
            case 1:
                removeListener();
                return;
            default:
                // Any kind other than 1 treats the roles as a ServiceClient and one of its pending
                // sources.
                ServiceClient client = (ServiceClient) MultiRoleTask.this.firstRole;
                CompletionSource source = (CompletionSource) MultiRoleTask.this.secondRole;
                Object obj = client.lock;
                synchronized (obj) {
                    client.pendingSources.remove(source);
                }
        }
    }

    @Override
    public final String toJson() throws JSONException {
        LogSerializer serializer = (LogSerializer) this.firstRole;
        LogContainer container = (LogContainer) secondRole;

        serializer.getClass();
        // Produces {"logs":[{...},...]} with one object per entry. An empty list gives
        // {"logs":[]}.
        JSONStringer jSONStringer = new JSONStringer();
        jSONStringer.object();
        jSONStringer.key("logs").array();
        Iterator it = container.logs.iterator();
        while (it.hasNext()) {
            JsonModel entry = (LogEntry) it.next();
            jSONStringer.object();
            // Each entry writes its own fields inside the object opened just above.
            entry.write(jSONStringer);
            jSONStringer.endObject();
        }
        jSONStringer.endArray();
        jSONStringer.endObject();
        return jSONStringer.toString();
    }

    /**
     * Requires secondRole to hold the per-module error-code map. firstRole is passed on as the
     * Integer code.
     */
    public final InstallErrorCodes build() {
        Map map = (Map) this.secondRole;
        if (map == null) {
            throw new IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set");
        }
        // A read-only view: it still reflects later changes made to the original map.
        Map unmodifiableMap = Collections.unmodifiableMap(map);
        if (unmodifiableMap == null) {
            throw new NullPointerException("Null splitInstallErrorCodeByModule");
        }
        this.secondRole = unmodifiableMap;
        return new InstallErrorCodes((Integer) this.firstRole, (Map) this.secondRole);
    }

    /**
     * Leaves both roles null.
     */
    public MultiRoleTask() {
        kind = 5;
    }

    /**
     * The argument is ignored. Both roles start as empty lists.
     */
    public MultiRoleTask(int srcIndex) {
        kind = 3;
        firstRole = new ArrayList();
        secondRole = new ArrayList();
    }
    public MultiRoleTask(Object first, int kind,Object second) {
        this.kind = kind;
        firstRole = first;
        secondRole = second;
    }

    public MultiRoleTask(LogSerializer src, LogContainer dst) {
        this.kind = 7;
        this.firstRole =src;
        this.secondRole = dst;
    }
    public MultiRoleTask(Dependency src) {
		this.kind = 4;
		this.firstRole =src;
    }
}
