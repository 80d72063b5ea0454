/*
 * Rebuilds TelemetryData from a parcel by walking the fields inside its object header: id 1 is
 * read as an int version and id 2 as a typed list of MethodInvocation, and any other id is
 * skipped.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ListPayloadCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the parcel position where this object's fields end, and the loop
      // reads until it gets there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList list = null;
      int version = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId == 1) {
            version = SafeParcelReader.readInt(parcel, header);
         } else if (fieldId == 2) {
            list = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
         } else {
            // Skipping unknown ids lets a parcel written with extra fields still be read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that the reads stopped exactly at the end position.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // If a field is missing, its default is used: version stays 0 and the list stays null.
      return new TelemetryData(version, list);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TelemetryData[size];
   }
}
