/*
 * Holds ten lists of NameValuePair rows, tolerance and limit values for a trapezoidal thread, as a
 * UiComponent that builds its own view holder and can be written to a Parcel. createViewHolder
 * inflates the trapezoidal tolerances layout and wraps it in a TrapezoidalToleranceViewHolder,
 * whose bind reads these public fields. writeToParcel writes the lists one after another, in the
 * same fixed order as the constructor parameters, so that order is the parcel format.
 */
package app.trapezoidal.tolerances;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;

import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelableCreator;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

public final class TrapezoidalToleranceData extends UiComponent {

	/**
	 * Anything that rebuilds this object from a parcel must read the lists in exactly the order
	 * writeToParcel writes them: Td, TD1, T_d2, TD2, Td3, dLimit, d2_Limit, d3Limit, D1Limit,
	 * D2Limit. Swapping any two would hand one list's rows to another field.
	 */
	public static final Parcelable.Creator<TrapezoidalToleranceData> CREATOR = new ParcelableCreator(22);
	public final List Td;
	public final List TD1;
	public final List T_d2;
	public final List TD2;
	public final List Td3;
	public final List dLimit;
	public final List d2_Limit;
	public final List d3Limit;
	public final List D1Limit;
	public final List D2Limit;

	/**
	 * The lists are stored as passed, by plain assignment. The fields are final, but the lists
	 * they point to are not locked against change.
	 */
	public TrapezoidalToleranceData(List Td, List TD1, List T_d2, List TD2, List Td3,
	                                List dLimit, List d2_Limit, List d3Limit, List D1Limit, List D2Limit) {
		
		super();
		this.Td = Td;
		this.TD1 = TD1;
		this.T_d2 = T_d2;
		this.TD2 = TD2;
		this.Td3 = Td3;
		this.dLimit = dLimit;
		this.d2_Limit = d2_Limit;
		this.d3Limit = d3Limit;
		this.D1Limit = D1Limit;
		this.D2Limit = D2Limit;
	}
	
	@Override
	public final UiViewHolder createViewHolder(ViewGroup container) {
		
		View layout = SharedSteps.inflate(container, R.layout.item_ui_trapezoidal_tolerances, container,
				false, "from(context)\n\t\t.inflate(layoutId, this, false)");
		
		// The inflated layout becomes the holder's itemView, where bind later looks up the
		// tolerances button.
		return new TrapezoidalToleranceViewHolder(layout);
	}
	
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		
		// The helper is given the list and the parcel and returns an iterator over the list. Each
		// element then writes itself through NameValuePair.writeToParcel, so every element of
		// every list must be a NameValuePair or the cast throws ClassCastException.
		Iterator tdIterator = SharedSteps.writeSizeAndIterate(Td, out);
    
		while(tdIterator.hasNext())  {
			((NameValuePair)tdIterator.next()).writeToParcel(out, flags);
		}
    
		Iterator tD1Iterator = SharedSteps.writeSizeAndIterate(TD1, out);
    
		while(tD1Iterator.hasNext())  {
			((NameValuePair)tD1Iterator.next()).writeToParcel(out, flags);
		}
    
		Iterator t_d2Iterator = SharedSteps.writeSizeAndIterate(T_d2, out);
    
		while(t_d2Iterator.hasNext())  {
			((NameValuePair)t_d2Iterator.next()).writeToParcel(out, flags);
		}
    
		Iterator tD2Iterator = SharedSteps.writeSizeAndIterate(TD2, out);
    
		while(tD2Iterator.hasNext())  {
			((NameValuePair)tD2Iterator.next()).writeToParcel(out, flags);
		}
    
		Iterator td3Iterator = SharedSteps.writeSizeAndIterate(Td3, out);
    
		while(td3Iterator.hasNext())  {
			((NameValuePair)td3Iterator.next()).writeToParcel(out, flags);
		}
    
		Iterator dLimitIterator = SharedSteps.writeSizeAndIterate(dLimit, out);
    
		while(dLimitIterator.hasNext())  {
			((NameValuePair)dLimitIterator.next()).writeToParcel(out, flags);
		}
    
		Iterator d2_LimitIterator = SharedSteps.writeSizeAndIterate(d2_Limit, out);
    
		while(d2_LimitIterator.hasNext())  {
			((NameValuePair)d2_LimitIterator.next()).writeToParcel(out, flags);
		}
    
		Iterator d3LimitIterator = SharedSteps.writeSizeAndIterate(d3Limit, out);
    
		while(d3LimitIterator.hasNext())  {
			((NameValuePair)d3LimitIterator.next()).writeToParcel(out, flags);
		}
    
		Iterator d1LimitIterator = SharedSteps.writeSizeAndIterate(D1Limit, out);
    
		while(d1LimitIterator.hasNext())  {
			((NameValuePair)d1LimitIterator.next()).writeToParcel(out, flags);
		}
    
		Iterator d2LimitIterator = SharedSteps.writeSizeAndIterate(D2Limit, out);
    
		while(d2LimitIterator.hasNext())  {
			((NameValuePair)d2LimitIterator.next()).writeToParcel(out, flags);
		}
	}



}
