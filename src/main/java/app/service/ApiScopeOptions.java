package app.service;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public final class ApiScopeOptions {
    public final Set<Scope> scopes;

    public ApiScopeOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }
}
