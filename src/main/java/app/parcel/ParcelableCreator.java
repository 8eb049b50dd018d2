package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItem;

import app.almeza.MomentItemUiComponent;
import app.metric.tolerance.MetricThreadTolerances;
import app.tolerance.DataLine;
import app.tolerance.Hint;
import app.tolerance.MeasurementType;
import app.tolerance.NameValueItem;
import app.tolerance.Tolerance;
import app.tolerance.Tolerances;
import app.tolerance.UiComponent;
import app.ui.threads.ThreadClass;
import app.ui.threads.UstClassItem;
import app.trapezoidal.tolerances.TrapezoidalToleranceData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's Parcelable creators, picked by type. R8 had merged library creators (Material date
 * picker, gms parcelables) into this class; those kinds can't compile here and are gone.
 */
public final class ParcelableCreator implements Parcelable.Creator {
   public final int type;

   public ParcelableCreator(final int type) {
      this.type = type;
   }

   @Override
   public final Object[] newArray(final int n) {
      switch (this.type) {
      case 24:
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
      case 12:
         return new MomentItemUiComponent[n];
      default:
         return new DataLine[n];
      }
   }

   @Override
   public final Object createFromParcel(final Parcel parcel) {
      switch (this.type) {
      case 24:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return ThreadClass.valueOf(parcel.readString());
      case 23:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new UstClassItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      case 22: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final int size = parcel.readInt();
         final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list, index, 1)) {}
         final int size2 = parcel.readInt();
         final ArrayList<NameValuePair> list2 = new ArrayList<NameValuePair>(size2);
         for (int index = 0; index != size2; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list2, index, 1)) {}
         final int size3 = parcel.readInt();
         final ArrayList<NameValuePair> list3 = new ArrayList<NameValuePair>(size3);
         for (int index = 0; index != size3; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list3, index, 1)) {}
         final int size4 = parcel.readInt();
         final ArrayList<NameValuePair> list4 = new ArrayList<NameValuePair>(size4);
         for (int index = 0; index != size4; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list4, index, 1)) {}
         final int size5 = parcel.readInt();
         final ArrayList<NameValuePair> list5 = new ArrayList<NameValuePair>(size5);
         for (int index = 0; index != size5; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list5, index, 1)) {}
         final int size6 = parcel.readInt();
         final ArrayList<NameValuePair> list6 = new ArrayList<NameValuePair>(size6);
         for (int index = 0; index != size6; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list6, index, 1)) {}
         final int size7 = parcel.readInt();
         final ArrayList<NameValuePair> list7 = new ArrayList<NameValuePair>(size7);
         for (int index = 0; index != size7; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list7, index, 1)) {}
         final int size8 = parcel.readInt();
         final ArrayList<NameValuePair> list8 = new ArrayList<NameValuePair>(size8);
         for (int index = 0; index != size8; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list8, index, 1)) {}
         final int size9 = parcel.readInt();
         final ArrayList<NameValuePair> list9 = new ArrayList<NameValuePair>(size9);
         for (int index = 0; index != size9; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list9, index, 1)) {}
         final int size10 = parcel.readInt();
         final ArrayList<NameValuePair> list10 = new ArrayList<NameValuePair>(size10);
         for (int index = 0; index != size10; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list10, index, 1)) {}
         return new TrapezoidalToleranceData(list, list2, list3, list4, list5, list6, list7, list8, list9, list10);
      }
      case 21: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final int size = parcel.readInt();
         final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list, index, 1)) {}
         final int size2 = parcel.readInt();
         final ArrayList<NameValuePair> list2 = new ArrayList<NameValuePair>(size2);
         for (int index = 0; index != size2; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list2, index, 1)) {}
         final int size3 = parcel.readInt();
         final ArrayList<NameValuePair> list3 = new ArrayList<NameValuePair>(size3);
         for (int index = 0; index != size3; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list3, index, 1)) {}
         final int size4 = parcel.readInt();
         final ArrayList<NameValuePair> list4 = new ArrayList<NameValuePair>(size4);
         for (int index = 0; index != size4; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list4, index, 1)) {}
         final int size5 = parcel.readInt();
         final ArrayList<ToleranceEntity> list5 = new ArrayList<ToleranceEntity>(size5);
         for (int index = 0; index != size5; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, list5, index, 1)) {}
         final int size6 = parcel.readInt();
         final ArrayList<ToleranceEntity> list6 = new ArrayList<ToleranceEntity>(size6);
         for (int index = 0; index != size6; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, list6, index, 1)) {}
         final int size7 = parcel.readInt();
         final ArrayList<ToleranceEntity> list7 = new ArrayList<ToleranceEntity>(size7);
         for (int index = 0; index != size7; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, list7, index, 1)) {}
         final int size8 = parcel.readInt();
         final ArrayList<ToleranceEntity> list8 = new ArrayList<ToleranceEntity>(size8);
         for (int index = 0; index != size8; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, list8, index, 1)) {}
         return new MetricThreadTolerances(list, list2, list3, list4, list5, list6, list7, list8);
      }
      case 20:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return new UiComponent();
      case 19: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final int size = parcel.readInt();
         final ArrayList<Tolerance> list = new ArrayList<Tolerance>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(Tolerance.CREATOR, parcel, list, index, 1)) {}
         final Tolerances tolerances = new Tolerances(list);
         return tolerances;
      }
      case 18: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final String string = parcel.readString();
         final int size = parcel.readInt();
         final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list, index, 1)) {}
         final Tolerance tolerance = new Tolerance(string, list);
         return tolerance;
      }
      case 17:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final NameValueItem nameValueItem = new NameValueItem(parcel.readString(), parcel.readString());
         return nameValueItem;
      case 16:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final MeasurementType measurementType = MeasurementType.valueOf(parcel.readString());
         return measurementType;
      case 15:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final Hint hint = new Hint(parcel.readString());
         return hint;
      case 12: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final int size = parcel.readInt();
         final ArrayList<MomentItem> list = new ArrayList<MomentItem>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(MomentItem.CREATOR, parcel, list, index, 1)) {}
         return new MomentItemUiComponent(list);
      }
      default:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         final DataLine dataLine = new DataLine(parcel.readInt(), parcel.readString(), (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null);
         return dataLine;
      }
   }
}
