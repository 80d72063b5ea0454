/*
 * Holds a parcelable telemetry setup for a connection: a root telemetry configuration, switches
 * for method invocation and method timing telemetry, nullable allowlist and disallowlist arrays of
 * method keys, and a cap on logged invocations. Every field is final and set once by the
 * constructor, and the getters hand back the stored values. writeToParcel writes the fields under
 * ids 1 to 6 inside one object header. The ids in the Field and Param annotations pair each field
 * with its constructor parameter, so they must stay in step with writeToParcel.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.PublicApi;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConnectionTelemetryConfigurationCreator")
@PublicApi
public class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {
   @PublicApi
   @NonNull
   public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ConnectionTelemetryConfigurationCreator();
   @SafeParcelable.Field(
      getter = "getRootTelemetryConfiguration",
      id = 1
   )
   public final RootTelemetryConfiguration rootTelemetryConfiguration;
   @SafeParcelable.Field(
      getter = "getMethodInvocationTelemetryEnabled",
      id = 2
   )
   public final boolean methodInvocationTelemetryEnabled;
   @SafeParcelable.Field(
      getter = "getMethodTimingTelemetryEnabled",
      id = 3
   )
   public final boolean methodTimingTelemetryEnabled;
   /**
    * May be null; with writeNull set to false in writeToParcel, a null array writes no field at
    * all, so readers see it as absent rather than as an explicit null.
    */
   @Nullable
   @SafeParcelable.Field(
      getter = "getMethodInvocationMethodKeyAllowlist",
      id = 4
   )
   public final int[] methodInvocationMethodKeyAllowlist;
   @SafeParcelable.Field(
      getter = "getMaxMethodInvocationsLogged",
      id = 5
   )
   public final int maxMethodInvocationsLogged;
   @Nullable
   @SafeParcelable.Field(
      getter = "getMethodInvocationMethodKeyDisallowlist",
      id = 6
   )
   public final int[] methodInvocationMethodKeyDisallowlist;

   @SafeParcelable.Constructor
   public ConnectionTelemetryConfiguration(@SafeParcelable.Param(
      id = 1
   ) @NonNull RootTelemetryConfiguration rootTelemetryConfiguration, @SafeParcelable.Param(
      id = 2
   ) boolean methodInvocationTelemetryEnabled, @SafeParcelable.Param(
      id = 3
   ) boolean methodTimingTelemetryEnabled, @SafeParcelable.Param(
      id = 4
   ) @Nullable int[] methodInvocationMethodKeyAllowlist, @SafeParcelable.Param(
      id = 5
   ) int maxMethodInvocationsLogged, @SafeParcelable.Param(
      id = 6
   ) @Nullable int[] methodInvocationMethodKeyDisallowlist) {
      this.rootTelemetryConfiguration = rootTelemetryConfiguration;
      this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
      this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
      this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
      this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
      this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
   }

   @Override
   public final void writeToParcel(@NonNull Parcel parcel, int flags) {
      // beginObjectHeader returns where the header starts, and finishObjectHeader later goes back
      // to fill in the total size, so every field write must come between these two calls.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      // Reads the field directly rather than through its getter; flags are passed on to the nested
      // parcelable, and false means a null value would write no field.
      SafeParcelWriter.writeParcelable(parcel, 1, this.rootTelemetryConfiguration, flags, false);
      SafeParcelWriter.writeBoolean(parcel, 2, this.getMethodInvocationTelemetryEnabled());
      SafeParcelWriter.writeBoolean(parcel, 3, this.getMethodTimingTelemetryEnabled());
      SafeParcelWriter.writeIntArray(parcel, 4, this.getMethodInvocationMethodKeyAllowlist(), false);
      SafeParcelWriter.writeInt(parcel, 5, this.getMaxMethodInvocationsLogged());
      SafeParcelWriter.writeIntArray(parcel, 6, this.getMethodInvocationMethodKeyDisallowlist(), false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }

   /**
    * Returns the stored array itself, not a copy, so a caller that changes its elements changes
    * this object's allowlist.
    */
   @Nullable
   @PublicApi
   public int[] getMethodInvocationMethodKeyAllowlist() {
      return this.methodInvocationMethodKeyAllowlist;
   }

   @PublicApi
   public int getMaxMethodInvocationsLogged() {
      return this.maxMethodInvocationsLogged;
   }

   @Nullable
   @PublicApi
   public int[] getMethodInvocationMethodKeyDisallowlist() {
      return this.methodInvocationMethodKeyDisallowlist;
   }

   @PublicApi
   public boolean getMethodTimingTelemetryEnabled() {
      return this.methodTimingTelemetryEnabled;
   }

   @NonNull
   public final RootTelemetryConfiguration getRootTelemetryConfiguration() {
      return this.rootTelemetryConfiguration;
   }

   @PublicApi
   public boolean getMethodInvocationTelemetryEnabled() {
      return this.methodInvocationTelemetryEnabled;
   }
}
