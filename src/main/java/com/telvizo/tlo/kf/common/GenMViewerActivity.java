/*
 * Connects an Android activity's lifecycle, configuration, multi-window, menu, back-key,
 * window-focus and activity-result callbacks to native implementations registered with the Mono
 * runtime. The static initializer registers the class with a method table before any instance
 * exists, so every callback can be dispatched. Each public override only passes its arguments to
 * the matching private native method and returns that method's result. The refList methods keep
 * Java objects reachable for the managed side until it clears them.
 */
package com.telvizo.tlo.kf.common;

import md507271447b93d5542adeb3f529950da70.AndroidActivity;

public class GenMViewerActivity
	extends AndroidActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry has the form name:JNI signature:handler and ends with a newline, and the
		// trailing empty string closes the concatenation. For example,
		// "(IILandroid/content/Intent;)V" means two ints and an Intent returning void, which
		// matches onActivityResult.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onMultiWindowModeChanged:(Z)V:GetOnMultiWindowModeChanged_ZHandler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onWindowFocusChanged:(Z)V:GetOnWindowFocusChanged_ZHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"";
		// Binds this Java class to the managed type named in the string, using the method table
		// built above.
		mono.android.Runtime.register ("Keysight.MobileX.Viewer.KfAndroid.GenMViewerActivity, Keysight.MobileX.Viewer, Version=2.3.23420.11426, Culture=neutral, PublicKeyToken=null", GenMViewerActivity.class, __md_methods);
	}


	public GenMViewerActivity ()
	{
		super ();
		// Activation runs only when the instance is exactly this class. For a subclass instance
		// the check fails, and no activation happens here.
		if (getClass () == GenMViewerActivity.class)
			mono.android.TypeManager.Activate ("Keysight.MobileX.Viewer.KfAndroid.GenMViewerActivity, Keysight.MobileX.Viewer, Version=2.3.23420.11426, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	public void onConfigurationChanged (android.content.res.Configuration p0)
	{
		n_onConfigurationChanged (p0);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration p0);


	public void onMultiWindowModeChanged (boolean p0)
	{
		n_onMultiWindowModeChanged (p0);
	}

	private native void n_onMultiWindowModeChanged (boolean p0);


	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	public boolean onCreateOptionsMenu (android.view.Menu p0)
	{
		// Android shows the menu only if this returns true, so the native result alone decides
		// whether the menu appears.
		return n_onCreateOptionsMenu (p0);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu p0);


	public boolean onOptionsItemSelected (android.view.MenuItem p0)
	{
		// Returning true tells Android that the item selection was handled.
		return n_onOptionsItemSelected (p0);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem p0);


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	public void onWindowFocusChanged (boolean p0)
	{
		n_onWindowFocusChanged (p0);
	}

	private native void n_onWindowFocusChanged (boolean p0);


	public void onActivityResult (int p0, int p1, android.content.Intent p2)
	{
		n_onActivityResult (p0, p1, p2);
	}

	private native void n_onActivityResult (int p0, int p1, android.content.Intent p2);

	/**
	 * The list is created lazily on the first add and holds strong references, so added objects
	 * stay reachable from Java. Duplicates are kept.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list allocated. If nothing was ever added, the call does nothing.
		if (refList != null)
			refList.clear ();
	}
}
