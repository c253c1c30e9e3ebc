/*
 * Robolectric tests of how GenMViewerActivity and GenMViewerActivity_MainLayoutListener meet the
 * mono.android runtime classes. Each constructor leaves a TypeManager record of managed type,
 * signature and arguments. Each bound callback appends its handler name to that record through
 * Runtime.dispatch before any Java base method runs. The last test checks that IGCUserPeer
 * implementations, AndroidActivity included, hold added objects until they are cleared.
 */
package com.telvizo.tlo.kf.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import com.telvizo.oscilloscopemobiledebug.R;
import java.lang.ref.WeakReference;
import java.util.List;
import md507271447b93d5542adeb3f529950da70.AndroidActivity;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

// Every test that touches the peers runs in Robolectric's one sandbox, where the natives are bound.
@RunWith (RobolectricTestRunner.class)
public class GenMViewerActivityTest
{
	// Returns the record's live list, so a test can clear it; it throws a NullPointerException
	// when the instance has no record.
	private static List<String> handlers (Object instance)
	{
		return TypeManager.peerOf (instance).handlers;
	}

	@Test
	public void lifecycleReachesItsHandlersInOrder ()
	{
		ActivityController<GenMViewerActivity> controller = Robolectric.buildActivity (GenMViewerActivity.class).setup ();
		TypeManager.Peer peer = TypeManager.peerOf (controller.get ());
		assertEquals ("", peer.signature);
		controller.pause ().stop ().destroy ();
		// Only these names are kept from the recorded list, so other handlers dispatched during
		// setup or teardown can interleave without breaking the order check.
		List<String> lifecycle = List.of ("GetOnCreate_Landroid_os_Bundle_Handler", "GetOnStartHandler", "GetOnResumeHandler", "GetOnPauseHandler", "GetOnStopHandler", "GetOnDestroyHandler");
		assertEquals (lifecycle, peer.handlers.stream ().filter (lifecycle::contains).toList ());
	}

	@Test
	public void callbacksReachTheirHandlersAndTheBase ()
	{
		GenMViewerActivity activity = Robolectric.buildActivity (GenMViewerActivity.class).setup ().get ();
		// setup() has already recorded lifecycle handlers, and clearing here lets the exact list
		// below hold only the callbacks this test makes.
		handlers (activity).clear ();
		activity.onConfigurationChanged (new Configuration (activity.getResources ().getConfiguration ()));
		activity.onMultiWindowModeChanged (true);
		activity.onWindowFocusChanged (true);
		RoboMenu menu = new RoboMenu (activity);
		// The true here and the false on the next line come from the Java base methods, which
		// dispatch runs after recording the handler.
		assertTrue (activity.onCreateOptionsMenu (menu));
		assertFalse (activity.onOptionsItemSelected (menu.add ("item")));
		activity.onActivityResult (1, 2, new Intent ());
		activity.onBackPressed ();
		assertTrue (activity.isFinishing ());
		assertEquals (List.of ("GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler", "GetOnMultiWindowModeChanged_ZHandler",
			"GetOnWindowFocusChanged_ZHandler", "GetOnCreateOptionsMenu_Landroid_view_Menu_Handler", "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler",
			"GetOnActivityResult_IILandroid_content_Intent_Handler", "GetOnBackPressedHandler"), handlers (activity));
	}

	@Test
	public void constructorsActivateTheirManagedTypes ()
	{
		GenMViewerActivity activity = new GenMViewerActivity ();
		TypeManager.Peer peer = TypeManager.peerOf (activity);
		assertTrue (peer.type.contains ("GenMViewerActivity,"));
		assertEquals ("", peer.signature);
		// An anonymous subclass is expected to have no record, so activation must depend on the
		// exact runtime class.
		assertNull (TypeManager.peerOf (new GenMViewerActivity () {}));
		TypeManager.Peer listener = TypeManager.peerOf (new GenMViewerActivity_MainLayoutListener (activity));
		assertTrue (listener.type.contains ("GenMViewerActivity+MainLayoutListener,"));
		// The listener's one-argument constructor records the activity's managed type as its
		// signature and the activity as its only argument, while the no-argument form records an
		// empty signature.
		assertEquals (peer.type, listener.signature);
		assertArrayEquals (new Object[] { activity }, listener.args);
		assertEquals ("", TypeManager.peerOf (new GenMViewerActivity_MainLayoutListener ()).signature);
	}

	@Test
	public void layoutListenerReachesItsHandlerOnALayoutPass ()
	{
		GenMViewerActivity activity = Robolectric.buildActivity (GenMViewerActivity.class).setup ().get ();
		activity.setContentView (R.layout.mviewer);
		GenMViewerActivity_MainLayoutListener listener = new GenMViewerActivity_MainLayoutListener (activity);
		View content = activity.findViewById (R.id.mainContent);
		content.getViewTreeObserver ().addOnGlobalLayoutListener (listener);
		// requestLayout only schedules a pass, and idling the main looper runs it, which fires the
		// global layout listener.
		content.requestLayout ();
		shadowOf (Looper.getMainLooper ()).idle ();
		// onGlobalLayout has no Java base, so dispatch only records it; this entry carries an
		// invoker type, which register joined to the getter name with a colon.
		assertEquals ("GetOnGlobalLayoutHandler:Android.Views.ViewTreeObserver/IOnGlobalLayoutListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null",
			handlers (listener).get (0));
	}

	private static WeakReference<Object> addReference (IGCUserPeer peer)
	{
		// Creating the object here leaves the test frame with no strong reference to it, so only
		// the peer's list keeps it reachable.
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new GenMViewerActivity (), new GenMViewerActivity_MainLayoutListener (), new AndroidActivity () }) {
			peer.monodroidClearReferences ();
			WeakReference<Object> reference = addReference (peer);
			System.gc ();
			assertNotNull (reference.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so up to five collections are tried before the weak
			// reference is expected to be cleared.
			for (int i = 0; i < 5 && reference.get () != null; i++)
				System.gc ();
			assertNull (reference.get ());
		}
	}
}
