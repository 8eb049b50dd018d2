package settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.jalmenia.handbooklocksmith.App;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;

import e1.r_2;
import e1.u_2;
import e1.v_2;
import e1.z_2;

import graph.AppComponentImpl;

import holder.ComponentPair;

import modules.FragmentModule;

import provider.ProviderInstance;

import ka.f_2;

import component.ProviderHolder;

import p2.e_2;
import p2.j_2;

import app.parcel.q1_2;

import app.billing.BillingClientManager;

import injection.Preconditions;

import factory.ThreadsPrefsFactory;

import navigation.RootHost;

import toolbar.ToolbarController;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class SettingsFragment extends r_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    
	public BillingClientManager billingRepository;
	
	public ThreadsPrefs prefs;
	public ToolbarController rootToolbarController;
	
	/**
	 * Inflates R.xml.preferences into the manager's screen. It requires the preference manager, so
	 * it must run after super.onCreate.
	 */
	@Override
    public final void h() {
		z_2 preferenceManager = b;
		if (preferenceManager == null) {
			throw new RuntimeException("This should be called after super.onCreate.");
		}
		Context context = requireContext();
		PreferenceScreen currentScreen = b.g;
		// The flag stays set only during inflation. Pending editor changes are applied once
		// afterwards.
		preferenceManager.e = true;
		// Inflate the preference hierarchy from XML
		v_2 inflater = new v_2(context, preferenceManager);
		XmlResourceParser xml = context.getResources().getXml(R.xml.preferences);
		PreferenceGroup group;
		try {
			group = inflater.c(xml, currentScreen);
		} finally {
			// The parser is closed even if inflation throws.
			xml.close();
		}
		PreferenceScreen screen = (PreferenceScreen) group;
		screen.j(preferenceManager);
		SharedPreferences.Editor editor = preferenceManager.d;
		if (editor != null) {
			editor.apply();
		}
		preferenceManager.e = false;

		// Install the inflated screen and schedule binding if it changed
		z_2 manager = b;
		PreferenceScreen oldScreen = manager.g;
		boolean screenChanged = false;
		if (screen != oldScreen) {
			// The previous screen is released before being replaced.
			if (oldScreen != null) {
				oldScreen.m();
			}
			manager.g = screen;
			screenChanged = true;
		}
		if (screenChanged) {
			h = true;
			if (l) {
				Handler handler = z;
				// A binding message is posted only when none is pending, so repeated calls bind
				// once.
				if (!handler.hasMessages(1)) {
					handler.obtainMessage(1).sendToTarget();
				}
			}
		}

		z_2 screenManager = b.g.b;
		// The listener is registered only when the installed screen has a manager that yields
		// SharedPreferences.
		SharedPreferences sharedPreferences = screenManager != null ? screenManager.b() : null;
		if (sharedPreferences != null) {
			sharedPreferences.registerOnSharedPreferenceChangeListener(this);
		}
    }
	
	@Override
	public final void onStart() {
		super.onStart();
		
		// Summaries are refreshed on every start because values may have changed while the
		// fragment was stopped.
		updateListPreferenceSummaries();
		
		// Logs an event named "OPEN_" plus the simple class name, e.g. "OPEN_SettingsFragment".
		App.firebaseAnalytics.a(new Bundle(), "OPEN_".concat(this.getClass().getSimpleName()));
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		ProviderHolder appComponent = Preconditions.appComponent;
		// Without the app component, the injected fields stay null.
		if (appComponent != null) { // inject only once the app component exists
			ComponentPair component = appComponent.plus(new FragmentModule(this));
			rootToolbarController = (ToolbarController) ((ProviderInstance) ((ProviderHolder) component.second).rootToolbarControllerProvider).get();
			billingRepository = (BillingClientManager) ((ProviderInstance) ((AppComponentImpl) component.first).billingRepositoryProvider).get();
			prefs = ((ThreadsPrefsFactory) ((AppComponentImpl) component.first).prefsFactory).create();
		}
	}
	
	@Override
	public final boolean b(@NonNull Preference preference) {
		final String prefKey = preference.D;
		
		if(Objects.equals(prefKey, getString(R.string.pref_remove_ads_key))) {
			FragmentActivity activity = requireActivity();
			ArrayList<String> skus = new ArrayList<>();
			skus.add("ads_disable");
			ArrayList<String> skuList = new ArrayList<>(skus);
			g1.a_2 listener = new g1.a_2(billingRepository, 4, activity);
			p2.a_2 billingClient = billingRepository.billingClient;
			m3_2 logger;
			e_2 result;
			int reason;
			// Query the in-app product details; report a failure result to the listener
			if (!billingClient.a()) {
				logger = billingClient.f;
				result = j_2.j;
				reason = 2;
			} else if (TextUtils.isEmpty("inapp")) {
				p_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
				logger = billingClient.f;
				result = j_2.e;
				reason = 49;
			} else {
				// A non-null return means the query is queued and the listener is called later,
				// with a 30000 ms timeout. Only null falls through to report failure reason 25.
				if (billingClient.f(new q1_2(billingClient, "inapp", skuList, listener), 30000L,
						new androidx.appcompat.widget.j_2(billingClient, listener, 12), billingClient.b()) != null) {
					return true;
				}
				result = billingClient.d();
				logger = billingClient.f;
				reason = 25;
			}
			logger.k(f_2.h0(reason, 8, result));
			// On failure the listener gets the result and a null details list.
			listener.b(result, null);
		}
		else if(Objects.equals(prefKey, getString(R.string.pref_send_email_key))) {
			// SENDTO with a "mailto:" URI limits the chooser to email apps. A toast is shown when
			// none is installed.
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			intent.setType("text/plain");
			intent.setData(Uri.parse("mailto:"));
			intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
			
			try {
				startActivity(Intent.createChooser(intent, getString(R.string.pref_send_email_title)));
			} catch (android.content.ActivityNotFoundException ex) {
				Toast.makeText(requireActivity(), R.string.device_without_email_client_error,
				Toast.LENGTH_SHORT).show();
			}
		}
		else if(Objects.equals(prefKey, getString(R.string.pref_give_feedback_key))) {
			String packageName = requireContext().getPackageName();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
			} catch (ActivityNotFoundException exc) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
			}
		}
		else super.b(preference);

		// Every click is reported as handled, including ones passed to super.b.
		return true;
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
		rootToolbarController.update(R.string.tab_title_settings, false);
		
		Preference removeAdsPref = g(getString(R.string.pref_remove_ads_key));
		if (removeAdsPref != null) {
			// The remove-ads entry stays hidden unless this flag is stored as true.
			boolean isVisible = prefs.preferences.getBoolean(
					"com.jalmenia.handbooklocksmith.presentation.settingsTab.isRemoveAdsVisible", false);
			
			if(removeAdsPref.O != isVisible) {
				removeAdsPref.O = isVisible;
				// Ask the attached adapter to refresh the preference list
				u_2 adapter = removeAdsPref.Y;
				if (adapter != null) {
					Handler handler = adapter.e;
					androidx.activity.j_2 syncRunnable = adapter.f;
					// Removing before posting keeps at most one pending refresh on the handler.
					handler.removeCallbacks(syncRunnable);
					handler.post(syncRunnable);
				}
			}
		}	
	}
	
	public final void updateListPreferenceSummaries() {
		ListPreference languagePref = (ListPreference) g(getString(R.string.pref_language_key));
		// Shows the currently selected entry as the summary. Absent preferences are skipped.
		if (languagePref != null) languagePref.y(languagePref.x());
		
		ListPreference threadViewStylePref
		= (ListPreference) g(getString(R.string.pref_thread_picker_style_key));
		if (threadViewStylePref != null) {
			threadViewStylePref.y(threadViewStylePref.x());
		}
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// getString and requireActivity need an attached fragment, so changes arriving while
		// detached are ignored.
		if (isAdded()) {
			updateListPreferenceSummaries();
			
			if (Objects.equals(key, getString(R.string.pref_language_key))) {
				String languageCode = sharedPreferences != null
				? sharedPreferences.getString(key, "us") : "us";
				// Falls back to "us" when preferences are null or the key has no string value.
				if (languageCode == null) languageCode = "us";
				Locale newLocale = new Locale(languageCode);
				
				// The locale is applied only when the host activity is a RootHost.
				RootHost settingsRoot =  requireActivity() instanceof RootHost ? (RootHost) requireActivity() : null;
				if(settingsRoot != null) {
					((RootActivity)settingsRoot).setAppLocale(newLocale);
				}
			}
		}
	}
}
