/*
 * Carries a request for a service across a Parcel: service id, client and API versions, calling
 * package, account, scopes, extras, feature arrays, and telemetry and attribution settings. The
 * full constructor is the one that the SafeParcelable annotations map field ids to when reading;
 * it also normalizes the calling package and chooses the account based on the version. The
 * two-argument constructor builds a fresh request with empty arrays and extras. Writing is handed
 * to GetServiceRequestCreator.writeToParcel, so the ids here must match the ones that method uses.
 */
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import app.annotation.PublicApi;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * No field uses id 9, which falls between account at 8 and defaultFeatures at 10; reserving it
 * keeps it from being given to a new field.
 */
@SafeParcelable.Reserved(9)
@SafeParcelable.Class(creator = "GetServiceRequestCreator")
@PublicApi
public class GetServiceRequest extends AbstractSafeParcelable {
   @NonNull
   public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
   /**
    * The version decides how the full constructor reads the account arguments.
    */
   @SafeParcelable.VersionField(
      id = 1
   )
   public final int version;
   @SafeParcelable.Field(
      id = 2
   )
   public final int serviceId;
   @SafeParcelable.Field(
      id = 3
   )
   public int clientVersion;
   @SafeParcelable.Field(
      id = 4
   )
   public String callingPackage;
   @SafeParcelable.Field(
      id = 5
   )
   public IBinder accountBinder;
   @SafeParcelable.Field(
      id = 6
   )
   public Scope[] scopes;
   @SafeParcelable.Field(
      id = 7
   )
   public Bundle extras;
   @SafeParcelable.Field(
      id = 8
   )
   @Nullable
   public Account account;
   @SafeParcelable.Field(
      id = 10
   )
   public Feature[] defaultFeatures;
   @SafeParcelable.Field(
      id = 11
   )
   public Feature[] apiFeatures;
   @SafeParcelable.Field(
      id = 12
   )
   public boolean supportsConnectionInfo;
   /**
    * A value of 0 is used when the parcel holds no field 13.
    */
   @SafeParcelable.Field(
      defaultValue = "0",
      id = 13
   )
   public int apiVersion;
   @SafeParcelable.Field(
      getter = "isRequestingTelemetryConfiguration",
      id = 14
   )
   public boolean requestingTelemetryConfiguration;
   @SafeParcelable.Field(
      getter = "getAttributionTag",
      id = 15
   )
   @Nullable
   public String attributionTag;

   @SafeParcelable.Constructor
   public GetServiceRequest(@SafeParcelable.Param(
      id = 1
   ) int version, @SafeParcelable.Param(
      id = 2
   ) int serviceId, @SafeParcelable.Param(
      id = 3
   ) int clientVersion, @SafeParcelable.Param(
      id = 4
   ) String callingPackage, @SafeParcelable.Param(
      id = 5
   ) IBinder accountBinder, @SafeParcelable.Param(
      id = 6
   ) Scope[] scopes, @SafeParcelable.Param(
      id = 7
   ) Bundle extras, @SafeParcelable.Param(
      id = 8
   ) Account account, @SafeParcelable.Param(
      id = 10
   ) Feature[] defaultFeatures, @SafeParcelable.Param(
      id = 11
   ) Feature[] apiFeatures, @SafeParcelable.Param(
      id = 12
   ) boolean supportsConnectionInfo, @SafeParcelable.Param(
      id = 13
   ) int apiVersion, @SafeParcelable.Param(
      id = 14
   ) boolean requestingTelemetryConfiguration, @SafeParcelable.Param(
      id = 15
   ) @Nullable String attributionTag) {
      this.version = version;
      this.serviceId = serviceId;
      this.clientVersion = clientVersion;
      // The null-safe equals on the literal stores the literal itself when the values match, so
      // the field then holds the constant's string instance; any other value, null included, is
      // stored as given.
      if ("com.google.android.gms".equals(callingPackage)) {
         this.callingPackage = "com.google.android.gms";
      } else {
         this.callingPackage = callingPackage;
      }

      // Before version 2 the binder stands for the account itself; later versions send both.
      Account resolvedAccount;
      label32: {
         // Version 1 with a binder gives an account taken through the binder, and accountBinder
         // stays null. Version 1 with a null binder falls through to null. Version 2 or higher
         // stores the binder and the account argument as passed.
         if (version < 2) {
            if (accountBinder != null) {
               resolvedAccount = AccountAccessor.getAccountBinderSafe(IAccountAccessor.Stub.asInterface(accountBinder));
               break label32;
            }
         } else {
            // Only for version 2 and above is the binder kept; below 2 the field is left null.
            this.accountBinder = accountBinder;
            resolvedAccount = account;
            break label32;
         }

         // Reached only when the version is below 2 and no binder was given.
         resolvedAccount = null;
      }

      this.account = resolvedAccount;
      this.scopes = scopes;
      this.extras = extras;
      this.defaultFeatures = defaultFeatures;
      this.apiFeatures = apiFeatures;
      this.supportsConnectionInfo = supportsConnectionInfo;
      this.apiVersion = apiVersion;
      this.requestingTelemetryConfiguration = requestingTelemetryConfiguration;
      this.attributionTag = attributionTag;
   }

   /**
    * Builds a version 6 request. Scopes, extras and both feature arrays start empty; other fields not
    * set here stay null, false or 0, so apiVersion is 0.
    */
   public GetServiceRequest(int serviceId, @Nullable String attributionTag) {
      this.version = 6;
      // Takes the client version from the library's compile-time constant rather than from a
      // caller.
      this.clientVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
      this.serviceId = serviceId;
      // Sets this true by default, while requestingTelemetryConfiguration stays false.
      this.supportsConnectionInfo = true;
      this.attributionTag = attributionTag;
      this.scopes = new Scope[0];
      this.extras = new Bundle();
      this.defaultFeatures = new Feature[0];
      this.apiFeatures = new Feature[0];
   }

   @Nullable
   public final String getAttributionTag() {
      return this.attributionTag;
   }

   /**
    * Returns the stored Bundle itself, so changes made by a caller alter this request's extras.
    */
   @PublicApi
   @NonNull
   public Bundle getExtras() {
      return this.extras;
   }

   @Override
   public final void writeToParcel(@NonNull Parcel parcel, int flags) {
      // Hands all field writing to the creator's static method, which keeps the parcel layout in
      // one place.
      GetServiceRequestCreator.writeToParcel(this, parcel, flags);
   }
}
