/*
 * Gathers an account, two package names, scope sets and consent options for a connection client.
 * Null scopes become an empty set and null options become z8.a_2.a. sessionId is left null by the
 * constructor.
 */
package app.service.connection;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final String packageName;
    public final Set scopes;
    public final String callingPackage;
    public final z8.a_2 consentOptions;
    public final Set allowedScopes;
    public Integer sessionId;

    public ClientSettings(Account account, o.g_2 scopeSet, String packageName, String callingPackage, z8.a_2 options) {
        this.account = account;
        // scopes is a read-only view over the given set, so later changes to scopeSet show through
        // it. allowedScopes, by contrast, is a separate copy taken at construction.
        this.scopes = scopeSet == null ? Collections.emptySet() : Collections.unmodifiableSet(scopeSet);
        Map map = Collections.emptyMap();
        this.packageName = packageName;
        this.callingPackage = callingPackage;
        this.consentOptions = options == null ? z8.a_2.a : options;
        HashSet hashSet = new HashSet(this.scopes);
        Iterator it = map.values().iterator();
        if(it.hasNext()) {
            a2.m_2.A(it.next());
            throw null;
        }
        this.allowedScopes = Collections.unmodifiableSet(hashSet);
    }
}
