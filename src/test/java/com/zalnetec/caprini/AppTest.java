/*
 * Provides the shared steps the app tests chain together. Each step reads the intent the previous
 * screen started, checks its target class, and builds that activity from the same intent through a
 * Robolectric controller. Tests therefore pass through launcher, sponsor screen, MainActivity,
 * code entry and menu screens in the user's order. The static singletons and the stored context
 * are cleared before every test so that no preference or survey state carries over.
 */
package com.zalnetec.caprini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as its user does: from the launcher activity of the manifest, screen by screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** AppPreferences and CapriniSurvey are singletons that outlive a test: each test starts the app anew. */
	@Before
	public void newProcess() throws Exception {
		// Clearing each class's static _instance by reflection leaves no object from an earlier
		// test. If the field is renamed, getDeclaredField throws and every test fails here.
		for (Class<?> c : new Class<?>[] { AppPreferences.class, CapriniSurvey.class }) {
			Field f = c.getDeclaredField("_instance");
			f.setAccessible(true);
			f.set(null, null);
		}
		// The context is cleared as well, so the earlier test's application is not reached until
		// SplashActivity sets a new one.
		AppPreferences.set_context(null);
	}

	/** The activity that the manifest names MAIN/LAUNCHER, started as the launcher does. */
	static Activity launcher() throws Exception {
		// The intent comes from the package manager. If the manifest declares no MAIN/LAUNCHER
		// activity, it is null and getComponent throws a NullPointerException.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> c = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, post-create, resume and visible, the lifecycle a real launch
		// drives.
		return Robolectric.buildActivity(c, launch).setup().get();
	}

	/** Starts what {@code from} opened last, checking that it is {@code expected} and registered. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
		// getNextStartedActivity removes the intent it returns, so a second call on the same
		// activity sees the next start or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		try {
			// Looking the component up in the manifest makes a screen that is started but not
			// declared fail here.
			from.getPackageManager().getActivityInfo(intent.getComponent(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new AssertionError(e);
		}
		return Robolectric.buildActivity(expected, intent).setup();
	}

	static <T extends Activity> T next(Activity from, Class<T> expected) {
		return follow(from, expected).get();
	}

	/** Launcher, then the sponsor screen's 5 s, then MainActivity, which asks for the code. */
	static ActivityController<MainActivity> start() throws Exception {
		Activity anuncio = next(launcher(), AnuncioActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		return follow(anuncio, MainActivity.class);
	}

	/** Types the code at CodeActivity's keyboard done action, then MainActivity comes back. */
	static void typeCode(ActivityController<MainActivity> main, String code) {
		CodeActivity codeActivity = next(main.get(), CodeActivity.class);
		// MainActivity is paused and stopped as it would be under the code screen. The restart and
		// resume below then run the callbacks a device runs when the user comes back.
		main.pause().stop();
		EditText field = (EditText) codeActivity.findViewById(R.id.codetext);
		field.setText(code);
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// isFinishing shows the done action was handled. Nothing resumes MainActivity by itself
		// here, so the controller is moved on by hand.
		assertTrue(codeActivity.isFinishing());
		main.restart().resume();
	}

	/** The home menu, reached with the access code typed as its user types it. */
	static ActivityController<MainActivity> menu() throws Exception {
		ActivityController<MainActivity> main = start();
		typeCode(main, "enoxaparina");
		return main;
	}

	/** Picks a language on IdiomaActivity, opened from the menu: the menu comes back anew. */
	static ActivityController<MainActivity> choose(ActivityController<MainActivity> main, int radio, int checkedBefore) {
		IdiomaActivity idioma = open(main.get(), R.id.idiomaBtn, IdiomaActivity.class);
		main.pause().stop();
		// checkedBefore is the radio expected to show the current language, so a language that was
		// not saved or read back fails before the click.
		assertTrue(((RadioButton) idioma.findViewById(checkedBefore)).isChecked());
		idioma.findViewById(radio).performClick();
		assertTrue(idioma.isFinishing());
		main.restart().resume();
		// After a language is picked, MainActivity finishes on its return, and follow starts the
		// new MainActivity it opened.
		assertTrue(main.get().isFinishing());
		return follow(main.get(), MainActivity.class);
	}

	/** The text that view {@code id} of {@code a} shows. */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Clicks a view of {@code from} and starts the screen it opens. */
	static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
		// performClick runs the listener at once, so the started intent is already recorded when
		// next reads it.
		from.findViewById(viewId).performClick();
		return next(from, expected);
	}
}
