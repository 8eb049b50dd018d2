/*
 * One Parcelable.Creator serves several parcelable types, chosen by the integer code fixed at
 * construction. Codes 12 and 15 to 24 each map to one class, and any other code falls to DataLine.
 * newArray allocates an array of the matching class. createFromParcel reads fields in the same
 * order the matching type wrote them and builds the object. Each list field is read as an int
 * count followed by that many elements, and each element is read with the element type's CREATOR
 * through SharedSteps.readInto. Both switches must map a code to the same class, so an array type
 * always matches the objects created for it.
 */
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
 * The app's Parcelable creators, picked by type.
 */
public final class ParcelableCreator implements Parcelable.Creator {
   /**
    * Selects the branch in both switches; unlisted values such as 0, 13 or 14 all take the
    * DataLine default.
    */
   public final int type;

   public ParcelableCreator(final int type) {
      this.type = type;
   }

   /**
    * Gives an array of the requested length for the code's class; for example, code 13 has no case
    * and yields a DataLine array.
    */
   @Override
   public final Object[] newArray(final int size) {
      switch (this.type) {
      case 24:
         return new ThreadClass[size];
      case 23:
         return new UstClassItem[size];
      case 22:
         return new TrapezoidalToleranceData[size];
      case 21:
         return new MetricThreadTolerances[size];
      case 20:
         return new UiComponent[size];
      case 19:
         return new Tolerances[size];
      case 18:
         return new Tolerance[size];
      case 17:
         return new NameValueItem[size];
      case 16:
         return new MeasurementType[size];
      case 15:
         return new Hint[size];
      case 12:
         return new MomentItemUiComponent[size];
      default:
         return new DataLine[size];
      }
   }

   /**
    * Every branch first checks that parcel is not null, which throws on null, and then consumes
    * values strictly in write order, so reordering any read shifts every later field.
    */
   @Override
   public final Object createFromParcel(final Parcel parcel) {
      switch (this.type) {
      case 24:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The enum constant is looked up by its written name; a name that matches no constant
         // makes valueOf throw.
         return ThreadClass.valueOf(parcel.readString());
      case 23:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the first string read becomes the first
         // constructor argument and the tenth becomes the last.
         return new UstClassItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      case 22: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Each list is prefixed by its element count, which must be read before its elements.
         final int tdSize = parcel.readInt();
         // A negative count makes the ArrayList constructor throw, because the count is also used
         // as the initial capacity.
         final ArrayList<NameValuePair> td = new ArrayList<NameValuePair>(tdSize);
         // Starting at 0, the loop stops only when the index returned by SharedSteps.readInto
         // equals tdSize; a count of 0 makes no call and leaves the list empty.
         for (int index = 0; index != tdSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, td, index, 1)) {}
         // The nine lists that follow repeat the same count-then-elements pattern, in the order
         // the constructor takes them.
         final int tD1Size = parcel.readInt();
         final ArrayList<NameValuePair> tD1 = new ArrayList<NameValuePair>(tD1Size);
         for (int index = 0; index != tD1Size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, tD1, index, 1)) {}
         final int t_d2Size = parcel.readInt();
         final ArrayList<NameValuePair> t_d2 = new ArrayList<NameValuePair>(t_d2Size);
         for (int index = 0; index != t_d2Size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, t_d2, index, 1)) {}
         final int tD2Size = parcel.readInt();
         final ArrayList<NameValuePair> tD2 = new ArrayList<NameValuePair>(tD2Size);
         for (int index = 0; index != tD2Size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, tD2, index, 1)) {}
         final int td3Size = parcel.readInt();
         final ArrayList<NameValuePair> td3 = new ArrayList<NameValuePair>(td3Size);
         for (int index = 0; index != td3Size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, td3, index, 1)) {}
         final int dLimitSize = parcel.readInt();
         final ArrayList<NameValuePair> dLimit = new ArrayList<NameValuePair>(dLimitSize);
         for (int index = 0; index != dLimitSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, dLimit, index, 1)) {}
         final int d2_LimitSize = parcel.readInt();
         final ArrayList<NameValuePair> d2_Limit = new ArrayList<NameValuePair>(d2_LimitSize);
         for (int index = 0; index != d2_LimitSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, d2_Limit, index, 1)) {}
         final int d3LimitSize = parcel.readInt();
         final ArrayList<NameValuePair> d3Limit = new ArrayList<NameValuePair>(d3LimitSize);
         for (int index = 0; index != d3LimitSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, d3Limit, index, 1)) {}
         final int d1LimitSize = parcel.readInt();
         final ArrayList<NameValuePair> d1Limit = new ArrayList<NameValuePair>(d1LimitSize);
         for (int index = 0; index != d1LimitSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, d1Limit, index, 1)) {}
         final int d2LimitSize = parcel.readInt();
         final ArrayList<NameValuePair> d2Limit = new ArrayList<NameValuePair>(d2LimitSize);
         for (int index = 0; index != d2LimitSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, d2Limit, index, 1)) {}
         // The argument order here must match the read order above, because all ten lists have the
         // same element type and a swap would not be caught at compile time.
         return new TrapezoidalToleranceData(td, tD1, t_d2, tD2, td3, dLimit, d2_Limit, d3Limit, d1Limit, d2Limit);
      }
      case 21: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The first four lists hold NameValuePair elements and the last four hold ToleranceEntity
         // elements, so each loop must pass the CREATOR of the type that was written at that
         // position.
         final int holeNominalSize = parcel.readInt();
         final ArrayList<NameValuePair> holeNominal = new ArrayList<NameValuePair>(holeNominalSize);
         for (int index = 0; index != holeNominalSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, holeNominal, index, 1)) {}
         final int holeLimitSize = parcel.readInt();
         final ArrayList<NameValuePair> holeLimit = new ArrayList<NameValuePair>(holeLimitSize);
         for (int index = 0; index != holeLimitSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, holeLimit, index, 1)) {}
         final int pinNominalSize = parcel.readInt();
         final ArrayList<NameValuePair> pinNominal = new ArrayList<NameValuePair>(pinNominalSize);
         for (int index = 0; index != pinNominalSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, pinNominal, index, 1)) {}
         final int pinLimitSize = parcel.readInt();
         final ArrayList<NameValuePair> pinLimit = new ArrayList<NameValuePair>(pinLimitSize);
         for (int index = 0; index != pinLimitSize; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, pinLimit, index, 1)) {}
         // From here on the elements are read with ToleranceEntity.CREATOR instead of
         // NameValuePair.CREATOR.
         final int externalDLimitSize = parcel.readInt();
         final ArrayList<ToleranceEntity> externalDLimit = new ArrayList<ToleranceEntity>(externalDLimitSize);
         for (int index = 0; index != externalDLimitSize; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, externalDLimit, index, 1)) {}
         final int internalD1LimitSize = parcel.readInt();
         final ArrayList<ToleranceEntity> internalD1Limit = new ArrayList<ToleranceEntity>(internalD1LimitSize);
         for (int index = 0; index != internalD1LimitSize; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, internalD1Limit, index, 1)) {}
         final int externalD2LimitSize = parcel.readInt();
         final ArrayList<ToleranceEntity> externalD2Limit = new ArrayList<ToleranceEntity>(externalD2LimitSize);
         for (int index = 0; index != externalD2LimitSize; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, externalD2Limit, index, 1)) {}
         final int internalD2LimitSize = parcel.readInt();
         final ArrayList<ToleranceEntity> internalD2Limit = new ArrayList<ToleranceEntity>(internalD2LimitSize);
         for (int index = 0; index != internalD2LimitSize; index = SharedSteps.readInto(ToleranceEntity.CREATOR, parcel, internalD2Limit, index, 1)) {}
         return new MetricThreadTolerances(holeNominal, holeLimit, pinNominal, pinLimit, externalDLimit, internalD1Limit, externalD2Limit, internalD2Limit);
      }
      case 20:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The int is read only to move past it; the UiComponent is built without data.
         parcel.readInt();
         return new UiComponent();
      case 19: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The parcel holds a single list of Tolerance values, each read with Tolerance.CREATOR.
         final int size = parcel.readInt();
         final ArrayList<Tolerance> list = new ArrayList<Tolerance>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(Tolerance.CREATOR, parcel, list, index, 1)) {}
         return new Tolerances(list);
      }
      case 18: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The title comes before the list count, so it must be read first.
         final String title = parcel.readString();
         final int size = parcel.readInt();
         final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(NameValuePair.CREATOR, parcel, list, index, 1)) {}
         return new Tolerance(title, list);
      }
      case 17:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The first string read becomes the first constructor argument.
         return new NameValueItem(parcel.readString(), parcel.readString());
      case 16:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // As with ThreadClass, an unknown or missing name makes the lookup throw.
         return MeasurementType.valueOf(parcel.readString());
      case 15:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A Hint carries a single string.
         return new Hint(parcel.readString());
      case 12: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The list elements are read with MomentItem.CREATOR, and the list is then wrapped in the
         // UI component.
         final int size = parcel.readInt();
         final ArrayList<MomentItem> list = new ArrayList<MomentItem>(size);
         for (int index = 0; index != size; index = SharedSteps.readInto(MomentItem.CREATOR, parcel, list, index, 1)) {}
         return new MomentItemUiComponent(list);
      }
      default:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads an int and a string, then a flag int. A nonzero flag means one more int follows
         // and is boxed, while 0 gives null and reads nothing more. For example, 3,"a",1,7 yields
         // third argument 7, and 3,"a",0 yields null.
         return new DataLine(parcel.readInt(), parcel.readString(), (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null);
      }
   }
}
