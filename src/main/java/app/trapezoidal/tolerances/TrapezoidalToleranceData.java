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

/**
 * Holds the tolerance and limit lists of one trapezoidal thread as NameValuePair entries. An empty
 * list is allowed, and the view holder then shows no table for it.
 */
public final class TrapezoidalToleranceData extends UiComponent {

	/**
	 * Must read the ten lists back in the same order writeToParcel writes them.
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
		
		int layoutId = TrapezoidalToleranceViewHolder.viewType;
		View layout = SharedSteps.inflate(container, R.layout.item_ui_trapezoidal_tolerances, container,
				false, "from(context)\n\t\t.inflate(layoutId, this, false)");
		
		return new TrapezoidalToleranceViewHolder(layout);
	}
	
	/**
	 * Lists are written in constructor order, Td through D2Limit. Parcel keeps no field names, so
	 * reordering these blocks without changing the reader swaps data between fields.
	 */
	@Override
	public final void writeToParcel(Parcel out, int flag) {
		
		// Each element must be a NameValuePair, or the cast below throws ClassCastException.
		Iterator iter0 = SharedSteps.writeSizeAndIterate(Td, out);
    
		while(iter0.hasNext())  {
			((NameValuePair)iter0.next()).writeToParcel(out, flag);
		}
    
		Iterator iter1 = SharedSteps.writeSizeAndIterate(TD1, out);
    
		while(iter1.hasNext())  {
			((NameValuePair)iter1.next()).writeToParcel(out, flag);
		}
    
		Iterator iter2 = SharedSteps.writeSizeAndIterate(T_d2, out);
    
		while(iter2.hasNext())  {
			((NameValuePair)iter2.next()).writeToParcel(out, flag);
		}
    
		Iterator iter3 = SharedSteps.writeSizeAndIterate(TD2, out);
    
		while(iter3.hasNext())  {
			((NameValuePair)iter3.next()).writeToParcel(out, flag);
		}
    
		Iterator iter4 = SharedSteps.writeSizeAndIterate(Td3, out);
    
		while(iter4.hasNext())  {
			((NameValuePair)iter4.next()).writeToParcel(out, flag);
		}
    
		Iterator iter5 = SharedSteps.writeSizeAndIterate(dLimit, out);
    
		while(iter5.hasNext())  {
			((NameValuePair)iter5.next()).writeToParcel(out, flag);
		}
    
		Iterator iter6 = SharedSteps.writeSizeAndIterate(d2_Limit, out);
    
		while(iter6.hasNext())  {
			((NameValuePair)iter6.next()).writeToParcel(out, flag);
		}
    
		Iterator iter7 = SharedSteps.writeSizeAndIterate(d3Limit, out);
    
		while(iter7.hasNext())  {
			((NameValuePair)iter7.next()).writeToParcel(out, flag);
		}
    
		Iterator iter8 = SharedSteps.writeSizeAndIterate(D1Limit, out);
    
		while(iter8.hasNext())  {
			((NameValuePair)iter8.next()).writeToParcel(out, flag);
		}
    
		Iterator iter9 = SharedSteps.writeSizeAndIterate(D2Limit, out);
    
		while(iter9.hasNext())  {
			((NameValuePair)iter9.next()).writeToParcel(out, flag);
		}
	}



}
