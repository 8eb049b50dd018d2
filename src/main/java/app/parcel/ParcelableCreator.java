package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.u81;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.timepicker.g_2;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItem;

import app.data.Descriptor;
import app.data.Extension;
import app.details.ItemDetails;
import app.almeza.MomentItemUiComponent;
import app.parceldata.ParcelData;
import app.payload.ParcelablePayload;
import app.result.ActivityResult;
import app.result.IndexedDescriptor;
import app.result.IndexedInfo;
import app.result.LabelledList;
import app.status.Payload;
import app.tolerance.DataLine;
import app.tolerance.Hint;
import app.tolerance.MeasurementType;
import app.tolerance.NameValueItem;
import app.tolerance.Tolerance;
import app.tolerance.Tolerances;
import app.tolerance.UiComponent;
import app.metric.tolerance.MetricThreadTolerances;
import app.trapezoidal.tolerances.TrapezoidalToleranceData;
import app.ui.threads.UstClassItem;
import app.ui.threads.ThreadClass;
import app.util.ParcelReader;
import app.wrapper.ParcelWrapper;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {
   public final int type;

   public ParcelableCreator(final int type) {
      this.type = type;
   }

   @Override
   public final Object[] newArray(final int n) {
      switch (this.type) {
      default:
         return new ThreadClass[n];
      case 23:
         return new UstClassItem[n];
      case 22:
         return new TrapezoidalToleranceData[n];
      case 21:
         return new MetricThreadTolerances[n];
      case 20:
         return new UiComponent[n];
      case 19:
         return new Tolerances[n];
      case 18:
         return new Tolerance[n];
      case 17:
         return new NameValueItem[n];
      case 16:
         return new MeasurementType[n];
      case 15:
         return new Hint[n];
      case 14:
         return new DataLine[n];
      case 13:
         return new ItemDetails[n];
      case 12:
         return new MomentItemUiComponent[n];
      case 11:
         return new g_2[n];
      case 10:
         return new ParcelWrapper[n];
      case 9:
         return new o_2[n];
      case 8:
         return new d_2[n];
      case 7:
         return new c_2[n];
      case 6:
         return new ParcelData[n];
      case 5:
         return new ParcelablePayload[n];
      case 4:
         return new IndexedDescriptor[n];
      case 3:
         return new IndexedInfo[n];
      case 2:
         return new LabelledList[n];
      case 1:
         return new ActivityResult[n];
      case 0:
         return new ToleranceRecord[n];
      }
   }

   @Override
   public final Object createFromParcel(final Parcel parcel) {
      switch (this.type) {
      default:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         return ThreadClass.valueOf(parcel.readString());
      case 23:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         return new UstClassItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      case 22: {
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final int size = parcel.readInt();
         final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>(size);
         for (int index = 0; index != size; index = u81.d(NameValuePair.CREATOR, parcel, list, index, 1)) {}
         final int size2 = parcel.readInt();
         final ArrayList<NameValuePair> list2 = new ArrayList<NameValuePair>(size2);
         for (int index = 0; index != size2; index = u81.d(NameValuePair.CREATOR, parcel, list2, index, 1)) {}
         final int size3 = parcel.readInt();
         final ArrayList<NameValuePair> list3 = new ArrayList<NameValuePair>(size3);
         for (int index = 0; index != size3; index = u81.d(NameValuePair.CREATOR, parcel, list3, index, 1)) {}
         final int size4 = parcel.readInt();
         final ArrayList<NameValuePair> list4 = new ArrayList<NameValuePair>(size4);
         for (int index = 0; index != size4; index = u81.d(NameValuePair.CREATOR, parcel, list4, index, 1)) {}
         final int size5 = parcel.readInt();
         final ArrayList<NameValuePair> list5 = new ArrayList<NameValuePair>(size5);
         for (int index = 0; index != size5; index = u81.d(NameValuePair.CREATOR, parcel, list5, index, 1)) {}
         final int size6 = parcel.readInt();
         final ArrayList<NameValuePair> list6 = new ArrayList<NameValuePair>(size6);
         for (int index = 0; index != size6; index = u81.d(NameValuePair.CREATOR, parcel, list6, index, 1)) {}
         final int size7 = parcel.readInt();
         final ArrayList<NameValuePair> list7 = new ArrayList<NameValuePair>(size7);
         for (int index = 0; index != size7; index = u81.d(NameValuePair.CREATOR, parcel, list7, index, 1)) {}
         final int size8 = parcel.readInt();
         final ArrayList<NameValuePair> list8 = new ArrayList<NameValuePair>(size8);
         for (int index = 0; index != size8; index = u81.d(NameValuePair.CREATOR, parcel, list8, index, 1)) {}
         final int size9 = parcel.readInt();
         final ArrayList<NameValuePair> list9 = new ArrayList<NameValuePair>(size9);
         for (int index = 0; index != size9; index = u81.d(NameValuePair.CREATOR, parcel, list9, index, 1)) {}
         final int size10 = parcel.readInt();
         final ArrayList<NameValuePair> list10 = new ArrayList<NameValuePair>(size10);
         for (int index = 0; index != size10; index = u81.d(NameValuePair.CREATOR, parcel, list10, index, 1)) {}
         return new TrapezoidalToleranceData(list, list2, list3, list4, list5, list6, list7, list8, list9, list10);
      }
      case 21: {
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final int size = parcel.readInt();
         final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>(size);
         for (int index = 0; index != size; index = u81.d(NameValuePair.CREATOR, parcel, list, index, 1)) {}
         final int size2 = parcel.readInt();
         final ArrayList<NameValuePair> list2 = new ArrayList<NameValuePair>(size2);
         for (int index = 0; index != size2; index = u81.d(NameValuePair.CREATOR, parcel, list2, index, 1)) {}
         final int size3 = parcel.readInt();
         final ArrayList<NameValuePair> list3 = new ArrayList<NameValuePair>(size3);
         for (int index = 0; index != size3; index = u81.d(NameValuePair.CREATOR, parcel, list3, index, 1)) {}
         final int size4 = parcel.readInt();
         final ArrayList<NameValuePair> list4 = new ArrayList<NameValuePair>(size4);
         for (int index = 0; index != size4; index = u81.d(NameValuePair.CREATOR, parcel, list4, index, 1)) {}
         final int size5 = parcel.readInt();
         final ArrayList<ToleranceEntity> list5 = new ArrayList<ToleranceEntity>(size5);
         for (int index = 0; index != size5; index = u81.d(ToleranceEntity.CREATOR, parcel, list5, index, 1)) {}
         final int size6 = parcel.readInt();
         final ArrayList<ToleranceEntity> list6 = new ArrayList<ToleranceEntity>(size6);
         for (int index = 0; index != size6; index = u81.d(ToleranceEntity.CREATOR, parcel, list6, index, 1)) {}
         final int size7 = parcel.readInt();
         final ArrayList<ToleranceEntity> list7 = new ArrayList<ToleranceEntity>(size7);
         for (int index = 0; index != size7; index = u81.d(ToleranceEntity.CREATOR, parcel, list7, index, 1)) {}
         final int size8 = parcel.readInt();
         final ArrayList<ToleranceEntity> list8 = new ArrayList<ToleranceEntity>(size8);
         for (int index = 0; index != size8; index = u81.d(ToleranceEntity.CREATOR, parcel, list8, index, 1)) {}
         return new MetricThreadTolerances(list, list2, list3, list4, list5, list6, list7, list8);
      }
      case 20:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         parcel.readInt();
         return new UiComponent();
      case 19: {
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final int size = parcel.readInt();
         final ArrayList<Tolerance> list = new ArrayList<Tolerance>(size);
         for (int index = 0; index != size; index = u81.d(Tolerance.CREATOR, parcel, list, index, 1)) {}
         final Tolerances tolerances = new Tolerances(list);
         return tolerances;
      }
      case 18: {
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final String string = parcel.readString();
         final int size = parcel.readInt();
         final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>(size);
         for (int index = 0; index != size; index = u81.d(NameValuePair.CREATOR, parcel, list, index, 1)) {}
         final Tolerance tolerance = new Tolerance(string, list);
         return tolerance;
      }
      case 17:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final NameValueItem nameValueItem = new NameValueItem(parcel.readString(), parcel.readString());
         return nameValueItem;
      case 16:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final MeasurementType measurementType = MeasurementType.valueOf(parcel.readString());
         return measurementType;
      case 15:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final Hint hint = new Hint(parcel.readString());
         return hint;
      case 14:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final DataLine dataLine = new DataLine(parcel.readInt(), parcel.readString(), (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null);
         return dataLine;
      case 13:
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final ItemDetails itemDetails = new ItemDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         return itemDetails;
      case 12: {
         ParcelReader.checkNotNullParameter("parcel", parcel);
         final int size = parcel.readInt();
         final ArrayList<MomentItem> list = new ArrayList<MomentItem>(size);
         for (int index = 0; index != size; index = u81.d(MomentItem.CREATOR, parcel, list, index, 1)) {}
         final MomentItemUiComponent momentItemUiComponent = new MomentItemUiComponent(list);
         return momentItemUiComponent;
      }
      case 11:
         return new g_2(parcel);
      case 10:
         return new ParcelWrapper(parcel);
      case 9:
         return o_2.a(parcel.readInt(), parcel.readInt());
      case 8:
         return new d_2(parcel.readLong());
      case 7: {
         final o_2 first = (o_2) parcel.readParcelable(o_2.class.getClassLoader());
         final o_2 second = (o_2) parcel.readParcelable(o_2.class.getClassLoader());
         final o_2 third = (o_2) parcel.readParcelable(o_2.class.getClassLoader());
         final b_2 fourth = (b_2) parcel.readParcelable(b_2.class.getClassLoader());
         final int readInt = parcel.readInt();
         // the fourth value read is passed third to the constructor
         return new c_2(first, second, fourth, third, readInt);
      }
      case 6:
         return new ParcelData(parcel);
      case 5:
         return new ParcelablePayload(parcel);
      case 4: {
         final int end = ParcelReader.validateObjectHeader(parcel);
         int index = 0;
         Payload payload = null;
         Descriptor descriptor = null;
         while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char) header;
            if (fieldId == '\u0001') {
               index = ParcelReader.readInt(parcel, header);
            }
            else if (fieldId == '\u0002') {
               payload = (Payload) ParcelReader.createParcelable(parcel, header, Payload.CREATOR);
            }
            else if (fieldId == '\u0003') {
               descriptor = (Descriptor) ParcelReader.createParcelable(parcel, header, Descriptor.CREATOR);
            }
            else {
               ParcelReader.skipUnknownField(parcel, header);
            }
         }
         ParcelReader.checkDataPosition(parcel, end);
         return new IndexedDescriptor(index, payload, descriptor);
      }
      case 3: {
         final int end = ParcelReader.validateObjectHeader(parcel);
         int index = 0;
         Extension extension = null;
         while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char) header;
            if (fieldId == '\u0001') {
               index = ParcelReader.readInt(parcel, header);
            }
            else if (fieldId == '\u0002') {
               extension = (Extension) ParcelReader.createParcelable(parcel, header, Extension.CREATOR);
            }
            else {
               ParcelReader.skipUnknownField(parcel, header);
            }
         }
         ParcelReader.checkDataPosition(parcel, end);
         return new IndexedInfo(index, extension);
      }
      case 2: {
         final int end = ParcelReader.validateObjectHeader(parcel);
         ArrayList<String> values = null;
         String string2 = null;
         while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char) header;
            if (fieldId == '\u0001') {
               values = ParcelReader.createStringList(parcel, header);
            }
            else if (fieldId == '\u0002') {
               string2 = ParcelReader.readString(parcel, header);
            }
            else {
               ParcelReader.skipUnknownField(parcel, header);
            }
         }
         ParcelReader.checkDataPosition(parcel, end);
         return new LabelledList(string2, values);
      }
      case 1: {
         final int end = ParcelReader.validateObjectHeader(parcel);
         int readInt = 0;
         int secondInt = 0;
         Intent data = null;
         while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char) header;
            if (fieldId == '\u0001') {
               readInt = ParcelReader.readInt(parcel, header);
            }
            else if (fieldId == '\u0002') {
               secondInt = ParcelReader.readInt(parcel, header);
            }
            else if (fieldId == '\u0003') {
               data = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
            else {
               ParcelReader.skipUnknownField(parcel, header);
            }
         }
         ParcelReader.checkDataPosition(parcel, end);
         return new ActivityResult(readInt, secondInt, data);
      }
      case 0: {
         final int end = ParcelReader.validateObjectHeader(parcel);
         // variables are named after the parcel field id they are read from
         String string25 = "";
         String string26 = "";
         String string2 = null;
         String string3 = null;
         String string4 = null;
         String string5 = null;
         String string8 = null;
         String string12 = null;
         String string19 = null;
         Boolean flag21 = null;
         ArrayList<String> list23 = null;
         String string24 = null;
         String string27 = null;
         boolean flag10 = false;
         int int15 = 0;
         boolean flag18 = false;
         boolean flag9 = true;
         boolean flag16 = true;
         long long6 = 0L;
         long long7 = 0L;
         long long13 = 0L;
         long long14 = 0L;
         long long22 = 0L;
         long long11 = -2147483648L;
         while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char) header) {
               case 2:
                  string2 = ParcelReader.readString(parcel, header);
                  continue;
               case 3:
                  string3 = ParcelReader.readString(parcel, header);
                  continue;
               case 4:
                  string4 = ParcelReader.readString(parcel, header);
                  continue;
               case 5:
                  string5 = ParcelReader.readString(parcel, header);
                  continue;
               case 6:
                  long6 = ParcelReader.readLong(parcel, header);
                  continue;
               case 7:
                  long7 = ParcelReader.readLong(parcel, header);
                  continue;
               case 8:
                  string8 = ParcelReader.readString(parcel, header);
                  continue;
               case 9:
                  flag9 = ParcelReader.readBoolean(parcel, header);
                  continue;
               case 10:
                  flag10 = ParcelReader.readBoolean(parcel, header);
                  continue;
               case 11:
                  long11 = ParcelReader.readLong(parcel, header);
                  continue;
               case 12:
                  string12 = ParcelReader.readString(parcel, header);
                  continue;
               case 13:
                  long13 = ParcelReader.readLong(parcel, header);
                  continue;
               case 14:
                  long14 = ParcelReader.readLong(parcel, header);
                  continue;
               case 15:
                  int15 = ParcelReader.readInt(parcel, header);
                  continue;
               case 16:
                  flag16 = ParcelReader.readBoolean(parcel, header);
                  continue;
               case 18:
                  flag18 = ParcelReader.readBoolean(parcel, header);
                  continue;
               case 19:
                  string19 = ParcelReader.readString(parcel, header);
                  continue;
               case 21: {
                  // a zero-sized field stands for a null Boolean
                  final int size = ParcelReader.readSize(parcel, header);
                  if (size == 0) {
                     flag21 = null;
                     continue;
                  }
                  ParcelReader.checkFieldSize(parcel, size, 4);
                  flag21 = parcel.readInt() != 0;
                  continue;
               }
               case 22:
                  long22 = ParcelReader.readLong(parcel, header);
                  continue;
               case 23:
                  list23 = ParcelReader.createStringList(parcel, header);
                  continue;
               case 24:
                  string24 = ParcelReader.readString(parcel, header);
                  continue;
               case 25:
                  string25 = ParcelReader.readString(parcel, header);
                  continue;
               case 26:
                  string26 = ParcelReader.readString(parcel, header);
                  continue;
               case 27:
                  string27 = ParcelReader.readString(parcel, header);
                  continue;
               default:
                  ParcelReader.skipUnknownField(parcel, header);
                  continue;
            }
         }
         ParcelReader.checkDataPosition(parcel, end);
         return new ToleranceRecord(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long13, long14, int15, flag16, flag18, string19, flag21, long22, list23, string24, string25, string26, string27);
      }
      }
   }
}
