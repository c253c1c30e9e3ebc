/*
 * Forwards the view tree's global-layout callback to a native handler registered with the Mono
 * runtime, in the same way as the activity peer. Its two constructors differ only in what they
 * pass to activation: either nothing, or the owning activity.
 */
package com.telvizo.tlo.kf.common;

public class GenMViewerActivity_MainLayoutListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.view.ViewTreeObserver.OnGlobalLayoutListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onGlobalLayout:()V:GetOnGlobalLayoutHandler:Android.Views.ViewTreeObserver/IOnGlobalLayoutListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Keysight.MobileX.Viewer.KfAndroid.GenMViewerActivity+MainLayoutListener, Keysight.MobileX.Viewer, Version=2.3.23420.11426, Culture=neutral, PublicKeyToken=null", GenMViewerActivity_MainLayoutListener.class, __md_methods);
	}


	public GenMViewerActivity_MainLayoutListener ()
	{
		super ();
		if (getClass () == GenMViewerActivity_MainLayoutListener.class)
			mono.android.TypeManager.Activate ("Keysight.MobileX.Viewer.KfAndroid.GenMViewerActivity+MainLayoutListener, Keysight.MobileX.Viewer, Version=2.3.23420.11426, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The second string gives the managed type of p0, and the Object array supplies p0. As a
	 * result, the managed listener is constructed with the activity as its only argument.
	 */
	public GenMViewerActivity_MainLayoutListener (com.telvizo.tlo.kf.common.GenMViewerActivity p0)
	{
		super ();
		if (getClass () == GenMViewerActivity_MainLayoutListener.class)
			mono.android.TypeManager.Activate ("Keysight.MobileX.Viewer.KfAndroid.GenMViewerActivity+MainLayoutListener, Keysight.MobileX.Viewer, Version=2.3.23420.11426, Culture=neutral, PublicKeyToken=null", "Keysight.MobileX.Viewer.KfAndroid.GenMViewerActivity, Keysight.MobileX.Viewer, Version=2.3.23420.11426, Culture=neutral, PublicKeyToken=null", this, new java.lang.Object[] { p0 });
	}


	public void onGlobalLayout ()
	{
		// Android calls this whenever the layout state or the visibility of views in the observed
		// tree changes, so it can run many times.
		n_onGlobalLayout ();
	}

	private native void n_onGlobalLayout ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on the first added reference. Later adds append, duplicates
		// included.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
