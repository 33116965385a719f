/*
 * Singleton over one private SharedPreferences file of string settings, built from a static
 * Context that set_context must supply before Instance() can create it. LoadLocale picks the app
 * language on first run, stores it and pushes it into the resources configuration; LoadCode reads
 * the stored "code" value.
 */
package com.zalnetec.caprini;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.valbetia.es.CLXcaprini.R;

import java.util.Locale;

public class AppPreferences 
{

	/**
	 * Used by Instance() and loadLocale; while it is null, Instance() returns null and the static
	 * wrappers throw NullPointerException.
	 */
	private static Context _context;
	public static Context get_context() { return _context; }
	public static void set_context(Context _context) { AppPreferences._context = _context;}

	private SharedPreferences appSharedPrefs;
	/**
	 * One editor is reused by every save, and commit() writes synchronously on each call.
	 */
	private SharedPreferences.Editor prefsEditor;
	private static final String APP_SHARED_PREFS = "com.zalnetec.caprini.caprini_preferences";
	private static AppPreferences _instance;

	
	/**
	 * Implement Singleton
	 */
	public static AppPreferences Instance()
	{
		if ((_instance == null)&&(_context != null))
		{
			_instance = new AppPreferences(_context);
		}

		return _instance;
	}
	
	private AppPreferences(Context context)
	{
		this.appSharedPrefs = context.getSharedPreferences( APP_SHARED_PREFS, Context.MODE_PRIVATE);
		this.prefsEditor = appSharedPrefs.edit();
	}
	
	public String getStringPreference(String key, String valueDefect)
	{
		return (this.appSharedPrefs.getString(key, valueDefect));
	}
	
	public void saveStringPreference(String key, String value)
	{
		this.prefsEditor.putString(key, value);
		this.prefsEditor.commit();
	}
	
	private String loadLocale() throws Exception
	{
		try {
			Configuration config = _context.getResources().getConfiguration();
			String lang = getStringPreference(_context.getString(R.string.prefs_locale), "");

			String langConf = config.locale.getLanguage();
			// Empty means no language is stored yet. Use the Portuguese value when the device
			// language matches it, else the default value, and persist the choice so later runs
			// skip this step.
			if (lang.equals(""))
			{
				if (langConf.equals(_context.getString(R.string.prefs_locale_portugues)))
				{
					lang = _context.getString(R.string.prefs_locale_portugues);
				}
				else
				{
					lang = _context.getString(R.string.prefs_locale_default);
				}
				
				saveStringPreference(_context.getString(R.string.prefs_locale), lang);
			}
			
			// The default Locale is replaced and the resources updated only when the device
			// configuration differs, so later getString calls return the chosen language.
			if (!langConf.equals(lang))
			{
				Locale locale = new Locale(lang);
				Locale.setDefault(locale);
				config.locale = locale;
				_context.getResources().updateConfiguration(config, _context.getResources().getDisplayMetrics());
			}
			
			return lang;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static String LoadLocale() throws Exception
	{
		try {
			return Instance().loadLocale();
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static String LoadCode() throws Exception
	{
		try {
			return Instance().getStringPreference("code", "");
		} catch (Exception e) {
			throw e;
		}
	}

}
