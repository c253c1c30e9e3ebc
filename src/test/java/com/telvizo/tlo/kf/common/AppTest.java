/*
 * Robolectric tests of the packaged app: the package's launch intent must start GenMViewerActivity
 * and bring it to the resumed state with the app_name title, and every resource id in the app's
 * and the App Center libraries' R classes must resolve to the matching type and name.
 */
package com.telvizo.tlo.kf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import com.telvizo.oscilloscopemobiledebug.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class AppTest
{
	private final Context context = RuntimeEnvironment.getApplication ();

	@Test
	public void startsFromTheLauncherEntry () throws Exception
	{
		Intent launch = context.getPackageManager ().getLaunchIntentForPackage (context.getPackageName ());
		assertEquals (GenMViewerActivity.class.getName (), launch.getComponent ().getClassName ());
		// Loading the class named by the intent, rather than using the literal, builds exactly
		// what the launcher would start; setup() runs create, start and resume.
		Class<? extends Activity> type = Class.forName (launch.getComponent ().getClassName ()).asSubclass (Activity.class);
		Activity activity = Robolectric.buildActivity (type, launch).setup ().get ();
		assertTrue (activity.isResumed ());
		assertEquals (context.getString (R.string.app_name), activity.getTitle ().toString ());
	}

	@Test
	public void everyRFieldNamesItsPackagedResource () throws Exception
	{
		// Library R fields are expected under the app's own package name, so their ids must point
		// at resources merged into the app.
		Class<?>[] rs = { R.class, com.microsoft.appcenter.R.class, com.microsoft.appcenter.analytics.R.class, com.microsoft.appcenter.crashes.R.class };
		for (Class<?> r : rs)
			for (Class<?> type : r.getClasses ())
				for (Field field : type.getFields ())
					assertEquals (context.getPackageName () + ":" + type.getSimpleName () + "/" + field.getName (),
						context.getResources ().getResourceName (field.getInt (null)));
		// Inflating with a null parent checks that each layout's root view carries the expected
		// id.
		LayoutInflater inflater = LayoutInflater.from (context);
		assertEquals (R.id.mainContent, inflater.inflate (R.layout.mviewer, null).getId ());
		assertEquals (R.id.splashscreen, inflater.inflate (R.layout.splashscreen, null).getId ());
	}
}
