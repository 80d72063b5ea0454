package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelreader.ParcelReader;

public final class ListPayloadCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Fields are read in any order until the object's end; an absent field keeps its default
      // (version 0, list null).
      int end = ParcelReader.readObjectHeader(parcel);
      ArrayList list = null;
      int version = 0;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId == 1) {
            version = ParcelReader.readInt(parcel, header);
         } else if (fieldId == 2) {
            list = ParcelReader.createTypedList(parcel, header, PayloadItem.CREATOR);
         } else {
            ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new ListPayload(version, list);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ListPayload[size];
   }
}
