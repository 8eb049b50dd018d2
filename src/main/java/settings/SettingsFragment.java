/*
 * Shows the settings screen from a preference resource and reacts to taps and saved changes.
 * onViewCreated injects the billing repository, toolbar controller and prefs from the root
 * component, and onResume then uses the controller and prefs. A tap on remove-ads starts a product
 * query, send-email opens an email composer, and give-feedback opens the store page. Each saved
 * change refreshes the list summaries, and a language change applies a new locale to the host
 * activity.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.jalmenia.handbooklocksmith.App;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;


import component.AppComponentImpl;

import holder.ComponentHolder;
import holder.ComponentPair;

import modules.FragmentModule;

import javax.inject.Provider;

import ka.f_2;

import component.ProviderHolder;

import p2.e_2;
import p2.j_2;

import app.parcel.q1_2;

import app.billing.BillingClientManager;


import language.LanguageListener;

import toolbar.ToolbarController;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    
	public BillingClientManager billingRepository;
	
	public ThreadsPrefs prefs;
	public ToolbarController rootToolbarController;
	
	@Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		addPreferencesFromResource(R.xml.preferences);
		// This registration is what routes saved changes to onSharedPreferenceChanged below.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }
	
	@Override
	public final void onStart() {
		super.onStart();
		
		updateListPreferenceSummaries();
		
		// The event name is built from the runtime class, for example "OPEN_SettingsFragment".
		App.firebaseAnalytics.logEvent("OPEN_".concat(this.getClass().getSimpleName()), new Bundle());
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		ProviderHolder appComponent = ComponentHolder.rootComponent;
		if (appComponent != null) { // inject only once the app component exists
			// These fields must be set before onResume, which uses rootToolbarController and prefs
			// without a null check.
			ComponentPair component = appComponent.plus(new FragmentModule(this));
			rootToolbarController = ((ProviderHolder) component.second).rootToolbarControllerProvider.get();
			billingRepository = (BillingClientManager) ((Provider) ((AppComponentImpl) component.first).billingRepositoryProvider).get();
			prefs = ((AppComponentImpl) component.first).prefsFactory.create();
		}
	}
	
	@Override
	public final boolean onPreferenceTreeClick(@NonNull Preference preference) {
		final String prefKey = preference.getKey();
		
		if(Objects.equals(prefKey, getString(R.string.pref_remove_ads_key))) {
			FragmentActivity activity = requireActivity();
			// The query covers one product id, ads_disable, with product type "inapp".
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
				// A non-null return from f ends the click here. Otherwise the result comes from
				// the client's d() and is logged with reason 25.
				if (billingClient.f(new q1_2(billingClient, "inapp", skuList, listener), 30000L,
						new androidx.appcompat.widget.j_2(billingClient, listener, 12), billingClient.b()) != null) {
					return true;
				}
				result = billingClient.d();
				logger = billingClient.f;
				reason = 25;
			}
			// Each branch that did not return ends here: its reason and result are logged through
			// f_2.h0, and the listener receives the result with a null second argument.
			logger.k(f_2.h0(reason, 8, result));
			listener.b(result, null);
		}
		else if(Objects.equals(prefKey, getString(R.string.pref_send_email_key))) {
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			intent.setType("text/plain");
			// setData clears the type set just before it, so only the mailto: scheme decides which
			// apps can take the intent.
			intent.setData(Uri.parse("mailto:"));
			intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
			
			try {
				startActivity(Intent.createChooser(intent, getString(R.string.pref_send_email_title)));
			} catch (android.content.ActivityNotFoundException ex) {
				// This toast shows when no installed app handles mailto: intents.
				Toast.makeText(requireActivity(), R.string.device_without_email_client_error,
				Toast.LENGTH_SHORT).show();
			}
		}
		else if(Objects.equals(prefKey, getString(R.string.pref_give_feedback_key))) {
			String packageName = requireContext().getPackageName();
			try {
				// The market: scheme opens a store app. If none is installed, the catch opens the
				// same listing on the web.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
			} catch (ActivityNotFoundException exc) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
			}
		}
		else super.onPreferenceTreeClick(preference);

		// Every click is reported as handled, including ones passed to super.
		return true;
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
		// The title is reapplied on every resume so the shared toolbar shows this tab's title
		// after returning from another screen.
		rootToolbarController.setTitle(R.string.tab_title_settings, false);
		
		Preference removeAdsPref = findPreference(getString(R.string.pref_remove_ads_key));
		if (removeAdsPref != null) {
			// The flag defaults to false, so the remove-ads item stays hidden until something
			// stores true under this key.
			boolean isVisible = prefs.preferences.getBoolean(
					"com.jalmenia.handbooklocksmith.presentation.settingsTab.isRemoveAdsVisible", false);
			
			removeAdsPref.setVisible(isVisible);
		}	
	}
	
	/**
	 * Each list preference's summary is set to its selected entry's label. This runs on every
	 * start and after any saved change.
	 */
	public final void updateListPreferenceSummaries() {
		ListPreference languagePref = (ListPreference) findPreference(getString(R.string.pref_language_key));
		if (languagePref != null) languagePref.setSummary(languagePref.getEntry());
		
		ListPreference threadViewStylePref
		= (ListPreference) findPreference(getString(R.string.pref_thread_picker_style_key));
		if (threadViewStylePref != null) {
			threadViewStylePref.setSummary(threadViewStylePref.getEntry());
		}
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The isAdded check is needed because getString and requireActivity throw when the
		// fragment is detached, which can happen when a change is saved while it is not attached.
		if (isAdded()) {
			updateListPreferenceSummaries();
			
			if (Objects.equals(key, getString(R.string.pref_language_key))) {
				// "us" is used when there are no preferences or no stored value, and then becomes
				// new Locale("us").
				String languageCode = sharedPreferences != null
				? sharedPreferences.getString(key, "us") : "us";
				if (languageCode == null) languageCode = "us";
				Locale newLocale = new Locale(languageCode);
				
				// The locale is applied only when the host activity is a LanguageListener.
				LanguageListener settingsRoot =  requireActivity() instanceof LanguageListener ? (LanguageListener) requireActivity() : null;
				if(settingsRoot != null) {
					((RootActivity)settingsRoot).setAppLocale(newLocale);
				}
			}
		}
	}
}
