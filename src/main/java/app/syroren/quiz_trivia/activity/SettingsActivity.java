/*
 * Builds the settings screen from the pref_general XML in one of two ways. Before API 11, or on
 * screens smaller than extra-large, onPostCreate loads the preferences straight into this activity
 * and restyles its list. From API 11 on extra-large screens, onBuildHeaders loads pref_headers for
 * a two-pane layout, and GeneralPreferenceFragment is the fragment that loads the same
 * preferences. Both paths attach the one shared SummaryUpdateListener, which writes a readable
 * value into a preference's summary when that value changes.
 */
package app.syroren.quiz_trivia.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.text.TextUtils;

import app.syroren.quiz_trivia.R;

import java.util.List;

public class SettingsActivity extends PreferenceActivity {

    /**
     * One listener serves every preference and the fragment; sharing works because
     * SummaryUpdateListener keeps no state.
     */
    private static Preference.OnPreferenceChangeListener summaryListener = new SummaryUpdateListener();

    /**
     * True below API 11, where preference fragments do not exist, or on any screen smaller than
     * extra-large.
     */
    private static boolean isSinglePane(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ||
                !isXLargeScreen(context);
    }

    private static boolean isXLargeScreen(Context context) {
        // Masks out the size bits of screenLayout and compares them with the extra-large size
        // constant.
        return (context.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    private void setupPreferences() {
        if (isSinglePane(this)) {
            addPreferencesFromResource(R.xml.pref_general);
            PreferenceScreen prff=getPreferenceScreen();
            attachSummaryListener(prff);
            // An empty category is appended after the loaded preferences.
            PreferenceCategory pc2 =new PreferenceCategory(this);
            prff.addPreference(pc2);

            getListView().setBackgroundColor(getResources().getColor(R.color.white));
            getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.toolbar_background_color)));
            // Divider height is in pixels, taken from the bs_grid_colum integer resource.
            getListView().setDividerHeight(getResources().getInteger(R.integer.bs_grid_colum));
            setTheme(R.style.setting_screen);

        }
    }

    private static void attachSummaryListener(PreferenceScreen screen) {
        // Only the screen's direct children are visited, and the listener fires only on changes,
        // so no summary is written here until the user changes a value.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            screen.getPreference(i).setOnPreferenceChangeListener(summaryListener);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupPreferences();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onBuildHeaders(List<PreferenceActivity.Header> target) {
        // In single-pane mode no headers are loaded, and onPostCreate fills the screen instead.
        if (!isSinglePane(this)) {
            loadHeadersFromResource(R.xml.pref_headers, target);
        }
    }

    @Override
    public boolean onIsMultiPane() {
        // Gives the same result as isXLargeScreen combined with API 11 or later.
        return isXLargeScreen(this) && !isSinglePane(this);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class GeneralPreferenceFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_general);
            attachSummaryListener(getPreferenceScreen());

        }
    }

    static class SummaryUpdateListener implements Preference.OnPreferenceChangeListener {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {

            String stringValue = value.toString();
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                // findIndexOfValue returns -1 for a value not in the list, which clears the
                // summary; otherwise the entry label at that index is shown, so a value at index 2
                // shows entries[2].
                int index = listPreference.findIndexOfValue(stringValue);

                preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
            } else if (preference instanceof RingtonePreference) {
                // An empty value leaves the summary unchanged
                if (!TextUtils.isEmpty(stringValue)) {
                    Ringtone ringtone = RingtoneManager.getRingtone(preference.getContext(), Uri.parse(stringValue));

                    // getRingtone returns null when no ringtone can be made from the URI, and the
                    // summary is then cleared.
                    if (ringtone == null) {
                        preference.setSummary(null);
                    } else {
                        String name = ringtone.getTitle(preference.getContext());
                        preference.setSummary(name);
                    }
                }
            } else {
                preference.setSummary(stringValue);
            }
            // Returning true lets the preference store the new value.
            return true;
        }

    }
}
