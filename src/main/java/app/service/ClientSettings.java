/*
 * Holds the settings a client connection is built from: an optional account, requested scopes,
 * per-API scope options, a popup view and gravity, package and client class names, and sign-in
 * options. The constructor replaces null inputs with empty collections or defaults and computes
 * the union of all scopes once, so the getters only return stored values. The nested Builder
 * collects the account, scopes, names and sign-in options and always builds with no per-API
 * options, no popup view and gravity 0. Apart from the public fields themselves, sessionId is the
 * one value changed after construction, through setSessionId.
 */
package app.service;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArraySet;

import app.annotation.PublicApi;
import app.apiclient.Api;
import app.apiclient.GoogleApiClient;
import app.signin.SignInOptions;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@VisibleForTesting
@PublicApi
public final class ClientSettings {
    /**
     * Null until setSessionId is called, and not set by either constructor.
     */
    public Integer sessionId;
    @Nullable
    public final Account account;
    public final Set<Scope> scopes;
    public final Map<Api<?>, ApiScopeOptions> apiOptions;
    @Nullable
    public final View popupView;
    public final int gravityForPopups;
    public final String packageName;
    public final String realClientClassName;
    /**
     * Snapshot union of the base scopes and every ApiScopeOptions' scopes, taken in the
     * constructor.
     */
    public final Set<Scope> allScopes;
    public final SignInOptions signInOptions;

    @PublicApi
    public ClientSettings(@NonNull Account account, @NonNull Set<Scope> scopes, @NonNull Map<Api<?>, ApiScopeOptions> apiOptions, int gravityForPopups, @Nullable View popupView, @NonNull String packageName, @NonNull String realClientClassName, @Nullable SignInOptions signInOptions) {
        // Delegates with false for the final flag, and the account may be null there too.
        this(account, scopes, apiOptions, gravityForPopups, popupView, packageName, realClientClassName, signInOptions, false);
    }

    public ClientSettings(@Nullable Account account, @NonNull Set<Scope> scopes, @NonNull Map<Api<?>, ApiScopeOptions> apiOptions, int gravityForPopups, @Nullable View popupView, @NonNull String packageName, @NonNull String realClientClassName, @Nullable SignInOptions signInOptions, boolean unusedFlag) {
        this.account = account;
        // A null set becomes an empty set, while a non-null set is wrapped as an unmodifiable
        // view, so later changes to the caller's set still show through scopes.
        Set scopeSet = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.scopes = scopeSet;
        // The map is stored as given, not wrapped or copied; only null is replaced with an empty
        // map.
        this.apiOptions = apiOptions == null ? Collections.emptyMap() : apiOptions;
        this.popupView = popupView;
        this.gravityForPopups = gravityForPopups;
        this.packageName = packageName;
        this.realClientClassName = realClientClassName;
        // Defaulting here keeps getSignInOptions from ever returning null.
        this.signInOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
        // For example, scopes {A} and one API with scopes {B, A} give allScopes {A, B}, because
        // the HashSet collapses the duplicate.
        HashSet hashSet = new HashSet(this.scopes);
        for (ApiScopeOptions options : this.apiOptions.values()) {
            hashSet.addAll(options.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    @PublicApi
    @NonNull
    public static ClientSettings createDefault(@NonNull Context context) {
        return new GoogleApiClient.Builder(context).buildClientSettings();
    }

    @PublicApi
    @NonNull
    public Set<Scope> getScopes() {
        return scopes;
    }

    @PublicApi
    @Nullable
    public Account getAccount() {
        return account;
    }

    @NonNull
    public final SignInOptions getSignInOptions() {
        return signInOptions;
    }

    @PublicApi
    @NonNull
    public String getPackageName() {
        return packageName;
    }

    @PublicApi
    @NonNull
    public Set<Scope> scopesForApi(@NonNull Api<?> api) {
        // Works like allScopes but for one API only: with no options or no extra scopes, the
        // shared scopes set itself is returned; otherwise a new mutable union, e.g. {A} plus {B}
        // gives {A, B}.
        ApiScopeOptions options = apiOptions.get(api);
        if (options == null || options.scopes.isEmpty()) {
            return scopes;
        }
        Set hashSet = new HashSet(scopes);
        hashSet.addAll(options.scopes);
        return hashSet;
    }

    @PublicApi
    @Nullable
    public View getPopupView() {
        return popupView;
    }

    @Nullable
    public final Integer getSessionId() {
        return sessionId;
    }

    @NonNull
    public final Map<Api<?>, ApiScopeOptions> getApiOptions() {
        return apiOptions;
    }

    @PublicApi
    public int getGravityForPopups() {
        return gravityForPopups;
    }

    @PublicApi
    @NonNull
    public Set<Scope> getAllRequiredScopes() {
        return allScopes;
    }

    @Nullable
    @Deprecated
    @PublicApi
    public String getAccountName() {
        if (account != null) {
            return account.name;
        }
        return null;
    }

    public final void setSessionId(@NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @PublicApi
    @NonNull
    public Account getDefaultAccount() {
        // The fallback account is created anew on each call and never stored, so account stays
        // null.
        if (account != null) {
            return account;
        }
        return new Account("<<default account>>", "com.google");
    }

    @Nullable
    public final String getRealClientClassName() {
        return realClientClassName;
    }

    /**
     * Scopes stay null until addScopes is first called, and build passes that null on, where the
     * constructor turns it into an empty set.
     */
    @PublicApi
    public static final class Builder {
        @Nullable
        public Account account;
        public ArraySet<Scope> scopes;
        public String packageName;
        public String realClientClassName;
        public SignInOptions signInOptions = SignInOptions.DEFAULT;

        @NonNull
        @PublicApi
        public ClientSettings build() {
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.packageName, this.realClientClassName, this.signInOptions, false);
        }

        @NonNull
        public final Builder addScopes(@NonNull Collection<Scope> scopes) {
            // The set is created lazily so repeated calls add to one collection.
            if (this.scopes == null) {
                this.scopes = new ArraySet();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        @NonNull
        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        public final Builder setRealClientClassName(@NonNull String realClientClassName) {
            this.realClientClassName = realClientClassName;
            return this;
        }

        @NonNull
        @PublicApi
        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            return this;
        }
    }

}
