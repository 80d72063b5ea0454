package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.PublicApi;
import parcelreader.BaseParcelable;
import parcelreader.ParcelSchema;
import parcelreader.ParcelWriter;

@ParcelSchema.ParcelableClass(creator = "ConnectionTelemetryConfigurationCreator")
@PublicApi
public class ConnectionTelemetryConfiguration extends BaseParcelable {
   @PublicApi
   @NonNull
   public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ConnectionTelemetryConfigurationCreator();
   @ParcelSchema.Field(
      getter = "getRootTelemetryConfiguration",
      id = 1
   )
   public final RootTelemetryConfiguration rootTelemetryConfiguration;
   @ParcelSchema.Field(
      getter = "getMethodInvocationTelemetryEnabled",
      id = 2
   )
   public final boolean methodInvocationTelemetryEnabled;
   @ParcelSchema.Field(
      getter = "getMethodTimingTelemetryEnabled",
      id = 3
   )
   public final boolean methodTimingTelemetryEnabled;
   @Nullable
   @ParcelSchema.Field(
      getter = "getMethodInvocationMethodKeyAllowlist",
      id = 4
   )
   public final int[] methodInvocationMethodKeyAllowlist;
   @ParcelSchema.Field(
      getter = "getMaxMethodInvocationsLogged",
      id = 5
   )
   public final int maxMethodInvocationsLogged;
   @Nullable
   @ParcelSchema.Field(
      getter = "getMethodInvocationMethodKeyDisallowlist",
      id = 6
   )
   public final int[] methodInvocationMethodKeyDisallowlist;

   /**
    * All six values are stored as given, with no checks: a null root configuration, a negative
    * maximum or null key lists all pass through.
    */
   @ParcelSchema.Constructor
   public ConnectionTelemetryConfiguration(@ParcelSchema.Param(
      id = 1
   ) @NonNull RootTelemetryConfiguration rootTelemetryConfiguration, @ParcelSchema.Param(
      id = 2
   ) boolean methodInvocationTelemetryEnabled, @ParcelSchema.Param(
      id = 3
   ) boolean methodTimingTelemetryEnabled, @ParcelSchema.Param(
      id = 4
   ) @Nullable int[] methodInvocationMethodKeyAllowlist, @ParcelSchema.Param(
      id = 5
   ) int maxMethodInvocationsLogged, @ParcelSchema.Param(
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
      // The header opened here is closed after the last field, so every field write must come
      // between begin and finish.
      int headerStart = ParcelWriter.beginObjectHeader(parcel);
      // Ids 1 to 6 must equal the @Field ids above; a mismatch makes the reader put values in the
      // wrong fields or skip them.
      ParcelWriter.writeParcelable(parcel, 1, this.rootTelemetryConfiguration, flags, false);
      ParcelWriter.writeBoolean(parcel, 2, this.getMethodInvocationTelemetryEnabled());
      ParcelWriter.writeBoolean(parcel, 3, this.getMethodTimingTelemetryEnabled());
      // The allowlist and disallowlist may both be null; getters return the arrays as stored, so
      // callers see the same array instances.
      ParcelWriter.writeIntArray(parcel, 4, this.getMethodInvocationMethodKeyAllowlist(), false);
      ParcelWriter.writeInt(parcel, 5, this.getMaxMethodInvocationsLogged());
      ParcelWriter.writeIntArray(parcel, 6, this.getMethodInvocationMethodKeyDisallowlist(), false);
      ParcelWriter.finishObjectHeader(parcel, headerStart);
   }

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
