/*
 * Java peer of an Android activity that keeps every object passed to monodroidAddReference
 * strongly reachable in a lazily created list until monodroidClearReferences empties it.
 */
package md507271447b93d5542adeb3f529950da70;


public class AndroidActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{

	public AndroidActivity ()
	{
		super ();
		// The managed type of this base peer can't be known here, so it registers and activates
		// nothing: each subclass activates its own type.
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
